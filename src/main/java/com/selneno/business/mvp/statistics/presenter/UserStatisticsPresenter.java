/*
 * Fetches user statistics for one account type, filtered by phone, and hands them to
 * UserStatisticsView. userStatisticsInfo routes to the supplier, alliance or IoT sender. Each
 * sender builds an apiServer call with the current token and the phone and registers it through
 * addDisposable with a BaseObserver on the view. On success it forwards only the response data to
 * refreshUserStatisticsInfo.
 */
package com.selneno.business.mvp.statistics.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.supplier.bean.UserStatisticsBean;
import com.selneno.business.mvp.supplier.view.UserStatisticsView;
import com.selneno.business.utils.MyLoginInfo;

public class UserStatisticsPresenter extends BasePresenter<UserStatisticsView> {
    public UserStatisticsPresenter(UserStatisticsView view) {
        super(view);
    }

    /**
     * 1, 2 and 3 pick the supplier, alliance and IoT senders, and any other accountType sends no
     * request and triggers no refresh.
     */
    public void userStatisticsInfo(int accountType,String phone){
        if (accountType ==1){
            supplierUserStatistics(phone);
        }else if (accountType ==2){
            allianceUserStatistics(phone);
        }else if (accountType ==3){
            iotUserStatistics(phone);
        }
    }

private void supplierUserStatistics(String phone){
    // The token is read when the request is built, and phone is passed through unchanged.
    addDisposable(apiServer.supplierUserStatisticsInfo(MyLoginInfo.myInfo().getToken(),phone), new BaseObserver<ApiResponse<UserStatisticsBean>>(baseView) {
        @Override
        public void onSuccess(ApiResponse<UserStatisticsBean> response) {
            // The payload goes to the view as received, and the response wrapper goes no further.
            baseView.refreshUserStatisticsInfo(response.getData());
        }

        @Override
        public void onError(String msg, int code) {

        }
    });
}
    /**
     * Same as the supplier call, against the alliance endpoint.
     */
    private void allianceUserStatistics(String phone){
        addDisposable(apiServer.allianceUserStatisticsInfo(MyLoginInfo.myInfo().getToken(),phone), new BaseObserver<ApiResponse<UserStatisticsBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<UserStatisticsBean> response) {
                baseView.refreshUserStatisticsInfo(response.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
    /**
     * Same again for the IoT endpoint.
     */
    private void iotUserStatistics(String phone){
        addDisposable(apiServer.iotUserStatisticsInfo(MyLoginInfo.myInfo().getToken(),phone), new BaseObserver<ApiResponse<UserStatisticsBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<UserStatisticsBean> response) {
                baseView.refreshUserStatisticsInfo(response.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
