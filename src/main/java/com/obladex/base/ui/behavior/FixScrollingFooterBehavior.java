/*
 * Extends the standard scrolling-view behavior. Whenever the AppBarLayout it depends on moves, it
 * sets the child's bottom padding to the app bar's top plus its total scroll range. For example,
 * with a scroll range of 200, an expanded bar (top 0) gives padding 200 and a fully collapsed bar
 * (top -200) gives 0.
 */
package com.obladex.base.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 根据 AppBarLayout 的位置调整底部内边距，避免滚动视图底部内容被遮挡
 */
public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    public FixScrollingFooterBehavior() { }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The cast holds because ScrollingViewBehavior only reports AppBarLayout instances as
        // dependencies.
        int totalScrollRange = ((AppBarLayout) dependency).getTotalScrollRange();
        int newTopPadding = dependency.getTop() + totalScrollRange;
        // Despite its name, this value is the new bottom padding. Comparing first avoids a layout
        // pass when nothing changed.
        boolean topPaddingChanged = newTopPadding != child.getPaddingBottom();

        if (topPaddingChanged){
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(),
                    child.getPaddingRight(), newTopPadding);
            child.requestLayout();
        }

        // Reports a change if either the base offset or the padding moved, so the
        // CoordinatorLayout treats the child as updated.
        return super.onDependentViewChanged(parent, child, dependency) ||
                topPaddingChanged;
    }

}
