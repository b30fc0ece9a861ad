/*
 * Draws a vertical picker of strings and turns touches into a selected index. setItems resets the
 * selection, onMeasure sizes the view to five rows and the widest item, and onDraw paints rows
 * around selectedIndex shifted by offsetY. onTouchEvent feeds drag distance into offsetY, and
 * normalizeOffset turns whole rows of it into selectedIndex steps. Lifting or cancelling calls
 * settle, which zeroes the offset, releases the parent's touch handling and reports the index.
 * selectedIndex and offsetY are the state all of these read and change.
 */
package com.selneno.business.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings. The selected item sits in the middle between two lines, with its
 * neighbours above and below. Dragging up or down moves the selection one item per row height;
 * tapping a row above or below the middle selects that row. When the finger lifts, the wheel
 * settles on a whole item and the listener gets its index.
 */
public class LoopView extends View {
    /**
     * Rows in the measured height; onDraw tries one extra row on each side so a row sliding in is
     * drawn.
     */
    private static final int VISIBLE_COUNT = 5;

    private final List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selectedIndex = 0;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height, 2.4 times the centre text size: at 48px text, rows are 115.2px; it also sets the
     * tap and drag thresholds.
     */
    private final float itemHeight;
    private final int touchSlop;

    /**
     * Drag distance not yet turned into whole items, between minus and plus half a row.
     */
    private float offsetY = 0;
    /**
     * Where the finger went down, for the slop test; lastY is the previous event's y, whose
     * difference is added to offsetY.
     */
    private float downY;
    private float lastY;
    /**
     * True once the finger has moved more than touchSlop from downY; decides between drag and tap
     * when it lifts.
     */
    private boolean dragged;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float centerSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        float outerSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        centerPaint.setTextSize(centerSize);
        centerPaint.setColor(0xFF333333);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(outerSize);
        outerPaint.setColor(0xFF999999);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        itemHeight = centerSize * 2.4f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Shows these items and selects the first.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // Selection and offset are reset so an old index cannot point past the new list;
        // requestLayout re-measures for the new widest item.
        selectedIndex = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, centerPaint.measureText(item));
        }
        // One row height is added as margin: widest 100px with itemHeight 115.2 gives 215 plus
        // padding.
        int wantedWidth = (int) (widest + itemHeight) + getPaddingLeft() + getPaddingRight();
        // Five rows, 115.2 × 5 = 576 plus padding; resolveSize lets an exact or smaller parent
        // size win.
        int wantedHeight = (int) (itemHeight * VISIBLE_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);

        // half is 3, so rows -3..3 are tried; indexes outside the list are skipped, leaving blanks
        // beyond the first and last item.
        int half = VISIBLE_COUNT / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = selectedIndex + row;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float rowCenter = centerY + row * itemHeight + offsetY;
            // A row uses the centre paint while its centre is within half a row of the middle, so
            // a dragged item changes style as it crosses a line.
            Paint paint = Math.abs(rowCenter - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            // Moves the baseline so the text is vertically centred on rowCenter.
            float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(index), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                dragged = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the gesture; settle gives it back.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Moves before the finger passes touchSlop update only lastY, so that distance
                // never reaches offsetY.
                if (!dragged && Math.abs(y - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    offsetY += y - lastY;
                    normalizeOffset();
                    invalidate();
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // A tap: the row under the finger becomes the selection.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Rows count from the middle: with itemHeight 115.2, a tap 240px below rounds
                    // 2.08 to 2, moving the selection two items on; clamp keeps it inside the
                    // list.
                    int row = Math.round((event.getY() - centerY) / itemHeight);
                    selectedIndex = clamp(selectedIndex + row);
                    performClick();
                }
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture keeps the selection reached so far and still reports it.
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Turns whole rows of drag into selection changes. A drag down (positive) brings the items
     * above into the middle.
     */
    private void normalizeOffset() {
        // Each pass trades one row of offset for one item: with itemHeight 100, offsetY 130
        // becomes the previous index and 30.
        while (offsetY > itemHeight / 2 && selectedIndex > 0) {
            selectedIndex--;
            offsetY -= itemHeight;
        }
        while (offsetY < -itemHeight / 2 && selectedIndex < items.size() - 1) {
            selectedIndex++;
            offsetY += itemHeight;
        }
        // The ends stop the wheel half a row out.
        offsetY = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offsetY));
    }

    private void settle() {
        // Any partial row is dropped, so the wheel snaps to selectedIndex without animation.
        offsetY = 0;
        dragged = false;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        invalidate();
        if (listener != null) {
            // Reported on every lift or cancel, even when the index did not change.
            listener.onItemSelected(selectedIndex);
        }
    }

    private int clamp(int index) {
        // Keeps index within 0..size-1; onTouchEvent returns before any call when the list is
        // empty.
        return Math.max(0, Math.min(items.size() - 1, index));
    }
}
