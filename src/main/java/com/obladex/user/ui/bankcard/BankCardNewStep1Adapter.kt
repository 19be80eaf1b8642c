/*
 * Fills each CardInfo row with its bank name in tv_toolbar_title and its limit in tv_limit.
 */
package com.obladex.user.ui.bankcard

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.user.R
import com.obladex.user.entity.CardInfo

class BankCardNewStep1Adapter(data:List<CardInfo>) : BaseQuickAdapter<CardInfo, BaseViewHolder>(R.layout.item_bank_card_step_1, data) {

    override fun convert(helper: BaseViewHolder, item: CardInfo?) {
        // A null limit shows as empty text.
        helper.setText(R.id.tv_toolbar_title,item?.bankName).setText(R.id.tv_limit,item?.limit?:"")
    }


}
