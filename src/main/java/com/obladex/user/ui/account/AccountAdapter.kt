/*
 * Binds each AccountContent to an item_account row: the store name, the total and repaid amounts,
 * the limit and available amounts as yuan with two decimals, the repayment date, the settlement
 * cycle and the authorised brands. The item's status then sets the visibility of an overlay view
 * and a state badge.
 */
package com.obladex.user.ui.account

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.user.R
import com.obladex.user.entity.AccountContent

/**
 * 账期列表  Adapter
 */
class AccountAdapter(data: List<AccountContent>) : BaseQuickAdapter<AccountContent, BaseViewHolder>(R.layout.item_account, data) {
    override fun convert(helper: BaseViewHolder, item: AccountContent?) {
        // Missing amounts print as ¥0.00, and a null or "ALL" brand list shows 全部. For example,
        // brandNames "A,B" gives 授权品牌：A,B.
        helper.setText(R.id.tv_name, item?.store?.storeName)
                .setText(R.id.tv_count, String.format("¥%.2f", item?.allRepayAmount ?: 0.0))
                .setText(R.id.tv_counted, String.format("¥%.2f", item?.repayAmount ?: 0.0))
                .setText(R.id.tv_h_time, item?.repaymentDate)
                .setText(R.id.tv_time, item?.settlementCycleValue)
                .setText(R.id.tv_have, String.format("¥%.2f", item?.limitAmount ?: 0.0))
                .setText(R.id.tv_haved, String.format("¥%.2f", item?.availableAmount ?: 0.0))
                .setText(R.id.tv_brand, if (item?.brandNames == "ALL" || item?.brandNames == null) "授权品牌：全部" else "授权品牌：${item?.brandNames}")
        // Only statuses 1 to 3 are handled. Any other status, or a null item, leaves the overlay
        // and badge as the recycled row last had them.
        when (item?.status) {
            1 -> {
                helper.setGone(R.id.view_1, false)
                        .setGone(R.id.iv_state, false)
            }
            2 -> {
                helper.setGone(R.id.view_1, true)
                        .setGone(R.id.iv_state, true)
                        .setImageResource(R.id.iv_state, R.mipmap.ic_account_out_time)
            }
            3 -> {
                helper.setGone(R.id.view_1, true)
                        .setGone(R.id.iv_state, true)
                        .setImageResource(R.id.iv_state, R.mipmap.ic_account_no_use)
            }
        }
    }

}
