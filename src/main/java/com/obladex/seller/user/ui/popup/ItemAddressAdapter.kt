/*
 * Binds each AddressEntity to an item_scope_select_address cell for AddressPopup, putting its name
 * in tv_name and colouring it cl_theme_primary when selected is true, cl_font_666666 otherwise.
 */
package com.obladex.seller.user.ui.popup

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.AddressEntity
import com.obladex.seller.user.R

class ItemAddressAdapter(data: MutableList<AddressEntity>) :BaseQuickAdapter<AddressEntity, BaseViewHolder>(R.layout.item_scope_select_address,data) {

    override fun convert(helper: BaseViewHolder, item: AddressEntity) {
        helper.setText(R.id.tv_name,item.name)
            .setTextColor(R.id.tv_name, ColorUtils.getColor(if (item.selected) R.color.cl_theme_primary else R.color.cl_font_666666))
    }
}
