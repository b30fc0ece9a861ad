/*
 * Tests the supplier application form. One test fills every picture, the company city and every
 * text field, then submits. It then sees the pending notice on the Mine tab, approves the phone
 * through the stub server's admin endpoint and expects the approved panel. The other test submits
 * again and again, adding the missing items one at a time in check order, and expects the message
 * for the first missing item each time. Pictures are supplied by answering the picker's result
 * with a freshly written 8x8 PNG, and the city comes from a dialog whose first NumberPicker
 * chooses the province.
 */
package com.selneno.business.mvp.supplier;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.selneno.business.JobTest;
import com.selneno.business.R;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.main.MainActivity;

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

import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class SupplierSubmitInfoActivityTest extends JobTest {
    /**
     * Phone whose Mine tab offers the submission button once logged in.
     */
    private static final String NOT_APPLIED = "13800000002";
    /** In the order the presenter checks them. */
    private static final int[] PICTURES = {R.id.iv_upload_license, R.id.iv_upload_empower, R.id.iv_upload_contract,
            R.id.iv_id_jast, R.id.iv_id_back, R.id.iv_upload_store, R.id.iv_upload_goods};
    /**
     * Text fields in the order their messages follow the address message; the loop reaches them as
     * FIELDS[k - PICTURES.length - 1].
     */
    private static final int[] FIELDS = {R.id.et_company_detail_address, R.id.et_nature_business, R.id.et_legal_name,
            R.id.et_id_card, R.id.et_phone, R.id.et_account_name, R.id.et_bank_account, R.id.et_bank_deposit,
            R.id.et_store_name, R.id.et_goods_name, R.id.et_pay_pwd};

    @Test
    public void completeFormGoesPendingAndApprovalShowsThePanel() throws Exception {
        login(1, NOT_APPLIED);
        MainActivity main = openMine();
        click(main, R.id.btn_submission);
        SupplierSubmitInfoActivity form = open(shadowOf(main).getNextStartedActivity());
        for (int id : PICTURES) pick(form, id);
        pickCity(form, 1);
        // Fields get "v0" to "v10" in order; the panel's address line is later the chosen city
        // followed by "v0".
        for (int i = 0; i < FIELDS.length; i++) type(form, FIELDS[i], "v" + i);
        // Overwrites the store name so the approved panel can be recognised by it.
        type(form, R.id.et_store_name, "新供货铺");
        click(form, R.id.btn_submit);
        // On success the form finishes.
        waitUntil(form::isFinishing);
        assertEquals("资料提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        MainActivity pending = openMine();
        waitUntil(() -> texts(pending).contains("您的资料正在审核中"));
        // Posts an empty body to the stub server's admin audit URL, whose base comes from the
        // "selneno.server" system property, approving this phone as a supplier.
        RetrofitClient.getOkHttpClient().newCall(new Request.Builder().post(RequestBody.create(null, new byte[0]))
                .url(System.getProperty("selneno.server") + "/admin/audit?role=supplier&status=approve&phone=" + NOT_APPLIED).build()).execute();
        MainActivity approved = openMine();
        waitUntil(() -> texts(approved).contains("新供货铺\nID: 10002\n上海市v0\n账号有效期剩余：\n365"));
    }

    @Test
    public void eachMissingItemIsRefusedWithItsMessage() throws Exception {
        String token = login(1, NOT_APPLIED).getToken();
        // Clears any province cached by another test, so the address check fails until pickCity
        // runs.
        CacheData.shared().province = null;
        SupplierSubmitInfoActivity form = open(new Intent().putExtra("token", token));
        String[] messages = {"请上传营业执照", "请上传授权书", "请上传合同", "请上传身份证正面图片", "请上传身份证反面图片",
                "请上传店铺标志图片", "请上传商品样图", "请选择公司地址", "请填写详细地址", "请填写经营范围", "请填写法人名字",
                "请填写法人身份证号", "请填写法人手机号", "请填写公账户名", "请填写银行卡号", "请填写开户行", "请填写店铺名称",
                "请填写商品名称", "请填设置支付密码"};
        // k runs over the seven pictures, then the city at k = 7, then the fields; for example k =
        // 8 expects "请填写详细地址" and then types FIELDS[0].
        for (int k = 0; k < messages.length; k++) {
            allowRepeatClick();
            click(form, R.id.btn_submit);
            assertEquals(messages[k], ShadowToast.getTextOfLatestToast());
            // After each refusal, the missing item is supplied so the next submit fails on the
            // following one.
            if (k < PICTURES.length) pick(form, PICTURES[k]);
            else if (k == PICTURES.length) pickCity(form, 0);
            else type(form, FIELDS[k - PICTURES.length - 1], "x");
        }
        // The loop supplies the last item but never submits again, so the form must still be open.
        assertFalse(form.isFinishing());
    }

    private static SupplierSubmitInfoActivity open(Intent intent) {
        // Grants storage and camera permissions before the activity is built, so picture taps find
        // them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return Robolectric.buildActivity(SupplierSubmitInfoActivity.class, intent).setup().get();
    }

    private static MainActivity openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        closeUpdatePrompt();
        click(main, R.id.ll_tab_mine);
        return main;
    }

    private static void pick(Activity activity, int id) throws Exception {
        click(activity, id);
        // The tap must have started an activity for result, and this request is answered below.
        ShadowActivity.IntentForResult req = shadowOf(activity).getNextStartedActivityForResult();
        File png = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes a real 8x8 PNG; the quality argument does not affect PNG output.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers with the file's Uri as data, as a picker returning a choice would.
        shadowOf(activity).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        settle();
    }

    /** The province at that index, its first city and area; then "确定". */
    private static void pickCity(Activity activity, int province) {
        click(activity, R.id.tv_company_address);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        all(picker, NumberPicker.class).get(0).setValue(province);
        // Clicks every button labelled "确定" in the dialog.
        for (Button b : all(picker, Button.class)) if ("确定".contentEquals(b.getText())) b.performClick();
    }

    /**
     * Collects views of the given type depth-first; children of a matching view are not searched.
     */
    private static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(all(((ViewGroup) view).getChildAt(i), type));
        return out;
    }
}
