package com.library.widget.timer;

import android.os.CountDownTimer;

/**
 * Second-by-second countdown for "send code again" buttons.
 */
public class CountdownTimer {

    public interface CountdownTimerListener {
        /** Seconds left, each second from the start value down to 1. */
        void onTiming(int seconds);

        void onEnd();
    }

    private CountDownTimer mTimer;

    /**
     * Counts seconds down, replacing any countdown still running.
     */
    public void showCountDownTimer(int seconds, final CountdownTimerListener listener) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // rounded up, so the first tick shows the full start value
                listener.onTiming((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                listener.onEnd();
            }
        };
        mTimer.start();
    }

    /**
     * The running (or last) countdown, null before the first one; cancel it to stop.
     */
    public CountDownTimer getTimer() {
        return mTimer;
    }
}
