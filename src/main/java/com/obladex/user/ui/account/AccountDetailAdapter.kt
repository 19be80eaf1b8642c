/*
 * Binds each AccountContentItem to an item_account_detail row. The row shows the creation time,
 * the balance amount and a signed change amount. The sourceType picks the label for the movement
 * and how the source code is shown.
 */
package com.obladex.user.ui.account

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.user.R
import com.obladex.user.entity.AccountContentItem

/**
 * 账期明细  Adapter
 */
class AccountDetailAdapter(data: List<AccountContentItem>) : BaseQuickAdapter<AccountContentItem, BaseViewHolder>(R.layout.item_account_detail, data) {
    override fun convert(helper: BaseViewHolder, item: AccountContentItem) {
        // This first tv_id value lasts only for sourceType values outside 1 to 5, because every
        // branch below overwrites it. A null createTime is formatted as millisecond 0.
        helper.setText(R.id.tv_id, if (item.sourceCode.isNullOrBlank()) "" else "退款编号")
                .setText(R.id.tv_time, TimeUtils.millis2String(item.createTime ?: 0L))
                .setText(R.id.tv_have, String.format("¥%.2f", item.amount ?: 0.0))
        // Any amoutType other than 1, null included, gets a minus sign. For example, changeAmout
        // 12.5 shows +12.50 with type 1 and -12.50 otherwise.
        if (item.amoutType != 1) {
            helper.setText(R.id.tv_money, String.format("-%.2f", item.changeAmout ?: 0.0))
        } else {
            helper.setText(R.id.tv_money, String.format("+%.2f", item.changeAmout ?: 0.0))
        }
        // Types 3 and 5 clear the source code. Type 1 shows "--" when the code is null.
        when (item.sourceType) {
            1 -> helper.setText(R.id.tv_id, "订单编号：${item.sourceCode ?: "--"}")
                    .setText(R.id.tv_state, "账期创建")
            2 -> helper.setText(R.id.tv_id, "订单编号：${item.sourceCode}")
                    .setText(R.id.tv_state, "账期支出")
            3 -> helper.setText(R.id.tv_id, "")
                    .setText(R.id.tv_state, "账期还款")
            4 -> helper.setText(R.id.tv_id, "退款编号：${item.sourceCode}")
                    .setText(R.id.tv_state, "账期退款")
            5 -> helper.setText(R.id.tv_id, "")
                    .setText(R.id.tv_state, "账期调额")
        }
    }

}
