/*
 * Shows a list of car brands with an alphabetical side bar, lets the user keep one brand selected,
 * and broadcasts the chosen brand name as an event. The view model's search type picks which
 * adapter is attached to the single recycler: shop mode uses StoreBrandAdapter with
 * StoreCarBrandItem rows, and manufacture mode uses StoreBrandAllAdapter with BrandItem rows.
 * View-model observers feed it data: letterList drives the side bar, and itemsEvent hands the
 * sorted rows to the shared SortUtil and the active adapter. Each tap and each reset first writes
 * viewModel.oemBrand and then calls post, so the event carries the current brand name or null. The
 * adapter only exists once searchTypeEvent has emitted, and until then setNewData calls on it do
 * nothing.
 */
package com.obladex.manufacture.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.BrandItem
import com.obladex.base.ext._post
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfShopSearchBrandFragmentBinding
import com.obladex.manufacture.entity.StoreCarBrandItem
import com.obladex.manufacture.event.Event
import com.obladex.manufacture.ui.product.StoreBrandAdapter
import com.obladex.manufacture.ui.product.StoreBrandAllAdapter
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortItem
import com.obladex.res.widget.side.SortUtil

class SearchProductBrandFragment : BaseFragment<MfShopSearchBrandFragmentBinding, SearchProductBrandViewModel>() {
    companion object {
        /**
         * The arguments bundle is attached but always empty.
         */
        fun newInstance(): SearchProductBrandFragment {
            val args = Bundle()
            val fragment = SearchProductBrandFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.mf_shop_search_brand_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        val bundle: Bundle? = arguments
    }

    /**
     * Clears the brand and the selected row of the active mode's adapter, then posts, so listeners
     * receive a null carName.
     */
    fun reset() {
        viewModel?.oemBrand = null
        if (viewModel?.searchTypeEvent?.value == SearchProductBrandViewModel.SEARCH_IN_SHOP) {
            // The size check skips a stale index: if position is 5 but the list was replaced with
            // 3 rows, no row is touched, and position is still set to -1 below.
            if (mAdapter != null && mAdapter?.position != -1 && mAdapter?.position!! < mAdapter?.data!!.size) {
                val item = mAdapter?.data?.get(mAdapter?.position!!) as StoreCarBrandItem
                item.carBrand.selected = false
                mAdapter?.notifyItemChanged(mAdapter?.position!!)
            }
            // A position of -1 means no row is tracked, which the click handlers and this method
            // both test for.
            mAdapter?.position = -1
        }
        if (viewModel?.searchTypeEvent?.value == SearchProductBrandViewModel.SEARCH_IN_MANUFACTURE) {
            if (mAllAdapter != null && mAllAdapter?.position != -1 && mAllAdapter?.position!! < mAllAdapter?.data!!.size) {
                val item = mAllAdapter?.data?.get(mAllAdapter?.position!!) as BrandItem
                item.carBrand.selected = false
                mAllAdapter?.notifyItemChanged(mAllAdapter?.position!!)
            }
            mAllAdapter?.position = -1
            // With lastPosition back at 0, the next itemsEvent in manufacture mode scrolls to the
            // top.
            lastPosition = 0
        }
        post()
    }

    /**
     * Shared by the scroll listener, the side bar listener and the itemsEvent observer, which
     * passes it each new sorted list and its map.
     */
    private val sortUtil = SortUtil()
    /**
     * Index of the row most recently switched on in manufacture mode, used to restore the scroll
     * position when a new list arrives.
     */
    private var lastPosition = 0

    override fun initView() {
        tvLetter = rootView?.findViewById(R.id.letter_text)
        // Sets the message shown by the empty-state view.
        requireView().findViewById<CustomerErrorView>(R.id.cev).setTvError("\u6682\u65e0\u8f66\u578b\u4fe1\u606f~")
        super.initView()
    }


    override fun initAdapter() {
        super.initAdapter()
        // The listener belongs to the RecyclerView, not to an adapter, so it keeps working when
        // the adapter is swapped for the other mode.
        requireView().findViewById<RecyclerView>(R.id.recycler)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                sortUtil.onScrolled(recyclerView,
                    tvLetter,
                    object : SideBarCallback {
                        // Because forEachIndexed is inline, the return leaves ScrollSideBar
                        // itself, so the side bar scrolls only to the first letter that matches.
                        override fun ScrollSideBar(letter: String, position: Int) {
                            tvLetter?.text = letter
                            requireView().findViewById<SideBar>(R.id.sb).letters.forEachIndexed { index, s ->
                                if (s == letter) {
                                    requireView().findViewById<SideBar>(R.id.sb).scroll(index)
                                    return
                                }
                            }
                        }

                        // A null flag is treated as hidden.
                        override fun ShowGroupTitle(isShow: Boolean?) {
                            tvLetter?.visibility = if (isShow == true) View.VISIBLE else View.GONE
                        }
                    }
                )
            }
        })
    }

    private var mAdapter: StoreBrandAdapter? = null
    /**
     * Runs on each shop-mode emission, replacing any earlier adapter, so the earlier adapter's
     * tracked position is dropped with it.
     */
    fun initBrandAdapter() {
        mAdapter = StoreBrandAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val storeCarBrand = adapter.data[position] as StoreCarBrandItem
            // Tapping the row that is already selected switches it off and clears oemBrand.
            storeCarBrand.carBrand.selected = !storeCarBrand.carBrand.selected
            if (storeCarBrand.carBrand.selected) {
                viewModel?.oemBrand = storeCarBrand.carBrand.brandName
            } else {
                viewModel?.oemBrand = null
            }
            mAdapter?.notifyItemChanged(position)
            // The old row is cleared only if it differs from the tapped one and is still in range.
            // Example: position 2, tap 5, so row 2 is cleared, rows 2 and 5 are redrawn, and
            // position becomes 5.
            if (mAdapter?.position != -1 && (mAdapter?.position ?: -1) < (mAdapter?.data?.size ?: 0) && mAdapter?.position != position) {
                mAdapter?.let {
                    val item = it.data[it.position] as StoreCarBrandItem
                    item.carBrand.selected = false
                    mAdapter?.notifyItemChanged(it.position)
                }
            }
            // Position records the tapped row even when that tap switched it off, so a later tap
            // elsewhere sets that row to false once more.
            mAdapter?.position = position
            post()
        }
    }

    private var mAllAdapter: StoreBrandAllAdapter? = null
    /**
     * Same flow as the shop adapter, and it also keeps lastPosition for restoring the scroll
     * position.
     */
    fun initBrandAllAdapter() {
        mAllAdapter = StoreBrandAllAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAllAdapter
        }
        mAllAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val storeCarBrand = adapter.data[position] as BrandItem
            storeCarBrand.carBrand.selected = !storeCarBrand.carBrand.selected
            if (storeCarBrand.carBrand.selected) {
                // Only a tap that switches a row on moves lastPosition, so switching it off keeps
                // the old scroll target.
                lastPosition = position
            }
            if (storeCarBrand.carBrand.selected) {
                viewModel?.oemBrand = storeCarBrand.carBrand.brandName
            } else {
                viewModel?.oemBrand = null
            }
            mAllAdapter?.notifyItemChanged(position)
            if (mAllAdapter != null) {
                if (mAllAdapter!!.position != -1 && mAllAdapter!!.position < mAllAdapter!!.data!!.size && mAllAdapter!!.position != position) {
                    // The stored row is checked against both item types, and only a matching type
                    // has its flag cleared.
                    val item: Any = mAllAdapter!!.data[mAllAdapter!!.position]
                    if (item is StoreCarBrandItem) {
                        item.carBrand.selected = false
                    }
                    if (item is BrandItem) {
                        item.carBrand.selected = false
                    }
                    mAllAdapter!!.notifyItemChanged(mAllAdapter!!.position)
                }
                mAllAdapter!!.position = position
            }
            post()
        }
    }

    /**
     * Sends the current oemBrand as carName, and null stands for no brand selected.
     */
    fun post() {
        val carEvent = Event.SelectSearchCarEvent()
        carEvent.carName = viewModel?.oemBrand
        _post(carEvent)
    }

    private  var tvLetter : TextView?=null
    override fun initViewObservable() {
        // Each emission builds a fresh empty adapter for the new mode, and data comes later
        // through itemsEvent.
        viewModel?.searchTypeEvent?.observe(
            this,
            Observer { type ->
                if (type == SearchProductBrandViewModel.SEARCH_IN_SHOP) {
                    initBrandAdapter()
                }
                if (type == SearchProductBrandViewModel.SEARCH_IN_MANUFACTURE) {
                    initBrandAllAdapter()
                }
            }
        )
        // The view model can trigger the same reset as the reset button.
        viewModel?.resetEvent?.observe(this, Observer {
            LogUtils.e("mAllAdapter", "reset")
            reset()
        })
        // A non-empty list reloads the side bar, shows the letter label and rebinds the side bar
        // so it scrolls the recycler through sortUtil. An empty list clears the active adapter and
        // the side bar and hides the label.
        viewModel?.letterList?.observe(this, Observer { list ->
            if (!list.isNullOrEmpty()) {
                requireView().findViewById<SideBar>(R.id.sb).reset(list)
                //竖线 悬浮字母试图
                tvLetter?.visibility = View.VISIBLE
                requireView().findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { index, s ->
                    sortUtil.onChange(
                        index,
                        s,
                        requireView().findViewById<RecyclerView>(R.id.recycler)
                    )
                }
            } else {
                if (viewModel?.searchTypeEvent?.value == SearchProductBrandViewModel.SEARCH_IN_SHOP) {
                    mAdapter?.setNewData(arrayListOf())
                }
                if (viewModel?.searchTypeEvent?.value == SearchProductBrandViewModel.SEARCH_IN_MANUFACTURE) {
                    mAllAdapter?.setNewData(arrayListOf())
                }
                requireView().findViewById<SideBar>(R.id.sb).reset(arrayListOf())
                tvLetter?.visibility = View.GONE
            }
        })
        // Manufacture mode scrolls to two rows above lastPosition when that result is positive.
        // For example, 7 gives 5, while 2 gives 0, which is not positive, so it stays at 2.
        viewModel?.itemsEvent?.observe(
            this,
            Observer<SortItem> { item ->
                //每次都是从这里set数据
                sortUtil.setDatas(
                    item.sortBeans,
                    item.map
                )
                if (viewModel?.searchTypeEvent?.value == SearchProductBrandViewModel.SEARCH_IN_SHOP) {
                    mAdapter?.setNewData(item.sortBeans)
                }
                if (viewModel?.searchTypeEvent?.value == SearchProductBrandViewModel.SEARCH_IN_MANUFACTURE) {
                    mAllAdapter?.setNewData(item.sortBeans)
                    binding.run {
                        recycler.scrollToPosition(if (lastPosition - 2 > 0) lastPosition - 2 else lastPosition)
                    }
                }
            }
        )
    }

    /**
     * The back icon and the confirm button both post the same close-drawer event. Reset clears the
     * selection and posts no close event.
     */
    override fun initListener() {
        //关闭侧边栏
        requireView().findViewById<ImageView>(R.id.iv_back_1)
            .setOnClickListener {
                val carEvent = Event.DrawLayoutEvent()
                carEvent.open = false
                _post(carEvent)
            }
        requireView().findViewById<TextView>(R.id.bt_reset)
            .setOnClickListener {
                reset()
            }
        requireView().findViewById<TextView>(R.id.bt_confirm)
            .setOnClickListener {
                val carEvent = Event.DrawLayoutEvent()
                carEvent.open = false
                _post(carEvent)
            }
    }

}
