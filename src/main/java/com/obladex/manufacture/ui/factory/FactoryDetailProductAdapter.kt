/*
 * Binds product search results into cards showing an image, up to four car names and one OEM line.
 * The OEM line merges primary and replacement numbers, and "暂无~" is shown when a field is empty.
 */
package com.obladex.manufacture.ui.factory

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.ProductEsResult
import com.obladex.res.widget.round.RoundedImageView

class FactoryDetailProductAdapter(data: List<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(
        R.layout.mf_factory_detail_product_item,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        helper.getView<RoundedImageView>(R.id.iv_logo).setUrl("" + item.image)

        if(item.carNames.isNullOrEmpty()){
            helper.setText(R.id.tv_car,"暂无~")
        }else {
            // Shows only the first four names, joined by "、".
            helper.setText(R.id.tv_car,item.carNames?.take(4)?.joinToString("、"))
        }

        // Worked example: oems "A1" with replacements [B2, C3] gives "A1 B2 C3". If oems is null,
        // the line is "B2 C3". If both are empty or blank, it falls back to "暂无~".
        var oem = item.oems
        val replaceOem = item.replaceOemsList?.joinToString(" ")
        if (!replaceOem.isNullOrEmpty()){
            oem = if (oem.isNullOrEmpty()) replaceOem else "$oem $replaceOem"
        }
        helper.setText(R.id.tv_oem,"OEM："+"${oem.takeIf {!it.isNullOrBlank() }?:"暂无~"}")
            .addOnClickListener(R.id.ll_root)
    }
}
