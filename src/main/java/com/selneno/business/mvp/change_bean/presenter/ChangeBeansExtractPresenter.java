/*
 * Checks a withdrawal request and sends it to one of two endpoints. extractChangeBeans requires a
 * non-empty amount and pay password and reports the first one missing through showError. It then
 * chooses the supplier endpoint when flag is 1 and the alliance endpoint otherwise. Both paths
 * read the current login token, register the request with addDisposable, and on success give the
 * server message both to showSuccess and to extractChangeBeanCallbackInfo. Their onError overrides
 * contain no statements.
 */
package com.selneno.business.mvp.change_bean.presenter;

import android.text.TextUtils;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.change_bean.view.ChangeBeanExtractView;
import com.selneno.business.utils.MyLoginInfo;

public class ChangeBeansExtractPresenter extends BasePresenter<ChangeBeanExtractView> {

    public ChangeBeansExtractPresenter(ChangeBeanExtractView baseView) {
        super(baseView);
    }

    public void extractChangeBeans(int flag,String extractionAmount,String payPassword){
        // The amount is checked before the password, so when both are empty only the amount prompt
        // is shown.
        if (TextUtils.isEmpty(extractionAmount)){
            baseView.showError("请输入提现数");
            return;
        }else if (TextUtils.isEmpty(payPassword)){
            baseView.showError("请输入提现密码");
            return;
        }else {
            // Only 1 selects the supplier endpoint: flag 2, 0 or any other value goes to the
            // alliance one.
            if (flag==1){
                supplierExtractChangeBeans(extractionAmount,payPassword);
            }else {
                allianceExtractChangeBeans(extractionAmount,payPassword);
            }
        }
    }

    /**
     * 商家提取可兑换豆
     */
    private void supplierExtractChangeBeans(String extractionAmount,String payPassword){
        // The token is read on each call, so a request always uses the login that is current at
        // that moment.
        String token = MyLoginInfo.myInfo().getToken();

        addDisposable(apiServer.supplierExtractChangeBeans(token,extractionAmount,payPassword),new BaseObserver<ApiResponse<String>>(baseView){
            @Override
            public void onSuccess(ApiResponse<String> response) {
                // The same message is shown to the user first and then handed to the view's
                // callback.
                baseView.showSuccess(response.getMsg());
                baseView.extractChangeBeanCallbackInfo(response.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    /**
     * 联盟提取可兑换豆
     */
    private void allianceExtractChangeBeans(String extractionAmount,String payPassword){
        // This mirrors the supplier path and differs only in the API method it calls.
        String token = MyLoginInfo.myInfo().getToken();

        addDisposable(apiServer.allianceExtractChangeBeans(token,extractionAmount,payPassword),new BaseObserver<ApiResponse<String>>(baseView){
            @Override
            public void onSuccess(ApiResponse<String> response) {
                baseView.showSuccess(response.getMsg());
                baseView.extractChangeBeanCallbackInfo(response.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
