/*
 * Tests the supplier's withdrawal records screen, which the "flag" extra 1 selects, for paging and
 * for a refused refresh. The first test adds withdrawals through the API and then reads pages of
 * ten until the list ends. The second ends the login on the server after the first page and checks
 * that the refresh reports the refusal and stops its indicator.
 */
package com.selneno.business.mvp.change_bean;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.api.RetrofitClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ExtractRecordsActivityTest extends JobTest {

    /** 3 seeded and 11 new withdrawals: the second page appends the last 4, then the list ends. */
    @Test
    public void loadMoreAppendsTheLastPartialPage() {
        String token = login(1, SUPPLIER).getToken();
        // Eleven withdrawals of 10 beans with the right pay password, added to the 3 seeded
        // records, make 14.
        for (int i = 0; i < 11; i++) RetrofitClient.getApiServer().supplierExtractChangeBeans(token, "10", "123456").blockingFirst();
        ExtractRecordsActivity activity = Robolectric.buildActivity(ExtractRecordsActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_extract_records);
        // The first page holds 10 records.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        // The second page appends the remaining 4: 10 + 4 = 14.
        waitUntil(() -> rv.getAdapter().getItemCount() == 14);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        // Newest first: rows 0 and 10 are new 10-bean withdrawals, and row 13 is the oldest seeded
        // record, of 300.
        assertTrue(texts(rv.getChildAt(0)).startsWith("10\n"));
        assertTrue(texts(rv.getChildAt(10)).startsWith("10\n"));
        assertTrue(texts(rv.getChildAt(13)).startsWith("300\n"));
        // The foot tip stays hidden while a page came back with records.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_foot_tip).getVisibility());
        refresh.autoLoadMore();
        settle();
        // A further load with nothing left shows the foot tip and adds no rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_foot_tip).getVisibility());
        assertEquals(14, rv.getAdapter().getItemCount());
    }

    /** A refresh the server refuses (the login ended) shows its message and ends the indicator. */
    @Test
    public void aFailedRefreshEndsTheIndicator() {
        String token = login(1, SUPPLIER).getToken();
        ExtractRecordsActivity activity = Robolectric.buildActivity(ExtractRecordsActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_extract_records);
        waitUntil(() -> rv.getAdapter() != null);
        // The token is ended on the server only after the first load, so it is the refresh itself
        // that gets refused.
        RetrofitClient.getApiServer().supplierLoginOut(token).blockingFirst();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the server's reason in parentheses after the app's own text.
        assertEquals("登录已失效，请重新登录 (unknown token)", ShadowToast.getTextOfLatestToast());
        assertFalse(refresh.isRefreshing());
    }
}
