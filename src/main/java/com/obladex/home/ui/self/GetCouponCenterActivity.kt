/*
 * Shows a seller's coupons in a list, lets the user filter them by type, and lets them claim or
 * use each one. initData puts the seller id from the intent into the view model, initAdapter
 * builds the list and the row click handling, and initListener wires up the type popup. Every
 * filter change and every onResume asks the view model to reload through proprietarylist. Results
 * come back through listEvent, whose observer fills the adapter or shows the error view. The
 * button handler reads the label the adapter set to choose between opening the store page and
 * calling manualGet.
 */
package com.obladex.home.ui.self

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityGetCouponCenterBinding
import com.obladex.home.ui.popup.PopupSelectCouponType
import com.obladex.res.widget.CustomerErrorView

/**
 * @brief 优惠券中心
 */
class GetCouponCenterActivity : BaseActivity<ActivityGetCouponCenterBinding, GetCouponCenterViewModel>() {
    override var title: String = "优惠券"

    var clickPosition = 0

    private lateinit var mAdapter: GetCouponCenterAdapter

    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_get_coupon_center

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        // A missing extra gives -1 and a null intent gives null, and in both cases sellerUserId
        // keeps the value the view model already holds.
        val id = intent?.getLongExtra("id", -1)
        LogUtils.dTag("ddddddd", id.toString())
        if (id != null && id != -1L)
            viewModel?.sellerUserId = id
    }

    override fun initAdapter() {
        mAdapter = GetCouponCenterAdapter(arrayListOf())
        errorView = CustomerErrorView(context)

        // The message follows couponType as it is at setup, and the observer sets it again on
        // every empty result because the popup can change the type later.
        errorView.setTvError(
            when (viewModel?.couponType) {
                1 -> "暂无店铺券"
                2 -> "暂无商品券"
                3 -> "暂无品牌券"
                else -> "暂无优惠券"
            }
        )

        mAdapter.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        // The adapter registers bt_use and rl_root as child views, so only those two ids arrive
        // here. The position is kept in clickPosition and used to index mAdapter.data, and a null
        // coupon id throws at the !!.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.rl_root -> {
                    ArouterCenter.launchStoreSupportCoupon(mAdapter.data[clickPosition].id!!)
                }
                R.id.bt_use -> {
                    // Claiming is refused when this account's parent id is one of the ids in the
                    // stored PROPRIETARY string; the early return skips both branches below.
                    val parentId = sp().getLong("parent_id", -1L)
                    val proprietary = sp().getString("PROPRIETARY")

                    // a coupon of one's own store cannot be claimed
                    if (parentId != -1L && proprietary.split(Regex("\\D+")).contains(parentId.toString())) {
                        toast("对不起，不能领取自己店铺的优惠券")
                        return@setOnItemChildClickListener
                    }

                    val button = view as Button
                    val entity = mAdapter.data[clickPosition]
                    // The label comes from GetCouponCenterAdapter. "去使用" means the user still
                    // holds this coupon and opens the store page, while "立即领取" and "继续领取" fall
                    // through to manualGet.
                    when (button.text) {
                        "去使用" -> {
                            ArouterCenter.launchStoreSupportCoupon(entity.id!!)
                        }
                        else -> {
                            viewModel?.manualGet(mAdapter.data[clickPosition].id!!)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings claim states up to date after returning from a store
        // page.
        viewModel?.proprietarylist()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { view ->
            val popup = PopupSelectCouponType(context)
            popup.showPopupWindow(view)
            // Selections 0 to 3 map to couponType null, 1, 2 and 3 with the matching label. Any
            // other value changes neither, but the list still reloads below.
            popup.setOnSelectAccountTypeListener {
                when (it) {
                    0 -> {
                        viewModel?.couponType = null
                        findViewById<TextView>(R.id.tv_confirm).text = "全部优惠券"
                    }
                    1 -> {
                        viewModel?.couponType = 1
                        findViewById<TextView>(R.id.tv_confirm).text = "店铺券"
                    }
                    2 -> {
                        viewModel?.couponType = 2
                        findViewById<TextView>(R.id.tv_confirm).text = "商品券"
                    }
                    3 -> {
                        viewModel?.couponType = 3
                        findViewById<TextView>(R.id.tv_confirm).text = "品牌券"
                    }
                }
                viewModel?.proprietarylist()
            }
        }
    }

    override fun initViewObservable() {
        // A null list is ignored, an empty one clears the rows and sets errorView as the empty
        // view, and any other list replaces the rows.
        viewModel?.listEvent?.observe(this, Observer {
            when {
                it?.isEmpty() == true -> {
                    mAdapter.setNewData(arrayListOf())
                    mAdapter.emptyView = errorView

                    errorView.setTvError(
                        when (viewModel?.couponType) {
                            1 -> "暂无店铺券"
                            2 -> "暂无商品券"
                            3 -> "暂无品牌券"
                            else -> "暂无优惠券"
                        }
                    )
                }
                it != null -> mAdapter.setNewData(it)
            }
        })
    }
}
