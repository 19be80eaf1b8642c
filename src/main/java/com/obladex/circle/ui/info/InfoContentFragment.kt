/*
 * Shows a paged list of circle content for one category, with pull-to-refresh, load-more, opening
 * a detail screen and toggling likes. newInstance puts the category in the arguments, and initData
 * copies it into the view model's list request. Refresh and load-more both call the view model's
 * list(), and listEvent either replaces or appends rows and advances currentPage. A like tap
 * stores the row id in reqZanHandle, and zanEvent later finds that row by id to update its flag
 * and count. Refresh also requests a count, which is passed to the parent through a fragment
 * result.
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
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.FragmentInfoContentBinding
import com.obladex.circle.entity.CircleContent
import com.obladex.res.widget.CustomerErrorView
import kotlinx.android.synthetic.main.fragment_info_content.*

class InfoContentFragment : BaseLazyFragment<FragmentInfoContentBinding, InfoContentViewModel>() {

    //adapter
    private var mAdapter: InfoAdapter? = null
    private lateinit var errorView: CustomerErrorView
    // Index of the last tapped row, read by the click branches below.
    private var clickPosition = 0

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_info_content
    }

    override fun initData() {
        //接收参数列表
        val bundle = arguments
        if (bundle != null) {
            // Bundle.getLong gives 0 when "category" is absent.
            viewModel?.reqList?.category = bundle.getLong("category")
        }
    }

    override fun initRefresh() {
        // Starts a refresh at once with no delay, which runs the listener set below.
        refresh.autoRefresh(0, 100, 1F, false)
        refresh.setOnRefreshListener {
            // Only logged-in users reload; otherwise the header is closed at once so the spinner
            // does not stay open.
            if (sp().getBoolean("is_login")) {
                setFragmentResult("NewDataInfoFlag", bundleOf("InfoFlag" to false))
                onRefresh()
            } else {
                refresh.finishRefresh()
            }
        }
    }

    // Resets paging to page 1 and sets refreshing, so the next listEvent replaces the rows instead
    // of appending them; it also asks for the notification count.
    private fun onRefresh() {
        viewModel?.count()
        mAdapter?.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqList?.currentPage = 1
        viewModel?.list()
    }

    /**
     * 初始化Adapter
     */
    override fun initAdapter() {
        mAdapter = InfoAdapter(ArrayList<CircleContent>())
        errorView = CustomerErrorView(context)
        errorView.tvError = "暂无内容哦~"
        mAdapter?.setLoadMoreView(CustomLoadMoreView())
        recycler?.apply {
            itemAnimator?.changeDuration = 0
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Load-more reuses list() with the currentPage that listEvent already advanced.
        mAdapter?.setOnLoadMoreListener({
            viewModel?.list()
        }, recycler)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.iv_logo -> {

                }
                R.id.ll_root -> {
                    activity?.run {
                        val bundle = Bundle()
                        // The row id is sent in a nested bundle under the intent extra "bundle"; a
                        // null id throws here.
                        bundle.putLong("id", mAdapter?.data!![clickPosition].id!!)
                        startActivity(Intent(requireContext(), InfoDetailActivity::class.java)
                            .apply {
                                putExtra("bundle", bundle)
                            })
                    }
                }
                R.id.iv_zan, R.id.tv_zan_text -> {
                    val circleContent = mAdapter?.data!![clickPosition]
                    // isZan 1 means the row is liked, so status 0 is sent to unlike it; any other
                    // value sends status 1 to like it.
                    if (circleContent?.isZan == 1) {
                        viewModel?.reqZanHandle?.run {
                            typeId = mAdapter?.data!![clickPosition].id
                            status = 0
                        }
                        viewModel?.zanHandle(0)
                    } else {
                        viewModel?.reqZanHandle?.run {
                            typeId = mAdapter?.data!![clickPosition].id
                            status = 1
                        }
                        viewModel?.zanHandle(1)
                    }
                }
            }
        }
    }

    /**
     * 注册ViewModel与View的契约事件回调逻辑
     */
    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            // An empty page on page 1 clears the list before the empty view is set; on later pages
            // the loaded rows stay.
            if (it.size == 0) {
                if (viewModel?.reqList?.currentPage == 1) {
                    mAdapter?.setNewData(ArrayList<CircleContent>())
                }
                mAdapter?.setEmptyView(errorView)
            } else {
                when {
                    // Each non-empty page bumps currentPage, so after a refresh loads page 1 the
                    // next load-more asks for page 2.
                    viewModel?.refreshing!! -> {
                        viewModel?.reqList?.run { currentPage += 1 }
                        mAdapter?.setNewData(it)
                    }
                    !viewModel?.refreshing!! -> {
                        viewModel?.reqList?.run { currentPage += 1 }
                        mAdapter?.addData(it)
                    }
                }
            }
            // A page shorter than pageSize ends paging: with pageSize 10, a page of 7 (or 0) calls
            // loadMoreEnd, and a full page of 10 keeps load-more on.
            if (it.size < viewModel?.reqList!!.pageSize!!) {
                mAdapter?.loadMoreEnd(viewModel?.refreshing!!)
            } else {
                mAdapter?.loadMoreComplete()
            }
        })

        //请求完成
        viewModel?.finishTaskEvent?.observe(this, Observer {
            refresh.finishRefresh()
        })
        viewModel?.zanEvent?.observe(this, Observer {
            val circleContentList = mAdapter!!.data
            // The result is applied to the row whose id matches the requested typeId.
            val zanTypeId = viewModel?.reqZanHandle?.typeId
            // The row is found by the requested id, not by clickPosition, so the result still
            // reaches the right row if the list changed after the tap.
            val zanPosition = circleContentList.indexOfFirst { item -> item.id == zanTypeId }
            // The result is dropped when that row is no longer in the list.
            if (zanPosition < 0) return@Observer
            circleContentList[zanPosition].isZan = it
            // A result of 0 lowers zanNum and any other value raises it, e.g. 5 becomes 6 after a
            // like.
            if (it == 0) {
                circleContentList[zanPosition].zanNum = circleContentList[zanPosition].zanNum!! - 1
            } else {
                circleContentList[zanPosition].zanNum = circleContentList[zanPosition].zanNum!! + 1
            }
            mAdapter?.notifyItemChanged(zanPosition)
        })
        viewModel?.countEvent?.observe(this, Observer {
            if (it != null) {
                // Only the first component of the result is sent up, as a string.
                val (notificationCount) = it
                setFragmentResult("NotificationChild", bundleOf(
                    "NotificationCount" to notificationCount.toString()
                ))
            }
        })
        viewModel?.refreshEvent?.observe(this, Observer {
            // A refresh request is ignored while this fragment is not visible.
            if (mIsVisible) {
                onRefresh()
            }
        })
    }

    companion object {
        /**
         * Builds the fragment with its category in the arguments, which initData reads later.
         */
        fun newInstance(category: Long): InfoContentFragment {
            val result = InfoContentFragment()
            val bundle = Bundle()
            bundle.putLong("category", category)
            result.arguments = bundle
            return result
        }
    }
}
