/*
 * Makes an activity's content draw under the status bar, fits toolbars below it, and reads bar
 * sizes. Both initToolBar overloads, and initToolView through one of them, run openAndroidLStyle,
 * which replaces the decor view's systemUiVisibility flags. setLightStatusBar must therefore come
 * after them for dark icons to stick. The two height readers use reflection and fall back to 0,
 * while initToolBar takes its height from BarUtils.
 */
package com.obladex.base.utils.status

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.obladex.res.widget.marque.Utils

/**
 * description： 状态栏相关工具类
 */
class StatusBarUtils {


    /**
     * Assigns the whole flag set instead of adding to it, so flags set earlier are dropped.
     * dark=true asks for dark icons, and false keeps light icons with a stable layout.
     */
    fun setLightStatusBar(activity: Activity, dark: Boolean): StatusBarUtils {
        val decorView = activity.window.decorView
        if (dark) {
            //设置深色字体
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            //设置白色字体
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        return this
    }

    fun initToolView(activity: Activity, toolbar: Toolbar, appBar: AppBarLayout) {
        //toolbar的高度
        val toolbarHeight = Utils.dip2px(activity, 50f)
        // Changes the toolbar's current background drawable, so the toolbar must have a non-null
        // background.
        toolbar.background.alpha = 0
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset runs from 0 downward. At 3x density toolbarHeight is 150px, so an
                // offset of -75 gives alpha 75*255/150 = 127, and offsets at or past -150 pin it
                // at 255.
                if (verticalOffset > -toolbarHeight) {
                    toolbar.background.alpha = (-verticalOffset * 255 / toolbarHeight)
                } else {
                    toolbar.background.alpha = 255
                }
            }
        })
        initToolBar(activity, toolbar)
    }

    /**
     * Pads the top by the status bar height and adds the same amount to the height, leaving a 46dp
     * band. For example, a 72px bar at 3x density gives 138 + 72 = 210px. Any exception, such as
     * null layoutParams, is printed and the remaining steps are skipped.
     */
    fun initToolBar(activity: Activity, toolbar: Toolbar): StatusBarUtils {
        try {
            val statusBarHeight = BarUtils.getStatusBarHeight()
            openAndroidLStyle(activity)
            toolbar.setPadding(
                0,
                statusBarHeight, 0, 0
            )
            toolbar.layoutParams
                .height =
                Utils.dip2px(activity, 46f) + BarUtils.getStatusBarHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Does the same steps for any ViewGroup but returns nothing, so it cannot be chained.
     */
    fun initToolBar(activity: Activity, toolbar: ViewGroup) {
        try {
            val statusBarHeight = BarUtils.getStatusBarHeight()
            openAndroidLStyle(activity)
            toolbar.setPadding(
                0,
                statusBarHeight, 0, 0
            )
            toolbar.layoutParams
                .height =
                Utils.dip2px(activity, 46f) + BarUtils.getStatusBarHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * From Lollipop on, draws a transparent bar background with the layout extending beneath it.
     * KitKat only gets the translucent flag, and older versions are left untouched.
     */
    private fun openAndroidLStyle(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window?.clearFlags(
                WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS
            )
            activity.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            activity.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window?.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.window?.addFlags(
                WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS
            )
        }
    }

    /**
     * Compares the full screen with the app's usable area. For example, 2340 real against 2208
     * usable height pixels leaves a 132px gap, which returns true; a gap in width counts as well.
     */
    fun isNavigationBarShow(context: Context): Boolean {
        val wm =
            context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        var size = DisplayMetrics()
        display.getRealMetrics(size)
        val realHeight = size.heightPixels
        val realWidth = size.widthPixels
        size = DisplayMetrics()
        display.getMetrics(size)
        val displayHeight = size.heightPixels
        val displayWidth = size.widthPixels
        return realHeight - displayHeight > 0 || realWidth - displayWidth > 0
    }

    /**
     * Reads the static resource id from the hidden dimen class and resolves it through the
     * context's resources. Any failure is logged and returns 0.
     */
    fun bottomNavigationBarHeight(context: Context): Int {
        try {
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val `object` = clazz.newInstance()
            val value = clazz.getField("navigation_bar_height")[`object`]
            val resId = value.toString().toInt()
            LogUtils.e("BarHeight", "bottomNavigationBar height = $resId")
            return context.resources.getDimensionPixelSize(resId)
        } catch (x: Exception) {
            x.printStackTrace()
            LogUtils.e("BarHeight", "bottomNavigationBar height = 0")
        }

        return 0
    }

    /**
     * Does the same lookup for status_bar_height, also returning 0 on failure.
     */
    fun statusBarHeight(context: Context): Int {
        try {
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val `object` = clazz.newInstance()
            val value = clazz.getField("status_bar_height")[`object`]
            val resId = value.toString().toInt()
            LogUtils.e("BarHeight", "statusBar height = $resId")
            return context.resources.getDimensionPixelSize(resId)
        } catch (x: Exception) {
            x.printStackTrace()
            LogUtils.e("BarHeight", "statusBar height = 0")
        }

        return 0
    }

}
