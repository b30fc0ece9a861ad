/*
 * Throttles clicks: it returns false and records the time only when at least 2000 ms have passed
 * since the last accepted click, otherwise true.
 */
package com.selneno.business.utils;

/**
 * @ClassName: RepeatClickUtil
 * @Description: RepeatClickUtil
 */
public class RepeatClickUtil {

    //两次点击按钮之间的点击间隔不能少于2秒
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentClickTime;
            flag = false;
        }
        return flag;
    }
}
