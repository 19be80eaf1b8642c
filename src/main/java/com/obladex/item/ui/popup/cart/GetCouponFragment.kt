/*
 * Shows a popup list of a seller's coupons and lets the user claim one. The arguments packed by
 * newInstance are copied into the view model's request in initData. initRefresh asks the view
 * model to load, and initViewObservable passes each list from listEvent into GetCouponAdapter.
 * When a list is empty, an error view with a tip for the coupon type is shown. Tapping a coupon's
 * button refuses it, reloads the list or claims it, depending on the store name and the coupon
 * status, and the close button calls whatever CallClose was registered.
 */
package com.obladex.item.ui.popup.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obladex.base.base.BaseFragment
import com.obladex.item.databinding.FragmentCarGetCouponBinding
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.res.widget.CustomerErrorView

/**
 * Typed to the GetCouponViewModel in com.obladex.base.ui.popup.coupon, not the same-named class in
 * this package.
 */
class GetCouponFragment : BaseFragment<FragmentCarGetCouponBinding,com.obladex.base.ui.popup.coupon.GetCouponViewModel>() {
    /**
     * Register this before the close button is tapped; with no listener the tap does nothing.
     */
    fun setCallCloseListener(callClose: CallClose){
        this.callClose = callClose
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = R.layout.fragment_car_get_coupon
    override fun initVariableId(): Int =BR.viewModel

    override fun initRefresh() {
        viewModel?.storecoupon()
    }

    override fun initData() {
        val argument = arguments
        viewModel?.reqStoreCoupon?.sellerUserId=argument?.getLong("id")
        viewModel?.storeName=argument?.getString("store_name")?:""
        // A type of -1 (the newInstance default) clears the filter to null and any other stored
        // value is used; with no arguments at all the comparison is false and the safe call also
        // yields null.
        viewModel?.reqStoreCoupon?.couponType=if (argument?.getInt("type")==-1) null else argument?.getInt("type",0)
        viewModel?.reqStoreCoupon?.productId=argument?.getLong("product_id")
    }

    override fun initListener() {
        view!!.findViewById<Button>(R.id.bt_close).setOnClickListener {
            callClose?.call()
        }
    }

    interface CallClose {
        fun  call()
    }

    private lateinit var mAdapter:GetCouponAdapter
    private lateinit var errorView:CustomerErrorView
    var callClose:CallClose?=null

    override fun initAdapter() {
        mAdapter = GetCouponAdapter(mutableListOf())
        errorView = CustomerErrorView(context)
        // Picks the empty-list tip from couponType: 1, 2 and 3 each have their own text, and null
        // or any other value falls back to the store tip, so a default type of -1 shows the same
        // message as type 1.
        val tip = when (viewModel?.reqStoreCoupon?.couponType) {
            1 -> {
                "暂无店铺优惠券"
            }
            2 -> {
                "暂无商品优惠券"
            }
            3 -> {
                "暂无品牌优惠券"
            }
            else -> {
                "暂无店铺优惠券"
            }
        }
        errorView.setTvError(tip)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        view!!.findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager= LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.bt_use->{
                    // Claiming is blocked when the store name saved in preferences equals the
                    // store being shown, meaning the user's own store.
                    if (sp().getString("store_name")==viewModel?.storeName){
                        "对不起，不能领取自己店铺的优惠券".toast()
                        return@setOnItemChildClickListener
                    }
                    // Status 1, 3, 4 or 5 means nothing is left to claim, so the list is reloaded
                    // to show the current state; only status 2 triggers a claim, and a null or
                    // other status is ignored.
                    mAdapter.data[position].status?.let {
                        if (it==1||it==3||it==4||it==5){
                            "优惠券已领完".toast()
                            viewModel?.storecoupon()
                        }else if (it==2){
                            viewModel?.manualGet(mAdapter.data[position].id!!)
                        }
                    }
                }
            }
        }
    }
    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            mAdapter.setNewData(it)
            // The error view is attached only when the new list is empty.
            if (mAdapter.data.isEmpty())
                mAdapter.emptyView = errorView
        })
    }
    companion object {
        /**
         * The keys written here must match those read in initData; type defaults to -1, which
         * means no coupon-type filter.
         */
        fun newInstance(type:Int=-1,l:Long,storeName:String,productId:Long):GetCouponFragment{
            val fragment = GetCouponFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            bundle.putLong("id",l)
            bundle.putLong("product_id",productId)
            bundle.putString("store_name",storeName)
            fragment.arguments=bundle
            return  fragment
        }
    }
}
