/*
 * Binds each CircleContent item to a list row showing a thumbnail, view, comment and like counts,
 * a pin flag and a title. The row's height follows whether the item has a main picture, which sets
 * the title's minimum line count. Pinned items get a leading blank span before the title.
 */
package com.obladex.circle.ui.info

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.circle.R
import com.obladex.circle.entity.CircleContent

/**
 * 高度肯定是动态的
 * 根据 是否有图片 设置不同高度
 */

class InfoAdapter(data: MutableList<CircleContent>) :
        BaseQuickAdapter<CircleContent, BaseViewHolder>(R.layout.circle_item_info, data) {

    /**
     * Captured from the row view on each bind, so it is only valid after convert has run once.
     */
    lateinit var context: Context

    override fun convert(helper: BaseViewHolder, item: CircleContent?) {
        context = helper.itemView.context
        // The URL suffix asks the image service for a copy resized to 200 px wide.
        helper.getView<ImageView>(R.id.iv_logo).setUrl(item?.mainPicture + "?x-oss-process=image/resize,w_200")
        helper.setText(R.id.tv_look, item?.rBrowseNum.toString())
                .setText(R.id.tv_count, (item?.commentNum ?: 0).toString())
                .setText(R.id.tv_zan, (item?.zanNum ?: 0).toString())
                .setGone(R.id.iv_logo, item?.mainPicture != null)
                .setGone(R.id.top_flag, item?.isTop == 1)
                .addOnClickListener(R.id.ll_root)

        val tv = helper.getView<TextView>(R.id.tv_content)
        // With a picture the title keeps at least 2 lines, so the row keeps its height beside the
        // thumbnail; without one, 1 line is enough.
        if (item?.mainPicture != null) {
            tv.minLines = 2
        } else {
            tv.minLines = 1
        }

        if (item?.isTop == 1) {
            // Pinned items start with circle_top_space pixels of blank space ahead of the title;
            // top_flag is shown only for these items.
            SpanUtils.with(tv).appendSpace(context.resources.getDimensionPixelSize(R.dimen.circle_top_space))
                    .append(item?.title ?: "")
                    .create()
        } else {
            tv.text = item?.title ?: ""
        }


    }
}
