/*
 * Validates login input and sends it to one of three login endpoints, chosen by an integer type,
 * reporting back through a LoginView. login first checks a stored agreement flag, then requires a
 * non-empty phone and password before it makes any request. Each endpoint method shows a
 * non-cancellable loading dialog and subscribes through addDisposable. It hides the dialog on
 * success or error and, on success, passes the returned LoginBean to loginCallbackData.
 */
package com.selneno.business.mvp.login;

import com.blankj.utilcode.util.SPUtils;
import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.login.bean.LoginBean;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void login(int loginType, String userName, String password) {
        // The flag is read from shared preferences and defaults to false, so a user who never
        // ticked the box gets the agreement prompt and no request is sent.
        boolean isChecked = SPUtils.getInstance().getBoolean("isAgreementLogin", false);
        if (isChecked) {
            // A null userName or password throws NullPointerException here; an empty string gets
            // an error message instead.
            if (userName.isEmpty()) {
                baseView.showError("请输入手机号");
            } else if (password.isEmpty()) {
                baseView.showError("请输入密码");
            } else {
                // Types 1, 2 and 3 select the endpoint; any other value passes validation but
                // sends nothing and shows nothing.
                if (loginType == 1) {
                    supplierLogin(userName, password);
                } else if (loginType == 2) {
                    businessLogin(userName, password);
                } else if (loginType == 3) {
                    iotLogin(userName, password);
                }
            }
        } else {
            baseView.showError("请阅读用户协议和隐私协议，并勾选");
        }
    }

    private void supplierLogin(String username, String password) {
        baseView.showLoadingInfos("登录", "登录中，请稍后...", false);
        addDisposable(apiServer.supplierLogin(username, password), new BaseObserver<ApiResponse<LoginBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<LoginBean> loginBeanApiResponse) {
                // The data reaches the view before the dialog is hidden, so the view receives it
                // while loading is still shown.
                baseView.loginCallbackData(loginBeanApiResponse.getData());
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoadingInfos();
            }
        });
    }

    private void businessLogin(String username, String password) {
        baseView.showLoadingInfos("登录", "登录中，请稍后...", false);
        addDisposable(apiServer.businessLogin(username, password), new BaseObserver<ApiResponse<LoginBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<LoginBean> loginBeanApiResponse) {
                baseView.loginCallbackData(loginBeanApiResponse.getData());
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoadingInfos();
            }
        });
    }

    private void iotLogin(String username, String password) {
        baseView.showLoadingInfos("登录", "登录中，请稍后...", false);
        addDisposable(apiServer.iotLogin(username, password), new BaseObserver<ApiResponse<LoginBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<LoginBean> loginBeanApiResponse) {
                baseView.loginCallbackData(loginBeanApiResponse.getData());
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoadingInfos();
            }
        });
    }

}
