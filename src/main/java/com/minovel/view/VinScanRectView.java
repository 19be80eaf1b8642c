package com.minovel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 功能描述：扫描框 — dims the preview outside the frame the VIN goes in: a wide band across the
 * middle when the phone is upright, a tall one when it lies on its side.
 */
public class VinScanRectView extends View {
    private final Paint mask = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isVertical = true;

    public VinScanRectView(Context context) {
        this(context, null);
    }

    public VinScanRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x99000000);
        border.setColor(Color.GREEN);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setIsVertical(boolean isVertical) {
        this.isVertical = isVertical;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float left, top, right, bottom;
        if (isVertical) {
            left = w * 0.05f; right = w * 0.95f; top = h * 0.32f; bottom = h * 0.40f;
        } else {
            left = w * 0.40f; right = w * 0.52f; top = h * 0.12f; bottom = h * 0.82f;
        }
        canvas.drawRect(0, 0, w, top, mask);
        canvas.drawRect(0, bottom, w, h, mask);
        canvas.drawRect(0, top, left, bottom, mask);
        canvas.drawRect(right, top, w, bottom, mask);
        canvas.drawRect(left, top, right, bottom, border);
    }
}
