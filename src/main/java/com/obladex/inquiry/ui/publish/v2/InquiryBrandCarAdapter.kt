/*
 * Binds each SortBean row of the exact-inquiry brand list as a BrandCarItem. Each row gets a
 * nested three-column grid of its carBrand entries and a letter header. A grid tap resolves the
 * row at click time and passes the tapped CarBrand to listener.
 */
package com.obladex.inquiry.ui.publish.v2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.BrandCarItem
import com.obladex.base.entity.CarBrand
import com.obladex.base.ui.adapter.ItemBrandCarAdapter
import com.obladex.inquiry.R
import com.obladex.res.widget.side.SortBean

/**
 * desc : 精确询价-品牌车型
 */
class InquiryBrandCarAdapter(data: MutableList<SortBean>, var listener: (carBrand: CarBrand) -> Unit) : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_inquiry_brand_car, data) {

    var position = -1
    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Every item must be a BrandCarItem, or this cast throws ClassCastException.
        item as BrandCarItem
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        // A new grid adapter and layout manager are created on each bind.
        val adapter = ItemBrandCarAdapter(item.carBrand)
        recycler.layoutManager = GridLayoutManager(mContext, 3)
        recycler.setHasFixedSize(true)
        recycler.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            val i = data[helper.layoutPosition] as BrandCarItem
            listener.invoke(i.carBrand[position])
        }

        // The letter header is hidden when item.isTop is true.
        helper.setText(R.id.tv_letter, item.letter)
                .setGone(R.id.tv_letter, item.isTop)
    }
}
