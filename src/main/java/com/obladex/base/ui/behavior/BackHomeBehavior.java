/*
 * Slides a view sideways toward the right edge of its CoordinatorLayout while the user scrolls
 * vertically, then slides it back. onStartNestedScroll computes the target offset and starts the
 * hide. onStopNestedScroll starts the show at once, or 600 ms later through mHandler if
 * onNestedFling ran in between. hide and show cancel each other and post their animations to
 * mHandler. Their listeners set isAnimate, which blocks a new hide while the view stays out.
 */
package com.obladex.base.ui.behavior;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.blankj.utilcode.util.LogUtils;

public class BackHomeBehavior  extends CoordinatorLayout.Behavior<View> {

    ViewPropertyAnimator showAnimator;

    ViewPropertyAnimator hideAnimator;

    private String TAG = "BackHomeBehavior";

    /**
     * This is the translationX that hide animates to, recomputed whenever a hide is about to
     * start. For example, parent width 1080 and child x 980 give (1080 - 980) * 0.65 = 65 px.
     */
    private float viewX;

    /**
     * Becomes true when a hide finishes. Becomes false when a show ends or either animation is
     * cancelled.
     */
    private boolean isAnimate = false;

    /**
     * Set by onNestedFling and cleared only when the delayed message runs. It decides whether
     * onStopNestedScroll defers the show.
     */
    private boolean isFling = false;
    /**
     * Kept only for the delayed show, because the empty message carries no view.
     */
    private View child;
    private int duration = 600;

    /**
     * Message what=1 is the deferred restore. The no-argument Handler binds to the looper of the
     * thread that builds this behavior, and both animations are also posted here, so they start
     * after the current callback returns.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){
                isFling = false;
                show(child);
            }
        }
    };
    public BackHomeBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

    }



    private final FastOutSlowInInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        LogUtils.e(TAG,"onStartNestedScroll");
        // A hide is skipped while the view is already out. The return below still accepts every
        // vertical scroll, so onStopNestedScroll runs and restores the view.
        if (!isAnimate && (nestedScrollAxes & 2 /* ViewCompat.SCROLL_AXIS_VERTICAL */) != 0){
            // 0.65 为吸附位置的比例
            viewX =(float) ((coordinatorLayout.getWidth() - child.getX()) * 0.65);
            LogUtils.e(TAG,"viewX = " + viewX);
            hide(child);
        }
        return (nestedScrollAxes & 2 /* ViewCompat.SCROLL_AXIS_VERTICAL */) != 0;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
       // This only records that a fling happened; the fling itself is left to the default
       // handling.
       isFling = true;
       return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }


    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        LogUtils.e(TAG,"onStopNestedScroll");

        // Every accepted scroll has started or completed a hide, so the view is always restored.
        if (isFling){
            this.child = child;
            // The delay equals the animation duration. Nothing removes this message, so it still
            // fires if a new scroll starts within those 600 ms.
            mHandler.sendEmptyMessageDelayed(1,600);
        }else {
            show(child);
        }
    }

    /**
     * Cancels whatever is running first, so the view animates from its current translation rather
     * than jumping.
     */
    private  void hide(final View view) {
        if (showAnimator != null)
            showAnimator.cancel();
        if (hideAnimator != null)
            hideAnimator.cancel();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                hideAnimator = view.animate()
                        .translationX(viewX)
                        .setInterpolator(INTERPOLATOR)
                        .setDuration(duration);
                hideAnimator.start();
                // view.animate() returns the view's single ViewPropertyAnimator. So hideAnimator
                // and showAnimator refer to the same object, and each setListener replaces the
                // previous listener.
                hideAnimator.setListener(new Animator.AnimatorListener() {


                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Marks the view as fully hidden; onStartNestedScroll checks this flag.
                        isAnimate = true;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        isAnimate = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });


    }

    /**
     * Mirrors hide but returns translationX to 0. Ending or cancelling clears isAnimate, so the
     * next vertical scroll can hide the view again.
     */
    private void show(final View view) {
        if (showAnimator != null)
            showAnimator.cancel();
        if (hideAnimator != null)
            hideAnimator.cancel();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                showAnimator = view.animate()
                        .translationX(0)
                        .setInterpolator(INTERPOLATOR)
                        .setDuration(duration);
                showAnimator.start();
                showAnimator.setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isAnimate = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        isAnimate = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
        });
    }

}
