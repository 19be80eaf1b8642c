/*
 * Hosts the four-tab coupon list. It reads an optional store name from the intent and asks the
 * view model for coupon counts. The fragments, tabs and pager are built only when that first
 * result arrives. The titles array gets the counts before the adapter is created, so the first
 * labels include them; later count updates go straight to the adapter's page titles. The confirm
 * text opens OverdueCouponActivity.
 */
package com.obladex.user.ui.coupon

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.res.widget.tab.TabLayout
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityMyCouponBinding

class MyCouponActivity : BaseActivity<ActivityMyCouponBinding, MyCouponAViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_coupon
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override var title = "我的券包"



    /**
     * These are the four tab labels, in the same order as the type codes passed in initFragment.
     */
    private var titles = arrayOf("全部券", "店铺券", "品牌券", "商品券")
    private var mAdapter: MyCouponFragmentAdapter? = null
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Stays empty unless the intent carries a non-blank store_name extra, and is passed to every
     * fragment.
     */
    var storeName: String = ""

    override fun initData() {
        intent?.let {
            val stringExtra = it.getStringExtra("store_name")
            if (!stringExtra.isNullOrBlank()) {
                storeName = stringExtra
            }
        }
        viewModel?.couponcount()
    }

    private fun initFragment() {
        fragments.clear()
        // -1 is used for the first tab. 1, 3 and 2 are the couponType codes that MyCouponAdapter
        // switches on, ordered to line up with the titles array.
        fragments.add(MyCouponFragment.newInstance(-1, storeName))
        fragments.add(MyCouponFragment.newInstance(1, storeName))
        fragments.add(MyCouponFragment.newInstance(3, storeName))
        fragments.add(MyCouponFragment.newInstance(2, storeName))
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            startActivity(Intent(this, OverdueCouponActivity::class.java))
        }
    }

    private fun initTabLayout() {
        findViewById<TabLayout>(R.id.tb).apply {
            removeAllTabs()
            titles.forEach { addTab(newTab().setText(it)) }
        }
        findViewById<ViewPager>(R.id.vp).apply {
            // A limit of four with four pages keeps every coupon fragment alive while switching
            // tabs.
            offscreenPageLimit = 4
            mAdapter = MyCouponFragmentAdapter(supportFragmentManager, fragments, arrayListOf(*titles))
            adapter = mAdapter
            this@MyCouponActivity.findViewById<TabLayout>(R.id.tb).setupWithViewPager(this)
            this@MyCouponActivity.findViewById<TabLayout>(R.id.tb).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {

                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {

                }

                override fun onTabSelected(p0: TabLayout.Tab?) {
                    KeyboardUtils.hideSoftInput(this@MyCouponActivity)
                }
            })
        }
    }

    override fun initViewObservable() {
        // Each emission clears and rebuilds the fragments and tabs. A null result still builds
        // them, with the plain labels.
        viewModel.couponCountEvent.observe(this, {
            it?.let { couponContent ->
                titles[0] = "全部券(${couponContent.allSum})"
                titles[1] = "店铺券(${couponContent.shopSum})"
                titles[2] = "品牌券(${couponContent.goodsBrandSum})"
                titles[3] = "商品券(${couponContent.goodsSum})"
            }
            initFragment()
            initTabLayout()
        })
        // Has no effect until the first count result has created mAdapter. Only the adapter's
        // titles change; the titles array does not.
        viewModel.updateCouponCountEvent.observe(this, {
            it?.let { couponContent ->
                mAdapter?.setPageTitle(0, "全部券(${couponContent.allSum})")
                mAdapter?.setPageTitle(1, "店铺券(${couponContent.shopSum})")
                mAdapter?.setPageTitle(2, "品牌券(${couponContent.goodsBrandSum})")
                mAdapter?.setPageTitle(3, "商品券(${couponContent.goodsSum})")
            }
        })
    }
}
