/*
 * Shows reply entries in item_report rows through BaseQuickAdapter, which holds the list passed to
 * the constructor as its data.
 */
package com.obladex.circle.ui.circle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.circle.R
import com.obladex.circle.entity.ReplyContentContent

class ReportAdapter(data: MutableList<ReplyContentContent>) : BaseQuickAdapter<ReplyContentContent, BaseViewHolder>(R.layout.item_report, data)
{
    override fun convert(helper: BaseViewHolder, item: ReplyContentContent?) {
        TODO("not implemented")
    }

}
