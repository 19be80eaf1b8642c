/*
 * Supplies the page shown for each search tab; it binds `fragment_advantage` with no view model
 * logic of its own.
 */
package com.obladex.home.ui.home.advantage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentAdvantageBinding

class AdvantageGuideFragment : BaseFragment<FragmentAdvantageBinding, NoViewModel>() {
    /**
     * Binds the layout variable `viewModel` even though the type is `NoViewModel`.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_advantage
    }
}
