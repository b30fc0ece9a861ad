/*
 * Opens the seventh hot-goods row on the home screen and replays the intent it starts into
 * ProductDetailActivity. It then checks that the model, the descriptions, the price per hour, the
 * brand, the function and a one-image banner all come from that goods.
 */
package com.selneno.business.mvp.home;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.mvp.main.MainActivity;
import com.youth.banner.Banner;
import com.youth.banner.view.BannerViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ProductDetailActivityTest extends JobTest {

    private static String text(ProductDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aHotGoodsRowOpensItsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.rv_recommend);
        // With only the seed data, the home list holds 7 goods, so row 6 is the last one.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 7);
        assertEquals("共享充电宝 Pro\n三线快充，扫码即借，随借随还\n￥ 2.0\n", HomeFragmentTest.row(rv, 6));
        rv.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();

        // The captured intent carries the goodsId extra that the detail screen loads by.
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // The detail data arrives asynchronously, so the test waits for the model text before it
        // reads the other fields.
        waitUntil(() -> text(activity, R.id.tv_model).equals("ZL-CB200"));
        assertEquals("共享充电宝 Pro", text(activity, R.id.tv_product_dec));
        assertEquals("三线快充，扫码即借，随借随还", text(activity, R.id.tv_product_dec_2));
        assertEquals("2.0元/1小时", text(activity, R.id.tv_price));
        assertEquals("共享充电宝 Pro", text(activity, R.id.tv_brand));
        assertEquals("三线快充，扫码即借，随借随还", text(activity, R.id.tv_function));
        Banner banner = activity.findViewById(R.id.banner);
        assertEquals(1, ((BannerViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }
}
