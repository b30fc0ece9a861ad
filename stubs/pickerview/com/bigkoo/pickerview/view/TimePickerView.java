// Stand-in for Android-PickerView 4.x: written from this project's calls, not the library's source.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Columns for year, month, day, hour, minute and second, starting at the current time; type
 * chooses the visible ones. "确定" reports the date made of all six columns (hidden ones keep the
 * current time's value).
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * Years are fixed at 1900 to 2100, the real picker's default range, with no way to change it
     * such as the real builder's setRangDate.
     */
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final OnTimeSelectListener listener;
    private final Wheel[] wheels = new Wheel[6];
    private final boolean cyclic;

    public TimePickerView(Context context, boolean[] type, String[] labels, boolean centerLabel,
                          int dividerColor, boolean cyclic, OnTimeSelectListener listener) {
        super(context, "", dividerColor);
        this.listener = listener;
        this.cyclic = cyclic;
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            final String label = labels[i] == null ? "" : labels[i];
            Wheel wheel = addWheel(0, 0);
            wheel.setMinValue(RANGES[i][0]);
            wheel.setMaxValue(RANGES[i][1]);
            wheel.setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setWrapSelectorWheel(cyclic);
            boolean visible = type != null && i < type.length && type[i];
            wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (centerLabel) {
                TextView tvLabel = new TextView(context);
                tvLabel.setText(label);
                tvLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
                row.addView(tvLabel);
            } else {
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + label;
                    }
                });
            }
            wheels[i] = wheel;
        }
        Runnable fixDays = new Runnable() {
            @Override
            public void run() {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
                wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
                wheels[2].setWrapSelectorWheel(TimePickerView.this.cyclic);
            }
        };
        wheels[0].onChange = fixDays;
        wheels[1].onChange = fixDays;
        fixDays.run();
    }

    @Override
    protected void onConfirm(View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        for (int i = 0; i < 6; i++) {
            calendar.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        if (listener != null) {
            listener.onTimeSelect(calendar.getTime(), v);
        }
    }
}
