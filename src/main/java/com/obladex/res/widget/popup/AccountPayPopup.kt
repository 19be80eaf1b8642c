/*
 * Centered password prompt that reports actions through listener(code, text). The forget link
 * sends 0, cancel sends -1 and then dismisses, and confirm sends 1 with the entered text. Blank
 * input on confirm only toasts. Neither confirm nor forget closes the popup. show == 0 hides the
 * forget link, and every dismissal hides the soft keyboard for etAccount.
 */
package com.obladex.res.widget.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.res.R

import razerdp.basepopup.BasePopupWindow

class AccountPayPopup(context: Context, var show: Int = 1, var listener: (Int, String) -> Unit) : BasePopupWindow(context) {

    var context = context
    /**
     * Assigned in initView, which init calls, so it is set before any click or dismiss callback
     * can run.
     */
    var etAccount: EditText? = null

    init {
        setContentView(R.layout.popup_account_pay)
        setWidth(ScreenUtils.getScreenWidth())
        setClipChildren(false)
        setPopupGravity(Gravity.CENTER)
        initView()
    }

    private fun initView() {
        etAccount = findViewById(R.id.et_account)
        var tvForget = findViewById<TextView>(R.id.tv_forget)
        if (show == 0) {
            tvForget.visibility = View.GONE
        } else {
            tvForget.visibility = View.VISIBLE
        }
        tvForget.setOnClickListener {
            listener.invoke(0, "")
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            listener.invoke(-1, "")
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (etAccount?.text.isNullOrBlank()) {
                Toast.makeText(context, "请输入正确的支付密码", Toast.LENGTH_SHORT).show()
            } else {
                listener.invoke(1, etAccount?.text.toString())
            }
        }
        setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {
                // The non-null assertion depends on etAccount having been bound in initView during
                // construction.
                KeyboardUtils.hideSoftInput(etAccount!!)
            }
        })
    }
}
