/*
 * Tests IotSubmissionActivity, the IoT merchant application form, and provides png() and pick(),
 * which the upload-product tests reuse. pick() grants the permissions, taps the picture view,
 * answers the started picker with a file Uri, and waits for the upload. The test submits
 * repeatedly. Each missing item is refused with its own toast in form order, and a complete form
 * finishes the screen and leaves the application pending. A second application while pending is
 * refused by the server, and that screen stays open.
 */
package com.selneno.business.mvp.iot;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.utils.MyLoginInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IotSubmissionActivityTest extends JobTest {

    /** A small picture on disk, as the picker hands it back. */
    static File png(String name) throws Exception {
        // The temp file holds an 8×8 ARGB bitmap written as PNG.
        File file = File.createTempFile(name, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the view that opens the picker and returns the file as the picked picture. */
    static void pick(Activity activity, int id, File file) {
        Application app = RuntimeEnvironment.getApplication();
        // Storage and camera permissions are granted before the tap.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(activity, id);
        // Only the next activity started for result is answered, so each pick expects the tap to
        // start exactly one picker.
        ShadowActivity.IntentForResult req = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // waitUploaded is the inherited wait for the upload that the picked file starts.
        waitUploaded();
    }

    private static Button confirm(View view) {
        // This is a depth-first search for the first Button whose text is "确定". It returns null if
        // the tree has none.
        if (view instanceof Button && "确定".contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = confirm(((ViewGroup) view).getChildAt(i));
                if (b != null) return b;
            }
        return null;
    }

    @Test
    public void completeFormUploadsAndTheApplicationIsPending() throws Exception {
        LoginSQLBean me = login(3, "13700000002");
        // Clearing the cached province and city means that any address shown later must come from
        // the picker dialog.
        CacheData.shared().province = null;
        CacheData.shared().city = null;
        IotSubmissionActivity activity = Robolectric.buildActivity(IotSubmissionActivity.class,
                new Intent().putExtra("token", me.getToken())).setup().get();

        // Missing items are refused one at a time, in the form's order, and nothing is sent.
        click(activity, R.id.btn_submit);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        // The five picture views are picked in this order, and the same array is reused for the
        // second application.
        int[] pictures = {R.id.iv_upload_license, R.id.iv_id_jast, R.id.iv_id_back, R.id.iv_upload_product, R.id.iv_upload_store};
        for (int id : pictures) pick(activity, id, png("iot"));
        // allowRepeatClick comes before every repeat tap on submit in these tests.
        allowRepeatClick();
        click(activity, R.id.btn_submit);
        assertEquals("请选择公司地址", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.tv_company_address);
        Dialog picker = ShadowDialog.getLatestDialog();
        confirm(picker.getWindow().getDecorView()).performClick();
        String address = ((android.widget.TextView) activity.findViewById(R.id.tv_company_address)).getText().toString();
        // After confirming, the address text starts with the province and city that now sit in
        // CacheData, so the picker stores its choice there.
        assertTrue(address, address.startsWith(CacheData.shared().province + CacheData.shared().city));

        type(activity, R.id.et_company_name, "杭州物联科技");
        type(activity, R.id.et_company_detail_address, "西湖区文三路1号");
        type(activity, R.id.et_nature_business, "共享设备");
        type(activity, R.id.et_legal_name, "李雷");
        type(activity, R.id.et_id_card, "330106199001011234");
        type(activity, R.id.et_alipay_account, "lilei@example.com");
        type(activity, R.id.et_product_name, "共享雨伞");
        type(activity, R.id.et_product_function, "扫码借伞");
        type(activity, R.id.et_store_name, "物联雨伞");
        allowRepeatClick();
        click(activity, R.id.btn_submit);
        // All other text fields are filled, and the next refusal is the legal person's phone,
        // followed by the Alipay name.
        assertEquals("请填写法人手机号", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_phone, "13700000002");
        allowRepeatClick();
        click(activity, R.id.btn_submit);
        assertEquals("请输入支付宝姓名", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_alipay_name, "李雷");
        allowRepeatClick();
        click(activity, R.id.btn_submit);
        waitUntil(activity::isFinishing);
        // Success is checked in three places: the screen finishes, the local login info marks the
        // application as made (isApply 1), and the server reports audit status 0.
        assertEquals(1, MyLoginInfo.myInfo().getIsApply());
        assertEquals(0, RetrofitClient.getApiServer().getIotAuditStatus(me.getToken()).blockingFirst().getData().getAudit_status());

        // While pending, a second application is refused with the server's message.
        IotSubmissionActivity again = Robolectric.buildActivity(IotSubmissionActivity.class,
                new Intent().putExtra("token", me.getToken())).setup().get();
        for (int id : pictures) pick(again, id, png("iot"));
        // The text fields of the second application are filled with "x"; the rejection asserted
        // afterwards is the server's pending message.
        for (int id : new int[]{R.id.et_company_detail_address, R.id.et_nature_business, R.id.et_legal_name, R.id.et_id_card,
                R.id.et_phone, R.id.et_alipay_name, R.id.et_alipay_account, R.id.et_product_name, R.id.et_product_function, R.id.et_store_name})
            type(again, id, "x");
        allowRepeatClick();
        click(again, R.id.btn_submit);
        waitUntil(() -> "资料正在审核中，请勿重复提交".equals(ShadowToast.getTextOfLatestToast()));
        // The server's refusal leaves the second screen open.
        assertFalse(again.isFinishing());
    }
}
