/*
 * Draws three parts along one horizontal line at the vertical centre: the reached line from the
 * left padding, the percentage text just after it, and the unreached line from after the text to
 * the right padding. setProgress stores the clamped value and invalidates. onDraw recomputes the
 * layout from the current width, so the bar fits whatever width it is given.
 */
package com.library.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar (0..100) with the percentage written at the end of the filled part.
 */
public class NumberProgressBar extends View {

    private final Paint mReached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mReached.setColor(Color.parseColor("#0084FF"));
        mReached.setStrokeWidth(3 * density);
        mUnreached.setColor(Color.parseColor("#CCCCCC"));
        mUnreached.setStrokeWidth(2 * density);
        mText.setColor(Color.parseColor("#0084FF"));
        mText.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Clamped to 0..100.
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is one line of text plus padding, and resolveSize lets an exact or
        // at-most height from the parent override it. The width is used as given, even for
        // wrap_content.
        int height = (int) (mText.getFontSpacing() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mText.measureText(text);
        float gap = 4 * getResources().getDisplayMetrics().density;
        // Room for the line after reserving the text and a gap on each side. For example, 300px
        // wide with no padding, 40px of text and a 12px gap (4dp at density 3) gives 300 - 40 - 24
        // = 236, so 50% ends the reached line at 118.
        float usable = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * gap;
        float centerY = getHeight() / 2f;
        float reachedEnd = getPaddingLeft() + usable * mProgress / 100f;
        // At 0% no blue line is drawn, and the text starts at the left padding plus the gap.
        if (mProgress > 0) {
            canvas.drawLine(getPaddingLeft(), centerY, reachedEnd, centerY, mReached);
        }
        float textStart = reachedEnd + gap;
        // The ascent is negative, so subtracting half of descent plus ascent lowers the baseline
        // until the text's middle sits on centerY.
        canvas.drawText(text, textStart, centerY - (mText.descent() + mText.ascent()) / 2f, mText);
        float unreachedStart = textStart + textWidth + gap;
        // At 100%, unreachedStart lands exactly on the right padding edge, so no grey line is
        // drawn.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            canvas.drawLine(unreachedStart, centerY, getWidth() - getPaddingRight(), centerY, mUnreached);
        }
    }
}
