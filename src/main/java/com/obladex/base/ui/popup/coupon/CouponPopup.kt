/*
 * Shows a full-width bottom popup that lists coupons with single selection and hands the chosen
 * coupon to listener on confirm. init builds the adapter and wires the taps. A row tap selects
 * that row, clears the row at the adapter's position and stores the tapped coupon in couponResult.
 * updateData drops that choice and swaps in a new list. Confirm passes couponResult, which may be
 * null, to listener and then dismisses.
 */
package com.obladex.base.ui.popup.coupon

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.base.R
import com.obladex.base.entity.CouponResult
import razerdp.basepopup.BasePopupWindow

class CouponPopup(context: Context, var listener: (CouponResult?) -> Unit) : BasePopupWindow(context) {
    /**
     * Coupon from the last tapped row; it is null before any tap and after each updateData.
     */
    var couponResult: CouponResult? = null

    lateinit var mAdapter: CouponAdapter

    init {
        setContentView(R.layout.popup_coupon_v2)
        width = ScreenUtils.getScreenWidth()
        popupGravity = Gravity.BOTTOM
        init()
    }

    fun init() {
        mAdapter = CouponAdapter(mutableListOf())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // Tapping a row that is already selected keeps it selected rather than toggling it off.
        // For example, with row 2 selected, tapping row 4 selects 4, clears 2 and leaves position
        // at 4.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val data = mAdapter.data[position]
            if (!data.selected) {
                data.selected = !data.selected
                mAdapter.notifyItemChanged(position)
            }

            // A value of -1 means no selected row is known, so there is nothing to clear.
            if (mAdapter.position != position && mAdapter.position != -1) {
                mAdapter.data[mAdapter.position].selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            couponResult = mAdapter.data[position]
            mAdapter.position = position
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            listener.invoke(couponResult)
            dismiss()
        }
    }

    fun updateData(list: MutableList<CouponResult>) {
        // Resetting position before setNewData keeps a stale index from pointing into the new
        // list.
        if (this::mAdapter.isInitialized) {
            couponResult = null
            mAdapter.position = -1
            mAdapter.setNewData(list)
        }
    }
}
