/*
 * Shows one id's content as a paged list, with a three-column category grid as the list's header,
 * and opens search, category, detail or like actions from it. The id from the arguments is copied
 * into the view model and its list request before anything loads. Pulling to refresh reloads
 * categories and the list only when the "is_login" preference is set. Each page comes back through
 * listEvent, where the fragment advances currentPage and either replaces or appends rows according
 * to the view model's refreshing flag. A like tap stores clickPosition first, so the later
 * zanEvent updates that row.
 */
package com.obladex.circle.ui.data

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.ext.sp
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.FragmentDataContentBinding
import com.obladex.res.widget.CircleImageView
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 资料Fragment
 */
class DataContentFragment : BaseLazyFragment<FragmentDataContentBinding, DataContentViewModel>() {

    companion object {
        /**
         * The id is stored under "id", which initData reads back into the view model.
         */
        fun newInstance(id: Long): DataContentFragment {
            val fragment = DataContentFragment()
            val args = Bundle()
            args.putLong("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    private var mCategoryAdapter: DataContentAdapter? = null
    private var mAdapter: DataAContentAdapter? = null

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_data_content

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        circleImageView = rootView?.findViewById(R.id.iv_head)
        arguments?.apply {
            viewModel?.id = getLong("id")
        }
        // The list request filters by the same id; if no arguments were set, it takes whatever id
        // the view model already holds.
        viewModel?.reqList?.carBrandId = viewModel?.id
    }

    override fun initRefresh() {
        // Passing false as the last argument makes this a real refresh rather than only the
        // animation, so the listener below runs.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)!!.autoRefresh(0, 100, 1.0f, false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)!!.setOnRefreshListener {
            // When not logged in, the refresh just closes the spinner and nothing is requested.
            if (sp().getBoolean("is_login")) {
                viewModel?.category()
                onRefresh()
            } else {
                it.finishRefresh()
            }
        }
    }

    private var circleImageView: CircleImageView? = null
    override fun initListener() {
        // After a tap, further taps within 2 seconds are dropped, so one search screen opens per
        // burst; a null id is sent as -1.
        requireView().findViewById<LinearLayout>(R.id.et_search).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            activity?.apply {
                val bundle = Bundle()
                bundle.putLong("id", viewModel?.id ?: -1)
                startActivity(Intent(requireContext(), DataSearchGuideActivity::class.java).putExtra("bundle", bundle))
            }
        }
    }

