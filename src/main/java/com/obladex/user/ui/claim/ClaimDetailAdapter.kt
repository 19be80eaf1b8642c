/*
 * Binds claim rows in a RecyclerView through the multi-item adapter, choosing one of two layouts
 * by each ClaimItem's type and filling it from that item's orderDetail. Type 2 rows show the goods
 * title, the seller's agreement badge, a price and quantity line that contrasts the buyer's
 * figures with the negotiated ones, vehicle, return, fault and install-time text, and up to three
 * claim thumbnails that open a preview dialog. Type 1 rows show only the title, badge, price line
 * and the buyer and seller remarks. Rows hold no state of their own; each bind sets the text and
 * visibility of the views it fills.
 */
package com.obladex.user.ui.claim

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.user.R
import com.obladex.user.entity.ClaimItem

/**
 * The list passed in becomes the adapter's data, and each entry's type must be 1 or 2 to get a
 * registered layout; convert draws nothing for any other type.
 */
class ClaimDetailAdapter(data: MutableList<ClaimItem>) :
    BaseMultiItemQuickAdapter<ClaimItem, BaseViewHolder>(data) {
    /**
     * Registers the type-to-layout mapping that the base adapter consults when it creates a view
     * holder. Type 2 uses item_claim_detail and type 1 uses item_return_claim_detail, so both
     * branches of convert depend on the view ids those two layouts contain.
     */
    init {
        addItemType(2, R.layout.item_claim_detail)
        addItemType(1, R.layout.item_return_claim_detail)
    }

    /**
     * Runs for every row as it is bound or rebound. The type branch must match the layout
     * registered in init, because each branch looks up ids such as tv_car or iv_up_1 that exist
     * only in its own layout.
     */
    override fun convert(helper: BaseViewHolder, item: ClaimItem) {
        when (item.type) {
            2 -> {
                val orderDetail = item.orderDetail
                // The title joins brand, name, code and OEM in that order, each followed by two
                // spaces, and skips any part that is null or blank. With brand "A", a null name
                // and code "X1", the result is "A  X1  ", including the trailing spaces.
                var goodsInfo = ""
                if (!orderDetail.goodsBrand.isNullOrBlank()) {
                    goodsInfo = goodsInfo.plus(orderDetail.goodsBrand).plus("  ")
                }
                if (!orderDetail.goodsName.isNullOrBlank()) {
                    goodsInfo = goodsInfo.plus(orderDetail.goodsName).plus("  ")
                }
                if (!orderDetail.goodsCode.isNullOrBlank()) {
                    goodsInfo = goodsInfo.plus(orderDetail.goodsCode).plus("  ")
                }
                if (!orderDetail.goodsOem.isNullOrBlank()) {
                    goodsInfo = goodsInfo.plus(orderDetail.goodsOem).plus("  ")
                }
                // The badge shows the agreement image only when isAgree equals 1. Any other
                // non-null value shows the refusal image, and a null isAgree hides the badge. The
                // seller remark is visible only when it is non-blank.
                helper.setText(R.id.tv_title, goodsInfo)
                    .setImageResource(
                        R.id.status_img,
                        if (orderDetail.isAgree != null && orderDetail.isAgree == 1) R.mipmap.img_agreement else R.mipmap.img_refuse
                    )
                    .setGone(R.id.status_img, orderDetail.isAgree != null)
                    .setText(
                        R.id.remark_text,
                        if (!orderDetail.sellerRemark.isNullOrBlank()) "说明：${orderDetail.sellerRemark}" else "说明：无"
                    ).setGone(R.id.remark_text, !(orderDetail.sellerRemark.isNullOrBlank()))

                // A price counts as changed only when consultPrice is non-null and differs from
                // buyerGoodsPrice. A quantity counts as changed under the same rule for
                // consultReturnNumber. The two tests give four layouts of the same tv_price view,
                // and a null negotiated value always counts as unchanged.
                if (orderDetail.buyerGoodsPrice != orderDetail.consultPrice && orderDetail.consultPrice != null) {
                    if (orderDetail.buyerReturnNumber != orderDetail.consultReturnNumber && orderDetail.consultReturnNumber != null) {
                        // Both figures changed. SpanUtils applies each style call to the segment
                        // appended just before it, so the buyer's price and quantity are grey and
                        // struck through, followed by the negotiated ones. For buyer 100.0 ×2 and
                        // negotiated 80.0 ×1, the text reads "¥100.00  X2  ¥80.00  X1".
                        SpanUtils.with(helper.getView(R.id.tv_price))
                            .append(String.format("¥%.2f", orderDetail.buyerGoodsPrice))
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                            .setStrikethrough()
                            .append("  X" + orderDetail.buyerReturnNumber)
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                            .setStrikethrough()
                            .append(String.format("  ¥%.2f", orderDetail.consultPrice))
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                            .append("  X" + orderDetail.consultReturnNumber)
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                            .create()
                        LogUtils.e(
                            "ClaimDetailAdapter",
                            "原始价格(Strikethrough) 原始数量(Strikethrough) 索赔价格 索赔数量"
                        )
                    } else {
                        // Only the price changed. The struck-through grey original price comes
                        // first, then the negotiated price in the theme colour, and then the
                        // buyer's quantity, which is shown once because it still stands.
                        SpanUtils.with(helper.getView(R.id.tv_price))
                            .append(String.format("¥%.2f", orderDetail.buyerGoodsPrice))
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                            .setStrikethrough()
                            .append(String.format("  ¥%.2f", orderDetail.consultPrice))
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                            .append("  X" + orderDetail.buyerReturnNumber)
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                            .create()
                    }
                    LogUtils.e(
                        "ClaimDetailAdapter",
                        "原始价格(Strikethrough) 索赔价格 原始数量"
                    )
                } else {
                    if (orderDetail.buyerReturnNumber != orderDetail.consultReturnNumber && orderDetail.consultReturnNumber != null) {
                        // Only the quantity changed. The price stays in the theme colour, the
                        // strikethrough falls on the buyer's quantity segment, and the negotiated
                        // quantity follows it in grey.
                        SpanUtils.with(helper.getView(R.id.tv_price))
                            .append(String.format("¥%.2f", orderDetail.buyerGoodsPrice))
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                            .append("  X" + orderDetail.buyerReturnNumber)
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                            .setStrikethrough()
                            .append("  X" + orderDetail.consultReturnNumber)
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                            .create()
                        LogUtils.e(
                            "ClaimDetailAdapter",
                            "原始价格 原始数量 索赔数量(Strikethrough)"
                        )
                    } else {
                        // Neither value changed, so only the buyer's price and quantity are shown,
                        // with no strikethrough.
                        SpanUtils.with(helper.getView(R.id.tv_price))
                            .append(String.format("¥%.2f", orderDetail.buyerGoodsPrice))
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                            .append("  X" + orderDetail.buyerReturnNumber)
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                            .create()
                        LogUtils.e("ClaimDetailAdapter", "原始价格 原始数量")
                    }
                }

                // Missing text fields fall back to "无" or "暂无" labels. The return flag reads "否"
                // only when isReturn is exactly 0, so null or any other value reads "是". The
                // install time is epoch milliseconds shown as year and month only, and the !! runs
                // only after the null check.
                helper.setText(
                    R.id.tv_car,
                    if (orderDetail.vehicleType.isNullOrBlank()) "车型：暂无" else "车型：${orderDetail.vehicleType}"
                )
                    .setText(
                        R.id.tv_return,
                        if (orderDetail.isReturn == null || orderDetail.isReturn != 0) "是否返货：是" else "是否返货：否"
                    )
                    .setText(
                        R.id.tv_remarks,
                        if (orderDetail.buyerRemark.isNullOrBlank()) "故障说明：无" else "故障说明：${orderDetail.buyerRemark}"
                    )
                    .setText(
                        R.id.tv_time,
                        if (orderDetail.setTime == null) "安装时间：无" else "安装时间：${
                            TimeUtils.millis2String(
                                orderDetail.setTime!!,
                                "yyyy年MM月"
                            )
                        }"
                    )

                // With no image string, the whole thumbnail container is hidden. The thumbnails
                // inside it are left as they are, since the container hides them.
                if (orderDetail.goodsImg.isNullOrBlank()) {
                    helper.setText(R.id.tv_img, "索赔图片：无")
                        .setGone(R.id.ll_img, false)
                } else {
                    helper.setText(R.id.tv_img, "索赔图片")
                        .setGone(R.id.ll_img, true)
                    // The string is split on commas, so "a.jpg,b.jpg" gives two entries. A
                    // non-blank string always yields at least one entry, and that is why the count
                    // switch has no empty case.
                    val imageList = orderDetail.goodsImg!!.split(",")
                    val iv1 = helper.getView<ImageView>(R.id.iv_up_1)
                    val iv2 = helper.getView<ImageView>(R.id.iv_up_2)
                    val iv3 = helper.getView<ImageView>(R.id.iv_up_3)
                    // full URLs for the preview dialog
                    val images: MutableList<String> = imageList.map {
                        "http://images.example" + it
                    }.toMutableList()
                    // Thumbnails get the split entries as they are, not the prefixed ones. Counts
                    // of 3 or more show the first three entries.
                    when (images.size) {
                        // The thumbnails are set and their visibility is reset on every bind, so a
                        // recycled row that showed three images before now shows only one.
                        1 -> {
                            iv1.setUrl(imageList[0])
                            iv1.visibility = View.VISIBLE
                            iv2.visibility = View.GONE
                            iv3.visibility = View.GONE
                        }
                        2 -> {
                            iv1.setUrl(imageList[0])
                            iv2.setUrl(imageList[1])
                            iv1.visibility = View.VISIBLE
                            iv2.visibility = View.VISIBLE
                            iv3.visibility = View.GONE
                        }
                        else -> {
                            // This branch also covers more than three entries, and any entries
                            // after the third get no thumbnail. They still stay in the preview
                            // list, so the dialog can page to them.
                            iv1.setUrl(imageList[0])
                            iv2.setUrl(imageList[1])
                            iv3.setUrl(imageList[2])
                            iv1.visibility = View.VISIBLE
                            iv2.visibility = View.VISIBLE
                            iv3.visibility = View.VISIBLE
                        }
                    }

                    // Each thumbnail opens the dialog on the full prefixed list, starting at its
                    // own position (0, 1 or 2). The listeners are attached on every bind and
                    // replace those left by a row's earlier item. The list each one captures
                    // belongs to the current item.
                    iv1.setOnClickListener {
                        YImagesDialog(
                            this.mContext,
                            images,
                            0
                        ).show()
                    }
                    iv2.setOnClickListener {
                        YImagesDialog(
                            this.mContext,
                            images,
                            1
                        ).show()
                    }
                    iv3.setOnClickListener {
                        YImagesDialog(
                            this.mContext,
                            images,
                            2
                        ).show()
                    }
                }

                // Registers the up view for child-click handling, so taps on it reach the
                // adapter's item-child click listener rather than being handled here. Only type 2
                // rows register it.
                helper.addOnClickListener(R.id.up)
            }
            // The type 1 branch repeats the title, badge and price logic of type 2 step for step.
            // It has no vehicle, return, install-time or image rows, so a change to the shared
            // logic has to be made in both branches.
            1 -> {
                val orderDetail = item.orderDetail
                var goodsInfo = ""
                if (!orderDetail.goodsBrand.isNullOrBlank()) {
                    goodsInfo = goodsInfo.plus(orderDetail.goodsBrand).plus("  ")
                }
                if (!orderDetail.goodsName.isNullOrBlank()) {
                    goodsInfo = goodsInfo.plus(orderDetail.goodsName).plus("  ")
                }
                if (!orderDetail.goodsCode.isNullOrBlank()) {
                    goodsInfo = goodsInfo.plus(orderDetail.goodsCode).plus("  ")
                }
                if (!orderDetail.goodsOem.isNullOrBlank()) {
                    goodsInfo = goodsInfo.plus(orderDetail.goodsOem).plus("  ")
                }
                // The badge rule is the same as in type 2. Here the seller remark is set later,
                // after the price line.
                helper.setText(R.id.tv_title, goodsInfo)
                    .setImageResource(
                        R.id.status_img,
                        if (orderDetail.isAgree != null && orderDetail.isAgree == 1) R.mipmap.img_agreement else R.mipmap.img_refuse
                    )
                    .setGone(R.id.status_img, orderDetail.isAgree != null)

                // This uses the same four-way price and quantity test as type 2 and draws the same
                // spans, so the two row types show negotiated changes the same way.
                if (orderDetail.buyerGoodsPrice != orderDetail.consultPrice && orderDetail.consultPrice != null) {
                    if (orderDetail.buyerReturnNumber != orderDetail.consultReturnNumber && orderDetail.consultReturnNumber != null) {
                        SpanUtils.with(helper.getView(R.id.tv_price))
                            .append(String.format("¥%.2f", orderDetail.buyerGoodsPrice))
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                            .setStrikethrough()
                            .append("  X" + orderDetail.buyerReturnNumber)
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                            .setStrikethrough()
                            .append(String.format("  ¥%.2f", orderDetail.consultPrice))
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                            .append("  X" + orderDetail.consultReturnNumber)
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                            .create()
                        LogUtils.e(
                            "ClaimDetailAdapter",
                            "原始价格(Strikethrough) 原始数量(Strikethrough) 索赔价格 索赔数量"
                        )
                    } else {
                        SpanUtils.with(helper.getView(R.id.tv_price))
                            .append(String.format("¥%.2f", orderDetail.buyerGoodsPrice))
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                            .setStrikethrough()
                            .append(String.format("  ¥%.2f", orderDetail.consultPrice))
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                            .append("  X" + orderDetail.buyerReturnNumber)
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                            .create()
                        LogUtils.e(
                            "ClaimDetailAdapter",
                            "原始价格(Strikethrough) 索赔价格 原始数量"
                        )
                    }
                } else {
                    if (orderDetail.buyerReturnNumber != orderDetail.consultReturnNumber && orderDetail.consultReturnNumber != null) {
                        SpanUtils.with(helper.getView(R.id.tv_price))
                            .append(String.format("¥%.2f", orderDetail.buyerGoodsPrice))
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                            .append("  X" + orderDetail.buyerReturnNumber)
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                            .setStrikethrough()
                            .append("  X" + orderDetail.consultReturnNumber)
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_666666))
                            .create()
                        LogUtils.e(
                            "ClaimDetailAdapter",
                            "原始价格 原始数量  索赔数量(Strikethrough)"
                        )
                    } else {
                        SpanUtils.with(helper.getView(R.id.tv_price))
                            .append(String.format("¥%.2f", orderDetail.buyerGoodsPrice))
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                            .append("  X" + orderDetail.buyerReturnNumber)
                            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                            .create()
                        LogUtils.e("ClaimDetailAdapter", "原始价格 原始数量")
                    }
                }

                // The buyer remark is labelled "备注" here instead of "故障说明". As in type 2, the
                // seller remark view is hidden whenever the remark is blank, so its "无" fallback
                // text is set but never shown.
                helper.setText(
                    R.id.tv_remarks,
                    if (orderDetail.buyerRemark.isNullOrBlank()) "备注：无" else "备注：${orderDetail.buyerRemark}"
                ).setText(
                    R.id.remark_text,
                    if (orderDetail.sellerRemark.isNullOrBlank()) "说明：无" else "说明：${orderDetail.sellerRemark}"
                ).setGone(R.id.remark_text, !orderDetail.sellerRemark.isNullOrBlank())
            }
        }
    }
}
