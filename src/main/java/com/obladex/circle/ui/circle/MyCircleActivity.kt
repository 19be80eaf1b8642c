/*
 * Shows the user's own circle posts in a six-column grid, with pull-to-refresh, paged loading and
 * taps on each row. A refresh sets the request page to 1 and asks the view model for a list. Each
 * list result either replaces or appends rows, advances the page, and decides whether more pages
 * may load. Child clicks save the row position in fields that the like and delete observers read
 * when their results arrive, so each result acts on the row clicked or confirmed last.
 */
package com.obladex.circle.ui.circle

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obladex.base.base.BaseActivity
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.ActivityMyCircleBinding
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.dialog.image.YImagesDialog
import kotlinx.android.synthetic.main.activity_my_circle.*

class MyCircleActivity: BaseActivity<ActivityMyCircleBinding, MyCircleViewModel>() {
    // Created in initAdapter; onRefresh and every observer use it, so it must be set before a
    // refresh starts or a result arrives.
    lateinit var mAdapter: MyCircleAdapter

    // Set on every child click; the like result reads it later to find the row it acts on.
    private var clickPosition = 0
    // Set when a delete is confirmed; the delete result reads it to find the row to remove.
    private var deletePosition = 0
    private lateinit var errorView: CustomerErrorView
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_my_circle

    override fun initVariableId() = BR.viewModel

    override fun initRefresh() {
        // Starts the first refresh with no delay; the listener set next is what routes each
        // refresh to onRefresh.
        refresh.autoRefresh(0, 100, 1.0f, false)
        refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    // Ends any load-more in progress and marks the next list result as a refresh, so that result
    // replaces the rows instead of adding to them. Then it requests page 1.
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqList?.currentPage = 1
        viewModel?.list()
    }


    override fun initAdapter() {
        mAdapter = MyCircleAdapter(ArrayList())
        errorView = CustomerErrorView(context)
        errorView.setTvError("还未发布任何信息哦~")
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.run {
            // Six columns, with each row taking its own spanSize of columns (see the span lookup
            // below); for example, spanSize 6 fills a whole line and a missing spanSize counts as
            // 1.
            layoutManager = GridLayoutManager(context, 6)
            setHasFixedSize(true)
            // A zero change duration lets notifyItemChanged after a like redraw the row without a
            // fade.
            itemAnimator?.changeDuration = 0
            adapter = mAdapter
        }
        // 加载更多
        mAdapter.setOnLoadMoreListener({
            viewModel?.list()
        }, recycler)

        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position


            when (view.id){
                R.id.iv_logo -> {
                    // This logo opens the gallery at the row's own position value; the numbered
                    // logos below open it at fixed indices 0 to 3.
                    YImagesDialog(this,mAdapter.data[clickPosition].imgList,mAdapter.data[clickPosition].position).show()
                }
                R.id.iv_logo1 -> {
                    YImagesDialog(this,mAdapter.data[clickPosition].imgList,0).show()
                }
                R.id.iv_logo2 -> {
                    YImagesDialog(this,mAdapter.data[clickPosition].imgList,1).show()
                }
                R.id.iv_logo3 -> {
                    YImagesDialog(this,mAdapter.data[clickPosition].imgList,2).show()
                }
                R.id.iv_logo4 -> {
                    YImagesDialog(this,mAdapter.data[clickPosition].imgList,3).show()
                }
                R.id.ll_zan -> {
                    // Toggles the like: a row with isZan 1 sends status 0, and any other value
                    // sends status 1. The request fields are filled before zanHandle is called,
                    // and the zanEvent observer applies the outcome later.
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
                R.id.rl_head_root->{
                    Bundle().run {
                        // The header opens the profile of the stored user_id, not an id taken from
                        // the row.
                        putLong("id", sp().getLong("user_id"))
                        startActivity(Intent(this@MyCircleActivity, UserInfoActivity::class.java).putExtra("bundle", this))
                    }
                }
                R.id.ll_count -> {
                    Bundle().run {
                        // These three views all open the same detail screen for the row, and a
                        // null id is sent as 0.
                        putLong("id", mAdapter.data[clickPosition].id ?: 0)
                        startActivity(Intent(this@MyCircleActivity, CircleDetailActivity::class.java).putExtra("bundle", this))
                    }
                }
                R.id.tv_more -> {
                    Bundle().run {
                        putLong("id", mAdapter.data[clickPosition].id ?: 0)
                        startActivity(Intent(this@MyCircleActivity, CircleDetailActivity::class.java).putExtra("bundle", this))
                    }
                }
                R.id.tv_content -> {
                    Bundle().run {
                        putLong("id", mAdapter.data[clickPosition].id ?: 0)
                        startActivity(Intent(this@MyCircleActivity, CircleDetailActivity::class.java).putExtra("bundle", this))
                    }
                }
                R.id.tv_cancel -> {
                    // 删除发布
                    showBasicDialog(content = "确定要删除发布的信息吗？") {
                        // Deletes by the position given to this click, and the delete result
                        // removes the row at that same position.
                        deletePosition = position
                        viewModel?.deleteCircle(mAdapter.data[position].id ?: 0)
                    }
                }
            }
        }

        // 每项占用的列数
        mAdapter.setSpanSizeLookup(BaseQuickAdapter.SpanSizeLookup { _, position -> mAdapter.data[position].spanSize ?: 1 })
    }

