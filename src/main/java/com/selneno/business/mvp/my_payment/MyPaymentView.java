/*
 * Callback through which MyPaymentPresenter delivers a loaded year of payment data to the screen.
 */
package com.selneno.business.mvp.my_payment;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.my_payment.bean.MyPaymentBean;

public interface MyPaymentView extends BaseView {

    void requestPaymentCallbackData(MyPaymentBean bean);
}
