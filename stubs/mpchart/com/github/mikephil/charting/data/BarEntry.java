// Stand-in for MPAndroidChart 3.0.x (data.BarEntry): written from this project's calls.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
