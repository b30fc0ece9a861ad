/*
 * Tests the password reset screen from its entries: the login screen's forgotten-password link and
 * Mine's login and payment password rows. change builds the screen from the given intent, requests
 * a code for the phone, reads the code the stub server recorded for that role and phone, and
 * submits the new password in both fields. Each test then calls the API directly to show that the
 * old password is refused and the new one works.
 */
package com.selneno.business.mvp.change_pwd;

import android.content.Intent;
import android.widget.TextView;

import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.api.ApiServer;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.mvp.login.LoginActivity;
import com.selneno.business.mvp.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChangePwdActivityTest extends JobTest {

    /**
     * Used to check the outcome against the server directly, without going through the screens.
     */
    private final ApiServer api = RetrofitClient.getApiServer();

    /** Opens the screen the intent names, asks a code for phone, then sets pwd with it; returns the screen. */
    private ChangePwdActivity change(Intent intent, String role, String phone, String pwd) throws Exception {
        ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class, intent).setup().get();
        type(activity, R.id.et_phone, phone);
        click(activity, R.id.tv_get_verify);
        // The code is known only once the stub server has recorded it for this role and phone.
        waitUntil(() -> StubServer.smsCode(role, phone) != null);
        allowRepeatClick();
        type(activity, R.id.et_verify, StubServer.smsCode(role, phone));
        type(activity, R.id.et_password, pwd);
        type(activity, R.id.et_confirm_pwd, pwd);
        click(activity, R.id.btn_confirm_change);
        return activity;
    }

    private static String title(ChangePwdActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void forgottenPasswordFromLoginIsReset() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("flag", 2)).setup().get();
        click(login, R.id.tv_forget);
        Intent intent = shadowOf(login).getNextStartedActivity();
        // Login's flag 2 is passed on to the reset screen as pwdType 2.
        assertEquals(2, intent.getIntExtra("pwdType", -1));
        ChangePwdActivity activity = change(intent, "business", ALLIANCE, "b123456");
        assertEquals("重置登录密码", title(activity));
        waitUntil(activity::isFinishing);
        // retCode 0 for the old password and 1 for the new one shows that the reset replaced it.
        assertEquals(0, api.businessLogin(ALLIANCE, PASSWORD).blockingFirst().getRetCode());
        assertEquals(1, api.businessLogin(ALLIANCE, "b123456").blockingFirst().getRetCode());
    }

    @Test
    public void mineChangesTheLoginAndThePaymentPassword() throws Exception {
        String token = login(1, SUPPLIER).getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_tab_mine);
        // Waits for the supplier's login-password row to show before it is pressed.
        waitUntil(() -> main.findViewById(R.id.ll_supplier_login_pwd).isShown());

        click(main, R.id.ll_supplier_login_pwd);
        ChangePwdActivity loginPwd = change(shadowOf(main).getNextStartedActivity(), "supplier", SUPPLIER, "b123456");
        waitUntil(loginPwd::isFinishing);
        assertEquals(1, api.supplierLogin(SUPPLIER, "b123456").blockingFirst().getRetCode());

        // A second row of Mine is pressed shortly after the first, so repeat clicks are allowed
        // again.
        allowRepeatClick();
        click(main, R.id.ll_supplier_pay_pwd);
        ChangePwdActivity payPwd = change(shadowOf(main).getNextStartedActivity(), "supplier", SUPPLIER, "654321");
        assertEquals("重置支付密码", title(payPwd));
        waitUntil(payPwd::isFinishing);
        // The payment password is checked through a 10-bean withdrawal: the old 123456 is refused
        // with 0 and the new 654321 is accepted with 1.
        assertEquals(0, api.supplierExtractChangeBeans(token, "10", "123456").blockingFirst().getRetCode());
        assertEquals(1, api.supplierExtractChangeBeans(token, "10", "654321").blockingFirst().getRetCode());
    }
}
