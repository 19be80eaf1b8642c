/*
 * Shows a bottom popup that lists coupons in sections and returns the chosen one to the caller.
 * updateData splits the given results by type into two sections, each with a header item, resets
 * the selection state and hands the list to the adapter. Clicking a row marks it selected,
 * unselects the previous row tracked by the adapter's position and stores the row's content in
 * couponResult. The confirm button passes that value, possibly null, to listener and then closes.
 */
package com.obladex.order.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.entity.CouponResult
import com.obladex.base.entity.CouponResultItem
import com.obladex.order.R
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow

class CouponV3Popup(context: Context,var listener:(CouponResult?) ->Unit)
    :BasePopupWindow(context) {
    lateinit var mAdapter:CouponV3Adapter
    var couponResult :CouponResult? = null
    /**
     * True when the entry just above the tapped row has type 1 (null counts as 1), or when the
     * tapped coupon's couponId is -1.
     */
    var hideZp=false
    init {
        setContentView(R.layout.popup_coupon_v4)
        setWidth(RongUtils.screenWidth)
        setPopupGravity(Gravity.BOTTOM)
        init()
    }
    fun init(){
        mAdapter = CouponV3Adapter(ArrayList())
        findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position].content
            // Reads the entry just above the clicked one, which for a section's first row is its
            // header.
            hideZp = (if (mAdapter.data[position - 1].type != null)
                mAdapter.data[position - 1].type else 1) == 1

            LogUtils.e("OrderLog","mAdapter.data[position - 1].type = ${if (mAdapter.data[position - 1].type != null)
                mAdapter.data[position - 1].type else 1}")
            val couponId = item?.couponId
            val hasItem = item != null
            val hasCouponId = couponId != null
            val id = if (hasItem) couponId else -1L
            // Since id equals couponId whenever the item and its id exist, this matches a coupon
            // whose id is -1.
            if (hasItem && hasCouponId && id == -1L) {
                hideZp = true
            }
            // Rows are only ever turned on here, so tapping the already selected row keeps it
            // selected.
            if (item != null) {
                if (!item.selected) {
                    item.selected = !item.selected
                    mAdapter.notifyItemChanged(position)
                }
                // Skipped when nothing was selected yet (-1) or when the same row was tapped
                // again.
                if (mAdapter.position != position && mAdapter.position != -1) {
                    mAdapter.data[mAdapter.position].content?.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position)
                }
                couponResult = mAdapter.data[position].content
                mAdapter.position = position


            }
        }
        findViewById<ImageView>(R.id.iv_close).let {
            it.setOnClickListener { dismiss() }
        }
        findViewById<Button>(R.id.bt_confirm).let {
            it.setOnClickListener { listener(couponResult);dismiss() }
        }
    }
    fun updateData(isNeed:Int=0,list:MutableList<CouponResult>){
        val data=ArrayList<CouponResultItem>()
        // Type 1 results form the first section, and type 0 results without couponId -1 form the
        // second; each section is added only when it is non-empty.
        val newData=list.filter { it.type==1 }.toMutableList()
        val oldData=list.filter { it.type==0&&it.couponId!=-1L }.toMutableList()
        data.apply {
            if (newData.isNotEmpty()) {
                add(CouponResultItem(0, true, ""))
                newData.forEach {
                    add(CouponResultItem(it))
                }
            }
            if (oldData.isNotEmpty()) {
                add(CouponResultItem(1, true, ""))
                oldData.forEach {
                    add(CouponResultItem(it))
                }
            }
        }
        // data is non-empty only if list is, so last() cannot throw. The last entry is appended
        // unless a filter above already took it.
        if (data.isNotEmpty() && list.last().let { it !in newData && it !in oldData }){
            data.add(CouponResultItem(list.last()))
        }
        // Before init has run, mAdapter is unset and the data is dropped. Otherwise the previous
        // selection is cleared, so confirm returns null until a row is tapped.
        if (::mAdapter.isInitialized) {
            couponResult=null
            mAdapter.isNeed=isNeed
            mAdapter.position = -1
            mAdapter.setNewData(data)
        }
    }
}
