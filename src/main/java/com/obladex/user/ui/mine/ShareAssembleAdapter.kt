/*
 * Binds each pending-share group entry to a row showing the product image, a countdown of the
 * remaining time and a two-color summary sentence. The share button's clicks go to the adapter's
 * child-click listener.
 */
package com.obladex.user.ui.mine

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.res.widget.countdown.CountdownView
import com.obladex.user.R
import com.obladex.user.entity.AssembleShareListEntity

/**
 * 待分享列表
 */
class ShareAssembleAdapter(data: MutableList<AssembleShareListEntity>) :
    BaseQuickAdapter<AssembleShareListEntity, BaseViewHolder>(R.layout.item_mine_assemble_share, data) {

    override fun convert(helper: BaseViewHolder, item: AssembleShareListEntity) {

        helper.getView<ImageView>(R.id.riv_head)
            .setUrl(item.sellerProductImage)

        val cvTime = helper.getView<CountdownView>(R.id.cv_time)
        // A null surplusTime counts as 0, so only a positive time starts the countdown. The
        // explicit stop matters because RecyclerView reuses row views across items.
        if ((item.surplusTime ?: 0L) > 0) {
            cvTime.start(item.surplusTime ?: 0L)
        } else {
            cvTime.stop()
        }

        // Each setForegroundColor colors the segment appended just before it, so the two numbers
        // use colorPrimary and the rest uses fontColorPrimary. For example, sucNum 2 and
        // needPeopleSum 5 give 仅剩 2 件拼成团，最多 5 人.
        SpanUtils.with(helper.getView<TextView>(R.id.tv_info))
            .append("仅剩")
            .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
            .append(" ${item.sucNum} ")
            .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
            .append("件拼成团，最多")
            .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
            .append(" ${item.needPeopleSum} ")
            .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
            .append("人")
            .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
            .create()

        // Taps on bt_share reach the listener set with setOnItemChildClickListener, not the item
        // click listener.
        helper.addOnClickListener(R.id.bt_share)
    }
}
