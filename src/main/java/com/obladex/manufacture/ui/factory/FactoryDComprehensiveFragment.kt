/*
 * Shows the factory's overall details through data binding, with no view model of its own. The
 * host passes data in through setDetail. The brief text is shown in a shortened form, and a
 * tappable "all" label appears only when the ellipsis listener reports that the text was cut;
 * tapping the label lifts the line limit and hides the label.
 */
package com.obladex.manufacture.ui.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.NoViewModel
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfFactoryDComprehensiveFragmentBinding
import com.obladex.manufacture.entity.FactoryDetail

/**
 * 综合
 */
class FactoryDComprehensiveFragment : BaseFragment<MfFactoryDComprehensiveFragmentBinding, NoViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.mf_factory_d_comprehensive_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initListener() {
        super.initListener()
        // Removing the line limit shows the full brief, and the label is hidden so it cannot be
        // tapped again.
        binding.briefAllText.setOnClickListener {
            binding.briefText.maxLines = Int.MAX_VALUE
            binding.briefAllText.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()

        // The label's visibility follows whether the text was ellipsized, so a brief short enough
        // to fit never shows it.
        binding.briefText.setOnEllipsisListener { hasThree, _ ->
            binding.briefAllText.visibility = if (hasThree) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置数据
     * @param factoryDetail FactoryDetail
     */
    fun setDetail(factoryDetail: FactoryDetail) {
        // Writes into the binding, so it needs the fragment's view to have been created first.
        binding.detailInfo = factoryDetail
    }

    companion object {
        /**
         * The argument bundle is empty; all data arrives later through setDetail.
         */
        fun newInstance() = FactoryDComprehensiveFragment().apply {
            arguments = Bundle().apply {


            }
        }
    }
}
