/*
 * Lists letter groups of car brands, and each row hosts its own nested RecyclerView of that
 * group's CarBrand entries. A tap in one nested list selects that brand. It clears the other
 * selections in its group and in the previously tapped group, then reports the chosen CarBrand to
 * listener.
 */
package com.obladex.base.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.BrandCarItem
import com.obladex.base.entity.CarBrand
import com.obladex.res.widget.side.SortBean

class BrandCarAdapter(
    val context: Context,
    data: List<SortBean>,
    var listener: (carBrand: CarBrand) -> Unit
) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_brand_car, data) {

    var position = -1
    /**
     * Outer layout position of the group holding the current selection, or -1 before any tap.
     */
    private var lastPosition = -1

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        val brandCarItem = item as BrandCarItem
        val recycler: RecyclerView = helper.getView(R.id.recycler)
        // A new nested adapter is built on every bind, so the nested list always reflects this
        // group's current selected flags.
        val itemBrandCarAdapter = ItemBrandCarNameAdapter(context, brandCarItem.carBrand)
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.setHasFixedSize(true)
        recycler.adapter = itemBrandCarAdapter

        itemBrandCarAdapter.setOnItemClickListener { adapter, view, position ->
            LogUtils.e("BrandCarAdapter", "layoutPosition = " + helper.layoutPosition)
            // Looked up by the row's layout position at tap time, not by the bound item.
            val clickedBrandCarItem = data.get(helper.layoutPosition) as BrandCarItem
            var index = 0
            for (carBrand in clickedBrandCarItem.carBrand) {
                if (carBrand.selected) {
                    clickedBrandCarItem.carBrand.get(index).selected = false
                    itemBrandCarAdapter.notifyItemChanged(index)
                }
                index++
            }
            clickedBrandCarItem.carBrand.get(position).selected = true
            itemBrandCarAdapter.notifyItemChanged(position)
            // Example: with lastPosition 2, a tap in group 5 clears group 2's flags, rebinds row 2
            // and sets lastPosition to 5; a second tap in group 5 skips this block.
            if (lastPosition != helper.layoutPosition) {
                if (lastPosition != -1) {
                    val lastBrandCarItem = data.get(lastPosition) as BrandCarItem
                    var i = 0
                    for (carBrand in lastBrandCarItem.carBrand) {
                        if (carBrand.selected) {
                            lastBrandCarItem.carBrand.get(i).selected = false
                        }
                        i++
                    }
                    notifyItemChanged(lastPosition)
                }
                lastPosition = helper.layoutPosition
            }
            listener(clickedBrandCarItem.carBrand.get(position))
        }

        helper.setText(R.id.letter_text, brandCarItem.letter)
        //如果是最上面的一项则显示letter_text
        if (brandCarItem.isTop) {
            helper.setGone(R.id.letter_text, true)
        } else {
            helper.setGone(R.id.letter_text, false)
        }
    }

}
