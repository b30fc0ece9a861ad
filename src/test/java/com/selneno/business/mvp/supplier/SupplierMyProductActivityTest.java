/*
 * Checks the supplier's product screen: each of the four tabs lists its goods, and the first rows
 * are compared text for text. It then checks that load-more on the hot tab appends the second page
 * and stops when the list ends. Rows are read by laying the list out on a tall surface and joining
 * each row's texts with '|'.
 */
package com.selneno.business.mvp.supplier;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.mvp.find.FindFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class SupplierMyProductActivityTest extends JobTest {

    @Test
    public void eachTabListsItsGoodsAndLoadsMore() {
        login(1, SUPPLIER);
        SupplierMyProductActivity activity = Robolectric.buildActivity(SupplierMyProductActivity.class).setup().get();
        assertEquals("热销\n抢购\n换商超市\n换票商城\n", texts(activity.findViewById(R.id.tab_my_product)));
        // Each entry holds the label and the row count, followed by the expected first rows.
        String[][] tabs = {{"热销", "10", "五常有机大米 5kg|东北五常稻花香，当季新米|￥59.90|"},
                {"抢购", "2", "蒙牛纯牛奶 24盒|限时抢购，整箱直发|￥39.90|", "农夫山泉 550ml×24|天然饮用水|￥26.50|"},
                {"换商超市", "2", "海天酱油 1.9L|换商超市专供|￥19.90|"}, {"换票商城", "1", "电影兑换券|换票商城 全国通用2D|￥35.00|"}};
        for (String[] tab : tabs) {
            View page = page(activity, tab[0]);
            waitUntil(() -> rows(page).size() == Integer.parseInt(tab[1]));
            // The expected rows after index 2 are compared with the same number of leading rows;
            // the 抢购 entry, for example, compares two.
            assertEquals(Arrays.asList(tab).subList(2, tab.length), rows(page).subList(0, tab.length - 2));
        }

        // 12 hot goods: the second page appends the last 2, then the list ends.
        View hot = page(activity, "热销");
        SmartRefreshLayout refresh = hot.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        waitUntil(() -> rows(hot).size() == 12);
        assertEquals(tabs[0][2], rows(hot).get(0));
        // Rows 10 and 11 are the appended page, so the first page holds ten.
        assertEquals(Arrays.asList("康师傅方便面 24袋|红烧牛肉面|￥52.00|", "舒肤佳香皂 6块|纯白清香|￥26.90|"), rows(hot).subList(10, 12));
        // The tip stays hidden right after a page that still added rows.
        assertEquals(View.GONE, hot.findViewById(R.id.tv_foot_tip).getVisibility());
        refresh.autoLoadMore();
        settle();
        // A further pull adds nothing, so the tip shows and the count stays at 12.
        assertEquals(View.VISIBLE, hot.findViewById(R.id.tv_foot_tip).getVisibility());
        assertEquals(12, rows(hot).size());
        FindFragmentTest.refreshWithoutServer(refresh);
    }

    private static View page(SupplierMyProductActivity activity, String tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (tab.equals(f.getArguments().getString("tab"))) return f.getView();
        throw new AssertionError("no tab " + tab);
    }

    private static List<String> rows(View page) {
        RecyclerView rv = page.findViewById(R.id.rv_my_product);
        // The tall layout makes every row a child, so the count covers the whole list.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        // texts ends each text with a newline, so each row ends in '|' once newlines become '|'.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(texts(rv.getChildAt(i)).replace('\n', '|'));
        return out;
    }
}
