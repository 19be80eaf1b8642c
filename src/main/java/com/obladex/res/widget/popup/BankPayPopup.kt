/*
 * Popup that only inflates popup_bank_pay, with the library's default size and placement.
 */
package com.obladex.res.widget.popup

import android.content.Context

import com.obladex.res.R

import razerdp.basepopup.BasePopupWindow

class BankPayPopup(context: Context, var show: Int = 1, var listener: (Int, String) -> Unit) : BasePopupWindow(context) {
    var context = context

    init {
        setContentView(R.layout.popup_bank_pay)
    }

}
