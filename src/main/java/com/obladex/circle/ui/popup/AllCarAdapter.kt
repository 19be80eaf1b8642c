/*
 * Shows car brands grouped by letter, each row holding its own four-column grid, and keeps one
 * selection across all rows. pos is the row and itemPos the grid index of the current pick, both
 * -1 for none. Every grid adapter is saved on its row item during binding, so another row's pick
 * can be cleared. Taps inside a grid and calls to updatePos both move the pick, and the listener
 * hears each tap's new pair.
 */
package com.obladex.circle.ui.popup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.circle.R
import com.obladex.circle.entity.CarBrandContentItem

class AllCarAdapter(data: MutableList<CarBrandContentItem>, var listener:(Int, Int)->Unit) : BaseQuickAdapter<CarBrandContentItem, BaseViewHolder>(R.layout.item_all_car, data) {

    var pos = -1
    var itemPos = -1

    override fun convert(helper: BaseViewHolder, item: CarBrandContentItem) {
        var recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        helper.setText(R.id.tv_letter, item.letter)
            .setGone(R.id.tv_letter, item.isTop)

        // A new grid adapter is made on every bind, replacing the one stored on the item.
        var mAdapter = ItemAllCarAdapter(item.content)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        recyclerView.setHasFixedSize(false)

        recyclerView.adapter = mAdapter

        item.adapter = mAdapter
        LogUtils.d("test444", "赋值")

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.data[position].selected = !mAdapter.data[position].selected
            mAdapter.notifyItemChanged(position)


            if (mAdapter.data[position].selected) {
                // Selecting here clears the previous pick in any row, if that row's grid has
                // been bound.
                if (pos != -1 && (pos != helper.layoutPosition || itemPos != position)) {
                    var adapter = data[pos].adapter
                    adapter?.let {
                        adapter!!.data[itemPos].selected = false
                        adapter!!.notifyItemChanged(itemPos)
                    }

                }
                pos = helper.layoutPosition
                itemPos = position
            } else {
                pos = -1
                itemPos = -1
            }


            // Also clears the grid's own last tapped cell when a different cell in the same grid
            // is tapped.
            if (mAdapter.position != -1 && mAdapter.position != position) {
                mAdapter.data[mAdapter.position].selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            listener?.invoke(pos, itemPos)

            // Stored after the listener runs, so the next tap in this grid can find the cell to
            // clear.
            mAdapter.position = position
        }
    }


    /**
     * Moves the pick from outside: it clears the current pick, then marks (pos, itemPos) if pos is
     * not -1. Only rows bound so far have an adapter to update, but the pair is stored either way.
     */
    fun updatePos(pos: Int, itemPos: Int) {
        // With no rows, nothing is cleared and the stored pair is left unchanged.
        if (data.size <= 0) return

        if (pos == -1 && this.pos != -1) {
            var adapter = data[this.pos].adapter
            adapter?.let {
                adapter!!.data[this.itemPos].selected = false
                adapter!!.notifyItemChanged(this.itemPos)
            }

        } else {
            if (this.pos != -1) {
                var adapter = data[this.pos].adapter
                adapter?.let {
                    adapter!!.data[this.itemPos].selected = false
                    adapter!!.notifyItemChanged(this.itemPos)
                }
            }

            if (pos != -1) {
                var adapter = data[pos].adapter
                adapter?.let {
                    adapter!!.data[itemPos].selected = true
                    adapter!!.notifyItemChanged(itemPos)
                }
            }
        }

        this.pos = pos
        this.itemPos = itemPos
    }

}
