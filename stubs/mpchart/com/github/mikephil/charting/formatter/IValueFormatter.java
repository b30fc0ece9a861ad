// Stand-in for MPAndroidChart 3.0.x (formatter.IValueFormatter): written from this project's calls.
// Formats the values drawn on the data (pie slices, points, bars).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
