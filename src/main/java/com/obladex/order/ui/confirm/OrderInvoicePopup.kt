/*
 * Shows a centred popup whose text fills the order_invoice format with the given store name; the
 * text button and the close image both just dismiss it. Views are looked up once in init, after
 * setContentView, which must come first for findViewById to find them.
 */
package com.obladex.order.ui.confirm

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import com.obladex.order.R

import razerdp.basepopup.BasePopupWindow

class OrderInvoicePopup(context: Context, storesName:String) : BasePopupWindow(context) {

    private var storeName: TextView? = null
    private var closePositive: TextView? = null
    private var closeImg: ImageView? = null

    init {
        setContentView(R.layout.order_invoice_popup)
        popupGravity = Gravity.CENTER
        storeName = findViewById(R.id.store_name)
        closePositive = findViewById(R.id.close_positive)
        closeImg = findViewById(R.id.close_img)
        storeName?.run{
            text = String.format(context.getString(R.string.order_invoice),storesName)
        }
        closePositive?.run {
            setOnClickListener {
                this@OrderInvoicePopup.dismiss()
            }
        }
        closeImg?.run {
            setOnClickListener {
                this@OrderInvoicePopup.dismiss()
            }
        }

    }

}
