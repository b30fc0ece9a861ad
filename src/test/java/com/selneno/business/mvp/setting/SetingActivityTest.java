/*
 * Reaches the settings screen as a user does: it logs in as one of three roles, opens the main
 * screen's Mine tab and taps that role's settings icon. The flag (1, 2 or 3) picks both the
 * store-name view to wait on and the icon to tap, and the tests pair it with the SUPPLIER,
 * ALLIANCE and IOT phones in that order. One test checks which profile rows each role sees and the
 * values shown in them. The other checks logout in four places: the server's answer for the old
 * token, the local login info, the stored remember flag and the login screen opened afterwards.
 */
package com.selneno.business.mvp.setting;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.mvp.login.LoginActivity;
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.mvp.main.MainActivity;
import com.selneno.business.utils.MyLoginInfo;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SetingActivityTest extends JobTest {

    /**
     * Five profile rows in a fixed order; each visibility string in eachRoleSeesItsProfileRows has
     * one digit per entry here.
     */
    private static final int[] ROWS = {R.id.ll_store_address, R.id.ll_business_hour, R.id.ll_company_name,
            R.id.ll_company_address, R.id.ll_nature_business};

    /** Logs in, lets the Mine tab load the profile and taps its settings icon: the settings screen. */
    private SetingActivity settings(int flag, String phone) {
        // Clears stored logins so the login made next is the only record, since one test logs in
        // three roles in turn.
        LitePal.deleteAll(LoginSQLBean.class);
        login(flag, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        closeUpdatePrompt();
        click(main, R.id.ll_tab_mine);
        int name = flag == 1 ? R.id.tv_supplie_store_name : flag == 2 ? R.id.tv_alliance_store_name : R.id.tv_iot_store_name;
        // The store name is filled only once the profile arrives, so waiting on it means the
        // settings screen opens with the profile loaded.
        waitUntil(() -> ((TextView) main.findViewById(name)).length() > 0);
        click(main, flag == 1 ? R.id.iv_supplier_setting : flag == 2 ? R.id.iv_alliance_setting : R.id.iv_iot_setting);
        // Builds the settings activity from the intent the tap started, so whatever extras it
        // carries reach the screen.
        return Robolectric.buildActivity(SetingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void eachRoleSeesItsProfileRows() {
        String[] phones = {SUPPLIER, ALLIANCE, IOT};
        // For example "00111" for the third role means store address and business hours hidden,
        // and company name, company address and nature of business shown.
        String[] rows = {"10000", "11100", "00111"};
        String[] values = {"优选供应链旗舰店|138****0001|广东省深圳市南山区科技园科苑路15号",
                "好味道餐厅(华强北店)|139****0001|09:00-22:00|深圳好味道餐饮管理有限公司",
                "智联共享充电|137****0001|深圳智联物联网科技有限公司|共享充电宝、智能充电桩"};
        for (int role = 0; role < 3; role++) {
            SetingActivity activity = settings(role + 1, phones[role]);
            StringBuilder shown = new StringBuilder();
            // isShown requires the view and every ancestor to be visible, so a row hidden through
            // its parent also gives '0'.
            for (int row : ROWS) shown.append(activity.findViewById(row).isShown() ? '1' : '0');
            assertEquals(rows[role], shown.toString());
            String texts = texts(activity);
            // The expected values hold masked phones such as 138****0001, so the screen must show
            // the phone masked and not in full.
            for (String value : values[role].split("\\|")) assertTrue(value + " in " + texts, texts.contains(value));
        }
    }

    @Test
    public void logOutAsksThenEndsTheLoginOnTheServerAndHere() {
        SetingActivity activity = settings(1, SUPPLIER);
        // Read before logging out, because afterwards myInfo() returns null.
        String token = MyLoginInfo.myInfo().getToken();
        click(activity, R.id.btn_login_out);
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ask.getContentView().getText().toString());
        // Confirming starts the logout; its completion is signalled by the next activity start,
        // which the wait detects.
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The token taken before logout must now get retCode -1, so the server no longer accepts
        // it.
        assertEquals(-1, RetrofitClient.getApiServer().getSupplierAuditStatus(token).blockingFirst().getRetCode());
        assertNull(MyLoginInfo.myInfo());
        assertFalse(SPUtils.getInstance().getBoolean("isRemember"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The next login screen stays and offers the phone of this login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals(SUPPLIER, ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
    }
}
