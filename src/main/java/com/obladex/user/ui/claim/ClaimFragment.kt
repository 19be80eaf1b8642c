/*
 * Shows a paged list of claims filtered by a status given in the arguments, and lets the user open
 * a claim, edit its logistics or cancel it. initData copies that status into the view model's
 * request, and each refresh resets the page to 1 and calls list(). Load-more calls list() again
 * for the next page. Results come back through listEvent to handleList, which either replaces or
 * appends rows based on the view model's refreshing flag and then advances currentPage. Cancel and
 * add-supply events update single rows, using the cancelNo and clickPosition values that the click
 * listener stored before the request.
 */
package com.obladex.user.ui.claim

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.FragmentClaimBinding
import com.obladex.user.entity.ClaimContent
import com.obladex.user.event.Event

class ClaimFragment : BaseLazyFragment<FragmentClaimBinding, ClaimViewModel>() {

    companion object {

        /**
         * The status stored under "claim_state" is read back in initData and becomes the request's
         * status filter.
         */
        fun newInstance(state: Int): ClaimFragment {

            val claimFragment = ClaimFragment()
            val bundle = Bundle()
            bundle.putInt("claim_state", state)
            claimFragment.arguments = bundle
            return claimFragment
        }
    }

    lateinit var mAdapter: ClaimAdapter
    /**
     * Row index of the latest child click; handleAddSupply reuses it, so it must still point at
     * the same row when that event arrives.
     */
    private var clickPosition: Int = 0
    // Claim number of the last cancel request sent; handleCancel updates that claim's row.
    private var cancelNo: String? = null
    private lateinit var errorView: CustomerErrorView

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_claim
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        arguments?.let {
            val state = it.getInt("claim_state")
            // getInt returns 0 when the key is absent, so a fragment built without newInstance
            // filters on status 0.
            viewModel?.reqClaim?.status = state
        }
    }

    override fun initAdapter() {
        mAdapter = ClaimAdapter(ArrayList())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())

        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@ClaimFragment.mAdapter
        }

        // Load-more asks for whatever page currentPage already holds, because handleList advances
        // it after each non-empty result.
        mAdapter.setOnLoadMoreListener({ viewModel?.list() }, requireView().findViewById(R.id.recycler))

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition= position
            when (view.id) {
                R.id.rl_root -> {
                    activity?.let {
                        val bundle = Bundle().apply {
                            // clickPosition was just set to the tapped position, and the !! throws
                            // if that row has no claimNo.
                            putString("claim_no", mAdapter.data[clickPosition].claimNo!!)
                        }
                        it.startActivity(Intent(activity!!, ClaimDetailActivity::class.java).apply {
                            putExtra("bundle", bundle)
                        })
                    }
                }
                R.id.bt_stop -> {
                    activity?.showBasicDialog(title = "温馨提示", content = "您确定要取消索赔申请吗？") {
                        // cancelNo is recorded only after the user confirms, and handleCancel
                        // later finds the row by claim number rather than by position.
                        cancelNo = mAdapter.data[position].claimNo
                        viewModel?.cancel(mAdapter.data[position].claimNo!!)
                    }
                }
                R.id.bt_edit -> activity?.let {
                    val bundle = Bundle().apply {
                        putString("claim_no", mAdapter.data[clickPosition].claimNo!!)
                        // The edit screen receives -1 when there is no view model or request.
                        putInt("type", viewModel?.reqClaim?.status ?: -1)
                    }
                    it.startActivity(Intent(activity!!, EditLogisticsActivity::class.java).apply {
                        putExtra("bundle", bundle)
                    })
                }
            }
        }
    }

    override fun initRefresh() {
        // Starts a refresh with zero delay, and the listener set next sends later pulls to
        // onRefresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1.0f, false);
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // Sets refreshing so handleList replaces the rows instead of appending them, and requests
        // page 1 again.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqClaim?.currentPage = 1
        viewModel?.list()
    }

    override fun initViewObservable() {
        //注册监听
        viewModel?.refreshEvent?.observe(this, Observer { it ->
            if (this::mAdapter.isInitialized) {
                onRefresh()
            }
        })

        viewModel?.listEvent?.observe(this, Observer { handleList(it) })
        viewModel?.finishTaskEvent?.observe(this, Observer { requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh() })
        viewModel?.cancelEvent?.observe(this, Observer { handleCancel() })

        viewModel?.addSupplyEvent?.observe(this, Observer { handleAddSupply(it) })
    }

    private fun handleList(it: List<ClaimContent>) {
        if (it.size == 0) {
            // An empty first page clears the list, while an empty later page keeps the rows
            // already shown.
            if (viewModel?.reqClaim?.currentPage == 1) {
                mAdapter.setNewData(ArrayList())
            }
            mAdapter.setEmptyView(errorView)
        } else {
            when (viewModel?.refreshing!!) {
                true -> {
                    // currentPage then names the next page to ask for: a refresh loads page 1 and
                    // leaves it at 2.
                    viewModel!!.reqClaim?.currentPage = viewModel!!.reqClaim?.currentPage!! + 1
                    mAdapter.setNewData(it)
                }
                false -> {
                    viewModel!!.reqClaim?.currentPage = viewModel!!.reqClaim?.currentPage!! + 1
                    mAdapter.addData(it)
                }
            }
        }

        // A short page marks the end. With pageSize 10, a result of 7 rows stops load-more, and a
        // result of 10 allows another request.
        if (it.size < viewModel?.reqClaim?.pageSize!!) {
            mAdapter.loadMoreEnd(viewModel?.refreshing!!)
        } else {
            mAdapter.loadMoreComplete()
        }

        if (it == null) {
            mAdapter.setEmptyView(errorView)
        }
    }

    private fun handleCancel() {
        val index = mAdapter.data.indexOfFirst { it.claimNo == cancelNo }
        if (index < 0) return
        // On the status 0 list, a cancelled claim in status 0 or 4 stays visible with status 9; on
        // lists 1 and 2 the row is removed. Nothing changes if the claim is no longer listed.
        if (viewModel?.reqClaim?.status == 0) {
            if(mAdapter.data[index].claimStatus==0 || mAdapter.data[index].claimStatus==4){
                mAdapter.data[index].claimStatus=9
                mAdapter.notifyItemChanged(index)
            }
        } else if (viewModel?.reqClaim?.status == 1 || viewModel?.reqClaim?.status == 2) {
            mAdapter.data.removeAt(index)
            mAdapter.notifyItemRemoved(index)
        }
    }

    private fun handleAddSupply(it: Event.AddSupplyEvent) {
        // Only a successful event whose status is 0 marks the clicked row with status 6.
        if (it.success && it.status == 0) {
            if (this::mAdapter.isInitialized) {
                mAdapter.data[clickPosition].claimStatus = 6
                mAdapter.notifyItemChanged(clickPosition)
            }
        }
    }
}