    override fun initListener() {
        iv_publish.setOnClickListener {
            startActivity(PublishCircleActivity::class.java)
        }
    }


    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            // An empty result clears the rows only when it is for page 1; on later pages the
            // loaded rows stay. In both cases the empty view is set and the page is not advanced.
            if (it.size == 0) {
                if (viewModel?.reqList?.currentPage == 1) {
                    mAdapter.setNewData(ArrayList())
                }
                mAdapter.setEmptyView(errorView)
            } else {
                // A nonempty result replaces the rows on a refresh and is appended otherwise.
                // Either way currentPage moves on, so after page 1 loads, the next load-more asks
                // for page 2.
                if (viewModel?.refreshing!!) {
                    viewModel?.reqList?.currentPage = viewModel?.reqList?.currentPage!! + 1
                    mAdapter.setNewData(it)
                } else if (!viewModel?.refreshing!!) {
                    viewModel?.reqList?.currentPage = viewModel?.reqList?.currentPage!! + 1
                    mAdapter.addData(it)
                }
            }
            // A view model size below pageSize is taken as the last page, so load-more ends;
            // otherwise load-more stays open for the next page.
            if ((viewModel?.size ?: 0) < viewModel?.reqList?.pageSize!!) {
                mAdapter.loadMoreEnd(viewModel?.refreshing!!)
            } else {
                mAdapter.loadMoreComplete()
            }
            if (it == null) {
                mAdapter.setEmptyView(errorView)
            }
        })


        viewModel?.finishTaskEvent?.observe(this, Observer {
            // Stops the pull-to-refresh indicator once the view model reports the task finished.
            refresh.finishRefresh()
        })

        viewModel?.zanEvent?.observe(this, Observer {
            // Applies the returned like state to the last clicked row and moves zanNum by one: 0
            // lowers it, and any other value raises it, so 5 becomes 6 after a like.
            mAdapter.data[clickPosition].isZan = it
            if (it == 0) {
                mAdapter.data[clickPosition].zanNum = mAdapter.data[clickPosition].zanNum!! - 1
            } else {
                mAdapter.data[clickPosition].zanNum = mAdapter.data[clickPosition].zanNum!! + 1
            }
            mAdapter.notifyItemChanged(clickPosition)
        })

        viewModel?.refreshEvent?.observe(this, Observer {
            // Runs a full refresh, which resets paging to page 1.
            onRefresh()
        })
        viewModel?.deleteEvent?.observe(this, Observer {
            // Uses the position saved when the delete was confirmed, then posts an UpdateBlogEvent
            // marked as a success.
            mAdapter.removeRange(deletePosition)
            _post(Event.UpdateBlogEvent().apply {
                success = true
            })
        })
    }

}
