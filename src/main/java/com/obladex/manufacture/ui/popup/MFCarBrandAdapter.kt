/*
 * Shows letter groups of car brands, each with its own four-column inner grid adapter. It keeps a
 * single selection across all groups as an outer index pos and an inner index itemPos, with -1
 * meaning none. Each bound group stores its child adapter on its item, so a later tap or an
 * updatePos call can clear a cell in another group. Taps report the new pair to the listener, and
 * updatePos sets or clears the highlight from outside.
 */
package com.obladex.manufacture.ui.popup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.CarBrandContentItem

class MFCarBrandAdapter(
    data: MutableList<CarBrandContentItem>,
    var listener: ((Int, Int) -> Unit)
) :
    BaseQuickAdapter<CarBrandContentItem, BaseViewHolder>(R.layout.mf_car_brand_popup_item, data) {

    /**
     * pos and itemPos change together; both are -1 when nothing is selected.
     */
    var pos = -1
    var itemPos = -1

    override fun convert(helper: BaseViewHolder, item: CarBrandContentItem) {
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        helper.setText(R.id.letter_text, item.letter)
            .setGone(R.id.letter_text, item.isTop)
        // A new child adapter is made on every bind and stored in item.adapter, so the cross-group
        // clearing always reaches the grid currently shown.
        val childAdapter = MFCarBrandItemAdapter(item.content)
        recycler.layoutManager = GridLayoutManager(recycler.context, 4)
        recycler.setHasFixedSize(false)
        recycler.adapter = childAdapter
        item.adapter = childAdapter
        LogUtils.d("test444", "赋值")

        // The lambda's itemPos shadows the field, which is why the field is written with the
        // this@MFCarBrandAdapter qualifier.
        childAdapter.setOnItemChildClickListener { adapter, view, itemPos ->
            childAdapter.data[itemPos].selected = !childAdapter.data[itemPos].selected
            childAdapter.notifyItemChanged(itemPos)
            if (childAdapter.data[itemPos].selected) {
                //父索引，子索引
                if (pos != -1 && (pos != helper.layoutPosition || this@MFCarBrandAdapter.itemPos != itemPos)) {
                    //还原上一个状态
                    (data[pos].adapter)?.let {
                        it.data[this@MFCarBrandAdapter.itemPos].selected = false
                        it.notifyItemChanged(this@MFCarBrandAdapter.itemPos)
                    }
                }
                pos = helper.layoutPosition
                this@MFCarBrandAdapter.itemPos = itemPos
            } else {
                // Tapping the already-selected cell deselects it, and the listener then receives
                // (-1,-1).
                pos = -1
                this@MFCarBrandAdapter.itemPos = -1
            }
            // childAdapter.position records the last tapped cell within this grid and is cleared
            // when a different cell in the same grid is tapped; it is updated only after the
            // listener runs.
            if (childAdapter.position != -1 && childAdapter.position != itemPos) {
                //还原上一个状态
                childAdapter.data[childAdapter.position].selected = false
                childAdapter.notifyItemChanged(childAdapter.position)
            }
            listener.invoke(pos, this@MFCarBrandAdapter.itemPos)
            childAdapter.position = itemPos
        }
    }

    /**
     * 更新点亮索引
     */
    fun updatePos(pos: Int, itemPos: Int) {
        // Does nothing while the list is empty.
        if (data.size <= 0) {
            return
        }
        // A pos of -1 clears the current highlight. Otherwise the old cell is cleared and the new
        // one lit: updatePos(1,0) with (3,2) stored turns off cell 2 of group 3 and lights cell 0
        // of group 1.
        if (pos == -1 && this.pos != -1) {
            //还原上一个状态
            (data[this.pos].adapter)?.let {
                it.data[this.itemPos].selected = false
                it.notifyItemChanged(this.itemPos)
            }
        } else {
            if (this.pos != -1) {
                //还原上一个状态
                (data[this.pos].adapter)?.let {
                    it.data[this.itemPos].selected = false
                    it.notifyItemChanged(this.itemPos)
                }
            }
            if (pos != -1) {
                //点亮
                (data[pos].adapter)?.let {
                    it.data[itemPos].selected = true
                    it.notifyItemChanged(itemPos)
                }
            }
        }
        // The pair is stored even when pos is -1, whatever itemPos was passed with it.
        this.pos = pos
        this.itemPos = itemPos
    }

}
