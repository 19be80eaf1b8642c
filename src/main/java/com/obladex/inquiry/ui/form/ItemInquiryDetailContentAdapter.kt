/*
 * Binds one seller's quote row in an inquiry detail: shop name, stock location, checkbox, product
 * summary, remark, service tag images, price, quantity and box fee. Which price is shown depends
 * on isInvoice: 1 selects the tax-inclusive price, and any other value, null included, selects the
 * untaxed one. Clicks on the checkbox, tag strip, shop name and info block are registered as child
 * clicks for the owning screen to handle.
 */
package com.obladex.inquiry.ui.form

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.obladex.base.entity.ServiceTag
import com.obladex.base.ext.gson
import com.obladex.base.ext.setServiceTag2
import com.obladex.inquiry.R
import com.obladex.inquiry.entity.InquirySellerDetail

class ItemInquiryDetailContentAdapter(data: MutableList<InquirySellerDetail>) :
    BaseQuickAdapter<InquirySellerDetail, BaseViewHolder>(R.layout.item_item_inquiry_detail_content, data) {

    // 是否含税
    private var isInvoice: Int? = null

    /**
     * This is read during binding, so rows already on screen keep their old price until the
     * adapter rebinds them.
     */
    fun setInvoice(isInvoice: Int?) {
        this.isInvoice = isInvoice
    }

    fun isInvoice() = isInvoice

    override fun convert(helper: BaseViewHolder, item: InquirySellerDetail) {
        helper.setText(R.id.tv_shop, item.companyInfo?.storeName ?: "未知")
            .setText(R.id.tv_location, "${item.sellerPositionsName}有货")
            .setGone(R.id.cb, item.showCb)
            .setGone(R.id.tv_location, !item.sellerPositionsName.isNullOrBlank())
            .setChecked(R.id.cb, item.selected)
            .addOnClickListener(R.id.cb, R.id.ll_img, R.id.tv_shop, R.id.ll_info)

        // A row with no id hides the info_line block and shows tv_no instead.
        if (item.id == null) {
            helper.setGone(R.id.info_line, false).setGone(R.id.tv_no, true)
        } else {
            helper.setGone(R.id.info_line, true).setGone(R.id.tv_no, false)
        }

        // 商品信息
        var info = ""
        // Non-blank parts are joined in this order, each followed by a space. For example, brand
        // "A" and partsNo "123" give "A 123 " with a trailing space; if every part is blank the
        // text is empty.
        if (!item.brandName.isNullOrBlank()) info += item.brandName + " "
        if (!item.qualityName.isNullOrBlank()) info += item.qualityName + " "
        if (!item.productName.isNullOrBlank()) info += item.productName + " "
        if (!item.partsNo.isNullOrBlank()) info += item.partsNo + " "
        helper.setText(R.id.tv_info, info)

        // 备注
        if (item.remark.isNullOrBlank()) {
            helper.setGone(R.id.tv_remark, false)
        } else {
            helper.setGone(R.id.tv_remark, true).setText(R.id.tv_remark, "备注：${item.remark}")
        }

        // 服务标签
        val ll_img = helper.getView<LinearLayout>(R.id.ll_img)
        // Recycled holders still contain the previous row's tags, so the container is emptied
        // before this row's tags are added.
        ll_img.removeAllViews()

        item.serviceTags?.let {
            if (it.isNotBlank()) {
                // serviceTags holds a JSON array string that Gson parses into ServiceTag objects.
                // A null or blank string leaves the strip empty.
                val list: List<ServiceTag> = gson().fromJson(it, object : TypeToken<List<ServiceTag>>() {}.type)
                val imgList = list.map { tag -> tag.serverImg() }
                mContext.setServiceTag2(ll_img, list.toMutableList())
            }
        }
        if (isInvoice == 1) {
            helper.setText(R.id.tv_tag, "含税")
            // A missing price prints as 0.00. For example, taxPrice 12.5 is shown as "¥12.50".
            helper.setText(R.id.tv_price, String.format("¥%.2f", item.taxPrice ?: 0.0))
        } else {
            helper.setText(R.id.tv_tag, "")
            helper.setText(R.id.tv_price, String.format("¥%.2f", item.noTaxPrice ?: 0.0))
        }
        helper.setText(R.id.tv_num, "x${item.num}")

        // INVISIBLE rather than GONE keeps the tag's space, so the layout has the same spacing for
        // taxed and untaxed rows.
        helper.getView<TextView>(R.id.tv_tag).visibility = if (isInvoice == 1) View.VISIBLE else View.INVISIBLE

        // 显示 钉箱费
        if (item.nailingFee != null) {
            helper.setText(R.id.tv_box, String.format("钉箱费：¥%.2f", item.nailingFee)).setGone(R.id.tv_box, true)
        } else {
            helper.setGone(R.id.tv_box, false)
        }
    }
}
