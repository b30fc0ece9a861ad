/*
 * Tests IotMyProductActivity and holds list helpers that the other IoT tests import. rows() lays a
 * list out tall enough for every row to become a child view. waitRows() waits for an item count
 * and then returns those rows. seedMore() restarts the test server from the seed plus generated
 * rows. The tests cover row text and buttons, dialog-confirmed delete, row recycling for goods
 * without specs, and paging, which starts again at page one after a delete.
 */
package com.selneno.business.mvp.iot;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.constant.CacheData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IotMyProductActivityTest extends JobTest {

    /** The rows a user sees once the list has them. */
    static List<View> rows(RecyclerView rv) {
        // The height is exactly 30000 rather than a maximum, so every row up to that height is
        // bound and laid out. The child order is the layout order.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
        return rows;
    }

    static List<View> waitRows(RecyclerView rv, int count) {
        // The wait compares the adapter's count; rows are read only after it matches.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return rows(rv);
    }

    /** Restarts the server from the seed plus `count` rows of `table` made from the template (%d = 1..count). */
    static void seedMore(String table, int count, String template) throws Exception {
        JsonObject seed = seed();
        for (int i = 1; i <= count; i++) {
            // The template is formatted with i for each of its %d or %1$d places.
            JsonObject row = JsonParser.parseString(String.format(template, i)).getAsJsonObject();
            // Ids start at 101 so that they do not clash with seed rows, as the 100 offset leaves
            // room for them.
            row.addProperty("id", 100 + i);
            seed.getAsJsonArray(table).add(row);
        }
        // Every row is appended before the server restarts, so the server starts with the whole
        // set at once.
        restartFrom(seed);
    }

    @Test
    public void productsWithSpecsRowButtonsOpenTheirScreensAndDeleteAsks() {
        login(3, IOT);
        IotMyProductActivity activity = Robolectric.buildActivity(IotMyProductActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_my_product);
        List<View> rows = waitRows(rv, 3);
        // Row 0 is goods 3 (model ZL-W15). Its text is the name, the title, the price of a spec,
        // the two spec values, then the four button labels.
        assertEquals("无线充电座\n15W无线快充\n￥3.00\n2\n5\n录入\n适配率\n修改\n删除\n", texts(rows.get(0)));
        assertEquals("共享充电宝 Pro\n三线快充，扫码即借，随借随还\n￥2.00\n1\n24\n录入\n适配率\n修改\n删除\n", texts(rows.get(2)));

        click(rows.get(0), R.id.btn_change);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(IotUploadProductActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the row position 0 and type 2, not the goods id.
        assertEquals(0, edit.getIntExtra("position", -1));
        assertEquals(2, edit.getIntExtra("type", -1));
        click(rows.get(0), R.id.btn_adaptation);
        Intent device = shadowOf(activity).getNextStartedActivity();
        assertEquals(IotDeviceSetActivity.class.getName(), device.getComponent().getClassName());
        // The adaptation screen takes goodsId as an int, while the code-input screen below takes
        // it and the model as Strings.
        assertEquals(3, device.getIntExtra("goodsId", 0));
        click(rows.get(0), R.id.btn_input);
        Intent codes = shadowOf(activity).getNextStartedActivity();
        assertEquals(IotInputProductCodeActivity.class.getName(), codes.getComponent().getClassName());
        assertEquals("3", codes.getStringExtra("goodsId"));
        assertEquals("ZL-W15", codes.getStringExtra("productModel"));

        click(rows.get(1), R.id.btn_delete);
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog names the goods in row 1.
        assertEquals("您确定删除桌面充电宝柜", ask.getContentView().getText().toString());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the dialog deletes the goods and reloads the list to 2 rows, so the charging
        // bank moves to row 1.
        rows = waitRows(rv, 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(rows.get(1)).startsWith("共享充电宝 Pro\n"));
    }

    @Test
    public void productsWithoutSpecsShowNoneOnReusedRows() throws Exception {
        // Five goods with an empty specs array bring the merchant's list to 3 + 5 = 8.
        seedMore("iotGoods", 5, "{\"owner\":\"13700000001\",\"goodsName\":\"测试产品%d\",\"titleUrl\":\"seed-iotg1.png\","
                + "\"titleContent\":\"说明\",\"productParameters\":\"T-1\",\"time\":\"-1d\",\"specs\":[]}");
        login(3, IOT);
        RecyclerView rv = Robolectric.buildActivity(IotMyProductActivity.class).setup().get().findViewById(R.id.rv_my_product);
        List<String> fresh = new ArrayList<>();
        for (View row : waitRows(rv, 8)) fresh.add(texts(row));
        // A short screen scrolled to the end and back reuses the rows of products with specs.
        for (int dy : new int[]{0, 10000, -10000}) {
            rv.scrollBy(0, dy);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 500);
        }
        List<String> shown = new ArrayList<>();
        for (View row : rows(rv)) shown.add(texts(row));
        assertEquals(fresh, shown);
    }

    @Test
    public void loadMoreAddsTheLastPartialPageThenTheFooterAndADeleteStartsAgainAtPageOne() throws Exception {
        // Nine goods with one spec each bring the total to 12, a page of 10 followed by a last
        // page of 2.
        seedMore("iotGoods", 9, "{\"owner\":\"13700000001\",\"goodsName\":\"测试产品%d\",\"titleUrl\":\"seed-iotg1.png\","
                + "\"titleContent\":\"说明\",\"productParameters\":\"T-1\",\"time\":\"-1d\",\"specs\":[{\"goodsSpecs\":\"1\",\"price\":1.0}]}");
        login(3, IOT);
        IotMyProductActivity activity = Robolectric.buildActivity(IotMyProductActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_my_product);
        waitRows(rv, 10);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        List<View> rows = waitRows(rv, 12);
        assertTrue(texts(rows.get(11)).startsWith("共享充电宝 Pro\n"));
        // The edit screen reads the cached list at the row's position.
        assertEquals("共享充电宝 Pro", CacheData.shared().iotMyProductInfoBean.getIotList().get(11).getGoodsName());
        View foot = activity.findViewById(R.id.tv_foot_tip);
        assertFalse(foot.getVisibility() == View.VISIBLE);
        refresh.autoLoadMore();
        settle();
        // A load-more past the end only shows the foot tip, and the count stays at 12.
        assertEquals(View.VISIBLE, foot.getVisibility());
        assertEquals(12, rv.getAdapter().getItemCount());

        click(rows.get(0), R.id.btn_delete);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // After the delete, the list reloads from page one (10 of the 11 left), and one more
        // load-more brings the 11th.
        waitRows(rv, 10);
        refresh.autoLoadMore();
        waitRows(rv, 11);
    }
}
