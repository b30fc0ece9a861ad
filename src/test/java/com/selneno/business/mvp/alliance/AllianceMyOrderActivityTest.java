/*
 * Covers the alliance order screen's three tabs: store scan payments, takeaway orders and goods
 * orders. The tests check row texts and statuses, the takeaway accept and delivery buttons, and
 * the refund screen those rows open. They also ship a goods order through the deliver screen,
 * delete a finished one and page through store orders. The helpers lay the list out at fixed sizes
 * so that scrolling recycles rows; the commodity test also uses rowLooks to show that reused rows
 * display their own data.
 */
package com.selneno.business.mvp.alliance;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;
import com.selneno.business.adapter.AllianceGoodsOrderAdapter;
import com.selneno.business.adapter.AllianceStoreOrderAdapter;
import com.selneno.business.adapter.AllianceTakeOutFoodAdapter;
import com.selneno.business.mvp.delier.DeliverGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AllianceMyOrderActivityTest extends AllianceTest {

    /** The goods orders' row with this order number, after the list was scrolled to its end and back. */
    private static View goodsRow(RecyclerView rv, String orderNo) {
        // row(rv, 0) first waits for the adapter and lays the list out, so the scroll loop runs on
        // a filled list.
        row(rv, 0);
        // Scrolling by 0, then down 10000 and back up on a 500px list sends rows through the
        // recycler, so the row found afterwards is a reused one.
        for (int dy : new int[]{0, 10000, -10000}) {
            rv.scrollBy(0, dy);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 500);
        }
        // Each position is brought on screen by row and matched on the order number in its texts;
        // null means no row shows that number, which the delete check relies on.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (texts(row).contains(orderNo)) return row;
        }
        return null;
    }

    /** The texts a user sees under the view with their colours. */
    private static String look(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        // Each visible TextView adds its text, a slash and its text colour in hex, e.g. ff000000
        // for opaque black; a hidden view adds nothing for itself or its children.
        String out = view instanceof TextView ? ((TextView) view).getText() + "/" + Integer.toHexString(((TextView) view).getCurrentTextColor()) + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out += look(((ViewGroup) view).getChildAt(i));
        return out;
    }

    /** Each row's look on a tall list, after these scrolls on a short one (which reuse rows). */
    static List<String> rowLooks(RecyclerView rv, int... scrolls) {
        for (int dy : scrolls) {
            rv.scrollBy(0, dy);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 500);
        }
        // After the scrolls the list is laid out 30000px high, so each item is expected to have a
        // bound view to read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(look(rv.getLayoutManager().findViewByPosition(i)));
        return out;
    }

    @Test
    public void reusedTakeawayAndGoodsRowsShowTheirOwnStatus() {
        login(2, ALLIANCE);
        AllianceMyOrderActivity activity = Robolectric.buildActivity(AllianceMyOrderActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_my_order);
        waitUntil(() -> rv.getAdapter() instanceof AllianceStoreOrderAdapter);
        click(activity, R.id.tv_order_take_out_food);
        waitUntil(() -> rv.getAdapter() instanceof AllianceTakeOutFoodAdapter);
        // rowLooks(rv) with no scrolls is the untouched baseline; a status or colour left over
        // from a recycled row makes the two lists differ.
        assertEquals(rowLooks(rv), rowLooks(rv, 0, 10000, -10000));
        click(activity, R.id.tv_order_product);
        waitUntil(() -> rv.getAdapter() instanceof AllianceGoodsOrderAdapter);
        assertEquals(rowLooks(rv), rowLooks(rv, 0, 10000, -10000));
    }

    @Test
    public void storeTakeawayAndGoodsOrders() throws Exception {
        login(2, ALLIANCE);
        AllianceMyOrderActivity activity = Robolectric.buildActivity(AllianceMyOrderActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_my_order);
        // Eight store orders are seeded for this account; the first shows 58.00 scanned and 57.65
        // received.
        waitUntil(() -> rv.getAdapter().getItemCount() == 8);
        assertTrue(texts(row(rv, 0)).startsWith("扫码金额: 58.00 元\n到账金额: 57.65元\n"));
        // A payment arrives the day after it was made: one of today is not yet received.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // Whether row 0 counts as received depends on whether its text holds today's date in
        // yyyy-MM-dd, so the check holds on any day.
        assertTrue(texts(row(rv, 0)).endsWith(texts(row(rv, 0)).contains(today) ? "未到账\n" : "已到账\n"));
        // The fifth store order is a refunded one.
        assertTrue(texts(row(rv, 4)).endsWith("已退款\n"));

        click(activity, R.id.tv_order_take_out_food);
        waitUntil(() -> rv.getAdapter().getItemCount() == 8);
        assertTrue(texts(row(rv, 0)).contains("已支付"));
        // Accepting and then starting delivery move the first takeaway order from 已支付 through 已接单
        // to 配送中.
        click(row(rv, 0), R.id.btn_receiving_order);
        waitUntil(() -> texts(row(rv, 0)).contains("已接单"));
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        click(row(rv, 0), R.id.btn_right_delivery);
        waitUntil(() -> texts(row(rv, 0)).contains("配送中"));
        click(row(rv, 1), R.id.btn_order_refund);
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllianceTakeOutFoodRefundActivity.class.getName(), refund.getComponent().getClassName());
        // The second takeaway row opens the refund screen with orderId 2.
        assertEquals(2, refund.getIntExtra("orderId", 0));

        click(activity, R.id.tv_order_product);
        waitUntil(() -> rv.getAdapter().getItemCount() == 6);
        // The undelivered filter narrows the six goods orders down to two.
        click(activity, R.id.tv_undeliver);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        click(row(rv, 0), R.id.btn_order_deliver_or_delete);
        // The deliver screen is built from the intent the row started; its express company text
        // fills asynchronously, so the test waits before typing the tracking number.
        DeliverGoodsActivity deliver = Robolectric.buildActivity(DeliverGoodsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitUntil(() -> ((TextView) deliver.findViewById(R.id.tv_express)).length() > 0);
        type(deliver, R.id.et_express, "SF1234567890");
        click(deliver, R.id.btn_right_deliver);
        waitUntil(deliver::isFinishing);
        click(activity, R.id.tv_deliver);
        // The chip keeps the rows until its answer: the shipped list is told by its status.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2 && texts(row(rv, 0)).contains("已发货"));
        assertTrue(texts(row(rv, 0)).contains("DO200001"));

        click(activity, R.id.tv_all);
        waitUntil(() -> rv.getAdapter().getItemCount() == 6);
        // In the all tab DO200002 is still to be shipped, so the shared button reads 去发货; on the
        // finished DO200004 the same button deletes after a confirm.
        TextView toShip = goodsRow(rv, "DO200002").findViewById(R.id.btn_order_deliver_or_delete);
        assertTrue(toShip.isShown());
        assertEquals("去发货", toShip.getText().toString());
        View done = goodsRow(rv, "DO200004");
        assertTrue(done.findViewById(R.id.btn_order_deliver_or_delete).isShown());
        click(done, R.id.btn_order_deliver_or_delete);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Deleting removes one row: six goods orders become five, and DO200004 can no longer be
        // found.
        waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        assertEquals("订单删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(goodsRow(rv, "DO200004"));
    }

    @Test
    public void loadMoreShowsTheNextPage() throws Exception {
        // Seven more customers paid in the store: 15 store orders, two pages.
        JsonObject seed = seed();
        // Each copy of the first seeded store order gets id 101 to 107, an amount of 1 to 7 and a
        // time i minutes back; seven copies plus eight seeded orders make 15.
        JsonArray orders = seed.getAsJsonArray("storeOrders");
        for (int i = 1; i <= 7; i++) {
            JsonObject order = orders.get(0).getAsJsonObject().deepCopy();
            order.addProperty("id", 100 + i);
            order.addProperty("ordMoney", i);
            order.addProperty("time", "-" + i + "m");
            orders.add(order);
        }
        // The server restarts from the changed seed before login, so the extra orders exist when
        // the list loads.
        restartFrom(seed);
        login(2, ALLIANCE);
        AllianceMyOrderActivity activity = Robolectric.buildActivity(AllianceMyOrderActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_my_order);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        // The copy paid 1.00 has the latest time, so it heads the first page of ten.
        assertTrue(texts(row(rv, 0)).startsWith("扫码金额: 1.00 元"));

        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        waitUntil(() -> rv.getAdapter().getItemCount() == 15);
        assertTrue(texts(row(rv, 0)).startsWith("扫码金额: 1.00 元"));
        // Row 14, the last of the 15, is the seeded order paid 99.00.
        assertTrue(texts(row(rv, 14)).startsWith("扫码金额: 99.00 元"));

        // A third load finds nothing more: the footer tip shows and the count stays at 15.
        refresh.autoLoadMore();
        settle();
        assertTrue(activity.findViewById(R.id.tv_foot_tip).isShown());
        assertEquals(15, rv.getAdapter().getItemCount());
    }
}
