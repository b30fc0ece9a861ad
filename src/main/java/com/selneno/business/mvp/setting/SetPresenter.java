/*
 * Logs the current user out on the server for one of three account kinds, chosen by flag, and
 * tells the SetView when the call succeeds. Each branch sends the token from MyLoginInfo.myInfo()
 * to its own endpoint and passes the response's data string to refreshUserInfo.
 */
package com.selneno.business.mvp.setting;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.utils.MyLoginInfo;

public class SetPresenter extends BasePresenter<SetView> {


    public SetPresenter(SetView baseView) {
        super(baseView);
    }


    /**
     * flag 1, 2 and 3 select the supplier, alliance and IoT endpoints; any other value sends no
     * request.
     */
    public void userLoginOut(int flag){
        //判断用户类型
        if (flag==1){
            //供应商
            supplierLoginOut();
        }else if (flag==2){
            //联盟
            allianceLoginOut();
        }else if(flag==3){
            //物联网
            iotLoginOut();
        }
    }

    //供应商退出
    private void supplierLoginOut(){
        // The token is read when the request is built, so the local login info must not be cleared
        // before userLoginOut is called.
        addDisposable(apiServer.supplierLoginOut(MyLoginInfo.myInfo().getToken()), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                baseView.refreshUserInfo(stringApiResponse.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    //联盟退出
    private void allianceLoginOut(){
        addDisposable(apiServer.allianceLoginOut(MyLoginInfo.myInfo().getToken()), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
            baseView.refreshUserInfo(stringApiResponse.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    //物联网退出
    private void iotLoginOut(){
        addDisposable(apiServer.iotLoginOut(MyLoginInfo.myInfo().getToken()), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                baseView.refreshUserInfo(stringApiResponse.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
