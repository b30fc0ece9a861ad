// Stand-in for MPAndroidChart 3.0.x (line drawing shared by LineChart and CombinedChart): written from this project's calls.
package com.github.mikephil.charting.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

final class LineRenderer {

    private LineRenderer() {
    }

    static void draw(BarLineChartBase<?> chart, Canvas canvas, LineData data) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            Path path = new Path();
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = chart.px(e.getX()), y = chart.py(e.getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (lastX + x) / 2;
                    path.cubicTo(mid, lastY, mid, y, x, y);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, lastY);
                    path.lineTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(chart.dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                float r = chart.dp(set.getCircleRadius());
                for (Entry e : set.getValues()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(chart.px(e.getX()), chart.py(e.getY()), r, paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        // The hole is always white and half the circle radius in this stub, unlike
                        // MPAndroidChart, which uses the data set's hole colour and hole radius.
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(chart.px(e.getX()), chart.py(e.getY()), r / 2, paint);
                    }
                }
            }
            chart.drawValues(canvas, set, s);
        }
    }
}
