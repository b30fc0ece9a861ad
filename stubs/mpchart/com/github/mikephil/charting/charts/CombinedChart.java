// Stand-in for MPAndroidChart 3.0.x (charts.CombinedChart): written from this project's calls.
// Bars and lines on the same axes, drawn bars first, then lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        return data.getBarData() != null ? data.getBarData().getBarWidth() / 2 : 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Only the BAR and LINE steps draw anything; the BUBBLE, CANDLE and SCATTER steps are
        // passed over, unlike MPAndroidChart, which draws every kind of data it holds.
        for (DrawOrder order : drawOrder) {
            if (order == DrawOrder.BAR && data.getBarData() != null) {
                drawBars(canvas, data.getBarData());
            } else if (order == DrawOrder.LINE && data.getLineData() != null) {
                LineRenderer.draw(this, canvas, data.getLineData());
            }
        }
    }

    private void drawBars(Canvas canvas, BarData barData) {
        float half = barData.getBarWidth() / 2;
        float base = py(Math.max(yMin, Math.min(0f, yMax)));
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < barData.getDataSetCount(); s++) {
            BarDataSet set = barData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                paint.setColor(set.getColor(i));
                float y = py(e.getY());
                canvas.drawRect(px(e.getX() - half), Math.min(y, base), px(e.getX() + half), Math.max(y, base), paint);
            }
            drawValues(canvas, set, s);
        }
    }
}
