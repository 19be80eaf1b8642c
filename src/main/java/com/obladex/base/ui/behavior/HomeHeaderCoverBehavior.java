/*
 * Drives a header ImageView from the scroll position of the nested scroll target. At every scroll
 * start it measures the views tagged toolbar and tab line and stores how far the image may travel.
 * On each pre-scroll it sets translationY to -0.6 times the target's scrollY, capped at that
 * distance. It also blends the background color by the same progress, and upward scrolls set alpha
 * as well.
 */
package com.obladex.base.ui.behavior;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obladex.base.R;

public class HomeHeaderCoverBehavior extends CoordinatorLayout.Behavior<ImageView> {


    private float childHeight;
    private float top;
    private Boolean startSlideDown = false;
    private Boolean inAnimator = false;
    float maxTop;
    float distance;

    public HomeHeaderCoverBehavior() {
    }

    public HomeHeaderCoverBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, ImageView child, View directTargetChild, View target, int axes, int type) {
        // This runs again at each scroll start, so all stored sizes follow the current layout.
        // Both tagged views must exist, because findViewWithTag returns null otherwise.
        childHeight = child.getHeight();

        float toolHeight = coordinatorLayout.findViewWithTag("home_fragment_toolbar").getHeight();
        float tabHeight = coordinatorLayout.findViewWithTag("home_fragment_tab_line").getHeight();
        float tabBottom = coordinatorLayout.findViewWithTag("home_fragment_tab_line").getBottom();

        float toolBottom = coordinatorLayout.findViewWithTag("home_fragment_toolbar").getBottom();

        float tabTop = coordinatorLayout.findViewWithTag("home_fragment_tab_line").getBottom() - toolBottom;
        // This equals the tab line's top minus the toolbar's bottom. For example, toolbar bottom
        // 150 with tab line bottom 500 and height 50 gives 350 - 50 = 300.
        distance = tabTop - tabHeight;

        top = toolHeight + tabHeight;
        maxTop = top - dip2px(coordinatorLayout.getContext(), 25) - dip2px(coordinatorLayout.getContext(), R.dimen.dp16);
        Log.e("onStartNestedScroll#p", "childHeight = " + childHeight + " bottom = " + tabBottom + " top = " + top + " distance = " + distance + " toolBarBottom = " + toolBottom);
        // Accepts every axis and type, so pre-scroll callbacks always arrive.
        return true;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, ImageView child, View target, int dx, int dy, int[] consumed, int type) {
        // The consumed array is never written, so the target scrolls by the full dy.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        Log.e("HomeHeaderCoverBehavior#p", "dy = " + dy + " top = " + top + " target = " + target.getScrollY() + " distance = " + distance + dip2px(coordinatorLayout.getContext(), 25));

        //向上滚动 child 整体向Y轴移动，dy>0 上滚动
        if (dy > 0) {
            //当前位移距离
            float offest = (float) (-target.getScrollY() * 0.6);
            Log.e("HomeHeaderCoverBehavior#offest#ImageView", "offest = " + offest + " top = " + top + " " + (childHeight + offest));
            //最大位移距离
            if (-offest > distance) {
                // For example, scrollY 600 gives -360, which is capped to -300 when distance is
                // 300.
                offest = -distance;
            }
            child.setTranslationY(offest);
            // The progress is the traveled distance over (childHeight - top). For example, with
            // height 600 and top 200, an offset of -300 gives 0.75.
            float scale = Math.abs(offest) / (childHeight - top);
            // Progress above 0.9 snaps to fully opaque. Only this upward branch changes alpha, so
            // a downward scroll keeps the alpha from the last upward event.
            child.setAlpha(scale > 0.9 ? 1 : scale);
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            scale = Math.abs(offest) / (childHeight - top);
            Log.e("offest#Tab#scale", "HomeHeaderCoverBehavior#scale = " + scale);
            // -1 is opaque white as an ARGB int. The evaluator blends the start color toward it
            // using the same snapped progress.
            Object evaluate = argbEvaluator.evaluate(scale > 0.9 ? 1 : scale, Integer.valueOf("00000000", 16), -1);
            child.setBackgroundColor((int) evaluate);

        }
        //向下滚动 dy <0
        if (dy < 0) {
            // Because the sign is flipped again below, both directions produce the same
            // translationY for the same scrollY. Only the alpha update differs between them.
            float offest = (float) (target.getScrollY() * 0.6);
            //最大位移距离
            if (offest > distance) {
                offest = distance;
            }
            child.setTranslationY(-offest);

            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            float scale = Math.abs(offest) / (childHeight - top);
            Log.e("offest#Tab#scale", "HomeHeaderCoverBehavior#scale = " + scale);
            Object evaluate = argbEvaluator.evaluate(scale > 0.9 ? 1 : scale, Integer.valueOf("00000000", 16), -1);
            child.setBackgroundColor((int) evaluate);
        }
    }


    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel for positive values. For
        // example, 25 dp at density 2.75 gives 68.75 + 0.5 = 69.25, which becomes 69.
        return (int) (dpValue * scale + 0.5f);
    }
}
