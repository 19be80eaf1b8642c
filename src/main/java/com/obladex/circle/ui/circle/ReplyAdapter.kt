/*
 * Binds each reply row: avatar, nickname and time, a like icon chosen by isZan == 1, and a like
 * count that shows 0 when null. Clicks on the count, like, name and avatar views go to the
 * adapter's child-click listener. The content passes through EmojiUtils, and when tonc is set it
 * is prefixed by a reply marker and the target name.
 */
package com.obladex.circle.ui.circle

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.base.utils.emoji.EmojiUtils
import com.obladex.circle.R
import com.obladex.circle.entity.ReplyContentContent

class ReplyAdapter(data: MutableList<ReplyContentContent>)
    : BaseQuickAdapter<ReplyContentContent, BaseViewHolder>(R.layout.item_reply, data) {
    override fun convert(helper: BaseViewHolder, item: ReplyContentContent) {
        helper.getView<ImageView>(R.id.iv_head).setUrl(item.headImgurl)
        helper.setText(R.id.tv_name, item.nc)
                .setImageResource(R.id.iv_zan, if ((item.isZan == 1)) R.mipmap.ic_zan_select else R.mipmap.ic_zan_normal)
                .setText(R.id.tv_zan, "${item.zanNum ?: 0}")
                .setText(R.id.tv_time, item.createTimeStr ?: "")
                .addOnClickListener(R.id.iv_count, R.id.iv_zan, R.id.tv_name, R.id.iv_head)
        if (item.tonc.isNullOrBlank()) {
            SpanUtils.with(helper.getView<TextView>(R.id.tv_content))
                    .append(EmojiUtils(mContext).getEmojiText(item.content?:""))
                    .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary)).create()

        } else {
            // In SpanUtils the colour applies to the segment just appended. Only the tonc part,
            // e.g. "X：", takes the accent colour; the marker before it and the content after it
            // keep their default colour.
            SpanUtils.with(helper.getView<TextView>(R.id.tv_content))
                    .append("回复")
                    .append("${item.tonc}：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_198cff))
                    .append(EmojiUtils(mContext).getEmojiText(item.content ?: "")).create()
        }
    }

}
