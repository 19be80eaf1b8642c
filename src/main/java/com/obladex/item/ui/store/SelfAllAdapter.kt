/*
 * Binds each ProductEsResult to one store list row. BaseQuickAdapter calls convert once per row,
 * and the method fills the row's views: a tag strip for full-gift and coupon offers, the name
 * text, OEM and car model, service icons, a rebate badge, stock and limit texts, and the add
 * button. The price pair may be swapped near the start of convert, and that swapped pair then
 * feeds the add-button icon and the activity section. Clicks on the root, the add button and the
 * drop area go to the adapter's child click listener.
 */
package com.obladex.item.ui.store

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.widget.CustomerTagView
import com.obladex.base.widget.price.PromoteInfoMarkLayout
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult

/**
 * 自营所有商品adapter
 */
class SelfAllAdapter(
    data: MutableList<ProductEsResult>
) : BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_self_all_product, data) {



    /**
     * Read once when the adapter is built; when true, the add button is hidden for in-stock items
     * that have no price.
     */
    private val dismissInquiry = ApplyStatusDialogUtil().dismissInquiryPermission()
    override fun convert(
        helper: BaseViewHolder,
        item: ProductEsResult
    ) {
        // Reset before new tags are set because row views are recycled.
        val cv = helper.getView<CustomerTagView>(R.id.cv)
        cv.reset()
        cv.max(3)
        val fullGiveInfo = item.fullGiveInfo
        //满赠
        if (fullGiveInfo != null) {
            if (fullGiveInfo.discountType == 1) {//1打折
                cv.tvFull = "${fullGiveInfo.threshould}${if (fullGiveInfo.discountCondition == 1) "件" else "元"}${fullGiveInfo.discount?.priceFormat()}折"
            } else {
                //赠送数量
                if (fullGiveInfo.giftType == 2) {
                    // For example, threshould 10 and giftNum 1 give "10送1".
                    cv.tvFull = "${fullGiveInfo.threshould}送${fullGiveInfo.giftNum}"
                } else {
                    cv.tvFull = "${fullGiveInfo.threshould}${if (fullGiveInfo.discountCondition == 1) "件" else "元"}送赠品"
                }
            }
        }
        //优惠券
        if (!item.coupons.isNullOrEmpty()) {
            // Only the first two coupons are shown; any more are ignored.
            if (item.coupons!!.size == 1) {
                cv.tvCdes1 = item.coupons!![0].conditionsDescribe
            } else {
                cv.tvCdes1 = item.coupons!![0].conditionsDescribe
                cv.tvCdes2 = item.coupons!![1].conditionsDescribe
            }
        }

        var price = item.price
        var originalPrice = item.originalPrice
        // With a flash-sale activeId the pair is swapped, so price now holds item.originalPrice.
        // The add-button check below uses this swapped value, and the activeId branch further down
        // swaps the pair back when it passes them on.
        if (item.activeId != null) {
            price = item.originalPrice
            originalPrice = item.price
        }
        // Each non-blank part is followed by a space, so brand "A" and name "B" give "A B ".
        var productDesc:String = ""

        if (!item.brandName.isNullOrBlank()) {
            productDesc += item.brandName + " "
        }
        if (!item.name.isNullOrBlank()) {
            productDesc += item.name + " "
        }
        if (!item.brandSn.isNullOrBlank()) {
            productDesc += item.brandSn + " "
        }
        if (!item.oems.isNullOrBlank()) {
            productDesc += item.oems + " "
        }
        helper.setGone(R.id.iv_pro, false)
            .setText(R.id.tv_name,productDesc)
        helper.setText(R.id.tv_oem, "OEM：" + if (item.oems.isNullOrBlank()) "暂无" else item.oems)
        if (item.replaceOemsList.isNullOrEmpty()){
            helper.setGone(R.id.iv_drop, false)
        }else{
            helper.setGone(R.id.iv_drop, true)
        }
        if (!item.carNames.isNullOrEmpty()) {
            // Only the first car name is shown.
            helper.setText(R.id.tv_car, item.carNames?.get(0))
        } else {
            helper.setText(R.id.tv_car, "暂无~")
        }

        val rl1 = helper.getView<LinearLayout>(R.id.ll_img)
        // Cleared first so service icons from a recycled row are not kept.
        rl1.removeAllViews()
        if (!item.servicelList.isNullOrEmpty()) {
            val imgs = item.servicelList?.map { serviceTag ->  serviceTag.image}

            mContext.setServiceTag2(rl1, item.servicelList!!.toMutableList())
        }

        //返点
        if(item.rebateGroupId != null && item.isRebate == 1){//可返点
            // The badge shows only when rebateGroupId is set and isRebate is 1 or 2; any other
            // case hides it.
            helper.setGone(R.id.iv_fl,true)
                .getView<ImageView>(R.id.iv_fl).setImageResource(R.mipmap.ic_fance)
        }else if(item.rebateGroupId != null && item.isRebate == 2){//无返点
            helper.setGone(R.id.iv_fl,true)
                .getView<ImageView>(R.id.iv_fl).setImageResource(R.mipmap.ic_no_fl_new)
        }else{
            helper.setGone(R.id.iv_fl,false)
        }

        // Only isStock 0 reads 无货; null or any other value reads 有货.
        helper.setText(
            R.id.tv_address, item.positionsName +
                    if (item.isStock == 0) "无货" else "有货"
        )


        val iv = helper.getView<ImageView>(R.id.iv_add)
        // Made visible first because the no-price branch below may hide it on a recycled row.
        helper.setGone(R.id.iv_add, true)
        // Drawable levels: in stock with price null or 0.0 gives 2, in stock with a price gives 1,
        // out of stock gives 4 when isArrival is 1 and 3 otherwise.
        if (item.isStock == null || item.isStock != 0) {
            iv.drawable.level =
                if (price == null || price == 0.0) {
                    iv.visibility = if (dismissInquiry) View.GONE else View.VISIBLE
                    2
                } else {
                    1
                }
        } else {
            iv.drawable.level = if (item.isArrival == null || item.isArrival != 1) 3 else 4
        }
        val pmp = helper.getView<PromoteInfoMarkLayout>(R.id.product_picture_layout)
            .setImageUrl(item.image ?: "")
        pmp.setEmptyPicture(item.image.isNullOrBlank())


        //**************************** 活动标记 *******************************//
        val pl = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        pl.setFoldPrice(false).setPrice(price).setOriginalPrice(originalPrice)
        //没活动恢复原价
        if (item.assembleId == null && item.activeId == null) {
            // -1 clears any activity marks left from a recycled row.
            pmp.setActivityType(-1)
            pl.setActivityType(-1)
        }

        //拼团活动商品
        if (item.assembleId != null) {
            pmp.setPromotePrice(price)
                .setActivityType(2)

            pl.setPromoteGroup(price, originalPrice)
        }

        LogUtils.e(
            "SelfAdapter", "activeId = " + item.activeId, "price = $price",
            "originalPrice = $originalPrice"
        )
        // Runs after the group-buy branch, so when both ids are set, type 1 and these prices
        // overwrite the group-buy setup. originalPrice here is item.price.
        if (item.activeId != null) { //为了避免拼团 秒杀同时出现，优先显示秒杀商品
            pmp.setPromotePrice(originalPrice)
                .setActivityType(1)

            pl.setPromote(originalPrice, price)
        }
        // Called after all price and activity settings are applied.
        pl.hiddenPrice().create()
        pmp.hiddenPromote()


        //限购多少件
        var limitLeastNum = ""
        // For example, leastNum 5 and limit 2 give "5件起购 限购2件". leastNum 1 and limit 0 leave the
        // text empty, which clears a recycled value.
        if (item.leastNum != null && item.leastNum!! > 1){
            limitLeastNum += "${item.leastNum}件起购 "
        }

        if (item.limit != null && item.limit != 0){
            limitLeastNum += "限购" + item.limit + "件"
        }

        helper.setText(R.id.tv_limit,limitLeastNum)

        helper.addOnClickListener(R.id.rl_root)
            .addOnClickListener(R.id.iv_add)
            .addOnClickListener(R.id.ll_drop)
    }

}
