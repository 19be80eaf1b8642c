/*
 * Shows one store's products in one of two layouts, a single-column list or a two-column staggered
 * grid, and pages through them with the view model's appUserSearch. Results come back through
 * listEvent, and listObserved writes them into the adapter that matches viewModel.switch. When
 * switchBtnEvent fires, change builds a fresh adapter for the new layout, and the data held by the
 * other adapter is replayed through listEvent. Paging depends on flags shared with the view model:
 * reqStoreCenter.currentPage, refreshing and isNet. A refresh must reset them before appUserSearch
 * runs, so that the results replace the list instead of being appended to it.
 */
package com.obladex.item.ui.store

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragment
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext._post
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.base.widget.TopSmoothScroller
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStoreAllV2Binding
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.event.Event
import com.obladex.res.widget.CustomerErrorView
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_store_all_v2.*
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity

/**
 * Hosts the store product list along with its filter bar (preferential toggle, sort, car brand),
 * the layout switch button and the back-to-top button.
 */
class AllV2Fragment : BaseFragment<FragmentStoreAllV2Binding, AllV2FragmentViewModel>() {
    /**
     * Adapter for the grid layout. It is kept after switching to the list layout so that its rows
     * can be replayed into the list adapter on the next switch.
     */
    private var mAdapter: AllV2Adapter? = null
    /**
     * Adapter for the list layout. Only this adapter handles add-to-cart, arrival notice and
     * inquiry clicks.
     */
    private var mListAdapter: AllListV2Adapter? = null
    /**
     * Set only by list-layout child clicks. The noticeEvent observer reads it to mark that row as
     * subscribed, so grid clicks never change it.
     */
    var clickPosition = 0
    /**
     * Running sum of vertical scroll deltas in pixels, used to decide whether iv_top is shown. It
     * is reset whenever the layout is rebuilt or a short page is loaded.
     */
    var totalScrollY = 0
    /**
     * Kept so that change can detach the previous listener before attaching a new one. Without
     * this, listeners would pile up on each switch and every scroll would be added to totalScrollY
     * more than once.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_store_all_v2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Rebuilds the RecyclerView for flag 1 (list) or any other value (grid). Each call installs a
     * new, empty adapter, so the caller has to refill it afterwards, as the switchBtnEvent
     * observer does.
     */
    private fun change(flag: Int) {
        if (flag == 1) {//list模式
            iv_list.setImageResource(R.mipmap.icon_daliebiao_48_dark)
            val recycler = recycler
            if (recycler != null) {
                recycler.layoutManager = LinearLayoutManager(recycler.context)
                recycler.setHasFixedSize(true)
                val listAdapter = AllListV2Adapter(ArrayList())
                // Records the tapped row first, so that a later noticeEvent can find the row to
                // update.
                listAdapter.setOnItemChildClickListener { _, view, position ->
                    clickPosition = position
                    when (view.id) {
                        R.id.ll_root -> {
                            // A sys_type of 2 opens the seller-side detail page. Everyone else
                            // gets the buyer detail page, which takes the first position id and
                            // the active id, each falling back to -1L when absent.
                            if (sp().getInt("sys_type") == 2) {
                                ArouterCenter.launchSellerItemDetail(
                                    listAdapter.data[position].id!!
                                )
                            } else {
                                ArouterCenter.launchItemDetail(
                                    listAdapter.data[position].id!!,
                                    listAdapter.data[position].positionsList?.firstOrNull()?.id ?: -1L,
                                    activeId = listAdapter.data[position].activeId ?: -1L
                                )
                            }
                        }
                        R.id.ll_drop -> {
                            // The replacement OEM popup opens only when the row actually has
                            // replacement entries.
                            if (!listAdapter.data[position].replaceOemsList.isNullOrEmpty()) {
                                ReplaceOemPopup(
                                    recycler.context,
                                    listAdapter.data[position].replaceOemsList ?: ArrayList()
                                ).showPopupWindow(view)
                            }
                        }
                        // The action depends on the row. With a non-zero price, an in-stock row
                        // (isStock 1) is added to the cart, and an out-of-stock row that is not
                        // yet subscribed (isStock 0, isArrival 0) asks for an arrival notice. With
                        // a zero price, the same notice is offered for unsubscribed out-of-stock
                        // rows, and any other row starts an inquiry.
                        R.id.iv_add -> {
                            //添加进购物车
                            if (listAdapter.data[position]
                                    .price != 0.0 && listAdapter.data[position] != null
                            ) {
                                if (listAdapter.data[position].isStock != null && listAdapter.data[position].isStock == 1) {
                                    // The fifth argument is the 1-based page the row sits on,
                                    // assuming 20 rows per page, which is effectively
                                    // ceil((position+1)/20). For example, position 19 gives 20 %
                                    // 20 == 0, so 20/20 = 1, while position 20 gives 21 % 20 = 1,
                                    // so 21/20 + 1 = 2. The last argument is the 1-based row
                                    // index.
                                    val list = arrayListOf(
                                        ReqOrderSumbitData(
                                            listAdapter.data[position].id,
                                            listAdapter.data[position].positionsId,
                                            1,
                                            listAdapter.data[position].price.toString(),
                                            if ((position + 1) % 20 != 0) (position + 1) / 20 + 1 else (position + 1) / 20,
                                            position + 1
                                        )
                                    )
                                    // Products are matched to the user's own store by comparing
                                    // store names with the saved "store_name". Such an add is
                                    // refused with a toast and still reported to the tracker, with
                                    // 0 and the refusal text.
                                    if (listAdapter.data[position].storeName == sp().getString("store_name")) {
                                        toast("自己店铺的商品不能加入购物车~")
                                        SensorsDataAPI.getInstance().addToCart(
                                            TrackAddCartEntity(
                                                "图标",
                                                Gson().toJson(list),
                                                0,
                                                "自己店铺的商品不能加入购物车~"
                                            )
                                        )
                                        return@setOnItemChildClickListener
                                    }
                                    (activity as StoreCenterV6Activity).setStartImg(view)
                                    // The cart request is shared on the view model, so its
                                    // position, product and quantity fields are filled in just
                                    // before add is called, which sends the tracked JSON along as
                                    // well.
                                    viewModel?.reqAdd?.positionsId =
                                        listAdapter.data[position].positionsId
                                    viewModel?.reqAdd?.sellerProductId = listAdapter.data[position].id
                                    viewModel?.reqAdd?.num = 1
                                    viewModel?.add(
                                        "图标",
                                        Gson().toJson(list)
                                    )
                                }//有货
                                //无货可预约
                                if (listAdapter.data[position].isStock == 0 && listAdapter.data[position].isArrival == 0) {
                                    if (listAdapter.data[position].storeName == sp().getString("store_name")) {
                                        toast("自己店铺的商品不支持到货提醒~")
                                        return@setOnItemChildClickListener
                                    }
                                    // Both ids are force-unwrapped, so a row without a positionsId
                                    // throws here.
                                    viewModel?.notice(
                                        listAdapter.data[position].id!!,
                                        listAdapter.data[position].positionsId!!
                                    )
                                }
                            } else {
                                // Zero-priced rows: an out-of-stock row may be subscribed for
                                // arrival, while a row that is not marked out of stock becomes an
                                // inquiry.
                                if (listAdapter.data[position].isStock == 0) {
                                    //无货可预约
                                    if (listAdapter.data[position].isArrival == 0) {
                                        if (listAdapter.data[position].storeName == sp().getString(
                                                "store_name"
                                            )
                                        ) {
                                            toast("自己店铺的商品不支持到货提醒~")
                                            return@setOnItemChildClickListener
                                        }
                                        viewModel?.notice(
                                            listAdapter.data[position].id!!,
                                            listAdapter.data[position].positionsId!!
                                        )
                                    }
                                } else {
                                    //可询价
                                    if (listAdapter.data[position].storeName == sp().getString(
                                            "store_name"
                                        )
                                    ) {
                                        toast("不能对自己店铺的商品发起询价~")
                                        return@setOnItemChildClickListener
                                    }
                                    // The inquiry is sent only when the status dialog helper
                                    // returns true.
                                    if (ApplyStatusDialogUtil().showInquiryDialog(requireContext()))
                                        viewModel?.saveinquirybysellerproductid(listAdapter.data[position].id!!)
                                }
                            }
                        }
                    }
                }
                // Load-more only triggers another search. The page counter is advanced later, in
                // listObserved, once the results arrive.
                listAdapter.setLoadMoreView(CustomLoadMoreView())
                recycler.adapter = listAdapter
                listAdapter.setOnLoadMoreListener({
                    viewModel?.appUserSearch()
                }, recycler)
                mListAdapter = listAdapter
            }

        } else {//swp模式
            iv_list.setImageResource(R.mipmap.icon_xiaoliebiao_48_dark)
            val recycler = recycler
            if (recycler != null) {
                // Two vertical columns of cards with staggered heights.
                recycler.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                recycler.setHasFixedSize(true)

                val listAdapter = AllV2Adapter(ArrayList())
                listAdapter.setLoadMoreView(CustomLoadMoreView())
                // The grid handles only taps on the whole card. It has no cart or notice buttons
                // and does not update clickPosition.
                listAdapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.ll_root -> {
                            if (sp().getInt("sys_type") == 2) {
                                ArouterCenter.launchSellerItemDetail(
                                    listAdapter.data[position].id!!
                                )
                            } else {
                                ArouterCenter.launchItemDetail(
                                    listAdapter.data[position].id!!,
                                    listAdapter.data[position].positionsList?.firstOrNull()?.id ?: -1L,
                                    activeId = listAdapter.data[position].activeId ?: -1L
                                )
                            }
                        }
                    }
                }
                recycler.adapter = listAdapter
                listAdapter.setOnLoadMoreListener({
                    viewModel?.appUserSearch()
                }, recycler)
                mAdapter = listAdapter
            }

        }
        // Detaches the listener from the previous layout before the new one is added, for the
        // reason noted on scrollListener.
        scrollListener?.let { recycler.removeOnScrollListener(it) }
        // The new adapter starts at the top, so the scroll total and the back-to-top button start
        // over as well.
        totalScrollY = 0
        iv_top.visibility = View.GONE
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrollY += dy
                // iv_top is shown only while the accumulated offset exceeds 1000 px. For example,
                // scrolling 600 then 500 gives 1100, which shows it, and scrolling back 200 gives
                // 900, which hides it again.
                if (totalScrollY <= 0) {
                    iv_top.visibility = View.GONE
                } else {
                    if (totalScrollY <= 1000) {
                        iv_top.visibility = View.GONE
                    } else {
                        iv_top.visibility = View.VISIBLE
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The host activity's animal is switched on while the user drags and off when
                // scrolling stops. The settling state leaves it unchanged.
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
        recycler.addOnScrollListener(listener)
        scrollListener = listener

    }

    /**
     * Highlights the sort tab in the primary color, and in medium weight, when any sort or filter
     * is active.
     */
    private fun updateSort(flag: Boolean) {
        binding.ivSort.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                if (flag) R.color.colorPrimary else R.color.fontColorPrimary
            )
        )
        // setTextAppearance(int) only exists from API 23. Older devices get the same color plus
        // fake bold instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvSort.setTextAppearance(if (flag) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12)
        } else {
            binding.tvSort.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (flag) R.color.colorPrimary else R.color.fontColorPrimary
                )
            )
            binding.tvSort.paint.isFakeBoldText = flag
        }
    }

    /**
     * Shows the chosen car brand, or the default label, with a red down arrow when a brand is set
     * and a dark arrow otherwise.
     */
    fun updateCar(flag: Boolean, text: String) {
        tv_car.text = text
        val drawableRight =
            ContextCompat.getDrawable(
                requireContext(),
                if (flag) R.mipmap.icon_shixinjiantou_20_red_down else R.mipmap.icon_shixinjiantou_20_dark
            )

        // setCompoundDrawables draws nothing for a drawable without bounds, so the drawable is
        // sized to its minimum dimensions first.
        drawableRight?.setBounds(
            0,
            0,
            drawableRight.minimumWidth,
            drawableRight.minimumHeight
        )
        binding.tvCar.setCompoundDrawables(
            null,
            null,
            drawableRight,
            null
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvCar.setTextAppearance(if (flag) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12)
        } else {
            binding.tvCar.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (flag) R.color.colorPrimary else R.color.fontColorPrimary
                )
            )
            binding.tvCar.paint.isFakeBoldText = flag
        }
    }

    /**
     * Prepares the store request before the first load. The seller id comes from newInstance; the
     * fallback -1L applies only when there are no arguments at all, since getLong returns 0 for a
     * missing key.
     */
    override fun initData() {
        viewModel?.reqStoreCenter?.sellerUserId = arguments?.getLong("id") ?: -1L
        // The saved location is JSON. Only its city name is copied into the request, and only when
        // something is stored.
        val location = sp().getString("location")
        if (!location.isNullOrBlank()) {
            val local =
                gson().fromJson(
                    location,
                    SpLocation::class.java
                )
            viewModel?.reqStoreCenter?.address = local.cityName ?: ""
        }
        // Loading starts with the user configuration request.
        viewModel?.getUserConfig()
    }

    override fun initRefresh() {
        refresh.setOnRefreshListener {
            onRefresh()
        }

    }

    /**
     * Clears pending load-more states on both adapters and returns to page 1 with refreshing set,
     * so the next result replaces the list instead of being appended.
     */
    private fun onRefresh() {
        mAdapter?.loadMoreComplete()
        mListAdapter?.loadMoreComplete()
        viewModel?.reqStoreCenter?.currentPage = 1
        viewModel?.refreshing = true
        viewModel?.appUserSearch()
    }

    /**
     * Smooth-scrolls to index, with 0 as the default, using TopSmoothScroller, which is what the
     * back-to-top button uses.
     */
    fun smooth(index: Int = 0) {
        val smoothScroller = TopSmoothScroller(context)
        smoothScroller.targetPosition = index
        recycler?.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * The visibility of the check icon doubles as the on/off state of the preferential filter, as
     * read in the ll_yh click handler.
     */
    private fun updateCb(flag: Boolean) {
        binding.cb.visibility = if (flag) View.VISIBLE else View.GONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvNeed.setTextAppearance(if (flag) R.style.TextAppearance_T12_Medium_colorPrimary else R.style.TextAppearance_T12)
        } else {
            binding.tvNeed.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (flag) R.color.colorPrimary else R.color.fontColorPrimary
                )
            )
            binding.tvNeed.paint.isFakeBoldText = flag
        }
    }

    override fun initListener() {
        iv_top.setOnClickListener {
            smooth()
        }
        ll_yh.setOnClickListener {
            // Toggles the filter based on the icon's current visibility. On sets productDataEnum
            // to 4 and off clears it; either way the list reloads from page 1.
            val b = view!!.findViewById<ImageView>(R.id.cb).visibility == View.VISIBLE
            if (!b) {
                updateCb(true)
                viewModel?.reqStoreCenter?.productDataEnum = 4
            } else {
                updateCb(false)
                viewModel?.reqStoreCenter?.productDataEnum = null
            }
            onRefresh()
        }
        iv_list.setOnClickListener {
            // Flips between list (1) and grid (2), then asks the view model to apply the new
            // value.
            viewModel?.switch = if (viewModel?.switch == 1) 2 else 1
            viewModel?.updateSwitch()
        }
        // throttleFirst drops repeated taps for 2 seconds. Sort posts position 0 and car brand
        // posts position 1, for the host to act on.
        ll_sort.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            _post(Event.SelectPositionEvent().apply { position = 0 })
        }
        ll_car.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            _post(Event.SelectPositionEvent().apply { position = 1 })
        }
    }

    override fun initViewObservable() {
        // Marks the last tapped list row as subscribed and redraws only that row. This relies on
        // list mode, since clickPosition indexes mListAdapter.
        viewModel?.noticeEvent?.observe(this, {
            mListAdapter!!.data[clickPosition].isArrival = 1
            mListAdapter!!.notifyItemChanged(clickPosition)
        })
        // change replaces only the adapter for the new layout, so the other adapter still holds
        // what was on screen. Rows are carried over only when both adapters exist. isNet false
        // stops listObserved from advancing the page, and refreshing true makes it replace the
        // data rather than append it.
        viewModel?.switchBtnEvent?.observe(this, {
            change(it)
            if (mAdapter != null && mListAdapter != null) {
                val isList = viewModel?.switch == 1
                if (isList) {
                    viewModel?.isNet = false
                    // If the previous layout had no rows, an empty list is sent instead, which
                    // listObserved turns into the empty view. Only the list branch also resets
                    // currentPage to 1.
                    if (mAdapter!!.data.isEmpty()) {
                        viewModel?.reqStoreCenter?.currentPage = 1
                        viewModel?.listEvent?.value = ArrayList()
                    } else {
                        viewModel?.refreshing = true
                        viewModel?.listEvent?.value = mAdapter!!.data
                        viewModel?.refreshing = false
                    }
                } else {
                    viewModel?.isNet = false
                    if (mListAdapter!!.data.isEmpty()) {
                        viewModel?.listEvent?.value = ArrayList()
                    } else {
                        viewModel?.refreshing = true
                        viewModel?.listEvent?.value = mListAdapter!!.data
                        viewModel?.refreshing = false
                    }
                }

            }
        })
        viewModel?.listEvent?.observe(this, {
            listObserved(it)
        })
        viewModel?.finishTaskEvent?.observe(this, {
            refresh.finishRefresh()

        })
        viewModel?.carNameEvent?.observe(this, {
            if (it.isNullOrBlank()) {
                updateCar(false, "汽车品牌")
            } else {
                updateCar(true, it)
            }
        })
    }

    /**
     * Applies one batch of results. It updates the filter and sort highlights, then replaces,
     * appends or empties the active adapter, and finally sets that adapter's load-more state.
     */
    private fun listObserved(it: List<*>?) {
        // Before the view model reports inited, an empty result turns the preferential filter off
        // and returns without touching either adapter. A non-empty result shows the filter as on.
        if (viewModel?.inited == false) {
            if (it.isNullOrEmpty()) {
                updateCb(false)
                viewModel?.reqStoreCenter?.productDataEnum = null
                return
            } else {
                updateCb(true)
                tv_need?.setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            }
        }
        // The sort tab is highlighted when a start time is set, when a quality or brand name is
        // set, or else when a category name is set.
        if (viewModel?.reqStoreCenter?.startTime != null) updateSort(true) else {
            if (viewModel?.reqStoreCenter?.qualityName.isNullOrBlank() && viewModel?.reqStoreCenter?.brandName.isNullOrBlank())
                updateSort(!viewModel?.reqStoreCenter?.categoryName.isNullOrBlank()) else updateSort(true)
        }
        if (it != null) {
            if (viewModel?.switch == 1) {
                // An empty batch on page 1 shows the "no products" view and clears the rows. An
                // empty batch on a later page changes nothing except the load-more state below.
                if (it.size == 0) {
                    if (viewModel?.reqStoreCenter?.currentPage == 1) {
                        mListAdapter!!.setEmptyView(
                            CustomerErrorView(requireContext()).apply {
                                setTvError("未查询到相关商品~")
                            }
                        )
                        mListAdapter!!.setNewData(ArrayList())
                    }
                } else {
                    // On a refresh the rows are replaced. The page is advanced only for real
                    // network results (isNet), so after onRefresh sets page 1, a fresh result
                    // moves it to 2 for the next load-more, while replayed data leaves it alone.
                    if (viewModel?.refreshing!!) {
                        if (viewModel?.isNet == true)
                            viewModel?.reqStoreCenter?.currentPage =
                                viewModel?.reqStoreCenter?.currentPage!! + 1
                        // A short first page cannot scroll past the threshold, so the back-to-top
                        // state is cleared.
                        if (it.size < 8) {
                            totalScrollY = 0
                            iv_top.visibility = View.GONE
                        }
                        mListAdapter!!.setNewData(it as List<ProductEsResult>)
                    } else if (!viewModel?.refreshing!!) {
                        if (viewModel?.reqStoreCenter?.currentPage == 1) {
                            mListAdapter!!.setNewData(it as List<ProductEsResult>)
                        } else {
                            viewModel?.reqStoreCenter?.currentPage =
                                viewModel?.reqStoreCenter?.currentPage!! + 1
                            mListAdapter!!.addData(it as List<ProductEsResult>)
                        }
                    }
                }
                // Fewer rows than pageSize means there is nothing more to load. For example, with
                // pageSize 20 and 13 rows, loadMoreEnd is called, and the refreshing flag decides
                // whether its end view is hidden.
                if (it.size < viewModel?.reqStoreCenter?.pageSize!!) {
                    mListAdapter!!.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mListAdapter!!.loadMoreComplete()
                }
            } else {
                // The grid branch follows the same rules as the list branch, applied to mAdapter.
                if (it.size == 0) {
                    if (viewModel?.reqStoreCenter?.currentPage == 1) {
                        mAdapter!!.setEmptyView(
                            CustomerErrorView(requireContext()).apply {
                                setTvError("未查询到相关商品~")
                            }
                        )
                        mAdapter!!.setNewData(ArrayList())
                    }
                } else {
                    if (viewModel?.refreshing!!) {
                        if (viewModel?.isNet == true)
                            viewModel?.reqStoreCenter?.currentPage =
                                viewModel?.reqStoreCenter?.currentPage!! + 1
                        if (it.size < 8) {
                            totalScrollY = 0
                            iv_top.visibility = View.GONE
                        }
                        mAdapter!!.setNewData(it as List<ProductEsResult>)

                    } else if (!viewModel?.refreshing!!) {
                        if (viewModel?.reqStoreCenter?.currentPage == 1) {
                            mAdapter!!.setNewData(it as List<ProductEsResult>)
                        } else {
                            viewModel?.reqStoreCenter?.currentPage =
                                viewModel?.reqStoreCenter?.currentPage!! + 1
                            mAdapter!!.addData(it as List<ProductEsResult>)
                        }
                    }
                }
                if (it.size < viewModel?.reqStoreCenter?.pageSize!!) {
                    mAdapter!!.loadMoreEnd(viewModel?.refreshing!!)

                } else {
                    mAdapter!!.loadMoreComplete()

                }
            }
        }
    }

    companion object {
        /**
         * Stores the seller id under "id", which initData reads into reqStoreCenter.sellerUserId.
         */
        fun newInstance(id: Long): AllV2Fragment {
            val instance = AllV2Fragment()
            val bundle = Bundle()
            bundle.putLong("id", id)
            instance.arguments = bundle
            return instance
        }
    }

}
