/*
 * Shows a paged grid feed of circle posts: the view model loads pages and CircleAdapter renders
 * them in a six-column grid where each item sets its own span. A refresh resets the page counter
 * to 1 and reloads, while load-more fetches the next page. The listEvent observer then replaces or
 * appends data based on the view model's refreshing flag, and advances currentPage. A tap stores
 * clickPosition, which the zanEvent observer later reads to update that post's like state.
 * Page-view tracking fires when the fragment becomes visible, and again on resume after a pause
 * taken while visible.
 */
package com.obladex.circle.ui.circle

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.FragmentItemCircleBinding
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.dialog.image.YImagesDialog
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

class CircleFragment : BaseLazyFragment<FragmentItemCircleBinding, CircleViewModel>() {

    /**
     * Built in initAdapter; onRefresh touches it, so initAdapter must run before initRefresh or
     * any refreshEvent.
     */
    private lateinit var mAdapter: CircleAdapter
    private lateinit var errorView: CustomerErrorView

    /**
     * Index of the last tapped item; the zanEvent observer applies its result to whatever index
     * this holds when the event arrives.
     */
    private var clickPosition = 0
    /**
     * Armed in onPause only while visible, and consumed in onResume, so one pause/resume cycle
     * yields one extra page-view event.
     */
    private var trackable = false

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_item_circle

