/*
 * Shows a centered, screen-wide dialog telling the user their account is frozen. The message gives
 * the remark as the reason and ends with a highlighted customer-service number. The "know" button
 * only dismisses the dialog. Tapping the message text dismisses it and opens the phone dialer with
 * that number.
 */
package com.obladex.base.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.obladex.base.R
import razerdp.basepopup.BasePopupWindow

class FreePopup(context: Context, remark: String) : BasePopupWindow(context) {

    var context: Context = context
    /**
     * This is declared before the init block, so it is already set when initView reads it to build
     * the message.
     */
    var remark: String = remark

    init {
        setContentView(R.layout.popup_free)
        width = ScreenUtils.getScreenWidth()
        popupGravity = Gravity.CENTER
        setClipChildren(false)
        initView()
    }

    private fun initView() {
        val bt_know = findViewById<Button>(R.id.bt_know)
        val tv_result = findViewById<TextView>(R.id.tv_result)
        SpanUtils.with(tv_result)
                .append("您的账号已冻结，冻结原因：" + remark + "，如有疑问请拨打客服电话：")
                .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                .append("400-555-0100")
                .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                .create()
        bt_know.setOnClickListener {
            dismiss()
        }
        tv_result.setOnClickListener {
            dismiss()
            PhoneUtils.dial("4005550100")
        }
    }
}
