package com.selneno.business.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Confirmation and tip dialogs.
 */
public class DialogUtils {

    /**
     * Asks the user to confirm. positive runs on "确定"; negative, when not null, on "取消". Either
     * button closes the dialog.
     */
    public static void changeTip(Context context, String content, MaterialDialog.SingleButtonCallback positive,
                                 MaterialDialog.SingleButtonCallback negative) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title("提示")
                .content(content)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(positive);
        if (negative != null) {
            builder.onNegative(negative);
        }
        builder.show();
    }

    /**
     * Tells that the account has expired. It can't be dismissed by back or an outside tap: only the
     * buttons close it. positive runs on "确定"; negative, when not null, on "取消".
     */
    public static void expirationPrompTip(Context context, String content, MaterialDialog.SingleButtonCallback positive,
                                          MaterialDialog.SingleButtonCallback negative) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title("温馨提示")
                .content(content)
                .positiveText("确定")
                .onPositive(positive)
                .cancelable(false)
                .canceledOnTouchOutside(false);
        if (negative != null) {
            builder.negativeText("取消").onNegative(negative);
        }
        builder.show();
    }

    /**
     * Shows a message with one "确定" button that closes it.
     */
    public static void tipDialog(Context context, String content) {
        new MaterialDialog.Builder(context)
                .title("提示")
                .content(content)
                .positiveText("确定")
                .show();
    }
}
