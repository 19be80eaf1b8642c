package com.obladex.manufacture.ui.purchase

import android.os.Bundle
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.constant.Constants
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfPurchaseOrderActivityBinding

/**
 * 采购单 (/manufacture/purchase_order): one PurchaseOrderFragment per status tab, the tab index being
 * the status it filters by (0 all); a manufacturer sees the leads it negotiates, a buyer its own
 * purchase requests. Opens on the tab given as "position".
 */
class PurchaseOrderActivity : BaseActivity<MfPurchaseOrderActivityBinding, PurchaseViewModel>() {
    override var title: String = "采购单"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mf_purchase_order_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        val titles = if (Constants.USER_TYPE.isManufacture()) {
            mutableListOf("全部", "待接单", "待洽谈", "已洽谈", "已终止")
        } else {
            mutableListOf("全部", "接单中", "洽谈中", "已过期", "已终止")
        }
        val fragments = titles.indices.map { PurchaseOrderFragment.newInstance(it) }
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        binding.tb.setupWithViewPager(binding.vp)
        binding.vp.currentItem = intent.getIntExtra("position", 0)
    }
}
