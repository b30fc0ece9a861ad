// Stand-in for MPAndroidChart 3.0.x (utils.ViewPortHandler): written from this project's calls.
// Holds the chart's zoom/drag matrix. This stand-in neither zooms nor drags, so the matrix only
// is kept; refresh replaces it and redraws the chart when asked.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {

    private final Matrix matrixTouch = new Matrix();

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        newMatrix.set(matrixTouch);
        return newMatrix;
    }
}
