/*
 * A FrameLayout that inflates one coupon card and fills its four text fields through setInfo,
 * which FuliV2Popup calls for each card it shows.
 */
package com.obladex.item.ui.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.obladex.item.R

class CustomItemFuli @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mView: View? = null
    private var tvPrice: TextView? = null
    private var tvDes: TextView? = null
    private var tvType: TextView? = null
    private var tvRemark: TextView? = null

    init {
        // With attachToRoot set to true, the inflater returns this layout itself, so the lookups
        // below search its inflated children.
        mView = LayoutInflater.from(context).inflate(R.layout.item_fuli_popup, this, true)
        tvPrice = mView?.findViewById(R.id.tv_price)
        tvDes = mView?.findViewById(R.id.tv_des)
        tvType = mView?.findViewById(R.id.tv_type)
        tvRemark = mView?.findViewById(R.id.tv_remark)
    }


    /**
     * The arguments map in order to price, description, type and remark. Any view missing from the
     * layout is skipped without error.
     */
    fun setInfo(price: String, des: String, type: String, remark: String) {
        tvPrice?.text = price
        tvDes?.text = des
        tvType?.text = type
        tvRemark?.text = remark
    }
}
