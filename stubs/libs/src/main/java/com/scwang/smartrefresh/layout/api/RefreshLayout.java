/** Stand-in for SmartRefreshLayout 1.1's api.RefreshLayout (not served here): the refresh layout
 *  as its listeners and headers see it. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh();

    boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly);

    boolean autoRefreshAnimationOnly();

    RefreshLayout setEnablePureScrollMode(boolean enabled);
}
