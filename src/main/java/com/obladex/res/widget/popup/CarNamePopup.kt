/*
 * Bottom-anchored, full-width popup on a transparent background that shows a scope string and
 * calls dismissListener each time it closes.
 */
package com.obladex.res.widget.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.obladex.res.R

import razerdp.basepopup.BasePopupWindow

class CarNamePopup(context: Context, var dismissListener: () -> Unit):BasePopupWindow(context) {
    var tvScope: TextView?=null
    init {
        setContentView(R.layout.popup_car_name)
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(Gravity.BOTTOM)
        setWidth(ScreenUtils.getScreenWidth())
        setOnDismissListener(object :OnDismissListener(){
            override fun onDismiss() {
                dismissListener.invoke()
            }
        })
        initView()
    }

    private fun initView() {
        tvScope = findViewById(R.id.tv_scope)
    }

    /**
     * tvScope is bound in init, so calls after construction update the text. While it is null the
     * call does nothing.
     */
    fun setScope(scope: String){
        tvScope?.text = scope
    }
}
