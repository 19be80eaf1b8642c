/*
 * Binds brand rows for a sorted side-index list: each row shows the brand name and its letter
 * header and reports taps on its root view as child clicks.
 */
package com.obladex.seller.enquiry.ui.enquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.res.widget.side.SortBean
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.entity.BrandItem

class BrandAdapter : BaseQuickAdapter<SortBean, BaseViewHolder> {

    constructor( data: MutableList<SortBean>):super(R.layout.item_enquiry_brand,data)

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Every item must be a BrandItem: a different SortBean makes this cast throw, and the cast
        // lets the brand field be read below.
        item as BrandItem

        helper.setText(R.id.tv_name,item.brand.name)
            .setText(R.id.tv_letter,item.letter)
                .setGone(R.id.tv_letter,item.isTop)
                .addOnClickListener(R.id.ll_root)

    }
}
