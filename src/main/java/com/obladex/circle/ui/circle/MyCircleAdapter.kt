/*
 * Renders circle posts as a flat multi-type list whose rows are grouped under head rows, with
 * text, image and bottom rows following each head. convert fills each row according to its view
 * type and registers child click ids for the hosting screen to handle. removeRange deletes one
 * group by removing rows from a given position up to the next head row.
 */
package com.obladex.circle.ui.circle

import android.text.Layout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setRoundUrl
import com.obladex.base.ext.setUrl
import com.obladex.base.utils.emoji.EmojiUtils
import com.obladex.circle.R
import com.obladex.circle.entity.MultiCircle

class MyCircleAdapter(data: List<MultiCircle>) : BaseMultiItemQuickAdapter<MultiCircle, BaseViewHolder>(data) {


    /**
     * Maps each MultiCircle item type to its row layout; TYPE_IMG_1 and TYPE_IMG_4 use the _my
     * layout variants.
     */
    init {
        addItemType(MultiCircle.TYPE_BOTTOM, R.layout.item_circle_bottom)
        addItemType(MultiCircle.TYPE_HEAD, R.layout.item_my_circle_head)
        addItemType(MultiCircle.TYPE_TEXT, R.layout.item_circle_text)
        addItemType(MultiCircle.TYPE_IMG_1, R.layout.item_circle_img_type_1_my)
        addItemType(MultiCircle.TYPE_IMG_2, R.layout.item_circle_img_type_2)
        addItemType(MultiCircle.TYPE_IMG_3, R.layout.item_circle_img_type_3)
        addItemType(MultiCircle.TYPE_IMG_4, R.layout.item_circle_img_type_4_my)

    }

    override fun convert(helper: BaseViewHolder, item: MultiCircle) {

        // These ids are registered for every row type, so the item-child click callback receives
        // taps on them in whichever layout contains them.
        helper.addOnClickListener(R.id.iv_logo, R.id.rl_head_root
        ).addOnClickListener(R.id.tv_cancel
        )

        LogUtils.e("MyCircleAdapter", "helper.itemViewType = ${helper.itemViewType}")
        when (helper.itemViewType) {

            MultiCircle.TYPE_HEAD -> {
                helper.getView<ImageView>(R.id.iv_head).setUrl(item.headImgurl)
                helper.setText(R.id.tv_nc, item.userNickname ?: "")
                        .setText(R.id.tv_company, item.userCompanyName)
            }
            MultiCircle.TYPE_TEXT -> {
                val tv_content = helper.getView<TextView>(R.id.tv_content)
                tv_content.text = EmojiUtils(mContext).getEmojiText(item?.content ?: "")
                // Runs after the TextView is laid out, when its layout can be read. If the last
                // line is ellipsized the content was cut off, so tv_more is shown; otherwise it is
                // hidden.
                tv_content.post {
                    val layout: Layout? = tv_content.layout
                    if (layout != null) {
                        val lines: Int = layout.lineCount
                        //Assuming the last line is ellipsized, if at all.
                        if (layout.getEllipsisCount(lines - 1) > 0) {
                            helper.setGone(R.id.tv_more, true)
                        } else {
                            helper.setGone(R.id.tv_more, false)
                        }
                    }
                }
                // Hides the whole text block when content is null or blank.
                helper.setGone(R.id.ll_text, !item.content.isNullOrBlank())
                        .addOnClickListener(R.id.tv_more, R.id.tv_content
                        )
            }
            // The four image types bind the same way, loading item.img with rounded corners; they
            // differ only in the layout registered in init.
            MultiCircle.TYPE_IMG_1 -> {
                helper.getView<ImageView>(R.id.iv_logo).setRoundUrl(item.img)
                helper.addOnClickListener(R.id.iv_logo
                )
            }
            MultiCircle.TYPE_IMG_2 -> {
                helper.getView<ImageView>(R.id.iv_logo).setRoundUrl(item.img)
                helper.addOnClickListener(R.id.iv_logo
                )
            }
            MultiCircle.TYPE_IMG_3 -> {
                helper.getView<ImageView>(R.id.iv_logo).setRoundUrl(item.img)
                helper.addOnClickListener(R.id.iv_logo
                )
            }
            MultiCircle.TYPE_IMG_4 -> {
                helper.getView<ImageView>(R.id.iv_logo).setRoundUrl(item.img)
                helper.addOnClickListener(R.id.iv_logo
                )
            }
            MultiCircle.TYPE_BOTTOM -> {
                // A null time falls back to empty text and null counts fall back to 0. An isZan of
                // 1 picks the selected like icon, and any other value picks the normal one.
                helper.setText(R.id.tv_time, item.createTimeStr?: "")
                        .setText(R.id.tv_count, (item.commentNum?:0).toString() )
                        .setText(R.id.tv_zan, (item.zanNum?:0).toString())
                        .setImageResource(R.id.iv_zan, if (item.isZan == 1) R.mipmap.ic_zan_select else R.mipmap.ic_zan_normal)
                        .addOnClickListener(R.id.ll_zan,R.id.ll_count,R.id.iv_count)
            }
        }
    }
    // 从 pos 开始移除条目，直到遇到下一个头部条目或列表末尾
    fun removeRange(pos: Int) {
        // Example: rows [H0, T1, I2, B3, H4] with pos 0 collect H0, T1, I2 and B3, stopping at H4.
        // With pos on the last index only that row is collected. A pos outside the list throws on
        // the lookup below.
        val temp: MutableList<MultiCircle> = ArrayList()
        val first = getData()[pos]
        temp.add(first)
        var i = pos
        val len = getData().size - 1
        if (i <= len) {
            // Collecting stops at the first item whose itemType is TYPE_HEAD, or once the
            // last index is reached.
            do {
                i++
                if (i > len || (getData()[i]).itemType == MultiCircle.TYPE_HEAD) break
                val node = getData()[i]
                temp.add(node)
            } while (i != len)
        }
        // Removes the collected rows from data by equality, then redraws every row rather than
        // animating the removed range.
        data.removeAll(temp)
        notifyDataSetChanged()
    }

}
