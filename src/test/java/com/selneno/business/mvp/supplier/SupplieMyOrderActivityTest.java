package com.selneno.business.mvp.supplier;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.JobTest;
import com.selneno.business.R;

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
import static org.junit.Assert.assertTrue;

public class SupplieMyOrderActivityTest extends JobTest {

    @Test
    public void tabsAndChipsListTheOrdersLoadMoreAndDelete() {
        login(1, SUPPLIER);
        SupplieMyOrderActivity activity = Robolectric.buildActivity(SupplieMyOrderActivity.class).setup().get();
        settle();
        assertEquals("热销\n抢购\n换商超市\n换票商城\n", texts(activity.findViewById(R.id.tab_my_order)));
        String[][] firstRows = {{"热销", "5", "SOHO0001"}, {"抢购", "4", "SOPU0011"}, {"换商超市", "2", "SOOF0015"}, {"换票商城", "2", "SOTI0017"}};
        for (String[] tab : firstRows) {
            List<String> rows = rows(page(activity, tab[0]));
            assertEquals(Integer.parseInt(tab[1]), rows.size());
            assertTrue(rows.get(0).startsWith("订单号：" + tab[2]));
        }

        View hot = page(activity, "热销");
        click(hot, R.id.tv_undeliver);
        settle();
        assertEquals(Arrays.asList("SOHO0001|未发货", "SOHO0002|未发货"), heads(hot));
        click(hot, R.id.tv_deliver);
        settle();
        assertEquals(Arrays.asList("SOHO0003|已发货"), heads(hot));
        click(hot, R.id.tv_settlement);
        settle();
        assertEquals(Arrays.asList("SOHO0005|已结算", "SOHO0010|已结算", "SOHO0009|已结算", "SOHO0008|已结算"), heads(hot));

        click(hot, R.id.tv_all);
        settle();
        assertEquals("SOHO0006|已取消", heads(hot).get(3));
        click(row(hot, 3), R.id.btn_order_deliver_or_delete);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除该订单吗？", confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> !rows(hot).get(3).contains("SOHO0006"));
        assertEquals("订单删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("SOHO0001|未发货", "SOHO0002|未发货", "SOHO0003|已发货", "SOHO0007|已退款", "SOHO0004|已完成"), heads(hot));

        // 9 orders left: the second page holds the last 4, then the list ends.
        SmartRefreshLayout refresh = hot.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        waitUntil(() -> rows(hot).get(0).contains("SOHO0005"));
        assertEquals(4, rows(hot).size());
        assertEquals(View.GONE, hot.findViewById(R.id.tv_foot_tip).getVisibility());
        refresh.autoLoadMore();
        settle();
        assertEquals(View.VISIBLE, hot.findViewById(R.id.tv_foot_tip).getVisibility());
        assertEquals(4, rows(hot).size());
    }

    private static View page(SupplieMyOrderActivity activity, String tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (tab.equals(f.getArguments().getString("tab"))) return f.getView();
        throw new AssertionError("no tab " + tab);
    }

    private static View row(View page, int index) {
        RecyclerView rv = page.findViewById(R.id.rv_my_order);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        return index < rv.getChildCount() ? rv.getChildAt(index) : null;
    }

    /** Each row's texts, one line. */
    private static List<String> rows(View page) {
        List<String> out = new ArrayList<>();
        for (View row; (row = row(page, out.size())) != null; ) out.add(texts(row).replace('\n', '|'));
        return out;
    }

    /** Each row's order number and status label. */
    private static List<String> heads(View page) {
        List<String> out = new ArrayList<>();
        for (String row : rows(page)) {
            String[] cells = row.substring("订单号：".length()).split("\\|");
            out.add(cells[0] + "|" + cells[1]);
        }
        return out;
    }
}
