/*
 * Binds each bank card to a row showing the bank name, account type and masked account number. It
 * also registers the cancel button, so the activity's child-click listener receives its taps.
 */
package com.obladex.user.ui.bankcard

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.BankCardEntity
import com.obladex.user.R

class BankCardAdapter(data:List<BankCardEntity>) : BaseQuickAdapter<BankCardEntity, BaseViewHolder>(R.layout.item_bank_card, data) {

    /**
     * An acctno shorter than four characters appears whole on both sides; a null item or acctno
     * prints the text null.
     */
    override fun convert(helper: BaseViewHolder, item: BankCardEntity?) {
        // Shows only the first and last four digits, e.g. "6222021234567890" gives "6222   ****
        // ****  7890".
        helper.setText(R.id.tv_name,item?.bankname).setText(R.id.tv_state,item?.accttype).setText(R.id.tv_number,"${item?.acctno?.take(4)}   ****   ****  ${item?.acctno?.takeLast(4)}")
                .addOnClickListener(R.id.tv_cancel)
    }


}
