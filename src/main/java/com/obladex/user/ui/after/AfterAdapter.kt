/*
 * Binds one after-sales record per row of the after-sales list. It maps the numeric status to a
 * status label and decides which of three action buttons show and what they say. It then sums the
 * quantities of the record's detail lines into a styled count-and-total line, and shows the detail
 * lines in a nested list built fresh with ItemAfterAdapter. Clicks are not handled here: the three
 * button ids are only registered as child-click targets.
 */
package com.obladex.user.ui.after

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.user.R
import com.obladex.user.entity.BAfterContent

class AfterAdapter(data: MutableList<BAfterContent>) :
    BaseQuickAdapter<BAfterContent, BaseViewHolder>(R.layout.item_after, data) {

    override fun convert(helper: BaseViewHolder, item: BAfterContent) {
        //1：待处理2拒绝申请3：售后完成4:待退货5:待确认收货6：拒绝收货7:退款中 8:售后取消9:申诉中10：待退款
        helper.setText(R.id.tv_no, item.code)
        // bt_3 shows the details label in every listed status, while bt_1 and bt_2 vary. A status
        // outside 1 to 10 falls into the empty else branch, so tv_type and the buttons stay as the
        // previous item bound to this recycled holder left them.
        when (item.status) {
            1 -> {
                //待处理
                helper.setText(R.id.tv_type, "待处理")
                    .setGone(R.id.bt_1, true)
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, true)
                    .setText(R.id.bt_1, "取消申请")
                    .setText(R.id.bt_3, "查看详情")
            }
            // Only this status shows bt_2, labelled for an appeal. bt_1 (reapply) appears only
            // when ableAgainApply is exactly true, so null hides it.
            2 -> {
                //拒绝申请
                helper.setText(R.id.tv_type, "拒绝请求")
                    .setGone(R.id.bt_1, item.ableAgainApply == true)
                    .setGone(R.id.bt_2, true)
                    .setGone(R.id.bt_3, true)
                    .setText(R.id.bt_1, "重新申请")
                    .setText(R.id.bt_2, "申诉")
                    .setText(R.id.bt_3, "查看详情")
            }
            3 -> {
                //售后完成
                helper.setText(R.id.tv_type, "售后完成")
                    .setGone(R.id.bt_1, false)
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, true)
                    .setText(R.id.bt_3, "查看详情")
            }
            4 -> {
                //待退货
                helper.setText(R.id.tv_type, "待退货")
                    .setGone(R.id.bt_1, true)
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, true)
                    .setText(R.id.bt_1, "填写物流")
                    .setText(R.id.bt_3, "查看详情")
            }
            5 -> {
                //待确认收货
                helper.setText(R.id.tv_type, "待确认收货")
                    .setGone(R.id.bt_1, false)
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, true)
                    .setText(R.id.bt_3, "查看详情")
            }
            6 -> {
                //拒绝收货
                helper.setText(R.id.tv_type, "拒绝收货")
                    .setGone(R.id.bt_1, true)
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, true)
                    .setText(R.id.bt_1, "申诉")
                    .setText(R.id.bt_3, "查看详情")
            }
            7 -> {
                //退款中
                helper.setText(R.id.tv_type, "退款中")
                    .setGone(R.id.bt_1, false)
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, true)
                    .setText(R.id.bt_3, "查看详情")
            }
            8 -> {
                //售后取消
                helper.setText(R.id.tv_type, "售后取消")
                    .setGone(R.id.bt_1, false)
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, true)
                    .setText(R.id.bt_3, "查看详情")
            }
            9 -> {
                //申诉中
                helper.setText(R.id.tv_type, "申诉中")
                    .setGone(R.id.bt_1, true)
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, true)
                    .setText(R.id.bt_1, "取消申诉")
                    .setText(R.id.bt_3, "查看详情")
            }
            10 -> {
                //待退款
                helper.setText(R.id.tv_type, "待退款")
                    .setGone(R.id.bt_1, false)
                    .setGone(R.id.bt_2, false)
                    .setGone(R.id.bt_3, true)
                    .setText(R.id.bt_3, "查看详情")
            }
            else -> {
            }
        }

        //counts
        var count = 0
        // The piece count is the sum of num over details. A null num adds 0, and null or empty
        // details give 0; e.g. nums 2, null and 3 give 5.
        item.details?.let {
            if (it.isNotEmpty()) {
                for (detail in it) {
                    count += detail.num ?: 0
                }
            }
        }

        // Only type 1 gets the refund-only label; any other value, including null, gets the
        // return-and-refund label. The same button id carries a different action per status, so
        // the child-click handler has to check the item's status.
        helper.setText(R.id.tv_state, if (item.type == 1) "仅退款" else "退货退款")
            .addOnClickListener(R.id.bt_1, R.id.bt_2, R.id.bt_3)

        // Builds one grey 13sp line of piece count and total, with only the amount in the theme
        // colour at 15sp; e.g. count 5 and amount 12.5 give 共5件商品，合计：¥12.50.
        SpanUtils.with(helper.getView(R.id.tv_price))
            .append("共").setForegroundColor(ColorUtils.getColor(R.color.cl_font_737373))
            .setFontSize(13, true).append(count.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_737373))
            .setFontSize(13, true).append("件")
            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_737373))
            .setFontSize(13, true).append("商品，合计：")
            .setForegroundColor(ColorUtils.getColor(R.color.cl_font_737373))
            .setFontSize(13, true).append(String.format("¥%.2f", item.amount))
            .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
            .setFontSize(15, true).create()

        val recyclerview = helper.getView<RecyclerView>(R.id.recycler)
        // A new adapter and layout manager are made on every bind, so the nested list always
        // matches the current item; null details show an empty list.
        val itemAdapter = ItemAfterAdapter(item.details ?: mutableListOf())
        recyclerview.layoutManager = LinearLayoutManager(recyclerview.context)
        recyclerview.setHasFixedSize(true)
        recyclerview.adapter = itemAdapter
    }
}
