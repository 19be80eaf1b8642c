/*
 * Shows a single-choice brand list for a shop filter, with an alphabet side bar that follows
 * scrolling, and broadcasts each change as an event. The view model supplies letters and sorted
 * items through observables, which the fragment passes to the adapter, the side bar and a
 * SortUtil. The chosen brand name is kept in viewModel.oemBrand. Both a tap on a row and a reset
 * end in post(), which sends that name, or null, as a SelectCarEvent.
 */
package com.obladex.manufacture.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._post
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfShopFilterBrandFragmentBinding
import com.obladex.manufacture.entity.StoreCarBrandItem
import com.obladex.manufacture.event.Event
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortUtil

class ShopFilterBrandFragment : BaseFragment<MfShopFilterBrandFragmentBinding, ShopFilterBrandViewModel>() {

    /**
     * This is lateinit and assigned in initAdapter, so reset() and the observers depend on
     * initAdapter having run first.
     */
    private lateinit var mAdapter: ShopFilterBrandAdapter
    var tvLetter: TextView? = null
    private val sortUtil = SortUtil()
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.mf_shop_filter_brand_fragment
    }

    override fun initVariableId(): Int = BR.viewModel

    /**
     * This clears the brand and unselects the remembered row only while its index is still inside
     * the data. For example, position 3 after new data of size 2 skips the row update. It then
     * posts a null brand.
     */
    fun reset() {
        viewModel?.oemBrand = null
        if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
            (mAdapter.data[mAdapter.position] as StoreCarBrandItem).carBrand.selected = false
            mAdapter.notifyItemChanged(mAdapter.position)
        }
        post()
    }


    override fun initView() {
        tvLetter = rootView?.findViewById(R.id.letter_text)
        binding.cev.setTvError("暂无车型信息~")
        super.initView()
    }
    override fun initAdapter() {
        mAdapter = ShopFilterBrandAdapter(mutableListOf())
        binding.recycler?.layoutManager = LinearLayoutManager(binding.recycler!!.context)
        binding.recycler?.setHasFixedSize(true)
        binding.recycler?.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            val it = mAdapter.data[position] as StoreCarBrandItem
            // Tapping the selected row again turns it off, which also sets oemBrand to null.
            it.carBrand.selected = !it.carBrand.selected
            viewModel?.oemBrand =   if (it.carBrand.selected) it.carBrand.brandName else null
            mAdapter.notifyItemChanged(position)
            // Deselect the previously selected brand so only one stays selected
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                // A tap on the row that is already remembered is excluded here, so its toggle is
                // not undone. For example, previous 2 and tap 5 clears 2 and selects 5; tapping 5
                // again only turns 5 off.
                if (mAdapter.position != position) {
                    (mAdapter.data[mAdapter.position] as StoreCarBrandItem).carBrand.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position)
                }
            }
            // The tapped index is stored even when the tap turned the row off, so reset() may
            // later clear a row that is already unselected.
            mAdapter.position = position
            post()
        }
        binding.recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // On each scroll, SortUtil reports the letter of the group at the top. The
                // callback shows that letter and moves the side bar to the matching index.
                sortUtil.onScrolled(recyclerView, tvLetter, object : SideBarCallback {
                    override fun ScrollSideBar(letter: String, position: Int) {
                        tvLetter?.text = letter
                        binding.sb.let { binding ->
                            var letters = binding.letters
                            letters.forEachIndexed { index, s ->
                                if (s == letter) {
                                    binding.scroll(index)
                                    // This stops at the first entry equal to the letter.
                                    return@let
                                }
                            }
                        }
                    }

                    override fun ShowGroupTitle(showGroupTitle: Boolean?) {
                        // A null value is treated as hidden.
                        tvLetter?.visibility = if (showGroupTitle == true) View.VISIBLE else View.GONE
                    }
                })
            }
        })
    }

    /**
     * A null carName means no brand is chosen.
     */
    fun post() {
        val event = Event.SelectCarEvent()
        event.carName = viewModel?.oemBrand
        _post(event)
    }

    override fun initViewObservable() {

        viewModel?.resetEvent?.observe(this) {
            reset()
        }
        viewModel?.letterList?.observe(this) {
            // With letters, the side bar is rebuilt and its taps scroll the list through sortUtil.
            // With an empty or null list, the items and the bar are cleared.
            if (!it.isNullOrEmpty()) {
                binding.sb.reset(it)
                tvLetter?.visibility = View.VISIBLE

                binding.sb.setOnLetterChangedListener { index, letterText ->
                    sortUtil.onChange(index, letterText, binding.recycler)
                }
            } else {
                mAdapter.setNewData(mutableListOf())
                binding.sb.reset(mutableListOf())
                tvLetter?.visibility = View.GONE
            }
        }
        viewModel?.itemsEvent?.observe(this) {
            // sortUtil is given the same sortBeans list as the adapter, so that the letter
            // positions it uses line up with the rows shown.
            sortUtil.setDatas(it.sortBeans,it.map)
            mAdapter.setNewData(it.sortBeans)
        }


    }

    override fun initListener() {
        binding.ivBack1.setOnClickListener {
            val event = Event.SelectPositionEvent()
            event.position = -1
            _post(event)
        }
        binding.btReset.setOnClickListener {
            reset()
        }
        // Confirm posts the same event as back, because the brand was already posted on each tap.
        binding.btConfirm.setOnClickListener {
            val event = Event.SelectPositionEvent()
            event.position = -1
            _post(event)
        }
    }

    companion object {

        /**
         * launchType is stored in the arguments bundle under the key launch_type.
         */
        fun newInstance(launchType: Int): ShopFilterBrandFragment {
            val bundle = Bundle()
            bundle.putInt("launch_type", launchType)
            return ShopFilterBrandFragment().apply {
                this.arguments = bundle
            }
        }

    }

}
