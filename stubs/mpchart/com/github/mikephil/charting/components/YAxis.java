// Stand-in for MPAndroidChart 3.0.x (components.YAxis): written from this project's calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
