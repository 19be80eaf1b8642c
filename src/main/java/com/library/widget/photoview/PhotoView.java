/*
 * Zooms by scaling and translating the view itself (scaleX/Y and translationX/Y) rather than the
 * image matrix. Once enable has been called, onTouchEvent feeds every event to a scale detector
 * and a gesture detector. Both detectors change the scale only through zoomTo, and zooms and drags
 * both end in keepInside. keepInside limits the translation so the scaled view still covers its
 * original bounds. Before enable, touches get plain ImageView handling.
 */
package com.library.widget.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that, once enabled, zooms: pinch between 1x and 4x, double tap for 2x and back, drag
 * to move about a zoomed picture. A single tap still reaches the click listener.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    /**
     * Only enable sets this, and nothing clears it again.
     */
    private boolean mZoomEnabled;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The per-event factor is multiplied into the current scale; for example, 2x with
                // a factor of 1.1 gives 2.2, which zoomTo then clamps.
                zoomTo(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // GestureDetector needs true on down before it will report the taps and scrolls
                // that follow.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap is confirmed only after the double-tap timeout, so a double tap
                // never also triggers a click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(getScaleX() > 1f ? 1f : 2f);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are old minus new position, hence they are subtracted;
                // at 1x drags are ignored so the picture stays centred.
                if (getScaleX() > 1f) {
                    setTranslationX(getTranslationX() - distanceX);
                    setTranslationY(getTranslationY() - distanceY);
                    keepInside();
                }
                return true;
            }
        });
    }

    /**
     * Turns zooming on.
     */
    public void enable() {
        mZoomEnabled = true;
    }

    private void zoomTo(float scale) {
        // The scale is clamped to 1..4, so a pinch towards 5x stops at 4x and anything below 1x
        // snaps back to 1x.
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        setScaleX(scale);
        setScaleY(scale);
        keepInside();
    }

    /** Keeps the zoomed picture covering the view's own bounds. */
    private void keepInside() {
        // With the default pivot at the centre, each side overhangs by (scale - 1) * size / 2; a
        // view 1000px wide at 2x can move ±500px.
        float maxX = (getScaleX() - 1f) * getWidth() / 2f;
        float maxY = (getScaleY() - 1f) * getHeight() / 2f;
        setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX())));
        setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY())));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mZoomEnabled) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // while zoomed the drags move the picture, not the pager around it
        if (getParent() != null) {
            // At 1x the parent may intercept again, so a pager swipe still changes page.
            getParent().requestDisallowInterceptTouchEvent(getScaleX() > 1f);
        }
        // Returning true keeps the rest of the gesture coming to this view, even when neither
        // detector used the event.
        return true;
    }
}
