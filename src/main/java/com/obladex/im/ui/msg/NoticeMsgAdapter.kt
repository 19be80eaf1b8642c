/*
 * Binds each system notice to a row with its formatted send time, title, body and company name,
 * plus an optional strip of 72x72 images and an optional link button whose clicks go to the
 * screen's child-click listener. The link button is first gated on link text plus canLook "1", and
 * coupon codes then relax that gate.
 */
package com.obladex.im.ui.msg

import android.widget.LinearLayout

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setPartImg
import com.obladex.base.rong.entity.NoticeMessage
import com.obladex.im.R

class NoticeMsgAdapter(data: MutableList<NoticeMessage>) : BaseQuickAdapter<NoticeMessage, BaseViewHolder>(R.layout.item_notice_msg, data) {

    override fun convert(helper: BaseViewHolder, item: NoticeMessage) {

        // createTime must be non-null here; the view model fills it from the message's sentTime
        // before posting the list.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.createTime!!, "yyyy年MM月dd日 HH时mm分ss秒"))
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_notice, item.text)
                .setText(R.id.tv_name, item.companyName ?: "")
                .setGone(R.id.ll_img, !item.imgurls.isNullOrBlank())
                .setGone(R.id.tv_look, !item.linkUrlText.isNullOrBlank() && item.canLook == "1")
                .setText(R.id.tv_look, item.linkUrlText ?: "")
                .addOnClickListener(R.id.tv_look)

        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        if (!item.imgurls.isNullOrBlank()) {
            // imgurls holds comma-separated URLs, so "a,b" gives two images.
            val data = item.imgurls!!.split(",").toMutableList()
            mContext.setPartImg(llImg, data, 72f, 72f)
        }

        // Coupon notices show the link whenever it has text, regardless of canLook
        if (item.code == "ZP:COUPON_EXPIRED" || item.code == "ZP:COUPON_GET_SELLER_SEND_MSG") {
            if (!item.linkUrlText.isNullOrBlank()) {
                // This runs after the chained calls above, so it overrides the canLook condition
                // set there.
                helper.setGone(R.id.tv_look, true)
            }
        }

    }

}
