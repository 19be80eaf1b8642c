package com.obladex.res.widget.countdown;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Text that counts a time down to zero, once a second, as "HH:mm:ss" (with "N天 " in front from
 * one day on). At zero it stops and calls the end listener.
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private OnCountdownEndListener mEndListener;
    /** elapsedRealtime at which the count reaches zero */
    private long mEndAt;
    private long mRemain;
    private boolean mRunning;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    /**
     * Starts (or restarts) counting down from millis; 0 or less shows zero and does not run.
     */
    public void start(long millis) {
        mHandler.removeCallbacks(mTick);
        if (millis <= 0) {
            mRunning = false;
            mRemain = 0;
            show(0);
            return;
        }
        mEndAt = SystemClock.elapsedRealtime() + millis;
        mRunning = true;
        tick();
    }

    /**
     * Stops counting; the time shown stays as it is and no end is reported.
     */
    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Milliseconds still to count, 0 once the end is reached.
     */
    public long getRemainTime() {
        if (mRunning) {
            return Math.max(0, mEndAt - SystemClock.elapsedRealtime());
        }
        return mRemain;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mEndListener = listener;
    }

    private void tick() {
        long remain = mEndAt - SystemClock.elapsedRealtime();
        if (remain <= 0) {
            mRunning = false;
            mRemain = 0;
            show(0);
            if (mEndListener != null) {
                mEndListener.onEnd(this);
            }
            return;
        }
        mRemain = remain;
        show(remain);
        // next tick when the shown second changes
        long delay = remain % 1000;
        mHandler.postDelayed(mTick, delay == 0 ? 1000 : delay);
    }

    private void show(long millis) {
        // whole seconds, rounded up so 0.5 s left still shows 00:00:01
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        setText(days > 0 ? days + "天 " + time : time);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mTick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            mHandler.removeCallbacks(mTick);
            tick();
        }
    }
}
