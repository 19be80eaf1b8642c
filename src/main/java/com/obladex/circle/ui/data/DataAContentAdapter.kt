/*
 * Binds each CircleContent into a circle_item_tec row: a width-resized main picture, view, comment
 * and like counts, a red like count when liked, and a pinned flag with an indented title. Taps on
 * the like icon and the row root are reported as child clicks to the adapter's listener.
 */
package com.obladex.circle.ui.data

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.circle.R
import com.obladex.circle.entity.CircleContent

class DataAContentAdapter(data: MutableList<CircleContent>) : BaseQuickAdapter<CircleContent, BaseViewHolder>(
    R.layout.circle_item_tec, data) {
    /**
     * Reassigned from the bound row on every convert call, so it is set only after the first bind.
     */
    lateinit var context: Context
    override fun convert(helper: BaseViewHolder, item: CircleContent?) {
        context = helper.itemView.context
        // Appends a processing query that asks for the image resized to 200 pixels wide.
        helper.getView<ImageView>(R.id.iv_logo).setUrl(
            "${item?.mainPicture}?x-oss-process=image/resize,w_200"
        )
        // Only an isTop of 1 counts as pinned; other values or a null item do not.
        val isTopFlag = item?.isTop == 1
        helper.setText(R.id.tv_look, item?.rBrowseNum.toString())
            .setText(R.id.tv_count, (item?.commentNum ?: 0).toString())
            .setText(R.id.tv_zan, (item?.zanNum ?: 0).toString())
            .setGone(R.id.top_flag, isTopFlag)
            .setGone(R.id.iv_logo, item?.mainPicture != null)
            .setTextColor(R.id.tv_zan, if (item?.isZan == 1) Color.RED else ColorUtils.getColor(R.color.fontColorThird))
            .setTextColor(R.id.tv_zan_text, if (item?.isZan == 1) Color.RED else ColorUtils.getColor(R.color.fontColorThird))
            .addOnClickListener(R.id.iv_zan, R.id.ll_root)
        val textView = helper.getView<TextView>(R.id.tv_content)
        if (isTopFlag) {
            val s = item?.title ?: ""
            // A pinned title starts after a blank gap of circle_top_space pixels.
            SpanUtils.with(textView)
                .appendSpace(context.resources.getDimensionPixelSize(R.dimen.circle_top_space))
                .append(s)
                .create()
        } else {
            textView.text = item?.title ?: ""
        }
        // Rows with a picture keep at least two title lines; rows without one keep one.
        textView.minLines = if (item?.mainPicture != null) 2 else 1
    }
}
