/*
 * Binds each SummaryContent to an item_overview row and registers rl_root for child clicks, so the
 * activity receives row taps.
 */
package com.obladex.user.ui.rebate

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.user.R
import com.obladex.user.entity.SummaryContent

class RebateMineAdapter(data: List<SummaryContent>) :
    BaseQuickAdapter<SummaryContent, BaseViewHolder>(R.layout.item_overview, data) {
    override fun convert(helper: BaseViewHolder, item: SummaryContent) {
        // A null rebateTime becomes 0 ms, which is the epoch start in local time. The amount is
        // rounded to two places, so 3.456 shows as 3.46.
        helper.setText(
            R.id.tv_time,
            TimeUtils.millis2String(
                item.rebateTime ?: 0L,
                "yyyy-MM-dd HH:mm:ss"
            )
        )
            .setText(R.id.tv_price, "${String.format("%.2f", item.rebateAmount)}")
            .setText(R.id.tv_name, item.shopName)
            .addOnClickListener(R.id.rl_root)
    }
}
