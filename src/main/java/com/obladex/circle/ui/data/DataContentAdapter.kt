/*
 * Binds each CategoryEntity into an item_data_content row, loading the image from its content
 * value and showing its name. It registers ll_root as a child click target, so row taps reach the
 * adapter's item-child click listener.
 */
package com.obladex.circle.ui.data

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.circle.R
import com.obladex.circle.entity.CategoryEntity

class DataContentAdapter(data: List<CategoryEntity>) : BaseQuickAdapter<CategoryEntity, BaseViewHolder>(R.layout.item_data_content, data) {
    override fun convert(helper: BaseViewHolder,item: CategoryEntity?) {
        val ivHead = helper.getView<ImageView>(R.id.iv_head)
        ivHead.setUrl(item?.content)
        helper.getView<TextView>(R.id.category_name).text = item?.name
        helper.addOnClickListener(R.id.ll_root)
    }
}
