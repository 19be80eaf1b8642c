/*
 * Places the visible children left to right in one row so that each starts two thirds of the way
 * across the one before it, which leaves later children drawn over earlier ones. onMeasure and
 * onLayout both advance by step(), so the measured width matches where children end up. GONE
 * children are skipped in both passes.
 */
package com.obladex.res.widget.pile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in one row, each overlapping the one before by a third of its width
 * (a pile of avatars); later children are drawn on top.
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The advance to the next child's left edge is the measured width minus its integer third. For
     * example, a 100 px child gives 100 - 33 = 67, so the next child covers its last 33 px.
     */
    private static int step(View child) {
        return child.getMeasuredWidth() - child.getMeasuredWidth() / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int last = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width += step(child);
            last = child.getMeasuredWidth() / 3;
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Only the last visible child's third is left out of the steps, so adding it back makes
        // the total reach that child's right edge. For example, three 90 px children give 60 + 60
        // + 60 + 30 = 210.
        width += last;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Every child is top-aligned at the top padding, and padding is the only offset
            // applied here.
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += step(child);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Children added without params get wrap_content in both directions.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
