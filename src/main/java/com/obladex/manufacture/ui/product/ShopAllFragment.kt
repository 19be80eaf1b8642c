/*
 * Shows a seller's product catalogue in a single RecyclerView that can switch between a one-column
 * list and a two-column staggered grid, with pull-to-refresh, load-more paging and filter
 * controls. The view model's switchBtnEvent drives change(), which builds a fresh adapter for the
 * chosen mode. listEvent then delivers pages into whichever adapter matches viewModel.switch. The
 * fragment and the view model share the flags refreshing and isNet and the paging fields in
 * reqStoreCenter, so the order in which those are set before appUserSearch() or a listEvent value
 * matters. Filter taps either edit reqStoreCenter and refresh, or post a SelectPositionEvent for
 * another screen to open a filter panel.
 */
package com.obladex.manufacture.ui.product

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext._post
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.base.widget.TopSmoothScroller
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfShopAllFragmentBinding
import com.obladex.manufacture.event.Event
import com.obladex.res.widget.CustomerErrorView
import java.util.concurrent.TimeUnit

class ShopAllFragment : BaseFragment<MfShopAllFragmentBinding, ShopAllViewModel>() {

    companion object {
        /**
         * The seller id travels in the arguments under "id"; initData() reads it back into
         * reqStoreCenter.sellerUserId.
         */
        fun newInstance(id: Long): ShopAllFragment {
            val fragment = ShopAllFragment()
            val bundle = Bundle()
            bundle.putLong("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.mf_shop_all_fragment

    override fun initVariableId(): Int = BR.viewModel

    private lateinit var mAdapter: ShopAllGridAdapter
    private lateinit var mListAdapter: ShopAllListAdapter
    /**
     * Set only by the list adapter's click handler; the grid handler leaves it unchanged.
     */
    var clickPosition = 0
    /**
     * Running sum of vertical scroll deltas in pixels, used to decide when the back-to-top button
     * appears; it is reset to 0 when a refreshed page has fewer than 8 items.
     */
    var totalScrollY = 0
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // For example, scrolling down 600 and then 500 gives 1100, which shows ivTop;
            // scrolling back up 200 gives 900, which hides it again.
            totalScrollY += dy
            if (totalScrollY <= 0) {
                binding.ivTop.visibility = View.GONE
            } else {
                if (totalScrollY <= 1000) {
                    binding.ivTop.visibility = View.GONE
                } else {
                    binding.ivTop.visibility = View.VISIBLE
                }
            }
        }

        // Dragging and idle are forwarded to the host activity's animal(), with true and false
        // respectively; the settling state is ignored, so the last value set stays in effect
        // during a fling.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    (activity as? BaseActivity<*, *>)?.animal(false)
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    (activity as? BaseActivity<*, *>)?.animal(true)
                }
            }
        }
    }
    /**
     * flag 1 selects the linear list; any other value selects the grid. Each call replaces the
     * adapter for that mode with a new empty one, so the caller must refill it, as the
     * switchBtnEvent observer does.
     */
    private fun change(flag: Int) {
        if (flag == 1) {
            binding.ivList.setImageResource(R.mipmap.icon_daliebiao_48_dark)
            binding.recycler.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.setHasFixedSize(true)
                mListAdapter = ShopAllListAdapter(ArrayList())
                mListAdapter.setLoadMoreView(CustomLoadMoreView())
                mListAdapter.setOnItemChildClickListener { adapter, view, position ->
                    clickPosition = position
                    when (view.id) {
                        R.id.ll_root -> {
                            // Missing ids fall back to -1, so the detail screen is always
                            // launched, even for incomplete items. Only the first entry of
                            // positionsList is passed as the seller position.
                            var productId = mListAdapter.data[position].id ?: -1
                            var userId = mListAdapter.data[position].userId ?: -1
                            var carInfo =
                                mListAdapter.data[position].positionsList?.firstOrNull()?.id ?: -1
                            var activeId =
                                mListAdapter.data[position].activeId
                                    ?: -1
                            ArouterCenter.launchProductDetail(
                                id = productId,
                                sellerPositionsId = carInfo,
                                buyerUserId = userId,
                                activeId = activeId
                            )
                        }
                    }
                }
                it.adapter = mListAdapter
                // Load-more only calls appUserSearch() with refreshing left as it is; the
                // listEvent observer then treats the result as an appended page.
                mListAdapter.setOnLoadMoreListener(
                    { viewModel?.appUserSearch() },
                    binding.recycler
                )
            }
        } else {
            binding.ivList.setImageResource(R.mipmap.icon_xiaoliebiao_48_dark)
            binding.recycler.let {
                // Two columns, stacked vertically, with items of uneven height.
                it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                it.setHasFixedSize(true)
                mAdapter = ShopAllGridAdapter(ArrayList())
                mAdapter.setLoadMoreView(CustomLoadMoreView())
                mAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.ll_root -> {
                            var productId = mAdapter.data[position].id ?: -1
                            var userId = mAdapter.data[position].userId ?: -1
                            var carInfo =
                                mAdapter.data[position].positionsList?.firstOrNull()?.id ?: -1
                            var activeId =
                                mAdapter.data[position].activeId
                                    ?: -1
                            ArouterCenter.launchProductDetail(
                                id = productId,
                                sellerPositionsId = carInfo,
                                buyerUserId = userId,
                                activeId = activeId
                            )
                        }
                    }
                }
                it.adapter = mAdapter
                mAdapter.setOnLoadMoreListener(
                    { viewModel?.appUserSearch() },
                    binding.recycler
                )
            }
        }
        // Removed first, so the one listener is attached once however often the layout switches.
        binding.recycler.removeOnScrollListener(scrollListener)
        binding.recycler.addOnScrollListener(scrollListener)
    }

    /**
     * Shows the chosen car brand, or the default label when isHas is false, and switches the arrow
     * icon and text style between highlighted and plain.
     */
    fun updateCar(isHas: Boolean, text: String) {
        binding.tvCar.text = text
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            if (isHas) R.mipmap.icon_shixinjiantou_20_red_down else R.mipmap.icon_shixinjiantou_20_dark
        )
        drawable?.let {
            // setCompoundDrawables draws nothing for a drawable without bounds, so they are set
            // here from its minimum size.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        binding.tvCar.setCompoundDrawables(null, null, drawable, null)
        //颜色
        if (Build.VERSION.SDK_INT >= 23) {
            // TextView.setTextAppearance(int) exists only from API 23, so older devices get the
            // colour and a fake bold applied by hand instead.
            binding.tvCar.setTextAppearance(
                if (isHas) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12
            )
        } else {
            binding.tvCar.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isHas) R.color.colorPrimary else R.color.fontColorPrimary
                )
            )
            binding.tvCar.paint.isFakeBoldText = isHas
        }
    }

    /**
     * Highlights the sort label and tints its icon whenever any sort or filter is active; the
     * listEvent observer decides this.
     */
    private fun updateSort(isHas: Boolean) {
        //颜色
        if (Build.VERSION.SDK_INT >= 23) {
            binding.tvSort.setTextAppearance(
                if (isHas) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12
            )
        } else {
            binding.tvSort.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isHas) R.color.colorPrimary else R.color.fontColorPrimary
                )
            )
            binding.tvSort.paint.isFakeBoldText = isHas
        }
        binding.ivSort.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                if (isHas) R.color.colorPrimary else R.color.fontColorPrimary
            )
        )
    }

    override fun initData() {
        // A missing arguments bundle yields -1 as the seller id.
        viewModel?.reqStoreCenter?.sellerUserId = arguments?.getLong("id") ?: -1
        // The saved location is a JSON SpLocation in shared preferences; only its city name is
        // copied into the request, and a blank or absent entry leaves the address unchanged.
        sp().getString("location")?.takeIf { it.isNotBlank() }?.apply {
            gson().fromJson(this, SpLocation::class.java).let {
                viewModel?.reqStoreCenter?.address = it.cityName ?: ""
            }
        }
        viewModel?.getUserConfig()
    }

    override fun initRefresh() {
        binding.refresh.setOnRefreshListener { onRefresh() }
    }

    /**
     * Finishing any pending load-more first stops its footer from staying stuck while page 1 is
     * reloaded. The isInitialized checks are needed because an adapter exists only after its mode
     * has been shown once.
     */
    private fun onRefresh() {
        if (::mAdapter.isInitialized) mAdapter.loadMoreComplete()
        if (::mListAdapter.isInitialized) mListAdapter.loadMoreComplete()
        // Setting the page to 1 and refreshing to true before the search makes the listEvent
        // observer replace the data instead of appending it.
        viewModel?.reqStoreCenter?.currentPage = 1
        viewModel?.refreshing = true
        viewModel?.appUserSearch()
    }

    /**
     * Does nothing if the RecyclerView has no layout manager yet. TopSmoothScroller is given the
     * target position, so index 0 returns to the first item.
     */
    fun smooth(index: Int = 0) {
        val mScroller = TopSmoothScroller(context)
        mScroller.targetPosition = index
        binding.recycler.run {
            layoutManager?.let {
                it.startSmoothScroll(mScroller)
            }
        }
    }

    /**
     * The checkbox's visibility doubles as the on/off state of the filter that the llYh handler
     * toggles.
     */
    private fun updateCb(selected: Boolean) {
        binding.cb.visibility = if (selected) View.VISIBLE else View.GONE
        //颜色
        if (Build.VERSION.SDK_INT >= 23) {
            binding.tvNeed.setTextAppearance(
                if (selected) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12
            )
        } else {
            binding.tvNeed.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (selected) R.color.colorPrimary else R.color.fontColorPrimary
                )
            )
            binding.tvNeed.paint.isFakeBoldText = selected
        }
    }

    override fun initListener() {
        binding.ivTop.setOnClickListener {
            smooth(0)
        }
        binding.llYh.setOnClickListener {
            // Toggling on sets productDataEnum to 3 and toggling off clears it to null; either way
            // the list reloads from page 1.
            if (binding.cb.visibility != View.VISIBLE) {
                updateCb(true)
                viewModel?.reqStoreCenter?.productDataEnum = 3
            } else {
                updateCb(false)
                viewModel?.reqStoreCenter?.productDataEnum = null
            }
            onRefresh()
        }
        binding.ivList.setOnClickListener {
            // Flips between 1 (list) and 2 (grid); a null view model leaves nothing to flip.
            viewModel?.switch = if (viewModel?.switch == 1) 2 else 1
            viewModel?.updateSwitch()

        }
        // throttleFirst ignores further taps for 2 seconds after one is handled, so one burst of
        // taps posts only one event. Position 0 is used for sort, and llCar below uses 1.
        binding.llSort.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                //打开筛选类型
                _post(Event.SelectPositionEvent().also { it.position = 0 })
            }
        binding.llCar.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                //打开筛选类型
                _post(Event.SelectPositionEvent().also { it.position = 1 })
            }
    }

    override fun initViewObservable() {
        viewModel?.switchBtnEvent?.observe(this, Observer {
            //是否列表
            change(it)
            // Until both modes have been built at least once, one adapter is still uninitialized
            // and there is nothing to copy, so the observer returns after change() has set up the
            // new layout.
            if (!::mAdapter.isInitialized || !::mListAdapter.isInitialized) {
                return@Observer
            }
            //列表显示已编辑好的数据
            if (viewModel?.switch == 1) {
                viewModel?.isNet = false
                if (mAdapter.data.isNullOrEmpty()) {
                    viewModel?.reqStoreCenter?.currentPage = 1
                    viewModel?.listEvent?.value = ArrayList()
                } else {
                    // LiveData.setValue delivers to an active observer before it returns, so
                    // refreshing is true only while this replay runs; that makes the observer call
                    // setNewData instead of addData.
                    viewModel?.refreshing = true
                    viewModel?.listEvent?.value = mAdapter.data
                    viewModel?.refreshing = false
                }
            } else {
                viewModel?.isNet = false
                // An empty grid-to-list copy resets currentPage to 1 in the list branch above, but
                // this list-to-grid branch leaves currentPage as it is.
                if (mListAdapter.data.isNullOrEmpty()) {
                    viewModel?.listEvent?.value = ArrayList()
                } else {
                    viewModel?.refreshing = true
                    viewModel?.listEvent?.value = mListAdapter.data
                    viewModel?.refreshing = false
                }
            }
        })
        viewModel?.listEvent?.observe(this, Observer {
            // Before the view model is marked inited, an empty result only clears productDataEnum
            // and does not touch the adapters or the sort styling.
            if (viewModel?.inited == false && it.isNullOrEmpty()) {
                viewModel?.reqStoreCenter?.productDataEnum = null
                return@Observer
            }

            // The sort label is highlighted if a start time is set, or if any of the quality,
            // brand or category names is non-blank; it is plain only when all four are empty.
            if (viewModel?.reqStoreCenter?.startTime != null) {
                updateSort(true)
            } else {
                updateSort(
                    if (viewModel?.reqStoreCenter?.qualityName.isNullOrBlank().not()) {
                        true
                    } else {
                        if (viewModel?.reqStoreCenter?.brandName.isNullOrBlank().not()) {
                            true
                        } else {
                            viewModel?.reqStoreCenter?.categoryName.isNullOrBlank().not()
                        }
                    }
                )
            }

            //列表模式
            if (it != null) {
                if (viewModel?.switch == 1) {
                    // An empty page shows the "no products" view only on page 1; an empty later
                    // page leaves the existing items in place and falls through to loadMoreEnd
                    // below.
                    if (it.size == 0) {
                        if (viewModel?.reqStoreCenter?.currentPage == 1) {
                            mListAdapter.setEmptyView(CustomerErrorView(requireContext()).apply {
                                    setTvError("未查询到相关商品~")
                            })
                            mListAdapter.setNewData(ArrayList())
                        }
                    } else {
                        // On a refresh, currentPage advances only for real network results
                        // (isNet), so the next load-more asks for page 2. A replayed list from a
                        // mode switch keeps its page.
                        if (viewModel?.refreshing!!) {
                            if (viewModel?.isNet == true) viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                            // A short first page cannot scroll far enough for the back-to-top
                            // button, so the scroll sum and the button are reset along with the
                            // data.
                            if (it.size < 8) {
                                totalScrollY = 0
                                binding.ivTop.visibility = View.GONE
                            }
                            mListAdapter.setNewData(it)
                        } else if (!viewModel?.refreshing!!) {
                            // When not refreshing, page 1 replaces the data without moving the
                            // page counter; any later page advances the counter and appends.
                            if (viewModel?.reqStoreCenter?.currentPage == 1) {
                                mListAdapter.setNewData(it)
                            } else {
                                viewModel?.reqStoreCenter?.currentPage =
                                    viewModel?.reqStoreCenter?.currentPage!! + 1
                                mListAdapter.addData(it)
                            }

                        }
                    }
                    // A page shorter than pageSize means no more data, so load-more ends. For
                    // example, with a pageSize of 20 and 12 items, loadMoreEnd is called; with 20
                    // items, loadMoreComplete is called and another load can follow. The
                    // refreshing flag is passed as loadMoreEnd's argument.
                    if (it.size < viewModel?.reqStoreCenter?.pageSize!!) {
                        mListAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    } else {
                        mListAdapter.loadMoreComplete()
                    }
                } else {
                    // The grid branch repeats the list logic above, applied to the grid adapter.
                    if (it.size == 0) {
                        if (viewModel?.reqStoreCenter?.currentPage == 1) {
                            mAdapter.setEmptyView(CustomerErrorView(requireContext()).apply {
                                setTvError("未查询到相关商品~")
                            })
                            mAdapter.setNewData(ArrayList())
                        }
                    } else {
                        if (viewModel?.refreshing!!) {
                            if (viewModel?.isNet == true) viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                            if (it.size < 8) {
                                totalScrollY = 0
                                binding.ivTop.visibility = View.GONE
                            }
                            mAdapter.setNewData(it)
                        } else if (!viewModel?.refreshing!!) {
                            if (viewModel?.reqStoreCenter?.currentPage == 1) {
                                mAdapter.setNewData(it)
                            } else {
                                viewModel?.reqStoreCenter?.currentPage =
                                    viewModel?.reqStoreCenter?.currentPage!! + 1
                                mAdapter.addData(it)
                            }

                        }
                    }
                    if (it.size < viewModel?.reqStoreCenter?.pageSize!!) {
                        mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }
            }
        })
        viewModel?.finishTaskEvent?.observe(this, Observer {
            // Stops the pull-to-refresh animation whenever the view model signals that its task is
            // finished.
            binding.refresh.finishRefresh()
        })
        viewModel?.carNameEvent?.observe(this, Observer {
            // A blank brand name restores the default "汽车品牌" label in the plain style; any other
            // name is shown highlighted.
            if (it.isNullOrBlank()) {
                updateCar(false, "汽车品牌")
            } else {
                updateCar(true, it)
            }
        })
    }
}
