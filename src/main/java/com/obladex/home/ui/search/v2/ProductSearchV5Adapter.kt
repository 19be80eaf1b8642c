/*
 * Binds product search results to one of two row layouts, picked by each item's type, in a
 * multi-item RecyclerView adapter. Both rows fill the same parts in the same way: a promotion tag
 * strip (CustomerTagView) with its divider line, a title with an optional proprietary badge, OEM
 * numbers, service and rebate tags, the compatible-car line, stock and store text, and an add icon
 * whose drawable level encodes price and stock state. The list row also drives a promotion overlay
 * on the product picture. The private helpers write straight into the recycled view holder, so
 * every bind must reset the views it touches.
 */
package com.obladex.home.ui.search.v2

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

/**
 * Rows are built from ProductEsResultMulti items whose type field selects the layout registered in
 * init; an item type with no registered layout has no view to bind.
 */
class ProductSearchV5Adapter(data: MutableList<ProductEsResultMulti>) :
    BaseMultiItemQuickAdapter<ProductEsResultMulti, BaseViewHolder>(data) {

    var type: Int = 1

    /**
     * Read once when the adapter is constructed, because it is a val; a change in that status only
     * shows up in a new adapter instance. When true, it hides the add icon on rows whose price is
     * missing or zero.
     */
    val dismissInquiryPermission = ApplyStatusDialogUtil().dismissInquiryPermission()

    init {
        addItemType(ProductEsResultMulti.TYPE_LIST, R.layout.item_car_product_searh_v4)
        addItemType(ProductEsResultMulti.TYPE_NORMAL, R.layout.item_car_store_all_list_v4)
    }

    /**
     * Chooses the binding branch by item.type. Each branch resets the tag view first because
     * holders are reused between items, so tags from a previous product would otherwise stay on
     * screen.
     */
    override fun convert(helper: BaseViewHolder, item: ProductEsResultMulti) {

        when (item.type) {
            ProductEsResultMulti.TYPE_LIST -> {
                val cv = helper.getView<CustomerTagView>(R.id.cv).apply {
                    reset()
                    // Caps the strip at five tags before any setter below adds one.
                    max(5)
                }
                // A single full-give tag: discountType 1 gives a discount label, giftType 2 gives
                // a threshold-plus-gift-count label, and anything else gives a generic gift label.
                // For example, threshould 100 and giftNum 1 with giftType 2 (and discountType not
                // 1) yields "100送1". The unit is 件 when discountCondition is 1 and 元 otherwise.
                item.fullGiveInfo?.let {
                    when {
                        it.discountType == 1 -> {
                            cv.setTvFull("${it.threshould}${if (it.discountCondition == 1) "件" else "元"}${it.discount?.priceFormat()}折")
                        }
                        it.giftType == 2 -> {
                            cv.setTvFull("${it.threshould}送${it.giftNum}")
                        }
                        else -> {
                            cv.setTvFull("${it.threshould}${if (it.discountCondition == 1) "件" else "元"}送赠品")
                        }
                    }
                }

                // Only the first two coupon descriptions are shown; an empty or null list adds
                // nothing.
                item.coupons?.let {
                    if (it.isNotEmpty()) {
                        if (it.size == 1) cv.setTvCdes1(it[0].conditionsDescribe) else {
                            cv.setTvCdes1(it[0].conditionsDescribe)
                            cv.setTvCdes2(it[1].conditionsDescribe)
                        }
                    }
                }

                // 包邮 0.0 金额
                if (item.baoYouAmount == 0.0) {
                    cv.setTvBy("包邮")
                } else {
                    item.baoYouAmount?.takeIf { it > 0.0 }?.let {
                        cv.setTvBy("${it.priceFormat()}包邮")
                    }
                }
                if (!item.peopleCoupon.isNullOrBlank()) {
                    cv.setTvCType2()
                }

                if (!item.firstCoupon.isNullOrBlank()) {
                    cv.setTvCType1()
                }

                // The divider is decided from the same fields that feed the tag strip above.
                serverLine(helper, item)
                var salesPrice: Double? = item.price
                var originalPrice: Double? = item.originalPrice

                // For activity or group-buy items the two prices are swapped. salesPrice then
                // holds item.originalPrice and originalPrice holds item.price, and both promotion
                // calls further down take these swapped values.
                if (item.activeId != null || item.assembleId != null) {
                    salesPrice = item.originalPrice
                    originalPrice = item.price
                }

                // The title is brand, name and brandSn in that order, each followed by a space,
                // with blank parts skipped. The normal row uses brand, brandSn, name instead.
                var productName = StringBuilder()

                if (!item.brandName.isNullOrBlank()) {
                    productName.append(item.brandName).append(" ")
                }

                if (!item.name.isNullOrBlank()) productName.append(item.name).append(" ")
                if (!item.brandSn.isNullOrBlank()) productName.append(item.brandSn).append(" ")
                val zyFlag = item.isProprietary == 1
                zyFlag(helper, productName.toString(), zyFlag)
                oem(helper, item)
                serverTag(helper, item, true)

                // The list row shows only the first car name; a null or empty list fills the
                // template with the empty-placeholder string.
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
                    if (item.isStock != 0) "${item.positionsName}有货" else "${item.positionsName}无货"
                ).setText(R.id.tv_store, item.storeName)
                var image = helper.getView<ImageView>(R.id.iv_add)

                // Makes the icon visible at the start of every bind, since a recycled holder may
                // still have it hidden from a previous item.
                helper.setGone(R.id.iv_add, true)

                // Levels: in stock with a null or zero price gives 2 (and the icon is hidden if
                // dismissInquiryPermission), in stock with a price gives 1, and out of stock gives
                // 4 when isArrival is 1, else 3.
                if (item.isStock != 0) {
                    // 有货
                    image.drawable.level = if (item.price == null || 0.0 == item.price) {
                        image.visibility = if (dismissInquiryPermission) View.GONE else View.VISIBLE
                        2
                    } else 1
                } else {
                    image.drawable.level = if (item.isArrival == 1) 4 else 3
                }

                // Any activity or group-buy id counts as a promotion, and that shows the activity
                // name, image and price line.
                val isPromote = item.assembleId != null || item.activeId != null

                helper.setGone(R.id.activity_name_text, isPromote)
                    .setGone(R.id.activity_name_img, isPromote)
                    .setGone(R.id.activity_price_line, isPromote)

                // A null image is passed as an empty URL, and the empty-picture state is set
                // whenever the image is null or blank.
                helper.getView<PromoteInfoMarkLayout>(R.id.product_picture_layout)
                    .setImageUrl(item.image ?: "").apply {
                        setEmptyPicture(item.image.isNullOrBlank())
                    }.also { picture ->
                        helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
                            .setPrice(salesPrice)
                            .setOriginalPrice(originalPrice).also {
                                // Without a promotion, both layouts get activity type -1. The
                                // group-buy and activity blocks are independent, so when both ids
                                // are present the activity block runs last and its type 1 is what
                                // the picture keeps.
                                if (!isPromote) {
                                    picture.setActivityType(-1)
                                    it.setActivityType(-1)
                                }

                                if (item.assembleId != null) {
                                    picture.setPromotePrice(salesPrice)
                                    picture.setActivityType(2)

                                    it.setPromoteGroup(salesPrice, originalPrice)
                                }

                                if (item.activeId != null) {
                                    picture.setPromotePrice(originalPrice)
                                    picture.setActivityType(1)

                                    it.setPromote(originalPrice, salesPrice)
                                }

                                // create() runs only after price, original price and promotion
                                // data are all set on the layout.
                                it.hiddenPrice()
                                    .create()
                                picture.hiddenPromote()
                            }
                    }

                // Registers these child views for the adapter's item-child click callbacks, so
                // clicks are handled by whoever listens on the adapter.
                helper.addOnClickListener(R.id.rl_root, R.id.iv_add, R.id.ll_store)
            }
            // The normal row repeats the list row's tag logic. It differs in title order, in
            // showing all car names, in the add-icon view and its visibility rule, and in using a
            // single-price layout with no picture overlay.
            ProductEsResultMulti.TYPE_NORMAL -> {
                val cv = helper.getView<CustomerTagView>(R.id.cv).apply {
                    reset()
                    max(5)
                }
                item.fullGiveInfo?.let {
                    when {
                        it.discountType == 1 -> {
                            cv.setTvFull("${it.threshould}${if (it.discountCondition == 1) "件" else "元"}${it.discount?.priceFormat()}折")
                        }
                        it.giftType == 2 -> {
                            cv.setTvFull("${it.threshould}送${it.giftNum}")
                        }
                        else -> {
                            cv.setTvFull("${it.threshould}${if (it.discountCondition == 1) "件" else "元"}送赠品")
                        }
                    }
                }

                item.coupons?.let {
                    if (it.isNotEmpty()) {
                        if (it.size == 1) cv.setTvCdes1(it[0].conditionsDescribe) else {
                            cv.setTvCdes1(it[0].conditionsDescribe)
                            cv.setTvCdes2(it[1].conditionsDescribe)
                        }
                    }
                }

                // 包邮
                if (item.baoYouAmount == 0.0) {
                    cv.setTvBy("包邮")
                } else {
                    item.baoYouAmount?.takeIf { it > 0.0 }?.let {
                        cv.setTvBy("${it.priceFormat()}包邮")
                    }
                }

                if (!item.firstCoupon.isNullOrBlank()) {
                    cv.setTvCType1()
                }

                if (!item.peopleCoupon.isNullOrBlank()) {
                    cv.setTvCType2()
                }

                serverLine(helper, item)

                var salePrice = item.price
                var originalPrice = item.originalPrice
                if (item.activeId != null) {
                    salePrice = item.price
                    originalPrice = item.originalPrice
                }

                var nameString = ""
                if (!item.brandName.isNullOrBlank()) {
                    nameString += item.brandName + " "
                }
                if (!item.brandSn.isNullOrBlank()) {
                    nameString += item.brandSn + " "
                }
                if (!item.name.isNullOrBlank()) {
                    nameString += item.name + " "
                }

                // All car names are joined with "、", for example ["A", "B"] becomes "A、B".
                if (item.carNames.isNullOrEmpty()) {
                    helper.setText(
                        R.id.tv_car,
                        String.format(
                            mContext.getString(R.string.useful_car_type), mContext.getString(
                                R.string.useful_car_type_empty
                            )
                        )
                    )
                } else {
                    helper.setText(
                        R.id.tv_car,
                        mContext.getString(R.string.useful_car_type, item.carNames?.joinToString("、"))
                    )
                }


                zyFlag(helper, nameString, item.isProprietary == 1)
                oem(helper, item)
                helper.setText(
                    R.id.tv_address,
                    if (item.isStock != 0) item.positionsName + "有货" else item.positionsName + "无货"
                    )
                    .setText(R.id.tv_store, item.storeName)
                    .addOnClickListener(R.id.ll_root, R.id.iv_add_list, R.id.ll_store)
                serverTag(helper, item, true)

                val image = helper.getView<ImageView>(R.id.iv_add_list)
                // setVisible toggles between VISIBLE and INVISIBLE, so the icon keeps its space
                // when sys_type is 2. The check below can still set it to GONE.
                helper.setVisible(R.id.iv_add_list, sp().getInt("sys_type") != 2)
                if (item.isStock != 0) {
                    // 有货
                    image.drawable.level = if (salePrice == null || 0.0 == salePrice) {
                        if (dismissInquiryPermission) image.visibility = View.GONE
                        2
                    } else 1
                } else {
                    image.drawable.level = if (item.isArrival == 1) 4 else 3
                }

                // This layout is fed the unswapped item prices, and its promotion calls get only
                // originalPrice.
                helper.getView<PromotePriceLayout>(R.id.price_layout)
                    .setPrice(item.price)
                    .setOriginalPrice(item.originalPrice)
                    .also {
                        if (item.assembleId == null &&
                            item.activeId == null
                        ) {
                            it.setActivityType(-1)
                        }
                        if (item.assembleId != null) {
                            it.setPromoteGroup(originalPrice)
                        }

                        if (item.activeId != null) {
                            it.setPromote(originalPrice)
                        }
                        it.hiddenPrice()
                            .create()
                    }
            }
        }
    }

    /**
     * When the badge flag is set, the title gets a leading 28dp blank span before the text, and
     * zy_flag is shown. Otherwise the plain string is set and the badge is hidden.
     */
    private fun zyFlag(helper: BaseViewHolder, str: String, flagVisible: Boolean) {
        if (flagVisible) {
            SpanUtils.with(helper.getView<TextView>(R.id.product_title))
                .appendSpace(ConvertUtils.dp2px(28f))
                .append(str)
                .create()
        } else {
            helper.getView<TextView>(R.id.product_title).text = str
        }
        helper.setGone(R.id.zy_flag, flagVisible)
    }

    /**
     * Joins the main OEM string and the replacement list with single spaces. If oems is null, the
     * single leading space this creates is removed: null plus ["A", "B"] gives " A B", then "A B".
     * Blank results show the 暂无~ placeholder.
     */
    private fun oem(helper: BaseViewHolder, item: ProductEsResultMulti) {
        var oem = item.oems ?: ""

        val replaceOems = item.replaceOemsList?.joinToString(" ")
        if (!replaceOems.isNullOrEmpty()) {
            oem = "$oem $replaceOems"
        }

        if (oem.startsWith(" ")) {
            oem = oem.substring(1)
        }

        var oems = ""
        if (oem.isBlank()) {
            oems = "暂无~"
        } else {
            oems = oem
        }
        helper.setText(R.id.tv_oem, "OEM：${oems}")
    }

    /**
     * 标签
     */
    private fun serverTag(helper: BaseViewHolder, item: ProductEsResultMulti, justTow: Boolean) {

        // Cleared on every bind so that service tags from a recycled row do not pile up with the
        // new ones.
        helper.getView<LinearLayout>(R.id.ll_img).removeAllViews()

        if (!item.serviceList.isNullOrEmpty()) {
            mContext.setServiceTagList(
                helper.getView(R.id.ll_img),
                item.serviceList!!.toMutableList()
            )
        }

        // 返利
        helper.setGone(R.id.status_rebate, item.rebateGroupId != null)
        val rebate = helper.getView<TextView>(R.id.status_rebate)
        if (item.isRebate == 1) {
            rebate.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            rebate.setBackgroundResource(R.drawable.shape_coupon_des)
        }
        if (item.isRebate == 2) {
            rebate.setTextColor(ContextCompat.getColor(mContext, R.color.rebate_all_store))
            rebate.setBackgroundResource(R.drawable.shape_rebate_all_store)
        }
    }

    /**
     * 判断线显示隐藏
     */
    private fun serverLine(helper: BaseViewHolder, item: ProductEsResultMulti) {
        val fullGiveInfo = item.fullGiveInfo
        val coupons = item.coupons
        helper.setGone(
            R.id.v_1,
            fullGiveInfo != null
                    || !coupons.isNullOrEmpty()
                    || item.baoYouAmount != null
                    || !item.firstCoupon.isNullOrBlank()
                    || !item.peopleCoupon.isNullOrBlank()
        )
    }
}
