/*
 * Shows one status tab of a paged purchase-order list, using a different adapter and row actions
 * depending on whether Constants.USER_TYPE is a manufacture user. newInstance stores the tab's
 * status, and initData turns it into a filter on the view model's reqInquiryForm. Refreshing
 * resets the form to page 1 and calls list(). The observers apply each returned page, advance
 * currentPage and end or continue load-more. Row actions record clickPosition, and the stop and
 * take result observers later use it to remove or update that row in place.
 */
package com.obladex.manufacture.ui.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.constant.Constants
import com.obladex.base.ext.showCustomButtonDialog
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfPurchaseOrderFragmentBinding
import com.obladex.res.widget.CustomerErrorView

/**
 * 求购订单
 */
class PurchaseOrderFragment :
    BaseLazyFragment<MfPurchaseOrderFragmentBinding, PurchaseViewModel>() {

    /**
     * Built once in initAdapter and shared as the empty view for whichever adapter is active.
     */
    private var errorView: CustomerErrorView? = null

    //列表适配器
    internal var mAdapter: PurchaseOrderAdapter? = null

    //列表适配器 --> 厂商
    private var mManufactureAdapter: MPurchaseOrderAdapter? = null

    //点击待操作item position
    private var clickPosition: Int = 0

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.mf_purchase_order_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Without arguments, no status filter is written and the form keeps its existing values.
        val position = arguments?.getInt("status") ?: return
        // Status 0 means all orders, so the filter field is cleared to null rather than set to 0.
        if (position == 0) {//全部
            if (Constants.USER_TYPE.isManufacture()) {
                viewModel?.reqInquiryForm?.negotiateStatus = null
            } else {
                viewModel?.reqInquiryForm?.demandStatus = null
            }
        } else {
            // The tab index is used directly as the filter value. For example, status 3 sets
            // negotiateStatus = 3 for a manufacture user and demandStatus = 3 otherwise.
            if (Constants.USER_TYPE.isManufacture()) {
                viewModel?.reqInquiryForm?.negotiateStatus = position
            } else {
                viewModel?.reqInquiryForm?.demandStatus = position
            }
        }
    }

    override fun initAdapter() {
        errorView = CustomerErrorView(context).apply {
            setTvError(R.string.mf_purchase_empty)
        }
        // Only one of the two adapters is created, so calls on the other through ?. do nothing.
        if (Constants.USER_TYPE.isManufacture()) {
            mManufactureAdapter = MPurchaseOrderAdapter(mutableListOf()).apply {
                setLoadMoreView(CustomLoadMoreView())
            }
            // Load-more requests whatever currentPage the form holds, which the list observers
            // advance after each non-empty page.
            mManufactureAdapter?.setOnLoadMoreListener(
                {
                    viewModel?.list()
                }, binding.recycler
            )
            mManufactureAdapter?.setOnItemChildClickListener { adapter, view, position ->
                clickPosition = position
                if (view.id == R.id.ll_root) {
                    //跳转到订单详情
                    ArouterCenter.launchPurchaseOrderDetailManufacture(
                        purchaseOrderId = mManufactureAdapter?.data?.get(position)?.id ?: 0L
                    )
                } else if (view.id == R.id.bt_stop) {
                    // For a manufacture user, the stop button takes the order directly when
                    // negotiateStatus is 1; any other status opens the detail page instead.
                    val selectedOrder =
                        (adapter as MPurchaseOrderAdapter).data[position]
                    if (selectedOrder.negotiateStatus == 1) {
                        // The outcome comes back through takeEvent, which acts on the
                        // clickPosition recorded above.
                        viewModel?.takePurchaseId(
                            mManufactureAdapter?.data?.get(position)?.id!!
                        )
                    } else {
                        ArouterCenter.launchPurchaseOrderDetailManufacture(
                            purchaseOrderId = mManufactureAdapter?.data?.get(position)?.id ?: 0L
                        )
                    }
                }
            }
        } else {
            mAdapter = PurchaseOrderAdapter(mutableListOf()).apply {
                setLoadMoreView(CustomLoadMoreView())
            }
            mAdapter?.setOnLoadMoreListener(
                {
                    viewModel?.list()
                }, binding.recycler
            )
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                clickPosition = position
                if (view.id == R.id.ll_root) {
                    //跳转到订单详情
                    ArouterCenter.launchPurchaseOrderDetail(purchaseOrderId = mAdapter?.data?.get(position)?.id ?: 0L)
                } else if (view.id == R.id.bt_stop) {//中止
                    // stopPurchaseId runs only from the confirm button, and its result arrives
                    // through stopEvent.
                    requireActivity().showCustomButtonDialog(
                        requireActivity().getString(R.string.mf_purchase_stop),
                        requireActivity().getString(R.string.mf_purchase_stop_content),
                        confirmCallback = {
                            viewModel?.stopPurchaseId(mAdapter?.data?.get(position)?.id!!)
                        }, cancelCallback = {

                        })
                }
            }
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // Uses the same user-type check as above, so the adapter attached is the one that was
            // built.
            adapter = if (Constants.USER_TYPE.isManufacture()) mManufactureAdapter else mAdapter
        }
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the list is set up, with animationOnly false. Later pulls go
        // to onRefresh.
        binding.refresh.autoRefresh(0, 100, 1.0f, false)
        binding.refresh.setOnRefreshListener { onRefresh() }
    }

    /**
     * Marks the next result as a refresh so the observer replaces the rows instead of appending
     * them, and restarts paging at page 1.
     */
    private fun onRefresh() {
        mAdapter?.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqInquiryForm?.currentPage = 1
        viewModel?.list()
    }

    override fun initViewObservable() {
        //获取询单列表数据
        viewModel?.inquiryEntityListEvent?.observe(this, { list ->
            list?.apply {
                // An empty page does not advance currentPage. The rows are cleared only when it is
                // page 1, and the empty view is set in both cases.
                if (size == 0) {
                    if (viewModel?.reqInquiryForm?.currentPage == 1) {
                        mAdapter?.setNewData(mutableListOf())
                    }
                    mAdapter?.setEmptyView(errorView)
                } else {
                    // Both branches advance the page after a successful load. For example, a
                    // refresh asks for page 1, the form moves to page 2, and the next load-more
                    // requests page 2. A refresh replaces the data and a load-more appends it.
                    if (viewModel?.refreshing!!) {//加载成功才加页码
                        viewModel?.reqInquiryForm?.apply {
                            currentPage = viewModel?.reqInquiryForm?.currentPage!! + 1
                        }
                        mAdapter?.setNewData(this)
                    } else if (!viewModel?.refreshing!!) {//加载成功才加页码
                        viewModel?.reqInquiryForm?.apply {
                            currentPage = viewModel?.reqInquiryForm?.currentPage!! + 1
                        }
                        mAdapter?.addData(this)
                    }
                }
                // A page shorter than pageSize ends load-more. For example, with a pageSize of 10,
                // seven rows call loadMoreEnd and ten rows call loadMoreComplete. An empty page
                // also ends it.
                if (size < viewModel?.reqInquiryForm?.pageSize!!) {
                    mAdapter?.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter?.loadMoreComplete()
                }
            }
            // A null list only shows the empty view and leaves the rows and paging unchanged.
            if (list == null) {
                mAdapter?.setEmptyView(errorView)
            }
        })
        //获取询单列表数据 --> 厂商
        viewModel?.purchaseManufactureListEvent?.observe(this, { list ->
            list?.apply {
                // Same paging and empty handling as the list above, applied to the manufacture
                // adapter.
                if (size == 0) {
                    if (viewModel?.reqInquiryForm?.currentPage == 1) {
                        mManufactureAdapter?.setNewData(mutableListOf())
                    }
                    mManufactureAdapter?.setEmptyView(errorView)
                } else {
                    if (viewModel?.refreshing!!) {//加载成功才加页码
                        viewModel?.reqInquiryForm?.apply {
                            currentPage = viewModel?.reqInquiryForm?.currentPage!! + 1
                        }
                        mManufactureAdapter?.setNewData(this)
                    } else if (!viewModel?.refreshing!!) {//加载成功才加页码
                        viewModel?.reqInquiryForm?.apply {
                            currentPage = viewModel?.reqInquiryForm?.currentPage!! + 1
                        }
                        mManufactureAdapter?.addData(this)
                    }
                }
                if (size < viewModel?.reqInquiryForm?.pageSize!!) {
                    mManufactureAdapter?.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mManufactureAdapter?.loadMoreComplete()
                }
            }
            if (list == null) {
                mManufactureAdapter?.setEmptyView(errorView)
            }
        })
        // Stops the pull-to-refresh indicator once the view model reports the task finished.
        viewModel?.finishTaskEvent?.observe(this, {
            binding.refresh.finishRefresh()
        })
        viewModel?.stopEvent?.observe(this, { flag ->
            if (flag) {
                // On a tab filtered by demandStatus, the stopped order is removed. On the all tab
                // (filter null), the row stays, its demandStatus is set to 4 and it is redrawn.
                if (viewModel?.reqInquiryForm?.demandStatus != null) {
                    mAdapter?.data?.removeAt(clickPosition)
                    mAdapter?.notifyItemRemoved(clickPosition)
                } else {
                    mAdapter?.data?.get(clickPosition)?.apply {
                        demandStatus = 4
                    }
                    mAdapter?.notifyItemChanged(clickPosition)
                }
            } else {
                // A false result also removes the row at clickPosition.
                mAdapter?.data?.removeAt(clickPosition)
                mAdapter?.notifyItemRemoved(clickPosition)
            } })
        //厂商接单
        viewModel?.takeEvent?.observe(this, { flag ->
            if (flag) {
                // With negotiateStatus set, the taken order is removed. Otherwise the row stays and
                // its negotiateStatus is set to 2.
                if (viewModel?.reqInquiryForm?.negotiateStatus != null) {
                    mManufactureAdapter?.data?.removeAt(clickPosition)
                    mManufactureAdapter?.notifyItemRemoved(clickPosition)
                } else {
                    mManufactureAdapter?.data?.get(clickPosition)?.apply {
                        negotiateStatus = 2
                    }
                    mManufactureAdapter?.notifyItemChanged(clickPosition)
                }
            } else {
                // A false result removes the row here as well, whatever the filter.
                mManufactureAdapter?.data?.removeAt(clickPosition)
                mManufactureAdapter?.notifyItemRemoved(clickPosition)
            }
        })
        // Reloads from page 1 through the same reset used by pull-to-refresh.
        viewModel?.refreshEvent?.observe(this, {
            //获取初始化列表数据
            onRefresh()
        })
    }

    companion object {
        /**
         * The status is stored under the "status" key that initData reads back.
         */
        fun newInstance(status: Int): PurchaseOrderFragment {
            val fragment = PurchaseOrderFragment()
            fragment.arguments = Bundle().apply {
                putInt("status", status)
            }
            return fragment
        }
    }

}
