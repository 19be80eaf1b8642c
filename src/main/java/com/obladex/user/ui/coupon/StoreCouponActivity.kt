/*
 * Lists one store's coupons in four tabbed pages. Each page is a StoreCouponFragment built with a
 * coupon type code and with the same store seller id and store name, both read from the intent.
 */
package com.obladex.user.ui.coupon

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.base.NoViewModel
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityStoreCouponBinding

/**
 * 领取店铺优惠券：extra "id"（店铺卖家 id）与 "store_name"；分页与我的券包相同：全部(-1)、店铺券(1)、品牌券(3)、商品券(2)
 */
class StoreCouponActivity : BaseActivity<ActivityStoreCouponBinding, NoViewModel>() {
    override var title: String = "店铺优惠券"

    private val titles = mutableListOf("全部券", "店铺券", "品牌券", "商品券")
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_store_coupon

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        // 0 when no id was passed; every page receives the same id.
        val id = intent.getLongExtra("id", 0L)
        // A missing store name becomes an empty string, so the fragments always get a non-null
        // name.
        val storeName = intent.getStringExtra("store_name") ?: ""
        // Codes follow the order of titles: -1 全部券, 1 店铺券, 3 品牌券, 2 商品券, so 3 comes before 2.
        listOf(-1, 1, 3, 2).forEach { fragments.add(StoreCouponFragment.newInstance(it, id, storeName)) }
        // All four pages stay in memory once created.
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        binding.tb.setupWithViewPager(binding.vp)
    }
}
