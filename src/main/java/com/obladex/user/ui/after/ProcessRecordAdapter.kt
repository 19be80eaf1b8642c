/*
 * Renders each returned record as a stack of views built in code inside the row's ll_root
 * container. convert clears the container and adds an operation-time line. It then walks the
 * record's detail list and appends one view per detail. The title, the content and the isImage
 * flag decide whether a detail becomes a plain text line or a row with a label and a strip of
 * images. Images go through the setPartImg extension on the context, which fills a horizontal
 * layout from a list of URLs.
 */
package com.obladex.user.ui.after

import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setPartImg
import com.obladex.user.R
import com.obladex.user.entity.ReturnedRecordEntity

class ProcessRecordAdapter(data:List<ReturnedRecordEntity>) : BaseQuickAdapter<ReturnedRecordEntity, BaseViewHolder>(R.layout.item_process_record, data) {

    override fun convert(helper: BaseViewHolder, item: ReturnedRecordEntity) {

        val ll_root = helper.getView<LinearLayout>(R.id.ll_root)
        // Rows are recycled, so views added for an earlier item must be removed first; without
        // this, every rebind would stack new lines under the old ones.
        ll_root.removeAllViews()
        // createTime is passed to millis2String as milliseconds; when it is null, no time line is
        // shown.
        item.createTime?.let {
            val item_text :TextView=TextView(mContext)
            item_text.setTextColor(ColorUtils.getColor(R.color.cl_font_464646))
            item_text.textSize = 13f
            item_text.text = "操作时间："+TimeUtils.millis2String(it)
            ll_root.addView(item_text)
        }

        // A null or empty detail list leaves the row with only the time line, or with nothing if
        // the time is also missing.
        if (!item.returnedRecordDetails.isNullOrEmpty()) {
            item.returnedRecordDetails!!.forEach { returnedRecordDetailEntity ->
                if (!returnedRecordDetailEntity.title.isNullOrBlank()){
                    // Only the value 1 selects the image layout; any other value, including null,
                    // is shown as text.
                    if (returnedRecordDetailEntity.isImage == 1){
                        val layout=LinearLayout(mContext)
                        layout.orientation=LinearLayout.HORIZONTAL
                        val item_text :TextView=TextView(mContext)
                        item_text.setTextColor(ColorUtils.getColor(R.color.cl_font_464646))
                        item_text.textSize = 13f
                        item_text.text = returnedRecordDetailEntity.title+":"
                        layout.addView(item_text)
                        val multiViewLayout=LinearLayout(mContext)
                        multiViewLayout.orientation=LinearLayout.HORIZONTAL
                        // content is read as a comma-separated URL list, so "a.jpg,b.jpg" gives
                        // two images; null content gives an empty list.
                        val url = returnedRecordDetailEntity.content?.split(",")?.toMutableList()
                                ?: mutableListOf()
                        // Uses setPartImg's default image size, unlike the untitled branch below,
                        // which passes 54 by 54.
                        mContext.setPartImg(multiViewLayout,url)
                        layout.addView(multiViewLayout)
                        ll_root.addView(layout)
                    }else{
                        val item_text :TextView=TextView(mContext)
                        item_text.setTextColor(ColorUtils.getColor(R.color.cl_font_464646))
                        item_text.textSize = 13f
                        // Null content shows the bare title with a trailing colon, for example
                        // "Reason:".
                        item_text.text = returnedRecordDetailEntity.title+":"+(returnedRecordDetailEntity.content?:"")
                        ll_root.addView(item_text)
                    }
                }else if (!returnedRecordDetailEntity.content.isNullOrBlank()){
                    if (returnedRecordDetailEntity.isImage == 1){
                        val layout=LinearLayout(mContext)
                        layout.orientation=LinearLayout.HORIZONTAL
                        val item_text :TextView=TextView(mContext)
                        item_text.setTextColor(ColorUtils.getColor(R.color.cl_font_464646))
                        item_text.textSize = 13f
                        // The empty label keeps the same two-child row shape as the titled image
                        // branch.
                        item_text.text = ""
                        layout.addView(item_text)
                        val multiViewLayout=LinearLayout(mContext)
                        multiViewLayout.orientation=LinearLayout.HORIZONTAL
                        val url = returnedRecordDetailEntity.content?.split(",")?.toMutableList()
                                ?: mutableListOf()
                        mContext.setPartImg(multiViewLayout,url, width = 54f, height = 54f)
                        layout.addView(multiViewLayout)
                        ll_root.addView(layout)
                    }else{
                        val item_text :TextView=TextView(mContext)
                        item_text.setTextColor(ColorUtils.getColor(R.color.cl_font_464646))
                        item_text.textSize = 13f
                        // content is non-blank in this branch, so the empty-string fallback never
                        // applies.
                        item_text.text = "${returnedRecordDetailEntity.content ?: ""}"
                        ll_root.addView(item_text)
                    }
                }
            }
        }
    }

}
