/*
 * Binds MFLeast rows in a BaseQuickAdapter with the company name, its time text and an optional
 * level label image.
 */
package com.obladex.manufacture.ui.factory

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.MFLeast

class LatelyAdapter(data: MutableList<MFLeast>) :
    BaseQuickAdapter<MFLeast, BaseViewHolder>(R.layout.mf_lately_item, data) {
    override fun convert(helper: BaseViewHolder, item: MFLeast?) {
        helper.setText(R.id.name, item?.companyName)
            .setText(R.id.time_text, item?.time())
        // Clears the image first so a recycled row doesn't keep the previous item's label when
        // this item has no appLabel.
        helper.getView<ImageView>(R.id.mf_level_img).setImageDrawable(null)
        item?.factoryMember?.levelDetail?.appLabel?.let {
            val getView = helper.getView<ImageView>(R.id.mf_level_img)
            getView.setUrl(it)
        }
    }
}
