/*
 * Binds each purchase-request message to one list row: it labels the demand code, category,
 * content and customer name, and formats the time as a full date and time. It also registers the
 * row root and the look button as child click targets, and the activity's item-child listener
 * handles those clicks.
 */
package com.obladex.im.ui.msg

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.rong.entity.IMPurchaseMessage
import com.obladex.im.R

/**
 * 求购消息列表适配器
 */
class PurchaseMsgAdapter constructor(data: MutableList<IMPurchaseMessage>)
  : BaseQuickAdapter<IMPurchaseMessage, BaseViewHolder>(
  R.layout.item_im_purchase_message_layout, data
) {
  override fun convert(helper: BaseViewHolder, item: IMPurchaseMessage) {
    LogUtils.e("IMPurchaseMessage", item.toString())
    helper.setText(R.id.rl_title, "求购单号：${item.demandCode}")
      .setText(R.id.tv_purchase_category, "求购分类：${item.categoryName}")
      .setText(R.id.tv_purchase_content, "求购需求：${item.content}")
      .setText(R.id.tv_purchase_user, "客户名称：${item.buyerName}")
      .setText(R.id.tv_time, TimeUtils.millis2String(item.createTime!!, "yyyy年MM月dd日 HH时mm分ss秒"))
      .addOnClickListener(R.id.ll_root, R.id.tv_look)
  }

}
