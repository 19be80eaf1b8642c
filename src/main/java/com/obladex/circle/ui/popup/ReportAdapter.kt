/*
 * Binds each reply to an item_report row, filling in the avatar, names, time, emoji-rendered
 * content and like state, and forwards clicks on the registered child views to the list's
 * listener.
 */
package com.obladex.circle.ui.popup

import android.widget.ImageView
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.utils.emoji.EmojiUtils
import com.obladex.circle.R
import com.obladex.circle.entity.ReplyContentContent

class ReportAdapter(data: List<ReplyContentContent>) :
    BaseQuickAdapter<ReplyContentContent, BaseViewHolder>(R.layout.item_report, data) {

    override fun convert(helper: BaseViewHolder, item: ReplyContentContent) {
        val context = helper.itemView.context
        helper.getView<ImageView>(R.id.iv_head)
            .setUrl(item.headImgurl)
        // setGone shows a view only when its flag is true. The company label and its icon
        // therefore appear only for a non-empty company name, and iv_close appears only when
        // createBy matches the user_id stored in sp().
        helper.setText(R.id.tv_name, item.userNickname)
            .setText(R.id.tv_company, item.userCompanyName)
            .setText(R.id.circle_time, item.createTimeStr)
            .setGone(R.id.tv_company, !item.userCompanyName.isNullOrEmpty())
            .setGone(R.id.circle_imageview, !item.userCompanyName.isNullOrEmpty())
            .setText(R.id.tv_content, EmojiUtils(mContext).getEmojiText(item.content ?: ""))
            .setImageResource(
                R.id.iv_zan,
                if (item.isZan == 1)
                    R.mipmap.icon_xiaodianzan_pinglun_28_red
                else
                    R.mipmap.icon_xiaodianzan_pinglun_28_dark
            )
            .setTextColor(
                R.id.tv_zan, ContextCompat.getColor(
                    context,
                    if (item.isZan == 1) R.color.colorPrimary else R.color.fontColorThird
                )
            )
            .setText(R.id.tv_zan, (item.zanNum ?: 0).toString())
            .setGone(R.id.iv_close, item.createBy == sp().getLong("user_id"))
            .addOnClickListener(
                R.id.iv_close,
                R.id.iv_zan,
                R.id.rl_root,
                R.id.iv_head,
                R.id.tv_name,
                R.id.tv_company
            )
      // Hides the divider on the last data row. With one header and three items, the last item
      // sits at adapter position 3, and 3 - 1 equals 3 - 1, so the line is set to invisible.
      helper.getView<View>(R.id.divide_line).visibility=if(helper.bindingAdapterPosition-headerLayoutCount==data.size-1){
          View.INVISIBLE
      }else{
          View.VISIBLE
      }
    }
}
