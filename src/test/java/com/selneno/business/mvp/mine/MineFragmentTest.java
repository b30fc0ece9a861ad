/*
 * Exercises the Mine tab of MainActivity for each role, for the supplier audit states and for an
 * expired account. mine first clears the stored logins, then logs in and opens the tab, so
 * MyLoginInfo.myInfo reads that login. Each entry click is reduced by describe to a short screen
 * name plus its sorted extras, and the names for each role are compared as one list. The approval
 * case posts to the server's admin audit endpoint between two visits. It then cycles the
 * activity's lifecycle so the tab shows the approved panel.
 */
package com.selneno.business.mvp.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.mvp.main.MainActivity;
import com.selneno.business.mvp.supplier.SupplierSubmitInfoActivity;
import com.selneno.business.mvp.user_type.UserTypeActivity;
import com.selneno.business.utils.MyLoginInfo;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends JobTest {

    /** Logs in as the only stored login (as LoginActivity does) and opens the Mine tab. */
    private MainActivity mine(int flag, String phone) {
        // Deleting every LoginSQLBean first leaves the new login as the only stored row.
        LitePal.deleteAll(LoginSQLBean.class);
        login(flag, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_tab_mine);
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The screen an intent opens and its extras, e.g. "ChangePwd flag=1 pwdType=0". */
    private static String describe(Intent intent) {
        // The regex strips the package prefix and the "Activity" suffix, so ".mine.SetingActivity"
        // becomes "Seting". Extras follow in TreeSet key order, so flag comes before pwdType
        // whatever order the Bundle holds them in.
        StringBuilder out = new StringBuilder(intent.getComponent().getShortClassName().replaceAll(".*\\.|Activity$", ""));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) out.append(' ').append(key).append('=').append(extras.get(key));
        }
        return out.toString();
    }

    @Test
    public void eachRolesPanelIsFilledAndItsEntriesOpenTheirScreens() throws Exception {
        // Row i holds the clickable entries for role i+1, in the same order as the names in
        // opened[i]. The IoT row has seven entries and the other two rows have nine.
        int[][] entries = {
                {R.id.iv_supplier_setting, R.id.ll_supplier_my_product, R.id.ll_supplier_my_order, R.id.ll_supplier_my_payment,
                        R.id.ll_supplier_extension, R.id.ll_supplier_extract, R.id.ll_supplier_statistics,
                        R.id.ll_supplier_login_pwd, R.id.ll_supplier_pay_pwd},
                {R.id.iv_alliance_setting, R.id.ll_alliance_my_food, R.id.ll_alliance_upload_product, R.id.ll_alliance_my_order,
                        R.id.ll_alliance_extension, R.id.ll_alliance_change_bean, R.id.ll_alliance_statistics,
                        R.id.ll_alliance_login_pwd, R.id.ll_alliance_cashout_pwd},
                {R.id.iv_iot_setting, R.id.ll_iot_my_product, R.id.ll_iot_upload_product, R.id.ll_iot_my_order,
                        R.id.ll_iot_payment, R.id.ll_iot_my_stastistics, R.id.ll_iot_login_pwd}};
        String[] opened = {
                "[Seting flag=1, SupplierMyProduct, SupplieMyOrder, MyPayment flag=1, "
                        + "MyPromotion flag=1, ChangeBeanExtract flag=1, MyStatistics flag=1, "
                        + "ChangePwd flag=1 pwdType=0, ChangePwd flag=1 pwdType=1]",
                "[Seting flag=2, AllianceCommodity type=1, AllianceUploadCommodityInfo, AllianceMyOrder, "
                        + "MyPromotion flag=2, ChangeBeanExtract flag=2, MyStatistics flag=2, "
                        + "ChangePwd flag=2 pwdType=0, ChangePwd flag=2 pwdType=1]",
                "[Seting flag=3, IotMyProduct, IotUploadProduct type=1, IotMyOrder, "
                        + "MyPayment flag=3, MyStatistics flag=3, ChangePwd flag=3 pwdType=0]"};
        String[] phones = {SUPPLIER, ALLIANCE, IOT};
        int[] names = {R.id.tv_supplie_store_name, R.id.tv_alliance_store_name, R.id.tv_iot_store_name};
        // Each panel is split on "|" and each piece is searched for anywhere in fl_layout's text,
        // so order and position do not matter.
        String[] panels = {"优选供应链旗舰店|ID: 10001|200|1250", "好味道餐厅(华强北店)|ID: 20001|09:00-22:00|120",
                "智联共享充电|ID: 30001|经营范围：共享充电宝、智能充电桩|300"};
        // Reset to 0 so that the final assertion proves a click set it to 1.
        CacheData.shared().allianceUploadOrChange = 0;
        for (int role = 0; role < 3; role++) {
            MainActivity main = mine(role + 1, phones[role]);
            int name = names[role];
            // The store name comes from an asynchronous request, so the test waits until the name
            // is visible and non-empty before reading the panel.
            waitUntil(() -> main.findViewById(name).isShown() && text(main, name).length() > 0);
            String shown = texts(main.findViewById(R.id.fl_layout));
            for (String value : panels[role].split("\\|")) assertTrue(value + " in " + shown, shown.contains(value));
            assertFalse(main.findViewById(R.id.ll_not_login).isShown());

            List<String> screens = new ArrayList<>();
            for (int entry : entries[role]) {
                assertTrue(main.findViewById(entry).isShown());
                click(main, entry);
                // getNextStartedActivity consumes each intent, so every click is paired with the
                // intent it started.
                screens.add(describe(shadowOf(main).getNextStartedActivity()));
            }
            assertEquals(opened[role], screens.toString());
        }
        assertEquals(1, CacheData.shared().allianceUploadOrChange); // how the upload entry tells its mode
    }

    @Test
    public void auditStatesShowTheirMessages() throws Exception {
        // 13800000002 is a supplier who has not applied; its note is read at once, and the submit
        // button opens the form with the stored token as the "token" extra.
        MainActivity notApplied = mine(1, "13800000002");
        assertEquals("您还没有提交入驻资料，请先提交资料", text(notApplied, R.id.tv_audit_status));
        click(notApplied, R.id.btn_submission);
        Intent form = shadowOf(notApplied).getNextStartedActivity();
        assertEquals(SupplierSubmitInfoActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(MyLoginInfo.myInfo().getToken(), form.getStringExtra("token"));

        // For a pending supplier the note arrives asynchronously, and both the submit button and
        // the supplier panel stay hidden.
        MainActivity pending = mine(1, "13800000003");
        waitUntil(() -> text(pending, R.id.tv_audit_status).equals("您的资料正在审核中，请耐心等待~"));
        assertFalse(pending.findViewById(R.id.btn_submission).isShown());
        assertFalse(pending.findViewById(R.id.cl_mine_supplie).isShown());

        // A rejected alliance account shows its note with the submit button visible again.
        MainActivity rejected = mine(2, "13900000003");
        waitUntil(() -> text(rejected, R.id.tv_audit_status).equals("您提交的资料审核未通过，请重新提交！"));
        assertTrue(rejected.findViewById(R.id.btn_submission).isShown());

        // Once the platform approves, the next visit shows the panel, not the note, and keeps the status.
        LitePal.deleteAll(LoginSQLBean.class);
        login(1, "13800000003");
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity approved = shown.get();
        click(approved, R.id.ll_tab_mine);
        waitUntil(() -> text(approved, R.id.tv_audit_status).equals("您的资料正在审核中，请耐心等待~"));
        // The server address comes from the selneno.server system property; the approval is sent
        // as a POST with an empty body.
        String approve = System.getProperty("selneno.server") + "/admin/audit?role=supplier&phone=13800000003&status=approve";
        new OkHttpClient().newCall(new Request.Builder().url(approve).post(RequestBody.create(null, new byte[0])).build()).execute().close();
        // The same controller is taken through pause, stop, restart, start and resume, so the
        // existing activity returns to the foreground and reloads the tab.
        shown.pause().stop().restart().start().resume();
        waitUntil(() -> text(approved, R.id.tv_supplie_store_name).equals("鲜达生鲜"));
        assertTrue(approved.findViewById(R.id.cl_mine_supplie).isShown());
        assertFalse(approved.findViewById(R.id.ll_submission).isShown());
        // The stored login row now carries audit status 1.
        assertEquals(1, MyLoginInfo.myInfo().getAudit_status());
    }

    @Test
    public void anExpiredAccountIsLoggedOutByThePrompt() {
        MainActivity main = mine(1, "13800000004");
        String tip = main.getString(R.string.expiration_prompt_tip);
        // The test waits for a MaterialDialog whose content equals the expiration tip, since
        // another dialog may be the latest one earlier.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && tip.equals(String.valueOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText())));
        assertEquals("过期", text(main, R.id.tv_supplier_term_validity));
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirming the prompt clears the stored login and the remember flag, and finishes
        // MainActivity.
        prompt.getActionButton(DialogAction.POSITIVE).performClick();
        assertNull(MyLoginInfo.myInfo());
        assertFalse(SPUtils.getInstance().getBoolean("isRemember"));
        assertTrue(main.isFinishing());

        // The app starts again on the main screen, where Mine offers the login.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(again, R.id.ll_tab_mine);
        assertTrue(again.findViewById(R.id.ll_not_login).isShown());
        assertFalse(again.findViewById(R.id.cl_mine_supplie).isShown());
        click(again, R.id.btn_right_login);
        assertEquals(UserTypeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
