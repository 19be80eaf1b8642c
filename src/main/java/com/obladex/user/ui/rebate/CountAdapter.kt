/*
 * Binds each rebate record to a row, showing its time as "yyyy-MM-dd HH:mm:ss" and its amount to
 * two decimals. It also registers the row root so the activity's child-click handler fires.
 */
package com.obladex.user.ui.rebate

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.user.R
import com.obladex.user.entity.OverviewContentContent

class CountAdapter(data: MutableList<OverviewContentContent>) : BaseQuickAdapter<OverviewContentContent, BaseViewHolder>(R.layout.item_count, data) {

    override fun convert(helper: BaseViewHolder, item: OverviewContentContent) {

        // A null rebateTime is formatted as millisecond 0.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.rebateTime
                ?: 0, "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_price, String.format("%.2f", item.rebateAmount))
                .addOnClickListener(R.id.rl_root)
    }
}
