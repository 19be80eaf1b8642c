/*
 * Caps how far an AppBarLayout inside a CoordinatorLayout can scroll up, based on what the
 * ViewPager (R.id.vp) below it holds. On each layout pass, onLayoutChild calls calculateMaxScrollH
 * before the base layout runs. That method looks up the pager and the remark text view in the
 * parent, rebuilds maxScrollH from init's base height, and sets recyclerViewH when the pager holds
 * a single CarFragment. setTopAndBottomOffset then clamps the offsets passed to it against those
 * two caps. viewPager is only assigned during layout, so a layout pass must come before any offset
 * is set.
 */
package com.obladex.manufacture.ui.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.obladex.base.base.BaseFragmentAdapter;
import com.obladex.base.ui.common.CarFragment;
import com.obladex.manufacture.R;

import io.rong.imkit.utils.StatusBarUtil;

public class FixScrollingEmptyBehaviour extends AppBarLayout.Behavior {
    /**
     * Largest upward offset, in pixels, allowed while the pager is empty; init resets it on every
     * layout pass.
     */
    private int maxScrollH = 0;
    private int recyclerViewH = 0;
    private ViewPager viewPager;
    private TextView markTextView;
    private BaseFragmentAdapter adapter;

    public FixScrollingEmptyBehaviour() {
    }

    /**
     * Used when the behaviour is named in XML; the no-argument constructor skips init, so
     * maxScrollH stays 0 until the first layout.
     */
    public FixScrollingEmptyBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Base cap is the status bar height plus 56dp plus 50dp, in pixels: with a 72px status bar at
     * density 3 this gives 72 + 168 + 150 = 390.
     */
    private void init(Context context) {
        int statusBar = StatusBarUtil.getStatusBarHeight(context);
        maxScrollH = statusBar + ConvertUtils.dp2px(56);
        maxScrollH += ConvertUtils.dp2px(50);
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {

        if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
            // Offsets grow more negative as the bar moves up, so with maxScrollH 390 an offset of
            // -500 becomes -390, while -200 passes through unchanged.
            if (maxScrollH <= Math.abs(offset)) { //如果两者相等证明达到了需要的最大值
                offset = -maxScrollH;
            }
        }

        // recyclerViewH stays 0 until a single-CarFragment layout sets it. It is reset on every
        // layout pass, so this cap lasts only while that layout holds.
        if (recyclerViewH != 0) {
            if (recyclerViewH <= Math.abs(offset)) { //如果两者相等证明达到了需要的最大值
                offset = -recyclerViewH;
            }
            LogUtils.e("calculateMaxScrollH#4: maxScrollH = " + maxScrollH + " offset = " + offset + " recyclerViewH = " + recyclerViewH);
        }

        return super.setTopAndBottomOffset(offset);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return super.onTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, AppBarLayout child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        calculateMaxScrollH(parent, abl);

        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    /**
     * Calling init first makes the additions below start from the base height on each pass instead
     * of piling up. The pager's adapter must be a BaseFragmentAdapter or null, or the cast throws.
     */
    private void calculateMaxScrollH(CoordinatorLayout parent, AppBarLayout child) {
        viewPager = parent.findViewById(R.id.vp);
        markTextView = parent.findViewById(R.id.tv_remark);
        adapter = (BaseFragmentAdapter) viewPager.getAdapter();
        init(parent.getContext());
        recyclerViewH = 0;
        int parentH = parent.getMeasuredHeight();
        int childScrollTotalH = child.getTotalScrollRange();
        if (adapter == null || adapter.getCount() == 0) {
            // For an empty pager the cap grows by the app bar's scroll range minus the parent's
            // height, plus the remark's height: 390 + (600 - 1800) + 60 = -750, which the floor
            // below turns into 0, so the bar cannot move up.
            maxScrollH += childScrollTotalH - parentH;
            if (markTextView != null) {
                int markTextViewH = markTextView.getMeasuredHeight();
                maxScrollH += markTextViewH;
            }

            if (maxScrollH < 0) {
                maxScrollH = 0;
            }
            return;
        } else if (adapter.getCount() == 1 && adapter.getItem(0) instanceof CarFragment) {
            CarFragment carFragment = (CarFragment) adapter.getItem(0);
            RecyclerView recyclerView = carFragment.getRecyclerView();
            // If getRecyclerView returns null, recyclerViewH stays 0 here and is then raised to
            // maxScrollH below whenever that is positive.
            if (recyclerView != null) {
                int recyclerViewMeasureH = recyclerView.getMeasuredHeight();

                recyclerViewH = recyclerViewMeasureH + ConvertUtils.dp2px(50);
                if (markTextView != null) {
                    int markTextViewH = markTextView.getMeasuredHeight();
                    recyclerViewH += markTextViewH;
                }

            }

            maxScrollH = maxScrollH + (childScrollTotalH - parentH) + recyclerViewH;
            LogUtils.e("calculateMaxScrollH#3: parentH = " + parentH + " childScrollTotalH = " + childScrollTotalH + " recyclerViewH = " + recyclerViewH + " maxScrollH = " + maxScrollH);
            // recyclerViewH, the value setTopAndBottomOffset clamps to, ends up as the larger of
            // the two sums.
            if (maxScrollH > recyclerViewH) {
                recyclerViewH = maxScrollH;
            }
        }

        if (maxScrollH < 0) {
            maxScrollH = 0;
        }
    }

}
