/*
 * Titles each part result with its name and, when non-blank, its code. It registers the row root
 * as a child click, so a tap queues the result's price lookup in the activity.
 */
package com.obladex.inquiry.ui.publish

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.inquiry.R
import com.obladex.inquiry.entity.PartsEntity

class AddPartInfoRightAdapter(data: List<PartsEntity>) :
    BaseQuickAdapter<PartsEntity, BaseViewHolder>(R.layout.item_add_part_info_right, data) {
    override fun convert(helper: BaseViewHolder, item: PartsEntity) {
        helper.setText(
            R.id.tv_title,
            "${item.kpsName} ${if (item.kpsCode.isNullOrBlank().not()) item.kpsCode else ""}"
        )
            .addOnClickListener(R.id.rl_root)

    }
}
