/*
 * Runs a fling on a WheelView, one step per timer tick. The first run seeds the velocity from the
 * fling speed, clamped to plus or minus 2000. Each tick shifts the wheel's totalScrollY by
 * velocity/100 and then moves the velocity 20 closer to zero. When the wheel does not loop, it is
 * held at its first and last items. Each tick posts message 1000 to the view's handler, and once
 * the speed is 20 or less the task cancels the future and posts 2000 instead.
 */
package com.obladex.third.wheelview.timer;

import com.obladex.third.wheelview.view.WheelView;

import java.util.TimerTask;

/**
 * 惯性滚动
 */
public final class InertiaTimerTask extends TimerTask {

    /**
     * Integer.MAX_VALUE marks that the first run has not yet seeded the velocity from
     * mFirstVelocityY.
     */
    private float mCurrentVelocityY = Integer.MAX_VALUE;
    private final float mFirstVelocityY;
    private final WheelView mWheelView;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;
    }

    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            // 负数向上滚动  正数向下滚动
            if (Math.abs(mFirstVelocityY) > 2000F) {
                mCurrentVelocityY = mFirstVelocityY > 0.0F ? 2000F : -2000F;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }

        // Ending condition: at a speed of 20 or less the fling stops here, without a further
        // scroll step.
        if (Math.abs(mCurrentVelocityY) >= 0.0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            // smooth scroll message
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // Pixels moved this tick, truncated toward zero; 2000 moves 20 and -150 moves -1, and
        // subtracting means a positive velocity lowers totalScrollY.
        int velocityYInt = (int) (mCurrentVelocityY / 100F);
        WheelView wheelView = mWheelView;
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - velocityYInt);

        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            // top and bottom are the offsets of the first and last items measured from the initial
            // position; near an edge (within a quarter item), the bound is moved to the offset
            // before this tick's step.
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            double interval = itemHeight * 0.25d;

            if (mWheelView.getTotalScrollY() - interval < top) {
                top = mWheelView.getTotalScrollY() + velocityYInt;
            } else if (mWheelView.getTotalScrollY() + interval > bottom) {
                bottom = mWheelView.getTotalScrollY() + velocityYInt;
            }

            // At an end the offset is pinned and the speed is set to plus or minus 40; 40/100
            // truncates to 0, so the next tick does not move and leaves 20, and the tick after
            // that ends the fling.
            if (mWheelView.getTotalScrollY() <= top) {
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }

        // Velocity decays by 20 per tick toward zero; a clamped 2000 reaches 20 after 99 ticks.
        if (mCurrentVelocityY < 0.0F) {
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        }
        // invalidate message
        mWheelView.getHandler().sendEmptyMessage(1000);
    }

}
