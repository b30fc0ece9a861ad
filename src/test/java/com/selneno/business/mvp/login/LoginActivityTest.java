/*
 * Drives LoginActivity under Robolectric for each of the three roles, chosen by the int "flag"
 * extra 1 to 3. It checks that a correct login starts MainActivity and stores a row readable
 * through MyLoginInfo. It checks that a wrong password, a missing agreement tick or an empty field
 * shows a toast and starts nothing. It also checks that the password travels in the request body
 * rather than the URI. The remembered-login test relies on the stored row and the isRemember
 * preference that login leaves behind.
 */
package com.selneno.business.mvp.login;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.mvp.main.MainActivity;
import com.selneno.business.mvp.user_type.UserTypeActivity;
import com.selneno.business.utils.MyLoginInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends JobTest {

    /**
     * setup() runs the activity through create, start and resume, so its views are ready for
     * clicks when this returns.
     */
    private LoginActivity open(int flag) {
        return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("flag", flag)).setup().get();
    }

    @Test
    public void eachRoleLogsInThroughTheServer() throws Exception {
        // The phones, types and flag line up: flag 1 uses phones[0] and expects login_type
        // "supplier", flag 2 expects "business", and flag 3 expects "iotBusinessList".
        String[] phones = {SUPPLIER, ALLIANCE, IOT};
        String[] types = {"supplier", "business", "iotBusinessList"};
        for (int flag = 1; flag <= 3; flag++) {
            // Cleared on each pass so the previous role's remembered login cannot forward the
            // screen at once; the last assertion then shows that this login set it back to true.
            SPUtils.getInstance().put("isRemember", false);
            allowRepeatClick();
            LoginActivity activity = open(flag);
            assertTrue(texts(activity.findViewById(R.id.tv_type_dec)).startsWith("请登录您的"));
            // The agreement box is ticked first, or the login stops at the agreement toast that
            // refusesWithoutTheAgreementOrAField checks.
            click(activity, R.id.iv_is_check);
            type(activity, R.id.et_phone, phones[flag - 1]);
            type(activity, R.id.et_password, PASSWORD);
            click(activity, R.id.btn_login);
            // The server answer arrives asynchronously, so the test waits with peek;
            // getNextStartedActivity below then consumes that intent.
            waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            LoginSQLBean row = MyLoginInfo.myInfo();
            assertEquals(phones[flag - 1], row.getPhone());
            assertEquals(types[flag - 1], row.getLogin_type());
            assertTrue(SPUtils.getInstance().getBoolean("isRemember"));
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity activity = open(1);
        click(activity, R.id.iv_is_check);
        type(activity, R.id.et_phone, SUPPLIER);
        type(activity, R.id.et_password, "wrong");
        click(activity, R.id.btn_login);
        // The toast carries the server's message for the bad password; afterwards no activity is
        // started and no login row is stored.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertNull(MyLoginInfo.myInfo());
    }

    @Test
    public void thePasswordTravelsInTheBodyNotTheAddress() throws Exception {
        // A server in the stub's place keeps the login's address and body.
        String[] seen = new String[2];
        // Every request is answered 404 with no body (length -1), so the login fails only after
        // its address and body have been recorded.
        withServer(ex -> {
            seen[1] = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen[0] = ex.getRequestURI().toString();
            ex.sendResponseHeaders(404, -1);
            ex.close();
        }, () -> {
            LoginActivity activity = open(1);
            click(activity, R.id.iv_is_check);
            type(activity, R.id.et_phone, SUPPLIER);
            type(activity, R.id.et_password, PASSWORD);
            click(activity, R.id.btn_login);
            waitUntil(() -> seen[0] != null);
        });
        // Each value is passed as its own failure message, so a failing run prints the whole URI
        // or body.
        assertFalse(seen[0], seen[0].contains(PASSWORD));
        assertTrue(seen[1], seen[1].contains("password=" + PASSWORD));
    }

    @Test
    public void refusesWithoutTheAgreementOrAField() throws Exception {
        LoginActivity activity = open(1);
        List<String> messages = new ArrayList<>();
        // Three attempts: both fields filled but the agreement unticked, then an empty phone, then
        // an empty password.
        String[][] inputs = {{SUPPLIER, PASSWORD}, {"", PASSWORD}, {SUPPLIER, ""}};
        for (int i = 0; i < inputs.length; i++) {
            // Ticked only before the second attempt, so the first attempt runs unticked and the
            // later two run ticked.
            if (i == 1) click(activity, R.id.iv_is_check);
            allowRepeatClick();
            type(activity, R.id.et_phone, inputs[i][0]);
            type(activity, R.id.et_password, inputs[i][1]);
            click(activity, R.id.btn_login);
            // Each refusal's toast is read right after its click, before any later click replaces
            // it.
            messages.add(ShadowToast.getTextOfLatestToast());
        }
        // Lets pending work run before checking that none of the three attempts started an
        // activity.
        settle();
        assertEquals("[请阅读用户协议和隐私协议，并勾选, 请输入手机号, 请输入密码]", messages.toString());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void rememberedLoginGoesOnUnlessTheAccountIsChanged() throws Exception {
        // The login leaves a stored row and the remember flag, so a fresh flag-1 screen forwards
        // to MainActivity and finishes itself.
        login(1, SUPPLIER);
        LoginActivity remembered = open(1);
        assertEquals(MainActivity.class.getName(), shadowOf(remembered).getNextStartedActivity().getComponent().getClassName());
        assertTrue(remembered.isFinishing());

        // "切换账号" on the Mine tab leads back to the type and login screens, which then stay.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_tab_mine);
        click(main, R.id.btn_change_account);
        assertEquals(UserTypeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Opened with flag 2, as after the change-account path; it stays on screen even though a
        // login is still stored.
        LoginActivity change = open(2);
        assertNull(shadowOf(change).peekNextStartedActivity());
        assertFalse(change.isFinishing());
    }
}
