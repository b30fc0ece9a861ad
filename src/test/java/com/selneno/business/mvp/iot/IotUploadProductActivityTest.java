/*
 * Tests IotUploadProductActivity in add mode (type 1) and in edit mode. addSpec() fills the
 * screen's bound spec and price fields and taps add. row() reads a spec row as "spec/price". The
 * tests cover refused specs, deleting and editing spec rows, removing a row made equal to another,
 * and uploading a new product. That product then leads My Products, with its edited price on the
 * home list. In edit mode the form is prefilled, an empty spec is refused, and the saved change
 * appears after the list screen resumes.
 */
package com.selneno.business.mvp.iot;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.constant.CacheData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.selneno.business.mvp.iot.IotMyProductActivityTest.rows;
import static com.selneno.business.mvp.iot.IotMyProductActivityTest.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IotUploadProductActivityTest extends JobTest {

    private static void addSpec(IotUploadProductActivity activity, String spec, String price) {
        // The spec rows reuse the ids of the input pair: type into the pair the screen bound.
        activity.etProductSpec.setText(spec);
        activity.etProductPrices.setText(price);
        click(activity, R.id.tv_add_more);
    }

    private static String text(IotUploadProductActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String row(View row) {
        return ((TextView) row.findViewById(R.id.et_product_spec)).getText() + "/" + ((TextView) row.findViewById(R.id.et_product_prices)).getText();
    }

    @Test
    public void newProductWithSpecRowsAppearsInMyProductsAndOnHome() throws Exception {
        login(3, IOT);
        IotUploadProductActivity activity = Robolectric.buildActivity(IotUploadProductActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView specs = activity.findViewById(R.id.rv_et_product_attr);

        addSpec(activity, "1", "");
        // An empty price is refused with a toast and adds no row.
        assertEquals("请填写产品规格和价格", ShadowToast.getTextOfLatestToast());
        addSpec(activity, "1", "2");
        addSpec(activity, "3", "5");
        addSpec(activity, "8", "9");
        List<View> rows = rows(specs);
        // A stored price is shown reformatted as a decimal, so "2" is shown as 2.0.
        assertEquals("1/2.0 3/5.0 8/9.0", row(rows.get(0)) + " " + row(rows.get(1)) + " " + row(rows.get(2)));
        // A successful add clears the input spec field.
        assertEquals("", activity.etProductSpec.getText().toString());
        rows.get(1).findViewById(R.id.iv_delete).performClick();
        // Deleting row 1 (3/5) shifts 8/9 to row 1. The price set afterwards shows as typed, "12",
        // not reformatted.
        rows = rows(specs);
        ((TextView) rows.get(1).findViewById(R.id.et_product_prices)).setText("12");
        assertEquals("1/2.0 8/12", row(rows.get(0)) + " " + row(rows.get(1)));

        IotSubmissionActivityTest.pick(activity, R.id.iv_add_picture, IotSubmissionActivityTest.png("goods"));
        type(activity, R.id.et_product_name, "共享雨伞");
        allowRepeatClick();
        click(activity, R.id.btn_upload);
        // With a picture and a name but no parameter, the upload is refused.
        assertEquals("请填写产品参数", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_product_parameter_name, "YS-01");
        type(activity, R.id.et_product_des, "扫码借伞");
        allowRepeatClick();
        click(activity, R.id.btn_upload);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().startsWith("产品上传成功"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // The success dialog's negative button finishes the screen.
        assertTrue(activity.isFinishing());

        IotMyProductActivity mine = Robolectric.buildActivity(IotMyProductActivity.class).setup().get();
        View first = waitRows(mine.findViewById(R.id.rv_my_product), 4).get(0);
        // The new product leads the list of now 4 goods, with price ￥2.00 from its first spec and
        // spec values 1 and 8.
        assertTrue(texts(first), texts(first).startsWith("共享雨伞\n扫码借伞\n￥2.00\n1\n8\n"));
        // The home list's first goods has 12.0 as its second spec's price, so the value typed into
        // the row was the one sent.
        assertEquals("12.0", String.valueOf(RetrofitClient.getApiServer().homeHotGoodsList(1, 10).blockingFirst()
                .getData().getIotList().get(0).getGoodsSpecsList().get(1).getPrice()));
    }

    @Test
    public void aLonePointAsPriceAndASpecMadeEqualToAnotherKeepTheScreen() {
        login(3, IOT);
        IotUploadProductActivity activity = Robolectric.buildActivity(IotUploadProductActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView specs = activity.findViewById(R.id.rv_et_product_attr);
        addSpec(activity, "1", ".");
        // A price of "." alone is refused like an empty one.
        assertEquals("请填写产品规格和价格", ShadowToast.getTextOfLatestToast());
        addSpec(activity, "1", "2");
        addSpec(activity, "3", "2");
        addSpec(activity, "5", "2");
        // The second row becomes the first one's twin and goes: the list shows what is left.
        ((TextView) rows(specs).get(1).findViewById(R.id.et_product_spec)).setText("1");
        List<View> rows = rows(specs);
        // Setting row 1's spec to "1" makes it equal row 0, so that row is removed. Rows 1/2.0 and
        // 5/2.0 remain, 2 in all.
        assertEquals("1/2.0 5/2.0 2", row(rows.get(0)) + " " + row(rows.get(1)) + " " + rows.size());
        ((TextView) rows.get(1).findViewById(R.id.et_product_prices)).setText(".");
        // A "." typed into an existing row's price stays as shown and does not remove the row.
        assertEquals("5/.", row(rows(specs).get(1)));
        // A twin once more, after the rows were bound again: each field's change is saved once.
        ((TextView) rows.get(1).findViewById(R.id.et_product_prices)).setText("2");
        ((TextView) rows.get(1).findViewById(R.id.et_product_spec)).setText("1");
        // Only the row 1/2.0 remains.
        assertEquals("1/2.0 1", row(rows(specs).get(0)) + " " + rows(specs).size());
    }

    @Test
    public void editChangesTheProductAndAnEmptySpecIsRefused() throws Exception {
        login(3, IOT);
        ActivityController<IotMyProductActivity> mine = Robolectric.buildActivity(IotMyProductActivity.class).setup();
        RecyclerView list = mine.get().findViewById(R.id.rv_my_product);
        click(waitRows(list, 3).get(0), R.id.btn_change);
        // The list activity is paused while the edit screen is open, and it is resumed later so
        // that it reloads.
        mine.pause();
        IotUploadProductActivity activity = Robolectric.buildActivity(IotUploadProductActivity.class,
                shadowOf(mine.get()).getNextStartedActivity()).setup().get();
        List<View> rows = rows(activity.findViewById(R.id.rv_et_product_attr));
        // The title, the fields, the button text and both spec rows (2/3.0 and 5/6.0) are
        // prefilled from the cached product at that position.
        assertEquals("修改产品 无线充电座 ZL-W15 15W无线快充 确认修改 2/3.0 5/6.0", text(activity, R.id.tv_title) + " "
                + text(activity, R.id.et_product_name) + " " + text(activity, R.id.et_product_parameter_name) + " "
                + text(activity, R.id.et_product_des) + " " + text(activity, R.id.btn_upload) + " " + row(rows.get(0)) + " " + row(rows.get(1)));

        ((TextView) rows.get(0).findViewById(R.id.et_product_spec)).setText("");
        click(activity, R.id.btn_upload);
        settle();
        assertEquals("请填写产品规格和价格", ShadowToast.getTextOfLatestToast());
        // The refused edit keeps the screen open.
        assertFalse(activity.isFinishing());

        ((TextView) rows.get(0).findViewById(R.id.et_product_spec)).setText("4");
        // In edit mode a new picture is uploaded at once and its address is sent with the change.
        IotSubmissionActivityTest.pick(activity, R.id.iv_add_picture, IotSubmissionActivityTest.png("goods"));
        type(activity, R.id.et_product_name, "无线充电座 2代");
        allowRepeatClick();
        click(activity, R.id.btn_upload);
        waitUntil(activity::isFinishing);
        // After the save, the screen finishes with the modification toast.
        assertEquals("产品修改成功", ShadowToast.getTextOfLatestToast());

        mine.resume();
        waitUntil(() -> texts(rows(list).get(0)).startsWith("无线充电座 2代\n15W无线快充\n￥3.00\n4\n5\n"));
        // The cached product now has a titleUrl under the local test server's /files/ path,
        // starting with iot-, which is the address of the picture just uploaded.
        assertTrue(CacheData.shared().iotMyProductInfoBean.getIotList().get(0).getTitleUrl().matches("http://127.0.0.1:\\d+/files/iot-.*"));
    }
}
