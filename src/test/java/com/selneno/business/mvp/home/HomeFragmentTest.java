/*
 * Runs the home screen of MainActivity against the test server. The first test adds goods through
 * a direct multipart upload, then checks that the recommended list loads ten goods a page, appends
 * the last partial page on load-more, shows the foot tip once no page is left, reloads page one on
 * pull to refresh, and starts the detail screen with the tapped goods' id. The second test deletes
 * the goods of three merchant accounts, so the list shows a single no-data row instead. row() lays
 * the list out so that a view holder exists before its text is read through the inherited texts
 * helper.
 */
package com.selneno.business.mvp.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.api.ApiServer;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.constant.Constant;
import com.selneno.business.mvp.iot.bean.IotMyProductInfoBean;
import com.selneno.business.mvp.main.MainActivity;
import com.youth.banner.Banner;
import com.youth.banner.view.BannerViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.content.Intent;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends JobTest {

    /** An IoT merchant adds a product as IotUploadProductPresenter posts it. */
    public static void addProduct(String token, String name) throws Exception {
        // The spec JSON gives the one spec a price of 9.5, which is why the newly added goods
        // later show "￥ 9.5" on the home rows.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("goodsImageFile", "p.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}))
                .addFormDataPart("goodsName", name)
                .addFormDataPart("goodsSpecs", "[{\"goods_specs\":\"3\",\"price\":9.5}]")
                .addFormDataPart("productParameters", "P-" + name)
                .addFormDataPart("titleContent", "介绍" + name).build();
        Request request = new Request.Builder().url(Constant.BASE_URL + "iotBusinessList/goods/insertIotGoods").post(body).build();
        // The call runs synchronously on the shared OkHttp client, and try-with-resources closes
        // the response. The assertion fails the test unless the body contains "retCode":1.
        try (Response response = RetrofitClient.getOkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"retCode\":1"));
        }
    }

    public static String row(RecyclerView rv, int position) {
        // Without a measure and layout pass, the RecyclerView has created no holders, and
        // findViewHolderForAdapterPosition would return null. The width is exactly 1080 and the
        // height is at most 20000, so the layout covers the rows the tests read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return texts(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void hotGoodsPageThroughToTheLastPartialPage() throws Exception {
        ApiServer api = RetrofitClient.getApiServer();
        String token = api.iotLogin(IOT, PASSWORD).blockingFirst().getData().getToken();
        for (int i = 1; i <= 8; i++) addProduct(token, "新品" + i); // 7 seeded + 8 = 15 goods

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_recommend);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        TextView footTip = activity.findViewById(R.id.tv_foot_tip);
        // Fifteen goods fill a first page of 10. Row 0 is the last product added ("新品8"), so the
        // list runs newest first. A row's text is its name, its title content and its spec price.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        assertEquals("新品8\n介绍新品8\n￥ 9.5\n", row(rv, 0));
        assertEquals("平台公告：物联网商品专区上线，扫码设备享新人优惠",
                ((TextView) activity.findViewById(R.id.tv_title_content)).getText().toString());
        Banner banner = activity.findViewById(R.id.banner);
        // The banner's first child is its pager, and the pager's adapter holds 2 pages.
        assertEquals(2, ((BannerViewPager) banner.getChildAt(0)).getAdapter().getCount());

        // goods 11-15: the last, partial page, appended; a tap on it opens that goods
        RecyclerView.Adapter first = rv.getAdapter();
        refresh.autoLoadMore();
        waitUntil(() -> rv.getAdapter().getItemCount() == 15);
        // The adapter is the same instance and row 0 is unchanged, so the next page was appended
        // instead of replacing the list: 10 + 5 = 15.
        assertTrue(first == rv.getAdapter() && row(rv, 0).startsWith("新品8"));
        // Row 14 is the oldest seeded goods. Tapping it starts an activity with goodsId 1.
        assertEquals("共享充电宝 Pro\n三线快充，扫码即借，随借随还\n￥ 2.0\n", row(rv, 14));
        assertEquals(View.GONE, footTip.getVisibility());
        rv.findViewHolderForAdapterPosition(14).itemView.performClick();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("goodsId", 0));
        // the end: the foot tip, no request
        RecyclerView.Adapter last = rv.getAdapter();
        refresh.autoLoadMore();
        // settle() lets the tap run to completion. The foot tip becomes visible, the adapter stays
        // the same and the layout is no longer loading.
        settle();
        assertEquals(View.VISIBLE, footTip.getVisibility());
        assertTrue(last == rv.getAdapter() && !refresh.isLoading());

        // pull to refresh: page 1 again
        refresh.autoRefresh();
        // The count drops back to 10 and refreshing ends, which also hides the foot tip again.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10 && !refresh.isRefreshing());
        assertEquals(View.GONE, footTip.getVisibility());

        // After the refresh, row 8 of page one is a seeded goods with id 7, and tapping it opens
        // ProductDetailActivity.
        assertTrue(row(rv, 8).startsWith("自助烘干机"));
        rv.findViewHolderForAdapterPosition(8).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("goodsId", 0));
    }

    @Test
    public void noGoodsShowsTheNoDataRow() {
        ApiServer api = RetrofitClient.getApiServer();
        // For each of the three merchant phones, the loop logs in, reads page 1 of up to 10 of
        // that merchant's goods, and deletes each one by id.
        for (String phone : new String[]{IOT, "13700000005", "13700000006"}) {
            String token = api.iotLogin(phone, PASSWORD).blockingFirst().getData().getToken();
            IotMyProductInfoBean mine = api.iotMyProductInfo(token, 1, 10).blockingFirst().getData();
            for (IotMyProductInfoBean.IotListBean goods : mine.getIotList())
                api.iotDeleteProduct(token, String.valueOf(goods.getId())).blockingFirst();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_recommend);
        // With no goods, the adapter still reports one item, the row that carries the no-data
        // text.
        waitUntil(() -> rv.getAdapter() != null);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("暂无商品数据\n", row(rv, 0));
    }
}
