/*
 * Shows one store's coupons for a single coupon type, or for all types, in a pull-to-refresh list
 * and lets the user open or claim a coupon. The arguments from newInstance are copied into the
 * view model's request in initData. initAdapter builds the empty view from that type, so it must
 * run after initData. Loading goes through storecoupon and manualGet on the view model, and its
 * list and finish events feed the adapter and stop the refresh spinner.
 */
package com.obladex.user.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.FragmentStoreCouponBinding
import kotlinx.android.synthetic.main.fragment_store_coupon.*

class StoreCouponFragment : BaseLazyFragment<FragmentStoreCouponBinding, StoreCouponViewModel>() {

    private lateinit var mAdapter: StoreCouponAdapter
    private lateinit var errorView: CustomerErrorView

    companion object {
        /**
         * @param type 1.店铺券 2.商品券 3.品牌券
         */
        fun newInstance(type: Int = -1, id: Long, storeName: String): StoreCouponFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putLong("id", id)
            args.putString("store_name", storeName)
            val fragment = StoreCouponFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_store_coupon
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        // Starts a refresh with no pull from the user, and every later pull reloads through
        // storecoupon.
        refresh.autoRefresh(0, 100, 1.0f, false)
        refresh.setOnRefreshListener {
            viewModel?.storecoupon()
        }
    }

    override fun initData() {
        val bundle = arguments
        viewModel?.reqStoreCoupon?.sellerUserId = bundle?.getLong("id")
        viewModel?.storeName = bundle?.getString("store_name") ?: ""
        // Bundle.getInt gives 0 for a missing key, so a bundle without "type" sends 0 rather than
        // null.
        viewModel?.reqStoreCoupon?.couponType = if (bundle != null && bundle.getInt("type") != -1) bundle.getInt("type") else null
    }

    override fun initAdapter() {
        mAdapter = StoreCouponAdapter(mutableListOf())
        errorView = CustomerErrorView(context)
        errorView.setTvError(
            when (viewModel?.reqStoreCoupon?.couponType) {
                2 -> "暂无商品优惠券"
                3 -> "暂无品牌优惠券"
                else -> "暂无店铺优惠券"
            }
        )
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Row clicks open the coupon's supported-items screen, and item.id must be non-null or the
        // !! throws.
        mAdapter.setOnItemChildClickListener { _, view, p ->
            val item = mAdapter.data[p]
            when (view.id) {
                R.id.rl_root, R.id.bt_to_use -> {
                    ArouterCenter.launchStoreSupportCoupon(item.id!!)
                }
                R.id.bt_use -> {
                    val name = sp().getString("store_name")
                    // A user cannot claim in their own store: the store name saved in shared
                    // preferences is compared with this page's store name.
                    if(name == viewModel?.storeName){
                        toast("对不起，不能领取自己店铺的优惠券")
                        return@setOnItemChildClickListener
                    }
                    when (mAdapter.data[p].status) {
                        // The coupon can no longer be claimed, so the user is told and the list is
                        // reloaded to show the current status.
                        1, 3, 4, 5 -> {
                            toast("优惠券已领完")
                            viewModel?.storecoupon()
                        }
                        2 -> {
                            val used = mAdapter.data[p].userReceiveNum ?: 0
                            val total = mAdapter.data[p].receiveLimit ?: 0
                            viewModel?.manualGet(mAdapter.data[p].id!!)
                        }
                    }
                }
            }
        }
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only idle and dragging toggle the host activity's animation. Settling is
                // ignored, and a host that is not a BaseActivity gets no call.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> (activity as? BaseActivity<*, *>)?.animal(false)
                    RecyclerView.SCROLL_STATE_DRAGGING -> (activity as? BaseActivity<*, *>)?.animal(true)
                }
            }
        })
    }

    override fun initViewObservable() {
        viewModel?.finishTaskEvent?.observe(this, Observer {
            refresh.finishRefresh()
        })
        viewModel?.listEvent?.observe(this, Observer {
            // Each event replaces the whole list. The error view, labelled by type in initAdapter,
            // is set only when the new list is null or empty.
            mAdapter.setNewData(it)
            if (mAdapter.data.isNullOrEmpty()) {
                mAdapter.setEmptyView(errorView)
            }
        })
    }
}
