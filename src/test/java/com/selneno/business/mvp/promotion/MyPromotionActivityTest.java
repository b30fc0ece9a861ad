/*
 * Covers the promotion application screen for a supplier. The first test picks the third grade in
 * the picker dialog and meets the name, phone and picture checks in order. It then supplies a
 * picture through pick and submits. Last it opens the record list and compares four rows. The
 * second test swaps in a server that answers every request with an empty category list and shows
 * that confirming the picker leaves the grade text unchanged. findAll searches a dialog's view
 * tree for the NumberPicker and the 确定 button.
 */
package com.selneno.business.mvp.promotion;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selneno.business.JobTest;
import com.selneno.business.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyPromotionActivityTest extends JobTest {

    /** J20 and J21: name, phone and picture are required; the picked grade is applied for and listed. */
    @Test
    public void applicationNeedsNamePhonePictureAndIsListedInRecords() throws Exception {
        login(1, SUPPLIER);
        MyPromotionActivity activity = Robolectric.buildActivity(MyPromotionActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        TextView gear = activity.findViewById(R.id.tv_apply_gear);
        // The grades load asynchronously; the first grade's text appears once the answer arrives.
        waitUntil(() -> "一级推广位(首页轮播)".contentEquals(gear.getText()));
        click(activity, R.id.tv_apply_gear);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Value 2 on the first picker, confirmed with 确定, yields the third-grade text checked
        // below.
        findAll(picker, NumberPicker.class).get(0).setValue(2);
        for (Button b : findAll(picker, Button.class)) if ("确定".contentEquals(b.getText())) b.performClick();
        assertEquals("三级推广位(列表置顶)", gear.getText().toString());

        String[] messages = {"请输入用户名", "请输入手机号", "请选择图片"};
        // Each press fails on the first missing field. After each message the test fills that
        // field, so the third press is refused only for the picture.
        for (int k = 0; k < messages.length; k++) {
            allowRepeatClick();
            click(activity, R.id.tv_submit_apply);
            assertEquals(messages[k], ShadowToast.getTextOfLatestToast());
            if (k == 0) type(activity, R.id.et_apply_name, "王芳");
            if (k == 1) type(activity, R.id.et_apply_phone, "13811112222");
        }
        // All three permissions are granted before the picture tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        pick(activity, R.id.iv_upload_picture);
        allowRepeatClick();
        click(activity, R.id.tv_submit_apply);
        // The upload's loading dialog first, then the tip.
        waitUntil(() -> !((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().contains("上传中"));
        assertEquals("推广申请已提交，请等待审核", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());

        click(activity, R.id.tv_apply_record);
        PromotionApplyRecordActivity records = Robolectric.buildActivity(PromotionApplyRecordActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv_apply_record);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Measuring and laying out at 1080 wide and up to 20000 tall makes the RecyclerView attach
        // all four rows as children, which getChildCount then counts.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        String[] rows = {"三级推广位(列表置顶)|申请时间：|未审核", "二级推广位(分类推荐)|申请时间：|未审核",
                "一级推广位(首页轮播)|申请时间：|使用中", "三级推广位(列表置顶)|失效时间：|已过期"};
        assertEquals(rows.length, rv.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            // In each row, a space, a run of digits, colons, spaces and dashes, and a newline
            // become "|". The remaining newlines also become "|", and a trailing "|" is dropped,
            // leaving label|time caption|state.
            assertEquals(rows[i], texts(rv.getChildAt(i)).replaceAll(" [0-9: -]+\n", "|").replace('\n', '|').replaceAll("\\|$", ""));
        }
    }

    /** An empty answer of categories: confirming the grade picker keeps the screen and picks nothing. */
    @Test
    public void gearConfirmedWithoutCategoriesPicksNothing() throws Exception {
        login(1, SUPPLIER);
        boolean[] answered = new boolean[1];
        // Every request gets the same empty category list; answered records that at least one
        // answer was sent.
        withServer(ex -> {
            answering("{\"retCode\":1,\"msg\":\"查询成功\",\"data\":[]}").handle(ex);
            answered[0] = true;
        }, () -> {
            MyPromotionActivity activity = Robolectric.buildActivity(MyPromotionActivity.class, new Intent().putExtra("flag", 1)).setup().get();
            waitUntil(() -> answered[0]);
            // Lets the empty answer be applied before the grade text is read.
            settle();
            TextView gear = activity.findViewById(R.id.tv_apply_gear);
            String before = gear.getText().toString();
            click(activity, R.id.tv_apply_gear);
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            for (Button b : findAll(picker, Button.class)) if ("确定".contentEquals(b.getText())) b.performClick();
            // With an empty list, confirming leaves the earlier grade text in place.
            assertEquals(before, gear.getText().toString());
        });
    }

    private static void pick(Activity activity, int id) throws Exception {
        click(activity, id);
        // The click must have started an activity for a result. Its request is answered with
        // RESULT_OK and a file URI to an 8×8 PNG written to a temp file.
        ShadowActivity.IntentForResult req = shadowOf(activity).getNextStartedActivityForResult();
        File png = File.createTempFile("adpic", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Lets the activity finish handling the result before the caller submits.
        settle();
    }

    private static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        // A matching view is added without searching inside it. Other ViewGroups are searched
        // depth-first in child order, so get(0) is the first match in layout order.
        if (type.isInstance(view)) out.add(type.cast(view));
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
        return out;
    }
}
