/*
 * Binds each ProductEsV2Result row of a batch search list: promotion and coupon tags, title, OEM
 * numbers, stock, a price split into integer and decimal parts, original or group-buy price,
 * promotion badge, purchase limits, quantity stepper and store checkbox. The caller sets
 * hiddenPrice and batchSearchType, and convert reads both on every bind. Tag views are reset
 * before they are filled, so values from a recycled row are cleared. The price-hiding step runs
 * last so it overrides every price view set earlier. Taps on the stepper, edit box, checkbox,
 * dropdown and row go to the host's child click listener.
 */
package com.obladex.home.ui.search.vin

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.sp
import com.obladex.base.utils.PriceUtils
import com.obladex.base.widget.CustomerTagView
import com.obladex.home.R
import com.obladex.home.entity.ProductEsV2Result
import java.util.Locale

class ItemBatchSearchAdapter(data: MutableList<ProductEsV2Result>) :
    BaseQuickAdapter<ProductEsV2Result, BaseViewHolder>(R.layout.item_item_batch_search_v2, data) {

    /**
     * Read once when the adapter is built; to change it, reassign it and rebind the rows.
     */
    var hiddenPrice = ApplyStatusDialogUtil().hiddenPrice()
    /**
     * Types 4, 5, 6, 7 and 11 get at most 3 tags and a hidden store name; other values get up to 5
     * tags, including shipping and coupon-type tags. It is only read in convert, so changing it
     * needs a rebind.
     */
    var batchSearchType = 0

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ProductEsV2Result) {

        // The divider is hidden only on the row at the last adapter position.
        helper.getView<View>(R.id.home_break_line).visibility =
            if (helper.bindingAdapterPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE

        LogUtils.e("AdapterBatchSearchType", "batchSearchType = $batchSearchType")

        if (batchSearchType == 4 || batchSearchType == 11 || batchSearchType == 7 || batchSearchType == 6 || batchSearchType == 5){
            helper.getView<CustomerTagView>(R.id.cv).run {
                // The reset comes first on the recycled tag view, before any tag is set.
                reset()
                max(3)
                // 满赠
                if (item.fullGiveInfo != null) {
                    // With discountType 1 the tag reads threshold, unit (件 when discountCondition
                    // is 1, else 元), formatted discount, then 折. Otherwise giftType 2 gives
                    // threshold 送 giftNum, e.g. "2送1", and any other giftType gives threshold,
                    // unit, 送赠品.
                    val isFullDiscount = item.fullGiveInfo?.discountType == 1
                    if (isFullDiscount) {
                        setTvFull("${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}${item.fullGiveInfo?.discount?.priceFormat()}折")
                    } else {
                        val isFreeGoods = item.fullGiveInfo?.giftType == 2
                        if (isFreeGoods) {
                            setTvFull("${item.fullGiveInfo?.threshould}送${item.fullGiveInfo?.giftNum}")
                        } else {
                            setTvFull(
                                "${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}送赠品"
                            )
                        }
                    }
                }
                // 优惠券
                if (item.coupons?.isNotEmpty() == true) {
                    // With two or more coupons only the first two descriptions are shown.
                    val size = item.coupons!!.size
                    if (size == 1) {
                        setTvCdes1(item.coupons!![0].conditionsDescribe)
                    } else {
                        setTvCdes1(item.coupons!![0].conditionsDescribe)
                        setTvCdes2(item.coupons!![1].conditionsDescribe)
                    }
                }
            }
        }else{
            helper.getView<CustomerTagView>(R.id.cv).run {
                reset()
                max(5)
                // 满赠
                if (item.fullGiveInfo != null) {
                    val fullDiscount = item.fullGiveInfo?.discountType == 1
                    if (fullDiscount) {
                        setTvFull("${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}${item.fullGiveInfo?.discount?.priceFormat()}折")
                    } else {
                        val isFreeGoods = item.fullGiveInfo?.giftType == 2
                        if (isFreeGoods) {
                            setTvFull("${item.fullGiveInfo?.threshould}送${item.fullGiveInfo?.giftNum}")
                        } else {
                            setTvFull(
                                "${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}送赠品"
                            )
                        }
                    }
                }
                // 优惠券
                if (item.coupons?.isNotEmpty() == true) {
                    val size = item.coupons!!.size
                    if (size == 1) {
                        setTvCdes1(item.coupons!![0].conditionsDescribe)
                    } else {
                        setTvCdes1(item.coupons!![0].conditionsDescribe)
                        setTvCdes2(item.coupons!![1].conditionsDescribe)
                    }
                }
                // 包邮
                if (item.baoYouAmount == 0.0) {
                    setTvBy("包邮")
                } else if ((item.baoYouAmount ?: 0.0) > 0) {
                    setTvBy("${item.baoYouAmount?.priceFormat()}包邮")
                }
                // 优惠券标签 新人券
                if (!item.firstCoupon.isNullOrBlank()) {
                    setTvCType1()
                }
                // 优惠券 老带新
                if (!item.peopleCoupon.isNullOrBlank()) {
                    setTvCType2()
                }
            }
        }

        // 活动 价格
        var availablePrice = item.price
        var availableOldPrice = item.originalPrice

        // 活动
        if (item.activeId != null) {
            availablePrice = item.price
            availableOldPrice = item.originalPrice
        }

        // Brand, name and brandSn are each added with a trailing space, and blank parts are
        // skipped, e.g. "Bosch Filter F026 ".
        var skuName = ""
        if (item.brandName.isNullOrBlank().not()) {
            skuName += item.brandName + " "
        }
        if (item.name.isNullOrBlank().not()) {
            skuName += item.name + " "
        }
        if (item.brandSn.isNullOrBlank().not()) {
            skuName += item.brandSn + " "
        }

        // Proprietary items show iv_pro and put a 28dp leading space before the title, so the text
        // starts after that width.
        if (item.isProprietary == true) {
            helper.setGone(R.id.iv_pro, true)
            SpanUtils.with(helper.getView<TextView>(R.id.tv_title))
                .appendSpace(ConvertUtils.dp2px(28f))
                .append(skuName)
                .create()
        } else {
            helper.setGone(R.id.iv_pro, false)
            helper.setText(R.id.tv_title, skuName)
        }

        // OEM text is oems followed by the replacement list, space-joined, e.g. "A1" with
        // ["B2","C3"] gives "A1 B2 C3"; empty text shows 暂无.
        var oem = item.oems
        item.replaceOemsList?.run {
            oem = if (oem.isNullOrBlank()) joinToString(" ") else "$oem " + joinToString(" ")
        }

        // The tax tag needs isTax 1 and a nonzero price. isStock 0 marks the first position as 无货,
        // and any other value, null included, as 有货.
        helper.setGone(
            R.id.tv_tax,
            item.isTax == 1 && availablePrice != null && availablePrice != 0.0
        )
            .setText(
                R.id.tv_position,
                if (item.isStock == 0) "${item.positionsList?.getOrNull(0)?.name ?: ""}无货" else "${item.positionsList?.getOrNull(0)?.name ?: ""}有货"
            )
            .setText(R.id.tv_oem, "OEM：${if (!oem.isNullOrBlank()) oem else "暂无"}")
            .setGone(R.id.v_1, false)

        if (availablePrice != null && availablePrice != 0.0) {
            // Locale.US keeps '.' as the decimal separator for the split; when the formatted text
            // keeps a fraction, e.g. "12.50", tv_price_2 gets "12" and tv_price_3 gets ".50".
            val split = PriceUtils.priceFormat(String.format(Locale.US, "%.2f",availablePrice)).split(".")
            helper.setText(R.id.tv_price_1, "¥")
                .setText(R.id.tv_price_2, split[0])
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, true)
                .setGone(R.id.tv_price_3, split.size > 1)
            if (split.size > 1) {
                helper.setText(R.id.tv_price_3, ".${split[1]}")
            }
        } else {
            // A null or zero price shows 暂未定价 and hides the digit views.
            helper.setText(R.id.tv_price_1, "暂未定价")
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, false)
                .setGone(R.id.tv_price_3, false)
        }

        // The struck-through original price needs a nonzero value that differs from the price, and
        // no group-buy id; group-buy rows show that price in tv_p_price instead.
        if (availableOldPrice != null && availableOldPrice != 0.0 && availableOldPrice != availablePrice && item.assembleId == null) {
            helper.setGone(R.id.tv_c_price, true)
            SpanUtils.with(helper.getView<TextView>(R.id.tv_c_price))
                .append(String.format("¥%.2f",availableOldPrice))
                .setStrikethrough()
                .create()
        } else {
            helper.setGone(R.id.tv_c_price, false)
        }

        // ll_img is emptied on every bind, and nothing is added to it here.
        helper.getView<LinearLayout>(R.id.ll_img)
            .removeAllViews()

        // The rebate status shows whenever rebateGroupId is set. isRebate 1 or 2 picks the text
        // color and background drawable level; for other values neither is set here.
        helper.setGone(R.id.status_rebate, item.rebateGroupId != null)
        val rebate = helper.getView<TextView>(R.id.status_rebate)
        if (item.isRebate == 1) {
            rebate.setTextColor(ContextCompat.getColor(rebate.context, R.color.colorPrimary))
            rebate.background.level = 1
        }
        if (item.isRebate == 2) {
            rebate.setTextColor(ContextCompat.getColor(rebate.context, R.color.rebate_store_color))
            rebate.background.level = 2
        }
        if (item.assembleId != null || item.activeId != null) {
            helper.setGone(R.id.iv_cu, true)
        } else {
            helper.setGone(R.id.iv_cu, false)
        }
        if (item.assembleId != null) {
            helper.setGone(R.id.tv_p_price, true)
                .setText(R.id.tv_p_price, String.format("¥%.2f",availableOldPrice))
                .setText(R.id.iv_cu, "拼团价")
                .setBackgroundRes(R.id.iv_cu, R.mipmap.biaoqian_pingtuanjia_24_nor)
        } else {
            helper.setGone(R.id.tv_p_price, false)
        }
        // This runs after the group-buy branch, so when both ids are present the promotion text
        // and background win.
        if (item.activeId != null) {
            helper.setText(R.id.iv_cu, "限时促销")
                .setBackgroundRes(R.id.iv_cu, R.drawable.shape_activity_promote_bg)
        }

        // A minimum above 1 and a nonzero limit join, e.g. leastNum 2 and limit 10 give "2件起购
        // 限购10件". The text is shown only for promotion or group-buy items.
        var factor = ""
        if (item.leastNum != null && item.leastNum!! > 1) {
            factor += "${item.leastNum}件起购 "
        }
        if (item.limit != null && item.limit != 0) {
            factor += "限购${item.limit}件"
        }
        if (item.activeId != null || item.assembleId != null) {
            if (factor.isNotBlank()) {
                helper.setText(R.id.tv_max, factor)
                    .setVisible(R.id.tv_max, true)
            } else {
                helper.setVisible(R.id.tv_max, false)
            }
        } else {
            helper.setVisible(R.id.tv_max, false)
        }

        // When the item's store matches the saved store_name, the normal checkbox is hidden and
        // cb_invalid is shown. The minus icon is enabled only while num exceeds max(1, leastNum):
        // leastNum 5 with num 5 is disabled, and null leastNum with num 2 is enabled.
        val checkBoxOff = item.storeName == sp().getString("store_name")
        helper.setText(R.id.tv_edit, "${item.num}")
            .setText(R.id.tv_store_name, item.storeName)
            .setChecked(R.id.cb, item.selected)
            .setGone(R.id.cb, !checkBoxOff)
            .setGone(R.id.cb_invalid, checkBoxOff)
            .setImageResource(
                R.id.bt_minus,
                if (item.num > kotlin.math.max(1, item.leastNum ?: 0))
                    R.mipmap.icon_shuliangjian_40_nor
                else
                    R.mipmap.icon_shuliangjian_40_dis
            )
        // The same five types as the three-tag branch hide the store name while keeping its space.
        if (batchSearchType == 7 || batchSearchType== 6 || batchSearchType == 11 || batchSearchType == 4 || batchSearchType == 5){
            helper.setVisible(R.id.tv_store_name, false)
        }else{
            helper.setVisible(R.id.tv_store_name, true)
        }

        helper.addOnClickListener(R.id.bt_minus, R.id.bt_plus, R.id.tv_edit, R.id.ll_cb, R.id.ll_drop, R.id.rl_1)
        // This runs last so the apply-for-price text replaces every price, strikethrough,
        // group-buy price and badge set above.
        if (hiddenPrice) {
            helper.setText(R.id.tv_price_1, R.string.price_for_apply)
                .setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, false)
                .setGone(R.id.tv_price_3, false)
                .setGone(R.id.tv_c_price, false)
                .setGone(R.id.tv_p_price, false)
                .setGone(R.id.iv_cu, false)
        }
    }
}
