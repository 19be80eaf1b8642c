/** Stand-in for MPAndroidChart 3.1's LineChart (not served here): draws its LineData on a Canvas,
 *  fitted to the view: left/right y axes (labels, grid, axis line), the x axis with labels from its
 *  formatter, each line with its circles, values and filled area, and the marker at a touched
 *  point. See Chart for what is not offered. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws the whole chart itself in onDraw by mapping entries into a padded plot rectangle through
 * range, px and py, with no viewport behind it, whereas MPAndroidChart draws through separate axis
 * and data renderers over a viewport that can zoom. Touch here only sets or clears the highlighted
 * entry.
 */
public class LineChart extends Chart<LineData> {
    private static final ValueFormatter VALUES = new ValueFormatter() {
    };
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private boolean doubleTapToZoomEnabled = true;
    private boolean drawGridBackground = false;
    private boolean drawBorders = false;
    private float scaleMinX = 1f;
    private float scaleMinY = 1f;
    private Entry highlighted;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        this.scaleMinX = scaleX;
        this.scaleMinY = scaleY;
    }

    // ---- drawing ----

    private boolean hasData() {
        if (getData() == null) {
            return false;
        }
        for (ILineDataSet set : getData().getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** min x, max x, then min y and max y of the lines that follow {@code axis}. */
    private float[] range(YAxis axis) {
        // The y bounds are exactly the data minimum and maximum, or the custom minimum when one is
        // set. MPAndroidChart by default adds 10% of the range as space above and below, so here
        // the extreme points touch the top and bottom edges of the plot.
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ILineDataSet set : getData().getDataSets()) {
            for (Entry e : set.getEntries()) {
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                if (set.getAxisDependency() == axis.getAxisDependency()) {
                    r[2] = Math.min(r[2], e.getY());
                    r[3] = Math.max(r[3], e.getY());
                }
            }
        }
        if (r[2] > r[3]) {
            r[2] = 0;
            r[3] = 1;
        }
        if (axis.isAxisMinCustom()) {
            r[2] = axis.getAxisMinimum();
            r[3] = Math.max(r[3], r[2]);
        }
        if (r[3] - r[2] == 0) {
            r[3] = r[2] + 1;
        }
        if (r[1] - r[0] == 0) {
            r[1] = r[0] + 1;
        }
        return r;
    }

    private RectF content() {
        float pad = 8 * density;
        RectF rect = new RectF(getPaddingLeft() + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad);
        XAxis x = getXAxis();
        if (x.isEnabled() && x.isDrawLabelsEnabled()) {
            float h = x.getTextSize() * 1.5f;
            if (x.getPosition() == XAxis.XAxisPosition.TOP) {
                rect.top += h;
            } else {
                rect.bottom -= h;
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            rect.left += labelWidth(axisLeft);
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            rect.right -= labelWidth(axisRight);
        }
        return rect;
    }

    private float labelWidth(YAxis axis) {
        paint.setTextSize(axis.getTextSize());
        float[] r = range(axis);
        float w = Math.max(paint.measureText(axis.getValueFormatter().getFormattedValue(r[2])),
                paint.measureText(axis.getValueFormatter().getFormattedValue(r[3])));
        return w + 6 * density;
    }

    private float px(float x, float[] r, RectF c) {
        return c.left + (x - r[0]) / (r[1] - r[0]) * c.width();
    }

    private float py(float y, float[] r, RectF c) {
        return c.bottom - (y - r[2]) / (r[3] - r[2]) * c.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(getNoDataText(), getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF c = content();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(density);
            canvas.drawRect(c, paint);
        }
        drawYAxis(canvas, c, axisLeft, c.left, Paint.Align.RIGHT, -3 * density);
        drawYAxis(canvas, c, axisRight, c.right, Paint.Align.LEFT, 3 * density);
        drawXAxis(canvas, c);
        for (ILineDataSet set : getData().getDataSets()) {
            drawLine(canvas, c, set);
        }
        drawMarker(canvas, c);
    }

    private void drawYAxis(Canvas canvas, RectF c, YAxis axis, float lineX, Paint.Align align, float labelOffset) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] r = range(axis);
        int count = axis.getLabelCount();
        paint.setStrokeWidth(density);
        paint.setTextSize(axis.getTextSize());
        paint.setTextAlign(align);
        for (int i = 0; i < count; i++) {
            // Labels sit at count evenly spaced values from the bottom to the top of the range: 0
            // to 10 with 6 labels gives 0, 2, 4, 6, 8, 10. MPAndroidChart instead rounds the
            // interval to a tidy step and need not label the ends.
            float value = r[2] + (r[3] - r[2]) * i / (count - 1);
            float y = py(value, r, c);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(c.left, y, c.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                canvas.drawText(axis.getValueFormatter().getFormattedValue(value), lineX + labelOffset,
                        y + axis.getTextSize() / 3, paint);
            }
        }
        drawAxisLine(canvas, axis, lineX, c.top, lineX, c.bottom);
    }

    private void drawXAxis(Canvas canvas, RectF c) {
        XAxis axis = getXAxis();
        if (!axis.isEnabled()) {
            return;
        }
        float[] r = range(axisLeft);
        boolean top = axis.getPosition() == XAxis.XAxisPosition.TOP;
        float lineY = top ? c.top : c.bottom;
        int steps = Math.max(1, (int) Math.ceil((r[1] - r[0] + 1) / axis.getLabelCount()));
        paint.setTextSize(axis.getTextSize());
        paint.setStrokeWidth(density);
        for (float x = (float) Math.ceil(r[0]); x <= r[1]; x += steps) {
            float drawX = px(x, r, c);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(drawX, c.top, drawX, c.bottom, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                String label = axis.getValueFormatter().getFormattedValue(x);
                Paint.Align align = Paint.Align.CENTER;
                if (axis.isAvoidFirstLastClippingEnabled() && x == r[0]) {
                    align = Paint.Align.LEFT;
                } else if (axis.isAvoidFirstLastClippingEnabled() && x + steps > r[1]) {
                    align = Paint.Align.RIGHT;
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                paint.setTextAlign(align);
                canvas.drawText(label, drawX, top ? lineY - axis.getTextSize() / 2 : lineY + axis.getTextSize() * 1.2f, paint);
            }
        }
        drawAxisLine(canvas, axis, c.left, lineY, c.right, lineY);
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(axis.getAxisLineWidth() * density);
            canvas.drawLine(x0, y0, x1, y1, paint);
        }
    }

    private void drawLine(Canvas canvas, RectF c, ILineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        float[] r = range(set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight);
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = px(entries.get(i).getX(), r, c);
            float y = py(entries.get(i).getY(), r, c);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(px(entries.get(entries.size() - 1).getX(), r, c), c.bottom);
            fill.lineTo(px(entries.get(0).getX(), r, c), c.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(9 * density);
        for (Entry e : entries) {
            float x = px(e.getX(), r, c);
            float y = py(e.getY(), r, c);
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getColor());
                canvas.drawText(VALUES.getFormattedValue(e.getY()), x, y - 5 * density, paint);
            }
        }
    }

    private void drawMarker(Canvas canvas, RectF c) {
        if (highlighted == null || getMarker() == null) {
            return;
        }
        float[] r = range(axisLeft);
        float x = px(highlighted.getX(), r, c);
        float y = py(highlighted.getY(), r, c);
        getMarker().refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY(), x, y));
        getMarker().draw(canvas, x, y);
    }

    // ---- picking a point ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || !hasData()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || (action == MotionEvent.ACTION_MOVE && isHighlightPerDragEnabled())) {
            Entry nearest = nearest(event.getX());
            highlighted = action == MotionEvent.ACTION_UP && nearest == highlighted ? null : nearest;
            invalidate();
        }
        return true;
    }

    private Entry nearest(float touchX) {
        RectF c = content();
        float[] r = range(axisLeft);
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (ILineDataSet set : getData().getDataSets()) {
            for (Entry e : set.getEntries()) {
                float d = Math.abs(px(e.getX(), r, c) - touchX);
                if (d < best) {
                    best = d;
                    nearest = e;
                }
            }
        }
        return nearest;
    }
}
