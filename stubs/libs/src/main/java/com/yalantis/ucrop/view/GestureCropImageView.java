/** Stand-in for uCrop 2.2's GestureCropImageView (see UCrop): shows the image fitted in the view
 *  and, over it, the crop area: the largest centred rectangle (or circle) of the target aspect ratio
 *  inside the image, the rest dimmed. Ratio 0 means the image's own ratio. It takes no gestures. */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GestureCropImageView extends ImageView {

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float targetAspectRatio;
    private boolean circle;
    private boolean showFrame = true;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(0x8C000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        invalidate();
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** Fits the crop area to the image again, after a ratio change. */
    public void setImageToWrapCropBounds() {
        invalidate();
    }

    public void setCropStyle(boolean circle, boolean showFrame, int frameColor) {
        this.circle = circle;
        this.showFrame = showFrame;
        framePaint.setColor(frameColor);
        invalidate();
    }

    /** The largest rectangle of the target ratio centred in a width x height area. */
    public static RectF cropRect(float width, float height, float aspectRatio) {
        if (aspectRatio <= 0 || width <= 0 || height <= 0) {
            return new RectF(0, 0, width, height);
        }
        float w = width;
        float h = width / aspectRatio;
        if (h > height) {
            h = height;
            w = height * aspectRatio;
        }
        float left = (width - w) / 2;
        float top = (height - h) / 2;
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        matrix.mapRect(image);
        RectF crop = cropRect(image.width(), image.height(), targetAspectRatio);
        crop.offset(image.left, image.top);

        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circle) {
            outside.addOval(crop, Path.Direction.CW);
        } else {
            outside.addRect(crop, Path.Direction.CW);
        }
        canvas.drawPath(outside, dimPaint);
        if (showFrame) {
            canvas.drawRect(crop, framePaint);
        }
    }
}
