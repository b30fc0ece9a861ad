/*
 * Validates phone, code and password input for three kinds of account and sends the matching
 * request: an SMS code request, a phone-based password recovery, a token-based login password
 * reset, or a payment password change. The int flag picks the account kind in every public method:
 * 1, 2 or 3, and only 1 or 2 for payment passwords. Each public method checks its inputs in a
 * fixed order and stops at the first failure with a message to baseView. Valid input goes to
 * apiServer through addDisposable. On success the server's message is passed to showSuccess and
 * then to one ChangePwdView callback.
 */
package com.selneno.business.mvp.change_pwd;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.register.bean.VerifyBean;
import com.selneno.business.utils.MyLoginInfo;

public class ChangePwdPresenter extends BasePresenter<ChangePwdView> {

    public ChangePwdPresenter(ChangePwdView baseView) {
        super(baseView);
    }

    /**
     * Checks that the phone string is non-empty and exactly 11 characters long; the characters
     * themselves are not checked. A 10-character string stops at the format message and sends
     * nothing. Flag 1, 2 or 3 picks the SMS endpoint, and any other flag returns silently after
     * validation.
     */
    public void getVerify(int flag, String phoneString) {
        if (phoneString.isEmpty()) {
            baseView.showError("请输入手机号");
            return;
        }
        if (phoneString.length() != 11) {
            baseView.showError("手机号格式有误，请检查！");
            return;
        }
        if (1 == flag) {//供应商app发送验证码
            sendSmsToSupplier(phoneString);
        } else if (2 == flag) {//联盟商家app发送验证码
            sendSmsToBusiness(phoneString);
        } else if (3 == flag) {//物联商家app发送验证码
            sendSmsToIot(phoneString);
        }
    }

    /**
     * On success the server's message text, not the VerifyBean payload, is shown and passed to
     * refreshVerify. The business and iot variants below do the same against their own endpoints.
     */
    private void sendSmsToSupplier(String phoneString) {
        addDisposable(apiServer.supplierGVerifyCode(phoneString), new BaseObserver<ApiResponse<VerifyBean>>(baseView) {

            @Override
            public void onSuccess(ApiResponse<VerifyBean> response) {
                baseView.showSuccess(response.getMsg());
                baseView.refreshVerify(response.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    private void sendSmsToBusiness(String phoneString) {
        addDisposable(apiServer.businessGVerifyCode(phoneString), new BaseObserver<ApiResponse<VerifyBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<VerifyBean> response) {
                baseView.showSuccess(response.getMsg());
                baseView.refreshVerify(response.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    private void sendSmsToIot(String phoneString) {
        addDisposable(apiServer.iotGVerifyCode(phoneString), new BaseObserver<ApiResponse<VerifyBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<VerifyBean> response) {
                baseView.showSuccess(response.getMsg());
                baseView.refreshVerify(response.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    /**
     * Recovery flow that identifies the account by phone plus SMS code, not by the stored login
     * token. The checks run in order: phone present, phone length 11, code present, password
     * present, passwords equal. Only the first failure is reported.
     */
    public void forgetChangeLoginPwd(int flag, String phone, String code, String password, String confirmPwd) {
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

        if (password.isEmpty()) {
            baseView.showError("请输入密码");
            return;
        }
        // Because password is already known to be non-empty, an empty confirmPwd always fails
        // here.
        if (!password.equals(confirmPwd)) {
            baseView.showError("两次输入密码不一致，请检查");
            return;
        }
        // Maps flag to the account-type string the recovery endpoint takes, for example flag 2
        // gives "business".
        String userType = "";
        if (flag == 1) {
            userType = "supplier";
        } else if (flag == 2) {
            userType = "business";
        } else if (flag == 3) {
            userType = "iotBusinessList";
        }

        // Both password and confirmPwd are sent, so the server receives the confirmation as well.
        addDisposable(apiServer.forgetLoginPassWord(userType, phone, code, password, confirmPwd), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                baseView.showSuccess(response.getMsg());
                baseView.changeLoginPwdCallback(response.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    /**
     * Reset for a logged-in user: there is no phone check, and the account comes from the stored
     * token read inside each flag-specific helper. Flag 1, 2 or 3 picks the endpoint, and other
     * values do nothing after validation.
     */
    public void resetLoginPwd(int flag, String code, String newPwd, String confirmPwd) {
        if (code.isEmpty()) {
            baseView.showError("请输入验证码");
            return;
        }
        if (newPwd.isEmpty()) {
            baseView.showError("请输入密码");
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            baseView.showError("两次输入密码不一致，请检查");
            return;
        }
        if (flag == 1) {
            supplierResetLoginPwd(code, newPwd, confirmPwd);
        } else if (flag == 2) {
            allianceResetLoginPwd(code, newPwd, confirmPwd);
        } else if (flag == 3) {
            iotResetLoginPwd(code, newPwd, confirmPwd);
        }

    }

    /**
     * The token is read from MyLoginInfo at the moment of the call, so this needs a logged-in
     * session. Success reports through changeLoginPwdCallback.
     */
    private void supplierResetLoginPwd(String code, String newPwd, String confirmPwd) {
        addDisposable(apiServer.supplierChangeLoginPwd(
                MyLoginInfo.myInfo().getToken(),
                code,
                newPwd,
                confirmPwd), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                baseView.showSuccess(response.getMsg());
                baseView.changeLoginPwdCallback(response.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    private void allianceResetLoginPwd(String code, String newPwd, String confirmPwd) {
        addDisposable(apiServer.allianceChangeLoginPwd(
                MyLoginInfo.myInfo().getToken(),
                code,
                newPwd,
                confirmPwd), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                baseView.showSuccess(response.getMsg());
                baseView.changeLoginPwdCallback(response.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    private void iotResetLoginPwd(String code, String newPwd, String confirmPwd) {
        addDisposable(apiServer.iotChangeLoginPwd(
                MyLoginInfo.myInfo().getToken(),
                code,
                newPwd,
                confirmPwd), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                baseView.showSuccess(response.getMsg());
                baseView.changeLoginPwdCallback(response.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    /**
     * Same validation as resetLoginPwd, but only flags 1 and 2 send a request; flag 3 and any
     * other value validate and then do nothing.
     */
    public void changePaymentPwd(int flag,String code, String newPwd, String confirmPwd) {
        if (code.isEmpty()) {
            baseView.showError("请输入验证码");
            return;
        }
        if (newPwd.isEmpty()) {
            baseView.showError("请输入密码");
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            baseView.showError("两次输入密码不一致，请检查");
            return;
        }
        if (flag==1){
            supplierChangePaymentPwd(code, newPwd, confirmPwd);
        }else if (flag==2){
            allianceChangePaymentPwd(code, newPwd, confirmPwd);
        }
    }

    /**
     * Sends the stored token with the code and both passwords. Success reports through
     * changePaymentPwdCallback, not changeLoginPwdCallback.
     */
    private void supplierChangePaymentPwd(String code, String newPwd, String confirmPwd) {
        addDisposable(apiServer.supplierChangePaymentPwd(
                MyLoginInfo.myInfo().getToken(),
                code,
                newPwd,
                confirmPwd), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                baseView.showSuccess(response.getMsg());
                baseView.changePaymentPwdCallback(response.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    private void allianceChangePaymentPwd(String code, String newPwd, String confirmPwd) {
        addDisposable(apiServer.allianceChangePaymentPwd(
                MyLoginInfo.myInfo().getToken(),
                code,
                newPwd,
                confirmPwd), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                baseView.showSuccess(response.getMsg());
                baseView.changePaymentPwdCallback(response.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
