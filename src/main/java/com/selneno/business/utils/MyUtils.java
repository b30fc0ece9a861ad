package com.selneno.business.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Small helpers for phone numbers, the keyboard and restarting a screen.
 */
public class MyUtils {

    /**
     * Hides the middle digits of a phone number: 13812345678 gives 138****5678. Numbers shorter
     * than 8 characters are returned as they are.
     */
    public static String changPhoneNumber(String phone) {
        if (phone == null || phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Closes the soft keyboard opened for editText.
     */
    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Restarts the screen with the intent it was started with, so it opens again empty.
     */
    public static void resumeActividy(Activity activity) {
        Intent intent = activity.getIntent();
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
