/*
 * Measures the first child to the layout's full width and places the other children side by side
 * past its right edge, so the menu is reached by scrolling the layout horizontally. A move is
 * intercepted once the finger travels beyond the touch slop. onTouchEvent then scrolls by the
 * finger's delta, clamped between 0 and the menu width. On lift or cancel the layout jumps open or
 * shut through handlerSwipeMenu. The open state lives only in the scroll position.
 */
package com.obladex.res.widget.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child is the content and whose other children form a menu beyond its right
 * edge; swiping left slides the menu in, swiping right (or handlerSwipeMenu) closes it.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    public enum State {
        LEFTOPEN, RIGHTOPEN, CLOSE
    }

    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The sum of the visible menu children's measured widths is the largest scrollX. It is only
     * meaningful after a measure pass.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getMeasuredWidth();
            }
        }
        return width;
    }

    /**
     * RIGHTOPEN shows the menu; CLOSE or null hides it (LEFTOPEN too: there is no left menu).
     */
    public void handlerSwipeMenu(State state) {
        // scrollTo jumps straight to the end position, with no animation.
        scrollTo(state == State.RIGHTOPEN ? menuWidth() : 0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            // The content is forced to exactly this layout's width, which pushes the menu fully
            // off screen when closed.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menu children take their own width. They take the content's height exactly when it
            // is positive, so menu buttons fill the row.
            measureChild(menu, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec);
            height = Math.max(height, menu.getMeasuredHeight());
        }
        // The width is the spec's size whatever its mode.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content gets this layout's width and each menu child gets its measured width,
            // placed one after another beyond the right edge.
            int width = i == 0 ? r - l : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel from the down point is compared with the slop.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    // This stops the parent, for example a scrolling list, from taking the rest of
                    // this gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true takes the gesture from the children, so the following events go to
        // onTouchEvent.
        return mDragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down event reaches here when no child consumed it; returning true keeps the
                // following moves coming.
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX: going from x 300 to 280 adds 20 px. The
                // result is then clamped to between 0 and menuWidth().
                int x = getScrollX() + (int) (mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                mLastX = ev.getX();
                return true;
            // For example, with a 240 px menu, a scrollX of 130 is past 120 and opens the menu,
            // while 120 closes it.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // past half the menu it snaps open, otherwise shut
                handlerSwipeMenu(getScrollX() > menuWidth() / 2 ? State.RIGHTOPEN : State.CLOSE);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
