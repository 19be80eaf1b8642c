/*
 * Draws a column of letters in cells at most 16 dp tall, centred vertically, and maps the touch's
 * y to a cell index. onDraw and onTouchEvent compute the same cell size and top offset, so the
 * highlighted letter is the one under the finger. mChoose holds the highlight. A touch changes it
 * and notifies the listener only when the index changes, while scroll() and reset() set it without
 * notifying.
 */
package com.obladex.res.widget.side;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical letter index. Touching or sliding over it reports the index and letter under the
 * finger; the highlighted letter follows the touch, or the list through scroll(index).
 */
public class SideBar extends View {

    public interface OnLetterChangedListener {
        void onChanged(int index, String letter);
    }

    /**
     * This is the bar's own list: reset() replaces its contents, and getLetters() returns the live
     * list, not a copy.
     */
    private final List<String> mLetters = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangedListener mListener;
    /**
     * A value of -1 highlights nothing, because it matches no index.
     */
    private int mChoose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Replaces the letters (an empty list clears the bar) and drops the highlight.
     */
    public void reset(List<String> letters) {
        mLetters.clear();
        if (letters != null) {
            mLetters.addAll(letters);
        }
        mChoose = -1;
        requestLayout();
        invalidate();
    }

    public List<String> getLetters() {
        return mLetters;
    }

    /**
     * Highlights the letter at index without reporting it.
     */
    public void scroll(int index) {
        mChoose = index;
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        mListener = listener;
    }

    /**
     * This is the preferred cell height: 16 dp in pixels per letter.
     */
    private float cellHeight() {
        return 16 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar asks for 20 dp of width and one cell per letter of height, but resolveSize lets
        // the parent's constraints win.
        int width = resolveSize((int) (20 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        int height = resolveSize((int) (cellHeight() * mLetters.size()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLetters.isEmpty()) {
            return;
        }
        // Cells shrink when the view is shorter than one full cell per letter; otherwise the spare
        // height is split evenly above and below. For example, with 48 px cells, 10 letters in a
        // 600 px view give min(48, 60) = 48 and top = (600 - 480) / 2 = 60.
        float cell = Math.min(cellHeight(), getHeight() / (float) mLetters.size());
        float top = (getHeight() - cell * mLetters.size()) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#0084FF") : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(i == mChoose);
            float centerY = top + cell * i + cell / 2f;
            // Subtracting the mean of ascent (negative) and descent puts the text's visual middle
            // on centerY instead of its baseline.
            canvas.drawText(mLetters.get(i), getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = Math.min(cellHeight(), getHeight() / (float) mLetters.size());
                float top = (getHeight() - cell * mLetters.size()) / 2f;
                // This uses the same geometry as onDraw. With cell 48 and top 60, y = 200 gives
                // 140 / 48 = index 2. Touches above or below the letters are clamped to the first
                // or last index.
                int index = (int) ((event.getY() - top) / cell);
                index = Math.max(0, Math.min(mLetters.size() - 1, index));
                // Moving within the same cell does not redraw or notify again.
                if (index != mChoose) {
                    mChoose = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onChanged(index, mLetters.get(index));
                    }
                }
                return true;
            // Other actions are consumed as well, and the highlight stays after the finger lifts.
            default:
                return true;
        }
    }
}
