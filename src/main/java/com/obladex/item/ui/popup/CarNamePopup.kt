/*
 * Shows a transparent, screen-wide popup anchored at the bottom, whose text is set through
 * setScope. Each dismissal is reported to dismissListener.
 */
package com.obladex.item.ui.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.obladex.item.R
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow

/**
 * des:车型描述
 */
class CarNamePopup(context: Context, var dismissListener: () -> Unit) : BasePopupWindow(context) {

    var tvScope: TextView? = null

    init {
        setContentView(R.layout.popup_car_name)
        setBackgroundColor(Color.TRANSPARENT)
        popupGravity = Gravity.BOTTOM
        width = RongUtils.screenWidth

        // 监听关闭事件
        onDismissListener = object : OnDismissListener() {
            override fun onDismiss() {
                dismissListener.invoke()
            }
        }
        initView()
    }


    private fun initView() {
        tvScope = findViewById(R.id.tv_scope)

    }

    /**
     * The safe call leaves the text unchanged while tvScope is null.
     */
    fun setScope(scope: String) {
        tvScope?.text = scope
    }


}
