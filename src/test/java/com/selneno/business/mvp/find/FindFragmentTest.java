/*
 * Tests the Find tab's store list, and offers openFind and refreshWithoutServer to other tests.
 * openFind presses the Find tab and returns the FindFragment's view. The first test lists the 3
 * seeded stores, shows that loading more ends at once, and checks that a tap starts
 * BusinessActivity with the store bean as an extra. The second adds nine IoT accounts to the seed
 * and restarts the server from it, so 12 stores page as 10 and then 2, and it ends with a refresh
 * that cannot reach the server.
 */
package com.selneno.business.mvp.find;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.mvp.home.HomeFragmentTest;
import com.selneno.business.mvp.main.MainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class FindFragmentTest extends JobTest {

    /** The Find tab as a user opens it: MainActivity, then the tab. */
    static View openFind(MainActivity activity) {
        click(activity, R.id.ll_tab_find);
        // The fragment is found by type among MainActivity's fragments; the method fails with
        // AssertionError when none is a FindFragment.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof FindFragment) return f.getView();
        throw new AssertionError("no Find tab");
    }

    @Test
    public void storesLoadToTheEndAndATapOpensTheStore() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View find = openFind(activity);
        RecyclerView rv = find.findViewById(R.id.rv_recommend);
        waitUntil(() -> rv.getAdapter() != null);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("智联共享充电\n共享充电宝、智能充电桩\n广东省深圳市南山区海岸城购物中心L1\n", HomeFragmentTest.row(rv, 0));
        assertEquals("净水源自助洗衣\n自助净水、洗衣设备\n广东省深圳市罗湖区万象城L2\n", HomeFragmentTest.row(rv, 2));

        // 3 stores: load more ends at once with the foot tip
        RecyclerView.Adapter shown = rv.getAdapter();
        SmartRefreshLayout refresh = find.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        settle();
        assertEquals(View.VISIBLE, find.findViewById(R.id.tv_foot_tip).getVisibility());
        // The adapter is the same object, so a load more that finds nothing left leaves the list
        // as it was.
        assertSame(shown, rv.getAdapter());

        HomeFragmentTest.row(rv, 1);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The tap starts BusinessActivity and passes the tapped store as the serializable
        // "business" extra.
        assertEquals(BusinessActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("乐享按摩椅", ((com.selneno.business.mvp.find.bean.BusinessListBean.IotBusListBean)
                intent.getSerializableExtra("business")).getShopName());
    }

    /** 9 more IoT stores, 12 listed: the second page is appended; a failed refresh ends its indicator. */
    @Test
    public void loadMoreAppendsTheNextStoresAndAFailedRefreshEnds() throws Exception {
        JsonObject seed = seed();
        JsonArray accounts = seed.getAsJsonArray("accounts");
        for (int i = 1; i <= 9; i++) {
            // Each new store copies seed account 7 and gets its own id (30101 to 30109), phone and
            // shop name (门店1 to 门店9).
            JsonObject store = accounts.get(7).getAsJsonObject().deepCopy();
            store.addProperty("id", 30100 + i);
            store.addProperty("phone", "1370000010" + i);
            store.getAsJsonObject("form").addProperty("shopName", "门店" + i);
            accounts.add(store);
        }
        // The server is restarted from the changed seed, so all nine accounts exist before the app
        // asks for stores.
        restartFrom(seed);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View find = openFind(activity);
        RecyclerView rv = find.findViewById(R.id.rv_recommend);
        // 3 + 9 = 12 stores, of which the first page holds 10.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = find.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        // The second page appends the last 2, so 门店9 ends up in row 11.
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        assertTrue(HomeFragmentTest.row(rv, 0).startsWith("智联共享充电\n") && HomeFragmentTest.row(rv, 11).startsWith("门店9\n"));
        rv.findViewHolderForAdapterPosition(11).itemView.performClick();
        assertEquals("门店9", ((com.selneno.business.mvp.find.bean.BusinessListBean.IotBusListBean)
                shadowOf(activity).getNextStartedActivity().getSerializableExtra("business")).getShopName());
        // Runs the shared check for a refresh with no server on this same list.
        refreshWithoutServer(refresh);
    }

    /** A refresh while the server can't be reached: its message shows and the indicator ends. */
    public static void refreshWithoutServer(SmartRefreshLayout refresh) {
        // The current address is kept so it can be restored after the failing refresh.
        String server = System.getProperty("selneno.server");
        System.setProperty("selneno.server", "http://127.0.0.1:1"); // nothing listens there
        try {
            refresh.autoRefresh();
            waitUntil(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally, so the server address is back even when the wait fails.
            System.setProperty("selneno.server", server);
        }
        // The failed refresh must still end the refresh indicator.
        assertFalse(refresh.isRefreshing());
    }
}
