/*
 * Lists category groups as rows, each with a four-column grid, and keeps the single current pick
 * in pos (row) and itemPos (grid index), with -1 meaning none. Grid taps toggle an entry, unpick
 * the earlier one in whichever row holds it and pass the new pair to listener. updatePos sets a
 * pair from outside without calling listener.
 */
package com.obladex.home.ui.popup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CategoryContentItem

class TopCategoryAdapter(data: MutableList<CategoryContentItem>, var listener: (pos: Int, itemPos: Int) -> Unit) :
    BaseQuickAdapter<CategoryContentItem, BaseViewHolder>(R.layout.item_top_category, data) {
    var pos = -1
    var itemPos = -1
    override fun convert(helper: BaseViewHolder, item: CategoryContentItem) {
        val view = helper.getView<RecyclerView>(R.id.recycler)
        helper.setText(R.id.tv_letter, item.letter)
            .setGone(R.id.tv_letter, item.isTop)
        val mAdapter = ItemTopCategoryAdapter(item.content)
        // A fresh grid adapter is created on every bind, so position is reloaded from the stored
        // pick to keep same-row clearing working after rebinding.
        mAdapter.position = if (helper.layoutPosition == pos) itemPos else -1
        view.layoutManager = GridLayoutManager(view.context, 4)
        view.setHasFixedSize(false)
        view.adapter = mAdapter
        // Lets later taps in other rows and updatePos reach this row's grid.
        item.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, itPos ->
            mAdapter.data[itPos].selected = !mAdapter.data[itPos].selected
            mAdapter.notifyItemChanged(itPos)
            if (mAdapter.data[itPos].selected) {
                //选中了
                if (pos != helper.layoutPosition && pos != -1) {
                    // Example: with the pick at row 1, index 2, tapping index 0 in row 4 clears
                    // row 1's index 2 here and then stores 4 and 0.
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
            // Example in one row: with position 2, picking index 5 clears index 2 above, while
            // tapping index 5 again sends (-1, -1) and clears nothing.
            listener.invoke(pos, itemPos)
            mAdapter.position = itPos
        }

    }

    fun updatePos(pos: Int, itemPos: Int) {
        if (data.size <= 0) return
        // With both the new and the stored pos at -1, control goes to the else branch, where
        // neither step runs.
        if (pos == -1 && this.pos != -1) {
            //取消选择
            data[this.pos].adapter?.run {
                //取消之前选择
                this.data[this@TopCategoryAdapter.itemPos].selected = false
                this.notifyItemChanged(this@TopCategoryAdapter.itemPos)
            }
        } else {
            //重选
            if (this.pos != -1) {
                //取消之前选择
                data[this.pos].adapter?.run {
                    //取消之前选择
                    this.data[this@TopCategoryAdapter.itemPos].selected = false
                    this.notifyItemChanged(this@TopCategoryAdapter.itemPos)
                }
            }
            // If row pos has not been bound, its adapter is null and nothing is marked, yet the
            // pair is still stored below.
            if (pos != -1) {
                //选择
                data[pos].adapter?.run {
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
