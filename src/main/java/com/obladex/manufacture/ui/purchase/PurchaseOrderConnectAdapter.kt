/*
 * Shows each `ConnectLog` as its `desc` plus `createTime` formatted as date and minute. A null
 * `createTime` is formatted as 0 milliseconds, which is the epoch, rather than failing.
 */
package com.obladex.manufacture.ui.purchase

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.ConnectLog

class PurchaseOrderConnectAdapter(data: MutableList<ConnectLog>) :
    BaseQuickAdapter<ConnectLog, BaseViewHolder>(R.layout.mf_purchase_order_connect_item, data) {
    override fun convert(helper: BaseViewHolder, item: ConnectLog) {
        helper.setText(R.id.name, item.desc)
            .setText(R.id.time, TimeUtils.millis2String(item.createTime ?: 0L, "yyyy-MM-dd HH:mm"))
    }


}
