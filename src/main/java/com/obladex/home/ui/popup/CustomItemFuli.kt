/*
 * A FrameLayout that inflates item_fuli_popup_v2 into itself and fills four text fields through
 * setInfo. The views are looked up once, when the properties are initialised in declaration order.
 */
package com.obladex.home.ui.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.obladex.home.R

class CustomItemFuli @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view, and mView must be
     * declared before the lookups below that read it.
     */
    private var mView: View? = LayoutInflater.from(context).inflate(R.layout.item_fuli_popup_v2, this, true)
    private var tvPrice: TextView? = mView?.findViewById<TextView>(R.id.tv_price)
    private var tvDes: TextView? = mView?.findViewById<TextView>(R.id.tv_des)
    private var tvType: TextView? = mView?.findViewById<TextView>(R.id.tv_type)
    private var tvRemark: TextView? = mView?.findViewById<TextView>(R.id.tv_remark)

    /**
     * Every call overwrites all four texts, and any view missing from the layout is skipped by the
     * safe call.
     */
    fun setInfo(price: String, des: String, type: String, remark: String) {
        tvPrice?.text = price
        tvDes?.text = des
        tvType?.text = type
        tvRemark?.text = remark
    }

}
