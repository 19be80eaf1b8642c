/*
 * Binds each EnquirySellerDetail to a read-only row of seller_enquiry_detail_had_item in a
 * BaseQuickAdapter, showing name, location, price, service tags and remark. It has no edit
 * controls and registers no child clicks. convert reads the isInvoice value set by the host on
 * every bind to choose the price, so changing it needs a rebind.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.obladex.base.entity.ServiceTag
import com.obladex.base.ext.gson
import com.obladex.base.ext.setServiceTagList
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.entity.EnquirySellerDetail

class ItemEnquiryDetailHadAdapter(data: List<EnquirySellerDetail>) :
    BaseQuickAdapter<EnquirySellerDetail, BaseViewHolder>(
        R.layout.seller_enquiry_detail_had_item, data
    ) {

    var status: Int = 0
    /**
     * Value 1 shows taxPrice; null or anything else shows noTaxPrice, and a null price renders as
     * ¥0.00.
     */
    var isInvoice: Int? = null
    var stopTime: Long = 0

    override fun convert(helper: BaseViewHolder, item: EnquirySellerDetail) {
        // Same joining rule as the editable row: each non-blank part is added with a trailing
        // space.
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
        helper.setText(R.id.tv_name, name)
            .setGone(R.id.tv_location, !item.sellerPositionsName.isNullOrBlank())
            .setText(R.id.tv_location, item.sellerPositionsName ?: "")

        val taxPrice: Double
        if (isInvoice == null || isInvoice != 1) {
            helper.setText(R.id.tv_tag, "")
            taxPrice = item.noTaxPrice ?: 0.00
            helper.setText(R.id.tv_price, "¥%.2f".format(taxPrice))
        } else {
            helper.setText(R.id.tv_tag, "")
            taxPrice = item.taxPrice ?: 0.00
            helper.setText(R.id.tv_price, "¥%.2f".format(taxPrice))
        }
        val ll_img = helper.getView<LinearLayout>(R.id.ll_img)
        // Cleared first because recycled holders would otherwise keep the previous row's tags.
        ll_img.removeAllViews()
        val imgFiles = item.serviceTags
        if (!imgFiles.isNullOrBlank()) {
            val serviceTags = gson().fromJson<List<ServiceTag>>(
                imgFiles,
                object : TypeToken<List<ServiceTag>>() {}.type
            )
            // An empty JSON array adds nothing. Otherwise each tag's serverImg() becomes one
            // entry, and the months of the last tag in the list is passed for the whole row.
            if (serviceTags.isNotEmpty()) {
                val options: List<String> = serviceTags.map { it.serverImg() }
                mContext.setServiceTagList(ll_img,  options.toMutableList(),  serviceTags[serviceTags.size - 1].months)
            }
        }

        // A blank remark hides the label entirely.
        if (item.remark.isNullOrBlank()) {
            helper.setGone(R.id.tv_remark, false)
        } else {
            helper.setGone(R.id.tv_remark, true)
                .setText(R.id.tv_remark, "备注：" + item.remark)
        }

    }

}
