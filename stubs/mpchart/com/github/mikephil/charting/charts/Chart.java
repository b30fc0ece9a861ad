// Stand-in for MPAndroidChart 3.0.x (charts.Chart): written from this project's calls.
// A plain View that keeps the data given and draws it simply in onDraw (no gestures, no
// animation: animate* draws the data at once). With no data it shows the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected T data;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected String noDataText = "No chart data available.";
    protected int noDataTextColor = Color.rgb(247, 189, 51);
    protected boolean touchEnabled = true;
    protected float extraLeft, extraRight, extraBottom;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** The data changed in place: draw it again. */
    public void notifyDataSetChanged() {
        // This only redraws. MPAndroidChart recomputes ranges, legend and offsets here and leaves
        // the redraw to a separate invalidate() call.
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
        invalidate();
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
        invalidate();
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    protected float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With data set but holding no entries, this stub still shows the no-data text;
        // MPAndroidChart shows that text only when the data is null.
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(noDataTextColor);
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(extraLeft), getPaddingTop(),
                getWidth() - getPaddingRight() - dp(extraRight), getHeight() - getPaddingBottom() - dp(extraBottom));
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        legendItems(labels, colors);
        if (legend.isEnabled() && !labels.isEmpty()) {
            float size = dp(legend.getTextSize());
            textPaint.setTextSize(size);
            textPaint.setTextAlign(Paint.Align.LEFT);
            float x = content.left;
            float y = content.bottom - size / 4;
            for (int i = 0; i < labels.size(); i++) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(colors.get(i));
                canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, paint);
                x += size * 1.2f;
                textPaint.setColor(legend.getTextColor());
                String label = labels.get(i) == null ? "" : labels.get(i);
                canvas.drawText(label, x, y, textPaint);
                x += textPaint.measureText(label) + size;
            }
            content.bottom -= size * 1.8f;
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setColor(description.getTextColor());
            canvas.drawText(description.getText(), content.right, content.bottom, textPaint);
            content.bottom -= dp(description.getTextSize()) * 1.5f;
        }
        drawChart(canvas, content);
    }

    /** The legend's items: one label and colour each. */
    protected abstract void legendItems(List<String> labels, List<Integer> colors);

    /** Draws the data inside content. */
    protected abstract void drawChart(Canvas canvas, RectF content);
}
