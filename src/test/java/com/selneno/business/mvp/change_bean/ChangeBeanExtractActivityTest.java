/*
 * Checks withdrawals of exchange beans for the supplier and the alliance merchant, entered from
 * the Mine tab. openFromMine builds MainActivity, closes the update prompt, opens Mine, waits for
 * the store name and builds the extract screen from the started intent. withdraw types an amount,
 * confirms, and fills the pay-password dialog when a password is given. The first test runs one
 * table row per role through withdrawal, a reopened balance and the records list. The second shows
 * that an empty amount, a wrong password and a too-large amount are each refused and leave the
 * balance as it was.
 */
package com.selneno.business.mvp.change_bean;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.mvp.main.MainActivity;

import com.selneno.business.mvp.login.bean.LoginSQLBean;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChangeBeanExtractActivityTest extends JobTest {

    /** J22 and J23 for the supplier and the alliance merchant: a withdrawal lowers the balance and heads the records. */
    @Test
    public void rightPayPasswordLowersTheBalanceAndIsListed() throws Exception {
        // Each row holds the login id, the account, the panel text after the label with lines
        // joined by |, the amount, the balance after the withdrawal and the expected record rows;
        // for example 1250 − 200 = 1050 and 860 − 60 = 800.
        String[][] roles = {
                {"1", SUPPLIER, "1250|银行卡账户|账户名:张伟|银行账号: 6222020200112233445", "200", "1050",
                        "200|处理中 100|处理中 200|失败 300|成功"},
                {"2", ALLIANCE, "860|支付宝账户|账户名:林晓|支付宝账号: haoweidao@example.com", "60", "800", "60|处理中 50|处理中 150|成功"}};
        for (String[] role : roles) {
            // Stored logins are cleared on each pass, so the second role's login is the only one
            // on record.
            LitePal.deleteAll(LoginSQLBean.class);
            login(Integer.parseInt(role[0]), role[1]);
            // Role "1" is the supplier and uses the supplier's extract entry; any other role uses
            // the alliance change-bean entry.
            int entry = role[0].equals("1") ? R.id.ll_supplier_extract : R.id.ll_alliance_change_bean;
            ChangeBeanExtractActivity activity = openFromMine(entry);
            // Newlines become | so the balance and the account lines can be matched as one string.
            assertTrue(texts(activity).replace('\n', '|').contains("可提取换豆|" + role[2] + "|"));
            withdraw(activity, role[3], "123456");
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
            assertEquals("提现申请已提交，请等待处理", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());

            // The screen is opened again from Mine so that the balance is read as newly loaded,
            // not as the old screen showed it.
            ChangeBeanExtractActivity again = openFromMine(entry);
            assertEquals(role[4], ((TextView) again.findViewById(R.id.tv_total_beans)).getText().toString());
            click(again, R.id.tv_extract_recode);
            ExtractRecordsActivity records = Robolectric.buildActivity(ExtractRecordsActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
            RecyclerView rv = records.findViewById(R.id.rv_extract_records);
            waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
            // An exact 1080 width and up to 20000 height lets every record row be bound as a
            // child, so getChildCount covers the whole list.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, 20000);
            StringBuilder rows = new StringBuilder();
            // The regex replaces the timestamp line (digits, colons, spaces and dashes) between
            // amount and status with |, so "200\n<time>\n处理中" becomes "200|处理中"; rows are joined
            // by single spaces.
            for (int i = 0; i < rv.getChildCount(); i++) rows.append(i == 0 ? "" : " ").append(texts(rv.getChildAt(i)).replaceAll("\n[0-9: -]+\n", "|").trim());
            assertEquals(role[5], rows.toString());
        }
    }

    @Test
    public void emptyAmountWrongPayPasswordAndTooLargeAmountAreRefused() throws Exception {
        login(1, SUPPLIER);
        ChangeBeanExtractActivity activity = openFromMine(R.id.ll_supplier_extract);
        // The dialog shown before is kept so the next asserts can prove that an empty amount opens
        // no password dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        withdraw(activity, "", null);
        assertEquals("请输入提现换豆数", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
        withdraw(activity, "200", "111111");
        waitUntil(() -> "提现密码错误".equals(ShadowToast.getTextOfLatestToast()));
        withdraw(activity, "2000", "123456");
        // 2000 is more than the 1250 balance; the refusal names the current balance.
        waitUntil(() -> "换豆余额不足，当前余额 1250".equals(ShadowToast.getTextOfLatestToast()));
        // A freshly opened screen still shows 1250, so none of the three refused attempts took any
        // beans.
        assertEquals("1250", ((TextView) openFromMine(R.id.ll_supplier_extract).findViewById(R.id.tv_total_beans)).getText().toString());
    }

    private static ChangeBeanExtractActivity openFromMine(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        closeUpdatePrompt();
        click(main, R.id.ll_tab_mine);
        // The panel's store name and the account cached for this screen arrive together.
        TextView store = main.findViewById(entry == R.id.ll_supplier_extract ? R.id.tv_supplie_store_name : R.id.tv_alliance_store_name);
        waitUntil(() -> store.getText().length() > 0);
        click(main, entry);
        return Robolectric.buildActivity(ChangeBeanExtractActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void withdraw(ChangeBeanExtractActivity activity, String amount, String payPwd) throws Exception {
        allowRepeatClick();
        type(activity, R.id.et_cash_out_num, amount);
        click(activity, R.id.tv_confirm_extract);
        // A null password marks a case where the amount check stops before the password dialog, so
        // there is nothing more to fill.
        if (payPwd == null) return;
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_pwd)).setText(payPwd);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }
}