    override fun initAdapter() {
        // The header's grid uses the same R.id.recycler as the fragment's list, so it must be
        // looked up through head and not through the root view.
        val head = LayoutInflater.from(activity).inflate(R.layout.data_content_head, null, false)
        val recyclerView = head.findViewById<RecyclerView>(R.id.recycler)
        mCategoryAdapter = DataContentAdapter(mutableListOf())
        recyclerView!!.layoutManager = GridLayoutManager(recyclerView!!.context, 3)
        recyclerView!!.setHasFixedSize(false)
        //设置适配器
        recyclerView!!.adapter = mCategoryAdapter
        mCategoryAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            activity?.apply {
                val bundle = Bundle()
                val id = mCategoryAdapter!!.data[position].id
                // A category with a null id throws here.
                bundle.putLong("category", id!!)
                bundle.putString("name", mCategoryAdapter!!.data[position].name ?: "")
                startActivity(Intent(this, DataActivity::class.java).putExtra("bundle", bundle))
            }
        }
        // As the adapter's header, the category grid scrolls together with the list rows.
        mAdapter = DataAContentAdapter(mutableListOf()).apply {
            this.setHeaderView(head)
        }
        mAdapter?.setLoadMoreView(CustomLoadMoreView())
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        recycler?.apply {
            layoutManager = LinearLayoutManager(recycler.context)
            setHasFixedSize(true)
            // A zero change duration lets notifyItemChanged redraw a row without the cross-fade
            // animation.
            itemAnimator?.changeDuration = 0
            adapter = mAdapter
        }
        // Load-more calls list() with the currentPage that listEvent already advanced past the
        // last page received.
        mAdapter?.setOnLoadMoreListener({ viewModel?.list() }, requireView().findViewById(R.id.recycler))
        // Every child click records its position, which zanEvent later uses to find the row.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.iv_logo -> {
                }
                R.id.ll_root -> {//点击
                    activity?.apply {
                        val bundle = Bundle()
                        bundle.putLong("id", mAdapter!!.data[position].id!!)
                        startActivity(Intent(requireContext(), DataDetailActivity::class.java).putExtra("bundle", bundle))
                    }
                }

                R.id.iv_zan -> {
                    // An isZan of 1 means the row is liked, so status 0 is sent to undo it; any
                    // other value sends 1.
                    if (mAdapter!!.data[position].isZan == 1) {
                        viewModel?.reqZanHandle?.apply {
                            typeId = mAdapter!!.data[position].id
                            status = 0
                        }
                        viewModel?.zanHandle(0)
                    } else {
                        viewModel?.reqZanHandle?.apply {
                            typeId = mAdapter!!.data[position].id
                            status = 1
                        }
                        viewModel?.zanHandle(1)
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listCategoryEvent?.observe(this, Observer {
            mCategoryAdapter?.setNewData(it)
        })
        //消息
        viewModel?.countEvent?.observe(this, Observer {
            // The first component of the count result is passed on as a string under the
            // "NotificationChild" result key.
            it?.let { (newsCount) ->
                setFragmentResult("NotificationChild", bundleOf("NotificationCount" to newsCount.toString()))
            }
        })


        //帖子
        viewModel?.listEvent?.observe(this, Observer {
            // An empty page clears the list only when it is page 1, and currentPage is not
            // advanced.
            if (it.size == 0) {
                if (viewModel?.reqList?.currentPage == 1) {
                    mAdapter?.setNewData(ArrayList())
                }
            } else {
                // Example: onRefresh sets page 1; a full first page replaces the rows and moves to
                // page 2, then load-more fetches page 2, appends it and moves to 3.
                if (viewModel?.refreshing!!) {
                    viewModel?.reqList?.currentPage = viewModel?.reqList?.currentPage!! + 1
                    mAdapter?.setNewData(it)
                } else if (!viewModel?.refreshing!!) {
                    viewModel?.reqList?.currentPage = viewModel?.reqList?.currentPage!! + 1
                    mAdapter?.addData(it)
                }
            }
            val size = it?.size ?: 0
            // With pageSize 10, a page of 7 or of 0 items ends load-more, while 10 items leave it
            // open for the next page.
            if (size < viewModel?.reqList?.pageSize!!) {
                mAdapter?.loadMoreEnd(viewModel?.refreshing!!)
            } else {
                //未空，说明还有下一页数据
                mAdapter?.loadMoreComplete()
            }
        })

        viewModel?.zanEvent?.observe(this, Observer {
            mAdapter!!.data[clickPosition].isZan = it
            if (it == 0) {
                mAdapter!!.data[clickPosition].zanNum = mAdapter!!.data[clickPosition].zanNum!! - 1
            } else {
                mAdapter!!.data[clickPosition].zanNum = mAdapter!!.data[clickPosition].zanNum!! + 1
            }
            // The header takes adapter position 0, so data index n is drawn at position n + 1.
            mAdapter?.notifyItemChanged(clickPosition + 1)
        })
        viewModel?.finishTaskEvent?.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh)!!.finishRefresh()
        })

        viewModel?.refreshEvent?.observe(this, Observer {
            // Reload requests are ignored while the fragment is not visible.
            if (mIsVisible) {
                onRefresh()
            }
        })
    }


    private var clickPosition: Int = 0

    /**
     * The page reset must come before list() so that the request asks for page 1 and the result
     * replaces rather than appends.
     */
    private fun onRefresh() {
        viewModel?.count()
        mAdapter?.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqList?.currentPage = 1
        viewModel?.list()
    }

}
