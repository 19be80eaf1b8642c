/*
 * Draws the image through a circular clip centred in the view. Then, if the ring's stroke width is
 * above zero, it strokes a circle inside that clip. The clip path is rebuilt on every draw, so
 * size changes need no extra handling.
 */
package com.obladex.res.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image clipped to the largest circle that fits the view, with an optional ring around it (1dp
 * wide once a border colour is set).
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClip = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // A width of 0 means no ring, and setBorderColor reads it as unset.
        mBorderPaint.setStrokeWidth(0);
    }

    public void setBorderColor(@ColorInt int color) {
        mBorderPaint.setColor(color);
        // Only the first colour sets the width, to one dp in pixels; later colours keep that
        // width.
        if (mBorderPaint.getStrokeWidth() == 0) {
            mBorderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        mClip.reset();
        mClip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
        float stroke = mBorderPaint.getStrokeWidth();
        if (stroke > 0) {
            // The stroke is centred on its circle, so pulling the radius in by half a stroke keeps
            // the ring inside the clip. For example, a 200x100 view at density 2 has radius 50,
            // and the ring spans 48 to 50.
            canvas.drawCircle(cx, cy, radius - stroke / 2f, mBorderPaint);
        }
    }
}
