/*
 * Seller dealer home screen: it inflates activity_dealer_main, uses BR.viewModel as its variable
 * id, sets up four tabs from route paths through SellerMainTabs.setUp, and then selects the tab
 * given by the "position" extra.
 */
package com.obladex.seller.main.ui.main

import android.os.Bundle
import com.obladex.base.base.BaseActivity
import com.obladex.seller.main.BR
import com.obladex.seller.main.R
import com.obladex.seller.main.databinding.ActivityDealerMainBinding

/**
 * 经销商（卖家版）主页：首页、询价单、消息、我的；"position" 选中打开的页签
 */
class DealerMainActivity : BaseActivity<ActivityDealerMainBinding, DealerMainViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_dealer_main

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        SellerMainTabs.setUp(
            listOf("/seller_main_home/dealer_home", "/seller_main_enquiry/enquiry", "/seller_main_msg/msg", "/seller_main_mine/mine"),
            supportFragmentManager, binding.btvMain, binding.vpMain
        )
        // Without the extra, index 0 is chosen, which is the first path in the list above.
        binding.btvMain.currentItem = intent.getIntExtra("position", 0)
    }
}
