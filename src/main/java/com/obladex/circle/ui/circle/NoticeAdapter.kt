/*
 * Binds each notification message to an item_notice row: sender name, time, avatar, a preview of
 * the related post, and the message text with emoji rendered. The rl_root click registered here is
 * what NoticeActivity's child-click listener responds to.
 */
package com.obladex.circle.ui.circle

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.base.utils.emoji.EmojiUtils
import com.obladex.circle.R
import com.obladex.circle.entity.MessageContent

/**
 *
 *  通知消息列表
 */
class NoticeAdapter(data: MutableList<MessageContent>): BaseQuickAdapter<MessageContent,BaseViewHolder>(R.layout.item_notice,data){
    override fun convert(helper: BaseViewHolder, item: MessageContent) {
        helper.setText(R.id.tv_name,item.nc)
            .setText(R.id.tv_time,item.createTimeStr)
            .addOnClickListener(R.id.rl_root)
        helper.getView<ImageView>(R.id.iv_head).setUrl(item.headImgurl)
        val blogImages = item.blogImages
        // When the post has images, only the first of the comma-separated URLs is shown and the
        // text preview is hidden. Otherwise the image is hidden and the post content, if any, is
        // rendered from HTML.
        if(blogImages.isNullOrBlank()){
            helper.setGone(R.id.iv_logo,false)
            val blogContent = item.blogContent
            if(blogContent.isNullOrBlank()){
                helper.setGone(R.id.tv_report,false)
            }else{
                helper.setGone(R.id.tv_report,true)
                    .setText(R.id.tv_report,Html.fromHtml(item.blogContent))
            }
        }else{
            val spList = blogImages.split(",")
            helper.setGone(R.id.iv_logo,true).setGone(R.id.tv_report,false)
            helper.getView<ImageView>(R.id.iv_logo).setUrl(spList[0])
        }
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val emojiUtils = EmojiUtils(mContext)
        tvContent.setText(emojiUtils.getEmojiText(item.msg ?: ""), TextView.BufferType.SPANNABLE)
    }
}
