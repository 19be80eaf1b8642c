/*
 * Shows a paged list of quote sheets, filtered by the status passed to newInstance, with
 * pull-to-refresh and load-more. A refresh or load-more calls viewModel.list(). The result comes
 * back through inquiryListEvent, whose observer replaces or appends rows depending on
 * viewModel.refreshing and moves reqInquiryList.currentPage forward. Row clicks store
 * clickPosition. The robinquirybuyer and checkinquirystatus results are handled later by observers
 * that read that position to open EnquiryDetailActivity. The sp() flag "has_offer_permi" sets the
 * empty-view text and whether a refresh requests data at all.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.seller.enquiry.BR
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.databinding.FragmentEnquiryFormBinding

class EnquiryFormFragment : BaseLazyFragment<FragmentEnquiryFormBinding, EnquiryFormViewModel>() {
    private var mAdapter: EnquiryFormAdapter? = null
    private var errorView: CustomerErrorView? = null
    /**
     * Index of the last tapped row. It is set in the click listener and read again when the rob
     * and check-status result events arrive.
     */
    private var clickPosition: Int = 0

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_enquiry_form
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        arguments?.apply {
            val status = getInt("status")
            // Status 0 means no filter. It sets statusEnum to null, which also picks the generic
            // empty text in initAdapter; newInstance(2), for example, sets statusEnum to 2.
            if (status == 0) {
                viewModel?.reqInquiryList?.statusEnum = null
            } else {
                viewModel?.reqInquiryList?.statusEnum = status
            }
        }
    }

    override fun initAdapter() {
        mAdapter = EnquiryFormAdapter(arrayListOf())
        errorView = CustomerErrorView(context)
        //有报价单不同的提示
        val hasOfferPermi = sp().getInt("has_offer_permi")
        // Only a flag value of exactly 1 gets status-specific text. A statusEnum outside 1, 2, 3
        // or null matches no branch, so no text is set.
        if (hasOfferPermi == 1) {
            when (viewModel?.reqInquiryList?.statusEnum) {
                //待抢单
                1 -> errorView?.setTvError("您还没有待抢单的报价单哦~")
                //待报价
                2 -> errorView?.setTvError("您还没有待报价的报价单哦~")
                //已报价
                3 -> errorView?.setTvError("您还没有已报价的报价单哦~")
                null -> errorView?.setTvError("您还没有报价单哦~")
            }
        } else {
            //无权限
            errorView?.setTvError("您还没有查看报价单的权限哦~")
        }

        mAdapter?.setLoadMoreView(CustomLoadMoreView())
        // requireView() throws unless the fragment's view already exists, so this setup must run
        // after view creation.
        requireView().findViewById<RecyclerView>(R.id.recycler)?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.setHasFixedSize(true)
            rv.adapter = mAdapter
        }

        // Load-more asks for reqInquiryList.currentPage, which the list observer has already moved
        // to the next page.
        mAdapter?.setOnLoadMoreListener({
            viewModel?.list()
        }, requireView().findViewById(R.id.recycler))

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.rl_root -> {
                    //查看报价单详情
                    activity?.apply {
                        val context = requireContext()
                        val bundle = Bundle()
                        // The !! throws if the tapped row has no id.
                        bundle.putLong("id", mAdapter?.data?.get(clickPosition)?.id!!)
                        var name = "报价单详情"
                        // The row's carInfo becomes the detail title when present; otherwise the
                        // default title is kept.
                        mAdapter?.data?.get(clickPosition)?.inquiryBuyer?.carInfo?.let {
                            name = it
                        }
                        bundle.putString("name", name)
                        val intent = Intent(context, EnquiryDetailActivity::class.java)
                        intent.putExtra("bundle", bundle)
                        startActivity(intent)
                    }
                }

                R.id.bt_order -> {
                    //抢单
                    if (mAdapter?.data?.get(clickPosition)?.statusEnum == 1) {
                        UMENGEvent(requireContext(), "Quote-knock")
                        viewModel?.robinquirybuyer(mAdapter?.data?.get(clickPosition)?.id!!)
                    }
                    //报价
                    if (mAdapter?.data?.get(clickPosition)?.statusEnum == 2) {
                        UMENGEvent(requireContext(), "Quote-quote")
                        viewModel?.checkinquirystatus(mAdapter?.data?.get(clickPosition)?.id!!)
                    }
                }
            }
        }

    }

    override fun initRefresh() {
        //下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnRefreshListener {
                // Without permission no request is made. The refresh animation is stopped, and an
                // empty list is posted so the observer shows the no-permission empty view.
                if (sp().getInt("has_offer_permi") == 1) {
                    onRefresh()
                } else {
                    viewModel?.finishTaskEvent?.value = true
                    viewModel?.inquiryListEvent?.value = ArrayList()
                    viewModel?.refreshing = false
                }
            }
    }

    /**
     * Sets the state the observer needs to replace rather than append: refreshing is true and the
     * page is back to 1.
     */
    private fun onRefresh() {
        mAdapter?.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqInquiryList?.currentPage = 1
        viewModel?.list()
    }

    override fun initViewObservable() {
        //请求网络之后的操作
        viewModel?.inquiryListEvent?.observe(this) {
            it?.let { list ->
                when {
                    // On an empty result, existing rows are cleared only when still on page 1. A
                    // later empty page keeps the rows already loaded.
                    list.size == 0 -> {
                        if (viewModel?.reqInquiryList?.currentPage == 1) {
                            mAdapter?.setNewData(ArrayList())
                        }
                        mAdapter?.setEmptyView(errorView)
                    }
                    // On refresh, page 1 replaces the data and currentPage becomes 2, so the next
                    // load-more requests page 2.
                    viewModel?.refreshing!! -> {
                        viewModel?.reqInquiryList?.currentPage = viewModel?.reqInquiryList?.currentPage!! + 1
                        mAdapter?.setNewData(list)
                    }
                    else -> {
                        if (!viewModel?.refreshing!!) {
                            viewModel?.reqInquiryList?.currentPage = viewModel?.reqInquiryList?.currentPage!! + 1
                            mAdapter?.addData(list)
                        }
                    }
                }
                when {
                    // A short page ends paging. For example, with pageSize 10, a page of 7 rows
                    // calls loadMoreEnd, while 10 rows leaves load-more active.
                    list.size < viewModel?.reqInquiryList!!.pageSize -> mAdapter?.loadMoreEnd(
                        viewModel?.refreshing!!
                    )
                    else -> mAdapter?.loadMoreComplete()
                }
            }
            // A null event only shows the empty view and leaves the current rows untouched.
            if (it == null) {
                mAdapter?.setEmptyView(errorView)
            }
        }

        // The event's value is ignored; any emission stops the pull-to-refresh animation.
        viewModel?.finishTaskEvent?.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }

        viewModel?.refreshEvent?.observe(this) { onRefresh() }

        // True opens the detail page for the row at clickPosition, as a row tap does; false
        // reloads the list from page 1.
        viewModel?.checkInquiryStatusEvent?.observe(this) {
            if (it) {
                activity?.apply {
                    val context = requireContext()
                    val bundle = Bundle()
                    bundle.putLong("id", mAdapter?.data?.get(clickPosition)?.id!!)
                    var name = "报价单详情"
                    mAdapter?.data?.get(clickPosition)?.inquiryBuyer?.carInfo?.let { car ->
                        name = car
                    }
                    bundle.putString("name", name)
                    val intent = Intent(context, EnquiryDetailActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            } else {
                onRefresh()
            }
        }

        // After a successful grab, the list is reloaded and the grabbed row's detail page is
        // opened, using clickPosition. A failed grab only reloads.
        viewModel?.robInquiryBuyerEvent?.observe(this) {
            if (it) {
                onRefresh()
                //抢单后回去直接打开报价单详情页面
                activity?.apply {
                    val context = requireContext()
                    val bundle = Bundle()
                    bundle.putLong("id", mAdapter?.data?.get(clickPosition)?.id!!)
                    var name = "报价单详情"
                    mAdapter?.data?.get(clickPosition)?.inquiryBuyer?.carInfo?.let { car ->
                        name = car
                    }
                    bundle.putString("name", name)
                    val intent = Intent(context, EnquiryDetailActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            } else {
                onRefresh()
            }


        }
    }

    companion object {
        /**
         * The status is stored under "status" in the arguments, where initData reads it back; pass
         * 0 for an unfiltered list.
         */
        fun newInstance(status: Int): EnquiryFormFragment {
            val fragment = EnquiryFormFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

}
