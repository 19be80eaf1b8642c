/*
 * Binds the sectioned list in the coupon popup. Header rows get a section title from their type.
 * Body rows show a coupon's tag, name, checked state and discount amount, plus an optional nested
 * list of sub-entries. The owning popup sets isNeed before loading data to pick which price fields
 * are shown. It also reads and resets position to keep a single selection, and convert writes
 * position whenever it binds a selected row.
 */
package com.obladex.order.ui.popup

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.CouponResult
import com.obladex.base.entity.CouponResultItem
import com.obladex.order.R

class CouponV3Adapter(data: MutableList<CouponResultItem>) :
    BaseSectionQuickAdapter<CouponResultItem, BaseViewHolder>(R.layout.layout_order_popup_body_v2,R.layout.layout_order_popup_head,data) {
    /**
     * Layout position of the selected row. It is set during binding and by the popup's click
     * handler, and the popup resets it to -1 when new data is loaded.
     */
    var position=0
    /**
     * When this is 1, prices come from the fields with Tax in their names; any other value uses
     * the plain discount fields.
     */
    var isNeed=0
    /**
     * Type 0 headers show the first title with tv_hint hidden; any other type shows the second
     * title with tv_hint visible. Here setGone's flag means visible.
     */
    override fun convertHead(helper: BaseViewHolder ,item: CouponResultItem ) {
        if (item.type==0){
            helper.setText(R.id.tv_name,"满赠活动")
                .setGone(R.id.tv_hint,true)
        }else{
            helper.setText(R.id.tv_name,"优惠券")
                .setGone(R.id.tv_hint,false)
        }
    }
    override fun convert(helper: BaseViewHolder ,i: CouponResultItem ) {
        val data=i.content
        // Coupon types 1 to 5 each get a tag label in iv_coupon; any other or null type hides the
        // tag.
        when (data?.couponType) {
            1 -> {
                helper.setText(R.id.iv_coupon, "新人券")
                    .setGone(R.id.iv_coupon, true)
            }
            2 -> {
                helper.setText(R.id.iv_coupon, "首单券")
                    .setGone(R.id.iv_coupon, true)
            }
            3 -> {
                helper.setText(R.id.iv_coupon, "店铺券")
                    .setGone(R.id.iv_coupon, true)
            }
            4 -> {
                helper.setText(R.id.iv_coupon, "商品券")
                    .setGone(R.id.iv_coupon, true)
            }
            5 -> {
                helper.setText(R.id.iv_coupon, "品牌券")
                    .setGone(R.id.iv_coupon, true)
            }
            else -> {
                helper.setGone(R.id.iv_coupon, false)
            }
        }
        // The !! throws when content or its selected flag is null, so every body row must carry
        // content. Clicks on ll_root are routed to the popup's item-child listener.
        helper
            .setText(R.id.tv_coupon,data?.couponName)
            .setChecked(R.id.cb, data?.selected!!)
            .addOnClickListener(R.id.ll_root)
        val couponType= listOf(1 ,2 ,3 ,4 ,5)
        // Tagged coupons (types 1 to 5, with null counted as 0) show no price. For others, a
        // non-zero discount is shown negated with two decimals, so 12.5 becomes -¥12.50; zero or
        // null leaves the price blank.
        if (couponType.contains(if (data.couponType != null) data.couponType else 0)) {
            helper.setText(R.id.tv_price,"")
        }else{
            if (isNeed==1) {
                if (data.mzDiscountTaxPrice != null && data.mzDiscountTaxPrice != 0.toDouble()) {
                    helper.setText(
                        R.id.tv_price,
                        java.lang.String.format("-¥%.2f", data.mzDiscountTaxPrice)
                    )
                } else {
                    helper.setText(R.id.tv_price, "")
                }
            }else{
                if (data.mzDiscountPrice != null && data.mzDiscountPrice != 0.toDouble()) {
                    helper.setText(
                        R.id.tv_price,
                        java.lang.String.format("-¥%.2f", data.mzDiscountPrice)
                    )
                } else {
                    helper.setText(R.id.tv_price, "")
                }
            }
        }
        if (data.list.isNullOrEmpty()){
            helper.setGone(R.id.ll_app,false)
        }else{
            // Rows are recycled, so children added for an earlier item are removed before the
            // sub-entries are inflated again.
            val view=helper.getView<LinearLayout>(R.id.ll_app)
            view.removeAllViews()
            helper.setGone(R.id.ll_app,true)
            data.list?.forEach {
                val view2=LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.layout_item_order_popup_body_v2, null, false)
                val tv_coupon = view2.findViewById<TextView>(R.id.tv_coupon)
                val tv_price = view2.findViewById<TextView>(R.id.tv_price)
                val couponName= it?.couponName
                tv_coupon.text=couponName?:""
                // Sub-entries follow the same isNeed choice and the same zero and null rules as
                // the row's own price.
                if (isNeed==1) {
                    if (it?.discountTaxPrice != null && it?.discountTaxPrice != 0.toDouble()) {
                        tv_price.text=(java.lang.String.format("-¥%.2f",it?.discountTaxPrice)
                        )
                    } else {
                        tv_price.text=("")
                    }
                }else{
                    if (it?.discountPrice != null && it?.discountPrice != 0.toDouble()) {
                        tv_price.text=(java.lang.String.format("-¥%.2f",it?.discountPrice)
                        )
                    } else {
                        tv_price.text=("")
                    }
                }
                view.addView(view2)
            }
        }
        // Records the selected row so the popup can clear it when another row is picked;
        // unselected rows leave position unchanged.
        if (data.selected) {
            position = helper.layoutPosition
        }
    }
}
