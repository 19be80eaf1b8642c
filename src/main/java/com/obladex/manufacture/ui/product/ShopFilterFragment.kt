/*
 * Filter panel for a product listing with two three-column grids, one for brands and one for
 * categories. Each tap toggles a row and writes the row's name, or null when it is deselected,
 * into the view model's event object, then posts that event. Each adapter keeps its last-tapped
 * index in a position field, so the row tapped before can be cleared and only one row stays
 * selected. The view model supplies the category rows and a reset signal. Reset clears every name
 * and posts the event again.
 */
package com.obladex.manufacture.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._post
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfShopFilterFragmentBinding
import com.obladex.manufacture.event.Event
import com.obladex.manufacture.ui.search.PsAttAdapter
import com.obladex.manufacture.ui.search.ScCategoryAdapter

class ShopFilterFragment : BaseFragment<MfShopFilterFragmentBinding, ShopFilterViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.mf_shop_filter_fragment
    }

    override fun initVariableId(): Int {

        return BR.viewModel
    }

    override fun initData() {
        arguments?.getInt("type", 0)
    }

    override fun initListener() {
        binding.btReset.setOnClickListener {
            reset()
        }

        binding.btConfirm.setOnClickListener {
            var event=Event.SelectPositionEvent()
            event.position=-1
            event._post()
        }

    }

    /**
     * Nulls all three names and sets isReset to true, so receivers can tell this post apart from a
     * user pick. Only the category adapter's position is cleared here.
     */
    fun reset(){
        viewModel?.event?.brandName=null
        viewModel?.event?.qualityName=null
        viewModel?.event?.categoryName=null
        viewModel?.event?.isReset=true
        // With -1, the next category tap finds no earlier row to deselect.
        mCategoryAdapter.position=-1
        viewModel?.event?._post()
    }

    private lateinit var mBrandAdapter: PsAttAdapter
    private lateinit var mCategoryAdapter:ScCategoryAdapter
    override fun initAdapter() {
        //品牌
        binding.rvBrand.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            mBrandAdapter = PsAttAdapter(mutableListOf()).apply {
                setOnItemChildClickListener { adapter, view, position ->
                    mBrandAdapter.data[position].selected = !mBrandAdapter.data[position].selected
                    mBrandAdapter.notifyItemChanged(position)
                    if (mBrandAdapter.data[position].selected) {
                        // The shown name depends on which names are blank. For example, Cn "A" and
                        // En "B" give "A/B". A blank Cn gives the En value alone, which must then
                        // be non-null. A blank En gives Cn alone.
                        var brandShowName = ""
                        if (data[position].brandNameCn.isNullOrBlank()) {
                            brandShowName = data[position].brandNameEn!!
                        } else {
                            brandShowName = if (data[position].brandNameEn.isNullOrBlank()) {
                                data[position].brandNameCn!!
                            } else {
                                "${data[position].brandNameCn}/${data[position].brandNameEn}"
                            }
                        }
                        viewModel?.event?.brandName = brandShowName
                    } else {
                        viewModel?.event?.brandName = null
                    }
                    // The earlier row is cleared only if it differs from the tapped row and its
                    // index is still below data.size. The list may have been replaced by a shorter
                    // one since that tap.
                    if (mBrandAdapter.position != -1) {
                        if (mBrandAdapter.position != position&&mBrandAdapter.position<mBrandAdapter.data.size) {
                            mBrandAdapter.data[mBrandAdapter.position].selected = false
                            mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
                        }
                    }
                    // Stored even when the row was just deselected. A later tap on another row
                    // then sets an already false flag, which changes nothing.
                    mBrandAdapter.position = position

                    // A false value marks the post as a user selection rather than a reset.
                    viewModel?.event?.isReset=false
                    viewModel?.event?._post()
                }
            }
            adapter = mBrandAdapter
        }

        //分类
        binding.rvCategory.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            mCategoryAdapter = ScCategoryAdapter(mutableListOf()).apply {
                setOnItemChildClickListener { adapter, view, position ->
                    mCategoryAdapter.data[position].selected = !mCategoryAdapter.data[position].selected
                    mCategoryAdapter.notifyItemChanged(position)
                    if (mCategoryAdapter.data[position].selected) {
                        viewModel?.event?.categoryName = mCategoryAdapter.data[position].categoryName

                    } else {
                        viewModel?.event?.categoryName = null
                    }
                    if (mCategoryAdapter.position != -1) {
                        if (mCategoryAdapter.position != position&&mCategoryAdapter.position<mCategoryAdapter.data.size) {
                            mCategoryAdapter.data[mCategoryAdapter.position].selected = false
                            mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                        }
                    }
                    mCategoryAdapter.position = position

                    viewModel?.event?.isReset=false
                    viewModel?.event?._post()
                }
            }
            adapter = mCategoryAdapter
        }



    }

    override fun initViewObservable() {
        viewModel?.resetEvent?.observe(this, Observer {
            reset()
        })
        viewModel?.brandListEvent?.observe(this, Observer {

        })
        // The title and grid are hidden together when the list is null or empty, and shown
        // together otherwise.
        viewModel?.categoryListEvent?.observe(this, Observer {
            if (it.isNullOrEmpty()){
                binding.tvCategory.visibility = View.GONE
                binding.rvCategory.visibility = View.GONE
            }else{
                binding.tvCategory.visibility = View.VISIBLE
                binding.rvCategory.visibility = View.VISIBLE
            }

            // The adapter's position is rebuilt from the incoming selected flags so the
            // single-selection clearing matches the new data. For example, if only row 2 is
            // selected, position becomes 2. If several rows are selected, the last one wins. If
            // none is selected, position becomes -1.
            var hasSelect = false
            it.forEachIndexed { index, psCategoryObject ->
                if (psCategoryObject.selected) {
                    hasSelect = true
                    mCategoryAdapter.position = index
                }
            }
            if (!hasSelect) mCategoryAdapter.position = -1
            mCategoryAdapter.setNewData(it)
        })

    }

    companion object {
        /**
         * The type is stored under "type" in the arguments, where initData reads it back with a
         * default of 0.
         */
        fun newInstance(type:Int = 0) = ShopFilterFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }
}
