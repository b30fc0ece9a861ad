/*
 * Declares the callback that delivers a login result's LoginBean to the screen.
 */
package com.selneno.business.mvp.login;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.login.bean.LoginBean;

public interface LoginView extends BaseView {

    void loginCallbackData(LoginBean loginBean);

}
