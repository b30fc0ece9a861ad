// Stand-in for Android-PickerView 4.x: written from this project's calls, not the library's source.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A bottom dialog: a bar with "取消", the title and "确定", under it a row of NumberPicker columns.
 * "确定" hands the picked values to onConfirm and closes the dialog.
 */
public abstract class BasePickerView {

    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout row;
    protected final Button btnSubmit;

    protected BasePickerView(Context context, String title, int dividerColor) {
        this.context = context;
        // The picker lives in a Dialog here; the real library by default adds its view to the
        // activity's decor view and uses a dialog only when isDialog is set.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button btnCancel = new Button(context);
        btnCancel.setText("取消");
        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.BLACK);
        btnSubmit = new Button(context);
        btnSubmit.setText("确定");
        bar.addView(btnCancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnSubmit);
        root.addView(bar);

        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        root.addView(line(dividerColor));
        root.addView(row);
        root.addView(line(dividerColor));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before onConfirm runs the listener; the real pickers call
                // their listener first and dismiss afterwards.
                dialog.dismiss();
                onConfirm(v);
            }
        });
        dialog.setContentView(root);
    }

    private View line(int color) {
        View line = new View(context);
        // Dividers here are two lines above and below the whole row; the real WheelView draws its
        // dividerColor lines around the selected item of each column.
        line.setBackgroundColor(color != 0 ? color : Color.LTGRAY);
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    /** Adds a column to the picker row. */
    protected Wheel addWheel(int textColor, int textSizeSp) {
        Wheel wheel = new Wheel(context);
        if (textColor != 0) {
            wheel.setTextColor(textColor);
        }
        if (textSizeSp > 0) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics()));
        }
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected abstract void onConfirm(View v);

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * A NumberPicker column that runs onChange whenever its value changes, by a scroll of the user
     * or by setValue from code, so dependent columns follow.
     */
    protected static class Wheel extends NumberPicker {

        Runnable onChange;

        Wheel(Context context) {
            super(context);
            setOnValueChangedListener(new OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    changed();
                }
            });
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            changed();
        }

        private void changed() {
            if (onChange != null) {
                onChange.run();
            }
        }

        /** Shows items as the column's values and selects the first without running onChange. */
        void setItems(String[] items) {
            if (items.length == 0) {
                items = new String[]{""};
            }
            setDisplayedValues(null);
            setMinValue(0);
            setMaxValue(items.length - 1);
            setDisplayedValues(items);
            super.setValue(0);
        }
    }
}
