/*
 * Shows a full-width, centred popup from the popup_claim_image layout whose only wired control is
 * a close icon; the content view is set before initView so findViewById can find that icon.
 */
package com.obladex.res.widget.popup

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.res.R
import razerdp.basepopup.BasePopupWindow

class PopupClaimImage(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_claim_image)
        setWidth(ScreenUtils.getScreenWidth())
        setClipChildren(false)
        setPopupGravity(Gravity.CENTER)
        initView()
    }

    private fun initView() {
        val ivClose = findViewById<ImageView>(R.id.iv_close)

        ivClose.setOnClickListener {
            this.dismiss()
        }
    }
}
