/*
 * Shows the purchase statistics screen: it inflates activity_statistics with a fixed title and
 * binds StatisticsViewModel to the layout's viewModel variable.
 */
package com.obladex.user.ui.statistics

import android.os.Bundle

import com.obladex.base.base.BaseActivity
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityStatisticsBinding

class StatisticsActivity : BaseActivity<ActivityStatisticsBinding, StatisticsViewModel>() {


    override var title = "采购统计"


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_statistics
    }



    override fun initVariableId() = BR.viewModel
}
