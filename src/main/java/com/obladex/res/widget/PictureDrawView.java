/*
 * Tracks one drag at a time. ACTION_DOWN fixes the start corner, each move updates the end corner
 * and redraws, ACTION_UP reports the rectangle once, and ACTION_CANCEL drops it. The outline is
 * drawn only while mDrawing is set, with the corners sorted so any drag direction gives the same
 * box.
 */
package com.obladex.res.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Transparent layer over a picture on which the user drags out a rectangle; when the finger lifts
 * the rectangle (in this view's pixels, left/top before right/bottom) goes to the listener.
 */
public class PictureDrawView extends View {

    /**
     * The selected rectangle: (leftX, leftY) is its top-left and (rightX, rightY) its bottom-right
     * corner.
     */
    public static class Params {
        public float leftX;
        public float leftY;
        public float rightX;
        public float rightY;
    }

    public interface OnParamsListener {
        void onParams(Params params);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnParamsListener mListener;
    /**
     * The start is where the finger went down; the end follows the finger.
     */
    private float mStartX, mStartY, mEndX, mEndY;
    private boolean mDrawing;

    public PictureDrawView(Context context) {
        this(context, null);
    }

    public PictureDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.RED);
        // The outline stroke is 2dp, converted to pixels.
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The colour of the rectangle being drawn. */
    public void setColor(int color) {
        // No redraw is requested, so the colour shows on the next draw.
        mPaint.setColor(color);
    }

    public void setParamsListener(OnParamsListener listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The masked action keeps pointer index bits out of the switch; actions from extra fingers
        // fall to default.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = mEndX = event.getX();
                mStartY = mEndY = event.getY();
                mDrawing = true;
                invalidate();
                // Consuming the down event lets the view receive the move and up events that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                mEndX = event.getX();
                mEndY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                mEndX = event.getX();
                mEndY = event.getY();
                mDrawing = false;
                invalidate();
                // a tap without a drag selects nothing
                if (mListener != null && mStartX != mEndX && mStartY != mEndY) {
                    Params params = new Params();
                    // Corners are sorted: a drag from (300, 80) to (100, 200) reports left (100,
                    // 80) and right (300, 200).
                    params.leftX = Math.min(mStartX, mEndX);
                    params.leftY = Math.min(mStartY, mEndY);
                    params.rightX = Math.max(mStartX, mEndX);
                    params.rightY = Math.max(mStartY, mEndY);
                    mListener.onParams(params);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture clears the outline and reports nothing.
                mDrawing = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDrawing) {
            canvas.drawRect(Math.min(mStartX, mEndX), Math.min(mStartY, mEndY),
                    Math.max(mStartX, mEndX), Math.max(mStartY, mEndY), mPaint);
        }
    }
}
