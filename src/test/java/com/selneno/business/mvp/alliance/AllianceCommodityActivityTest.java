/*
 * Exercises the alliance product list. It toggles a food's listing, deletes a food after a confirm
 * dialog, then switches to goods and does the same. It also checks that rows reused by scrolling
 * keep their own spec display, and it pages through load-more. confirm presses the positive button
 * of the latest dialog, so it must come right after the click that opened that dialog.
 */
package com.selneno.business.mvp.alliance;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;
import com.selneno.business.api.ApiServer;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.mvp.login.bean.LoginSQLBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AllianceCommodityActivityTest extends AllianceTest {

    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void foodsAndGoodsFlipAndDelete() throws Exception {
        login(2, ALLIANCE);
        AllianceCommodityActivity activity = Robolectric.buildActivity(AllianceCommodityActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_food);
        // The seeded data holds four foods for this login; the list fills asynchronously, hence
        // the wait before rows are read.
        waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        // texts joins each visible text with a newline; a food without specs shows only its name,
        // description, price and three buttons.
        assertEquals("香煎鸡排饭\n外酥里嫩\n￥24.00\n上架\n修改\n删除\n", texts(row(rv, 0)));
        assertTrue(texts(row(rv, 1)).startsWith("柠檬茶\n鲜柠檬手打\n￥12.00\n少冰\n去冰\n正常冰\n下架"));

        // The first food starts unlisted, with its button reading 上架; after the toggle the button
        // reads 下架.
        click(row(rv, 0), R.id.btn_food_is_loading);
        waitUntil(() -> texts(row(rv, 0)).contains("下架"));
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());

        click(row(rv, 1), R.id.btn_food_delete);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您确定删除柠檬茶"));
        confirm();
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertFalse(texts(rv).contains("柠檬茶"));

        click(activity, R.id.tv_order_goods);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3 && texts(rv).contains("保温杯"));
        assertEquals("保温杯 500ml\n316不锈钢\n￥69.00\n上架\n修改\n删除\n", texts(row(rv, 0)));
        click(row(rv, 0), R.id.btn_goods_is_loading);
        waitUntil(() -> texts(row(rv, 0)).contains("下架"));
        click(row(rv, 0), R.id.btn_goods_delete);
        confirm();
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aFoodWithoutSpecsShowsNoneOnAReusedRow() throws Exception {
        LoginSQLBean me = login(2, ALLIANCE);
        // Four spec-less foods are added through the API, so the list holds eight rows, more than
        // a 500px list shows, which forces row reuse.
        for (int i = 1; i <= 4; i++) {
            RetrofitClient.getApiServer().allianceUploadFoodInfo(me.getToken(), "seed-food1.png", "套餐" + i, "", 10 + i, "午市套餐", 1).blockingFirst();
        }
        RecyclerView rv = Robolectric.buildActivity(AllianceCommodityActivity.class).setup().get().findViewById(R.id.rv_food);
        waitUntil(() -> rv.getAdapter().getItemCount() == 8);
        // Compares each row's look before scrolling with its look after scrolling down 10000px and
        // back on a 500px list; a reused row that kept an older row's specs would differ.
        assertEquals(AllianceMyOrderActivityTest.rowLooks(rv), AllianceMyOrderActivityTest.rowLooks(rv, 0, 10000, -10000));
    }

    @Test
    public void loadMoreShowsTheNextPage() throws Exception {
        LoginSQLBean me = login(2, ALLIANCE);
        ApiServer api = RetrofitClient.getApiServer();
        // Twelve new foods plus the four seeded make 16; the first page holds 10, with the newest,
        // 套餐12, first.
        for (int i = 1; i <= 12; i++) {
            api.allianceUploadFoodInfo(me.getToken(), "seed-food1.png", "套餐" + i, "", 10 + i, "午市套餐", 1).blockingFirst();
        }
        AllianceCommodityActivity activity = Robolectric.buildActivity(AllianceCommodityActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_food);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        assertTrue(texts(row(rv, 0)).startsWith("套餐12"));

        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        waitUntil(() -> rv.getAdapter().getItemCount() == 16);
        assertTrue(texts(row(rv, 0)).startsWith("套餐12"));
        // Page one runs from 套餐12 down to 套餐3, so row 10 is 套餐2, followed by 套餐1 and the four
        // seeded foods.
        assertTrue(texts(row(rv, 10)).startsWith("套餐2"));
        // A row of the second page edits its own item.
        click(row(rv, 15), R.id.btn_food_change);
        AllianceUploadCommodityInfoActivity edit = Robolectric.buildActivity(AllianceUploadCommodityInfoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(texts(edit).contains("餐品名称\n招牌黄焖鸡米饭\n"));

        // A third load finds nothing more: the footer tip shows and the count stays at 16.
        refresh.autoLoadMore();
        settle();
        assertTrue(activity.findViewById(R.id.tv_foot_tip).isShown());
        assertEquals(16, rv.getAdapter().getItemCount());
    }
}
