/*
 * Moves a LinearLayout up by 0.6 of the nested scroll target's scrollY. The movement is capped at
 * the gap between the toolbar's bottom and the tab line's top, measured again at each scroll
 * start. Each pre-scroll also passes the progress, the traveled distance over that gap, to
 * changeTextColor.
 */
package com.obladex.base.ui.behavior;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HomeHeaderTabBehavior extends CoordinatorLayout.Behavior<LinearLayout> {


    /**
     * Holds 0 until the first onStartNestedScroll, then holds the latest measured gap.
     */
    private float distance = 0;
    private TextView textView;

    public HomeHeaderTabBehavior(){}


    public HomeHeaderTabBehavior(Context context,AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, LinearLayout child, View directTargetChild, View target, int axes, int type) {
        float toolBottom = coordinatorLayout.findViewWithTag("home_fragment_toolbar").getBottom();
        // For example, toolbar bottom 150 and tab line top 400 give a distance of 250.
        distance = coordinatorLayout.findViewWithTag("home_fragment_tab_line").getTop() - toolBottom;
        return true;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, LinearLayout child, View target, int dx, int dy, int[] consumed, int type) {

        // Nothing is written to consumed, so the target scrolls by the full dy.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        Log.e("HomeHeaderTabBehavior", "dy = " + dy + " child.getY = " + child.getY() + " target = " + target.getScrollY());

        //向上滚动 child 整体向Y轴移动
        if (dy > 0) {
            float offest = (float) (-target.getScrollY() * 0.6);
            Log.e("offest#Tab", "offest = " + offest + " top = " + distance + " " + target.getScrollY());
            // For example, scrollY 500 gives -300, which is capped to -250 with a progress of 1.
            if (-offest > distance) {
                offest = -distance;
            }

            changeTextColor(Math.abs(offest) / distance);
            child.setTranslationY(offest);

        }

        //向下滚动 dy <0
        if (dy < 0) {
            float offest = (float) (target.getScrollY() * 0.6);
            // Uses the same cap as the upward branch, so both directions give the same translation
            // for the same scrollY.
            offest = offest > distance ? distance : offest;
            Log.e("offest#Tab#2", "offest = " + offest);
            child.setTranslationY(-offest);
            changeTextColor(Math.abs(offest) / distance);
        }


    }

    private void changeTextColor(float scale) {
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        // Math.abs already makes the progress non-negative, so this clamp only matters when
        // distance is negative, with the tab line above the toolbar's bottom.
        if(scale < 0){
            scale = 0;
        }
        // Blends white toward black by the progress, so 0 gives white and 1 gives black.
        argbEvaluator.evaluate(scale, Color.WHITE, Color.BLACK);
    }


}
