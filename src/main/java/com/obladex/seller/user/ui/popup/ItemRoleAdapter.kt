/*
 * Binds each RoleEntity to an item_role row for RolePopup, writing its name to tv_result and
 * colouring it cl_theme_primary when selected is true, cl_font_666666 otherwise.
 */
package com.obladex.seller.user.ui.popup

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.seller.user.R
import com.obladex.seller.user.entity.RoleEntity

class ItemRoleAdapter( data: MutableList<RoleEntity>) : BaseQuickAdapter<RoleEntity, BaseViewHolder>(R.layout.item_role,data) {
    override fun convert(helper: BaseViewHolder, item: RoleEntity) {
        helper.setText(R.id.tv_result,item.name)
            .setTextColor(R.id.tv_result, ColorUtils.getColor(if (item.selected) R.color.cl_theme_primary else R.color.cl_font_666666))
    }
}
