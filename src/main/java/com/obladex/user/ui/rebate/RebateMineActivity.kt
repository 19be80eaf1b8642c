/*
 * Shows the user's rebate summary as a refreshable list. A refresh starts when the refresh layout
 * is set up, and its listener calls the view model's summary(). The view model answers through
 * listEvent, and that observer replaces the adapter's rows, attaches the error view when there are
 * none and ends the refresh. Tapping a row's rl_root opens CountActivity for that seller, and
 * tv_more opens OverviewActivity. The observer and the click handler use mAdapter and errorView,
 * so initAdapter must have run before any data arrives.
 */
package com.obladex.user.ui.rebate

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityRebateMineBinding

class RebateMineActivity : BaseActivity<ActivityRebateMineBinding, RebateMineViewModel>() {
    private lateinit var mAdapter: RebateMineAdapter
    override var title: String = "我的返利"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_rebate_mine
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            startActivity(Intent(this, OverviewActivity::class.java))
        }
    }

    override fun initRefresh() {
        // Starts a refresh with no delay; the last argument false means it is not animation-only,
        // so the listener below fires and does the first load.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            viewModel?.summary()
        }
    }

    private lateinit var errorView: CustomerErrorView
    override fun initAdapter() {
        mAdapter = RebateMineAdapter(ArrayList())
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rl_root -> {
                    val bundle = Bundle().apply {
                        // CountActivity receives the seller id and shop name in a nested Bundle
                        // under the extra key bundle; a row whose sellerId or shopName is null
                        // throws here.
                        putLong("seller_id", mAdapter!!.data[position].sellerId!!)
                        putString("name", mAdapter!!.data[position].shopName!!)
                    }
                    val intent = Intent(this, CountActivity::class.java).apply {
                        putExtra("bundle", bundle)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, { data ->
            mAdapter!!.setNewData(data)
            // The error view is attached only for a null or empty list. The view model also posts
            // an empty list on failure, so finishRefresh ends the spinner in either case.
            if (data.isNullOrEmpty()) {
                mAdapter!!.emptyView = errorView
            }
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
    }
}
