/*
 * Draws a light, full-width pill track, then the darker filled part over it from the left. Both
 * use a corner radius of half the height, so the ends are round.
 */
package com.obladex.res.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded bar showing how much of a sale is sold; the progress is a fraction from 0 to 1.
 */
public class SaleProgressBarView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private double mProgress;

    public SaleProgressBarView(Context context) {
        this(context, null);
    }

    public SaleProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Values outside 0..1 are clamped, so 1.2 shows a full bar.
     */
    public void setProgress(double progress) {
        mProgress = Math.max(0, Math.min(1, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // Half the height as the radius turns both ends into semicircles.
        float radius = h / 2f;
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(Color.parseColor("#FFD9D0"));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // At zero, only the track is drawn.
        if (mProgress > 0) {
            // The same rect is reused with its right edge moved to the fraction; for example,
            // width 300 and progress 0.4 give 120.
            mRect.right = (float) (getWidth() * mProgress);
            mPaint.setColor(Color.parseColor("#FF4A2B"));
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
