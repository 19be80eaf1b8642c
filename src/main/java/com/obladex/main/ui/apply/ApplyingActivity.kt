/*
 * Shows the read-only screen for a certification in progress. initData asks the view model to load
 * the company's submitted data. The toolbar title follows the view model's titleEvent, which that
 * load sets according to the company type.
 */
package com.obladex.main.ui.apply

import android.os.Bundle
import androidx.lifecycle.Observer
import com.obladex.base.base.BaseActivity
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.ActivityApplyingBinding

class ApplyingActivity : BaseActivity<ActivityApplyingBinding, ApplyingViewModel>() {


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_applying
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {

        // Starts the network request that fills the layout's bound fields and the title event.
        viewModel.init()
    }

    override fun initViewObservable() {
        viewModel.titleEvent.observe(this, Observer {
            setToolbarTitle(it)
        })
    }

}
