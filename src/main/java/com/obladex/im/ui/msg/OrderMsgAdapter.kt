/*
 * Binds each OrderMessage in a RecyclerView list to a card that shows a timestamp, title, buyer or
 * seller icon, an optional action label and a multi-line, colour-styled body. convert first fills
 * the shared header views from the message, then clears the body TextView and picks a layout for
 * it by the message's code string. Each code builds its own SpanUtils text from a different set of
 * the message's fields. Some codes also overwrite the header title, icon or action label. Because
 * every bind rewrites the header and clears the body first, a recycled row does not keep text or
 * icons from the message it showed before.
 */
package com.obladex.im.ui.msg

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.rong.entity.OrderMessage
import com.obladex.im.R

/**
 * The list passed in is the adapter's backing data, and every row inflates item_order_msg. Rows
 * are filled only through convert, so any new message code needs a branch there and matching
 * fields on OrderMessage.
 */
class OrderMsgAdapter(data: MutableList<OrderMessage>) :
    BaseQuickAdapter<OrderMessage, BaseViewHolder>(R.layout.item_order_msg, data) {
    /**
     * Called for each row bind, including rebinds of recycled holders. The order matters: the
     * header and tv_result are set first so that branches such as CLAIM_CHANGE_RECORD and the
     * IM:SPELL_GROUP ones can overwrite them afterwards. The body is cleared before the code
     * switch so that a code with no branch shows nothing.
     */
    override fun convert(helper: BaseViewHolder, item: OrderMessage) {
        // createTime is read as epoch milliseconds and formatted with a pattern that uses Chinese
        // unit characters for year, month, day, hour, minute and second. An identityType of
        // exactly "1" selects the buyer icon. Any other value, including null, selects the seller
        // icon. addOnClickListener registers tv_result as a child click target, so taps on it
        // reach the item child click listener set by the screen that owns this adapter.
        helper.setText(
            R.id.tv_time, TimeUtils.millis2String(
                item.createTime, "yyyy年MM月dd日 HH时mm分ss秒"
            )
        )
            .setText(R.id.tv_title, item.title ?: "")
            .setImageResource(
                R.id.iv_type,
                if (item.identityType == "1") R.mipmap.ic_buyer else R.mipmap.ic_seller
            )
            .addOnClickListener(R.id.tv_result)
        // This TextView is the target of every SpanUtils.with call below, and create() writes the
        // built styled text into it. It must be cleared on each bind because the holder may still
        // hold another message's body.
        val view = helper.getView<TextView>(R.id.tv_content)
        // The second argument to setGone is the visibility flag, so tv_result is shown only when
        // linkUrlText has non-blank text and is removed from the layout otherwise.
        // CLAIM_CHANGE_RECORD recomputes both the text and the visibility after its body is built.
        helper.setText(
            R.id.tv_result, item.linkUrlText ?: ""
        ).setGone(
            R.id.tv_result, !(item.linkUrlText.isNullOrBlank())
        )
        // Message text shortened to 35 characters for the goods info line
        val text: String? = item.text
        // textInfo is computed on every bind but appended only by the SELLER_GET_CLAIM_APPLY,
        // SELLER_ORDER_WAIT_SURE, BUYER_ORDER_SEND, BUYER_ORDER_SURE and SELLER_ORDER_WAIT_SEND
        // branches. A null text becomes "未知", while an empty or blank text passes through
        // unchanged.
        val textInfo = if (text != null) {
            // Length is counted in UTF-16 chars. A 50-char text keeps chars 0 to 34 plus "...",
            // giving 38 chars. A text of exactly 35 chars is kept whole.
            if (text.length > 35) "${text.substring(0, 35)}..." else text
        } else "未知"
        // A null code, or one not listed below, leaves tv_content empty and keeps the
        // header-only binding.
        view.text = ""
        // A null code skips the whole switch, which gives the same result as an unmatched code:
        // the header is filled and the body stays empty.
        val code: String? = item.code
        if (code != null) {
            // Each branch follows the same span pattern. setForegroundColor styles the segment
            // appended just before it, so labels take cl_font_7A7B7C, values take cl_font_333333
            // and money amounts take cl_font_EF5D30. Null fields fall back to "未知", and money is
            // prefixed with "¥" only when it is non-null. For example, a money value of 12.5
            // renders as "¥12.5".
            when (code) {
                "CLAIM_CHANGE_RECORD" ->
                    SpanUtils.with(view)
                        .append(item.text)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n索赔单号：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.codeNo ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n索赔金额：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(if (item.money != null) "¥${item.money}" else "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_EF5D30))
                        .create()
                        .run {
                            // For this code, tv_result falls back to desc when linkUrlText is
                            // null, and it is shown if either field is non-blank. The ?: operator
                            // only skips null values, so a non-null but empty linkUrlText is still
                            // chosen over desc. Example: linkUrlText null and desc "查看" gives a
                            // visible tv_result reading "查看".
                            helper.setText(
                                R.id.tv_result, item.linkUrlText ?: item.desc ?: ""
                            ).setGone(
                                R.id.tv_result,
                                !item.linkUrlText.isNullOrBlank() || !item.desc.isNullOrBlank()
                            )
                        }

                "RETURNED_STAUTS_CHANGE_COMM" -> SpanUtils.with(view)
                    .append(item.text)
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n退款单号：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(item.codeNo ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n退款金额：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(if (item.amount != null) "¥${item.amount}" else "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_EF5D30))
                    .create()

                "SELLER_GET_CLAIM_APPLY" -> SpanUtils.with(view)
                    .append("索赔单号:")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(item.codeNo ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n索赔金额：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(if (item.money != null) "¥${item.money}" else "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_EF5D30))
                    .append("\n客户名称：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(item.customer ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n索赔类型：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(if (item.status == "1") "退货换货" else "理赔")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n商品信息：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(textInfo)
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .create()

                "BUYER_CLAIM_APPLY" -> SpanUtils.with(view)
                    .append(item.text)
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n索赔单号：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(item.codeNo ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n索赔金额：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(if (item.money != null) "¥${item.money}" else "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_EF5D30))
                    .create()

                "SELLER_ORDER_WAIT_SURE" -> SpanUtils.with(view)
                    .append("订单编号：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(item.codeNo ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n客户名称：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(item.customer ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n订单金额：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(if (item.money != null) "¥${item.money}" else "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_EF5D30))
                    .append("\n商品信息：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(textInfo)
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .create()

                "BUYER_ORDER_SEND" -> SpanUtils.with(view)
                    .append("订单编号：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(item.codeNo ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n商品信息：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(textInfo)
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n物流公司：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(item.deliveryCompany ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n运单编号：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(item.deliveryCode ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .create()

                "BUYER_ORDER_SURE" -> SpanUtils.with(view)
                    .append("订单编号:")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(item.codeNo ?: "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .append("\n订单金额：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(if (item.money != null) "¥${item.money}" else "未知")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_EF5D30))
                    .append("\n商品信息：")
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                    .append(textInfo)
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                    .create()

                "SELLER_ORDER_WAIT_SEND" -> {
                    // This overrides the title bound from item.title in the header. The next bind
                    // of this holder resets the title from the message, so the fixed text does not
                    // carry over to other rows.
                    helper.setText(R.id.tv_title, "新订单通知")
                    // The body has the same fields and colours as SELLER_ORDER_WAIT_SURE: codeNo,
                    // customer, money and the truncated textInfo.
                    SpanUtils.with(view)
                        .append("订单编号：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.codeNo ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n客户名称：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.customer ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n订单金额：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(if (item.money != null) "¥${item.money}" else "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_EF5D30))
                        .append("\n商品信息：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(textInfo)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .create()
                }

                "IM:SPELL_GROUP_NOTPAID_REMIND" -> {
                    // The fixed title replaces item.title, and the next line forces the buyer icon
                    // whatever identityType holds.
                    helper.setText(R.id.tv_title, "拼单待支付提醒")
                    helper.setImageResource(R.id.iv_type, R.mipmap.ic_buyer)
                    // The span starts with a newline, so the body opens with an empty line. The
                    // order number comes from orderCode rather than codeNo, and amountInfo is
                    // shown without the "¥" prefix. createOrderTime is appended as it is, without
                    // millis formatting. The status and closing instruction lines are fixed text.
                    SpanUtils.with(view)
                        .append("\n订单编号：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.orderCode ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n商品名称：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.goodsName ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n订单总价：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.amountInfo ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n下单时间：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.createOrderTime)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n订单状态：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append("待付款，即将自动取消订单")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n点击进入订单详情页去支付")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .create()
                }

                "IM:SPELL_GROUP_SUC_BUYER" -> {
                    // The fixed title and buyer icon override the header. The seller variant below
                    // shares this title but uses the seller icon.
                    helper.setText(R.id.tv_title, "拼团成功通知")
                    helper.setImageResource(R.id.iv_type, R.mipmap.ic_buyer)
                    // This body lists orderCode, goodsName and members, with "未知" for any that is
                    // null. Like the other IM:SPELL_GROUP bodies, it starts with a newline.
                    SpanUtils.with(view)
                        .append("\n订单编号：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.orderCode ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n商品信息：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.goodsName ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n拼团成员：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.members ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .create()
                }

                "IM:SPELL_GROUP_SUC_SELLER" -> {
                    // The fixed title is the same as the buyer success notice, but the seller icon
                    // is forced here regardless of identityType.
                    helper.setText(R.id.tv_title, "拼团成功通知")
                    helper.setImageResource(R.id.iv_type, R.mipmap.ic_seller)
                    // The seller view has no order number line. It shows goodsName, members and
                    // amountInfo, with amountInfo shown without "¥", unlike the fail notice.
                    SpanUtils.with(view)
                        .append("\n商品名称：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.goodsName ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n拼单成员：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.members ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n拼单总额：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.amountInfo ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .create()
                }

                "IM:SPELL_GROUP_FAIL" -> {
                    // The fixed failure title and buyer icon replace the header values bound from
                    // the message.
                    helper.setText(R.id.tv_title, "拼单失败通知")
                    helper.setImageResource(R.id.iv_type, R.mipmap.ic_buyer)
                    // Here amountInfo is prefixed with "¥" and drawn in the money colour. The
                    // refund method line is fixed text. arrivalTime is formatted with TimeUtils'
                    // default pattern and placed in brackets on its own line after padding spaces.
                    // The last line is fixed text in the label colour.
                    SpanUtils.with(view)
                        .append("\n订单编号：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.orderCode ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n商品信息：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.goodsName ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n退款方式：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append("退回原支付渠道")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n退款金额：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(if (item.amountInfo != null) "¥${item.amountInfo}" else "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_EF5D30))
                        .append("          \n(预计到账时间：${TimeUtils.millis2String(item.arrivalTime)})")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n拼团失败，系统自动付款")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .create()
                }

                "RETURNED_SELLER_RECEIVE_BUYER_APPEAL" -> {
                    // This after-sale body uses buyerName for the customer line rather than
                    // customer, type for the after-sale kind and amount for the refund value.
                    // tv_result keeps the linkUrlText binding from the header step.
                    SpanUtils.with(view)
                        .append("售后编号:")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.codeNo ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n售后类型:")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.type ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n退款金额：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(if (item.amount != null) "¥${item.amount}" else "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_EF5D30))
                        .append("\n客户名称：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(item.buyerName ?: "未知")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .append("\n商品信息：")
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_7A7B7C))
                        .append(("" + (item.productInfo ?: "")).let {
                            // Unlike textInfo, blank text here also becomes "未知", not only null.
                            // The null-coalesced productInfo is turned into a string first.
                            // Examples: null or "   " gives "未知", a 40-char value gives its first
                            // 35 chars plus "...", and a 20-char value is shown whole.
                            if (it.isBlank()) "未知" else if (it.length > 35) "${
                                it.substring(
                                    0,
                                    35
                                )
                            }..." else it
                        })
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
                        .create()
                }

                else -> {

                }
            }
        }
    }
}
