/*
 * Shows a paged, pull-to-refresh list of staff accounts and opens StaffEditActivity to add one (id
 * -1) or edit one (its userId). Both pull-to-refresh and load-more call viewModel.list(). The
 * refresh path first sets refreshing to true and currentPage to 1. Results come back through
 * listEvent, which replaces or appends adapter data and moves currentPage forward. finishTaskEvent
 * stops the refresh animation, and isResfreshEvent runs the refresh again. mAdapter is lateinit,
 * so onRefresh must not run before initAdapter has set it.
 */
package com.obladex.user.ui.staff

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityStaffBinding
import java.util.concurrent.TimeUnit

class StaffActivity : BaseActivity<ActivityStaffBinding, StaffViewModel>() {

    override var title: String = "员工管理"

    override fun initVariableId(): Int  = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int =R.layout.activity_staff
    override fun initListener() {
        val bt_add: Button = findViewById(R.id.bt_add)
        // throttleFirst ignores further taps for 3 seconds after the first, so a double tap opens
        // only one editor.
        bt_add.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            val bundle=Bundle()
            // The id -1 is what StaffEditActivity reads as "new account".
            bundle.putLong("id",-1)
            val intent = Intent(this, StaffEditActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the screen opens, so the first page loads without user
        // action.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false);
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener{
            onRefresh()
        }
    }
    private fun onRefresh(){
        // Closes any load-more in progress before page 1 is requested again.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.currentPage = 1
        viewModel?.list()

    }
    private lateinit var mAdapter: StaffAdapter
    private lateinit var errorView: CustomerErrorView
    override fun initAdapter() {
        mAdapter= StaffAdapter(mutableListOf())
        errorView= CustomerErrorView(context)
       mAdapter.setLoadMoreView(CustomLoadMoreView())

        findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Load-more asks for whatever currentPage the last listEvent left, for example page 2
        // after a refresh.
        mAdapter.setOnLoadMoreListener({
            viewModel?.list()

        }, findViewById<RecyclerView>(R.id.recycler))
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            when(view.id){
                R.id.iv_edit->{
                    val bundle=Bundle()
                    // The !! throws if the tapped item has no userId.
                    bundle.putLong("id",mAdapter.data[position].userId!!)
                    val intent = Intent(this, StaffEditActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            }

        }
    }
    override fun initData() {
        val bundle= intent.getBundleExtra("bundle")
        if (bundle!=null){
            // A missing key gives 0, so isMain is true only when mainaccount is exactly 1.
            val mainaccount= bundle.getInt("mainaccount",0)
            viewModel?.isMain?.set(mainaccount==1)
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            it?.run {
                // An empty page clears the list only when it is page 1. Later empty pages keep the
                // rows already loaded.
                if (this.size == 0) {
                    if (viewModel?.currentPage == 1) {
                        mAdapter.setNewData(mutableListOf())
                    }
                    mAdapter.setEmptyView(errorView)


                } else {
                    // currentPage always moves one past the page just received. A refresh loads
                    // page 1 and sets currentPage to 2, so the next load-more fetches page 2.
                    if (viewModel?.refreshing!!) {
                        viewModel?.currentPage = viewModel?.currentPage!! + 1
                        mAdapter.setNewData(this)
                    } else if (!viewModel?.refreshing!!) {
                        viewModel?.currentPage = viewModel?.currentPage!! + 1
                        mAdapter.addData(this)

                    }

                }
                // With pageSize 10, a page of 4 items ends load-more and shows the no-more-data
                // footer. A full page of 10 keeps load-more enabled.
                if (this.size < viewModel?.pageSize!!) {         //如果不够一页,显示没有更多数据布局
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()

                }
            }
            // A null list shows the error view instead.
            it ?: mAdapter.setEmptyView(errorView)
        })
        viewModel?.finishTaskEvent?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        viewModel?.isResfreshEvent?.observe(this, Observer {
            onRefresh()
        })


    }

}
