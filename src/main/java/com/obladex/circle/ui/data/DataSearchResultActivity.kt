/*
 * Shows paginated search results for a key, brand id and optional category passed in the launching
 * Intent's "bundle" extra, which initData copies into the view model's key and reqList. A pull
 * refresh resets reqList to page 1 and asks the view model for a list. The listEvent observer then
 * replaces or appends rows, advances currentPage and tells the adapter whether more pages remain.
 * Row clicks either open DataDetailActivity with the row id or send a like toggle through
 * reqZanHandle, whose typeId the zanEvent observer uses to find and update that row.
 */
package com.obladex.circle.ui.data

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.ActivityDataSearchResultBinding
import com.obladex.circle.entity.CircleContent
import com.obladex.res.widget.CustomerErrorView
import kotlinx.android.synthetic.main.activity_data_search_result.*

class DataSearchResultActivity : BaseActivity<ActivityDataSearchResultBinding, DataSearchResultViewModel>() {

    // Row index of the last child click; the zan and detail branches read the row at this index.
    private var clickPosition = 0
    private lateinit var mAdapter: DataSearchResultAdapter
    private lateinit var errorView: CustomerErrorView


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_data_search_result
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        // Starts an immediate animated refresh, which fires the listener below; without the
        // is_login flag in sp() the spinner is just stopped and no request is sent.
        refresh.autoRefresh(0, 100, 1f, false)
        refresh.setOnRefreshListener {
            if (sp().getBoolean("is_login")) onRefresh() else refresh.finishRefresh()
        }
    }

    override fun initListener() {
        tv_search.setOnClickListener {
            finish()
        }
    }

    // Resets paging so the next listEvent replaces the list: refreshing true makes the observer
    // call setNewData, and currentPage 1 lets an empty result clear old rows. Pending load-more
    // state is closed first.
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqList?.currentPage = 1
        viewModel?.list()
    }

    override fun initAdapter() {
        mAdapter = DataSearchResultAdapter(ArrayList())

        errorView = CustomerErrorView(context)
        errorView.setTvError("未查询到相关内容~")

        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            itemAnimator?.changeDuration = 0
            adapter = mAdapter
        }
        // Reaching the end requests reqList.currentPage as it stands, which the listEvent observer
        // already advanced after the previous page arrived.
        mAdapter.setOnLoadMoreListener({
            viewModel?.list()
        }, recycler)

        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.iv_logo -> {
                }
                R.id.iv_zan -> {
                    // Any value other than 1 counts as not liked, so the click sends status 1; a
                    // liked row sends 0.
                    if (mAdapter.data[clickPosition].isZan != 1) {
                        viewModel?.reqZanHandle?.apply {
                            typeId = mAdapter.data[clickPosition].id
                            status = 1
                        }
                        viewModel?.zanHandle(1)
                    } else {
                        viewModel?.reqZanHandle?.apply {
                            typeId = mAdapter.data[clickPosition].id
                            status = 0
                        }
                        viewModel?.zanHandle(0)
                    }
                }
                R.id.ll_root -> {
                    val bundle = Bundle()
                    // The detail screen gets the id inside a nested Bundle under the "bundle"
                    // extra; the !! throws if the row has no id.
                    bundle.putLong("id", mAdapter.data[clickPosition].id!!)
                    val intent = Intent(this, DataDetailActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer<List<CircleContent>> {
            // errorView only shows once the adapter holds no rows, so on page 1 the old rows are
            // cleared first.
            if (it.size == 0) {
                if (viewModel?.reqList?.currentPage == 1) {
                    mAdapter.setNewData(ArrayList<CircleContent>())
                }
                mAdapter.emptyView = errorView
            } else {
                // currentPage is bumped only when rows arrive, so it points at the next page to
                // fetch.
                if (viewModel?.refreshing!!) {
                    viewModel?.reqList?.currentPage = viewModel?.reqList?.currentPage!! + 1
                    mAdapter.setNewData(it)
                } else if (!viewModel?.refreshing!!) {
                    viewModel?.reqList?.currentPage = viewModel?.reqList?.currentPage!! + 1
                    mAdapter.addData(it)
                }
            }

            // A short page ends paging: with a pageSize of 10, 4 rows calls loadMoreEnd, while 10
            // rows keep load-more enabled. Passing refreshing hides the end footer during a
            // refresh.
            if (it?.size ?: 0 < viewModel?.reqList?.pageSize!!) {
                mAdapter.loadMoreEnd(viewModel?.refreshing!!)
            } else {
                mAdapter.loadMoreComplete()
            }

            if (it == null) mAdapter.emptyView = errorView
        })

        viewModel?.finishTaskEvent?.observe(this, Observer<Boolean> {
            refresh.finishRefresh()
        })
        viewModel?.zanEvent?.observe(this, Observer<Int?> {
            // The result goes to the row whose id matches the requested typeId.
            val zanPosition = mAdapter.data.indexOfFirst { item -> item.id == viewModel?.reqZanHandle?.typeId }
            if (zanPosition < 0) return@Observer
            mAdapter.data[zanPosition].isZan = it
            // zanNum must be non-null here; a nonzero result adds one and zero subtracts one,
            // matching the status sent from the click.
            if (it != 0) mAdapter.data[zanPosition].zanNum = mAdapter.data[zanPosition].zanNum!!.plus(1)
            else mAdapter.data[zanPosition].zanNum = mAdapter.data[zanPosition].zanNum!!.minus(1)
            mAdapter.notifyItemChanged(zanPosition)
        })

        viewModel?.refreshEvent?.observe(this, Observer<Boolean> {
            onRefresh()
        })

    }

    override fun initData() {
        intent.getBundleExtra("bundle")?.apply {
            val key = getString("search_key")
            val brandId = getLong("id")
            val category = getLong("category")
            viewModel!!.key.set(key)
            viewModel!!.reqList!!.apply {
                search = key ?: ""
                carBrandId = brandId
                // A category of -1 in the extra means no category filter and is sent as null.
                this.category = if (category == -1L) null else category
            }
        }
    }

}
