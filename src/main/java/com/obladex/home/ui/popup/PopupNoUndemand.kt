/*
 * A centred popup as wide as RongUtils.screenWidth that shows the text given in content and closes
 * from its close icon. The text is set once in initView, so later changes to content do not reach
 * the view.
 */
package com.obladex.home.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import com.obladex.home.R

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow

class PopupNoUndemand(context: Context, var content:String) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_no_undemand)
        setWidth(RongUtils.screenWidth)
        setClipChildren(false)
        setPopupGravity(Gravity.CENTER)
        initView()
    }

    private fun initView(){
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
           // Only this icon closes the popup here; no other dismiss call is made in this class.
           dismiss()
        }
    }
}
