/*
 * Fills one item_system_msg row per SystemMessage.
 */
package com.obladex.im.ui.msg

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.rong.entity.SystemMessage
import com.obladex.im.R

/**
 * One system notice: time, title, text, and the link text that opens what the notice points to.
 */
class SystemMsgAdapter(data: MutableList<SystemMessage>) :
    BaseQuickAdapter<SystemMessage, BaseViewHolder>(R.layout.item_system_msg, data) {

    override fun convert(helper: BaseViewHolder, item: SystemMessage) {
        // Null texts show as empty, and a null createTime prints as the epoch start. A blank link
        // text falls back to the default label. Registering both rl_root and tv_look sends taps on
        // the whole row and on the link to the owner's item-child click listener.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.createTime ?: 0L, "yyyy年MM月dd日 HH时mm分ss秒"))
            .setText(R.id.tv_title, item.title ?: "")
            .setText(R.id.tv_content, item.text ?: "")
            .setText(R.id.tv_look, if (item.linkUrlText.isNullOrBlank()) "查看详情>>" else item.linkUrlText)
            .addOnClickListener(R.id.rl_root, R.id.tv_look)
    }
}
