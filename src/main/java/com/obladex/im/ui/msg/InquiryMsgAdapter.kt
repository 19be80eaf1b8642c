/*
 * Binds each InquiryMessage to an item_inquiry_msg row, showing null text fields as empty and
 * formatting the creation time with Chinese date units. Both the row root and the "view" label are
 * registered as child clicks, and the hosting screen acts only on the label.
 */
package com.obladex.im.ui.msg

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.rong.entity.InquiryMessage
import com.obladex.im.R

class InquiryMsgAdapter(data: MutableList<InquiryMessage>) :
    BaseQuickAdapter<InquiryMessage, BaseViewHolder>(R.layout.item_inquiry_msg, data) {

    override fun convert(helper: BaseViewHolder, item: InquiryMessage) {
        helper.setText(R.id.tv_num, item.inquiryBuyerNo ?: "")
            .setText(R.id.tv_car, item.inquiryBuyerCarInfo ?: "")
            .setText(R.id.tv_content, item.inquiryBuyerTitle ?: "")
            .setText(R.id.tv_shop, item.inquiryBuyerCompanyName ?: "")
            .setText(
                R.id.tv_time,
                TimeUtils.millis2String(item.createTime, "yyyy年MM月dd日 HH时mm分ss秒")
            )
            .setText(R.id.tv_look, "点击查看>>")
            .addOnClickListener(R.id.rl_root, R.id.tv_look)
    }

}
