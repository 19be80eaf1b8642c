/*
 * Shows a centered, screen-wide popup with an image loaded from imgUrl and a close icon. Tapping
 * the image passes url, or an empty string when it is null, to listener and then dismisses the
 * popup; the close icon only dismisses.
 */
package com.obladex.base.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.base.ext.setUrl
import com.obladex.res.R
import razerdp.basepopup.BasePopupWindow

class NoticePopup(
    context: Context,
    var imgUrl: String? = null,
    var url: String? = null,
    var listener: (link: String) -> Unit) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_notice)
        width = ScreenUtils.getScreenWidth()
        popupGravity = Gravity.CENTER
        setClipChildren(false)
        initView()
    }

    private fun initView() {
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        val iv_img = findViewById<ImageView>(R.id.iv_img)
        iv_close.setOnClickListener { dismiss() }
        iv_img.setUrl(imgUrl)
        iv_img.setOnClickListener {
            // The link is passed on as it is, so listener must handle an empty string.
            listener.invoke(url ?: "")
            dismiss()
        }
    }
}
