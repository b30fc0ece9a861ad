/*
 * Loads one takeaway refund request and sends the merchant's decision on it, both through
 * apiServer with the token from MyLoginInfo.myInfo(). getRefundDetailInfo wraps its request in
 * showLoading and hideLoading, while isAgreeRefund uses the dialog pair showLoadingInfos and
 * hideLoadingInfos. Each method closes its indicator in both onSuccess and onError.
 */
package com.selneno.business.mvp.alliance.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.alliance.bean.AllianceTakeOutRefundBean;
import com.selneno.business.mvp.alliance.view.AllianceTakeOutfoodRefundView;
import com.selneno.business.utils.MyLoginInfo;

public class AllianceTakeOutfoodRefundPresenter extends BasePresenter<AllianceTakeOutfoodRefundView> {

    public AllianceTakeOutfoodRefundPresenter(AllianceTakeOutfoodRefundView baseView) {
        super(baseView);
    }

    /**
     * The refund is fetched by an int number here; the decision call also takes an int id, with
     * the choice as the String type.
     */
    public void getRefundDetailInfo(int refundOrderNo) {
        // Opened before the request so the indicator covers the whole call.
        baseView.showLoading();
        addDisposable(apiServer.allianceTakeOutRefundDetailInfo(MyLoginInfo.myInfo().getToken(), refundOrderNo), new BaseObserver<ApiResponse<AllianceTakeOutRefundBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<AllianceTakeOutRefundBean> allianceTakeOutRefundBeanApiResponse) {
                // The detail data reaches the view before the indicator is hidden.
                baseView.refreshRefundDetailInfo(allianceTakeOutRefundBeanApiResponse.getData());
                baseView.hideLoading();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoading();
            }
        });
    }

    public void isAgreeRefund(String type, int id, String reason, String uid, String refundPrice) {
        baseView.showLoadingInfos("","处理中，请稍后...",false);
        // type carries the accept-or-refuse choice. reason and the other texts are sent as given,
        // without checks.
        addDisposable(apiServer.allianceTakeOutIsRefund(MyLoginInfo.myInfo().getToken(), type, id, reason, uid, refundPrice), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                // The server message is shown first, then agreeOrRefuseRefund lets the view
                // update, and only after that is the dialog closed.
                baseView.showError(stringApiResponse.getMsg());
                baseView.agreeOrRefuseRefund();
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoadingInfos();
            }
        });
    }
}
