/** Stand-in for SmartRefreshLayout 1.1's constant.RefreshState (not served here): the states a
 *  pull-to-refresh goes through, as its header is told them. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish
}
