/*
 * Binds each points record to a list row: its remark, its creation time formatted as a date
 * string, and its points amount.
 */
package com.obladex.user.ui.integral

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.user.R
import com.obladex.user.entity.PageFormContent

class IntegralDetailAdapter(data: List<PageFormContent>) :
    BaseQuickAdapter<PageFormContent, BaseViewHolder>(R.layout.item_integral_detail, data) {

    override fun convert(helper: BaseViewHolder, item: PageFormContent) {
        // A null createTime becomes 0 and is formatted as the epoch moment rather than failing.
        helper.setText(R.id.tv_type, item.remarks)
            .setText(R.id.tv_time, TimeUtils.millis2String(item.createTime ?: 0))
            .setText(R.id.tv_add, item.integral)
    }
}
