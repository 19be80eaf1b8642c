/*
 * Seller brand home screen: it inflates activity_brands_main, names BR.viewModel as the variable
 * id for its view model, and in initView hands four route paths with the fragment manager, bottom
 * tab view and view pager to SellerMainTabs.setUp. initData forwards the launching intent's advert
 * extras to adClickEvent.
 */
package com.obladex.seller.main.ui.main

import android.os.Bundle
import com.obladex.base.base.BaseActivity
import com.obladex.base.utils.adClickEvent
import com.obladex.seller.main.BR
import com.obladex.seller.main.R
import com.obladex.seller.main.databinding.ActivityBrandsMainBinding

/**
 * 品牌商（卖家版）主页：首页、商品、消息、我的
 */
class BrandsMainActivity : BaseActivity<ActivityBrandsMainBinding, BrandsMainViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_brands_main

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        SellerMainTabs.setUp(
            listOf("/seller_main_home/brands_home", "/seller_main_goods/goods", "/seller_main_msg/msg", "/seller_main_mine/mine"),
            supportFragmentManager, binding.btvMain, binding.vpMain
        )
    }

    /**
     * Missing extras become an empty string and 0.
     */
    override fun initData() {
        // An advert tapped on the splash screen is opened over the seller home.
        adClickEvent(this, intent.getStringExtra("ad") ?: "", intent.getIntExtra("ad_type", 0))
    }
}
