/*
 * Callbacks for a product-code input screen: one for a result message, one for the refreshed code
 * list.
 */
package com.selneno.business.mvp.iot.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.iot.bean.IotProductCodeBean;

import java.util.List;

public interface IotInputProductCodeView extends BaseView {
    void inputTipe(String result);
    void refreshCodeList(List<IotProductCodeBean> iotProductCodeBeans);
}
