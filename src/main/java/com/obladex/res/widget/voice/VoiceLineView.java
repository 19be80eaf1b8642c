/*
 * Draws a moving wave as a stroked path along the vertical centre. Each onDraw rebuilds the one
 * reused Path from the current size and mPhase. While the view's own visibility is VISIBLE, it
 * then moves the phase on and schedules the next frame, so the drawing keeps itself going.
 */
package com.obladex.res.widget.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Recording indicator: a sound-wave line across the middle that moves while the view is shown.
 */
public class VoiceLineView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mPhase;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#0084FF"));
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        float mid = getHeight() / 2f;
        // A third of the height each way keeps the wave inside the view: a height of 90 gives mid
        // 45 and a range of 15 to 75.
        float amplitude = getHeight() / 3f;
        mPath.reset();
        mPath.moveTo(0, mid);
        for (int x = 0; x <= w; x += 4) {
            // the wave is quiet at both ends and strongest in the middle
            float envelope = (float) Math.sin(Math.PI * x / Math.max(1, w));
            mPath.lineTo(x, mid + amplitude * envelope * (float) Math.sin(x / 12f + mPhase));
        }
        canvas.drawPath(mPath, mPaint);
        if (getVisibility() == VISIBLE) {
            mPhase += 0.3f;
            // A 0.3 step every 50 ms moves the wave by about 6 radians a second.
            postInvalidateDelayed(50);
        }
    }
}
