/*
 * Moves a LinearLayout up by 0.6 of the nested scroll target's scrollY and fades it as it goes. It
 * accepts every nested scroll, and both directions compute the same translation and alpha. For
 * example, scrollY 200 with height 300 gives offset -120 and alpha 1 - 120/300 = 0.6.
 */
package com.obladex.base.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HomeHeaderTypeBehavior extends CoordinatorLayout.Behavior<LinearLayout> {

    private Boolean inAnimator = false;

    public HomeHeaderTypeBehavior(){}

    public HomeHeaderTypeBehavior(Context context,AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, LinearLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        Log.e("HomeHeaderTabBehavior","dy = " + dy + " child.getY = " + child.getY() + " target = " + target.getScrollY());
        //向上滚动 child 整体向Y轴移动
        if (dy > 0) {
            float offest = (float) (-target.getScrollY() * 0.6);
            Log.e("offest", "offest = " + offest);
            child.setTranslationY(offest);
            // Alpha reaches 0 once the offset equals the child's height. For a 300 px child, that
            // happens at scrollY 500.
            float alpha = 1 - Math.abs(offest) / child.getHeight();
            // Larger offsets would make alpha negative, so it is clamped at 0.
            alpha = alpha < 0? 0 : alpha;
            Log.e("offest", "alpha = " + alpha);
            child.setAlpha(alpha);
        }
        //向下滚动 dy <0
        if (dy < 0) {
            // The sign flips twice, so this gives the same translation as the upward branch for
            // the same scrollY.
            float offest = (float) (target.getScrollY() * 0.6);
            child.setTranslationY(-offest);
            float alpha = 1 - Math.abs(offest) / child.getHeight();
            alpha = alpha < 0? 0 : alpha;
            Log.e("offest", "alpha = " + alpha);
            child.setAlpha(alpha);
        }

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, LinearLayout child, View directTargetChild, View target, int axes, int type) {
        // Accepting every axis and type means pre-scroll callbacks always reach this behavior.
        return true;
    }

}
