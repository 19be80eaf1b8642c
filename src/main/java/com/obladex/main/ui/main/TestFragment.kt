/*
 * Declares a fragment with no view model whose two overrides give BaseFragment the fragment_test
 * layout id and the BR.viewModel binding variable id.
 */
package com.obladex.main.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.FragmentTestBinding

/**
 * 测试界面
 *
 */
class TestFragment : BaseFragment<FragmentTestBinding, NoViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_test
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
