/*
 * Screen contract for a takeout refund: receives the refund detail bean and is notified after an
 * agree or refuse.
 */
package com.selneno.business.mvp.alliance.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.alliance.bean.AllianceTakeOutRefundBean;

public interface AllianceTakeOutfoodRefundView extends BaseView {

    void refreshRefundDetailInfo(AllianceTakeOutRefundBean allianceTakeOutRefundBean);

    void agreeOrRefuseRefund();
}
