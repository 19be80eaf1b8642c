/*
 * Binds SortBean rows, cast to BankItem, to bank rows with a name, an index letter and a checkbox
 * that mirrors the selected flag; clicks on rl_root go to the child-click listener.
 */
package com.obladex.base.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.BankItem
import com.obladex.res.widget.side.SortBean

class BankAdapter(data: List<SortBean>) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_bank_info, data) {

    var position = -1

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        val bankItem = item as BankItem
        helper.setText(R.id.tv_name, bankItem.bankContent.name)
            .setText(R.id.tv_letter, bankItem.letter)
            .setChecked(R.id.cb, bankItem.bankContent?.selected!!)
            .addOnClickListener(R.id.rl_root)
        // Shows the ll_letter header only for items flagged isTop.
        if (bankItem.isTop) {
            helper.setGone(R.id.ll_letter, true)
        } else {
            helper.setGone(R.id.ll_letter, false)
        }
    }

}
