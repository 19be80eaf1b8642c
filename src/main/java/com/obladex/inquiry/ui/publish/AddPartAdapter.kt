/*
 * Renders each inquiry part as a numbered row showing its name, quantity, remark, voice-note
 * length, 4S price and picture count, and writes quantity edits back into the adapter's list. The
 * voice and picture icons use a dark variant when a recording or images exist, and the plain one
 * otherwise. Several child views are registered for clicks that the host handles. Because rows are
 * recycled, each bind first removes the TextWatcher kept in the quantity field's tag before
 * attaching a new one.
 */
package com.obladex.inquiry.ui.publish

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.InquiryDetail
import com.obladex.inquiry.R

/**
 * Description: 添加配件
 */
class AddPartAdapter(data: MutableList<InquiryDetail>) : BaseQuickAdapter<InquiryDetail, BaseViewHolder>(R.layout.item_add_part, data) {

    override fun convert(helper: BaseViewHolder, item: InquiryDetail) {
        // Built as productInfo followed by a space and oem, so a part with only an oem starts with
        // a space.
        var skuInfo = ""
        item.productInfo?.let {
            if (!it.isNullOrBlank()) {
                skuInfo += item.productInfo
            }
        }
        item.oem?.let {
            if (!it.isNullOrBlank()) {
                skuInfo += " ${item.oem}"
            }
        }

        // layoutPosition is zero-based, so the fourth row shows "04" and the twelfth shows "12".
        var pick = helper.layoutPosition + 1
        helper.setText(R.id.tv_num, if (pick < 10) "0$pick" else "$pick")
                .setText(R.id.tv_name, skuInfo)
                .setText(R.id.et_num, "${item.num}")
                .setText(R.id.et_remark, if (item.remark.isNullOrEmpty()) "" else "备注：${item.remark!!}")
                .setGone(R.id.iv_epc,item.isEpc)
                .addOnClickListener(R.id.et_remark, R.id.iv_tall, R.id.iv_add, R.id.tv_name, R.id.tv_time, R.id.iv_delete,R.id.iv_epc)


        val recordImage = helper.getView<ImageView>(R.id.img_recorder)

        item.voiceTime?.apply {
            if (this != 0) {
                recordImage.setImageResource(R.mipmap.icon_yuying_beizhu_48_sel_black)
                // Seconds are shown as m:ss, so 7 becomes "0:07", 25 becomes "0:25" and 60 becomes
                // "1:00".
                when (this) {
                    10 -> { //10s
                        helper.setText(R.id.tv_time, "0:$this")
                    }
                    60 -> { //1min
                        helper.setText(R.id.tv_time, "1:00")
                    }
                    else -> {
                        if (this < 10) {
                            helper.setText(R.id.tv_time, "0:0$this")
                        } else {
                            helper.setText(R.id.tv_time, "0:$this")
                        }
                    }
                }
            } else {
                helper.setText(R.id.tv_time, "")
                recordImage.setImageResource(R.mipmap.icon_yuying_beizhu_48_sel)
            }
        } ?: helper.run {
            setText(R.id.tv_time, "")
            recordImage.setImageResource(R.mipmap.icon_yuying_beizhu_48_sel)
        }

        item.price?.apply {
            // A price of 0.0 or null leaves the label empty. Otherwise 12.5 is shown as
            // "4S价：¥12.50".
            if (this != 0.0) {
                val price = String.format("4S价：¥%.2f", item.price)
                helper.setText(R.id.tv_price, price)
            } else {
                helper.setText(R.id.tv_price, "")
            }
        } ?: helper.run {
            setText(R.id.tv_price, "")
        }

        val pictureImage = helper.getView<ImageView>(R.id.img_picture)
        item.images?.let {
            if (!it.isNullOrBlank()) {
                // The count is the number of comma-separated entries, so "a.jpg,b.jpg" shows "x2".
                val pictureList = it.split(",")
                helper.setText(R.id.tv_count, "x${pictureList.size}")
                pictureImage.setImageResource(R.mipmap.icon_tupian_beizhu_48_sel_black)
            } else {
                helper.setText(R.id.tv_count, "")
                pictureImage.setImageResource(R.mipmap.icon_tupian_beizhu_48_sel)
            }
        } ?: helper.run {
            setText(R.id.tv_count, "")
            pictureImage.setImageResource(R.mipmap.icon_tupian_beizhu_48_sel)
        }

        // EditText 动态监听
        val recycleNum = helper.getView<EditText>(R.id.et_num)
        // Without this removal, the watcher from an earlier bind would keep writing into whichever
        // item this recycled view showed before.
        if (recycleNum.tag != null && recycleNum.tag is TextWatcher) {
            recycleNum.removeTextChangedListener(recycleNum.tag as TextWatcher)
        }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var num = s.toString().trim()
                if (!num.isNullOrBlank()) {
                    // A quantity of 0 is reset to 1. The resulting setText fires this watcher
                    // again with "1", which then matches the stored num and changes nothing.
                    if (num.toLongOrNull() == 0L) {
                        recycleNum.setText("1")
                        data[helper.layoutPosition].num = 1L
                        return
                    }
                    // The row is looked up at edit time, not at bind time. Input that is not a
                    // number returns without changing num.
                    if (data[helper.layoutPosition].num.toString() != num) {
                        data[helper.layoutPosition].num = num.toLongOrNull() ?: return
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        recycleNum.addTextChangedListener(watcher)
        recycleNum.tag = watcher
    }
}
