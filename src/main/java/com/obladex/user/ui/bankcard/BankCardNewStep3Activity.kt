/*
 * Hosts step three of the new-card flow by binding the activity_bank_card_new_step_3 layout to
 * BankCardNewStep3ViewModel.
 */
package com.obladex.user.ui.bankcard

import android.os.Bundle

import com.obladex.base.base.BaseActivity
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityBankCardNewStep3Binding

/**
 * 银行卡Step3
 */
class BankCardNewStep3Activity() :
    BaseActivity<ActivityBankCardNewStep3Binding, BankCardNewStep3ViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bank_card_new_step_3
    }

    override fun initVariableId(): Int {
        // The layout reaches the view model through its viewModel variable.
        return BR.viewModel
    }
}
