/*
 * Loads one year of payment statistics for the supplier or IoT role and hands the result to a
 * MyPaymentView. getMyPaymentData picks the endpoint from the flag. Each request sends the current
 * login token and the year, and the data from a successful answer goes straight to
 * requestPaymentCallbackData.
 */
package com.selneno.business.mvp.my_payment;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.my_payment.bean.MyPaymentBean;
import com.selneno.business.utils.MyLoginInfo;

public class MyPaymentPresenter extends BasePresenter<MyPaymentView> {
    public MyPaymentPresenter(MyPaymentView baseView) {
        super(baseView);
    }

    /**
     * 1 供应商 3 物联网
     * @param falg
     */
    public void getMyPaymentData(int falg,int year) {
        // Only falg values 1 and 3 send a request. Any other value, including 2, does nothing, and
        // the view is never called.
        if (falg==1){
            getSupplierMyPaymentData(year);
        } else if (falg==3){
            getIotMyPaymentData(year);
        }
    }

    private void getSupplierMyPaymentData(int year) {
        addDisposable(apiServer.supplierMypaymentData(MyLoginInfo.myInfo().getToken(),year), new BaseObserver<ApiResponse<MyPaymentBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<MyPaymentBean> myPaymentBeanApiResponse) {
                // getData() is forwarded as it is; the activity's callback checks for null before
                // using it.
                baseView.requestPaymentCallbackData(myPaymentBeanApiResponse.getData());
            }

            // This observer adds no failure handling, so the view's counters and chart stay as
            // they were.
            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    private void getIotMyPaymentData(int year){
        addDisposable(apiServer.iotMypaymentData(MyLoginInfo.myInfo().getToken(),year), new BaseObserver<ApiResponse<MyPaymentBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<MyPaymentBean> myPaymentBeanApiResponse) {
                baseView.requestPaymentCallbackData(myPaymentBeanApiResponse.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
