/*
 * Shows a paged list of after-sale records for the order code passed in the launching intent, and
 * runs a per-row action chosen by which button was tapped and the record's status. Pull-to-refresh
 * and scrolling to the bottom both call viewModel.blist(). Each page comes back through listEvent,
 * which either replaces or extends the adapter's data. The activity and view model share
 * reqAfter.currentPage, the refreshing flag and clickPosition. initData must set orderCode before
 * the first request.
 */
package com.obladex.user.ui.after

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAfterBinding
import kotlinx.android.synthetic.main.activity_after.*

class AfterActivity : BaseActivity<ActivityAfterBinding, AfterViewModel>() {
    override var title = "退款/售后"

    // Row index of the last child click; the cancelEvent observer uses it to find which row to
    // update.
    private var clickPosition = 0
    internal lateinit var mAdapter: AfterAdapter
    private lateinit var errorView: CustomerErrorView
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_after
    }

    override fun initRefresh() {
        // Starts a refresh with no delay, so the listener below loads the first page as soon as
        // the screen opens.
        refresh.autoRefresh(0, 100, 1F, false)
        refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    // Resets paging: stops any pending load-more, marks the next result as a replacement rather
    // than an append, and asks again for page 1.
    private fun onRefresh() {
        mAdapter!!.loadMoreComplete();
        viewModel?.refreshing = true
        viewModel?.reqAfter?.currentPage = 1;
        viewModel?.blist()
    }

    override fun initData() {
        if (null != intent) {
            // Every later blist request carries this order code; if the extra is absent it is
            // null.
            viewModel?.reqAfter?.orderCode = intent.getStringExtra("order_code")
            LogUtils.dTag("test555", viewModel?.reqAfter?.orderCode)
        }
    }

    override fun initAdapter() {
        mAdapter = AfterAdapter(ArrayList());
        errorView = CustomerErrorView(context);
        mAdapter!!.setLoadMoreView(CustomLoadMoreView())
        //分页加载
        recycler?.apply {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter!!.setOnLoadMoreListener({
            //滑动到底部的回调
            viewModel?.blist()
        }, recycler)
        // Dispatches first on the tapped button's id, then on the row's status; statuses with no
        // branch do nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position;
            when (view.id) {
                R.id.bt_1 -> {
                    when (mAdapter.data[position].status) {
                        1,
                        -> {
                            showBasicDialog(
                                title = "温馨提示",
                                content = "您确定要取消此售后申请吗？"
                            ) {
                                    // The outcome arrives through cancelEvent, which applies it to
                                    // the row at clickPosition.
                                    viewModel?.cancelapply(mAdapter.data[position].id!!)
                            }
                        }
                        2 -> {
                            //退货
                               ArouterCenter.launchApplyAfter(mAdapter.data[position].id?:0, -1,true,  mAdapter.data[position].code?:"")
                        }
                        9 ->{
                            //取消申述
                            showBasicDialog(
                                title = "温馨提示",
                                content = "您确定要取消此申述吗？"
                            ) {
                                viewModel?.cancelapply(mAdapter.data[position].id!!)
                            }
                        }
                        4 -> {
                            //添加运单号
                            val bundle = Bundle()
                            // A missing id is sent as 0 here, while the other branches require a
                            // non-null id.
                            bundle.putLong("id", mAdapter.data[position].id ?: 0L)
                            val intent = Intent(this@AfterActivity, AddLogisticsActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        6 -> {
                           // 提交申述
                            val bundle = Bundle()
                            bundle.putLong("id", mAdapter.data[position].id!!)
                            val intent = Intent(this@AfterActivity, AppealActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }
                }
                // bt_2 only reacts to status 2, opening the same appeal screen that bt_1 opens for
                // status 6.
                R.id.bt_2 -> {
                    when (mAdapter.data[position].status) {
                        2,
                        -> {
                            //提交申述
                            val bundle = Bundle()
                            bundle.putLong("id", mAdapter.data[position].id!!)
                            val intent = Intent(this@AfterActivity, AppealActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }
                }
                R.id.bt_3 -> {
                    // bt_3 opens the detail page whatever the status.
                    ArouterCenter.launchAfterDetail(mAdapter.data[position].id!!)
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, {
            it?.let {
                LogUtils.d("tttt", it.size.toString())
                if (it.size == 0) {
                    // An empty first page clears the list; an empty later page keeps the rows
                    // already shown.
                    val isRefresh = viewModel?.reqAfter?.currentPage == 1
                    if (isRefresh) {
                        mAdapter.setNewData(ArrayList());
                    }
                    mAdapter.setEmptyView(errorView)
                } else {
                    // currentPage always names the next page to request: a refresh sets it to 1,
                    // page 1 arrives, it becomes 2, and the next load-more asks for page 2.
                    if (viewModel!!.refreshing) {
                        viewModel?.reqAfter?.currentPage = viewModel?.reqAfter!!.currentPage!!.plus(1)
                        mAdapter.setNewData(it)
                    } else  if (!viewModel!!.refreshing) {
                        viewModel?.reqAfter?.currentPage = viewModel?.reqAfter!!.currentPage!!.plus(1)
                        mAdapter!!.addData(it)
                    }
                }
                // A short page means no more data. With pageSize 10, a page of 7 rows ends
                // load-more, while 10 rows re-arms it for the next scroll.
                if (it.size < viewModel!!.reqAfter?.pageSize!!) {
                    mAdapter!!.loadMoreEnd(viewModel!!.refreshing)
                } else {
                    mAdapter!!.loadMoreComplete()
                }
            }
            // A null result also shows the error view, just as an empty one does.
            if (it == null) {
                mAdapter!!.setEmptyView(errorView)
            }
        });
        viewModel?.finishTaskEvent?.observe(this, {
            // Stops the refresh spinner whatever the request produced.
            refresh.finishRefresh()
        });
        viewModel?.refreshEvent?.observe(this, {
            // onRefresh uses mAdapter, so it is skipped until initAdapter has created it.
            if (this::mAdapter.isInitialized)
                onRefresh()
        });
        viewModel?.cancelEvent?.observe(this, {
            // A cancelled appeal (9) goes back to the status it came from, so the list is reloaded.
            if (mAdapter.data[clickPosition].status == 9) {
                onRefresh()
                return@observe
            }
            // Any other cancelled row is set to status 8 in place and only that row is redrawn,
            // with no reload.
            mAdapter.data[clickPosition].status = 8
            mAdapter.notifyItemChanged(clickPosition)
        });
    }
}
