/*
 * First step of adding a bank card. The screen shows two BankCardNewStep1Fragment pages, indices 0
 * and 1, under the tabs in titles, and asks the view model for the supported bank list on start.
 * When bankCardInfoEntityEvent fires, the received entity, the entered card number and the launch
 * type are packed into one Bundle. That Bundle goes under the extra "bundle" to
 * BankCardNewStep2Activity.
 */
package com.obladex.user.ui.bankcard

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityBankCardNewStep1Binding

/**
 * 添加银行卡第一步：输入卡号（下一步查询卡信息后进入第二步），下方按 储蓄卡/信用卡 列出支持的银行。
 * extra "launch_type" 原样交给第二步。
 */
class BankCardNewStep1Activity : BaseActivity<ActivityBankCardNewStep1Binding, BankCardNewStep1ViewModel>() {
    override var title: String = "添加银行卡"

    private val titles = mutableListOf("储蓄卡", "信用卡")
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_bank_card_new_step_1

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        // Each fragment's index must match the position of its title in titles: page 0 takes the
        // first title and page 1 the second.
        fragments.add(BankCardNewStep1Fragment.newInstance(0))
        fragments.add(BankCardNewStep1Fragment.newInstance(1))
        binding.vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        // Ties the tab strip to the pager so each tab takes its label from the adapter's titles.
        binding.tb.setupWithViewPager(binding.vp)
    }

    override fun initData() {
        // -1 when the caller passed no launch_type; the value is forwarded unchanged to step two.
        viewModel.launchType = intent.getIntExtra("launch_type", -1)
        viewModel.supportsbanklist()
    }

    override fun initViewObservable() {
        viewModel.bankCardInfoEntityEvent.observe(this) {
            val bundle = Bundle()
            // The entity goes in with putSerializable, so its class must be Serializable for the
            // bundle to hold it.
            bundle.putSerializable("bank_card_info_entity", it)
            // The card number is read from the view model's bankCard field at the moment the event
            // fires.
            bundle.putString("bank_card", viewModel.bankCard.get())
            bundle.putInt("launch_type", viewModel.launchType)
            startActivity(Intent(this, BankCardNewStep2Activity::class.java).putExtra("bundle", bundle))
        }
    }
}
