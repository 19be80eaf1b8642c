/*
 * Binds one product row: a quantity stepper, up to two coupon descriptions, a title built from
 * brand, brand code and name, fitment, stock, OEM numbers, service tags, a rebate label, purchase
 * limits and a promotional price. Each call to convert sets every view it touches from the current
 * item, because BaseQuickAdapter reuses holders across rows. Clicks on the root, add, drop,
 * quantity, plus and minus views are registered here. They reach the host through the adapter's
 * child-click listener, which is where quantity changes are handled.
 */
package com.obladex.item.ui.store

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult

class GetSupportCouponAdapter(data: MutableList<ProductEsResult>) : BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout
        .item_get_support_coupon, data) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        // A zero or negative quantity hides the minus button and the quantity field and gives the
        // minus button its disabled icon; any positive count shows both with the normal icon.
        if (item.num <= 0) {
            helper.setGone(R.id.bt_minus, false).setGone(R.id.tv_edit, false).setBackgroundRes(R.id.bt_minus, R.mipmap
                    .icon_shuliangjian_40_dis)
        } else {
            helper.setGone(R.id.bt_minus, true).setGone(R.id.tv_edit, true).setBackgroundRes(R.id.bt_minus, R.mipmap
                    .icon_shuliangjian_40_nor)
        }
        helper.setText(R.id.tv_edit, item.num.toString())
        if (item.peopleCoupon.isNullOrBlank()) helper.setGone(R.id.tv_ctype_2, false) else helper.setGone(R.id.tv_ctype_2, false)
        if (item.firstCoupon.isNullOrBlank()) helper.setGone(R.id.tv_ctype_1, false) else helper.setGone(R.id.tv_ctype_1, false)
        //其他
        if (item.coupons.isNullOrEmpty()) {
            helper.setGone(R.id.tv_cdes_1, false).setGone(R.id.tv_cdes_2, false)
        } else if (item.coupons!!.size == 1) {
            helper.setGone(R.id.tv_cdes_1, true).setGone(R.id.tv_cdes_2, false).setText(R.id.tv_cdes_1, item.coupons!![0].conditionsDescribe)
        } else {
            helper.setGone(R.id.tv_cdes_1, true).setGone(R.id.tv_cdes_2, true).setText(R.id.tv_cdes_1, item.coupons!![0].conditionsDescribe)
                    .setText(R.id.tv_cdes_2, item.coupons!![1].conditionsDescribe)
        }
        helper.setGone(R.id.ll_c, false)
        var price: Double? = item.price //默认零件售价
        var originalPrice: Double? = item.originalPrice //默认零件原价
        if (item.activeId != null) {
            price = item.price
            originalPrice = item.originalPrice
        }
        // Each part that is present is followed by a space, so brandName "X" and name "Y" with no
        // brandSn give "X Y ".
        var title = ""
        if (!item.brandName.isNullOrBlank())
            title += item.brandName + " "
        if (!item.brandSn.isNullOrBlank())
            title += item.brandSn + " "
        if (!item.name.isNullOrBlank())
            title += item.name + " "
        if (item.isProprietary != 1) {
            helper.getView<TextView>(R.id.product_title).text = title
        } else {
            // Self-operated items get a 28dp leading space before the title; the zy_flag view is
            // shown under the same condition just below.
            SpanUtils.with(helper.getView<TextView>(R.id.product_title)).appendSpace(ConvertUtils.dp2px(28f)).append(title).create()
        }
        //自营显示
        helper.setGone(R.id.zy_flag, item.isProprietary == 1)
        var oems = item.oems
        // Replacement OEM numbers are joined with spaces and appended to oems, so oems "A1" with
        // the list ["B2", "C3"] gives "A1 B2 C3"; a null or empty list leaves oems unchanged.
        var replac = if (item.replaceOemsList == null) null else item.replaceOemsList!!.joinToString(" ")
        if (!replac.isNullOrEmpty()) oems = if (oems.isNullOrEmpty()) replac else "$oems $replac"
        if (item.carNames.isNullOrEmpty())
            helper.setText(R.id.tv_car, "适用车型：暂无~")
        else helper.setText(R.id.tv_car, "适用车型：" + item.carNames?.joinToString("、"))
        //地址
        helper.setText(R.id.tv_address, if (item.isStock == 0) {
            (item.positionsList?.getOrNull(0)?.name ?: "") + "无货"
        } else {
            (item.positionsList?.getOrNull(0)?.name ?: "") + "有货"
        }).setText(R.id.tv_oem, "OEM：" + if (oems.isNullOrBlank()) "暂无" else oems)
                .addOnClickListener(R.id.ll_root, R.id.iv_add, R.id.ll_drop, R.id.tv_edit, R.id.bt_plus, R.id.bt_minus)
        //标签处理
        val ll_img = helper.getView<LinearLayout>(R.id.ll_img).apply { removeAllViews() }
        if (!item.servicelList.isNullOrEmpty()) {
            mContext.setServiceTag2(ll_img, item.servicelList!!.toMutableList())
        }
        //返点
        helper.setGone(R.id.status_rebate, item.rebateGroupId != null)
        val status1 = helper.getView<TextView>(R.id.status_rebate)
        if (item.isRebate == 1) {
            status1.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            status1.setBackgroundResource(R.drawable.shape_coupon_des)
        }
        if (item.isRebate == 2) {
            status1.setTextColor(ContextCompat.getColor(mContext, R.color.rebate_all_store))
            status1.setBackgroundResource(R.drawable.shape_rebate_all_store)
        }
        //起售
        var num = ""
        // Builds the purchase rule text: leastNum 2 and limit 5 give "2件起购 限购5件 ", while a
        // leastNum of 1 or less and a null or zero limit add nothing, leaving an empty string.
        if(item.leastNum != null && item.leastNum!!>1){
            num += "${item.leastNum}件起购 "
        }
        //限售
        if (item.limit != null) {
            if (item.limit != 0) {
                num += "限购${item.limit}件 "//限量
            }
        }
        helper.setText(R.id.tv_num, num)
        //价格
        val priceLayout = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        // The price is always set from item.price first. setActivityType(-1) applies only when
        // neither an active id nor an assemble id exists, and when both exist, setPromote runs
        // after setPromoteGroup.
        priceLayout.setPrice(item.price).setOriginalVisibility(false)
        if (item.activeId == null && item.assembleId == null) priceLayout.setActivityType(-1) //活动处理
        if (item.assembleId != null) priceLayout.setPromoteGroup(price, originalPrice)
        if (item.activeId != null) priceLayout.setPromote(price, originalPrice)
        priceLayout.hiddenPrice().create()
        helper.setGone(R.id.tv_ctype_1,false).setGone(R.id.tv_ctype_2,false)
    }
}
