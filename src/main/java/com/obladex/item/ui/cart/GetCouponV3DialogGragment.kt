/*
 * A bottom-docked dialog that lets the user claim coupons, split into up to three tabs for store,
 * product and brand coupons. newInstance packs an id, the store name, the product id and a
 * CouponGroupEntity into the arguments. onCreateView reads them and builds the tab titles.
 * onViewCreated then finds the views, builds one GetCouponFragment per title in the same order,
 * and binds them to a ViewPager and a TabLayout. A close callback from any child fragment
 * dismisses the whole dialog.
 */
package com.obladex.item.ui.cart

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.tabs.TabLayout
import com.obladex.base.R
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.entity.CouponGroupEntity
import com.obladex.base.ui.popup.coupon.GetCouponFragment

class GetCouponV3DialogGragment : DialogFragment() {

    // The getter is renamed so it does not clash with Fragment.getId()
    @get:JvmName("getId_2")
    var id: Long = 0
    var storeName: String = ""
    var productId: Long = 0
    var couponGroup: CouponGroupEntity? = null
    /**
     * Tab labels in a fixed order: store, product, brand. Each is added only when its count in
     * couponGroup is above zero, and fragments must end up with the same length and order.
     */
    private var titles: MutableList<String> = mutableListOf()
    private val fragments = mutableListOf<Fragment>()
    lateinit var v: View
    lateinit var vp: ViewPager
    lateinit var tb: TabLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        v = inflater.inflate(R.layout.popup_get_coupon, container)
        // initData runs here, before onViewCreated, so titles is already filled when initFragment
        // and initTabLayout read it.
        initData()
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because initTabLayout uses the lateinit vp and tb that it
        // assigns.
        initView()
        initFragment()
        initTabLayout()
    }

    override fun onStart() {
        super.onStart()
        //去掉Dialog默认的padding
        val dialog = dialog!!
        val window = dialog.window
        if (window != null) {
            // The transparent background replaces the default dialog frame, so only the inflated
            // layout is drawn.
            window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.cl_transparent)))
            val dm = DisplayMetrics()
            if (activity != null) {
                val windowManager = requireActivity().windowManager
                if (windowManager != null) {
                    windowManager.defaultDisplay.getMetrics(dm)
                    val lp = window.attributes
                    // Docks the window to the bottom edge at full screen width and a fixed height
                    // of 510dp, converted to pixels for the current density.
                    lp.gravity = Gravity.BOTTOM
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
                    lp.height = ConvertUtils.dp2px(510f)
                    window.attributes = lp
                }
            }
        }
    }

    private fun initData() {
        arguments?.let {
            id = it.getLong("id")
            storeName = it.getString("store_name") ?: ""
            productId = it.getLong("product_id")
            couponGroup = it.getSerializable("object") as CouponGroupEntity
        }

        // A null couponGroup or a null count adds no title. For example, storeCount 2,
        // productCount 0 and brandCount 1 give titles store then brand.
        couponGroup?.storeCount?.let {
            if (it > 0) titles.add("店铺券")
        }
        couponGroup?.productCount?.let {
            if (it > 0) titles.add("商品券")
        }
        couponGroup?.brandCount?.let {
            if (it > 0) titles.add("品牌券")
        }
    }

    private fun initView() {
        vp = v.findViewById(R.id.vp)
        tb = v.findViewById(R.id.tb)
        v.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    private fun initFragment() {
        // Cleared first so that a repeated view creation does not append duplicate pages.
        fragments.clear()
        // The three fragments differ only in the first argument: 1 for store, 3 for brand, 2 for
        // product. Each is built even when its tab is not shown.
        val fragmentStore = GetCouponFragment.newInstance(1, id, storeName, productId).apply {
            setCallCloseListener(object : GetCouponFragment.CallClose {
                override fun call() {
                    this@GetCouponV3DialogGragment.dismiss()
                }
            })
        }
        val fragmentBrand = GetCouponFragment.newInstance(3, id, storeName, productId).apply {
            setCallCloseListener(object : GetCouponFragment.CallClose {
                override fun call() {
                    this@GetCouponV3DialogGragment.dismiss()
                }
            })
        }
        val fragmentProduct = GetCouponFragment.newInstance(2, id, storeName, productId).apply {
            setCallCloseListener(object : GetCouponFragment.CallClose {
                override fun call() {
                    this@GetCouponV3DialogGragment.dismiss()
                }
            })
        }

        //titles与fragments数量相同，位置一一对应
        titles.forEachIndexed { index, title ->
            //当有几个类型满足条件就去设置几个都要
            when (title) {
                "店铺券" -> {
                    // With titles store and brand, fragments becomes fragmentStore then
                    // fragmentBrand, so page i matches tab i. A title other than the three known
                    // ones adds no page.
                    fragments.add(fragmentStore)
                }
                "商品券" -> {
                    fragments.add(fragmentProduct)
                }
                "品牌券" -> {
                    fragments.add(fragmentBrand)
                }
                else -> {
                }
            }


        }
    }

    private fun initTabLayout() {
        tb.removeAllTabs()
        titles.forEach {
            tb.addTab(tb.newTab().apply { text = it })
        }
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate the coupon lists.
        vp.offscreenPageLimit = 4
        // childFragmentManager ties the pages to this dialog's lifecycle, and fragments and titles
        // are passed in matching order.
        vp.adapter = BaseFragmentAdapter(childFragmentManager, fragments, titles)
        // Links tabs and pager so that both swiping and tapping change the selection; TabLayout
        // repopulates its tabs from the adapter here.
        tb.setupWithViewPager(vp)
        tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

            }
        })
    }

    companion object {
        /**
         * 优惠券弹窗
         * 可领取多种优惠券：店铺券、商品券、品牌券
         *
         */
        fun newInstance(
            id: Long,
            storeName: String,
            productId: Long,
            couponGroup: CouponGroupEntity,
        ): GetCouponV3DialogGragment {
            // The argument keys must match the ones initData reads.
            val f = GetCouponV3DialogGragment()
            f.arguments = Bundle().apply {
                putLong("id", id)
                putString("store_name", storeName)
                putLong("product_id", productId)
                putSerializable("object", couponGroup)
            }
            return f
        }
    }
}
