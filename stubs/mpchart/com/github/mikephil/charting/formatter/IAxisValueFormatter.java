// Stand-in for MPAndroidChart 3.0.x (formatter.IAxisValueFormatter): written from this project's calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
