/*
 * Exercises the supplier's order screen. It first checks the first rows of each of the four tabs,
 * finding every tab as a fragment by its "tab" argument. On the hot tab it then checks the status
 * chips, paging until the list ends, and deleting an appended order, which reloads the first page.
 * Rows are read by measuring and laying out the RecyclerView on a tall fixed surface so every row
 * becomes a child, and each row is reduced to "number|status". shows waits until that list equals
 * the expected one exactly, in order.
 */
package com.selneno.business.mvp.supplier;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.mvp.find.FindFragmentTest;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class SupplieMyOrderActivityTest extends JobTest {

    @Test
    public void tabsAndChipsListTheOrdersLoadMoreAndDelete() {
        login(1, SUPPLIER);
        SupplieMyOrderActivity activity = Robolectric.buildActivity(SupplieMyOrderActivity.class).setup().get();
        assertEquals("热销\n抢购\n换商超市\n换票商城\n", texts(activity.findViewById(R.id.tab_my_order)));
        // Each entry holds the tab label, the expected row count and a prefix of the first order
        // number.
        String[][] firstRows = {{"热销", "5", "SOHO0001"}, {"抢购", "4", "SOPU0011"}, {"换商超市", "2", "SOOF0015"}, {"换票商城", "2", "SOTI0017"}};
        for (String[] tab : firstRows) {
            View page = page(activity, tab[0]);
            waitUntil(() -> heads(page).size() == Integer.parseInt(tab[1]) && heads(page).get(0).startsWith(tab[2]));
        }

        View hot = page(activity, "热销");
        click(hot, R.id.tv_undeliver);
        // Each chip narrows the list to one status: two undelivered, one delivered, then four
        // settled.
        shows(hot, "SOHO0001|未发货", "SOHO0002|未发货");
        click(hot, R.id.tv_deliver);
        shows(hot, "SOHO0003|已发货");
        click(hot, R.id.tv_settlement);
        shows(hot, "SOHO0005|已结算", "SOHO0010|已结算", "SOHO0009|已结算", "SOHO0008|已结算");

        click(hot, R.id.tv_all);
        // The all chip returns to the first page of five.
        shows(hot, "SOHO0001|未发货", "SOHO0002|未发货", "SOHO0003|已发货", "SOHO0006|已取消", "SOHO0007|已退款");
        // 10 orders: the second page is appended, then the list ends, however often it is pulled.
        SmartRefreshLayout refresh = hot.findViewById(R.id.refresh_layout);
        // autoLoadMore starts the load-more path directly, without scrolling.
        refresh.autoLoadMore();
        waitUntil(() -> heads(hot).size() == 10);
        // Index 5 is the first appended row, so the first page holds five.
        assertEquals("SOHO0004|已完成", heads(hot).get(5));
        // Two more pulls must leave the list at ten.
        for (int i = 0; i < 2; i++) {
            refresh.autoLoadMore();
            settle();
        }
        // The foot tip is shown once the list has ended.
        assertEquals(View.VISIBLE, hot.findViewById(R.id.tv_foot_tip).getVisibility());

        // Deleting an appended order reloads the first page.
        click(row(hot, 5), R.id.btn_order_deliver_or_delete);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除该订单吗？", confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        shows(hot, "SOHO0001|未发货", "SOHO0002|未发货", "SOHO0003|已发货", "SOHO0006|已取消", "SOHO0007|已退款");
        assertEquals("订单删除成功", ShadowToast.getTextOfLatestToast());
        // After the reload the foot tip is hidden again, so loading more is possible once more.
        assertEquals(View.GONE, hot.findViewById(R.id.tv_foot_tip).getVisibility());

        // 9 orders left: the second page appends the last 4, then the list ends.
        refresh.autoLoadMore();
        // The appended page now starts with SOHO0005, because SOHO0004 is gone.
        waitUntil(() -> heads(hot).size() == 9 && heads(hot).get(5).startsWith("SOHO0005"));
        assertEquals(View.GONE, hot.findViewById(R.id.tv_foot_tip).getVisibility());
        refresh.autoLoadMore();
        settle();
        // A further pull finds nothing, so the tip shows and the count stays at nine.
        assertEquals(View.VISIBLE, hot.findViewById(R.id.tv_foot_tip).getVisibility());
        assertEquals(9, heads(hot).size());
        FindFragmentTest.refreshWithoutServer(refresh);
    }

    private static void shows(View page, String... heads) {
        waitUntil(() -> heads(page).equals(Arrays.asList(heads)));
    }

    private static View page(SupplieMyOrderActivity activity, String tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (tab.equals(f.getArguments().getString("tab"))) return f.getView();
        throw new AssertionError("no tab " + tab);
    }

    private static View row(View page, int index) {
        RecyclerView rv = page.findViewById(R.id.rv_my_order);
        // Measuring 1080 wide and up to 20000 tall gives every row room, so the children cover the
        // whole list and not only the rows a screen would show.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        // Returns null past the last row, which is what ends the loop in heads.
        return index < rv.getChildCount() ? rv.getChildAt(index) : null;
    }

    /** Each order row's number and status label. */
    private static List<String> heads(View page) {
        List<String> out = new ArrayList<>();
        // The index passed is the list's current size, so each pass lays out again and reads the
        // next row.
        for (View row; (row = row(page, out.size())) != null; ) {
            String[] cells = texts(row).split("\n");
            // Strips the "订单号：" prefix and appends the status line; a row with a single line gets
            // an empty status.
            out.add(cells[0].replace("订单号：", "") + "|" + (cells.length > 1 ? cells[1] : ""));
        }
        return out;
    }
}
