/*
 * Binds each SubassemblyImageEntity to a grid cell, loading its imageUrl into iv_bg and showing
 * picName as the caption.
 */
package com.obladex.epc.ui.structure

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.epc.R
import com.obladex.epc.entity.SubassemblyImageEntity

class StructureStep2Adapter(data: MutableList<SubassemblyImageEntity>) :
    BaseQuickAdapter<SubassemblyImageEntity, BaseViewHolder>(R.layout.item_structure_step_2, data) {
    override fun convert(helper: BaseViewHolder, item: SubassemblyImageEntity) {
        val iv = helper.getView<ImageView>(R.id.iv_bg)
        // The string template turns a null imageUrl into the text "null" instead of passing null.
        iv.setUrl("${item.imageUrl}")
        helper.setText(R.id.tv_name, item.picName)
    }
}
