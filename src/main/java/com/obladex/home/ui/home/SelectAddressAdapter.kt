/*
 * Shows addresses grouped under section headers. Header items show their header text in the letter
 * layout, and other items show the name of their address.
 */
package com.obladex.home.ui.home

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.AddressItem

class SelectAddressAdapter(data: List<AddressItem>) :
    BaseSectionQuickAdapter<AddressItem, BaseViewHolder>(
        R.layout.item_select_address,
        R.layout.item_select_address_letter,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: AddressItem) {
        // addressContent must not be null for a non-header item, or the !! throws.
        helper.setText(R.id.tv_name, item.addressContent!!.name)
    }

    override fun convertHead(helper: BaseViewHolder, item: AddressItem) {
        helper.setText(R.id.tv_letter, item.header)
    }
}
