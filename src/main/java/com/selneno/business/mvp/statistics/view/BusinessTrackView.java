/*
 * Declares the single callback through which BusinessTrackPresenter hands a loaded track payload
 * to the screen.
 */
package com.selneno.business.mvp.statistics.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.statistics.bean.BusinessTrackInfoBean;

//业务轨迹
public interface BusinessTrackView extends BaseView {
    void refreshTrackInfo(BusinessTrackInfoBean infoBean);

}
