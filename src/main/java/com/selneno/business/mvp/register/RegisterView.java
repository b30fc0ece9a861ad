/*
 * Callbacks RegisterPresenter uses to pass the verification message and the registration result to
 * the screen.
 */
package com.selneno.business.mvp.register;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.register.bean.RegisterBean;

public interface RegisterView extends BaseView {

    void refreshVerify(String message);

    void refreshRegisterCallback(RegisterBean data);
}
