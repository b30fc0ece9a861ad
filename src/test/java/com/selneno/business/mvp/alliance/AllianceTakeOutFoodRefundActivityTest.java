/*
 * Takes the refund of takeaway order 2 through a refusal and then an agreement. open builds the
 * refund screen the way the order list does and waits for the store name, which arrives with the
 * refund details. decide taps a button, checks the confirm dialog's question, confirms and waits
 * for the screen to close. Each decision is checked by opening the screen again.
 */
package com.selneno.business.mvp.alliance;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selneno.business.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AllianceTakeOutFoodRefundActivityTest extends AllianceTest {

    /** The refund of takeaway order 2 as the orders list opens it. */
    private static AllianceTakeOutFoodRefundActivity open() {
        AllianceTakeOutFoodRefundActivity activity = Robolectric.buildActivity(AllianceTakeOutFoodRefundActivity.class,
                new Intent().putExtra("orderId", 2)).setup().get();
        // The store's name comes with the refund's details.
        waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_store_name)).length() > 0);
        return activity;
    }

    private static void decide(AllianceTakeOutFoodRefundActivity activity, int button, String question) throws Exception {
        // Repeat clicks are allowed first, because the refuse button has already been tapped once
        // without a reason.
        allowRepeatClick();
        click(activity, button);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(question));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(activity::isFinishing);
    }

    @Test
    public void refuseNeedsAReasonAndAgreeFollows() throws Exception {
        login(2, ALLIANCE);
        AllianceTakeOutFoodRefundActivity activity = open();
        // Texts are joined top to bottom in view order, so reordering the layout changes this
        // string.
        assertEquals("退款详情\n申请退款中\n好味道餐厅(华强北店)\n4.8评分\n番茄牛腩面\nx1\n￥26.00\n退款金额\n￥ 27.00\n"
                + "退款原因: 等了一个小时还没接单，不想要了\n拒绝退款\n同意退款\n", texts(activity));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_refund_picture)).getAdapter().getItemCount());

        click(activity, R.id.btn_refuse_refund);
        // Refusing with no reason stops at this toast and opens no dialog.
        assertEquals("请填写拒绝退款原因", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_refuse_dec, "餐品已送出");
        decide(activity, R.id.btn_refuse_refund, "您确定拒绝退款吗？");
        assertEquals("已拒绝退款", ShadowToast.getTextOfLatestToast());

        activity = open();
        // After the refusal, the reopened screen shows the refusal and its reason, and it can
        // still be agreed to.
        assertTrue(texts(activity).contains("不同意退款"));
        assertTrue(texts(activity).contains("餐品已送出"));
        decide(activity, R.id.btn_agree_refund, "您确定同意申请退款吗？");
        assertEquals("已同意退款，退款 27.00 元将退回顾客", ShadowToast.getTextOfLatestToast());

        activity = open();
        assertTrue(texts(activity).contains("已同意退款"));
        assertFalse(activity.findViewById(R.id.btn_agree_refund).isShown());
    }
}
