/*
 * Shows a seller's promotional products in a paged list with pull-to-refresh and load-more.
 * initData copies the seller id given to newInstance, and the saved city, into the view model's
 * shared request. A refresh resets the page to 1 and fetches; reaching the list end fetches the
 * next page. The observer on promotionListEvent decides whether a result replaces or extends the
 * list, advances currentPage and sets the load-more state, and finishTaskEvent stops the refresh
 * indicator after each response.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStorePromotionBinding

class PromotionFragment : BaseFragment<FragmentStorePromotionBinding, PromotionFragmentViewModel>() {
    companion object {
        /**
         * The id is stored under the key "id", which initData reads back as the seller id.
         */
        fun newInstance(id:Long): PromotionFragment {
            val fragment = PromotionFragment()
            val bundle = Bundle()
            bundle.putLong("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_store_promotion
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private lateinit var mPromotionAdapter: StoreCenterV2NoCouponAdapter
    override fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            val adapter = StoreCenterV2NoCouponAdapter(arrayListOf())
            // Child clicks on rl_root open a detail page for the tapped product; clicks on other
            // child views are ignored.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    //点击条目
                    R.id.rl_root -> {
                        // When the stored sys_type is 2, the seller-side detail page opens with
                        // only the product id. Otherwise the buyer page also gets the first
                        // position id and the activeId, each falling back to -1 when absent.
                        if (sp().getInt("sys_type") == 2) {
                            ArouterCenter.launchSellerItemDetail(mPromotionAdapter.data[position].id!!)
                        } else {
                            ArouterCenter.launchItemDetail(mPromotionAdapter.data[position].id!!,
                                    mPromotionAdapter.data[position].positionsList?.firstOrNull()?.id ?: -1,
                                    activeId = mPromotionAdapter.data[position].activeId
                                            ?: -1)
                        }
                    }
                    else -> {
                    }
                }
            }
            this.adapter = adapter

            // Kept in a field because the click handler, the load-more listener, onRefresh and the
            // list observer all read it.
            mPromotionAdapter = adapter
        }


        // Load-more requests whatever page reqStoreCenter.currentPage holds, which the observer
        // has already moved one past the last loaded page.
        mPromotionAdapter.setOnLoadMoreListener({
            viewModel?.apppromotion()
        }, requireView().findViewById<RecyclerView>(R.id.recycler))

        requireView().findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging calls animal(true) on the host activity and coming to rest calls
                // animal(false); settling changes nothing, and hosts that are not a BaseActivity
                // are skipped.
                when (newState) {
                    //不滚动的时候
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        (activity as? BaseActivity<*, *>)?.animal(false)
                    }
                    //手指滚动的时候
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        (activity as? BaseActivity<*, *>)?.animal(true)
                    }

                    else -> {
                    }
                }
            }
        })
    }

    override fun initData() {
        val bundle = arguments
        // With no arguments bundle the seller id becomes -1.
        viewModel?.reqStoreCenter?.sellerUserId = bundle?.getLong("id") ?: -1

        // The saved location is JSON, and only its city name is copied into the request, as an
        // empty string when null; a blank entry leaves the address unchanged.
        val location = sp().getString("location")
        if (!location.isNullOrBlank()) {
            val l = gson().fromJson(location, SpLocation::class.java)
            viewModel?.reqStoreCenter?.address = l.cityName ?: ""
        }
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the view is set up, so the first page loads without a pull.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        //重新开始加载更多
        mPromotionAdapter.loadMoreComplete()
        // refreshing must be set before the request so the observer replaces the list instead of
        // appending to it.
        viewModel?.refreshing = true
        viewModel?.reqStoreCenter?.currentPage = 1
        viewModel?.apppromotion()
    }

    override fun initViewObservable() {
        // A null list is ignored; this happens when the response body is null.
        viewModel?.promotionListEvent?.observe(this, Observer {
            //优惠商品
            if (it != null) {
                if (it.isEmpty()) {
                    // An empty result clears the list only for page 1; an empty later page keeps
                    // what is already shown.
                    if (viewModel?.reqStoreCenter?.currentPage == 1) {
                        mPromotionAdapter.setNewData(arrayListOf())
                    }
                } else {
                    // The view model publishes the list before clearing refreshing, so here the
                    // flag still tells whether this response answers a refresh or a load-more.
                    if (viewModel?.refreshing!!) {
                        //第一次第二次请求页相差1
                        viewModel?.reqStoreCenter?.apply {
                            // After a refresh, page 1 is loaded and currentPage becomes 2 for the
                            // next load-more; each appended page moves it one further.
                            currentPage = currentPage!!.plus(1)
                        }

                        mPromotionAdapter.setNewData(it)
                    } else if (!viewModel?.refreshing!!) {
                        viewModel?.reqStoreCenter?.apply {
                            currentPage = currentPage!!.plus(1)
                        }

                        mPromotionAdapter.addData(it)
                    }
                }

                // A page shorter than pageSize marks the last page: with pageSize 2, a result of 1
                // item ends load-more, while 2 items allow another request.
                if (it.size < viewModel?.reqStoreCenter?.pageSize!!) {
                    mPromotionAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mPromotionAdapter.loadMoreComplete()
                }
            }

        })


        viewModel?.finishTaskEvent?.observe(this, Observer {
            // Fires after every success or failure, so the pull-to-refresh indicator always stops.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
    }


}
