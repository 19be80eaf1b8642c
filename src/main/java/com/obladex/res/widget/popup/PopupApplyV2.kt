/*
 * Shows a full-width, centred choice dialog whose visible buttons depend on type, and reports the
 * tapped button to listener as a code. The constructor properties are set before init runs, so
 * initView reads the final type once. The close icon only dismisses, while each option passes its
 * code and then dismisses.
 */
package com.obladex.res.widget.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.res.R
import razerdp.basepopup.BasePopupWindow

class PopupApplyV2(
    context: Context,
    var type: Int = 0,
    var listener: (Int) -> Unit
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_apply_v2)
        setPopupGravity(Gravity.CENTER)
        setWidth(ScreenUtils.getScreenWidth())
        // 不剪切子布局边缘
        setClipChildren(false)

        initView()
    }

    fun initView(){

        val iv_close = findViewById<ImageView>(R.id.iv_close)
        val iv_ty = findViewById<TextView>(R.id.iv_ty)
        val iv_sj = findViewById<TextView>(R.id.iv_sj)
        val iv_sj_1 = findViewById<TextView>(R.id.iv_sj_1)

        // Type 1 leaves only the code-3 option; any other value, including the default 0, shows
        // the code-1 and code-2 options instead.
        if (type == 1) {
            iv_sj_1.visibility = View.VISIBLE
            iv_sj.visibility = View.GONE
            iv_ty.visibility = View.GONE
        } else {
            iv_sj_1.visibility = View.GONE
            iv_sj.visibility = View.VISIBLE
            iv_ty.visibility = View.VISIBLE
        }

        iv_close.setOnClickListener {
            this.dismiss()
        }
        iv_ty.setOnClickListener {
            listener.invoke(1)
            this.dismiss()
        }
        iv_sj.setOnClickListener {
            listener.invoke(2)
            this.dismiss()
        }
        iv_sj_1.setOnClickListener {
            listener.invoke(3)
            this.dismiss()
        }
    }
}
