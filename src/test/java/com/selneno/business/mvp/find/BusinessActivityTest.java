/*
 * Tests the store screen reached from the Find list. openStore builds MainActivity, opens Find,
 * taps the row at the given position and builds BusinessActivity from the intent started. The
 * first test adds eight products to the first store so its goods page as 10 and then 1 before the
 * list ends, and then checks a refresh with no server. The second deletes the third store's
 * products and expects the no-data view.
 */
package com.selneno.business.mvp.find;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.api.ApiServer;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.mvp.home.HomeFragmentTest;
import com.selneno.business.mvp.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BusinessActivityTest extends JobTest {

    /** The store a tap on the Find list opens. */
    private static BusinessActivity openStore(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView stores = FindFragmentTest.openFind(main).findViewById(R.id.rv_recommend);
        waitUntil(() -> stores.getAdapter() != null);
        // The returned text is not used; the call comes before the holder lookup below, which
        // returns null for a position that has no bound view.
        HomeFragmentTest.row(stores, position);
        stores.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(BusinessActivity.class, intent).setup().get();
    }

    @Test
    public void storeHeaderAndGoodsGridPageToTheEnd() throws Exception {
        ApiServer api = RetrofitClient.getApiServer();
        // Logs in as the IoT account whose store is row 0, so products added with this token
        // appear in that store.
        String token = api.iotLogin(IOT, PASSWORD).blockingFirst().getData().getToken();
        for (int i = 1; i <= 8; i++) HomeFragmentTest.addProduct(token, "新品" + i); // 3 + 8 = 11 goods

        BusinessActivity activity = openStore(0);
        RecyclerView rv = activity.findViewById(R.id.rv_goods);
        waitUntil(() -> rv.getAdapter() != null);
        assertEquals("智联共享充电\n共享充电宝、智能充电桩\n广东省深圳市南山区海岸城购物中心L1\n",
                texts((View) activity.findViewById(R.id.tv_store_name).getParent()));
        // The first page holds 10 of the 11 goods, and the no-data view stays hidden.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_no_data).getVisibility());
        // The last product added is listed first.
        assertEquals("新品8\n9.5元/3\n", HomeFragmentTest.row(rv, 0));

        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        // Loading more appends the single remaining product: 10 + 1 = 11.
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals("新品8\n9.5元/3\n", HomeFragmentTest.row(rv, 0));
        // Row 10, the last one, is a product the store was seeded with.
        assertEquals("共享充电宝 Pro\n2.0元/1\n", HomeFragmentTest.row(rv, 10));
        refresh.autoLoadMore();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_foot_tip).getVisibility());
        FindFragmentTest.refreshWithoutServer(refresh);
    }

    @Test
    public void aStoreWithoutGoodsShowsTheNoDataView() {
        ApiServer api = RetrofitClient.getApiServer();
        // Logs in as the account behind the store in row 2 of the Find list.
        String token = api.iotLogin("13700000006", PASSWORD).blockingFirst().getData().getToken();
        // Deleting products 6 and 7 leaves this store with no goods.
        for (String id : new String[]{"6", "7"}) api.iotDeleteProduct(token, id).blockingFirst();
        BusinessActivity activity = openStore(2);
        waitUntil(() -> activity.findViewById(R.id.cl_no_data).getVisibility() == View.VISIBLE);
        // With no goods the list never gets an adapter; only the no-data view shows.
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.rv_goods)).getAdapter());
    }
}
