/*
 * Binds each StatisticsContent row to item_overview, showing the rebate time, amount and shop
 * name. Clicks on rl_root are forwarded to the Activity's item child click listener.
 */
package com.obladex.user.ui.rebate

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.user.R
import com.obladex.user.entity.StatisticsContent

class OverviewAdapter(data: MutableList<StatisticsContent>) :
    BaseQuickAdapter<StatisticsContent, BaseViewHolder>(R.layout.item_overview, data) {

    override fun convert(helper: BaseViewHolder, item: StatisticsContent) {
        helper.setText(
            R.id.tv_time, TimeUtils.millis2String(
                item.rebateTime ?: 0L,
                "yyyy-MM-dd HH:mm:ss"
            )
        )
            .setText(R.id.tv_price, String.format("%.2f", item.rebateAmount))
            .setText(R.id.tv_name, item.shopName)
            .addOnClickListener(R.id.rl_root)
    }


}
