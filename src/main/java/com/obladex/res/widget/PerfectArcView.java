/*
 * Fills a path with a horizontal gradient from mStartColor to mEndColor. The path runs along the
 * top edge, down both sides and back through a quadratic curve. It is rebuilt on each draw from
 * the current size.
 */
package com.obladex.res.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

/**
 * Header background: a left-to-right colour gradient whose bottom edge bows down in an arc.
 */
public class PerfectArcView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mStartColor = Color.parseColor("#0084FF");
    private int mEndColor = Color.parseColor("#36A3FF");

    public PerfectArcView(Context context) {
        this(context, null);
    }

    public PerfectArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(@ColorInt int startColor, @ColorInt int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // the arc takes the lowest eighth of the height
        float arc = h / 8f;
        // A new shader on each draw follows changes in width.
        mPaint.setShader(new LinearGradient(0, 0, w, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(w, 0);
        mPath.lineTo(w, h - arc);
        // A quadratic curve's midpoint lies halfway between its control point and its end points'
        // midpoint. For h = 160 (arc 20), the sides end at 140, the control point sits at 180 and
        // the curve's lowest point touches 160, the bottom of the view.
        mPath.quadTo(w / 2f, h + arc, 0, h - arc);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
