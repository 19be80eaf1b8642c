/*
 * Renders one searched product per row: it builds a title from the brand, name, brand number and
 * OEM fields, formats the price, and fills the city, stock and add-state from the product position
 * at the item's position index. The price label depends on userType, which callers set on the
 * adapter.
 */
package com.obladex.seller.enquiry.ui.enquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.entity.InquiryProductEntity

class EnquiryResultAdapter(data: List<InquiryProductEntity>) : BaseQuickAdapter<InquiryProductEntity, BaseViewHolder>(R.layout.item_enquiry_result, data) {
    /**
     * Chooses the price label: 3 gives the peer-price label, 4 (the default) gives the repair-shop
     * label, and any other value gives the car-owner label.
     */
    var userType = 4
    override fun convert(helper: BaseViewHolder, item: InquiryProductEntity) {
        // Each non-blank part is added with a trailing space, so brand "X" and name "Filter" give
        // "X Filter ".
        var title = ""
        if (!item.brand?.name.isNullOrBlank()) {
            title += "${item.brand?.name ?: ""} "
        }
        if (!item.name.isNullOrBlank()) {
            title += "${item.name} "
        }
        if (!item.brandSn.isNullOrBlank()) {
            title += "${item.brandSn} "
        }
        if (!item.oems.isNullOrBlank()) {
            title += "${item.oems} "
        }
        // Passes false only when there is exactly one position; a null list or several positions
        // pass true.
        if (item.listProductPositions?.size == 1) {
            helper.setGone(R.id.iv_drop, false)
        } else {
            helper.setGone(R.id.iv_drop, true)
        }
        // A null or zero price shows as "0.00" with no currency sign; 12.5 shows as "¥12.50".
        var price = "0.00"
        if (item.price != null && item.price != 0.0) {
            price = String.format("¥%.2f", item.price)
        }
        // Every position-based field reads the list entry at item.position, so position must be
        // set and within the list's range. The add and added buttons are toggled by isAdd being 0
        // or 1.
        helper.setText(R.id.tv_position, item.listProductPositions?.get(item.position!!)?.sellerPositions?.cityName
                ?: "")
                .setText(R.id.tv_num, "库存：${item.listProductPositions?.get(item.position!!)?.inventoryNum ?: 0}")
                .setText(R.id.tv_h_price, when (userType) {
                    3 -> {
                        "同行价："
                    }
                    4 -> {
                        "修理厂价："
                    }
                    else -> {
                        "车主价："
                    }
                })
                .setText(R.id.tv_price, price)
                .setText(R.id.tv_name, title)
                .setGone(R.id.bt_add, item.listProductPositions?.get(item.position!!) != null && item.listProductPositions?.get(item.position!!)?.isAdd == 0)
                .setGone(R.id.bt_added, item.listProductPositions?.get(item.position!!) != null && item.listProductPositions?.get(item.position!!)?.isAdd == 1)
                .addOnClickListener(R.id.ll_position, R.id.bt_add)
    }
}