    // Tracks the page view again when the visible fragment comes back after a pause
    override fun onResume() {
        super.onResume()
        if (trackable && userVisibleHint) {
            LogUtils.e("FragmentLife#CircleFragment", "onPause")
            SensorsDataAPI.getInstance()?.track(EventType.TYPE_BROWSER, this, "圈子")
            // Clearing the flag means a later resume without a new visible pause does not track
            // again.
            trackable = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            LogUtils.e("FragmentLife#CircleFragment", "setUserVisibleHint#isVisibleToUser = $isVisibleToUser")
            // Fires on every switch to visible, e.g. when a pager selects this page, independently
            // of trackable.
            SensorsDataAPI.getInstance()?.track(EventType.TYPE_BROWSER, this, "圈子")
        }
    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint) {
            LogUtils.e("FragmentLife#CircleFragment", "onPause")
            trackable = true
        }
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initRefresh() {
        // Loads the first page at once; later pull gestures reload only when the stored "is_login"
        // flag is true, otherwise the spinner closes immediately.
        onRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            if (sp().getBoolean("is_login")) onRefresh() else it.finishRefresh()
        }
    }

    /**
     * Order matters: refreshing must be true and currentPage 1 before list(), so the response
     * replaces data. Example: after three pages currentPage is 4; refresh sets it to 1 and the
     * response moves it to 2.
     */
    private fun onRefresh() {
        viewModel?.count()
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqList?.currentPage = 1
        viewModel?.list()
    }

    override fun initAdapter() {
        mAdapter = CircleAdapter(requireContext(), mutableListOf())

        errorView = CustomerErrorView(context)
        errorView.setTvError("暂无内容哦~")
        mAdapter.setLoadMoreView(CustomLoadMoreView())

        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = GridLayoutManager(context, 6)
            setHasFixedSize(true)
            // Zero change duration stops the cross-fade when a single row is redrawn, such as
            // after a like.
            itemAnimator?.changeDuration = 0
            adapter = mAdapter
        }

        // Load-more calls list() without touching currentPage, so it fetches the page the previous
        // response already advanced to.
        mAdapter.setOnLoadMoreListener(
            { viewModel?.list() }, requireView().findViewById<RecyclerView>(R.id.recycler))

        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                // The main image opens the viewer at the item's own position; the numbered
                // thumbnails open fixed indexes 0 to 3.
                R.id.iv_logo -> YImagesDialog(requireActivity(), mAdapter.data[clickPosition].imgList,
                    mAdapter.data[clickPosition].position).show()
                R.id.iv_logo1 -> YImagesDialog(requireActivity(), mAdapter.data[clickPosition].imgList,
                    0).show()
                R.id.iv_logo2 -> YImagesDialog(requireActivity(), mAdapter.data[clickPosition].imgList,
                    1).show()
                R.id.iv_logo3 -> YImagesDialog(requireActivity(), mAdapter.data[clickPosition].imgList,
                    2).show()
                R.id.iv_logo4 -> YImagesDialog(requireActivity(), mAdapter.data[clickPosition].imgList,
                    3).show()
                R.id.ll_zan -> {
                    when {
                        // isZan 1 means already liked, so status 0 unlikes; any other value sends
                        // status 1. reqZanHandle is filled before zanHandle sends it.
                        mAdapter.data[clickPosition].isZan == 1 -> {
                            viewModel?.reqZanHandle?.apply {
                                typeId = mAdapter.data[clickPosition].id
                                status = 0
                            }
                            viewModel?.zanHandle(0)
                        }
                        else -> {
                            viewModel?.reqZanHandle?.apply {
                                typeId = mAdapter.data[clickPosition].id
                                status = 1
                            }
                            viewModel?.zanHandle(1)
                        }
                    }
                }
                R.id.iv_head -> activity?.let {
                    it.startActivity(Intent(it, UserInfoActivity::class.java).apply {
                        // A null creator falls back to 0L, nested under "id" inside the "bundle"
                        // extra.
                        putExtra("bundle", bundleOf("id" to (mAdapter.data[clickPosition].createBy ?: 0L)))
                    })
                }
                R.id.rl_head_root, R.id.ll_count, R.id.ll_text, R.id.tv_content, R.id.tv_more, R.id.tv_nc, R.id.tv_company, R.id.img_root -> {
                    activity?.let {
                        it.startActivity(Intent(it, CircleDetailActivity::class.java).apply {
                            putExtra("bundle", bundleOf("id" to (mAdapter.data[clickPosition].id ?: 0L)))
                        })
                    }
                }
            }
        }

        // Spans count against the six columns: spanSize 2 takes a third of a row, and a null
        // spanSize counts as 1.
        mAdapter.setSpanSizeLookup { _, position ->
            mAdapter.data[position].spanSize ?: 1
        }
    }

    override fun initViewObservable() {
        // An empty page 1 clears the list; any empty response shows errorView as the empty view. A
        // non-empty one advances currentPage and replaces data when refreshing, or appends it
        // otherwise.
        viewModel?.listEvent?.observe(this) { list ->
            if (list.isEmpty()) {
                if (viewModel?.reqList?.currentPage == 1) {
                    mAdapter.setNewData(mutableListOf())
                }
                mAdapter.setEmptyView(errorView)
            } else when {
                viewModel?.refreshing!! -> {
                    viewModel?.reqList?.apply { currentPage += 1 }
                    mAdapter.setNewData(list)
                }
                !viewModel?.refreshing!! -> {
                    viewModel?.reqList?.apply { currentPage += 1 }
                    mAdapter.addData(list)
                }
            }
            // Fewer items than pageSize ends paging. Example: pageSize 10 and size 7 gives
            // loadMoreEnd.
            when ((viewModel?.size ?: 0) < viewModel?.reqList?.pageSize!!) {
                true -> mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                else -> mAdapter.loadMoreComplete()
            }
            if (list == null) {
                mAdapter.setEmptyView(errorView)
            }
        }

        viewModel?.finishTaskEvent?.observe(this) {
            // Closes the pull-to-refresh spinner once the view model reports the task finished.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }

        viewModel?.zanEvent?.observe(this) {
            // The event carries the new isZan value: non-zero adds one to zanNum and zero
            // subtracts one, then only that row is redrawn.
            mAdapter.data[clickPosition].isZan = it
            when (it != 0) {
                true -> mAdapter.data[clickPosition].zanNum = mAdapter.data[clickPosition].zanNum!! + 1
                else -> mAdapter.data[clickPosition].zanNum = mAdapter.data[clickPosition].zanNum!! - 1
            }
            mAdapter.notifyItemChanged(clickPosition)
        }

        viewModel?.countEvent?.observe(this) {
            // The first component is forwarded as a string under result key "Notification", for
            // whichever listener is registered for that key.
            it?.let { (count) ->
                LogUtils.e("CircleV2Fragment#CircleFragment", "notification count = $count")
                setFragmentResult("Notification", bundleOf(
                    "NotificationCount" to count.toString()
                ))
            }
        }

        viewModel?.refreshEvent?.observe(this) {
            // Lets the view model trigger a full reload from page 1.
            onRefresh()
        }
    }
}
