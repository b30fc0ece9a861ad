/*
 * Makes the range from start to end of a text both clickable and colored, with changeColor taken
 * as a color resource id, then sets the result on a TextView.
 */
package com.selneno.business.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * @ClassName: SpannerUtil
 * @Description: SpannerUtil
 */
public class SpannerUtil {

    public static void spannerAble(Context context, TextView tv, String allText, int changeColor, int start, int end, ClickableSpan clickableSpan) {
        SpannableStringBuilder style = new SpannableStringBuilder(allText);
        //设置控件可点击
        style.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(changeColor));
        // Both spans cover start inclusive to end exclusive, so start 2 and end 5 affect
        // characters 2 to 4; a range outside the text makes setSpan throw.
        style.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 配置给TextView
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(style);
    }
}
