/** Stand-in for SmartRefreshLayout 1.1's internal.InternalAbstract (not served here): the base of
 *  a refresh header. Put inside a SmartRefreshLayout, it shows at the top while a refresh is pulled
 *  or running and is told each state change and the finish. */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class InternalAbstract extends RelativeLayout {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    /** The refresh has finished; returns how long (ms) the header stays open to show it. */
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
