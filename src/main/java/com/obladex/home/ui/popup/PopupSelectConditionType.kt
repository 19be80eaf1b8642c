/*
 * A screen-wide popup anchored at the bottom that shows one of three RelativeLayouts and slides
 * vertically when shown or dismissed. The constructor's position picks the first visible layout,
 * and updateView can switch layouts later. The three layouts are lateinit and assigned in
 * initView, which init calls right after setContentView, so they are ready before any outside
 * call.
 */
package com.obladex.home.ui.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import com.obladex.home.R

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow

class PopupSelectConditionType(context: Context, var position:Int) : BasePopupWindow(context) {
    lateinit var rl_1:RelativeLayout
    lateinit var rl_2:RelativeLayout
    lateinit var rl_4:RelativeLayout
    init {
        setContentView(R.layout.popup_select_condition_search)
        setClipChildren(true)
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideDismiss(false) //手指触摸空白处popup消失，设为false
        setOutSideTouchable(true)
        setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        setWidth(RongUtils.screenWidth)
        initView()
    }

    private fun initView(){
        rl_1 = findViewById<RelativeLayout>(R.id.rl_1)
        rl_2 = findViewById<RelativeLayout>(R.id.rl_2)
        rl_4 = findViewById<RelativeLayout>(R.id.rl_4)
        // The lateinit layouts are assigned just above, so updateView can only be called after
        // them.
        updateView(position)
    }
    override fun onCreateShowAnimation(): Animation {
        // Values are fractions of the popup's own height, so it starts one full height above its
        // resting place and moves down into it.
        return createVerticalAnimation(-1f,0f,)
    }
    override fun onCreateDismissAnimation(): Animation {
        // Dismissal reverses the show motion and moves up by one full height.
        return createVerticalAnimation(0f,-1f)
    }

    private fun createVerticalAnimation(fromYValue: Float, toYValue: Float): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromYValue, Animation.RELATIVE_TO_SELF, toYValue
        )
        // Each slide lasts 500 ms and slows down towards the end.
        animation.duration = 500
        animation.interpolator = DecelerateInterpolator()
        return animation
    }


    /**
     * Only 0, 1 and 2 have a branch, so any other value leaves the visibility unchanged; for
     * example, 1 shows rl_2 alone. The parameter shadows the position property, which is never
     * updated here.
     */
    fun updateView(position:Int){
        when(position){
            0->{
                rl_1.visibility = View.VISIBLE
                rl_2.visibility = View.GONE
                rl_4.visibility = View.GONE
            }
            1->{
                rl_1.visibility = View.GONE
                rl_2.visibility = View.VISIBLE
                rl_4.visibility = View.GONE
            }
            2->{
                rl_1.visibility = View.GONE
                rl_2.visibility = View.GONE
                rl_4.visibility = View.VISIBLE
            }
        }

    }
}
