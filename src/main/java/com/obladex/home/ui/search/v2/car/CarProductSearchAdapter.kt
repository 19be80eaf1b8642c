/*
 * Binds car-part search results into a multi-type list, where each item's type picks one of two
 * row layouts: TYPE_LIST and TYPE_NORMAL. Both branches of convert fill the same parts of the row:
 * a tag strip for deals, coupons and shipping, a title, OEM numbers, compatible cars, stock and
 * store text, an add icon and a price block. The branches share the helpers zyFlag, oem, serverTag
 * and serverLine. Every bind resets or overwrites the row's views, because BaseViewHolder
 * instances are recycled between items. The inquiry-permission flag is read once and shared by all
 * rows.
 */
package com.obladex.home.ui.search.v2.car

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomerTagView
import com.obladex.base.widget.price.PromoteInfoMarkLayout
import com.obladex.base.widget.price.PromotePriceLayout
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.ProductEsResultMulti

class CarProductSearchAdapter(data: MutableList<ProductEsResultMulti>) :
    BaseMultiItemQuickAdapter<ProductEsResultMulti, BaseViewHolder>(data) {

    var type = 1

    /**
     * Computed once when the adapter is constructed, so a permission change after that is not seen
     * by rows bound later.
     */
    private val dismissInquiry = ApplyStatusDialogUtil().dismissInquiryPermission()

    init {
        // addItemType maps each value of item.type to its own layout, and convert branches on the
        // same value.
        addItemType(ProductEsResultMulti.TYPE_LIST, R.layout.item_car_product_searh_v4)
        addItemType(ProductEsResultMulti.TYPE_NORMAL, R.layout.item_car_store_all_list_v4)
    }

    override fun convert(helper: BaseViewHolder, item: ProductEsResultMulti) {
        when (item.type) {
            ProductEsResultMulti.TYPE_LIST -> {
                val cv = helper.getView<CustomerTagView>(R.id.cv)
                // The tag view is reset on every bind because the holder may still show the tags
                // of an earlier item. max(5) is then set before any tag is added.
                cv.reset()
                cv.max(5)
                // The full-give label depends on the rule. With discountType 1, threshould 3 and
                // discountCondition 1, it reads "3件" followed by the formatted discount and "折". A
                // condition other than 1 uses "元" instead of "件". giftType 2 gives the threshold,
                // "送" and the gift count. Any other rule gives the threshold, the unit and "送赠品".
                if (item.fullGiveInfo != null) {
                    if (item.fullGiveInfo?.discountType == 1) {
                        cv.setTvFull("${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}${item.fullGiveInfo?.discount?.priceFormat()}折")
                    } else if (item.fullGiveInfo?.giftType == 2) {
                        cv.setTvFull("${item.fullGiveInfo?.threshould}送${item.fullGiveInfo?.giftNum}")
                    } else {
                        cv.setTvFull("${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}送赠品")
                    }
                }
                // At most the first two coupon descriptions are shown, and any further coupons are
                // ignored.
                if (item.coupons.isNullOrEmpty().not()) {
                    if (item.coupons!!.size == 1) {
                        cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
                    } else {
                        cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
                        cv.setTvCdes2(item.coupons!![1].conditionsDescribe)
                    }
                }
                // An exact 0.00 threshold shows plain "包邮", and a positive amount is prefixed to
                // it. A null or negative amount adds no shipping tag.
                if (item.baoYouAmount == 0.00) {
                    cv.setTvBy("包邮")
                } else if ((item.baoYouAmount ?: 0.00) > 0.00) {
                    cv.setTvBy("${item.baoYouAmount?.priceFormat()}包邮")
                }
                if (item.peopleCoupon.isNullOrBlank().not()) {
                    cv.setTvCType2()
                }
                if (item.firstCoupon.isNullOrBlank().not()) {
                    cv.setTvCType1()
                }

                serverLine(helper, item)

                // For promotions the roles of price and original price are swapped
                var del: Double? = item.price
                var price: Double? = item.originalPrice
                // A group id or an activity id swaps the two values. del, which is passed to
                // setPrice below, then holds originalPrice instead of price.
                if (item.activeId != null || item.assembleId != null) {
                    del = item.originalPrice
                    price = item.price
                }

                // The title is built as brand, then name, then brand number. Blank parts are
                // skipped and each kept part adds one trailing space, so "Bosch" plus "Filter"
                // gives "Bosch Filter ".
                var preName = ""
                if (item.brandName.isNullOrBlank().not()) {
                    preName = "${item.brandName} "
                }
                if (item.name.isNullOrBlank().not()) {
                    preName += "${item.name} "
                }
                if (item.brandSn.isNullOrBlank().not()) {
                    preName += "${item.brandSn} "
                }

                zyFlag(helper, preName, item.isProprietary == 1)

                oem(helper, item)

                serverTag(helper, item, true)

                // With no car names the placeholder string fills the format. Otherwise only the
                // first compatible car is shown in this layout.
                if (item.carNames.isNullOrEmpty()) {
                    helper.setText(
                        R.id.tv_car,
                        String.format(
                            mContext.getString(R.string.useful_car_type),
                            mContext.getString(R.string.useful_car_type_empty)
                        )
                    )
                } else {
                    helper.setText(
                        R.id.tv_car,
                        mContext.getString(R.string.useful_car_type, item.carNames?.get(0))
                    )
                }

                helper.setText(
                    R.id.tv_address,
                    if (item.isStock == 0) "${item.positionsName}无货" else "${item.positionsName}有货"
                )
                    .setText(R.id.tv_store, item.storeName)

                val ivAdd = helper.getView<ImageView>(R.id.iv_add)

                // In this holder, setGone with true makes the view visible. The icon is shown
                // first so that the priced branch below can hide it again.
                helper.setGone(R.id.iv_add, true)
                if (item.isStock == 0) {
                    // Out-of-stock items get drawable level 4 when isArrival is 1 and level 3
                    // otherwise. The icon stays visible in both cases.
                    ivAdd.drawable.level = if (item.isArrival == 1) 4 else 3
                } else {
                    // del reflects the swap above, so for promotion items this checks
                    // originalPrice. A null or zero value selects level 2 and shows or hides the
                    // icon by the inquiry flag. Any other value selects level 1.
                    val level = if (del == null || del == 0.00) {
                        ivAdd.visibility = if (dismissInquiry) View.GONE else View.VISIBLE
                        2
                    } else {
                        1
                    }
                    ivAdd.drawable.level = level
                }

                // Despite its name, isGone is true when a promotion id exists. Passed to setGone,
                // it shows the activity name, image and price line for those items.
                val isGone = item.assembleId != null || item.activeId != null
                helper.setGone(R.id.activity_name_text, isGone)
                    .setGone(R.id.activity_name_img, isGone)
                    .setGone(R.id.activity_price_line, isGone)

                val productPictureLayout =
                    helper.getView<PromoteInfoMarkLayout>(R.id.product_picture_layout)
                // A null image falls back to an empty URL, and the empty-picture flag is set for
                // any null or blank image.
                productPictureLayout.setImageUrl(item.image ?: "")
                    .setEmptyPicture(item.image.isNullOrBlank())
                val promotePriceMultipleLayout =
                    helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
                promotePriceMultipleLayout.setPrice(del)
                    .setOriginalPrice(price)

                // Rows without a promotion reset both layouts to activity type -1, which clears
                // state left by a recycled promotion row.
                if (!isGone) {
                    productPictureLayout.setActivityType(-1)
                    promotePriceMultipleLayout.setActivityType(-1)
                }

                if (item.assembleId != null) {
                    productPictureLayout.setPromotePrice(del)
                    productPictureLayout.setActivityType(2)
                    promotePriceMultipleLayout.setPromoteGroup(del, price)
                }

                // This runs after the group block. When both ids are set, the picture layout ends
                // with activity type 1 and the activity price.
                if (item.activeId != null) {
                    productPictureLayout.setPromotePrice(price)
                    productPictureLayout.setActivityType(1)
                    promotePriceMultipleLayout.setPromote(price, del)
                }

                promotePriceMultipleLayout.hiddenPrice().create()
                productPictureLayout.hiddenPromote()

                // These are registered as child clicks, so they reach the adapter's child-click
                // listener rather than the item-click listener.
                helper.addOnClickListener(
                    R.id.rl_root,
                    R.id.iv_add,
                    R.id.ll_store
                )
            }
            ProductEsResultMulti.TYPE_NORMAL -> {
                val cv = helper.getView<CustomerTagView>(R.id.cv)
                cv.reset()
                cv.max(5)
                if (item.fullGiveInfo != null) {
                    if (item.fullGiveInfo?.discountType == 1) {
                        cv.setTvFull("${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}${item.fullGiveInfo?.discount?.priceFormat()}折")
                    } else if (item.fullGiveInfo?.giftType == 2) {
                        cv.setTvFull("${item.fullGiveInfo?.threshould}送${item.fullGiveInfo?.giftNum}")
                    } else {
                        cv.setTvFull("${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}送赠品")
                    }
                }
                if (item.coupons.isNullOrEmpty().not()) {
                    if (item.coupons!!.size == 1) {
                        cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
                    } else {
                        cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
                        cv.setTvCdes2(item.coupons!![1].conditionsDescribe)
                    }
                }
                if (item.baoYouAmount == 0.00) {
                    cv.setTvBy("包邮")
                } else if ((item.baoYouAmount ?: 0.00) > 0.00) {
                    cv.setTvBy("${item.baoYouAmount?.priceFormat()}包邮")
                }
                if (item.firstCoupon.isNullOrBlank().not()) {
                    cv.setTvCType1()
                }
                if (item.peopleCoupon.isNullOrBlank().not()) {
                    cv.setTvCType2()
                }

                serverLine(helper, item)

                // In this layout, only an activity id swaps the values. The group id does not, and
                // del and price are used only for the icon level and the promote calls.
                var del: Double? = item.price
                var price: Double? = item.originalPrice
                if (item.activeId != null) {
                    del = item.originalPrice
                    price = item.price
                }

                // The order here is brand, brand number, then name, unlike the list layout.
                var preName = ""
                if (item.brandName.isNullOrBlank().not()) {
                    preName = "${item.brandName} "
                }
                if (item.brandSn.isNullOrBlank().not()) {
                    preName += "${item.brandSn} "
                }
                if (item.name.isNullOrBlank().not()) {
                    preName += "${item.name} "
                }

                if (item.carNames.isNullOrEmpty()) {
                    helper.setText(
                        R.id.tv_car,
                        String.format(
                            mContext.getString(R.string.useful_car_type),
                            mContext.getString(R.string.useful_car_type_empty)
                        )
                    )
                } else {
                    // Every compatible car is joined with "、" instead of showing only the first.
                    helper.setText(
                        R.id.tv_car,
                        mContext.getString(
                            R.string.useful_car_type,
                            item.carNames?.joinToString("、")
                        )
                    )
                }

                zyFlag(helper, preName, item.isProprietary == 1)

                oem(helper, item)

                helper.setText(
                    R.id.tv_address,
                    if (item.isStock == 0) "${item.positionsName}无货" else "${item.positionsName}有货"
                )
                    .setText(R.id.tv_store, item.storeName)
                    .addOnClickListener(R.id.ll_root, R.id.iv_add_list, R.id.ll_store)

                serverTag(helper, item, true)

                val ivAdd = helper.getView<ImageView>(R.id.iv_add_list)
                // The add icon is shown unless the stored sys_type equals 2.
                helper.setVisible(
                    R.id.iv_add_list,
                    sp().getInt("sys_type") != 2
                )
                if (item.isStock == 0) {
                    ivAdd.drawable.level = if (item.isArrival == 1) 4 else 3
                } else {
                    // Here the inquiry flag can only hide the icon. Visibility is otherwise left
                    // to the sys_type check above.
                    val level = if (del == null || del == 0.00) {
                        if (dismissInquiry) ivAdd.visibility = View.GONE
                        2
                    } else {
                        1
                    }
                    ivAdd.drawable.level = level
                }

                // This layout always receives the raw price and originalPrice, whatever the swap
                // above produced.
                helper.getView<PromotePriceLayout>(R.id.price_layout)
                    .setPrice(item.price)
                    .setOriginalPrice(item.originalPrice)

                if (item.assembleId == null && item.activeId == null) {
                    helper.getView<PromotePriceLayout>(R.id.price_layout)
                        .setActivityType(-1)
                }

                if (item.assembleId != null) {
                    helper.getView<PromotePriceLayout>(R.id.price_layout)
                        .setPromoteGroup(price)
                }

                if (item.activeId != null) {
                    helper.getView<PromotePriceLayout>(R.id.price_layout)
                        .setPromote(price)
                }
                helper.getView<PromotePriceLayout>(R.id.price_layout)
                    .hiddenPrice()
                    .create()
            }
        }
    }

    /**
     * For proprietary items the title starts with 28dp of blank space, and the zy_flag view is
     * shown in that case. Other items get the plain title and the flag is hidden.
     */
    private fun zyFlag(helper: BaseViewHolder, title: String, isProprietary: Boolean) {
        if (isProprietary) {
            val product_title = helper.getView<TextView>(R.id.product_title)
            SpanUtils.with(product_title)
                .appendSpace(ConvertUtils.dp2px(28f))
                .append(title)
                .create()
        } else {
            helper.getView<TextView>(R.id.product_title).text = title
        }

        helper.setGone(R.id.zy_flag, isProprietary)
    }

    /**
     * Own OEM numbers and replacement numbers are joined with spaces, so "A1" plus ["B2", "C3"]
     * gives "A1 B2 C3". An empty replacement list joins to an empty string and leaves oems as it
     * was. When nothing remains, "暂无~" is shown.
     */
    private fun oem(helper: BaseViewHolder, item: ProductEsResultMulti) {
        var oems = item.oems
        val replaceOemsList = item.replaceOemsList?.joinToString(" ")

        if (replaceOemsList.isNullOrEmpty().not()) {
            oems = if (oems.isNullOrEmpty()) replaceOemsList else "$oems $replaceOemsList"
        }

        helper.setText(
            R.id.tv_oem,
            "OEM：${if (oems.isNullOrBlank()) "暂无~" else oems}"
        )
    }

    private fun serverTag(helper: BaseViewHolder, item: ProductEsResultMulti, justTow: Boolean) {
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        // Old service tags are removed first, because recycled rows would otherwise add the new
        // tags after those of the previous item.
        llImg.removeAllViews()
        if (!item.serviceList.isNullOrEmpty()) {
            mContext.setServiceTagList(llImg, item.serviceList!!.toMutableList())
        }
        // The rebate label is shown whenever rebateGroupId is non-null. isRebate 1 or 2 then picks
        // between two text-color and background pairs.
        helper.setGone(R.id.status_rebate, item.rebateGroupId != null)
        val tvRebate = helper.getView<TextView>(R.id.status_rebate)
        if (item.isRebate == 1) {
            tvRebate.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            tvRebate.setBackgroundResource(R.drawable.shape_coupon_des)
        }
        if (item.isRebate == 2) {
            tvRebate.setTextColor(ContextCompat.getColor(mContext, R.color.rebate_all_store))
            tvRebate.setBackgroundResource(R.drawable.shape_rebate_all_store)
        }
    }

    private fun serverLine(helper: BaseViewHolder, item: ProductEsResultMulti) {
        // Divider v_1 is shown when any tag source has data. Unlike the shipping tag itself, this
        // counts any non-null baoYouAmount.
        helper.setGone(
            R.id.v_1,
            item.fullGiveInfo != null || item.coupons.isNullOrEmpty()
                .not() || item.baoYouAmount != null || item.firstCoupon.isNullOrBlank()
                .not() || item.peopleCoupon.isNullOrBlank().not()
        )
    }
}
