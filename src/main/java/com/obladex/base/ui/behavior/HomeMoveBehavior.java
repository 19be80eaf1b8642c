/*
 * Slides a view sideways and dims it to 0.6 alpha once a vertical nested scroll moves content,
 * then slides it back to 0 and restores full alpha when the scroll stops. The isAnimate flag pairs
 * the two, so each gesture hides at most once and a show only follows a hide.
 */
package com.obladex.base.ui.behavior;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class HomeMoveBehavior extends CoordinatorLayout.Behavior{

    private  final String TAG = "HomeMoveBehavior";

    /**
     * This is computed only while it is still 0 and the child is visible, then kept for later
     * scrolls. For example, parent width 1080 and child x 960 give (1080 - 960) * 0.75 = 90.
     */
    private float viewX;

    private boolean isAnimate = false;

    public HomeMoveBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

    }



    private final FastOutSlowInInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {

        if (child.getVisibility() == View.VISIBLE && viewX == 0){
            viewX =(float) ((coordinatorLayout.getWidth() - child.getX()) * 0.75);
        }

        // Returning false for horizontal-only scrolls means onNestedScroll and onStopNestedScroll
        // are not delivered for that gesture.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // onNestedScroll fires many times per gesture. The flag lets only the first call start the
        // hide.
        if (!isAnimate ){
            hide(child);
            isAnimate = true;
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // The show runs only if a hide was started, so a stop without any movement leaves the view
        // alone.
        if (isAnimate){
            show(child);
            isAnimate = false;
        }
    }

    /**
     * The translation runs for 500 ms. The alpha ObjectAnimator keeps the default animator
     * duration, so the two can finish at different times.
     */
    private  void hide(View view) {
        ViewPropertyAnimator animator = view.animate()
                .translationX(viewX)
                .setInterpolator(INTERPOLATOR)
                .setDuration(500);

        // The alpha fade starts from an explicit 1, so a show that was interrupted jumps to full
        // alpha before fading.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha",1, 0.6f);
        objectAnimator.start();

        animator.start();
    }

    private void show(View view) {

        ViewPropertyAnimator animator = view.animate()
                .translationX(0)
                .setInterpolator(INTERPOLATOR)
                .setDuration(500);
        // This mirrors hide, starting explicitly from 0.6 whatever the current alpha is.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha",0.6f, 1);
        anim.start();
        animator.start();
    }

}
