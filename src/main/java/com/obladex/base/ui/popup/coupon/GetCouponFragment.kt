/*
 * Shows one tab's list of coupons for a seller and lets the user claim them through
 * GetCouponViewModel. newInstance stores the type code, seller id, store name and product id.
 * initData copies them into the view model's request, and a type of -1 becomes null. initRefresh
 * starts the load, and the listEvent observer puts the results into the adapter or shows an empty
 * view. A claim tap either blocks the user's own store, reloads when the coupon can no longer be
 * taken, or calls manualGet.
 */
package com.obladex.base.ui.popup.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obladex.base.BR
import com.obladex.base.R
import com.obladex.base.base.BaseFragment
import com.obladex.base.databinding.FragmentGetCouponBinding
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.res.widget.CustomerErrorView

/**
 * 优惠券popup
 */
class GetCouponFragment :
    BaseFragment<FragmentGetCouponBinding, GetCouponViewModel>() {


    fun setCallCloseListener(callClose: CallClose) {
        this.callClose = callClose
    }
    interface CallClose {
        fun call()
    }

    /**
     * Set by the hosting dialog; while null, the close button does nothing.
     */
    var callClose: CallClose? = null
    private lateinit var mAdapter: GetCouponAdapter

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_get_coupon
    }

    override fun initRefresh() {
        // Loads coupons using the request fields that initData filled in.
        getViewModel()?.storecoupon()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val arguments = arguments
        getViewModel()?.reqStoreCoupon?.sellerUserId = arguments?.getLong("id")
        getViewModel()?.storeName = arguments?.getString("store_name")?:""
        // The -1 default from newInstance is sent as null. Otherwise the stored code is used, and
        // a missing key gives 0.
        getViewModel()?.reqStoreCoupon?.couponType =
            if (arguments?.getInt("type") == -1) null else arguments?.getInt("type",0)
        getViewModel()?.reqStoreCoupon?.productId = arguments?.getLong("product_id")
    }

    override fun initListener() {
        requireView().findViewById<Button>(R.id.bt_close).setOnClickListener {
            callClose?.call()
        }

    }

    override fun initAdapter() {
        mAdapter = GetCouponAdapter(arrayListOf())
        // The empty-state text follows couponType: 1 store, 3 brand, 2 product. Any other value,
        // including null, falls back to the store text.
        errorView = CustomerErrorView(context).apply {
            setTvError(
                when (getViewModel()?.reqStoreCoupon?.couponType) {
                    1 -> {
                        "暂无店铺优惠券"
                    }
                    3 -> {
                        "暂无品牌优惠券"
                    }
                    2 -> {
                        "暂无商品优惠券"
                    }
                    else -> {
                        "暂无店铺优惠券"
                    }
                }
            )
        }
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        requireView().findViewById<RecyclerView?>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.bt_use -> {
                    // 判断是否相同店铺
                    if (sp().getString("store_name") == getViewModel()?.storeName) {
                        toast("对不起，不能领取自己店铺的优惠券")
                        return@setOnItemChildClickListener
                    }
                    // 去领取优惠券
                    val status = (mAdapter.data[position] as StoreCouponEntity).status
                    // Statuses 1, 3, 4 and 5 are treated as unclaimable, so the user gets a toast
                    // and the list reloads. Status 2 claims the coupon by its id, and any other
                    // status is ignored.
                    if (status == 1 || status == 3 || status == 4 || status == 5) {
                        // 已领完
                        toast("优惠券已领完")
                        getViewModel()?.storecoupon()
                    } else if (status == 2) {
                        // 手动领取
                        getViewModel()?.manualGet((mAdapter.data[position] as StoreCouponEntity).id!!)
                    }

                }
            }
        }

    }

    /**
     * Built in initAdapter and used by the listEvent observer whenever a loaded list is empty.
     */
    private lateinit var errorView: CustomerErrorView

    override fun initViewObservable() {
        getViewModel()?.listEvent?.observe(this, Observer {
            // 刷新列表
            mAdapter.setNewData(it)

            // The empty view is only attached when the new list has no items.
            if (mAdapter.data.isNullOrEmpty()) {
                mAdapter.setEmptyView(errorView)
            }

        })
    }

    companion object {
        /**
         * GetCouponFragment实例
         */
        fun newInstance(
            type: Int = -1,
            id: Long, storeName: String, productId: Long
        ) =
            GetCouponFragment().apply {
                // Keys match those read in initData; type is stored even when it is the -1
                // default.
                arguments = Bundle().apply {
                    putInt("type", type)
                    putLong("id", id)
                    putLong("product_id", productId)
                    putString("store_name", storeName)
                }
            }
    }
}
