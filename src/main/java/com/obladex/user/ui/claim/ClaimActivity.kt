/*
 * Shows the user's claims as five ViewPager pages, each a ClaimFragment given one claim state
 * code, with tab labels from titles. There is no view model of its own.
 */
package com.obladex.user.ui.claim

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.base.NoViewModel
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityClaimBinding

/**
 * 我的索赔：按索赔状态分页（ClaimFragment 的 claim_state；-1 为全部，其余同 ClaimAdapter 的 claimStatus）
 */
class ClaimActivity : BaseActivity<ActivityClaimBinding, NoViewModel>() {
    override var title: String = "我的索赔"

    private val titles = mutableListOf("全部", "待处理", "待退货", "待卖家验货", "索赔完成")
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_claim

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        // Codes pair with titles by position: -1 全部, 0 待处理, 4 待退货, 6 待卖家验货, 10 索赔完成. A new state
        // needs an entry in both lists at the same index.
        listOf(-1, 0, 4, 6, 10).forEach { fragments.add(ClaimFragment.newInstance(it)) }
        // The page limit equals the page count, so once created, all five fragments stay alive and
        // switching tabs does not rebuild them.
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        binding.tb.setupWithViewPager(binding.vp)
    }
}
