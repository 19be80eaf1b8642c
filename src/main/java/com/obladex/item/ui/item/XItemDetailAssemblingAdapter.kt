/*
 * Supplies marquee rows for group entries still in progress: an avatar pile, member nicknames, a
 * colored "仅剩…件拼成，最多…人" line, a countdown and a join button. Tapping join reports the entry id,
 * the countdown's remaining time and needPeopleSum to listener. When a countdown finishes,
 * endListener is called. Every bind redoes all of this for the row's position.
 */
package com.obladex.item.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.entity.AssembleInfoContentContent
import com.obladex.base.entity.UserInfo
import com.obladex.base.ext.setUrl
import com.obladex.item.R
import com.obladex.res.widget.CircleImageView
import com.obladex.res.widget.countdown.CountdownView
import com.obladex.res.widget.marque.XMarqueeView
import com.obladex.res.widget.marque.XMarqueeViewAdapter
import com.obladex.res.widget.pile.PileLayout
import java.util.concurrent.TimeUnit

class XItemDetailAssemblingAdapter(data: MutableList<AssembleInfoContentContent>,
                                   var context:Context,
                                   var listener: (id:Long, time:Long?,type:Int) -> Unit,var endListener: () -> Unit)
    : XMarqueeViewAdapter<AssembleInfoContentContent>(data){
    override fun onCreateView(parent: XMarqueeView?): View {
        return LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_item_detail_assembleing, null)
    }

    override fun onBindView(parent: View, view: View, position: Int) {

        val pl = view.findViewById<PileLayout>(R.id.pl)
        val desc = view.findViewById<TextView>(R.id.tv_name)
        val info = view.findViewById<TextView>(R.id.tv_info)
        val countdown = view.findViewById<CountdownView>(R.id.cv_time)
        val goto_assemble = view.findViewById<TextView>(R.id.iv_go_assemble)

        // With itemCount 4, only position 3 gets an invisible divider; the takeIf and elvis part
        // always yields VISIBLE.
        view.findViewById<View>(R.id.item_break_line).visibility =  if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE.takeIf { true } ?: View.VISIBLE


        val item = mDatas[position]

        // The pile is cleared so avatars from an earlier binding of this view are not added twice.
        pl.removeAllViews()
        // Taps are throttled to one per two seconds. A null id or needPeopleSum is sent as 0, and
        // remainTime is read at tap time, so it reflects the countdown at that moment.
        goto_assemble.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            listener(mDatas[position].id ?: 0,countdown.remainTime, item.needPeopleSum?:0)
        }
        if (!item?.orderUserList.isNullOrEmpty()){
            // 拼团成员列表
            item?.orderUserList?.forEach { n:UserInfo ->
                val iv = LayoutInflater.from(context)
                    .inflate(R.layout.item_item_detial_assemble_head,pl,false) as CircleImageView
                iv.setUrl(n.userInfo?.headImgurl)
                pl.addView(iv)
            }
        }

        desc.text = item?.orderUserList?.map { n -> n.userInfo?.nickname }?.joinToString("、")
        
        info.apply {
            // Fixed text is drawn in fontColorPrimary and the two numbers in cl_theme_primary;
            // sucNum 2 and needPeopleSum 5 read "仅剩2件拼成，最多5人", while a null value prints "null".
            SpanUtils.with(this)
                .append("仅剩").setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                .append("${item.sucNum}").setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                .append("件拼成，最多").setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                .append("${item.needPeopleSum}").setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                .append("人").setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                .create()
        }
        // A null or non-positive surplusTime stops the countdown instead of starting it, so an
        // expired entry has no running timer.
        if ((item.surplusTime?:0)>0){
            countdown.start(item.surplusTime?:0)
        }else{
            countdown.stop()
        }


        // The end listener is set again on every bind, so any finished countdown on a bound row
        // reaches endListener.
        countdown.setOnCountdownEndListener{
            endListener()
        }
    }
}
