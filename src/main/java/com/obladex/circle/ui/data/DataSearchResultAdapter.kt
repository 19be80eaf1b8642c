/*
 * Binds each CircleContent to the circle_item_info row. Counts default to 0 when absent, and the
 * image and top marker are shown or hidden from the item's fields. The like icon and row root are
 * registered so their clicks reach the activity's item child click listener.
 */
package com.obladex.circle.ui.data

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.circle.R
import com.obladex.circle.entity.CircleContent

class DataSearchResultAdapter(data: MutableList<CircleContent>) :
        BaseQuickAdapter<CircleContent, BaseViewHolder>(R.layout.circle_item_info, data) {
    override fun convert(helper: BaseViewHolder, item: CircleContent?) {
        helper.run {
            val ivLogo = getView<ImageView>(R.id.iv_logo)
            // The query string asks the image server for a copy resized to width 200.
            ivLogo.setUrl("${item?.mainPicture}?x-oss-process=image/resize,w_200")
            // In this chain setGone shows a view when its condition is true, so the image appears
            // only with a mainPicture and the top flag only when isTop is 1.
            setText(R.id.tv_look, "浏览 ${item?.rBrowseNum}")
                    .setText(R.id.tv_count, "${item?.commentNum ?: 0}")
                    .setText(R.id.tv_zan, "${item?.zanNum ?: 0}")
                    .setGone(R.id.iv_logo, item?.mainPicture != null)
                    .setGone(R.id.top_flag, item?.isTop == 1)
                    .addOnClickListener(R.id.iv_zan, R.id.ll_root)
            val title = getView<TextView>(R.id.tv_content)

            if (item?.isTop == 1) {
                // Pinned rows start with a blank gap of circle_top_space pixels, so their title
                // text begins after that gap.
                SpanUtils.with(title)
                        .appendSpace(mContext.resources.getDimensionPixelSize(R.dimen.circle_top_space))
                        .append(item.title ?: "")
                        .create()
            } else {
                title.text = item?.title ?: ""
            }
        }
    }

}
