/*
 * Shows the factory's cooperation and consultation details through data binding, with no view
 * model. Data is pushed in by the host through setDetail, and the layout's detailInfo variable
 * renders it.
 */
package com.obladex.manufacture.ui.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfFactoryDCooperationFragmentBinding
import com.obladex.manufacture.entity.FactoryDetail

/**
 * 合作咨询
 */
class FactoryDCooperationFragment : BaseFragment<MfFactoryDCooperationFragmentBinding, NoViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.mf_factory_d_cooperation_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
    }

    /**
     * 设置数据
     * @param factoryDetail FactoryDetail
     */
    fun setDetail(factoryDetail: FactoryDetail) {
        // Writes into the binding, so it must be called after the fragment's view exists.
        binding.detailInfo = factoryDetail
    }

    companion object {
        /**
         * Carries no arguments; content comes only from setDetail.
         */
        fun newInstance() = FactoryDCooperationFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
}
