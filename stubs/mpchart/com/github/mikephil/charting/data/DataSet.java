// Stand-in for MPAndroidChart 3.0.x (data.DataSet): written from this project's calls.
// The entries of one series with their label, colours and value-text settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {

    protected final List<T> values;
    protected final String label;
    protected final List<Integer> colors = new ArrayList<>();
    protected boolean drawValues = true;
    protected float valueTextSize = 9f;
    protected int valueTextColor = Color.BLACK;
    protected IValueFormatter valueFormatter;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<T>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getValues() {
        return values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int c : colors) {
            this.colors.add(c);
        }
    }

    public int getColor() {
        return colors.get(0);
    }

    /** Colours repeat when there are fewer colours than entries. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The text drawn for a value: the formatter's, or the number itself. */
    public String formatValue(float value, Entry entry, int dataSetIndex) {
        if (valueFormatter != null) {
            // The formatter gets null as its ViewPortHandler argument, whereas MPAndroidChart's
            // renderers pass the chart's handler.
            return valueFormatter.getFormattedValue(value, entry, dataSetIndex, null);
        }
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
