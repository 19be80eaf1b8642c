/*
 * Full-width popup whose show and dismiss animators come from one factory that slides the
 * library's display view vertically with an overshoot.
 */
package com.obladex.res.widget.popup

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator

import com.blankj.utilcode.util.ScreenUtils
import com.obladex.res.R

import razerdp.basepopup.BasePopupWindow

class PopupApply(context: Context):BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_apply)
        setWidth(ScreenUtils.getScreenWidth())
        setClipChildren(false)
    }

    override fun onCreateShowAnimator(): Animator {
        return createAnimator(true)
    }

    override fun onCreateDismissAnimator(): Animator {
        return createAnimator(false)
    }

    private fun createAnimator(isShow: Boolean): Animator {
        return ObjectAnimator.ofFloat(displayAnimateView,View.TRANSLATION_Y,
              if (isShow) height* 0.75f else 0f,if(!isShow) height*0.75f else 0f).apply {
            duration = 1000
            // Show uses a tension of 5, which overshoots past the resting point before settling.
            // Dismiss passes -5.
            interpolator = OvershootInterpolator(if (isShow) 5f else -5f)
        }

    }
}
