/*
 * Binds each ProductEsResult to one store list row in a BaseQuickAdapter. convert fills, in order,
 * the promotion and coupon tags, the title, the OEM and car text, stock location, service tags,
 * the add-icon state and the price layout, with private helpers doing parts of the work. Rows are
 * recycled, so each piece is reset or overwritten before it is set. Taps on the root, add icon and
 * drop area reach the adapter's child-click listener.
 */
package com.obladex.item.ui.store

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomerTagView
import com.obladex.base.widget.price.PromotePriceLayout
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult

/**
 * Inflates item_store_all_list for every row; the given list is the adapter's backing data.
 */
class AllListV2Adapter(data: MutableList<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_store_all_list, data) {

    /**
     * Read once when the adapter is built; every later convert call reuses this value.
     */
    private val dismissInquiry =  ApplyStatusDialogUtil().dismissInquiryPermission()

    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {

        val cv = helper.getView<CustomerTagView>(R.id.cv)
        // Reset comes before any setTv call so a recycled row starts from the same tag state.
        cv.reset()
        cv.max(3)
        if (item.fullGiveInfo != null) {
            // Example: threshould 2 with discountCondition 1 gives "2件" then the formatted
            // discount and "折"; any other condition uses "元".
            if (item.fullGiveInfo?.discountType == 1) {
                cv.setTvFull("${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}${item.fullGiveInfo?.discount?.priceFormat()}折")
            } else if (item.fullGiveInfo?.giftType == 2) {
                // giftType is checked only when discountType is not 1.
                cv.setTvFull("${item.fullGiveInfo?.threshould}送${item.fullGiveInfo?.giftNum}")
            } else {
                cv.setTvFull("${item.fullGiveInfo?.threshould}${if (item.fullGiveInfo?.discountCondition == 1) "件" else "元"}送赠品")
            }
        }

        if (!item.coupons.isNullOrEmpty()) {
            // Only the first two coupons are shown; a third or later one is ignored.
            if (item.coupons!!.size == 1) {
                cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
            } else {
                cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
                cv.setTvCdes2(item.coupons!![1].conditionsDescribe)
            }
        }
        // Shows v_1 only when a promotion or coupon was set above.
        serverLine(helper, item)

        //品牌+品名
        var name = ""
        // Blank parts are skipped and each kept part is followed by a space, e.g. brand "A", blank
        // brandSn, name "Pad" gives "A Pad ".
        if (!item.brandName.isNullOrBlank()) {
            name = item.brandName + " "
        }
        if (!item.brandSn.isNullOrBlank()) {
            name += item.brandSn + " "
        }
        if (!item.name.isNullOrBlank()) {
            name += item.name + " "
        }
        if (item.carNames.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, "暂无~")
        } else {
            helper.setText(R.id.tv_car, item.carNames?.joinToString("、"))
        }
        // Only isProprietary equal to 1 shows the flag and the padded title.
        zyFlag(helper, name, item.isProprietary == 1)
        oem(helper, item)
        if (item.carNames.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, "适用车型：暂无~")
        } else {
            helper.setText(R.id.tv_car, "适用车型：" + item.carNames?.joinToString("、"))
        }
        //地址信息
        helper.setText(
            R.id.tv_address,
            (if (item.isStock == null || item.isStock != 0) {
                (item.positionsList?.getOrNull(0)?.name ?: "") + "有货"
            } else {
                (item.positionsList?.getOrNull(0)?.name ?: "") + "无货"
            })
        )
            .setGone(R.id.ll_store, false)
            .addOnClickListener(R.id.ll_root,R.id.iv_add, R.id.ll_drop)
        //服务标签
        serverTag(helper, item, true)
        val icon = helper.getView<ImageView>(R.id.iv_add)
        // setVisible keeps the icon's layout space; a stored sys_type of 2 makes it invisible.
        helper.setVisible(R.id.iv_add, sp().getInt("sys_type") != 2)
        // A null isStock counts as in stock. In stock gives level 2 for a null or 0.0 price, else
        // 1. Out of stock gives 4 when isArrival is 1, else 3.
        if (item.isStock == null || item.isStock != 0) {
            icon.drawable.level = if (item.price == null || item.price == 0.0) {
                // A dismissed inquiry hides the button for priceless in-stock items; otherwise the
                // sys_type visibility stays.
                if (dismissInquiry) icon.visibility = View.GONE
                2
            } else {
                1
            }
        } else {
            icon.drawable.level = if (item.isArrival != null && item.isArrival == 1) {
                4
            } else {
                3
            }
        }
        val priceLayout = helper.getView<PromotePriceLayout>(R.id.price_layout)
            .setPrice(item.price)
            .setOriginalPrice(item.originalPrice)
        // With neither id set the activity type is -1. If both are set, setPromoteGroup runs, then
        // setPromote.
        if (item.assembleId == null && item.activeId == null) {
            priceLayout.setActivityType(-1)
        }
        if (item.assembleId != null) {
            priceLayout.setPromoteGroup(item.originalPrice)
        }
        if (item.activeId != null) {
            priceLayout.setPromote(item.originalPrice)
        }
        // create runs last, after every setter above.
        priceLayout.hiddenPrice().create()
    }

    private fun zyFlag(helper: BaseViewHolder, title: String, isZiying: Boolean) {
        if (isZiying) {
            // When flagged, a 28dp leading space comes before the title text.
            SpanUtils.with(helper.getView<TextView>(R.id.product_title)).appendSpace(ConvertUtils.dp2px(28f)).append(title).create()
        } else {
            helper.getView<TextView>(R.id.product_title).text = title
        }
        helper.setGone(R.id.zy_flag, isZiying)
    }

    private fun oem(helper: BaseViewHolder, item: ProductEsResult) {
        //oem信息
        var oems = item.oems
        // Example: oems "A1" and replacements ["B2","C3"] give "A1 B2 C3". A null oems gives "B2
        // C3".
        val joinToString = item.replaceOemsList?.joinToString(" ")
        if (!joinToString.isNullOrEmpty()) {
            oems = if (oems.isNullOrEmpty()) joinToString else "$oems $joinToString"
        }
        // An empty or blank result shows the placeholder "暂无~".
        helper.setText(R.id.tv_oem, "OEM：${if (oems.isNullOrBlank()) "暂无~" else oems}")
    }

    private fun serverTag(helper: BaseViewHolder, item: ProductEsResult, justTow: Boolean) {
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        // Cleared first so tags from a recycled row don't pile up.
        llImg.removeAllViews()
        if (!item.servicelList.isNullOrEmpty()) {
            mContext.setServiceTag2(llImg, item.servicelList!!.toMutableList())
        }
        // The rebate label shows only when rebateGroupId is set. Its colors change for isRebate 1
        // or 2 and are otherwise left as they were.
        helper.setGone(R.id.status_rebate, item.rebateGroupId != null)
        val getView = helper.getView<TextView>(R.id.status_rebate)
        if (item.isRebate != null && item.isRebate == 1) {
            getView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            getView.setBackgroundResource(R.drawable.shape_coupon_des)
        }
        if (item.isRebate != null && item.isRebate == 2) {
            getView.setTextColor(ContextCompat.getColor(mContext, R.color.rebate_all_store))
            getView.setBackgroundResource(R.drawable.shape_rebate_all_store)
        }
    }

    private fun serverLine(helper: BaseViewHolder, item: ProductEsResult) {
        helper.setGone(R.id.v_1, item.fullGiveInfo != null||!item.coupons.isNullOrEmpty())
    }
}
