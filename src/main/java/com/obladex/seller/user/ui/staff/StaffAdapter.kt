/*
 * Binds each staff row's name, phone, edit icon and status text, and registers the edit icon as a
 * child click target.
 */
package com.obladex.seller.user.ui.staff

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.seller.user.R
import com.obladex.seller.user.entity.StaffContent

class StaffAdapter(data: MutableList<StaffContent>) : BaseQuickAdapter<StaffContent, BaseViewHolder>(R.layout.item_staff, data) {

    override fun convert(helper: BaseViewHolder, item: StaffContent?) {
        // The edit icon is shown only when isMain is true, and a null item hides it. Status reads
        // 冻结 only when isFreeze is 1, and 启用 otherwise.
        helper.setText(R.id.tv_name, item?.realname)
                .setText(R.id.tv_phone, item?.phone)
                .setVisible(R.id.iv_edit, item?.isMain ?: false)
                .setText(R.id.tv_state, if(item != null && item?.isFreeze == 1) "冻结" else "启用")
                .addOnClickListener(R.id.iv_edit)
    }
}
