/*
 * Bottom popup that sorts coupons into an activity section and a coupon section, keeps one body
 * row selected and reports the chosen CouponResult on confirm. updateData splits the incoming list
 * into those sections, puts a header entry before each non-empty one, resets the selection and
 * loads the result into CouponV2Adapter. Row taps go through the adapter's child click listener,
 * which marks the tapped row, clears the row at the adapter's position and stores the tapped
 * coupon in couponResult. Confirm passes couponResult, possibly null, to listener and dismisses.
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
import com.obladex.base.entity.CouponResultItem
import razerdp.basepopup.BasePopupWindow

class CouponV2Popup(context: Context, var listener: (CouponResult?) -> Unit) : BasePopupWindow(context) {
    var couponResult: CouponResult? = null

    lateinit var mAdapter: CouponV2Adapter

    init {
        setContentView(R.layout.popup_coupon_v3)
        width = ScreenUtils.getScreenWidth()
        popupGravity = Gravity.BOTTOM
        init()
    }

    fun init() {
        mAdapter = CouponV2Adapter(mutableListOf())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // Here position indexes the mixed list, headers included. Rows whose content is null are
        // ignored.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val data = mAdapter.data[position].content
            data?.let {
                if (!data.selected) {
                    data.selected = !data.selected
                    mAdapter.notifyItemChanged(position)
                }

                // The previous row is cleared only after the new row is marked. The step is
                // skipped when the same row is tapped again or nothing was selected.
                if (mAdapter.position != position && mAdapter.position != -1) {
                    val previousContent = mAdapter.data[mAdapter.position].content
                    previousContent?.let { previousContent.selected = false }
                    mAdapter.notifyItemChanged(mAdapter.position)
                }
                couponResult = mAdapter.data[position].content
                mAdapter.position = position
            }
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
        val data = mutableListOf<CouponResultItem>()

        // Activities have type 1, and coupons need type 0 and a couponId other than -1. Type 0
        // entries with couponId -1, and entries of any other type, fall into neither group.
        val isActivity = { c: CouponResult -> c.type == 1 }
        val activity = list.filter(isActivity)

        val isCoupon = { c: CouponResult -> c.type == 0 && c.couponId != -1L }
        val coupons = list.filter(isCoupon)

        // Activities always come first whatever their order in list, and filter keeps the input
        // order within each group.
        if (activity.isNotEmpty()) {
            data.add(CouponResultItem(0, true, ""))
            activity.forEach {
                data.add(CouponResultItem(it))
            }
        }

        if (coupons.isNotEmpty()) {
            data.add(CouponResultItem(1, true, ""))
            coupons.forEach {
                data.add(CouponResultItem(it))
            }
        }

        // The last entry of the list is appended after the sections, unless a filter above took it
        if (data.isNotEmpty() && list.last().let { !isActivity(it) && !isCoupon(it) }) {
            data.add(CouponResultItem(list.last()))
        }

        // Both the stored coupon and position are reset, so the old selection cannot index into
        // the new list.
        if (this::mAdapter.isInitialized) {
            couponResult = null
            mAdapter.position = -1
            mAdapter.setNewData(data)
        }
    }
}
