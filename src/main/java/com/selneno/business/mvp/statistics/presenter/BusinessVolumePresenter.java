/*
 * Loads business volume figures for the current account and delivers them to BusinessVolumeView.
 * businessVolumeInfo picks the supplier, alliance or IoT sender. Each sender sends only the login
 * token, which it reads from MyLoginInfo when the request is built. It registers the call with
 * addDisposable and a BaseObserver bound to the view, and on success passes the response data to
 * refreshBusinessVolumeInfo.
 */
package com.selneno.business.mvp.statistics.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.supplier.bean.BusinessVolumeBean;
import com.selneno.business.mvp.supplier.view.BusinessVolumeView;
import com.selneno.business.utils.MyLoginInfo;

public class BusinessVolumePresenter extends BasePresenter<BusinessVolumeView> {
    /**
     * The view becomes baseView, which every success callback here refreshes.
     */
    public BusinessVolumePresenter(BusinessVolumeView view) {
        super(view);
    }

    public void businessVolumeInfo(int accountType){
        // Types 1, 2 and 3 select the supplier, alliance and IoT endpoints, and other values send
        // nothing. Unlike the track and user queries, no phone filter is sent.
        if (accountType ==1){
            supplierBusinessVolume();
        }else if (accountType ==2){
            allianceBusinessVolume();
        }else if (accountType ==3){
            iotBusinessVolume();
        }
    }

    /**
     * The token is the only request parameter, so the result depends on who is logged in when the
     * call is made.
     */
    private void supplierBusinessVolume() {
        addDisposable(apiServer.supplierBusinessVolumeInfo(MyLoginInfo.myInfo().getToken()), new BaseObserver<ApiResponse<BusinessVolumeBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<BusinessVolumeBean> response) {
                baseView.refreshBusinessVolumeInfo(response.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    /**
     * Same flow as the supplier request, against the alliance endpoint.
     */
    private void allianceBusinessVolume(){
        addDisposable(apiServer.allianceBusinessVolumeInfo(MyLoginInfo.myInfo().getToken()), new BaseObserver<ApiResponse<BusinessVolumeBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<BusinessVolumeBean> response) {
                baseView.refreshBusinessVolumeInfo(response.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
    /**
     * Same flow for the IoT endpoint, landing in the same refreshBusinessVolumeInfo.
     */
    private void iotBusinessVolume(){
        addDisposable(apiServer.iotBusinessVolumeInfo(MyLoginInfo.myInfo().getToken()), new BaseObserver<ApiResponse<BusinessVolumeBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<BusinessVolumeBean> response) {
                baseView.refreshBusinessVolumeInfo(response.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

}
