/*
 * Slides a CoordinatorLayout child off the right edge while touch scrolling moves the content down
 * the list, and slides it back when scrolling the other way. Nested-scroll callbacks decide the
 * direction, and two ViewPropertyAnimator runs perform the slides. They share viewX, the slide
 * distance captured on the first vertical scroll, and isAnimate, which blocks a new slide while
 * one is running.
 */
package com.obladex.base.ui.behavior;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

class MoveToRightBehavior extends CoordinatorLayout.Behavior {

    private final String TAG = "MoveToRightBehavior";
    private float viewX;
    /**
     * Set when a slide starts and cleared when it ends, so repeated scroll events don't restart
     * the animation.
     */
    private boolean isAnimate;
    private final FastOutSlowInInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    ViewPropertyAnimator showAnimator;
    ViewPropertyAnimator hideAnimator;

    public MoveToRightBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // 0 is View.VISIBLE; the distance to the parent's right edge is recorded once, e.g. width
        // 1080 and child x 960 gives viewX = 120.
        if (0 == child.getVisibility() && viewX == 0) {
            viewX = coordinatorLayout.getWidth() - child.getX();
        }
        // Only vertical nested scrolls are accepted, so horizontal scrolling never triggers a
        // slide.
        return ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Type 0 is touch scrolling, so fling momentum does not toggle the view.
        if (type == 0) {
            if (dy > 0 && !isAnimate && 0 == child.getVisibility()) {
                hide(child);
            }
            // 4 is View.INVISIBLE, the state hide() leaves the view in when it finishes.
            if (dy < 0 && !isAnimate && 4 == child.getVisibility()) {
                show(child);
            }
        }
    }

    private void hide(View view) {
        // Translating by viewX moves the view just past the right edge of the parent over 500 ms.
        hideAnimator = view.animate().translationX(viewX).setInterpolator(INTERPOLATOR).setDuration(500);
        hideAnimator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.e(TAG, "hideAnimator start");
                isAnimate = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view becomes INVISIBLE only after the slide completes, which is what the
                // show check in onNestedPreScroll looks for.
                view.setVisibility(View.INVISIBLE);
                Log.e(TAG, "hideAnimator stop");
                isAnimate = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.e(TAG, "hideAnimator cancel");
                // A cancelled hide runs show(), sending the view back to translation 0.
                show(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        hideAnimator.start();
    }

    private void show(View view) {
        showAnimator = view.animate().translationX(0).setInterpolator(INTERPOLATOR).setDuration(500);
        showAnimator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility is restored at the start so the view can be seen while it slides back
                // in.
                view.setVisibility(View.VISIBLE);
                Log.e(TAG, "showAnimator start");
                isAnimate = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimate = false;
                Log.e(TAG, "showAnimator stop");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.e(TAG, "showAnimator cancel");
                // A cancelled show runs hide(), sending the view back off screen.
                hide(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        showAnimator.start();
    }
}
