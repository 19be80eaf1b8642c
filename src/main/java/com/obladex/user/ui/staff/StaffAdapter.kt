package com.obladex.user.ui.staff

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.user.R
import com.obladex.user.entity.StaffContent

class StaffAdapter(data: MutableList<StaffContent>) : BaseQuickAdapter<StaffContent, BaseViewHolder>(R.layout.item_staff, data) {

    override fun convert(helper: BaseViewHolder, item: StaffContent?) {

        // The edit icon is shown only when isMain is true. Its click reaches the activity's
        // child-click listener. Only isFreeze == 1 reads as frozen.
        helper.setText(R.id.tv_name,item?.realname)
                .setText(R.id.tv_phone,item?.phone)
                .setVisible(R.id.iv_edit, item?.isMain==true)
                .setText(R.id.tv_state,if (item?.isFreeze==1) "冻结" else "启用")
                .addOnClickListener(R.id.iv_edit)


    }
}
