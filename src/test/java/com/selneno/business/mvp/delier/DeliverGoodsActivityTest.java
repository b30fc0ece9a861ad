/*
 * Tests shipping a supplier's hot order. The first test opens the deliver screen from the order
 * list's undelivered filter, picks a courier in the picker dialog, shows that a missing tracking
 * number is refused, and then reads the shipped orders straight from the server to find the
 * courier stored. The second starts the screen with an order fetched through the API while the
 * server address points at a closed port, so no courier list loads and confirming the empty picker
 * changes nothing. findAll walks a view tree to reach the picker's widgets.
 */
package com.selneno.business.mvp.delier;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.mvp.supplier.SupplieMyOrderActivity;
import com.selneno.business.mvp.supplier.bean.SupplierMyOrderBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeliverGoodsActivityTest extends JobTest {

    @Test
    public void undeliveredOrderShipsWithThePickedCourier() throws Exception {
        String token = login(1, SUPPLIER).getToken();
        SupplieMyOrderActivity orders = Robolectric.buildActivity(SupplieMyOrderActivity.class).setup().get();
        // Fragment 0 of the order screen is the hot-order tab whose list is checked.
        View hot = orders.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = hot.findViewById(R.id.rv_my_order);
        // The chip is tapped once the tab's first list is in: that answer would overtake the chip's.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 5);
        click(hot, R.id.tv_undeliver);
        // The undelivered filter leaves 2 of the 5 orders.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list binds its rows, so getChildAt(0) returns a real row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        click(rv.getChildAt(0), R.id.btn_order_deliver_or_delete);
        Intent intent = shadowOf(orders).getNextStartedActivity();
        DeliverGoodsActivity activity = Robolectric.buildActivity(DeliverGoodsActivity.class, intent).setup().get();
        // The default courier shows once the courier list has loaded; only then is the picker
        // opened.
        waitUntil(() -> "顺丰速运".contentEquals(((TextView) activity.findViewById(R.id.tv_express)).getText()));
        assertTrue(texts(activity).contains("李娜  15000000001\n广东省深圳市南山区粤海街道科技南路8号\n五常有机大米 5kg"));
        assertEquals("SOHO0001", ((TextView) activity.findViewById(R.id.tv_order_number)).getText().toString());

        click(activity, R.id.tv_express);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Value 1 of the first number picker selects 中通快递, as the assertion below confirms.
        findAll(picker.getWindow().getDecorView(), NumberPicker.class).get(0).setValue(1);
        // The confirm button is found by its 确定 label among all buttons in the dialog.
        for (Button b : findAll(picker.getWindow().getDecorView(), Button.class)) if ("确定".contentEquals(b.getText())) b.performClick();
        assertEquals("中通快递", ((TextView) activity.findViewById(R.id.tv_express)).getText().toString());

        click(activity, R.id.btn_right_deliver);
        settle();
        // Without a tracking number the press is refused and the screen stays open.
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        allowRepeatClick();
        type(activity, R.id.et_express, "ZT20240001");
        click(activity, R.id.btn_right_deliver);
        waitUntil(activity::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());

        // A hand-built POST with an empty body asks for hot orders with status 2, page 1 and size
        // 5, read as raw JSON text.
        String shipped = RetrofitClient.getOkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("selneno.server") + "/supplier/getSupplierOrderList?token=" + token + "&orderType=hot&status=2&pageNum=1&pageSize=5")
                .post(RequestBody.create(null, new byte[0])).build()).execute().body().string();
        // The order is listed with status 2 and carries the picked courier and the typed number.
        assertTrue(shipped.contains("\"orderNo\":\"SOHO0001\",\"orderType\":\"hot\",\"status\":2"));
        assertTrue(shipped.contains("\"courierName\":\"中通快递\",\"courierNumber\":\"ZT20240001\""));
    }

    /** The courier list can't be loaded: confirming the empty picker chooses nothing. */
    @Test
    public void confirmingTheEmptyCourierPickerChoosesNothing() {
        String token = login(1, SUPPLIER).getToken();
        // The first hot order with status "1" (page 1, size 5) serves as the order passed to the
        // screen.
        SupplierMyOrderBean.OrderListBean order = RetrofitClient.getApiServer().supplierMyOrder(token, "hot", "1", 1, 5).blockingFirst().getData().getOrderList().get(0);
        // These are the extras the deliver screen reads: orderType, flag 1 and the order bean
        // under orderInfo.
        Intent intent = new Intent().putExtra("orderType", "hot").putExtra("flag", 1).putExtra("orderInfo", order);
        String server = System.getProperty("selneno.server");
        System.setProperty("selneno.server", "http://127.0.0.1:1"); // nothing listens there
        DeliverGoodsActivity activity;
        try {
            activity = Robolectric.buildActivity(DeliverGoodsActivity.class, intent).setup().get();
            waitUntil(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally, so the tests that follow reach the server even if the wait
            // failed.
            System.setProperty("selneno.server", server);
        }
        TextView express = activity.findViewById(R.id.tv_express);
        String before = express.getText().toString();
        click(activity, R.id.tv_express);
        Dialog picker = ShadowDialog.getLatestDialog();
        for (Button b : findAll(picker.getWindow().getDecorView(), Button.class)) if ("确定".contentEquals(b.getText())) b.performClick();
        // The courier text is unchanged after confirming, and the screen has not closed.
        assertEquals(before, express.getText().toString());
        assertFalse(activity.isFinishing());
    }

    /**
     * Collects views of the given type depth first; a matching view is added without searching its
     * children, so get(0) is the first match in tree order.
     */
    private static <T extends View> java.util.List<T> findAll(View view, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
        return out;
    }
}
