/*
 * Fills each row of item_enquiry_msg from one enquiry message: buyer number, car info, title,
 * seller store name, creation time and a fixed details label. It also registers the row root so
 * that taps reach the adapter's child-click listener.
 */
package com.obladex.im.ui.msg

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.rong.entity.EnquiryMessage
import com.obladex.im.R

class EnquiryMsgAdapter(data: MutableList<EnquiryMessage>) :
    BaseQuickAdapter<EnquiryMessage,
            BaseViewHolder>(R.layout.item_enquiry_msg, data) {

    override fun convert(helper: BaseViewHolder, item: EnquiryMessage) {
        // A missing text field shows as an empty string. createTime is formatted as epoch
        // milliseconds into a Chinese date-time pattern.
        helper.setText(R.id.tv_num, item?.inquiryBuyerNo ?: "")
            .setText(R.id.tv_car, item?.inquiryBuyerCarInfo ?: "")
            .setText(R.id.tv_content, item?.inquiryBuyerTitle ?: "")
            .setText(R.id.tv_shop, item?.inquirySellerStoreName ?: "")
            .setText(R.id.tv_time, TimeUtils.millis2String(item.createTime, "yyyy年MM月dd日 HH时mm分ss秒"))
            .setText(R.id.tv_look, "查看详情>>")
            .addOnClickListener(R.id.rl_root)

    }
}
