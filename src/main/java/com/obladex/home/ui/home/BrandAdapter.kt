/*
 * Binds brand rows for a letter-grouped list. Each SortBean is cast to BrandItem, then its name,
 * letter header and selection mark are set. The root view is registered for the adapter's
 * child-click callback.
 */
package com.obladex.home.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.BrandItem
import com.obladex.home.R
import com.obladex.res.widget.side.SortBean

class BrandAdapter(data: MutableList<SortBean>) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_item_brand, data){

    /**
     * 选中位置
     */
    var position = -1

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Every item must be a BrandItem, because any other SortBean throws ClassCastException
        // here.
        val itemBinding = item as BrandItem

        helper.setText(R.id.tv_name, itemBinding.carBrand.brandName)
            .setText(R.id.letter_text, itemBinding.letter)
            .setGone(R.id.item_select, itemBinding.carBrand.selected)
            .addOnClickListener(R.id.ll_root)

        if (itemBinding.isTop){
            //头部显示字母
            helper.setGone(R.id.letter_text,true)
        } else{
            helper.setGone(R.id.letter_text,false)
        }
    }
}
