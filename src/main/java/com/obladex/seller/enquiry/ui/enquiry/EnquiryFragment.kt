/*
 * Fragment form of the four-tab enquiry list, backed by EnquiryViewModel. initView builds one
 * EnquiryFormFragment for each status title, passing the tab index. It places them in a ViewPager
 * through BaseFragmentAdapter and links the tab strip to the pager.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obladex.base.base.BaseFragment
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.seller.enquiry.BR
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.databinding.FragmentEnquiryBinding

/**
 * 卖家版询价单页签：按状态分页的询价单列表（全部、待抢单、待报价、已报价）
 */
class EnquiryFragment : BaseFragment<FragmentEnquiryBinding, EnquiryViewModel>() {

    private val titles = mutableListOf("全部", "待抢单", "待报价", "已报价")

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.fragment_enquiry

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        // The tab index is the status filter: 0 lists every status.
        val fragments = titles.indices.map { EnquiryFormFragment.newInstance(it) }
        // Equal to the page count, so all four tab fragments stay created while the user switches
        // between tabs.
        binding.vp.offscreenPageLimit = fragments.size
        // childFragmentManager is used because these pages are nested inside this fragment, not
        // added directly to the activity.
        binding.vp.adapter = BaseFragmentAdapter(childFragmentManager, fragments, titles)
        binding.tb.setupWithViewPager(binding.vp)
    }
}
