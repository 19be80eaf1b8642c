/*
 * At each nested scroll start, it measures the child and the views tagged toolbar and tab line
 * into fields. During pre-scroll it sets translationY from the target's scrollY rather than from
 * dy, so repeated or skipped events do not add up. When the target is a NestedScrollView, it also
 * reads the banner's window position for the log.
 */
package com.obladex.base.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.BarUtils;
import com.obladex.res.widget.PerfectArcView;

/**
 * Moves the arc view with the scroll by 0.6 of scrollY going up and going down, with no cap in
 * either direction.
 */
public class HomeHeaderPerfectArcBehavior extends CoordinatorLayout.Behavior<PerfectArcView> {

    private  float childHeight;
    private float top;
    private Boolean startSlideDown = false;
    private Boolean inAnimator = false;
    private int lastPosition = -1;
    float distance;

    public HomeHeaderPerfectArcBehavior(){}


    public HomeHeaderPerfectArcBehavior(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    /**
     * Both flags are cleared at the start of every touch gesture.
     */
    private boolean downReach;
    private boolean upReach;

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, PerfectArcView child, MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            downReach = false;
            upReach = false;
        }
        // After the reset, interception is decided entirely by the default behavior.
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, PerfectArcView child, View directTargetChild, View target, int axes, int type) {
        childHeight = child.getHeight();
        float toolHeight = coordinatorLayout.findViewWithTag("home_fragment_toolbar").getHeight();
        float tabHeight = coordinatorLayout.findViewWithTag("home_fragment_tab_line").getHeight();
        float tabBottom = coordinatorLayout.findViewWithTag("home_fragment_tab_line").getBottom();
        // This is the child's height minus the tab line's bottom in parent coordinates. For
        // example, 700 - 450 gives 250.
        distance = childHeight - tabBottom ;
        // This includes the status bar height. For example, toolbar 150 + tab 50 + status bar 72
        // gives 272.
        top = toolHeight + tabHeight + BarUtils.getStatusBarHeight();
        // Accepts every nested scroll, whatever its axis or type.
        return true;
    }



    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, PerfectArcView child, View target, int dx, int dy, int[] consumed, int type) {
        // The consumed array is never written, so the target keeps the whole dy.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        Log.e("HomeHeaderTabBehavior#p", "dy = " + dy + " top = " + top + " target = " + target.getScrollY() + " " + dip2px(coordinatorLayout.getContext(), 25));

        //向上滚动 child 整体向Y轴移动，dy>0 上滚动
        if (dy > 0) {
            // Example: scrollY 300 gives translationY -180 here and in the downward branch.
            float offest = (float) (-target.getScrollY() * 0.6);
            // Depends only on the target's absolute scrollY, so the same scroll position always
            // gives the same translation.
            child.setTranslationY(offest);
        }

        //向下滚动 dy <0
        if (dy < 0 ) {
                float offest = (float) (target.getScrollY() * 0.6);
                Log.e("offest#ImageView#p", "offest = " + offest + " " + (childHeight + offest));
                child.setTranslationY(-offest);
        }

        // The lookup only feeds the log. With no view tagged home_banner, findViewWithTag returns
        // null and getLocationInWindow throws.
        if (target instanceof NestedScrollView){
            NestedScrollView targetView = (NestedScrollView)target;
            int[] location = new int[2];
            View homeBanner = targetView.findViewWithTag("home_banner");
            // Fills location with the banner's x and y in window coordinates. Index 1 is the y
            // value.
            homeBanner.getLocationInWindow(location);
            Log.e("offest#ImageView#p", "bannerY = " + location[1]);
        }

    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 and truncating rounds positive values to the nearest pixel.
        return (int) (dpValue* scale + 0.5f);
    }

}
