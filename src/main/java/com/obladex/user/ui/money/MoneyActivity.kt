/*
 * Shows the 智配金 balance summary above three tabbed MoneyFragment pages of records: all, income and
 * spending. initData calls the view model's moneylist, and the confirm button opens
 * AmountRoulesActivity.
 */
package com.obladex.user.ui.money

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityMoneyBinding

/**
 * 智配金：顶部为余额汇总，下方按 全部/收入/支出 分页展示明细（MoneyFragment 的 type：-1 不筛选，1 收入，2 支出）
 */
class MoneyActivity : BaseActivity<ActivityMoneyBinding, MoneyAViewModel>() {
    override var title: String = "智配金"

    private val titles = mutableListOf("全部", "收入", "支出")
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_money

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        // Types -1, 1 and 2 must stay in the same order as titles.
        fragments.add(MoneyFragment.newInstance(-1))
        fragments.add(MoneyFragment.newInstance(1))
        fragments.add(MoneyFragment.newInstance(2))
        // All three pages are kept once created, so switching tabs does not reload them.
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        binding.tb.setupWithViewPager(binding.vp)
    }

    override fun initListener() {
        binding.tvConfirm.setOnClickListener {
            startActivity(Intent(this, AmountRoulesActivity::class.java))
        }
    }

    override fun initData() {
        // Runs once when the screen starts; the fragments load their own pages.
        viewModel.moneylist()
    }
}
