/*
 * Binds one comment row per CommentContentContent in a post's comment list: avatar, name, company,
 * emoji-rendered text, time, like state and count, plus a preview of the first reply. Visibility
 * rules depend on the item's fields, on the row's position in the adapter, and on the "user_id"
 * value stored through sp(). Clicks on the close button, like icon and count, comment area, name,
 * company and avatar go to the adapter's child-click listener, and the owner tells them apart by
 * view id.
 */
package com.obladex.circle.ui.circle

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.utils.emoji.EmojiUtils
import com.obladex.circle.R
import com.obladex.circle.entity.CommentContentContent
import com.obladex.circle.entity.ReplyContentContent

class CircleDetailCommentAdapter(data: MutableList<CommentContentContent>)
    : BaseQuickAdapter<CommentContentContent, BaseViewHolder>(R.layout.item_circle_detail_comment, data) {

    /**
     * Runs for every bind, so each view's visibility is set explicitly in both directions; a
     * recycled row never keeps state from an earlier comment.
     */
    override fun convert(helper: BaseViewHolder, item: CommentContentContent) {
        val ivHead: ImageView = helper.getView(R.id.iv_head)
        ivHead.setUrl(item.headImgurl)
        // With BaseViewHolder.setGone, true means VISIBLE and false means GONE. So the company
        // line is shown only when a company name exists.
        helper.setText(R.id.tv_name, item.userNickname ?: "")
                .setText(R.id.tv_company_name, item.userCompanyName ?: "")
                .setGone(R.id.tv_company_name, item.userCompanyName != null)
                .setText(R.id.tv_content, EmojiUtils(mContext).getEmojiText(item.content ?: ""))
                .setText(R.id.tv_time, item.createTimeStr ?: "")
                .setImageResource(R.id.iv_zan,
                        if (item.isZan == 1){
                            R.mipmap.icon_xiaodianzan_pinglun_28_red
                        }else{
                            R.mipmap.icon_xiaodianzan_pinglun_28_dark
                        }
                ).setText(R.id.tv_zan,"${item.zanNum ?: 0}")
                .setText(R.id.comment_num,"${item.replyList?.pages ?: 0}")
                .setTextColor(R.id.tv_zan,
                        if (item.isZan == 1){
                            Color.RED
                        }else{
                            ColorUtils.getColor(R.color.fontColorThird)
                        }
                ).setGone(R.id.rl_comment,(item.replyList != null && !item.replyList?.list.isNullOrEmpty()))
                .setGone(R.id.iv_close, item.createBy != null && sp().getLong("user_id") == item.createBy)
                .addOnClickListener(R.id.iv_close, R.id.iv_zan,R.id.tv_zan,
                        R.id.comment_layout,R.id.tv_name,R.id.tv_company_name,R.id.iv_head)

        // Only the last row hides its divider. INVISIBLE keeps the row's height unchanged, unlike
        // GONE. Because this uses itemCount at bind time, appending rows does not redraw the old
        // last row's divider.
        helper.getView<View>(R.id.divide_line)
                .visibility = if (helper.bindingAdapterPosition != itemCount - 1) View.VISIBLE else View.INVISIBLE

        item.let {
            // The reply area needs a non-empty list. That guarantee is what lets the first element
            // be read with !! below.
            if (it.replyList != null && !it.replyList?.list.isNullOrEmpty()) {
                // The "more replies" label uses pages as its count: pages 3 shows it with 3, while
                // pages 1 or null hides it.
                if ((it.replyList?.pages ?: 0) > 1){
                    helper.setGone(R.id.tv_more,true)
                            .setText(R.id.tv_more,"查看全部${it.replyList?.pages ?: 0}条回复")
                }else{
                    helper.setGone(R.id.tv_more,false)
                }
                // Only the first reply is previewed, shown as bold nickname, a full-width colon,
                // then the emoji-converted content.
                val reportContent: ReplyContentContent = item.replyList!!.list?.get(0)!!
                SpanUtils.with(helper.getView(R.id.tv_report))
                        .append("${reportContent.userNickname ?: ""}：").setBold()
                        .append(EmojiUtils(mContext).getEmojiText(reportContent.content?:""))
                        .create()
            } else {
                // With no replies, the more label is hidden too, so it cannot linger from a
                // recycled row.
                helper.setGone(R.id.tv_more,false)
            }
        }
    }

}
