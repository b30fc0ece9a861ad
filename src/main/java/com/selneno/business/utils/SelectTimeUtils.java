/*
 * Shows an hour-and-minute picker and writes the chosen time into the given TextView as 24-hour
 * HH:mm text.
 */
package com.selneno.business.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @ClassName: SelectTimeUtils
 * @Description: SelectTimeUtils
 */
public class SelectTimeUtils {


    public static void selectTime(Context ctx, final TextView textView) {
        // HH is the 24-hour field, so 2:05 in the afternoon is shown as 14:05; the formatter uses
        // the device's default locale and time zone.
        final SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        TimePickerView build = new TimePickerBuilder(ctx, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = formatter.format(date);
                textView.setText(time);
            }
        }).setType(new boolean[]{false, false, false, true, true, false})// 只显示时、分
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0XFF24AD9D)//设置分割线的颜色
                .isCyclic(false)//是否循环滚动
                .build();
        // The picker is built fresh on each call and shown at once, and no reference to it is
        // kept.
        build.show();
    }
}
