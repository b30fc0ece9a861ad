/*
 * View callback contract through which a presenter hands loaded business-volume data to its
 * screen.
 */
package com.selneno.business.mvp.supplier.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.supplier.bean.BusinessVolumeBean;

/*
 *业务量
 */
public interface BusinessVolumeView extends BaseView {
    void refreshBusinessVolumeInfo(BusinessVolumeBean bean);
}
