/*
 * Resizes an activity's content view by hand so the soft keyboard does not cover it when the
 * window does not resize itself. The private constructor takes the first child of
 * android.R.id.content and registers a global layout listener. After assistActivity, each layout
 * pass checks the visible frame and sets the child's height. The instance lives on only through
 * that listener.
 */
package com.obladex.user.ui.mine

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 全屏（透明状态栏）页面中 adjustResize 不生效时，按可见区域调整内容高度，使软键盘不遮挡网页输入框
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {
    /**
     * Expects the content container to be a FrameLayout with at least one child, so assistActivity
     * must run after the content view is set.
     */
    private val child: View = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
    private val params = child.layoutParams as FrameLayout.LayoutParams
    private var usableHeightPrevious = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener { resizeChild() }
    }

    private fun resizeChild() {
        val r = Rect()
        child.getWindowVisibleDisplayFrame(r)
        // The bottom edge is used as the height: the child starts at the top of a full-screen
        // window, so the visible frame's bottom is the space left above the keyboard.
        val usableHeightNow = r.bottom
        if (usableHeightNow != usableHeightPrevious) {
            val fullHeight = child.rootView.height
            // 可见高度少于全屏的 3/4 时视为软键盘弹出
            params.height = if (fullHeight - usableHeightNow > fullHeight / 4) usableHeightNow else FrameLayout.LayoutParams.MATCH_PARENT
            child.requestLayout()
            // Remembering the value means the layout pass this requestLayout causes sees no change
            // and does not resize again.
            usableHeightPrevious = usableHeightNow
        }
    }

    companion object {
        fun assistActivity(activity: Activity) {
            // The instance is not kept here; the listener registered in init holds it.
            AndroidBug5497Workaround(activity)
        }
    }
}
