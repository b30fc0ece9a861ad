/*
 * Validates registration form input, then sends either a verification-code request or a
 * registration request for one of three account kinds, and reports the results back to the
 * RegisterView. getVerify and register each check their fields in a fixed order and stop at the
 * first failure with a showError message. They then pick a private sender by userType 1, 2 or 3;
 * any other userType sends nothing and shows nothing. Each sender passes an API call and a
 * BaseObserver to addDisposable, and that observer's onSuccess forwards the response to the view.
 */
package com.selneno.business.mvp.register;

import com.blankj.utilcode.util.SPUtils;
import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.register.bean.RegisterBean;
import com.selneno.business.mvp.register.bean.VerifyBean;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    public RegisterPresenter(RegisterView baseView) {
        super(baseView);
    }

    /**
     * Requires a non-null phone. The empty check runs before the length check so an empty field
     * gets its own message. A phone passes only with exactly 11 characters: "13800138000" goes on,
     * while a 10-character number stops with the format message. The characters are not checked to
     * be digits.
     */
    public void getVerify(int userType, String phone) {
        if (phone.isEmpty()) {
            baseView.showError("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            baseView.showError("手机号格式有误，请检查！");
            return;
        }
        if (userType == 1) {
            //供应商
            sendSmsToSupplier(phone);
        } else if (userType == 2) {
            //商家
            sendSmsToBusiness(phone);
        } else if (userType == 3) {
            //物联网
            sendSmsToIot(phone);
        }
    }

    /**
     * The view gets the response's getMsg text, not the VerifyBean data; the business and IoT
     * senders below follow the same pattern against their own endpoints.
     */
    private void sendSmsToSupplier(String phone) {
        addDisposable(apiServer.supplierGVerifyCode(phone), new BaseObserver<ApiResponse<VerifyBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<VerifyBean> verifyBeanApiResponse) {
                baseView.refreshVerify(verifyBeanApiResponse.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }


    private void sendSmsToBusiness(String phone) {
        addDisposable(apiServer.businessGVerifyCode(phone), new BaseObserver<ApiResponse<VerifyBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<VerifyBean> verifyBeanApiResponse) {
                baseView.refreshVerify(verifyBeanApiResponse.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    private void sendSmsToIot(String phone) {
        addDisposable(apiServer.iotGVerifyCode(phone), new BaseObserver<ApiResponse<VerifyBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<VerifyBean> verifyBeanApiResponse) {
                baseView.refreshVerify(verifyBeanApiResponse.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }


    /**
     * Checks run in this order and the first failure wins: agreement flag, phone empty, phone
     * length 11, code, password, invite code, then password match. The agreement flag is read from
     * SharedPreferences under the key isAgreementRegister and defaults to false, so registration
     * is refused until true is stored there. Only pawd is checked for emptiness, so pawd "abc"
     * with an empty cofirmPawd reaches the equals check and shows the mismatch message.
     */
    public void register(int userType, String phone, String code, String pawd, String cofirmPawd, String invite) {
        if (!SPUtils.getInstance().getBoolean("isAgreementRegister", false)) {
            baseView.showError("请阅读用户协议和隐私协议，并勾选");
            return;
        }
        if (phone.isEmpty()) {
            baseView.showError("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            baseView.showError("手机号格式有误，请检查！");
            return;
        }
        if (code.isEmpty()) {
            baseView.showError("请输入验证码");
            return;
        }
        if (pawd.isEmpty()) {
            baseView.showError("请输入密码");
            return;
        }
        if (invite.isEmpty()) {
            baseView.showError("请输入邀请码");
            return;
        }
        if (!pawd.equals(cofirmPawd)) {
            baseView.showError("两次输入密码不一致，请检查");
            return;
        }
        if (userType == 1) {
            supplierRegister(phone, code, pawd, invite);
        } else if (userType == 2) {
            businessRegister(phone, code, pawd, invite);
        } else if (userType == 3) {
            iotRegister(phone, code, pawd, invite);
        }
    }

    private void supplierRegister(String phone, String code, String pawd, String invite) {
        // The loading indicator is shown before the request starts and hidden in both onSuccess
        // and onError, so it is cleared whichever way the call ends; the business and IoT register
        // methods do the same.
        baseView.showLoadingInfos("注册", "注册中，请稍后...", false);
        addDisposable(apiServer.supplierRegister(phone, code, pawd, invite), new BaseObserver<ApiResponse<RegisterBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<RegisterBean> registerBeanApiResponse) {
                // On success the message is shown first, then the RegisterBean is handed to the
                // view, and only then is loading hidden.
                baseView.showSuccess(registerBeanApiResponse.getMsg());
                baseView.refreshRegisterCallback(registerBeanApiResponse.getData());
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoadingInfos();


            }
        });
    }

    //商家注册
    private void businessRegister(String phone, String code, String pawd, String invite) {
        baseView.showLoadingInfos("注册", "注册中，请稍后...", false);
        addDisposable(apiServer.businessRegister(phone, code, pawd, invite), new BaseObserver<ApiResponse<RegisterBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<RegisterBean> registerBeanApiResponse) {
                baseView.showSuccess(registerBeanApiResponse.getMsg());
                baseView.refreshRegisterCallback(registerBeanApiResponse.getData());
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String msg, int code) {

                baseView.hideLoadingInfos();


            }
        });

    }

    /**
     * Same flow as supplierRegister, sent to the IoT register endpoint.
     */
    private void iotRegister(String phone, String code, String pawd, String invite) {
        baseView.showLoadingInfos("注册", "注册中，请稍后...", false);
        addDisposable(apiServer.iotRegister(phone, code, pawd, invite), new BaseObserver<ApiResponse<RegisterBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<RegisterBean> registerBeanApiResponse) {
                baseView.showSuccess(registerBeanApiResponse.getMsg());
                baseView.refreshRegisterCallback(registerBeanApiResponse.getData());
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoadingInfos();
            }
        });
    }
}
