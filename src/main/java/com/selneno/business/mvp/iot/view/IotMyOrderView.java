/*
 * Lets the order screen receive a loaded IotMyOrderBean to show.
 */
package com.selneno.business.mvp.iot.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.iot.bean.IotMyOrderBean;

public interface IotMyOrderView extends BaseView {
    void myOrderData(IotMyOrderBean myOrderBean);
}
