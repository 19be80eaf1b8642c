/*
 * Shows a full-width bottom sheet of camera, album and cancel rows that each report a code to
 * listener, sliding in from and out to the bottom edge. Each row's clicks pass through their own
 * throttled stream, and none of the handlers call dismiss.
 */
package com.obladex.res.widget.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.res.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import java.util.concurrent.TimeUnit

class SelectImgV2Popup(context: Context, var listener: (Int) -> Unit) : BasePopupWindow(context){

    /**
     * The JVM getter is renamed so that this property does not clash with the getContext method of
     * BasePopupWindow.
     */
    @get:JvmName("getContext_2")
    var context: Context = context

    init {
        setContentView(R.layout.popup_select_img)
        setWidth(ScreenUtils.getScreenWidth())
        setPopupGravity(Gravity.BOTTOM)
        bindEvent()
    }

    // 0 拍照, 1 相册, 2 取消
    private fun bindEvent()
    {
        val llCamera = findViewById<LinearLayout>(R.id.ll_camera)
        val llPhoto = findViewById<LinearLayout>(R.id.ll_photo)
        val llCancel = findViewById<LinearLayout>(R.id.ll_cancel)

        // throttleFirst lets the first tap through and drops later taps on that row for 3 seconds,
        // so taps at 0 s and 1 s report code 0 once.
        llCamera.clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe { listener.invoke(0) }
        llPhoto.clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe { listener.invoke(1) }
        llCancel.clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe { listener.invoke(2) }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
