/*
 * Centered popup that shows content, or the built-in notice by default, above three action
 * buttons. Pay reports 1, apply reports 2 and share reports 3 through listener. None of these
 * buttons dismisses the popup; only the close icon does.
 */
package com.obladex.res.widget.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.obladex.res.R

import razerdp.basepopup.BasePopupWindow

class EpcPopup(context: Context, val content: String="您本月的EPC查询次数已用完，若需继续使用请选择以下方案获取更多使用次数", var hide: Boolean = true,var listener: (Int) -> Unit) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_epc)
        setWidth(ScreenUtils.getScreenWidth())
        setPopupGravity(Gravity.CENTER)
        setClipChildren(false)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = content
        findViewById<Button>(R.id.bt_pay).setOnClickListener {
            listener.invoke(1)
        }
        findViewById<Button>(R.id.bt_apply).apply {
            // hide defaults to true, so the apply button, and with it code 2, appears only when a
            // caller passes false.
            visibility = if (hide) View.GONE else View.VISIBLE
            setOnClickListener { listener.invoke(2)}
        }
        findViewById<Button>(R.id.bt_share).setOnClickListener {
            listener.invoke(3)
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
