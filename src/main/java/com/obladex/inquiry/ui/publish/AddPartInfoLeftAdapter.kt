/*
 * Sets each detail row's title. It uses productInfo when present, otherwise a fixed label chosen
 * by which of voice and images are non-blank. The close icon is registered as a child click, so
 * taps reach the activity's removal handler.
 */
package com.obladex.inquiry.ui.publish

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.InquiryDetail
import com.obladex.inquiry.R

class AddPartInfoLeftAdapter(data: List<InquiryDetail>) :
    BaseQuickAdapter<InquiryDetail, BaseViewHolder>(R.layout.item_add_part_info_left, data) {
    override fun convert(helper: BaseViewHolder, item: InquiryDetail?) {
        // The first true branch wins, and the last four cover every voice/images combination, so
        // each row, even a null item, gets a title.
        when{
            item?.productInfo.isNullOrBlank().not() -> helper.setText(
                R.id.tv_title,
                item?.productInfo ?: ""
            )
            item?.voice.isNullOrBlank()&&item?.images.isNullOrBlank() -> helper.setText(
                R.id.tv_title,
                "暂无信息"
            )
            item?.voice.isNullOrBlank()&&item?.images.isNullOrBlank().not() -> helper.setText(
                R.id.tv_title,
                "配件图片"
            )
            item?.voice.isNullOrBlank().not() &&item?.images.isNullOrBlank()-> helper.setText(
                R.id.tv_title,
                "配件语音"
            )
            item?.voice.isNullOrBlank().not() &&item?.images.isNullOrBlank().not()-> helper.setText(
                R.id.tv_title,
                "语音图片"
            )
        }


        helper.addOnClickListener(R.id.iv_close)

    }
}
