/*
 * Shows two single-choice grids, brands and categories, that fill in a filter on the view model's
 * shared event object and post that event with _post after each change. The view model's list
 * events load each adapter, hide a section whose list is empty, and restore the index of any item
 * already marked selected. A tap toggles an item, clears the previously chosen one and stores the
 * new index in the adapter's position field. The adapters are lateinit, so reset and the list
 * observers rely on initAdapter having run first.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._post
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStoreSelectSelfBinding
import com.obladex.item.event.Event
import kotlinx.android.synthetic.main.fragment_store_select_self.*

class StoreSelectSelfFragment : BaseFragment<FragmentStoreSelectSelfBinding, StoreSelectViewModel>() {

    // The position field holds the index of the chosen item, or -1 when nothing is chosen; the
    // brand adapter's click handler and reset keep it in step with the items' selected flags.
    private lateinit var mBrandAdapter: ScBrandAdapter
    private lateinit var mCategoryAdapter: ScCategoryAdapter


    companion object {
        /**
         * The type argument is not used, so every call returns the same bare instance with no
         * arguments.
         */
        fun newInstance(type: Int = 0): StoreSelectSelfFragment {
            return StoreSelectSelfFragment()
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.fragment_store_select_self

    override fun initVariableId(): Int = BR.viewModel

    override fun initListener() {
        nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->

        })

        bt_reset.setOnClickListener {
            reset()

        }

        bt_confirm.setOnClickListener {
            _post(Event.SelectPositionEvent().apply {
                position = -1
            })
        }


    }

    // Clears every name on the event, including qualityName, which neither grid sets here, and
    // sets isReset to true so receivers can tell a reset from a selection. Both grids are then
    // cleared and the event is posted once; if the view model or its event is null, the grids are
    // still cleared but nothing is posted.
    fun reset() {
        viewModel?.event?.brandName = null
        viewModel?.event?.qualityName = null
        viewModel?.event?.categoryName = null
        viewModel?.event?.isReset = true


        mCategoryAdapter.position = -1
        mBrandAdapter.position = -1
        mCategoryAdapter.data.forEach { it.selected = false }
        mCategoryAdapter.notifyDataSetChanged()
        mBrandAdapter.data.forEach { it.selected = false }
        mBrandAdapter.notifyDataSetChanged()
        viewModel?.event?.let { _post(it) }
    }

    override fun initAdapter() {
        rv_brand?.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.setHasFixedSize(true)
            mBrandAdapter = ScBrandAdapter(mutableListOf())
            // For example, with item 2 chosen, tapping item 5 selects it, sets brandName,
            // deselects item 2 and stores 5; tapping item 5 again deselects it and sets brandName
            // to null, while position stays 5.
            mBrandAdapter.setOnItemChildClickListener { adapter, view, position ->
                mBrandAdapter.data[position].selected = !mBrandAdapter.data[position].selected
                mBrandAdapter.notifyItemChanged(position)

                if (mBrandAdapter.data[position].selected) {
                    // Show both names as "Cn/En" only when both are present
                    val brandName = if (mBrandAdapter.data[position].brandNameCn.isNullOrBlank())
                        // If the Chinese name is blank, the English name is used alone, and if
                        // only the English one is blank, the Chinese one is; a brand with both
                        // gives "Cn/En".
                        mBrandAdapter.data[position].brandNameEn!!
                    else if (mBrandAdapter.data[position].brandNameEn.isNullOrBlank())
                        mBrandAdapter.data[position].brandNameCn!!
                    else
                        "${mBrandAdapter.data[position].brandNameCn}/${mBrandAdapter.data[position].brandNameEn}"
                    viewModel?.event?.brandName = brandName
                } else
                    viewModel?.event?.brandName = null

                if (mBrandAdapter.position != -1 && mBrandAdapter.position != position) {
                    // The stored index may be stale after setNewData loads a shorter list, so it
                    // is only cleared while it is still within range.
                    if (mBrandAdapter.position < mBrandAdapter.data.size) {
                        mBrandAdapter.data[mBrandAdapter.position].selected = false
                        mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
                    }
                }

                mBrandAdapter.position = position
                // Marks the posted event as a user selection rather than a reset.
                viewModel?.event?.isReset = false
                viewModel?.event?.let { event -> _post(event) }
            }
            it.adapter = mBrandAdapter
        }



        rv_category?.let {
            val gridLayoutManager = GridLayoutManager(it.context, 3)
            it.layoutManager = gridLayoutManager
            it.setHasFixedSize(true)
            mCategoryAdapter = ScCategoryAdapter(mutableListOf())
            mCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
                mCategoryAdapter.data[position].selected = !mCategoryAdapter.data[position].selected
                mCategoryAdapter.notifyItemChanged(position)
                // This grid follows the same toggle-and-clear steps as the brand grid, but stores
                // categoryName unchanged.
                if (mCategoryAdapter.data[position].selected)
                    viewModel?.event?.categoryName = mCategoryAdapter.data[position].categoryName
                else
                    viewModel?.event?.categoryName = null

                if (mCategoryAdapter.position != -1 && mCategoryAdapter.position != position) {
                    if (mCategoryAdapter.position < mCategoryAdapter.data.size){
                        mCategoryAdapter.data[mCategoryAdapter.position].selected = false
                        mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                    }

                }

                mCategoryAdapter.position = position
                viewModel?.event?.isReset = false
                viewModel?.event?.let { event -> _post(event) }
            }
            it.adapter = mCategoryAdapter

        }

    }



    override fun initViewObservable() {
        // An external reset runs the same clearing as the reset button, including posting the
        // event.
        viewModel?.resetEvent?.observe(this, Observer {
            reset()
        })
        viewModel?.brandListEvent?.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                tv_brand.visibility = View.GONE
                rv_brand.visibility = View.GONE
            }else{
                tv_brand.visibility = View.VISIBLE
                rv_brand.visibility = View.VISIBLE
                var selected = false
                // If several incoming items are marked selected, the last one's index becomes the
                // position.
                it.forEachIndexed { index, brandName ->
                    if (brandName.selected) {
                        mBrandAdapter.position = index
                        selected = true
                    }
                }

                if (!selected) mBrandAdapter.position = -1

            }
            // Runs for empty lists too, so the grid is emptied along with being hidden.
            mBrandAdapter.setNewData(it)
        })
        viewModel?.categoryListEvent?.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                tv_category.visibility = View.GONE
                rv_category.visibility = View.GONE
            } else{
                tv_category.visibility = View.VISIBLE
                rv_category.visibility = View.VISIBLE
            }
            // This scan runs for empty lists too, leaving position at -1.
            var selected = false
            it.forEachIndexed { index, categoryName ->
                if (categoryName.selected) {
                    mCategoryAdapter.position = index
                    selected = true
                }
            }

            if (!selected) mCategoryAdapter.position = -1
            mCategoryAdapter.setNewData(it)
        })
    }

    override fun initData() {

    }

}
