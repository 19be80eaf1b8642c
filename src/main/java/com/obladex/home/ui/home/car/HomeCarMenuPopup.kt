/*
 * A popup that inflates the car menu layout over a transparent background, clips its children and
 * uses top gravity.
 */
package com.obladex.home.ui.home.car

import android.content.Context
import android.view.Gravity

import com.blankj.utilcode.util.ColorUtils
import com.obladex.home.R

import razerdp.basepopup.BasePopupWindow

class HomeCarMenuPopup(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_home_car_menu)
        setClipChildren(true)
        setBackgroundColor(ColorUtils.getColor(R.color.cl_transparent))
        setPopupGravity(Gravity.TOP)
    }
}
