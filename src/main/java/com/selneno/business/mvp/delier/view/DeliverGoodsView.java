/*
 * Callbacks the delivery presenter invokes: one gets the express company list, the other the
 * server's message after a delivery succeeds.
 */
package com.selneno.business.mvp.delier.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.supplier.bean.ExpressCompanyBean;

import java.util.List;

public interface DeliverGoodsView extends BaseView {

    void expressCompanyCallbackData(List<ExpressCompanyBean> list);
    void delierSuccessCallbackMsg(String msg);
}
