/*
 * Binds each Info to an item_home row for BaseQuickAdapter, writing its value and desc into two
 * text views; the adapter holds no other state.
 */
package com.obladex.seller.home.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.seller.home.R
import com.obladex.seller.home.entity.Info

class HomeAdapter(data: List<Info>) : BaseQuickAdapter<Info, BaseViewHolder>(R.layout.item_home, data){

      override fun convert(helper: BaseViewHolder, item: Info) {
            helper.run {
                  setText(R.id.tv_value, item.value)
                  setText(R.id.tv_desc, item.desc)
            }
      }

}
