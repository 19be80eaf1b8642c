/*
 * Shows one rebate's balance summary and its records in three tabbed pages, all set up in
 * initData. The rebate id is read and stored in both the view model and its list request. It is
 * then passed to each RebateDetailFragment with a type code, and rebatelist is called.
 */
package com.obladex.user.ui.rebate

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityRebateDetailBinding

/**
 * 返利明细：顶部为该笔返利的余额汇总，下方按 全部/收入/支出 分页（RebateDetailFragment 的 type：-1 不筛选，1 收入，2 支出）。
 * 返利 id 来自 "bundle" 里的 "id"（CountActivity），或 extra "id"（/main_mine/overview_detail）。
 */
class RebateDetailActivity : BaseActivity<ActivityRebateDetailBinding, RebateDetailAViewModel>() {
    override var title: String = "返利明细"

    private val titles = mutableListOf("全部", "收入", "支出")
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_rebate_detail

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        // A bundle without id still yields 0 from getLong, so only a missing bundle falls back to
        // the plain extra, which also defaults to 0.
        val id = intent.getBundleExtra("bundle")?.getLong("id") ?: intent.getLongExtra("id", 0L)
        viewModel.rebateAmountId = id
        // The id is stored twice: on the view model and in its request object reqRebateList.
        viewModel.reqRebateList.rebateAmountId = id
        // Types -1, 1 and 2 follow the order of titles.
        fragments.add(RebateDetailFragment.newInstance(-1, id))
        fragments.add(RebateDetailFragment.newInstance(1, id))
        fragments.add(RebateDetailFragment.newInstance(2, id))
        // The pages are built here rather than in initView, so the pager gets its adapter only
        // once the id is known.
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        binding.tb.setupWithViewPager(binding.vp)
        // Called after the id is in reqRebateList and the pager is set up.
        viewModel.rebatelist()
    }
}
