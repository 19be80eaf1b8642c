/*
 * Abstract fragment base that pairs the fragment_base_pager layout with the placeholder
 * NoViewModel and binds the view model under the BR.viewModel variable id.
 */
package com.obladex.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obladex.base.BR
import com.obladex.base.R
import com.obladex.base.databinding.FragmentBasePagerBinding

/**
 * Detail：使用fragment_base_pager布局的Fragment的基类
 *
 */
abstract class BasePagerFragment : BaseFragment<FragmentBasePagerBinding, NoViewModel>() {

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // Returns a layout resource id rather than a view; the inflater, container and saved-state
        // arguments are not read.
        return R.layout.fragment_base_pager
    }

    override fun initData() {
        super.initData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }
}
