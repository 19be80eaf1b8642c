/*
 * Shows a paged, pull-to-refresh list of info items bound to InfoViewModel, opening a detail
 * screen on a row tap and toggling likes in place. A refresh resets reqList.currentPage to 1 and
 * sets refreshing, and each listEvent then replaces or appends the page and advances currentPage.
 * Load-more calls list() with whatever page is current. The login flag in shared preferences gates
 * the count request, whose result goes to the parent as a fragment result. A like tap writes
 * typeId and status into reqZanHandle before zanHandle runs, and zanEvent later reads that typeId
 * back to find the row.
 */
package com.obladex.circle.ui.info

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.FragmentInfoBinding
import com.obladex.res.widget.CustomerErrorView
import kotlinx.android.synthetic.main.fragment_info.*

class InfoFragment : BaseFragment<FragmentInfoBinding, InfoViewModel>() {

    //空数据View
    private lateinit var errorView: CustomerErrorView

    //Adapter
    private lateinit var mAdapter: InfoAdapter

    //点击的索引
    private var clickPosition: Int = 0;

    override fun initContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        // Starts an immediate animated refresh, and the listener below then runs, so the first
        // page loads only when logged in.
        refresh.autoRefresh(0, 100, 1f, false)
        refresh.setOnRefreshListener {
            if (sp().getBoolean("is_login")) {
                onRefresh()
            } else {
                // When logged out, the spinner is closed here, since no request will close it
                // through finishTaskEvent.
                refresh.finishRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (sp().getBoolean("is_login")) {
            viewModel?.count()
        }
    }

    private fun onRefresh() {
        if (sp().getBoolean("is_login")) {
            viewModel?.count()
        }
        // Resets the adapter's load-more state so paging can resume after an earlier loadMoreEnd.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        // Page 1 together with refreshing makes the next listEvent replace the data instead of
        // appending to it.
        viewModel?.reqList?.currentPage = 1
        viewModel?.list()
    }

    //适配器初始化
    override fun initAdapter() {
        mAdapter = InfoAdapter(arrayListOf())
        //错误View
        errorView = CustomerErrorView(context)
        errorView.setTvError("暂无内容哦~")
        //加载更多
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        //Adapter
        recycler?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // A zero change duration keeps the row from flashing when notifyItemChanged runs after
            // a like.
            itemAnimator?.changeDuration = 0
            adapter = mAdapter
        }
        //加载更多监听
        mAdapter.setOnLoadMoreListener({
            viewModel?.list()
        }, recycler)
        /**
         * Item里的子控件点击事件
         */
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            //点击的索引
            clickPosition = position
            when (view.id) {
                //iv_logo 不处理
                R.id.iv_logo -> {
                }
                //详情
                R.id.ll_root -> activity?.let {
                    val intent = Intent(requireContext(), InfoDetailActivity::class.java)
                    val bundle = Bundle()
                    // The id is force-unwrapped, so an item without an id throws here.
                    bundle.putLong("id", mAdapter.data[clickPosition].id!!)
                    intent.putExtra("bundle", bundle)
                    it.startActivity(intent)
                }
                //点赞
                R.id.iv_zan -> {
                    // When isZan is 1 the request carries status 0, and for any other value it
                    // carries 1, so each tap flips the stored state.
                    if (mAdapter.data[clickPosition].isZan == 1) {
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
        viewModel?.listEvent?.observe(this, Observer {
            // An empty page clears the list only on page 1 and then shows the empty view.
            // currentPage is not advanced, so the next load-more asks for the same page again.
            if (it.size == 0) {
                if (1 == viewModel?.reqList?.currentPage) {
                    mAdapter.setNewData(arrayListOf())
                }
                mAdapter.setEmptyView(errorView)
            } else {
                // Both branches advance currentPage. For example, a refresh at page 1 shows its
                // rows and leaves currentPage at 2 for the next load-more.
                if (viewModel?.refreshing!!) {
                    viewModel?.reqList?.currentPage = viewModel?.reqList?.currentPage!!+1
                    mAdapter.setNewData(it)
                } else if (!viewModel?.refreshing!!) {
                    viewModel?.reqList?.currentPage = viewModel?.reqList?.currentPage!!+1
                    mAdapter.addData(it)
                }
            }
            // A page shorter than pageSize ends paging. For example, 7 rows with a pageSize of 10
            // calls loadMoreEnd.
            if ((it?.size ?: 0) < viewModel?.reqList?.pageSize!!) {
                mAdapter.loadMoreEnd(viewModel?.refreshing!!)
            } else {
                mAdapter.loadMoreComplete()
            }
            if (it == null) {
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.finishTaskEvent?.observe(this, Observer {
            //关闭刷新
            refresh.finishRefresh()
        })
        viewModel?.zanEvent?.observe(this, Observer {
            // The result goes to the row whose id matches the requested typeId.
            val zanPosition = mAdapter.data.indexOfFirst { item -> item.id == viewModel?.reqZanHandle?.typeId }
            if (zanPosition < 0) return@Observer
            mAdapter.data[zanPosition].isZan = it
            // A result of 0 lowers zanNum by one and any other value raises it. zanNum must not be
            // null here.
            if (it == 0) {
                mAdapter.data[zanPosition].zanNum =
                        mAdapter.data[zanPosition].zanNum!! - 1
            } else {
                mAdapter.data[zanPosition].zanNum =
                        mAdapter.data[zanPosition].zanNum!! + 1
            }

            //刷新RecyclerView
            mAdapter.notifyItemChanged(zanPosition)
        })
        viewModel?.countEvent?.observe(this, Observer {
            if (it != null) {
                // Passes the first component of the count, as a string, under the "Notification"
                // request key.
                setFragmentResult(
                        "Notification", bundleOf(
                        "NotificationCount" to it.component1().toString()
                )
                )
            }
        })
        viewModel?.refreshEvent?.observe(this, Observer {
            // A refresh request from the view model goes through the same reset path as a
            // pull-to-refresh.
            onRefresh()
        })
    }
}
