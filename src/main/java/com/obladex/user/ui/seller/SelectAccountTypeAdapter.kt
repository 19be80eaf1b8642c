/*
 * Shows account types as a list of radio buttons whose checked state and label come from each
 * AccountType.
 */
package com.obladex.user.ui.seller

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.AccountType
import com.obladex.user.R

/**
 * 账号类型单选列表；position 为当前选中行，-1 表示未选
 */
class SelectAccountTypeAdapter(data: MutableList<AccountType>) :
    BaseQuickAdapter<AccountType, BaseViewHolder>(R.layout.item_select_account_type, data) {
    /**
     * convert neither reads nor writes this; the checked state comes from item.selected, so a
     * selection change must update the items and refresh the list.
     */
    var position: Int = -1

    override fun convert(helper: BaseViewHolder, item: AccountType) {
        val radioButton = helper.getView<RadioButton>(R.id.rb)
        // Rows are recycled, so setting isChecked on every bind clears a check left over from a
        // previous item.
        radioButton.isChecked = item.selected
        radioButton.text = item.value
    }
}
