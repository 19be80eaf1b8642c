/*
 * Builds a four-tab pager. Each title's index creates a list fragment, the adapter pairs those
 * fragments with the titles, and the tab layout follows the pager.
 */
package com.obladex.inquiry.ui.form

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.inquiry.BR
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.FragmentInquiryFormBinding

/**
 * 我的询价单：按状态分页（全部、询价中、已报价、已结束），每页一个 InquiryFormListFragment。
 */
class InquiryFormActivity : BaseActivity<FragmentInquiryFormBinding, InquiryFormViewModel>() {

    private val titles = arrayOf("全部", "询价中", "已报价", "已结束")

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.fragment_inquiry_form

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        // The page index is the status filter: 0 lists every status.
        val fragments: MutableList<Fragment> = titles.indices.map { InquiryFormListFragment.newInstance(it) }.toMutableList()
        // A limit of 4 keeps every other page loaded, so switching tabs does not recreate a list.
        binding.vp.offscreenPageLimit = titles.size
        binding.vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, arrayListOf(*titles))
        // Links the tabs and pager both ways: swiping moves the selected tab, and tapping a tab
        // moves the pager.
        binding.tb.setupWithViewPager(binding.vp)
    }
}
