/*
 * Shows the enquiry list as four status tabs. initView creates one EnquiryFormFragment for each
 * title, passing the tab index, and puts them in a ViewPager whose adapter takes the pages and
 * titles in the same order. It then links the tab strip to that pager.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.os.Bundle
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.base.NoViewModel
import com.obladex.seller.enquiry.BR
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.databinding.ActivityEnquiryBinding

/**
 * 询价单（询价管理）：按状态分页的询价单列表（全部、待抢单、待报价、已报价）
 */
class EnquiryActivity : BaseActivity<ActivityEnquiryBinding, NoViewModel>() {

    override var title = "询价管理"

    private val titles = mutableListOf("全部", "待抢单", "待报价", "已报价")

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_enquiry

    /**
     * Returns BR.viewModel even though the view model type is NoViewModel.
     */
    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        // The tab index is the status filter: 0 lists every status.
        val fragments = titles.indices.map { EnquiryFormFragment.newInstance(it) }
        // With four pages and a limit of four, no tab's fragment is destroyed when the user moves
        // between tabs.
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        binding.tb.setupWithViewPager(binding.vp)
    }
}
