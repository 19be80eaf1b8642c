/*
 * Touches feed two detectors that edit userMatrix and userScale, while the image setters, size
 * changes and rotate() rebuild baseMatrix. applyMatrix joins the two into drawMatrix and hands the
 * result to the ImageView. Every rebuild of the fit first clears zoom and drag, except the one in
 * onSizeChanged.
 */
package com.obladex.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片: the image is fitted into the view; pinch zooms (1x to 4x), a drag moves the zoomed
 * image, a double tap fits it again, rotate() turns it by 90 degrees.
 */
public class PinchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    /** Fits the (rotated) drawable into the view. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and drag, applied after baseMatrix. */
    private final Matrix userMatrix = new Matrix();
    /**
     * Scratch result of base then user, rebuilt by applyMatrix on every change.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Total zoom on top of the fit, kept between 1 and MAX_SCALE by onScale.
     */
    private float userScale = 1f;
    private int rotation;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // ImageView uses the image matrix only with ScaleType.MATRIX; any other scale type would
        // ignore setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: userScale 3 and gesture factor 2 give 6, clamped to 4, so factor is 4/3
                // and the matrix grows by only that much.
                float target = Math.max(1f, Math.min(MAX_SCALE, userScale * detector.getScaleFactor()));
                float factor = target / userScale;
                userScale = target;
                // Back at 1x the reset also drops any drag, returning the image exactly to its
                // fitted place.
                if (target == 1f) {
                    userMatrix.reset();
                } else {
                    userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                }
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (userScale > 1f) {
                    // GestureDetector gives distance as previous minus current position, so
                    // negating it moves the image with the finger.
                    userMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                resetUser();
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * 旋转90度
     */
    public void rotate() {
        rotation = (rotation + 90) % 360;
        // User zoom is cleared because it was made for the old base matrix.
        resetUser();
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        imageChanged();
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        imageChanged();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        imageChanged();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // First moment a real size is known; before layout the width is 0 and updateBaseMatrix
        // returns early.
        updateBaseMatrix();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void imageChanged() {
        // The super constructor can set an image before the fields exist.
        if (baseMatrix == null) {
            return;
        }
        resetUser();
        updateBaseMatrix();
    }

    private void resetUser() {
        userMatrix.reset();
        userScale = 1f;
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Leaves baseMatrix as it was; drawables reporting no intrinsic size cannot be fitted.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
        boolean turned = rotation % 180 != 0;
        // When turned, width and height swap. Example: a 400x200 drawable at 90 degrees in a
        // 300x300 view gives min(300/200, 300/400) = 0.75.
        float scale = Math.min(viewWidth / (turned ? dh : dw), viewHeight / (turned ? dw : dh));
        baseMatrix.reset();
        // Order matters: centre the drawable on the origin, rotate about it, scale, then move it
        // to the content centre.
        baseMatrix.postTranslate(-dw / 2f, -dh / 2f);
        baseMatrix.postRotate(rotation);
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate(viewWidth / 2f, viewHeight / 2f);
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        // postConcat puts the user's zoom and drag after the fit, so they act in view coordinates.
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }
}
