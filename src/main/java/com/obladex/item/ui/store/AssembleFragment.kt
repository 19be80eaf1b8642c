/*
 * Shows a seller's list in a pull-to-refresh RecyclerView and pages it through
 * AssembleFragmentViewModel. newInstance puts the seller id into the arguments, and initData
 * copies it, with the cached city name, into the view model's reqStoreCenter. A refresh resets the
 * request to page 1 and calls findstoreassemblelist. The assembleListEvent observer then replaces
 * or appends adapter rows according to refreshing and advances currentPage. finishTaskEvent stops
 * the refresh spinner.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStoreAssembleBinding
import kotlinx.android.synthetic.main.fragment_store_assemble.*

class AssembleFragment : BaseFragment<FragmentStoreAssembleBinding, AssembleFragmentViewModel>() {
    // Assigned in initAdapter to the same instance the recycler shows; the click handler,
    // load-more and observers all read rows through it.
    private lateinit var mAssembleAdapter: AssembleV3Adapter

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_store_assemble
    }

    override fun initVariableId(): Int {
        return com.obladex.item.BR.viewModel
    }

    companion object {
        /**
         * The "id" argument is read back in initData as sellerUserId.
         */
        fun newInstance(id: Long): AssembleFragment {
            val fragment = AssembleFragment()
            val bundle = Bundle()
            bundle.putLong("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initAdapter() {
        recycler?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            val adapter = AssembleV3Adapter(mutableListOf())
            adapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ll_root) {

                    // A sys_type of 2 opens the seller-side detail with only the id. Any other
                    // value opens the regular item detail with the first position id and activeId,
                    // each -1 when absent.
                    val type: Int = sp().getInt("sys_type")
                    if (type == 2) {
                        val id: Long? = mAssembleAdapter.data.get(position).id
                        ArouterCenter.launchSellerItemDetail(id!!)
                    } else {
                        ArouterCenter.launchItemDetail(
                            mAssembleAdapter.data.get(position).id!!,
                            mAssembleAdapter.data.get(position).positionsList?.firstOrNull()?.id ?: -1,
                            activeId = mAssembleAdapter.data.get(position).activeId ?: -1
                        )
                    }

                }
            }
            this.adapter = adapter
            mAssembleAdapter = adapter
        }
        // Load-more sends the current reqStoreCenter again; refreshing is false by then, so the
        // observer appends the result.
        mAssembleAdapter.setOnLoadMoreListener({ viewModel?.findstoreassemblelist() }, recycler)
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging calls the host's animal(true) and idle calls animal(false); other
                // states, and hosts that are not a BaseActivity, do nothing.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> (activity as? BaseActivity<*, *>)?.animal(false)
                    RecyclerView.SCROLL_STATE_DRAGGING -> (activity as? BaseActivity<*, *>)?.animal(true)
                }
            }
        })
    }


    override fun initData() {
        // Falls back to -1 only when there are no arguments at all.
        viewModel?.reqStoreCenter?.sellerUserId = arguments?.getLong("id") ?: -1
        val location = sp().getString("location")
        // The stored location is SpLocation JSON; only cityName is used, as the request address,
        // and a null cityName becomes empty.
        if (!location.isNullOrBlank()) {
            val spLocation = gson().fromJson(location, SpLocation::class.java)
            viewModel?.reqStoreCenter?.address = spLocation.cityName ?: ""
        }
    }

    override fun initRefresh() {
        // Starts the refresh animation automatically; the listener set below is what loads the
        // data.
        refresh.autoRefresh(0, 100, 1f, false)
        refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // refreshing must be true and currentPage 1 before the call, so the observer replaces the
        // list instead of appending to it.
        mAssembleAdapter?.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqStoreCenter?.currentPage = 1
        viewModel?.findstoreassemblelist()
    }

    override fun initViewObservable() {
        viewModel?.finishTaskEvent?.observe(this, Observer {
            refresh.finishRefresh()
        })
        viewModel?.assembleListEvent?.observe(this, Observer {
            if (it == null) return@Observer
            // An empty page clears the list only on page 1; a later empty page keeps the shown
            // rows and reaches loadMoreEnd below.
            if (it!!.size == 0) {
                if (viewModel?.reqStoreCenter?.currentPage == 1)
                    mAssembleAdapter?.setNewData(mutableListOf())
            } else {
                // Both branches advance currentPage, for example from 1 to 2 after the first load;
                // refreshing only picks replace or append.
                if (viewModel!!.refreshing) {
                    viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                    mAssembleAdapter?.setNewData(it)
                } else {
                    viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                    mAssembleAdapter?.addData(it!!)
                }
            }

            // Fewer rows than the request pageSize (10000 as the view model sets it) means there
            // is no next page, so loadMoreEnd is called. For example, 3 rows is less than 10000.
            // Passing refreshing hides the end footer after a refresh. A full page calls
            // loadMoreComplete, which allows another load-more.
            if (it!!.size < viewModel?.reqStoreCenter?.pageSize!!) {
                mAssembleAdapter?.loadMoreEnd(viewModel!!.refreshing)
            } else {
                mAssembleAdapter?.loadMoreComplete()
            }
        })
    }
}
