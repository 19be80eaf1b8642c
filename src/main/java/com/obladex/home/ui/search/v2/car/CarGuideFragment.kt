/*
 * Blank pager page for the car search screen: it inflates fragment_car_guide and binds only the
 * viewModel variable, with NoViewModel as its view model type, so it carries no logic.
 */
package com.obladex.home.ui.search.v2.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentCarGuideBinding

class CarGuideFragment : BaseFragment<FragmentCarGuideBinding, NoViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_car_guide
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

}
