/*
 * Draws a vertical picker of adapter items, five rows tall, and keeps the scroll position as a
 * pixel offset from a starting index. A drag changes that offset directly, with a quarter row of
 * slack past either end. A fling starts an InertiaTimerTask on a daemon Timer every 5 ms, and the
 * main-looper handler turns message 1000 into a redraw and 2000 into a settle. Settling rounds the
 * offset to the nearest item, snaps to it exactly, and reports the index only when it differs from
 * the one last set or reported.
 */
package com.obladex.third.wheelview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.obladex.third.wheelview.adapter.WheelAdapter;
import com.obladex.third.wheelview.interfaces.IPickerViewData;
import com.obladex.third.wheelview.listener.OnItemSelectedListener;
import com.obladex.third.wheelview.timer.InertiaTimerTask;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A vertical wheel of items; the one in the middle band is selected. Dragging moves it, a fling
 * keeps it turning (InertiaTimerTask), and it always comes to rest on an item, reporting that
 * item to the selected listener.
 */
public class WheelView extends View {

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SETTLE = 2000;
    /**
     * Rows the measured height holds; onDraw also draws one extra row above and one below so rows
     * sliding in are painted.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * Bound to the main looper, so messages sent from the timer thread run invalidate and settle
     * on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            }
        }
    };
    /**
     * A daemon timer, so a pending fling task does not keep the process alive; mFuture is the task
     * currently scheduled on it, if any.
     */
    private final Timer mTimer = new Timer(true);
    private TimerTask mFuture;
    private final GestureDetector mGestureDetector;
    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint();

    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Row height in pixels, set by setTextSize to 2.2 times the text size; every scroll and
     * drawing position is measured in it.
     */
    private float mItemHeight;
    /** index of the middle item when totalScrollY is 0 */
    private int mInitPosition;
    /** pixels scrolled from mInitPosition; positive moves towards later items */
    private volatile int mTotalScrollY;
    /**
     * Raw screen Y of the previous touch event, so each move adds only the change since then.
     */
    private float mLastY;
    /**
     * Index last set or reported, -1 until the first setCurrentItem; settle compares against it so
     * the same item is not reported twice in a row.
     */
    private int mSelected = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaintOuter.setColor(Color.parseColor("#A8A8A8"));
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setColor(Color.parseColor("#2A2A2A"));
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mPaintDivider.setColor(Color.parseColor("#D5D5D5"));
        setTextSize(18);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Any running fling is stopped first so two tasks do not drive the offset at once.
                cancelFuture();
                mFuture = new InertiaTimerTask(WheelView.this, velocityY);
                // Starts at once and repeats every 5 ms at a fixed rate on the timer thread.
                mTimer.scheduleAtFixedRate(mFuture, 0, 5);
                return true;
            }
        });
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float sp) {
        // Example: 18 sp at a scaled density of 2 gives 36 px text, 79.2 px rows and a measured
        // height of 396 px.
        float px = sp * getResources().getDisplayMetrics().scaledDensity;
        mPaintOuter.setTextSize(px);
        mPaintCenter.setTextSize(px);
        mItemHeight = px * 2.2f;
        // The row height sets the measured height, so layout has to run again.
        requestLayout();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        // Restarts at the first item without reporting it; with an empty adapter the clamp still
        // gives 0.
        setCurrentItem(0);
    }

    public WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Shows index in the middle without reporting it.
     */
    public void setCurrentItem(int index) {
        // A running fling is stopped so it cannot move the wheel away from the new item.
        cancelFuture();
        // For an empty wheel the upper bound is -1, and the outer max turns the result into 0.
        mInitPosition = Math.max(0, Math.min(index, getItemsCount() - 1));
        mTotalScrollY = 0;
        // Recording it as selected keeps a later settle on the same item silent.
        mSelected = mInitPosition;
        invalidate();
    }

    /**
     * The index nearest the middle (0 when the wheel is empty).
     */
    public int getCurrentItem() {
        // Example: start 3, 40 px rows, offset 70 px gives round(1.75) = 2, so index 5 before
        // clamping.
        int index = mInitPosition + Math.round(mTotalScrollY / mItemHeight);
        return Math.max(0, Math.min(index, getItemsCount() - 1));
    }

    public int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    public int getInitPosition() {
        return mInitPosition;
    }

    public float getItemHeight() {
        return mItemHeight;
    }

    public int getTotalScrollY() {
        return mTotalScrollY;
    }

    /**
     * Writes the offset without clamping or redrawing; the field is volatile, so a write made on
     * another thread is seen by the drawing code.
     */
    public void setTotalScrollY(int totalScrollY) {
        mTotalScrollY = totalScrollY;
    }

    /**
     * The wheel stops at its first and last items; it never wraps around.
     */
    public boolean isLoop() {
        return false;
    }

    /**
     * The handler the fling task posts to: 1000 redraws, 2000 ends the fling on an item.
     */
    @Override
    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Does nothing when no task is scheduled; purge drops the cancelled task from the timer's
     * queue.
     */
    public void cancelFuture() {
        if (mFuture != null) {
            mFuture.cancel();
            mFuture = null;
            mTimer.purge();
        }
    }

    /** Snaps to the nearest item and reports it if it changed. */
    private void settle() {
        // Stops any fling so it cannot move the wheel after the snap.
        cancelFuture();
        int index = getCurrentItem();
        // Makes the offset an exact multiple of the row height: start 3, index 5 and 40 px rows
        // give 80.
        mTotalScrollY = Math.round((index - mInitPosition) * mItemHeight);
        invalidate();
        if (index != mSelected) {
            mSelected = index;
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(index);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall unless the parent's height spec limits it; the width always takes the
        // spec's size.
        int height = (int) (mItemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A fling is recognised on ACTION_UP and returns true here, so the default branch does not
        // settle and the inertia task takes over.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                mLastY = event.getRawY();
                // Keeps a scrolling parent from taking the gesture over while the wheel is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive delta, which scrolls towards later items.
                float dy = mLastY - event.getRawY();
                mLastY = event.getRawY();
                // a quarter item of give at either end
                float top = -mInitPosition * mItemHeight - mItemHeight / 4;
                float bottom = (getItemsCount() - 1 - mInitPosition) * mItemHeight + mItemHeight / 4;
                // Example: 10 items, start 3 and 40 px rows allow offsets from -130 to 250; the
                // result is truncated to whole pixels.
                mTotalScrollY = (int) Math.max(top, Math.min(bottom, mTotalScrollY + dy));
                invalidate();
                break;
            default:
                // ACTION_UP, ACTION_CANCEL and every other action snap to the nearest item.
                settle();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        // The two dividers frame the middle row and are drawn even when there are no items.
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mPaintDivider);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mPaintDivider);
        if (count == 0) {
            return;
        }
        // Whole rows scrolled, truncated toward zero, plus the leftover pixels: offset -50 with 40
        // px rows gives change -1 and offset -10.
        int change = (int) (mTotalScrollY / mItemHeight);
        float offset = mTotalScrollY - change * mItemHeight;
        int middle = mInitPosition + change;
        // Three rows each side of the middle, one more than the five visible, so a part-scrolled
        // row at the edge is drawn.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = middle + k;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * mItemHeight - offset;
            // Only the row within half a row of the centre line gets the dark paint; in the -10
            // example the middle item sits 10 px low and still qualifies.
            Paint paint = Math.abs(y - centerY) < mItemHeight / 2 ? mPaintCenter : mPaintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent puts the vertical middle of the text on y.
            canvas.drawText(text(mAdapter.getItem(index)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    /**
     * IPickerViewData items supply their own text; anything else goes through String.valueOf,
     * which turns null into "null".
     */
    private static String text(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }
}
