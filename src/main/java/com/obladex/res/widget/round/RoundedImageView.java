/*
 * Clips the image to a rounded rectangle covering the whole view. If the border paint's stroke
 * width is positive, it then strokes the same rounded shape on top. Each setter changes a field or
 * the paint and invalidates, so the next onDraw rebuilds the path.
 */
package com.obladex.res.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image with rounded corners (4dp unless set) and an optional border drawn inside its bounds.
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path mClip = new Path();
    private final RectF mRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default radius is 4 dp converted to pixels, for example 12 px at density 3.
        mRadius = 4 * getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // A stroke width of zero means no border is drawn until setBorderWidth gives a positive
        // size.
        mBorderPaint.setStrokeWidth(0);
    }

    /**
     * The width is read from a dimension resource; a width of 0 draws no border.
     */
    public void setBorderWidth(@DimenRes int resId) {
        mBorderPaint.setStrokeWidth(getResources().getDimension(resId));
        invalidate();
    }

    /** The corner radius in pixels. */
    public void setCornerRadius(int radius) {
        mRadius = radius;
        invalidate();
    }

    public void setBorderColor(@ColorInt int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mBorderPaint.getStrokeWidth();
        mRect.set(0, 0, getWidth(), getHeight());
        mClip.reset();
        mClip.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // The save/restore pair limits the clip to the image, so the border drawn afterwards is
        // not clipped.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
        if (stroke > 0) {
            // A stroke is centred on its path, so insetting by half the stroke keeps the whole
            // border inside the view. For example, a 4 px border is inset 2 px on each side.
            mRect.inset(stroke / 2f, stroke / 2f);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mBorderPaint);
        }
    }
}
