/*
 * Binds each CategoryName row to its title and, when the row has third-level names, to a nested
 * two-column grid built from ItemStoreCenterCategoryAdapter. A tap on the row itself reaches the
 * activity through addOnClickListener. A tap inside the grid calls listener with the row's name
 * and the tapped child's name.
 */
package com.obladex.seller.user.ui.store

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.seller.user.R
import com.obladex.seller.user.entity.CategoryName

class StoreCenterCategoryAdapter(
    data: List<CategoryName>,
    private val listener: (String, String) -> Unit
) : BaseQuickAdapter<CategoryName, BaseViewHolder>(R.layout.item_seller_store_center_category, data) {

    override fun convert(helper: BaseViewHolder, item: CategoryName?) {
        helper
            .setText(R.id.tv_title, item?.categoryName)
            .addOnClickListener(R.id.rl_root)

        // Every bind of a row with children builds a fresh inner adapter. The else branch clears
        // the adapter so a recycled row does not keep showing a previous item's grid.
        if (!item?.threeCategoryName.isNullOrEmpty()) {
            val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
            val adapter = ItemStoreCenterCategoryAdapter(item?.threeCategoryName!!)
            recyclerView?.run {
                layoutManager = GridLayoutManager(context, 2)
                setHasFixedSize(true)
                this.adapter = adapter
            }

            // position indexes the inner adapter's data, so the second name always comes from this
            // row's own third-level list.
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.rl_root -> {
                        listener(
                            item?.categoryName!!,
                            adapter.data[position].categoryName!!
                        )
                    }
                }
            }
        } else {
            helper.getView<RecyclerView>(R.id.recycler)?.adapter = null
        }
    }
}
