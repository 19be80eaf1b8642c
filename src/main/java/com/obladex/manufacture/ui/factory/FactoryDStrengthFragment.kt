/*
 * Shows a factory's strength summary by handing a FactoryDetail to the data-bound layout, with no
 * adapter or listener of its own.
 */
package com.obladex.manufacture.ui.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfFactoryDStrengthFragmentBinding
import com.obladex.manufacture.entity.FactoryDetail

/**
 * Des: 实力概述
 */
class FactoryDStrengthFragment : BaseFragment<MfFactoryDStrengthFragmentBinding, NoViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.mf_factory_d_strength_fragment

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
    }

    /**
     * Only sets the binding variable and leaves all rendering to the layout, so it must be called
     * once the view exists.
     */
    fun setDetail(factoryDetail: FactoryDetail) {
        binding.detailInfo = factoryDetail
    }

    companion object {
        fun newInstance(): FactoryDStrengthFragment {
            return FactoryDStrengthFragment().apply {
                // The bundle stays empty because data arrives later through setDetail, not through
                // arguments.
                arguments = Bundle()
            }
        }
    }
}
