/*
 * A screen-wide popup anchored at the bottom that reveals only the map rows named in list and
 * reports a tap to listener as an index. Construction sets the layout, width and gravity, then
 * bindEvent matches names to rows and wires throttled clicks. The cancel row only dismisses.
 * Showing slides in from the bottom and dismissing slides back down.
 */
package com.obladex.user.ui.mine

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout

import com.jakewharton.rxbinding3.view.clicks
import com.obladex.user.R

import io.rong.imkit.utils.RongUtils

import java.util.concurrent.TimeUnit

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 地图选择弹窗
 */
class SelectMapPopup(context: Context, var list: List<String>, var listener: (type: Int) -> Unit) :
        BasePopupWindow(context) {

    init {
        // The content view must be set before bindEvent, because its findViewById calls look up
        // views in this layout.
        setContentView(R.layout.popup_select_map)
        setWidth(RongUtils.screenWidth)
        popupGravity = Gravity.BOTTOM
        bindEvent()
    }

    private fun bindEvent() {
        val llBaidu = findViewById<LinearLayout>(R.id.ll_baidu)
        val llGaode = findViewById<LinearLayout>(R.id.ll_gaode)
        val llTengxun = findViewById<LinearLayout>(R.id.ll_tengxun)

        val v1 = findViewById<View>(R.id.v_1)
        val v2 = findViewById<View>(R.id.v_2)
        val llCancel = findViewById<LinearLayout>(R.id.ll_cancel)

        //只显示可用的地图
        for (mapName in list) {
            if (mapName == "百度地图") {
                llBaidu.visibility = View.VISIBLE
                v1.visibility = View.VISIBLE
            }
            if (mapName == "高德地图") {
                llGaode.visibility = View.VISIBLE
                v2.visibility = View.VISIBLE
            }
            if (mapName == "腾讯地图") {
                llTengxun.visibility = View.VISIBLE
            }
        }

        // Each stream passes only the first tap in any 3-second window. The indexes are fixed: 0
        // for llBaidu, 1 for llGaode and 2 for llTengxun.
        llBaidu.clicks()
                .throttleFirst(3L, TimeUnit.SECONDS)
                .subscribe { listener(0) }
        llGaode.clicks()
                .throttleFirst(3L, TimeUnit.SECONDS)
                .subscribe { listener(1) }
        llTengxun.clicks()
                .throttleFirst(3L, TimeUnit.SECONDS)
                .subscribe { listener(2) }

        // Cancel dismisses without calling listener.
        llCancel.clicks()
                .throttleFirst(3L, TimeUnit.SECONDS)
                .subscribe { dismiss() }
    }

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
}
