/*
 * Keeps a pinned group header over a RecyclerView in step with scrolling, and jumps the list when
 * a letter is chosen from an index. setDatas supplies the rows and a map from letter to an int
 * pair: element 0 is used as the group's first row and element 1 as the row where the next group
 * starts. On each scroll, onScrolled finds the first visible row's group and relabels the header,
 * either directly or through SideBarCallback, when that row changes. It also pushes the header
 * upward as the next group nears the top. onChange uses the same map to scroll to a group's start.
 */
package com.obladex.res.widget.side;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

public class SortUtil {
    /**
     * 上次第一个可见元素，用于滚动时记录标识。
     */
    private int mLastFirstVisibleItem = -1;
    /**
     * Keyed by SortBean letter; index 0 is the scroll target in onChange, index 1 is compared
     * against the row after the first visible one.
     */
    public Map<String, int[]> mLetterMap;

    /**
     * Rows in adapter order; positions from findFirstVisibleItemPosition index straight into this
     * list.
     */
    public List<SortBean> mDatas;

    /**
     * Reads the state set by setDatas; each call may relabel the header and shift its top margin.
     */
    public void onScrolled(RecyclerView recyclerView, View titleLayout, TextView titleText) {
        if (recyclerView == null || titleLayout == null || titleText == null || mLetterMap == null || mDatas == null || mDatas.size() == 0) {
            //判断标题栏为空，title无赋值或者假数据都不显示索引条
            if (titleLayout != null) {
                titleLayout.setVisibility(View.GONE);
            }
            if (titleText != null) {
                titleText.setVisibility(View.GONE);
            }
            return;
        }
        titleLayout.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);

        RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager is handled; with any other layout the header is shown but
        // never relabeled or moved.
        if (null != layout && layout instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layout;
            //判断是当前layout是否为LinearLayoutManager
            //获取第一个可见的ItemPosition
            int currentFirstPos = linearLayoutManager.findFirstVisibleItemPosition();

            //当前首个可见
            int[] currentVisible = mLetterMap.get(mDatas.get(currentFirstPos).getLetter());
            //当前下个可见分组的位置
            int nextPos = -1;
            // A letter missing from the map leaves nextPos at -1, so the push-up step below is
            // skipped.
            if (currentVisible != null) {
                nextPos = currentVisible[1];
            }
            //滑动位置变化，则更新组标号
            if (currentFirstPos != mLastFirstVisibleItem) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleLayout
                        .getLayoutParams();
                // The margin is reset before relabeling so a header pushed up by the previous
                // group snaps back when the new letter appears.
                layoutParams.topMargin = 0;
                titleLayout.setLayoutParams(layoutParams);
                titleText.setText(mDatas.get(currentFirstPos).getLetter());
            }
            //换下个分组
            if (nextPos == currentFirstPos + 1) {
                // Reached only when the row just below the first visible one starts the next
                // group. Child 0 is the first visible row; with a 48 px header and a child bottom
                // at 30 px, topMargin becomes -18, sliding the header up as if the next header
                // pushes it out.
                View childView = recyclerView.getChildAt(0);
                if (childView != null) {
                    int titleLayoutHeight = titleLayout.getHeight();
                    int childViewBottomY = childView.getBottom();

                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleLayout
                            .getLayoutParams();
                    if (childViewBottomY < titleLayoutHeight) {
                        layoutParams.topMargin = (int) -(titleLayoutHeight -
                                childViewBottomY);
                        titleLayout.setLayoutParams(layoutParams);
                    } else if (layoutParams.topMargin != 0) {
                        // Once the child's bottom is at or below the header height, the header
                        // returns to its resting place.
                        layoutParams.topMargin = 0;
                        titleLayout.setLayoutParams(layoutParams);
                    }
                }
            }
            // Recorded so the header is relabeled only when the first visible row changes.
            mLastFirstVisibleItem = currentFirstPos;
        }
    }

    /**
     * Same steps as the TextView variant, but hands the letter and first visible position to the
     * callback instead of setting text.
     */
    public void onScrolled(RecyclerView recyclerView, View titleLayout, SideBarCallback callback) {
        if (recyclerView == null || titleLayout == null || mLetterMap == null || mDatas == null || mDatas.size() == 0) {
            //判断标题栏为空，title无赋值或者假数据都不显示索引条
            if (titleLayout != null) {
                titleLayout.setVisibility(View.GONE);
            }
            callback.ShowGroupTitle(false);
            return;
        }
        titleLayout.setVisibility(View.VISIBLE);
        callback.ShowGroupTitle(true);

        RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
        if (null != layout && layout instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layout;
            //判断是当前layout是否为LinearLayoutManager
            //获取第一个可见的ItemPosition
            int currentFirstPos = linearLayoutManager.findFirstVisibleItemPosition();

            //当前首个可见
            int[] currentVisible = mLetterMap.get(mDatas.get(currentFirstPos).getLetter());
            //当前下个可见分组的位置
            int nextPos = -1;
            if (currentVisible != null) {
                nextPos = currentVisible[1];
            }
            //滑动位置变化，则更新组标号
            if (currentFirstPos != mLastFirstVisibleItem) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleLayout
                        .getLayoutParams();
                layoutParams.topMargin = 0;
                titleLayout.setLayoutParams(layoutParams);

                // Fired only when the first visible position changes, not on every scroll step.
                callback.ScrollSideBar(mDatas.get(currentFirstPos).getLetter(), currentFirstPos);
            }
            //换下个分组
            if (nextPos == currentFirstPos + 1) {
                View childView = recyclerView.getChildAt(0);
                if (childView != null) {
                    int titleLayoutHeight = titleLayout.getHeight();
                    int childViewBottomY = childView.getBottom();

                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleLayout
                            .getLayoutParams();
                    if (childViewBottomY < titleLayoutHeight) {
                        layoutParams.topMargin = (int) -(titleLayoutHeight -
                                childViewBottomY);
                        titleLayout.setLayoutParams(layoutParams);
                    } else if (layoutParams.topMargin != 0) {
                        layoutParams.topMargin = 0;
                        titleLayout.setLayoutParams(layoutParams);
                    }
                }
            }
            mLastFirstVisibleItem = currentFirstPos;
        }
    }

    /**
     * 索引条变化更新分组
     *
     * @param b      为0时滚到顶部
     * @param letter 选中的字母
     */
    public void onChange(int b, String letter, RecyclerView recyclerView) {
        // Without the map there is nothing to look up, so the request is ignored.
        if (recyclerView == null || mLetterMap == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            //滚到顶部（0）
            //滚到当前选择的字母(list的字母下标)
            if (b == 0) {
                // Offset 0 puts the target row flush with the top of the list.
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
            } else {
                int[] arr = mLetterMap.get(letter);
                // Letters absent from the map leave the list where it is.
                if (arr != null) {
                    linearLayoutManager.scrollToPositionWithOffset(arr[0], 0);
                }
            }
        }
    }

    public void setDatas(List<SortBean> datas, Map<String, int[]> letterMap) {
        // Resetting to -1 makes the next onScrolled call relabel the header even if the same row
        // is still first.
        mLastFirstVisibleItem = -1;
        this.mDatas = datas;
        this.mLetterMap = letterMap;
    }
}
