/*
 * Binds each group-buy row to one of two layouts, chosen by bpellgroupStatus. Status 2 shows rl_2
 * with participant avatars, a coloured count line, a countdown and a join button. Status 3 shows
 * rl_1 with avatars, names and totals. Avatars are rebuilt from orderUserList on every bind. The
 * join button reports the row through joinListener.
 */
package com.obladex.item.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.AssembleInfoContentContent
import com.obladex.base.ext.setUrl
import com.obladex.item.R
import com.obladex.res.widget.CircleImageView
import com.obladex.res.widget.countdown.CountdownView
import com.obladex.res.widget.pile.PileLayout

/**
 * joinListener receives the row's id, its needPeopleSum and the countdown's remaining time. A null
 * id or needPeopleSum arrives as 0.
 */
class AssembleInfoAdapter(var context: Context, data: MutableList<AssembleInfoContentContent>, var joinListener: (id: Long, need: Int, time: Long) -> Unit) :

    BaseQuickAdapter<AssembleInfoContentContent, BaseViewHolder>(R.layout.item_assemble_info, data) {

    override fun convert(helper: BaseViewHolder, item: AssembleInfoContentContent) {


        // setGone(id, true) shows a view and setGone(id, false) hides it, so each branch shows
        // exactly one of rl_1 and rl_2. A status other than 2 or 3 binds nothing.
        when (item.bpellgroupStatus) {

            2 -> {
                helper.setGone(R.id.rl_1, false)
                helper.setGone(R.id.rl_2, true)

                val plLayout = helper.getView<PileLayout>(R.id.pl_2)
                val pTvName = helper.getView<TextView>(R.id.tv_name_2)
                val pTvInfo = helper.getView<TextView>(R.id.tv_info)
                val countdownView = helper.getView<CountdownView>(R.id.cv_time)

                val iv = helper.getView<ImageView>(R.id.iv_go_assemble)
                iv.setOnClickListener {
                    // remainTime is read at tap time, not at bind time, so the value passed on
                    // reflects how far the countdown has run.
                    joinListener.invoke(item.id ?: 0L, item.needPeopleSum ?: 0, countdownView.remainTime)
                }


                // Rows are recycled, so the old avatars must be cleared before this row's are
                // added; otherwise they would pile up across binds.
                plLayout.removeAllViews()

                if (!item.orderUserList.isNullOrEmpty()) {
                    item.orderUserList?.let { list ->
                        for (i in list) {
                            // Inflating with the pile as parent but without attaching gives the
                            // head view the pile's layout params. The cast requires the layout's
                            // root to be a CircleImageView.
                            val view = LayoutInflater.from(context).inflate(R.layout.item_item_detial_assemble_more_head, plLayout, false)
                            val ivHead = view as CircleImageView
                            ivHead.setUrl(i.userInfo?.headImgurl)
                            plLayout.addView(ivHead)
                        }
                    }
                }

                // Nicknames are joined with the 、 separator. A null user list leaves the text
                // empty.
                pTvName.text = item.orderUserList?.map { it.userInfo?.nickname }?.joinToString("、")

                // Each setForegroundColor styles the text appended just before it. The fixed words
                // get fontColorPrimary, and the numbers sucNum and needPeopleSum get
                // cl_theme_primary.
                SpanUtils.with(pTvInfo).append("仅剩")
                    .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                    .append(item.sucNum.toString())
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                    .append("件拼成团，最多")
                    .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                    .append(item.needPeopleSum.toString())
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                    .append("人")
                    .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                    .create()

                // The countdown starts only on a positive time and is stopped otherwise, so a
                // recycled view does not keep running an earlier row's countdown. A null or 0
                // surplusTime stops it.
                if ((item.surplusTime ?: 0L) > 0L) countdownView.start(item.surplusTime ?: 0L) else countdownView.stop()



            }

            3 -> {

                helper.setGone(R.id.rl_1, true)
                helper.setGone(R.id.rl_2, false)

                val plLayout = helper.getView<PileLayout>(R.id.pl_1)
                val pTvName = helper.getView<TextView>(R.id.tv_name_1)
                val pTvInfo = helper.getView<TextView>(R.id.tv_assemble_info)
                plLayout.removeAllViews()

                if (!item.orderUserList.isNullOrEmpty()) {
                    item.orderUserList?.let { list ->
                        for (i in list) {
                            val view = LayoutInflater.from(context).inflate(R.layout.item_item_detial_assemble_more_head, plLayout, false)
                            val ivHead = view as CircleImageView
                            ivHead.setUrl(i.userInfo?.headImgurl)
                            plLayout.addView(ivHead)
                        }
                    }
                }

                pTvName.text = item.orderUserList?.map { it.userInfo?.nickname }?.joinToString("、")
                // Example: peopleTotal 3 and goodsNumTotal 5 give 已成团：3人合拼5件.
                pTvInfo.text = "已成团：${item.peopleTotal}人合拼${item.goodsNumTotal}件"

            }

        }


    }


}
