/*
 * Shows one OrderListFragment per Constants.ORDER_STATE value in a pager under a tab strip, and
 * opens OrderSearchActivity from the toolbar icon. The first page shown comes from the intent.
 */
package com.obladex.order.ui.list

import android.content.Intent
import android.os.Bundle
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.base.NoViewModel
import com.obladex.base.constant.Constants
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.ActivityOrderListBinding

/**
 * 我的订单 (/item_order/list): one OrderListFragment per status tab of Constants.ORDER_STATE, opened
 * on the tab given as "order_type"; the toolbar's icon opens the order search.
 */
class OrderListActivity : BaseActivity<ActivityOrderListBinding, NoViewModel>() {
    override var title: String = "我的订单"

    /**
     * Tab labels are paired with pages by position, so their order must follow the declaration
     * order of Constants.ORDER_STATE.
     */
    private val titles = mutableListOf("全部", "待确认", "待付款", "待发货", "待收货")

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        val fragments = Constants.ORDER_STATE.values().map { OrderListFragment.newInstance(it.state) }
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate a list.
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        binding.tb.setupWithViewPager(binding.vp)
        // The extra is used directly as a page index, so callers pass a tab position; the default
        // is ALL's state.
        binding.vp.currentItem = intent.getIntExtra("order_type", Constants.ORDER_STATE.ALL.state)
    }

    override fun initListener() {
        binding.ivCount.setOnClickListener {
            startActivity(Intent(this, OrderSearchActivity::class.java))
        }
    }
}
