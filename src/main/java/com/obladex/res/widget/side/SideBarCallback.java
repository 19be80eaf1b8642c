/*
 * Receives SortUtil's scroll updates: group letter and title visibility.
 */
package com.obladex.res.widget.side;

public interface SideBarCallback {
    //箭头移动
    void ScrollSideBar(String letter, int position);
    //显示分园标题
    void ShowGroupTitle(Boolean tag);
}
