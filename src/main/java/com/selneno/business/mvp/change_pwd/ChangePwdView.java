/*
 * Callbacks the presenter calls with the server's message after each successful request.
 */
package com.selneno.business.mvp.change_pwd;

import com.selneno.business.base.BaseView;

public interface ChangePwdView extends BaseView {

    void refreshVerify(String s);

    void changeLoginPwdCallback(String s);

    void changePaymentPwdCallback(String s);
}
