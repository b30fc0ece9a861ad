/*
 * Fills in the alliance business application form end to end and checks what the server stored.
 * The test logs in, grants picture permissions and feeds a picture into each of four upload slots.
 * It picks a place on the three wheels of a city dialog, drags the hour and minute wheels of a
 * time sheet, types the text fields, and submits twice: first without the payment account, then
 * complete. Finally it reads the audit status and the stored business record back through the API.
 */
package com.selneno.business.mvp.alliance;

import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.selneno.business.R;
import com.selneno.business.api.RetrofitClient;
import com.selneno.business.mvp.login.bean.LoginSQLBean;
import com.selneno.business.mvp.mine.bean.AllianceUserInfoBean;
import com.selneno.business.utils.MyLoginInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AllianceBusinessSubmitInfoActivityTest extends AllianceTest {

    /** Drags the wheel up by this many rows, as a finger does. */
    private static void turn(View wheel, int rows) {
        // One row is taken as 16sp in pixels times 2.4; at density 1 that is 38.4 px, so turning
        // by 9 moves the finger from y 500 to 154.4. Each move is 1 ms after the previous one, and
        // the up event comes 1 ms after the last move.
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, wheel.getResources().getDisplayMetrics()) * 2.4f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        for (int i = 1; i <= rows; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10, 500 - i * row, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + rows + 1, MotionEvent.ACTION_UP, 10, 500 - rows * row, 0));
    }

    @Test
    public void completeFormIsUploadedAndTheApplicationPending() throws Exception {
        LoginSQLBean me = login(2, "13900000002");
        grantPictures();
        AllianceBusinessSubmitInfoActivity activity = Robolectric.buildActivity(AllianceBusinessSubmitInfoActivity.class,
                new Intent().putExtra("token", me.getToken())).setup().get();

        click(activity, R.id.btn_submit);
        // An empty form stops at the first check, the licence picture, before anything is
        // uploaded.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        int[] slots = {R.id.iv_upload_license, R.id.iv_id_jast, R.id.iv_id_back, R.id.iv_upload_store};
        for (int slot : slots) {
            click(activity, slot);
            // Each slot gets a picture name built from its id, so the four files written to the
            // cache don't overwrite each other.
            pick(activity, "slot" + slot);
        }

        click(activity, R.id.tv_store_address);
        View city = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheels are the third child of the group two levels above the confirm button; this
        // depends on the dialog's layout order.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) byText(city, "确定").getParent().getParent()).getChildAt(2);
        String[] place = {"广东省", "深圳市", "福田区"};
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(place[i]));
        }
        byText(city, "确定").performClick();
        assertEquals("广东省深圳市福田区", ((TextView) activity.findViewById(R.id.tv_store_address)).getText().toString());

        click(activity, R.id.tv_bus_time);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Starting from 00, turns of 9, 21 and 30 rows give 09:00 to 21:30, the business hours the
        // check below expects.
        turn(sheet.findViewById(R.id.pv_start_hour), 9);
        turn(sheet.findViewById(R.id.pv_end_hour), 21);
        turn(sheet.findViewById(R.id.pv_end_minute), 30);
        click(sheet, R.id.btn_confirm);

        type(activity, R.id.et_company_name, "鲜味餐饮有限公司");
        type(activity, R.id.et_store_detail_address, "华强北路1号");
        type(activity, R.id.et_store_dec, "中式快餐");
        type(activity, R.id.et_legal_name, "李四");
        type(activity, R.id.et_id_card, "440301199001011234");
        type(activity, R.id.et_phone, "13900000002");
        type(activity, R.id.et_store_name, "鲜味小馆");
        // Called before each later submit tap, so that the repeated tap is handled.
        allowRepeatClick();
        click(activity, R.id.btn_submit);
        assertEquals("请填写支付宝账号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        type(activity, R.id.et_alipay_account, "lisi@alipay.example");
        allowRepeatClick();
        click(activity, R.id.btn_submit);
        // The screen finishes only after the upload answers, so the success toast and the stored
        // values are read after this wait.
        waitUntil(activity::isFinishing);
        assertEquals("资料提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(1, MyLoginInfo.myInfo().getIsApply());
        assertEquals(0, RetrofitClient.getApiServer().getAllianceAuditStatus(me.getToken()).blockingFirst().getData().getAudit_status());
        AllianceUserInfoBean.BusinessBean sent = RetrofitClient.getApiServer().allianceUserInfo(me.getToken()).blockingFirst().getData().getBusiness();
        assertEquals("09 : 00-21 : 30", sent.getBusinessHours());
        assertTrue(sent.getAddress(), sent.getAddress().startsWith("广东省深圳市"));
        assertTrue(sent.getShopImages(), sent.getShopImages().contains("/files/"));
    }
}
