/*
 * Shows a near full-screen grid of categories, four per row, tracking one selected item and
 * reporting a tapped index through listener before closing. The adapter's position field holds the
 * selected index, or -1 for none, and each item's selected flag follows it. setData must run
 * before updatePosition or updateAll, since both index into data.
 */
package com.obladex.circle.ui.popup

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.circle.R
import com.obladex.circle.entity.CategoryEntity
import razerdp.basepopup.BasePopupWindow

class AllCategoryPopup(context: Context, var listener: ((position: Int) -> Unit)) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_all_category)
        setBackground(0)
        setWidth(ScreenUtils.getScreenWidth())
        // Height leaves 100dp of the screen uncovered.
        setHeight(ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(100f))
        initView()
    }

    /**
     * With position 2 selected, updatePosition(5) marks item 5, clears item 2, then stores 5;
     * passing the already selected index changes no flag.
     */
    fun updatePosition(position: Int) {
        if (!mAdapter.data[position].selected) {
            mAdapter.data[position].selected = !mAdapter.data[position].selected
            mAdapter.notifyItemChanged(position)
        }

        if (mAdapter.position != -1) {
            if (mAdapter.position != position) {
                mAdapter.data[mAdapter.position].selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
        }

        mAdapter.position = position
    }

    fun updateAll(flag: Boolean) {
        // Throws when position is -1, so setData calls this only for a non-empty list.
        mAdapter.data[mAdapter.position].selected = flag
        mAdapter.notifyItemChanged(mAdapter.position)
    }

    /**
     * lateinit has no initializer, so the adapter built by initView inside init is kept even
     * though this declaration follows the init block.
     */
    lateinit var mAdapter: AllCategoryAdapter
    fun setData(list: List<CategoryEntity>) {
        val l: MutableList<CategoryEntity> = ArrayList()
        l.addAll(list)
        mAdapter.setNewData(l)
        // The first item starts selected. An empty list leaves nothing selected.
        mAdapter.position = if (l.isEmpty()) -1 else 0
        if (l.isNotEmpty()) updateAll(true)
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.root_layout).setOnClickListener { dismiss() }
        val view = findViewById<RecyclerView>(R.id.recycler)
        mAdapter = AllCategoryAdapter(ArrayList())
        view.apply {
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(false)
            adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mAdapter.position != position) {
                // Clears the old selection first: with position 2, tapping 5 clears 2, marks 5,
                // reports 5 and dismisses.
                updateAll(false)

                mAdapter.data[position].selected = !mAdapter.data[position].selected
                mAdapter.notifyItemChanged(position)

                if (mAdapter.data[position].selected) {
                    listener.invoke(position)
                    dismiss()
                }

                if (mAdapter.position != -1) {
                    if (mAdapter.position != position) {
                        mAdapter.data[mAdapter.position].selected = false
                        mAdapter.notifyItemChanged(mAdapter.position)
                    }
                }

                mAdapter.position = position
            } else {
                // Tapping the already selected item reports it again and closes without changing
                // any flag.
                listener.invoke(position)
                dismiss()
            }
        }
    }

}
