/*
 * Binds each selected brand to a row showing its logo, and registers the cover image as a child
 * click target so the host's item-child click listener receives taps on it.
 */
package com.obladex.manufacture.ui.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.SelectBrand

class SelectedBrandAdapter(data: List<SelectBrand>)
    : BaseQuickAdapter<SelectBrand, BaseViewHolder>(R.layout.mf_selected_brand, data) {

    override fun convert(helper: BaseViewHolder, item: SelectBrand?) {
        val brandCover = helper.getView<ImageView>(R.id.mf_brand_cover)
        brandCover.setUrl(item?.brand?.logo)

        helper.addOnClickListener(R.id.mf_brand_cover)
    }
}
