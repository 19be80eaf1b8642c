/*
 * Shows a full-width, centred update notice with version and release text, and passes the update
 * tap to listener.
 */
package com.obladex.res.widget.popup

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.res.R
import razerdp.basepopup.BasePopupWindow

class PopupVersion (
    context: Context,
    var version: String,
    var content: String,
    var listener: (() -> Unit)
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_version)
        setWidth(ScreenUtils.getScreenWidth())
        setClipChildren(false)
        setPopupGravity(Gravity.CENTER)

        initView()
    }

    private fun initView() {
        val tv_version = findViewById<TextView>(R.id.tv_version)
        val tv_content = findViewById<TextView>(R.id.tv_content)
        val bt_update = findViewById<Button>(R.id.bt_update)

        tv_version.text = version
        // "#" 作为换行标记
        if (!content.isBlank()) {
            content = content.replace("#", "\n")
        }
        tv_content.text = content

        // The button only calls listener and does not dismiss the popup here.
        bt_update.setOnClickListener {
            listener.invoke()
        }
    }
}
