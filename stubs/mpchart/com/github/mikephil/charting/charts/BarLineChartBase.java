// Stand-in for MPAndroidChart 3.0.x (charts.BarLineChartBase): written from this project's calls.
// Charts on an x axis and a left/right y axis. Draws the grid, the axis lines and labels (through
// the axes' formatters), then the data (subclasses) in chart coordinates.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected boolean drawBorders;
    /**
     * These four flags are only stored. The stub has no touch handling, so the chart never drags,
     * scales or zooms, unlike MPAndroidChart's gesture-driven charts.
     */
    protected boolean dragEnabled = true;
    protected boolean scaleXEnabled = true;
    protected boolean scaleYEnabled = true;
    protected boolean doubleTapToZoomEnabled = true;
    /** Chart coordinates of the content: set in drawChart, used by px/py. */
    protected float xMin, xMax, yMin, yMax;
    protected RectF area = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    /** How far the data reaches beyond its x values on each side (bars: half a step). */
    protected float xSpace() {
        return 0f;
    }

    @Override
    protected void legendItems(List<String> labels, List<Integer> colors) {
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                dxMin = Math.min(dxMin, e.getX());
                dxMax = Math.max(dxMax, e.getX());
                dyMin = Math.min(dyMin, e.getY());
                dyMax = Math.max(dyMax, e.getY());
            }
        }
        xMin = xAxis.getCustomMinimum() != null ? xAxis.getCustomMinimum() : dxMin - xSpace();
        xMax = xAxis.getCustomMaximum() != null ? xAxis.getCustomMaximum() : dxMax + xSpace();
        // Both y axes share one range, taken from the left axis's custom limits unless only the
        // right axis is enabled. MPAndroidChart scales each y axis from the data sets bound to it.
        YAxis y = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        // Without custom limits the range always reaches down to zero and ends exactly at the
        // highest value, with none of the extra top space MPAndroidChart adds by default.
        yMin = y.getCustomMinimum() != null ? y.getCustomMinimum() : Math.min(0f, dyMin);
        yMax = y.getCustomMaximum() != null ? y.getCustomMaximum() : dyMax;
        if (xMax <= xMin) {
            xMin -= 1;
            xMax += 1;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }

        // room for the labels
        float[] yValues = yLabelValues(y);
        // a small margin so the outermost points and labels are not cut off
        float left = content.left + dp(4), right = content.right - dp(10), top = content.top + dp(10), bottom = content.bottom;
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
                continue;
            }
            textPaint.setTextSize(dp(axis.getTextSize()));
            float w = 0;
            for (float v : yValues) {
                w = Math.max(w, textPaint.measureText(axis.getFormattedLabel(v)));
            }
            if (axis == axisLeft) {
                left += w + dp(6);
            } else {
                right -= w + dp(6);
            }
        }
        float[] xValues = xLabelValues();
        float xLabelHeight = 0;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            float w = 0;
            for (float v : xValues) {
                w = Math.max(w, textPaint.measureText(xAxis.getFormattedLabel(v)));
            }
            double a = Math.toRadians(xAxis.getLabelRotationAngle());
            xLabelHeight = (float) (Math.abs(Math.sin(a)) * w + Math.abs(Math.cos(a)) * textPaint.getTextSize()) + dp(6);
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += xLabelHeight;
            } else {
                bottom -= xLabelHeight;
            }
        }
        area = new RectF(left, top, right, bottom);

        // y grid, labels and axis lines
        paint.setStyle(Paint.Style.STROKE);
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            textPaint.setTextSize(dp(axis.getTextSize()));
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextAlign(axis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float v : yValues) {
                float py = py(v);
                if (axis.isDrawGridLinesEnabled()) {
                    paint.setColor(axis.getGridColor());
                    paint.setStrokeWidth(dp(0.5f));
                    canvas.drawLine(area.left, py, area.right, py, paint);
                }
                if (axis.isDrawLabelsEnabled()) {
                    float tx = axis == axisLeft ? area.left - dp(4) : area.right + dp(4);
                    canvas.drawText(axis.getFormattedLabel(v), tx, py + textPaint.getTextSize() / 3, textPaint);
                }
            }
            if (axis.isDrawAxisLineEnabled()) {
                axisLine(axis);
                float ax = axis == axisLeft ? area.left : area.right;
                canvas.drawLine(ax, area.top, ax, area.bottom, paint);
            }
        }

        // x grid, labels and axis line
        if (xAxis.isEnabled()) {
            boolean atTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setColor(xAxis.getTextColor());
            float angle = xAxis.getLabelRotationAngle();
            textPaint.setTextAlign(angle == 0 ? Paint.Align.CENTER : angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float v : xValues) {
                float px = px(v);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(xAxis.getGridColor());
                    paint.setStrokeWidth(dp(0.5f));
                    canvas.drawLine(px, area.top, px, area.bottom, paint);
                }
                if (xAxis.isDrawLabelsEnabled()) {
                    float ty = atTop ? area.top - dp(4) : area.bottom + dp(4) + textPaint.getTextSize();
                    canvas.save();
                    canvas.rotate(angle, px, ty - textPaint.getTextSize() / 2);
                    canvas.drawText(xAxis.getFormattedLabel(v), px, ty, textPaint);
                    canvas.restore();
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                axisLine(xAxis);
                float ay = atTop ? area.top : area.bottom;
                canvas.drawLine(area.left, ay, area.right, ay, paint);
            }
        }
        if (drawBorders) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(1));
            canvas.drawRect(area, paint);
        }
        canvas.save();
        canvas.clipRect(area.left - dp(6), area.top - dp(6), area.right + dp(6), area.bottom);
        drawData(canvas);
        canvas.restore();
    }

    /** Draws the data sets; px/py turn chart values into pixels. */
    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        return area.left + (x - xMin) / (xMax - xMin) * area.width();
    }

    protected float py(float y) {
        return area.bottom - (y - yMin) / (yMax - yMin) * area.height();
    }

    /** Draws a data set's values above its points. */
    protected void drawValues(Canvas canvas, DataSet<? extends Entry> set, int index) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.getValues()) {
            canvas.drawText(set.formatValue(e.getY(), e, index), px(e.getX()), py(e.getY()) - dp(6), textPaint);
        }
    }

    private void axisLine(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
    }

    /**
     * Labels split the range into even steps from yMin; for example, 0 to 50 with 6 labels gives
     * 0, 10, 20, 30, 40, 50. MPAndroidChart instead rounds the step to a tidy value and places
     * labels on its multiples.
     */
    private float[] yLabelValues(YAxis axis) {
        int n = Math.max(axis.getLabelCount(), 2);
        float step = (yMax - yMin) / (n - 1);
        if (!axis.isForceLabelsEnabled() && axis.getGranularity() > 0) {
            step = Math.max(step, axis.getGranularity());
            n = (int) Math.floor((yMax - yMin) / step) + 1;
        }
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = yMin + i * step;
        }
        return values;
    }

    private float[] xLabelValues() {
        float range = xMax - xMin;
        if (xAxis.isForceLabelsEnabled() && xAxis.getLabelCount() > 1) {
            float[] values = new float[xAxis.getLabelCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = xMin + i * range / (values.length - 1);
            }
            return values;
        }
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        if (xAxis.getLabelCount() > 0 && range / step > xAxis.getLabelCount()) {
            step = (float) Math.ceil(range / xAxis.getLabelCount() / step) * step;
        }
        float first = (float) Math.ceil(xMin / step) * step;
        int n = (int) Math.floor((xMax - first) / step) + 1;
        float[] values = new float[Math.max(n, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = first + i * step;
        }
        return values;
    }
}
