/*
 * Binds each EnquirySellerDetail to a row of item_item_enquiry_detail inside a BaseQuickAdapter,
 * showing name, stock location, price, history price, nailing fee, service tags and remark. The
 * host sets status, isInvoice and stopTime on the adapter. convert reads them on every bind, so
 * changing them only takes effect after the rows are bound again. They decide which price is shown
 * and whether a row is editable. Editable rows show edit and cancel icons and the nailing fee.
 * Taps on those icons go to the adapter's child-click listener.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.obladex.base.entity.ServiceTag
import com.obladex.base.ext.gson
import com.obladex.base.ext.setServiceTag2
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.entity.EnquirySellerDetail

class ItemEnquiryDetailAdapter(data: List<EnquirySellerDetail>) :
    BaseQuickAdapter<EnquirySellerDetail, BaseViewHolder>(
        R.layout.item_item_enquiry_detail, data
    ) {

    /**
     * Enquiry status; together with stopTime it gates isMe, where only 2 and 3 count as open.
     */
    var status: Int = 0
    /**
     * Only the value 1 selects the tax-inclusive price; null or any other value shows noTaxPrice.
     */
    var isInvoice: Int? = null
    /**
     * Compared against System.currentTimeMillis(), so it is an epoch time in milliseconds; a value
     * at or before now makes every row read-only.
     */
    var stopTime = 0L

    override fun convert(helper: BaseViewHolder, item: EnquirySellerDetail) {
        // Edit/cancel controls apply only to manual quotes of an open enquiry before its stop time
        val isMe =
            (status == 3 || status == 2) && stopTime > System.currentTimeMillis() && item.isManual == 1
        // Each non-blank part is added with a trailing space, e.g. brand "A", blank product and
        // part "X1" give "A X1 ".
        var name = ""
        if (!item.brandName.isNullOrBlank()) {
            name = "${item.brandName} "
        }
        if (!item.productName.isNullOrBlank()) {
            name += "${item.productName} "
        }
        if (!item.partsNo.isNullOrBlank()) {
            name += "${item.partsNo} "
        }


        // The suffix is appended only when a position name exists, so a missing name leaves both
        // location labels empty instead of showing the suffix alone.
        var adds = item.sellerPositionsName ?: ""
        if (adds.isNotEmpty()) {
            adds += "有货"
        }
        // addOnClickListener sends taps on edit and cancel to the child-click listener rather than
        // the row click.
        helper.setText(R.id.tv_name, name)
            .setGone(R.id.iv_report, item.isSeconds != null && item.isSeconds == 1)
            .setVisible(R.id.iv_selled, item.isOrder != null && item.isOrder == 1)
            .setGone(R.id.tv_location, !item.sellerPositionsName.isNullOrBlank())
            .setText(R.id.tv_location, adds)
            .setGone(R.id.tv_location_add, !item.sellerPositionsName.isNullOrBlank())
            .setText(R.id.tv_location_add, adds)
            .addOnClickListener(R.id.iv_edit, R.id.iv_cancel)




        val taxPrice: Double
        // isInvoice 1 picks taxPrice, otherwise noTaxPrice; a null price renders as ¥0.00, and
        // 12.5 shows as ¥12.50.
        if (isInvoice == null || isInvoice != 1) {
            helper.setText(R.id.tv_tag, "")
            taxPrice = item.noTaxPrice ?: 0.0
            helper.setText(R.id.tv_price, "¥%.2f".format(taxPrice))
        } else {
            helper.setText(R.id.tv_tag, "")
            taxPrice = item.taxPrice ?: 0.0
            helper.setText(R.id.tv_price, "¥%.2f".format(taxPrice))
        }

        // A history price of exactly 0.0 is treated like null and hides the block.
        if (item.historyPrice != null && item.historyPrice != 0.0) {
            helper.setGone(R.id.ll_history, true)
                .setText(
                    R.id.tv_h_tag,
                    if (item.historyPriceIsTax == null || item.historyPriceIsTax != 1) "（不含税）" else "（含税）"
                )
                .setText(R.id.tv_history_price, "¥%.2f".format(item.historyPrice ?: 0.0))
        } else {
            helper.setGone(R.id.ll_history, false)
        }

        // This runs after the location calls above, so isMe decides which location label is
        // visible: tv_location on editable rows, tv_location_add otherwise.
        helper.setGone(R.id.iv_cancel, isMe)
            .setGone(R.id.iv_edit, isMe)
            .setGone(R.id.tv_location, isMe)
            .setGone(R.id.tv_location_add, !isMe)
            .setGone(R.id.tv_h_price, isMe)


        // The nailing fee row appears only on editable rows that carry a fee.
        if (item.nailingFee != null && isMe) {
            helper.setText(R.id.tv_nail, "¥%.2f".format(item.nailingFee))
                .setGone(R.id.ll_nail, true)

        } else {
            helper.setGone(R.id.ll_nail, false)
        }

        val ll_img = helper.getView<LinearLayout>(R.id.ll_img)
        // Cleared on every bind because view holders are recycled, and tags from an earlier row
        // would otherwise remain.
        ll_img.removeAllViews()
        val imgFiles = item.serviceTags
        if (!imgFiles.isNullOrBlank()) {
            val serviceTags = gson().fromJson<List<ServiceTag>>(
                imgFiles,
                object : TypeToken<List<ServiceTag>>() {}.type
            )
            mContext.setServiceTag2(ll_img, serviceTags.toMutableList())
        }


        // A blank remark hides the label so the prefix never shows alone.
        if (item.remark.isNullOrBlank()) {
            helper.setGone(R.id.tv_remark, false)
        } else {
            helper.setGone(R.id.tv_remark, true)
                .setText(R.id.tv_remark, "备注：" + item.remark)
        }
    }
}
