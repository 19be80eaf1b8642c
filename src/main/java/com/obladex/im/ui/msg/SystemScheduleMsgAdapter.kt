/*
 * Fills one item_system_schedule_msg row per SystemScheduleMessage.
 */
package com.obladex.im.ui.msg

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.rong.entity.SystemScheduleMessage
import com.obladex.im.R

/**
 * One schedule reminder: time, title, text, the plan's time, and the link to the plan.
 */
class SystemScheduleMsgAdapter(data: MutableList<SystemScheduleMessage>) :
    BaseQuickAdapter<SystemScheduleMessage, BaseViewHolder>(R.layout.item_system_schedule_msg, data) {

    override fun convert(helper: BaseViewHolder, item: SystemScheduleMessage) {
        // Null texts show as empty, and a null createTime prints as the epoch start. A blank link
        // text uses the default label. Only tv_look is registered for child clicks, which matches
        // the id the activity's listener checks.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.createTime ?: 0L, "yyyy年MM月dd日 HH时mm分ss秒"))
            .setText(R.id.tv_title, item.title ?: "")
            .setText(R.id.tv_content, item.text ?: "")
            .setText(R.id.tv_plan_time, item.time ?: "")
            .setText(R.id.tv_look, if (item.linkUrlText.isNullOrBlank()) "查看详情>>" else item.linkUrlText)
            .addOnClickListener(R.id.tv_look)
    }
}
