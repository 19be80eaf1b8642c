/*
 * Binds each BAfterDetail into an item_item_after row. It builds a name line from up to four
 * product fields, loads the product image and writes price and quantity into tv_price through one
 * SpanUtils chain. It then refills the service tag images and sets the gift marker. When the
 * applied price or quantity differs from the final one, the applied value is shown first, small,
 * grey and struck through, and the final value follows it.
 */
package com.obladex.user.ui.after

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.user.R
import com.obladex.user.entity.BAfterDetail

class ItemAfterAdapter(data: List<BAfterDetail>) :
    BaseQuickAdapter<BAfterDetail, BaseViewHolder>(R.layout.item_item_after, data) {
    override fun convert(helper: BaseViewHolder, item: BAfterDetail) {
        // Each non-blank part is added with two spaces after it, so a brand "A" and a name "B"
        // give "A  B  ". Null or blank fields are skipped, and if all four are blank the name is
        // empty.
        var name: String = ""
        if (!item.sellerProductBand.isNullOrBlank()) {
            name += item.sellerProductBand + "  "
        }
        if (!item.sellerProductName.isNullOrBlank()) {
            name += item.sellerProductName + "  "
        }
        if (!item.sellerProductBrandSn.isNullOrBlank()) {
            name += item.sellerProductBrandSn + "  "
        }
        if (!item.sellerProductOems.isNullOrBlank()) {
            name += item.sellerProductOems + "  "
        }
        helper?.setText(R.id.tv_name, name)
        val logo = helper.getView<ImageView>(R.id.iv_car_logo)
        logo.setUrl(item.sellerProductImage?:"")
        val spanUtilsPrice:SpanUtils= SpanUtils.with(helper.getView<TextView>(R.id.tv_price))
        // Both prices must be present, non-zero and different. For example, applyPrice 120.0 and
        // price 100.0 give a struck "¥120.00" followed by "  ¥100.00". Any other case shows price
        // alone.
        if (item.applyPrice != item.price && item.applyPrice != null && item.price != null && item.price != 0.0 && item.applyPrice != 0.0) {
            spanUtilsPrice.append("¥%.2f".format(item.applyPrice))
                ?.setFontSize(11, true)
                ?.setForegroundColor(ColorUtils.getColor(R.color.cl_font_cdcdcd))
                ?.setStrikethrough()
                ?.append("  ¥%.2f".format(item.price))
                ?.setFontSize(15, true)
                ?.setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))

        } else {
            spanUtilsPrice.append("¥%.2f".format(item.price))
                ?.setFontSize(15, true)
                ?.setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
        }
        // The applied count is struck through only when both counts are present, they differ and
        // neither is zero. For example, applyNum 3 and num 2 give "  X3  X2". Every other branch
        // below appends only "  X" plus num.
        if (item.applyNum != item.num && item.applyNum != null && item.num != null) {
            if (item.num!=0) {
                if (item?.applyNum!!.toInt()!=0){
                    spanUtilsPrice?.append("  ")
                        ?.append("X${item.applyNum}")?.setFontSize(11, true)
                        ?.setForegroundColor(ColorUtils.getColor(R.color.cl_font_cdcdcd))
                        ?.setStrikethrough()
                        ?.append("  X${item.num}")?.setFontSize(15, true)
                        ?.setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                } else{
                    spanUtilsPrice?.append("  X${item.num}")?.setFontSize(15, true)
                        ?.setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                }
            }else{
                spanUtilsPrice?.append("  X${item.num}")?.setFontSize(15, true)
                    ?.setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
            }

        } else {
            spanUtilsPrice?.append("  X${item.num}")?.setFontSize(15, true)
                ?.setForegroundColor(
                    ColorUtils.getColor(
                        R.color.cl_font_333333
                    )
                )
        }
        // The spans appended above reach tv_price only through this create call.
        spanUtilsPrice?.create()
        helper.getView<ImageView>(R.id.iv_car_logo).setUrl(item.sellerProductImage?:"")

        // Rows are reused, so the tag container is cleared first. Otherwise a row could keep the
        // tags of the item it last showed.
        helper.getView<LinearLayout>(R.id.ll_img).removeAllViews()
        item.servicelist?.let {
            if (it.isNotEmpty()){
                val data = it.map { it.image }
                val view = helper.getView<LinearLayout>(R.id.ll_img)
                // The tag images come from every service in list order, while the months value is
                // taken from the last service only.
                mContext.setServiceTagList(view, data.toMutableList(), it.last().months)
            }
        }
        // setGone is passed true only when isGift equals 1. Any other value, including null,
        // passes false.
        if(item.isGift==1){
            helper.setGone(R.id.iv_zp,true)
        }else{
            helper.setGone(R.id.iv_zp,false)
        }
    }
}
