/*
 * Builds the views for each processing record row in code, inside ll_root. A row holds an optional
 * time line, then one entry per detail item. Each detail item becomes plain text or, when its
 * image flag is 1, a horizontal row of a label followed by images that setPartImg builds from the
 * comma-separated content.
 */
package com.obladex.user.ui.claim

import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setPartImg
import com.obladex.user.R
import com.obladex.user.entity.ProcessRecord

class ProcessRecordAdapter(data: MutableList<ProcessRecord>) :
    BaseQuickAdapter<ProcessRecord, BaseViewHolder>(R.layout.item_process_record, data) {

    override fun convert(helper: BaseViewHolder, item: ProcessRecord) {
        val llRoot = helper.getView<LinearLayout>(R.id.ll_root)
        // Rows are recycled, so the previous item's added views must be cleared first or they
        // would pile up under the new ones.
        llRoot.removeAllViews()

        // This line is skipped when createTime is null. Otherwise TimeUtils formats the
        // millisecond value, and it is shown after a fixed label.
        item.createTime?.let {
            val tvTime = TextView(mContext)
            tvTime.setTextColor(ColorUtils.getColor(R.color.cl_font_464646))
            tvTime.textSize = 13f
            tvTime.text = "操作时间：" + TimeUtils.millis2String(it)
            llRoot.addView(tvTime)
        }

        val detailResultList = item.detailResultList
        if (detailResultList != null && detailResultList.isNotEmpty()) {
            detailResultList.forEach {
                // A titled item whose image flag is not 1 gives a single line "title:content". The
                // title is trimmed and a null content shows as nothing, e.g. title " Result " with
                // content "Approved" gives "Result:Approved".
                if (!it.title.isNullOrBlank()) {
                    if (it.image != 1) {
                        val tvContent = TextView(mContext)
                        tvContent.setTextColor(ColorUtils.getColor(R.color.cl_font_464646))
                        tvContent.textSize = 13f
                        tvContent.text = "${it.title?.trim()}:${it.content ?: ""}"
                        llRoot.addView(tvContent)
                    } else {
                        val llContent = LinearLayout(mContext)
                        llContent.orientation = LinearLayout.HORIZONTAL
                        val tvTitle = TextView(mContext)
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.cl_font_464646))
                        tvTitle.textSize = 13f
                        tvTitle.text = "${it.title}:"
                        llContent.addView(tvTitle)
                        val llImg = LinearLayout(mContext)
                        llImg.orientation = LinearLayout.HORIZONTAL
                        // The content is treated as a comma-separated list, e.g. "a.jpg,b.jpg"
                        // gives two entries, and null content passes an empty list. The label in
                        // this branch keeps the untrimmed title.
                        mContext.setPartImg(
                            llImg,
                            it.content?.split(",")?.toMutableList()
                                ?: mutableListOf<String>()
                        )
                        llContent.addView(llImg)
                        llRoot.addView(llContent)
                    }
                } else {
                    // An item without a title is dropped unless its content is non-blank. In that
                    // case the content alone is shown, as text or as images.
                    if (!it.content.isNullOrBlank()) {
                        if (it.image != 1) {
                            val tvContent = TextView(mContext)
                            tvContent.setTextColor(ColorUtils.getColor(R.color.cl_font_464646))
                            tvContent.textSize = 13f
                            tvContent.text = it.content ?: ""
                            llRoot.addView(tvContent)
                        } else {
                            val llContent = LinearLayout(mContext)
                            llContent.orientation = LinearLayout.HORIZONTAL
                            val tvTitle = TextView(mContext)
                            tvTitle.setTextColor(ColorUtils.getColor(R.color.cl_font_464646))
                            tvTitle.textSize = 13f
                            tvTitle.text = ""
                            llContent.addView(tvTitle)
                            val llImg = LinearLayout(mContext)
                            llImg.orientation = LinearLayout.HORIZONTAL
                            // Only this untitled image path passes 54f for the two extra
                            // setPartImg arguments. The titled image path calls it without them.
                            mContext.setPartImg(
                                llImg,
                                it.content?.split(",")?.toMutableList()
                                    ?: mutableListOf<String>(),
                                54f,
                                54f
                            )
                            llContent.addView(llImg)
                            llRoot.addView(llContent)
                        }
                    }
                }
            }
        }
    }
}
