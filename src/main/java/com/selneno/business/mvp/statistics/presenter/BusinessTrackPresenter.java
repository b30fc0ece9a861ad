/*
 * Requests a business track summary for one account type and hands it to BusinessTrackView.
 * businessTrackInfo chooses one of three private senders by accountType. Each sender builds an
 * apiServer call from the current login token and the phone. It registers that call with
 * addDisposable together with a BaseObserver bound to the view, and on success passes only the
 * response data to refreshTrackInfo. Each call is independent, so calling again sends another
 * request.
 */
package com.selneno.business.mvp.statistics.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.statistics.bean.BusinessTrackInfoBean;
import com.selneno.business.mvp.statistics.view.BusinessTrackView;
import com.selneno.business.utils.MyLoginInfo;

//业务轨迹
public class BusinessTrackPresenter extends BasePresenter<BusinessTrackView> {
    /**
     * The view given here is what the callbacks below reach as baseView.
     */
    public BusinessTrackPresenter(BusinessTrackView view) {
        super(view);
    }

    /**
     *
     * @param accountType 账户类型 1供应商2联盟商3物联网
     */
    public void businessTrackInfo(int accountType,String phone){
        // An accountType other than 1, 2 or 3 sends nothing, so the view gets no refresh.
        if (accountType ==1){
            supplierBusinessTrackInfo(phone);
        }else if (accountType ==2){
            allianceBusinessTrackInfo(phone);
        }else if (accountType ==3){
            iotBusinessTrackInfo(phone);
        }
    }

/**
 * The token is read when the request is built, so a new login takes effect on the next call.
 * phone goes to the server unchanged.
 */
private void supplierBusinessTrackInfo(String phone){
        addDisposable(apiServer.supplierBusinessTrackInfo(MyLoginInfo.myInfo().getToken(), phone), new BaseObserver<ApiResponse<BusinessTrackInfoBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<BusinessTrackInfoBean> response) {
                // Only the payload is handed on, and the view renders whatever the server returned
                // for this phone number.
                baseView.refreshTrackInfo(response.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
}

    /**
     * Same flow as the supplier request, against the alliance endpoint.
     */
    private void allianceBusinessTrackInfo(String phone){
        addDisposable(apiServer.allianceBusinessTrackInfo(MyLoginInfo.myInfo().getToken(), phone), new BaseObserver<ApiResponse<BusinessTrackInfoBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<BusinessTrackInfoBean> response) {
                baseView.refreshTrackInfo(response.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    /**
     * Same flow again for the IoT endpoint, and all three feed the same refreshTrackInfo.
     */
    private void iotBusinessTrackInfo(String phone){
        addDisposable(apiServer.iotBusinessTrackInfo(MyLoginInfo.myInfo().getToken(), phone), new BaseObserver<ApiResponse<BusinessTrackInfoBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<BusinessTrackInfoBean> response) {
                baseView.refreshTrackInfo(response.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
