/*
 * Callback that reports a progress bar's current value together with its maximum.
 */
package com.obladex.res.widget.progress;

/**
 * 进度改变监听器，用Java实现
 */
public interface OnProgressBarListener {

    void onProgressChange(int current, int max);
}
