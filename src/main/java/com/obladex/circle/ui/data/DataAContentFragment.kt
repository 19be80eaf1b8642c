/*
 * Shows a paged, pull-to-refresh list of data items for the brand id and category passed in the
 * fragment arguments. initData copies those arguments into the view model's list request. Both
 * refresh and load-more then call viewModel.list(), and the pages come back on listEvent, where
 * they either replace or extend the adapter data and advance currentPage. Tapping a row opens
 * DataDetailActivity with that item's id. Tapping the like icon sends a like or unlike request,
 * and zanEvent later updates that row's like flag and count. finishTaskEvent closes the refresh
 * spinner, and refreshEvent restarts loading only while the fragment is visible.
 */
package com.obladex.circle.ui.data

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.FragmentDataAContentBinding
import com.obladex.res.widget.CustomerErrorView

/**
 * 资料库-资料内容
 */
class DataAContentFragment : BaseLazyFragment<FragmentDataAContentBinding, DataAContentViewModel>() {
    private lateinit var mAdapter: DataAContentAdapter
    /**
     * Row index of the latest child click, used to read the tapped item's id and like state.
     */
    private var clickPosition = 0
    private var zanPosition = 0
    private lateinit var errorView: CustomerErrorView

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_data_a_content
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // Keys "id" and "category" match those written by newInstance; Bundle.getLong returns
            // 0 for a missing key.
            viewModel?.reqList?.carBrandId = bundle.getLong("id")
            viewModel?.reqList?.category = bundle.getLong("category")
        }
    }

    override fun initRefresh() {
        // Starts the first load with no delay; the listener loads only when the "is_login"
        // preference is true, otherwise it just closes the spinner.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .autoRefresh(0, 100, 1F, false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnRefreshListener {
                if (sp().getBoolean("is_login")) {
                    onRefresh()
                } else {
                    it.finishRefresh()
                }
            }
    }

    /**
     * Resets to page 1 and marks refreshing so the listEvent observer replaces the data instead of
     * appending; loadMoreComplete first clears any load-more end state left from the previous
     * list.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqList?.currentPage = 1
        viewModel?.list()
    }

    override fun initAdapter() {
        mAdapter = DataAContentAdapter(ArrayList())
        errorView = CustomerErrorView(context).apply {
            tvError = "暂无内容哦~"
        }
        mAdapter.setLoadMoreView(CustomLoadMoreView())

        requireView().findViewById<RecyclerView>(R.id.recycler)?.let {
            with(it) {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                // A zero change duration stops the change animation when notifyItemChanged redraws
                // a liked row.
                itemAnimator?.changeDuration = 0
                adapter = mAdapter
            }
        }
        // Load-more calls list() with the current page, which the listEvent observer has already
        // advanced past the last loaded page.
        mAdapter.setOnLoadMoreListener(
            { viewModel?.list() },
            requireView().findViewById(R.id.recycler)
        )
        // The liked row position is kept in zanPosition so the zanEvent observer knows which item
        // to update; clicks on other rows do not move that target.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.iv_logo -> {
                }
                R.id.ll_root -> {
                    activity?.let {
                        val bundle = Bundle().apply {
                            // The id is asserted non-null, so an item without an id throws a
                            // NullPointerException here.
                            putLong("id", mAdapter.data[clickPosition].id!!)
                        }
                        var intent = Intent(activity!!, DataDetailActivity::class.java).apply {
                            putExtra("bundle", bundle)
                        }
                        it.startActivity(intent)
                    }
                }
                R.id.iv_zan -> {
                    zanPosition = position
                    // isZan 1 means the row is already liked, so status 0 is sent to unlike; any
                    // other value sends status 1.
                    if (mAdapter.data[clickPosition]?.isZan == 1) {
                        viewModel?.reqZanHandle?.apply {
                            typeId = mAdapter.data[clickPosition].id
                            status = 0
                        }
                        viewModel?.zanHandle(0)
                    } else {
                        viewModel?.reqZanHandle?.apply {
                            typeId = mAdapter.data[clickPosition].id
                            status = 1
                        }
                        viewModel?.zanHandle(1)
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        // Status 0 lowers zanNum by one and any other value raises it, e.g. a row at 5 becomes 6;
        // only that one row is redrawn.
        viewModel?.zanEvent?.observe(this, { status ->
            mAdapter.data[zanPosition].isZan = status
            if (status == 0) {
                mAdapter.data[zanPosition].zanNum = mAdapter.data[zanPosition].zanNum!! - 1
            } else {
                mAdapter.data[zanPosition].zanNum = mAdapter.data[zanPosition].zanNum!! + 1
            }
            mAdapter.notifyItemChanged(zanPosition)
        })
        viewModel?.listEvent?.observe(this@DataAContentFragment, { result ->
            result.apply {
                // An empty page clears the list only when currentPage is 1, then shows the error
                // view with "暂无内容哦~" as the empty view.
                when (this.size) {
                    0 -> {
                        if (viewModel?.reqList?.currentPage == 1) mAdapter.setNewData(ArrayList())
                        mAdapter.setEmptyView(errorView)
                    }
                    else -> {
                        // Both branches advance currentPage, so after page 1 loads the next
                        // load-more requests page 2; the refreshing flag only decides replace
                        // versus append.
                        if (viewModel?.refreshing!!) {
                            viewModel?.reqList?.currentPage = viewModel?.reqList?.currentPage!! + 1
                            mAdapter.setNewData(this)
                        } else if (!viewModel?.refreshing!!) {
                            viewModel?.reqList?.currentPage = viewModel?.reqList?.currentPage!! + 1
                            mAdapter.addData(this)
                        }
                    }
                }
                // A page shorter than pageSize ends load-more, e.g. 7 items with pageSize 10;
                // otherwise load-more stays open for the next page.
                if ((this?.size ?: 0) < viewModel?.reqList?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
                if (this == null) mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.finishTaskEvent?.observe(this@DataAContentFragment, {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        viewModel?.refreshEvent?.observe(this@DataAContentFragment, {
            // mIsVisible comes from BaseLazyFragment, so a hidden page ignores the refresh event.
            if (mIsVisible) onRefresh()
        })
    }

    override fun initListener() {

    }

    companion object {
        /**
         * Stores the two values under the keys that initData reads back.
         */
        fun newInstance(carBrandId: Long, category: Long): DataAContentFragment {
            val fragment = DataAContentFragment()
            val bundle = Bundle().apply {
                putLong("id", carBrandId)
                putLong("category", category)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
