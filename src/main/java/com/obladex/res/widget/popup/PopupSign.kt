/*
 * Shows a full-width, centred popup that displays the sign text given at construction and closes
 * from its close icon.
 */
package com.obladex.res.widget.popup

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.res.R
import razerdp.basepopup.BasePopupWindow

class PopupSign (
    context: Context,
    var sign: String
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_sign)
        setWidth(ScreenUtils.getScreenWidth())
        setClipChildren(false)
        setPopupGravity(Gravity.CENTER)

        initView()
    }

    private fun initView() {
        val tv_sign = findViewById<TextView>(R.id.tv_sign)
        val iv_close = findViewById<ImageView>(R.id.iv_close)

        // sign is read only once here during init, so assigning the property afterwards does not
        // update the shown text.
        tv_sign.text = sign

        iv_close.setOnClickListener {
            this.dismiss()
        }
    }
}
