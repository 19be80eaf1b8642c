/*
 * Binds one ProductEsResult to a row of the product picker list: the quantity stepper, coupon
 * descriptions, a title built from brand, part number and name, applicable car models, location
 * and stock, OEM, service tags, rebate badge, purchase limits and price. BaseQuickAdapter calls
 * convert for each visible row, and the adapter keeps no state beyond its data list. The child
 * views registered for clicks here are delivered to whatever item child click listener the owner
 * installs, which is how the popup receives quantity and navigation taps.
 */
package com.obladex.item.ui.popup.cart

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

//spu
class SelectNewProductAdapter(data:List<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_get_support_coupon,data) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        //商品数量
        //判断商品数量不为0的时候展示
        if (item.num<=0){
            // A count of zero or less hides the minus button and the count field, so the row shows
            // only the plus control; any positive count shows both.
            helper.setGone(R.id.bt_minus,false)
                .setGone(R.id.tv_edit,false)
        }else{
            helper.setGone(R.id.bt_minus,true)
                .setGone(R.id.tv_edit,true)
        }
        // The count text is set whether or not the field is visible, so a recycled row never keeps
        // a number from a previously bound product.
        helper.setText(R.id.tv_edit, item.num.toString())

        //赠送获取的券
        if(item.peopleCoupon.isNullOrBlank()){
            helper.setGone(R.id.tv_ctype_2,false)
        }else{
            helper.setGone(R.id.tv_ctype_2,false)
        }
        if(item.firstCoupon.isNullOrBlank()){
            helper.setGone(R.id.tv_ctype_1,false)
        }else{
            helper.setGone(R.id.tv_ctype_1,false)
        }

        //促销券
        if (item.coupons.isNullOrEmpty()) {
            // At most two coupon descriptions are shown: an empty list hides both slots, one
            // coupon fills only the first, and two or more fill both from the first two entries,
            // so with three coupons only coupons[0] and coupons[1] appear.
            helper.setGone(R.id.tv_cdes_1,false)
                .setGone(R.id.tv_cdes_2,false)
        }
        else if (item.coupons!!.size == 1) {
            helper.setGone(R.id.tv_cdes_1,true)
                .setGone(R.id.tv_cdes_2,false)
                .setText(R.id.tv_cdes_1,item.coupons!![0].conditionsDescribe)
        }
        else {
            helper.setGone(R.id.tv_cdes_1,true)
                .setGone(R.id.tv_cdes_2,true)
                .setText(R.id.tv_cdes_1,item.coupons!![0].conditionsDescribe)
                .setText(R.id.tv_cdes_2,item.coupons!![1].conditionsDescribe)

        }
        //隐藏领取优惠券字样
        helper.setGone(R.id.ll_c,false)

        //明文价格
        var oriPrice: Double? = item.price
        var price: Double?= item.originalPrice
        if(item.activeId!=null){
            oriPrice = item.price
            price = item.originalPrice
        }

        //check是否有品牌信息
        val checkBrand = !item.brandName.isNullOrBlank()
        val brandSn = if(checkBrand) item.brandName+" " else ""
        // The title is assembled as brand, part number and name, each followed by a space and
        // skipped when blank; for example brandName "A", a null brandSn and name "Filter" give "A
        // Filter ".
        var nameStr = brandSn
        val partNumber = item.brandSn
        if (!partNumber.isNullOrBlank()) {
            nameStr += item.brandSn + " "
        }
        val commodyName = item.name
        if (!commodyName.isNullOrBlank()) {
            nameStr += item.name + " "
        }
        //商品名称判断是否有自营标签
        if (item.isProprietary != null && item.isProprietary == 1) {
            // When the proprietary flag is exactly 1, a 28dp leading space is inserted before the
            // title text; the zy_flag view is shown under the same condition below.
            SpanUtils.with(helper.getView<TextView>(R.id.product_title))
                .appendSpace(ConvertUtils.dp2px(28f.toFloat()))
                .append(nameStr)
                .create()
        } else {
            helper.setText(R.id.product_title,nameStr)

        }

        // Only the value 1 shows the badge; null or any other value hides it.
        helper.setGone(R.id.zy_flag,item.isProprietary!=null && item.isProprietary!! == 1)

        //车型
        if (item.carNames.isNullOrEmpty()) {helper.setText(R.id.tv_car, "适用车型：暂无~")}
        else {helper.setText(R.id.tv_car, "适用车型：${item.carNames?.joinToString("、")}")}

        //地区
        val stockText = if(item.isStock==0)"无货" else "有货"
        // The location text is the first position's name, or nothing when there are no positions,
        // followed directly by the stock word; isStock 0 reads as out of stock, and any other
        // value, including null, reads as in stock.
        helper.setText(R.id.tv_address, "${item.positionsList?.firstOrNull()?.name ?: ""}$stockText")

        // A null or blank oems value shows a placeholder after the prefix instead of an empty
        // label.
        helper.setText(R.id.tv_oem, "OEM：" + if (item.oems.isNullOrBlank()) "暂无" else item.oems)

        //设置点击事件
        helper.addOnClickListener(
            R.id.ll_root,
            R.id.iv_add,
            R.id.ll_drop,
            R.id.tv_edit,
            R.id.bt_plus,
            R.id.bt_minus
        )

        //服务标签
        val layout = helper.getView<LinearLayout>(R.id.ll_img)
        // Rows are recycled, so old tag views are cleared first; without this, tags from earlier
        // products would pile up in the row.
        layout.removeAllViews()
        if (!item.servicelList.isNullOrEmpty()) {
            // toMutableList builds a new list because setServiceTag2 takes a mutable list.
            mContext.setServiceTag2(layout, item.servicelList!!.toMutableList())
        }
        //返利
        helper.setGone(R.id.status_rebate, item.rebateGroupId != null)
        val tvStatus: TextView = helper.getView(R.id.status_rebate)
        // The badge is visible whenever rebateGroupId is set; isRebate 1 and 2 select two
        // different colour and background styles, and any other value leaves the current text
        // colour and background unchanged.
        if (item.isRebate == 1) {
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            tvStatus.setBackgroundResource(R.drawable.shape_coupon_des)
        }
        //全场返利
        if (item.isRebate == 2) {
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.rebate_all_store))
            tvStatus.setBackgroundResource(R.drawable.shape_rebate_all_store)
        }
        //拼接商品数量等信息
        var stuff = ""
        // A minimum above 1 adds a minimum-purchase note, and a non-null, non-zero limit adds a
        // cap note; for example leastNum 3 and limit 10 give "3件起购 限购10件 ", and with neither set
        // the label is empty.
        if (item.leastNum != null && item.leastNum!! > 1) {
            stuff += item.leastNum.toString() + "件起购 "
        }
        if (item.limit != null && item.limit != 0) {
            stuff += "限购" + item.limit + "件 "
        }
        helper.setText(R.id.tv_num,stuff)

        val priceLayout = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        // The displayed price is item.price with the original price hidden. Activity type -1 is
        // set only when there is neither an activity nor a group buy. If both assembleId and
        // activeId are set, setPromoteGroup and then setPromote are both called, in that order.
        priceLayout.setPrice(item.price).setOriginalVisibility(false)
        //无活动
        if(item.activeId==null && item.assembleId==null) priceLayout.setActivityType(-1)
        //拼团
        if(item.assembleId!=null) priceLayout.setPromoteGroup(oriPrice,price)
        //促销
        if(item.activeId!=null) priceLayout.setPromote(oriPrice,price)
        priceLayout.hiddenPrice().create()
        // Both coupon-type labels end up hidden in every case.
        helper.setGone(R.id.tv_ctype_1,false).setGone(R.id.tv_ctype_2,false)
    }
}
