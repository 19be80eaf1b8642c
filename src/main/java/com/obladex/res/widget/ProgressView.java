/*
 * Fills a bar from the left edge whose width is the progress share of the view's width, at a fixed
 * height of 3dp.
 */
package com.obladex.res.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Thin line across the top of ProgressWebView showing the page load progress (0..100).
 */
public class ProgressView extends View {

    private final Paint mPaint = new Paint();
    /**
     * Taken as a percentage and not clamped.
     */
    private int mProgress;

    public ProgressView(Context context) {
        super(context);
        mPaint.setColor(Color.parseColor("#0084FF"));
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // a wrap_content height becomes a 3dp line
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // The width takes the spec's size whatever its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At width 1080 and progress 25, the bar ends at 270 px; dividing by 100f keeps the
        // fraction.
        canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
    }
}
