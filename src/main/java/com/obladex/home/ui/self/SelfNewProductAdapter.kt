/*
 * Binds each product search result to one list row: promotion and coupon tags, image, name text,
 * rebate badge, stock text, the add-to-cart icon state, the promotion price layouts and purchase
 * limits. It works out a displayed price and a struck-through old price once, and the icon state
 * and both price layouts read them. Rows are recycled, so every view that can change is reset or
 * set on each bind. Clicks on the root, the add icon and the drop area go to the adapter's child
 * click listener.
 */
package com.obladex.home.ui.self

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.CustomerTagView
import com.obladex.base.widget.price.PromoteInfoMarkLayout
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.ProductEsResultV2

class SelfNewProductAdapter(data: MutableList<ProductEsResultV2>) :
    BaseQuickAdapter<ProductEsResultV2, BaseViewHolder>(R.layout.item_self_new_product, data) {

    /**
     * Read once when the adapter is built; it only decides whether the add icon is hidden for an
     * in-stock item that has no price.
     */
    private val dismissInquiry = ApplyStatusDialogUtil().dismissInquiryPermission()
    override fun convert(helper: BaseViewHolder, item: ProductEsResultV2) {
        val cv = helper.getView<CustomerTagView>(R.id.cv)
        // The tag view is reset on every bind because recycled rows would otherwise keep the
        // previous item's tags.
        cv.reset()
        cv.max(3)
        if (item.fullGiveInfo != null) {
            // Discount rule: the threshold, then a unit (pieces when discountCondition is 1,
            // otherwise yuan), then the formatted discount; threshould 3 with discountCondition 1
            // gives text starting "3件".
            if (item.fullGiveInfo?.discountType == 1) {
                //是否折扣
                cv.setTvFull("${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}${item.fullGiveInfo?.discount?.priceFormat()}折")
            } else {
                if (item.fullGiveInfo?.giftType == 2) {
                    //赠送类型，2赠品
                    cv.setTvFull("${item.fullGiveInfo?.threshould}送${item.fullGiveInfo?.giftNum}")
                } else {
                    //折扣 1 赠品
                    cv.setTvFull(
                        "${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}送赠品"
                    )
                }
            }
        }
        // Only the first two coupons are shown; a list of five shows coupons 0 and 1.
        if (!item.coupons.isNullOrEmpty()) {
            if (item.coupons!!.size == 1) {
                cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
            } else {
                cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
                cv.setTvCdes2(item.coupons!![1].conditionsDescribe)
            }
        }
        var price = item.price
        var oldPrice = item.originalPrice
        // For group-buy items the two values swap: price 80 and originalPrice 100 give a shown
        // price of 100 and an old price of 80.
        if (item.assembleId != null) {
            price = item.originalPrice
            oldPrice = item.price
        }
        val ivLogo = helper.getView<ImageView>(R.id.iv_logo)
        // A blank product image falls back to the store logo.
        if (!item.image.isNullOrBlank()) {
            ivLogo.setUrl(item.image ?: "")
            helper.setGone(R.id.iv_no_pic, false)
        } else {
            ivLogo.setUrl(item.storeLogo ?: "")
            helper.setGone(R.id.iv_no_pic, false)
        }

        //商品信息
        var pro = ""
        // Each non-blank part is added with a trailing space, so brandName "A" and name "B" give
        // "A B ".
        if (!item.brandName.isNullOrBlank()) {
            pro += item.brandName + " "
        }
        if (!item.name.isNullOrBlank()) {
            pro += item.name + " "
        }
        if (!item.brandSn.isNullOrBlank()) {
            pro += item.brandSn + " "
        }
        if (!item.oems.isNullOrBlank()) {
            pro += item.oems + " "
        }
        helper.setGone(R.id.iv_pro, false).setText(R.id.tv_name, pro)
        helper.setText(
            R.id.tv_oem,
            "OEM：${if (item.oems.isNullOrBlank()) "暂无~" else item.oems}"
        )
        //可替换型号
        if (item.replaceOemsList.isNullOrEmpty()) {
            helper.setGone(R.id.iv_drop, false)
        } else {
            helper.setGone(R.id.iv_drop, true)
        }
        //车型
        if (!item.carNames.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, item.carNames?.get(0))
        } else {
            helper.setText(R.id.tv_car, "暂无~")
        }
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        // Cleared before refilling so service icons from a recycled row do not pile up.
        llImg.removeAllViews()
        if (!item.servicelList.isNullOrEmpty()) {
            val serviceUrl = item.servicelList!!.map {
                it.serverImg()
            }
            mContext.setServiceTagList(llImg, item.servicelList!!.toMutableList())
        }
        //返利
        if (item.rebateGroupId != null) {
            helper.setGone(R.id.iv_fl, true)
        } else {
            helper.setGone(R.id.iv_fl, false)
        }
        // This runs after the rebateGroupId check and sets the badge again, so isRebate decides
        // the badge that is finally shown: 1 and 2 show different icons, and any other value hides
        // it.
        when (item.isRebate) {
            1 -> {
                helper.setGone(R.id.iv_fl, true)
                helper.getView<ImageView>(R.id.iv_fl).setImageResource(R.mipmap.ic_fance)
            }
            2 -> {
                helper.setGone(R.id.iv_fl, true)
                helper.getView<ImageView>(R.id.iv_fl).setImageResource(R.mipmap.ic_no_fl_new)
            }
            else -> {
                helper.setGone(R.id.iv_fl, false)
            }
        }
        //仓库
        helper.setText(R.id.tv_address,"${item.positionsName}${if (item.isStock != 0) "有货" else "无货"}")
        //购物车加号
        val view: ImageView = helper.getView(R.id.iv_add)
        // Made visible on every bind because the branch below may hide it.
        helper.setGone(R.id.iv_add, true)

        // The drawable level picks the icon state: 1 for in stock with a non-zero price, 2 for in
        // stock with a null or zero price, 3 for out of stock, 4 for out of stock when isArrival
        // is 1.
        if (item.isStock != 0) {
            val imageDrawable: Drawable = view.drawable
            if (price != null && price != 0.0) {
                imageDrawable.level = 1
            } else {
                view.visibility = if (dismissInquiry) View.GONE else View.VISIBLE
                imageDrawable.level = 2
            }
        } else {
            //显示预计到货图标
            val imageDrawable: Drawable = view.drawable
            imageDrawable.level = if (item.isArrival == 1) 4 else 3
        }
        val promotePriceMultipleLayout =
            helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        promotePriceMultipleLayout.setPrice(price).setOriginalPrice(oldPrice)
        val promoteInfoMarkLayout =
            helper.getView<PromoteInfoMarkLayout>(R.id.product_picture_layout)
        promoteInfoMarkLayout.setImageUrl(item.image ?: "").setEmptyPicture(
            item.image.isNullOrBlank())
        // Type -1 clears the activity marking left by a recycled row.
        if (item.assembleId == null && item.activeId == null) {
            promoteInfoMarkLayout.setActivityType(-1)
            promotePriceMultipleLayout.setActivityType(-1)
        }
        //标价priceLayout
        if (item.assembleId != null) {
            promoteInfoMarkLayout.setPromotePrice(price)
            promoteInfoMarkLayout.setActivityType(2)
            promotePriceMultipleLayout.setPromoteGroup(price, oldPrice)
        }
        // When both IDs are set, this block runs last, so activity type 1 and setPromote win.
        if (item.activeId != null) {
            promoteInfoMarkLayout.setPromotePrice(price)
            promoteInfoMarkLayout.setActivityType(1)
            promotePriceMultipleLayout.setPromote(price, oldPrice)
        }
        // create is called after every setter above has run.
        promotePriceMultipleLayout.hiddenPrice().create()
        promoteInfoMarkLayout.hiddenPromote()
        //起限量
        var leastNumStr = ""
        val leastNum = item.leastNum
        // A minimum of 1 or less is left out; leastNum 5 and limit 10 give "5件起购 限购10件", and a
        // null or zero limit adds nothing.
        if (leastNum != null && leastNum > 1) {
            leastNumStr = "${leastNum}件起购 "
        }
        if (item.limit != null && item.limit != 0) {
            leastNumStr += "限购${item.limit}件"
        }
        helper.setText(R.id.tv_limit, leastNumStr)
        helper.addOnClickListener(R.id.rl_root, R.id.iv_add,R.id.ll_drop)
    }
}
