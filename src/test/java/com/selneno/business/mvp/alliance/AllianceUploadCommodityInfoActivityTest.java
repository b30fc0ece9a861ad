/*
 * Drives the alliance merchant's commodity upload screen against the test server, from an empty
 * form through upload, listing and edit. openNew logs in, grants picture access and sets the
 * shared CacheData upload flag before it builds the screen. submit and done wrap the upload press
 * and the follow-up question. editFirst lists the merchant's commodities on a chosen tab and
 * builds the edit screen from the intent that row 0's change button starts. The tests cover a
 * dish, a goods item with a type and detail pictures, and a picture upload whose answer is not
 * JSON.
 */
package com.selneno.business.mvp.alliance;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selneno.business.R;
import com.selneno.business.adapter.AllianceTakeawayGoodsAdapter;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.alliance.bean.AllianceMyGoodsListBean;
import com.selneno.business.utils.MyLoginInfo;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AllianceUploadCommodityInfoActivityTest extends AllianceTest {

    /** The upload screen as Mine's "上架商品" opens it. */
    private static AllianceUploadCommodityInfoActivity openNew() {
        login(2, ALLIANCE);
        grantPictures();
        // allianceUploadOrChange is shared state on CacheData, so it has to be set before
        // buildActivity(...).setup() creates the screen that reads it; 1 is the value that gives
        // the upload form rather than the edit form.
        CacheData.shared().allianceUploadOrChange = 1;
        return Robolectric.buildActivity(AllianceUploadCommodityInfoActivity.class).setup().get();
    }

    private static void submit(AllianceUploadCommodityInfoActivity activity) throws Exception {
        // The same upload button is pressed several times within one test, so repeat clicks are
        // allowed again before every press.
        allowRepeatClick();
        click(activity, R.id.btn_upload);
    }

    /** Answers "继续添加?" with 取消, which closes the screen. */
    private static void done(AllianceUploadCommodityInfoActivity activity) {
        // The upload's loading dialog first, then the question.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("上传成功,是否继续添加"));
        // The cast to MaterialDialog is what gives access to the action buttons; NEGATIVE is the
        // 取消 answer.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        // Declining to add another commodity must finish the upload screen; the tests then open
        // the list as a new activity.
        assertTrue(activity.isFinishing());
    }

    /** My commodities on the tab, and the edit screen its row 0 opens. */
    private static AllianceUploadCommodityInfoActivity editFirst(ActivityController<AllianceCommodityActivity> list, int tab, String expected) {
        // The same rv_food list shows both tabs, so the tab click alone decides whether dishes or
        // goods are shown.
        RecyclerView rv = list.get().findViewById(R.id.rv_food);
        // The tab is tapped once the foods that the screen asked for are listed: their answer would overtake the tab's.
        waitUntil(() -> rv.getAdapter() instanceof AllianceTakeawayGoodsAdapter);
        click(list.get(), tab);
        waitUntil(() -> texts(rv).startsWith(expected));
        // The change button id depends on the tab: dish rows carry btn_food_change and goods rows
        // carry btn_goods_change.
        click(row(rv, 0), tab == R.id.tv_order_foods ? R.id.btn_food_change : R.id.btn_goods_change);
        // The edit screen is built from the exact intent the list started, so it receives row 0's
        // extras just as the app passes them.
        AllianceUploadCommodityInfoActivity edit = Robolectric.buildActivity(AllianceUploadCommodityInfoActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        return edit;
    }

    @Test
    public void newDishIsListedAndEditChangesIt() throws Exception {
        AllianceUploadCommodityInfoActivity activity = openNew();
        // Pressing upload before any picture is picked is refused first, ahead of any text field
        // check.
        click(activity, R.id.btn_upload);
        assertEquals("请上传餐品图片", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.iv_add_picture);
        pick(activity, "dish");
        type(activity, R.id.et_food_name, "红烧肉饭");
        type(activity, R.id.et_food_spec, "大份,小份");
        type(activity, R.id.et_food_prices, "28.5");
        type(activity, R.id.et_food_dec, "五花肉慢炖");
        submit(activity);
        // Dishes also need a packing charge; only after it is typed does the second press upload.
        assertEquals("请填写打包费用", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_pack_charge, "2");
        submit(activity);
        done(activity);

        ActivityController<AllianceCommodityActivity> list = Robolectric.buildActivity(AllianceCommodityActivity.class).setup();
        AllianceUploadCommodityInfoActivity edit = editFirst(list, R.id.tv_order_foods, "红烧肉饭\n五花肉慢炖\n￥28.50\n大份\n小份\n");
        // The listed dish's first picture URL points into the server's files path, which shows the
        // picked file went through the picture upload.
        assertTrue(CacheData.shared().allianceMySaleFoodsBean.getGoodsList().get(0).getGoodsUrl().get(0).contains("/files/goods-"));
        // The edit form shows amounts with two decimals: the typed 28.5 comes back as 28.50 and
        // the packing charge 2 as 2.00.
        assertEquals("修改商品\n餐品图片\n上传一张餐品图片\n餐品名称\n红烧肉饭\n餐品规格\n大份,小份\n价格（元）\n28.50\n打包费（元）\n2.00\n"
                + "餐品描述\n五花肉慢炖\n确认修改\n", texts(edit));
        type(edit, R.id.et_food_prices, "30");
        submit(edit);
        waitUntil(edit::isFinishing);
        assertEquals("餐品修改成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the list makes it show fresh data, where the new price 30 appears
        // as ￥30.00.
        list.pause().resume();
        waitUntil(() -> texts(list.get().findViewById(R.id.rv_food)).startsWith("红烧肉饭\n五花肉慢炖\n￥30.00\n"));
    }

    @Test
    public void newGoodsIsListedAndEditChangesIt() throws Exception {
        AllianceUploadCommodityInfoActivity activity = openNew();
        // Switches the form to goods, which asks for a type and detail pictures instead of a
        // packing charge.
        click(activity, R.id.tv_upload_goods);
        click(activity, R.id.iv_add_picture);
        // Two description pictures still leave the add button visible.
        pick(activity, "g1", "g2");
        assertTrue(activity.findViewById(R.id.iv_add_picture).isShown());
        click(activity, R.id.iv_add_picture);
        pick(activity, "g3");
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_food_picture)).getAdapter().getItemCount());
        // With a third picture the add button hides, so the grid now holds three.
        assertFalse(activity.findViewById(R.id.iv_add_picture).isShown());
        click(activity, R.id.iv_add_detail_pic);
        pick(activity, "d1", "d2");
        type(activity, R.id.et_food_name, "羊毛围巾");
        type(activity, R.id.et_food_prices, "129");
        type(activity, R.id.et_food_dec, "内蒙古羊毛");
        submit(activity);
        // Goods without a type are refused with the type prompt, even though name, price,
        // description and pictures are filled.
        assertEquals("请选择商品类型", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.ll_food_type);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 2 of the popup is 服装; the server later records it as goods type 3, so the popup
        // position plus one gives the type.
        row((RecyclerView) popup.getContentView(), 2).performClick();
        assertEquals("服装", ((TextView) activity.findViewById(R.id.tv_food_type)).getText().toString());
        assertFalse(popup.isShowing());
        submit(activity);
        done(activity);

        // Reads the merchant's first goods entry straight from the API (page 1, size 10) to check
        // what the upload actually sent.
        AllianceMyGoodsListBean.GoodsListBean sent = RetrofitClient.getApiServer()
                .allianceSaleGoods(MyLoginInfo.myInfo().getToken(), 1, 10).blockingFirst().getData().getGoodsList().get(0);
        assertEquals(3, sent.getGoodsDescImagesList().size());
        assertEquals(2, sent.getGoodsDetailImagesList().size());
        assertEquals(3, sent.getGoodsType());

        ActivityController<AllianceCommodityActivity> list = Robolectric.buildActivity(AllianceCommodityActivity.class).setup();
        AllianceUploadCommodityInfoActivity edit = editFirst(list, R.id.tv_order_goods, "羊毛围巾\n内蒙古羊毛\n￥129.00\n");
        assertTrue(texts(edit).contains("商品名称\n羊毛围巾\n价格（元）\n129.00\n商品类型\n服装\n商品描述\n内蒙古羊毛\n"));
        assertEquals(3, ((RecyclerView) edit.findViewById(R.id.rv_food_picture)).getAdapter().getItemCount());
        assertFalse(edit.findViewById(R.id.iv_add_picture).isShown());
        type(edit, R.id.et_food_name, "羊绒围巾");
        submit(edit);
        waitUntil(edit::isFinishing);
        assertEquals("商品修改成功", ShadowToast.getTextOfLatestToast());
        list.pause().resume();
        // After the resume the goods tab is tapped again before the renamed row is expected in the
        // list.
        click(list.get(), R.id.tv_order_goods);
        waitUntil(() -> texts(list.get().findViewById(R.id.rv_food)).startsWith("羊绒围巾\n内蒙古羊毛\n￥129.00\n"));
    }

    @Test
    public void pictureAnswerThatIsNotJsonIsAFailedUpload() throws Exception {
        AllianceUploadCommodityInfoActivity activity = openNew();
        click(activity, R.id.tv_upload_goods);
        // A proxy's error page in place of the server's answer.
        withServer(answering("<html><body>502 Bad Gateway</body></html>"), () -> {
            click(activity, R.id.iv_add_picture);
            pick(activity, "g1");
        });
        assertEquals("上传失败，请重新上传", ShadowToast.getTextOfLatestToast());
        // The add button stays visible because no picture was added to the grid.
        assertTrue(activity.findViewById(R.id.iv_add_picture).isShown());
    }
}
