/*
 * Shows a store's coupon list and lets the user claim one. Arguments written by newInstance are
 * copied into the view model's request in initData, which must run before the first load and
 * before initAdapter picks the empty-list text from couponType. The view model's listEvent feeds
 * the adapter, and a tap on a row's bt_use either refuses, reloads the list, or asks the view
 * model to claim that coupon, which reloads the list afterwards.
 */
package com.obladex.item.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentGetCouponV2Binding
import com.obladex.res.widget.CustomerErrorView

class GetCouponV2Fragment : BaseFragment<FragmentGetCouponV2Binding, GetCouponV2ViewModel>() {
    private lateinit var mAdapter: GetCouponV2Adapter
    var callClose: CallClose? = null
    private lateinit var errorView: CustomerErrorView
    interface CallClose {
        fun call()
    }

    companion object {
        /**
         * storeId:卖家id
         * storeName:店铺名称
         * type:优惠券类型 1、店铺券 2、商品券 3、品牌券
         * productId:商品id
         */
        fun newInstance(type:Int=-1,storeId: Long, storeName: String, productId: Long): GetCouponV2Fragment {
            val fragment = GetCouponV2Fragment()
            val bundle = Bundle()
            // The default -1 means no type filter, because initData turns it into a null
            // couponType.
            bundle.putInt("type",type)
            bundle.putLong("id", storeId)
            bundle.putLong("product_id", productId)
            bundle.putString("store_name", storeName)
            fragment.arguments = bundle
            return fragment
        }
    }
    fun setCallCloseListener(callClose: CallClose) {
        this.callClose = callClose
    }
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_get_coupon_v2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // When arguments exist but lack the key, getLong returns 0; when arguments are null, the
        // request field becomes null.
        viewModel?.reqStoreCoupon?.sellerUserId = arguments?.getLong("id")
        viewModel?.storeName = arguments?.getString("store_name") ?: ""
        // Example: type 3 sets couponType 3, while -1 or missing arguments leave it null so the
        // request carries no type.
        viewModel?.reqStoreCoupon?.couponType=if(arguments==null||arguments!!.getInt("type") == -1) null else arguments!!.getInt("type", 0)
        viewModel?.reqStoreCoupon?.productId = arguments?.getLong("product_id")
    }

    override fun initRefresh() {
        viewModel?.storecoupon()
    }

    override fun initAdapter() {
        mAdapter = GetCouponV2Adapter(ArrayList())
        errorView = CustomerErrorView(context)
        // A null or unknown couponType falls back to the store-coupon empty text.
        val errorViewStr= when(viewModel?.reqStoreCoupon?.couponType){
            1->"暂无店铺优惠券"
            2->"暂无商品优惠券"
            3->"暂无品牌优惠券"
            else->"暂无店铺优惠券"
        }
        errorView?.setTvError(errorViewStr)
        mAdapter?.setLoadMoreView(CustomLoadMoreView())
        requireView().findViewById<RecyclerView>(R.id.recycler).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter?.run {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.bt_use -> {
                        //领取保存
                        if(sp().getString("store_name")==viewModel?.storeName){
                            toast("对不起，不能领取自己店铺的优惠券")
                            return@setOnItemChildClickListener
                        }
                        // Status 2 is the only claimable case; 1, 3, 4 and 5 toast that the
                        // coupons are gone and reload the list, and other statuses do nothing. The
                        // row's id must be non-null here.
                        when (mAdapter.data[position].status) {
                            1, 3, 4, 5 -> {
                                toast("优惠券已领完")
                                viewModel?.storecoupon()
                                return@setOnItemChildClickListener
                            }
                            2 -> {
                                viewModel?.manualGet(mAdapter.data[position].id!!)
                                return@setOnItemChildClickListener
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, {
            // setNewData replaces the whole list, and an empty result installs errorView as the
            // empty view.
            mAdapter.setNewData(it)
            if (mAdapter.data.isNullOrEmpty()) mAdapter.emptyView = errorView
        })
    }

}
