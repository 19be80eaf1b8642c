/*
 * Binds each FinancialMessage to an item_financial_msg row, first filling the time, title and
 * optional link button, then choosing how to style tv_content from the message code. The link
 * button is registered as a child click, so taps on it go to the item-child click listener of
 * whatever screen hosts this adapter.
 */
package com.obladex.im.ui.msg

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.rong.entity.FinancialMessage
import com.obladex.im.R

class FinancialMsgAdapter(data: MutableList<FinancialMessage>) :
    BaseQuickAdapter<FinancialMessage, BaseViewHolder>(R.layout.item_financial_msg, data) {

    override fun convert(helper: BaseViewHolder, item: FinancialMessage) {
        // The timestamp is createTime in milliseconds, which the view model overwrites with the
        // message's sent time before the item arrives here.
        helper.setText(
            R.id.tv_time,
            TimeUtils.millis2String(item.createTime, "yyyy/MM/dd HH:mm:ss")
        )
            .setText(R.id.tv_title, item.title ?: "")
            .addOnClickListener(R.id.tv_result)

        // The view is fetched once because every code branch below renders into this same
        // TextView, and SpanUtils.create() writes the built text into it.
        val view = helper.getView<TextView>(R.id.tv_content)

        // The link button shows linkUrlText and is hidden when that text is null or blank, so rows
        // without a link show no empty button.
        helper.setText(R.id.tv_result, item.linkUrlText ?: "")
            .setGone(R.id.tv_result, !item.linkUrlText.isNullOrBlank())


        // A code matching no branch clears tv_content. Missing text
        // falls back to the literal "未知".
        when (item.code) {
            "ZP:SEND_PAY_AS_CHECK_MSG" ->
                SpanUtils.with(view)
                    .append(item.text ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .create()


            "LINE_PAY_CHECK_MSG" ->
                SpanUtils.with(view)
                    .append("客户名称：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(item.customerName ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n商品信息：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(item.text ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .create()

            "ZP:SETTLEMENTALERTNOTICE" ->
                SpanUtils.with(view)
                    .append(item.text ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .create()

            "AS_POSTPONE" ->
                SpanUtils.with(view)
                    .append(item.text ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .create()

            else -> view.text = ""
        }


    }

}
