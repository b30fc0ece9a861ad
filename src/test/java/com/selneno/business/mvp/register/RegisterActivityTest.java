/*
 * Drives the registration screen under Robolectric against a stub server, with each test opening
 * the screen with a "flag" extra. The success test first requests an SMS code and checks the
 * get-code label's countdown and its reset. It then registers with the code the stub server
 * reports and follows the started intent's token to the onboarding form. The refusal test submits
 * a series of forms, each broken in one way, and collects the toast each one raises in order.
 * Fields are filled by resource id through a shared helper, and clicks and waits go through the
 * test base.
 */
package com.selneno.business.mvp.register;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.mvp.alliance.AllianceBusinessSubmitInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends JobTest {

    /**
     * Builds the activity through its full setup with the given "flag" extra; the success path
     * passes 2 and the refusal path 1.
     */
    private RegisterActivity open(int flag) {
        return Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("flag", flag)).setup().get();
    }

    /**
     * Fills all five fields in one call, so passing "" for the invite is how the second refusal
     * case sends none.
     */
    private static void fill(RegisterActivity activity, String phone, String code, String pwd, String confirm, String invite) {
        type(activity, R.id.et_phone, phone);
        type(activity, R.id.et_verify, code);
        type(activity, R.id.et_password, pwd);
        type(activity, R.id.et_confirm_pwd, confirm);
        type(activity, R.id.et_inv, invite);
    }

    @Test
    public void registersWithTheSmsCodeAndOpensTheOnboardingForm() {
        String phone = "13900000009";
        RegisterActivity activity = open(2);
        TextView getCode = activity.findViewById(R.id.tv_get_verify);
        // Keeps the original label so the end of the countdown can be compared with it.
        String label = getCode.getText().toString();
        type(activity, R.id.et_phone, phone);
        click(activity, R.id.tv_get_verify);
        waitUntil(() -> !getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("s后重新获取"));
        // Advances the main looper's clock by 61 seconds, so any countdown of a minute or less
        // must have ended and restored the label and enabled state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(label, getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // Ticks the agreement box first, since the refusal test shows registration is refused
        // without it.
        click(activity, R.id.iv_is_check);
        // Takes the code the stub server issued to this phone under "business", so verification
        // passes without a real SMS.
        fill(activity, phone, StubServer.smsCode("business", phone), "b123456", "b123456", "U1001");
        click(activity, R.id.btn_register);
        // Registration answers asynchronously, so the test waits for a started intent instead of
        // reading it at once.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllianceBusinessSubmitInfoActivity.class.getName(), form.getComponent().getClassName());
        // The token handed to the form is the new account's, and the account logs in.
        assertEquals(1, RetrofitClient.getApiServer().getAllianceAuditStatus(form.getStringExtra("token")).blockingFirst().getRetCode());
        // A login with the chosen password must return retCode 1, which shows the account was
        // created with that password.
        assertEquals(1, RetrofitClient.getApiServer().businessLogin(phone, "b123456").blockingFirst().getRetCode());
    }

    @Test
    public void refusesWhatTheRulesForbid() throws Exception {
        RegisterActivity activity = open(1);
        List<String> messages = new ArrayList<>();
        // Ten digits, one fewer than the other numbers, so the get-code tap is refused on format
        // before any form is tried.
        type(activity, R.id.et_phone, "1380000009");
        click(activity, R.id.tv_get_verify);
        // Read straight after the click with no wait, so this refusal must be shown synchronously.
        messages.add(ShadowToast.getTextOfLatestToast());
        // Each row is phone, code, password, confirmation and invite, in the order fill takes
        // them.
        String[][] forms = {
                {"13800000009", "123456", "b123456", "b123456", "U1001"},   // agreement not ticked
                {"13800000009", "123456", "b123456", "b123456", ""},        // no invite code
                {"13800000009", "123456", "b123456", "b654321", "U1001"},   // passwords differ
                {"13800000009", "123456", "b123456", "b123456", "U1001"}};  // a code the server never sent
        for (int i = 0; i < forms.length; i++) {
            // The box is ticked once, before the second form, so only the first form fails the
            // agreement check and every later form gets past it.
            if (i == 1) click(activity, R.id.iv_is_check);
            // Called before every submit, because the register button is tapped once per form.
            allowRepeatClick();
            fill(activity, forms[i][0], forms[i][1], forms[i][2], forms[i][3], forms[i][4]);
            // The count before the tap lets the wait below detect a new toast, whether it comes
            // from a local check or from the server's reply.
            int shown = ShadowToast.shownToastCount();
            click(activity, R.id.btn_register);
            // A rule's refusal shows at once, the server's comes with its answer.
            waitUntil(() -> ShadowToast.shownToastCount() > shown);
            messages.add(ShadowToast.getTextOfLatestToast());
        }
        assertEquals("[手机号格式有误，请检查！, 请阅读用户协议和隐私协议，并勾选, 请输入邀请码, 两次输入密码不一致，请检查, 验证码错误]",
                messages.toString());
        // No form, not even the last with a well-formed code, may open another screen.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
