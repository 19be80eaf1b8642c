/*
 * Binds each ThreeCategoryName to an item_item_store_center_category row, showing categoryName in
 * tv_title and registering rl_root for the adapter's child-click callback.
 */
package com.obladex.seller.user.ui.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.seller.user.R
import com.obladex.seller.user.entity.ThreeCategoryName

class ItemStoreCenterCategoryAdapter(
        data: List<ThreeCategoryName>) : BaseQuickAdapter<ThreeCategoryName,BaseViewHolder>(R.layout.item_item_store_center_category, data) {

    override fun convert(helper: BaseViewHolder, item: ThreeCategoryName?) {
        helper.setText(R.id.tv_title,item?.categoryName)
                .addOnClickListener(R.id.rl_root)
    }
}
