// Stand-in for Android-PickerView 4.x: written from this project's calls, not the library's source.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Up to three linked option columns: column 2 lists options2Items.get(option1) and column 3
 * options3Items.get(option1).get(option2). "确定" reports the three indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final Wheel wheel1, wheel2, wheel3;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, String title, int dividerColor, int textColorCenter,
                             int contentTextSize, OnOptionsSelectListener listener) {
        super(context, title, dividerColor);
        this.listener = listener;
        // textColorCenter colors every item of a column here; the real picker uses it only for the
        // selected item and setTextColorOut for the others.
        wheel1 = addWheel(textColorCenter, contentTextSize);
        wheel2 = addWheel(textColorCenter, contentTextSize);
        wheel3 = addWheel(textColorCenter, contentTextSize);
        wheel1.onChange = new Runnable() {
            @Override
            public void run() {
                fillSecond();
            }
        };
        wheel2.onChange = new Runnable() {
            @Override
            public void run() {
                fillThird();
            }
        };
        setPicker(null, null, null);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel1.setItems(texts(options1Items));
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fillSecond();
    }

    private void fillSecond() {
        int o1 = wheel1.getValue();
        wheel2.setItems(texts(options2Items != null && o1 < options2Items.size() ? options2Items.get(o1) : null));
        fillThird();
    }

    private void fillThird() {
        int o1 = wheel1.getValue(), o2 = wheel2.getValue();
        List<List<T>> areas = options3Items != null && o1 < options3Items.size() ? options3Items.get(o1) : null;
        wheel3.setItems(texts(areas != null && o2 < areas.size() ? areas.get(o2) : null));
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Items are shown by String.valueOf only; the real picker shows getPickerViewText()
            // for items that implement IPickerViewData.
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void onConfirm(View v) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        }
    }
}
