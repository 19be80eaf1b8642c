/*
 * Lists brand groups as rows, each holding its own four-column grid, and tracks one picked entry
 * across all groups in pos (row) and itemPos (index in that row's grid), with -1 for none. A tap
 * in a grid toggles the entry, clears the previous pick and reports the new pair to listener.
 * updatePos applies a pair chosen from outside without calling listener.
 */
package com.obladex.home.ui.popup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CarBrandContentItem

class TopCarAdapter(data: MutableList<CarBrandContentItem>, var listener: (pos: Int, itemPos: Int) -> Unit) :
    BaseQuickAdapter<CarBrandContentItem, BaseViewHolder>(R.layout.item_top_car, data) {
    var pos = -1
    var itemPos = -1
    override fun convert(helper: BaseViewHolder, item: CarBrandContentItem) {
        val view = helper.getView<RecyclerView>(R.id.recycler)
        helper.setText(R.id.tv_letter, item.letter)
            .setGone(R.id.tv_letter, item.isTop)
        val mAdapter = ItemTopCarAdapter(item.content)
        // Each bind makes a new grid adapter, so its position is restored from the stored pick
        // here. The same-row clearing below depends on it after a row is rebound.
        mAdapter.position = if (helper.layoutPosition == pos) itemPos else -1
        view.layoutManager = GridLayoutManager(view.context, 4)
        view.setHasFixedSize(false)
        view.adapter = mAdapter
        // Stored on the item so that taps in other rows and updatePos can reach this row's grid.
        item.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, itPos ->
            mAdapter.data[itPos].selected = !mAdapter.data[itPos].selected
            mAdapter.notifyItemChanged(itPos)
            if (mAdapter.data[itPos].selected) {
                //选中了
                if (pos != helper.layoutPosition && pos != -1) {
                    data[pos].adapter?.run {
                        //取消上一个选择
                        this.data[itemPos].selected = false
                        this.notifyItemChanged(itemPos)
                    }
                }
                pos = helper.layoutPosition
                itemPos = itPos
            } else {
                //反选
                pos = -1
                itemPos = -1
            }
            //刷新同组其他项
            if (mAdapter.position != -1 && mAdapter.position != itPos) {
                //取消同组其他项的选中
                mAdapter.data[mAdapter.position].selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            // Same-row example: with position 3, picking item 0 clears item 3 above, while tapping
            // item 3 again instead sends (-1, -1) and skips that clearing.
            listener.invoke(pos, itemPos)
            mAdapter.position = itPos
        }

    }

    fun updatePos(pos: Int, itemPos: Int) {
        if (data.size <= 0) return
        if (pos == -1 && this.pos != -1) {
            //取消选择
            data[this.pos].adapter?.run {
                //取消之前选择
                this.data[this@TopCarAdapter.itemPos].selected = false
                this.notifyItemChanged(this@TopCarAdapter.itemPos)
            }
        } else {
            //重选
            if (this.pos != -1) {
                //取消之前选择
                data[this.pos].adapter?.run {
                    this.data[this@TopCarAdapter.itemPos].selected = false
                    this.notifyItemChanged(this@TopCarAdapter.itemPos)
                }
            }
            // Rows not yet bound have no adapter, so ?.run skips them, but the pair is still
            // stored below for convert to restore as position.
            if (pos != -1) {
                //选择
                data[pos].adapter?.run {
                    //选择
                    this.data[itemPos].selected = true
                    this.notifyItemChanged(itemPos)
                    this.position = itemPos
                }
            }
        }
        this.pos = pos
        this.itemPos = itemPos

    }
}
