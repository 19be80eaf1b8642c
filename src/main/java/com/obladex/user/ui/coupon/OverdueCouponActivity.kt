/*
 * Shows the user's used and expired coupons as two tabbed pages and has no view model of its own.
 * Each page is built by a different fragment class and given its status code.
 */
package com.obladex.user.ui.coupon

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.base.NoViewModel
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityOverdueCouponBinding

/**
 * 已使用/已过期的券：两页，myCouponStatus 2（已使用）与 1（已过期）
 */
class OverdueCouponActivity : BaseActivity<ActivityOverdueCouponBinding, NoViewModel>() {
    override var title: String = "已使用/已过期"

    private val titles = mutableListOf("已使用", "已过期")
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_overdue_coupon

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        // Order matters: index 0 pairs with 已使用 and index 1 with 已过期 in titles.
        fragments.add(UsedCouponFragment.newInstance(2))
        fragments.add(OverdueCouponFragment.newInstance(1))
        binding.vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        // Links the tabs to the pager so each tab shows the adapter's title for its page.
        binding.tb.setupWithViewPager(binding.vp)
    }
}
