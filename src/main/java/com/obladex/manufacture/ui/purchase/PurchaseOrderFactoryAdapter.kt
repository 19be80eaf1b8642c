/*
 * Binds each NegotiateOrder into a row that shows the seller name, a status label, a contact
 * button and an expandable list of log entries. The contact button forwards the seller's id and
 * name to the listener given to the constructor. Whether a row is expanded is stored in
 * item.expend, so the state survives when rows are recycled.
 */
package com.obladex.manufacture.ui.purchase

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.NegotiateOrder

class PurchaseOrderFactoryAdapter(data: MutableList<NegotiateOrder>, val listener: (sellerId: Long, sellerName: String) -> Unit) :
        BaseQuickAdapter<NegotiateOrder, BaseViewHolder>(R.layout.mf_purchase_order_f_item, data) {
    override fun convert(helper: BaseViewHolder, item: NegotiateOrder) {
        // Status 2 and 3 have their own labels; any other value falls to the third label. The flag
        // passed to setGone is true only when logList has at least one entry.
        helper.setText(R.id.company_text, item.sellerName).setText(R.id.state_text, when (item.negotiateStatus) {
            2 -> "待洽谈"
            3 -> "已洽谈"
            else -> "待接单"
        }).setGone(R.id.expand_line, !(item.logList == null || item.logList!!.isEmpty()
                ))
        // A missing sellerId becomes -1 and a missing name becomes an empty string, so the
        // listener never receives null.
        helper.getView<TextView>(R.id.connect_state).setOnClickListener {
            listener(item.sellerId
                ?: -1, item.sellerName
                ?: "")
        }
        // The arrow icon and the visibility of the log container both start from item.expend.
        helper.getView<ImageView>(R.id.expend_img).apply {
            setImageResource(if (item.expend) R.mipmap.icon_shouqi_14_nor else R.mipmap.icon_xiala_14_nor)
        }

        // 记录
        helper.getView<LinearLayoutCompat>(R.id.connect_detail_line).let { line ->
            line.removeAllViews()
            line.visibility = if (!item.expend) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // This listener is set again on every bind. It flips item.expend and updates the icon
            // and visibility directly, without notifying the adapter.
            helper.getView<ImageView>(R.id.expend_img).setOnClickListener {
                if (item.expend) {
                    line.visibility = View.GONE
                    helper.getView<ImageView>(R.id.expend_img).setImageResource(R.mipmap.icon_xiala_14_nor)
                    item.expend = false

                } else {
                    helper.getView<ImageView>(R.id.expend_img).setImageResource(R.mipmap.icon_shouqi_14_nor)
                    item.expend = true
                    line.visibility = View.VISIBLE
                }
            }
            // The container was emptied just above, so a recycled row does not pile up earlier
            // entries; each log row is inflated without a parent and filled from desc and time().
            item.logList?.forEach { log ->
                val view = LayoutInflater.from(mContext).inflate(R.layout.mf_purchase_order_f_d_item, null).apply {
                    findViewById<TextView>(R.id.content_text).text = log.desc
                    findViewById<TextView>(R.id.time_text).text = log.time()
                }
                line.addView(view)
            }

        }

    }
}
