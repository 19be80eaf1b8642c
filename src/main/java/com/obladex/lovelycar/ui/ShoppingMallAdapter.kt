/*
 * Binds each ProductEsV2Result to a shopping-mall list row through BaseQuickAdapter's convert,
 * which runs for every bound position and sets the row's views from the item. convert works top to
 * bottom: the cart counter, promotion tags in CustomerTagView, the image and title, OEM and car
 * text, service icons, the rebate badge, stock text, the price, purchase limits, and last the
 * group-buy or limited-time block. The context field is refreshed on each bind before the rebate
 * colors read it. Clicks on the row, the cart buttons and the count field are registered as child
 * clicks for the adapter's listener.
 */
package com.obladex.lovelycar.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.base.utils.PriceUtils
import com.obladex.base.widget.CustomerTagView
import com.obladex.lovelycar.R
import com.obladex.lovelycar.entity.ProductEsV2Result
import com.obladex.res.widget.round.RoundedImageView
import java.util.Locale

class ShoppingMallAdapter(data: MutableList<ProductEsV2Result>) :
    BaseQuickAdapter<ProductEsV2Result, BaseViewHolder>(R.layout.lovely_shopping_mall_item, data) {

    /**
     * Assigned at the start of every convert call, so it must not be read before the first row is
     * bound.
     */
    lateinit var context: Context

    override fun convert(helper: BaseViewHolder, item: ProductEsV2Result) {
        LogUtils.e("ShoppingMallAdapter", "item.num = ${item.num}")
        if (item.num > 0) {
            // In this adapter, setGone(id, true) shows a view, so the minus button and count
            // appear only once the item is already in the cart.
            helper.setGone(R.id.cart_subtract_btn, true).setGone(R.id.cart_number_et, true)
        } else {
            helper.setGone(R.id.cart_subtract_btn, false).setGone(R.id.cart_number_et, false)
        }
        helper.setText(R.id.cart_number_et, item.num.toString())
        context = helper.itemView.context
        val cv = helper.getView<CustomerTagView>(R.id.cv)
        // Rows are reused, so the tag view is reset before any tag for this item is set.
        cv.reset()
        cv.max(3)
        if (item.fullGiveInfo != null) {
            // A discount rule reads as threshold, unit, discount and 折; the unit is 件 when
            // discountCondition is 1 and 元 otherwise, so threshold 3 with condition 1 starts "3件".
            if (item.fullGiveInfo!=null&&item.fullGiveInfo?.discountType == 1) {
                cv.setTvFull(
                    item.fullGiveInfo?.threshould.toString() + (if (item.fullGiveInfo!=null&&item.fullGiveInfo?.discountCondition == 1) "件" else "元") + item.fullGiveInfo?.discount?.priceFormat() + "折"
                )
            } else if (item.fullGiveInfo!=null &&item.fullGiveInfo?.giftType == 2) {
                cv.setTvFull(item.fullGiveInfo?.threshould.toString() + "送" + item.fullGiveInfo?.giftNum)
            } else {
                cv.setTvFull(
                    item.fullGiveInfo?.threshould.toString() + (if (item.fullGiveInfo!=null&&item.fullGiveInfo?.discountCondition == 1) "件" else "元") + "送赠品"
                )
            }
        }
        if (!item.coupons.isNullOrEmpty()) {
            // At most two coupon descriptions are shown; any coupons after the second are ignored.
            if (item.coupons!!.size == 1) {
                cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
            } else {
                cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
                cv.setTvCdes2(item.coupons!![1].conditionsDescribe)
            }
        }
        // Zero means free shipping with no threshold, a positive amount is shown as the spend
        // needed, and null or negative adds no shipping tag.
        if (item.baoYouAmount == 0.0) {
            cv.setTvBy("包邮")
        } else if ((item.baoYouAmount ?: 0.0) > 0.0) {
            cv.setTvBy(item.baoYouAmount?.priceFormat() + "包邮")
        }
        if (!item.peopleCoupon.isNullOrBlank())
            cv.setTvCType2()
        if (!item.firstCoupon.isNullOrBlank())
            cv.setTvCType1()
        // The divider is shown when at least one tag source above has data.
        helper.setGone(
            R.id.v_1,
            item.fullGiveInfo != null || item.coupons.isNullOrEmpty().not() || item.baoYouAmount != null || item.firstCoupon.isNullOrBlank()
                .not() || item.peopleCoupon.isNullOrBlank().not()
        )
        //折扣前价格
        var price: Double? = item.price
        //原价
        var originalPrice: Double? = item.originalPrice
        // For limited-time items the two prices swap, so price holds the list price and
        // originalPrice holds the sale price used in the promotion block.
        if (item.activeId != null) {
            price = item.originalPrice
            originalPrice = item.price
        }
        val itemImg = helper.getView<RoundedImageView>(R.id.item_img)
        //配件图片
        if (item.image.isNullOrBlank().not()) {
            itemImg.setUrl(item.image ?: "")
        } else {
            //物流仓头像
            itemImg.setUrl(item.storeLogo ?: "")
        }
        //品牌+型号+OE码
        var title = if (item.brandName.isNullOrBlank().not()) {
            "${item.brandName} "
        } else {
            ""
        }
        if (item.name.isNullOrBlank().not()) {
            title += "${item.name} "
        }
        if (item.brandSn.isNullOrBlank().not()) {
            title += "${item.brandSn} "
        }
        val product_title = helper.getView<TextView>(R.id.product_title)
        if (item.isProprietary == 1) {
            val resources = mContext.resources
            SpanUtils.with(product_title)
                .appendSpace(
                    resources.getDimension(R.dimen.comment_zy_flag_margin).toInt()
                )
                .append(title)
                .create()
        } else {
            product_title.text = title
        }
        helper.setGone(R.id.zy_flag, item.isProprietary == 1)
        //OEM码
        var oem = item.oems
        if (item.replaceOemsList.isNullOrEmpty().not()) {
            item.replaceOemsList?.forEach {
                // Replacement codes are appended after the item's own OEM codes, so "A" with
                // ["B","C"] gives "A,B,C", and with no own code gives "B,C".
                oem = if (oem.isNullOrEmpty()) "$it" else "$oem,$it"
            }
        }
        helper.setText(R.id.item_oem, "OEM：${if (oem.isNullOrEmpty()) "暂无" else oem}")
        //适用车型
        if (item.carNames.isNullOrEmpty().not())
            // Only the first compatible car name is shown.
            helper.setText(R.id.item_car, "适用车型：${item.carNames?.get(0)}")
        else
            helper.setText(R.id.item_car, "适用车型：暂无信息")
        val llImg: LinearLayout = helper.getView(R.id.ll_img)
        // Service icons are added as child views, so icons from the previously bound item are
        // removed first.
        llImg.removeAllViews()
        if (item.servicelList.isNullOrEmpty().not()) {
            mContext.setServiceTagList(llImg, item.servicelList!!.toMutableList())
        }
        //是否返利
        helper.setGone(R.id.status_rebate, item.rebateGroupId != null)
        val statusRebate = helper.getView<TextView>(R.id.status_rebate)
        // The badge style is set only for isRebate 1 or 2; any other value leaves whatever style
        // the reused view already had.
        if (item.isRebate == 1) {
            statusRebate.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            statusRebate.setBackgroundResource(R.drawable.shape_coupon_des)
        }
        if (item.isRebate == 2) {
            statusRebate.setTextColor(ContextCompat.getColor(context, R.color.rebate_all_store))
            statusRebate.setBackgroundResource(R.drawable.shape_rebate_all_store)
        }
        //仓库地址
        helper.setText(
            R.id.warehouse_address,
            "${if (item.positionsList.isNullOrEmpty()) {
                ""
            } else if (item.positionsList?.get(0)?.isStock == 0) {
                item.positionsList?.get(0)?.name + "无货"
            } else {
                item.positionsList?.get(0)?.name + "有货"
            }}"
        )
        //处理价格
        if (price != null && price != 0.0) {
            // Locale.US keeps "." as the decimal separator so the split gives integer and fraction
            // parts, for example "12.50" splits into "12" and "50".
            val price = PriceUtils.priceFormat(String.format(Locale.US, "%.2f", price)).split(".")
            helper.setText(R.id.price_unit, "¥")
                .setText(R.id.price_integer, price[0])
                .setGone(R.id.price_unit, true)
                .setGone(R.id.price_integer, true)
                .setGone(R.id.price_dot, true)
                .setGone(R.id.price_dot, price.size > 1)
            // The split may give one part, so the fraction is written only when it exists.
            if (price.size > 1)
                helper.setText(R.id.price_dot, ".${price[1]}")
        } else {
            // A null or zero price shows the unpriced label in place of the currency sign and
            // hides both number parts.
            helper.setText(R.id.price_unit, "暂未定价").setGone(R.id.price_unit, true)
                .setGone(R.id.price_integer, false)
                .setGone(R.id.price_dot, false)
        }
        //限购
        val addressTextView = helper.getView<TextView>(R.id.warehouse_address)
        val params = addressTextView.layoutParams as ConstraintLayout.LayoutParams
        var tips = ""
        if (item.limit != null && (item.limit != 0)) {
            tips = "限购${item.limit}件"
        }
        // The minimum-purchase text overrides the limit text, so limit 5 with leastNum 3 shows
        // "起购3件"; leastNum 1 adds no text.
        if (item.leastNum != null && item.leastNum != 0 && item.leastNum != 1) {
            tips = "起购${item.leastNum}件"
        }
        helper.setText(R.id.limit_text, tips)
        //用来处理限购与仓库地址的UI样式问题
        params.marginStart = if (tips.isNotEmpty()) ConvertUtils.dp2px(8f) else 0
        addressTextView.layoutParams = params
        //特价、处理活动信息，默认不显示
        val showActivityLayout = item.assembleId != null || item.activeId != null
        helper.setGone(R.id.promote_line, showActivityLayout)
            .setGone(R.id.normal_activity_line, !showActivityLayout)
        val activityLayout = helper.getView<LinearLayout>(R.id.server_activity_layout_id)
        val layoutParams = activityLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin =
            if (showActivityLayout) ConvertUtils.dp2px(8f) else ConvertUtils.dp2px(4f)
        activityLayout.layoutParams = layoutParams
        //原价
        val discountPrice = PriceUtils.priceFormat(String.format("%.2f", originalPrice))
        val priceOriginal = discountPrice.split(".")
        val productType = helper.getView<TextView>(R.id.promote_type)
        // If both assembleId and activeId are set, the limited-time block below runs second and
        // overwrites the shared promotion views.
        if (item.assembleId != null) {
            val price = PriceUtils.priceFormat(String.format(Locale.US, "%.2f", price)).split(".")
            //拼团价
            helper.setGone(R.id.price_promote_group_tip, true)
                .setGone(R.id.price_promote_group_price, true)
                .setBackgroundRes(
                    R.id.promote_line,
                    R.mipmap.bg_pintuan_aichezhuanqu_nor
                )
                .setGone(R.id.price_promote, false)
                .setText(R.id.price_promote_group_price, "¥$discountPrice")
                .setText(R.id.promote_type, "拼团")
                .setText(R.id.price_promote_integer, price[0])
                .setGone(R.id.price_promote_dot, price.size > 1)
            if (price.size > 1) {
                helper.setText(R.id.price_promote_dot, ".${price[1]}")
            }
            productType.textSize = 14f
        }
        //限时价
        if (item.activeId != null) {
            helper.setGone(R.id.price_promote_group_tip, false)
                .setGone(R.id.price_promote_group_price, false)
                .setBackgroundRes(
                    R.id.promote_line,
                    R.mipmap.bg_xianshitejia_aichezhuanqu_nor
                )
                .setGone(R.id.price_promote, true)
                .setText(R.id.promote_type, "限时\n特价")
                .setText(R.id.price_promote_integer, priceOriginal[0])
                .setGone(R.id.price_promote_dot, priceOriginal.size > 1)
            if (priceOriginal.size > 1) {
                helper.setText(R.id.price_promote_dot, ".${priceOriginal[1]}")
            }
            productType.textSize = 12f
            SpanUtils.with(helper.getView(R.id.price_promote))
                .append("¥")
                .setStrikethrough()
                .append(
                    PriceUtils.priceFormat(String.format("%.2f", price))
                )
                .setStrikethrough()
                .create()
        }
        // These ids are reported through the adapter's child-click listener, which handles row
        // taps and cart changes.
        helper.addOnClickListener(
            R.id.ll_root,
            R.id.cart_add_btn,
            R.id.cart_subtract_btn,
            R.id.cart_number_et
        )
    }
}
