/*
 * Hosts two child pages, a message list and a contact list, in a ViewPager tied to a TabLayout,
 * with a toolbar button that opens contact search. On the first lazy load, initFragment builds the
 * page list, and initTabLayout then hands that list and the titles to the adapter, so that order
 * must hold. Selecting the second tab sends an analytics event tagged with the stored sys_type.
 * onPause and onResume share the trackable flag so that a resume is logged only after a pause that
 * happened while the page was visible.
 */
package com.obladex.im.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.base.NoViewModel
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.sp
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.FragmentImBinding
import com.obladex.im.ui.contact.ContactFragment
import com.obladex.im.ui.contact.SearchContactActivity
import com.obladex.im.ui.msg.MsgFragment
import com.obladex.res.widget.tab.TabLayout

/**
 * IMFragment
 */
class IMFragment : BaseLazyFragment<FragmentImBinding,NoViewModel>() {

    /**
     * Child page references, created fresh by initFragment and replaced on each call.
     */
    private var msgFragment: MsgFragment?=null
    private var contactFragment: ContactFragment?=null
    /**
     * Titles line up with the fragments list by index: index 0 labels the message page and index 1
     * the contact page. They feed both the tabs and the adapter's page titles.
     */
    private var titles: Array<String> =
            arrayOf("消息","联系人")
    /**
     * Filled by initFragment and passed to BaseFragmentAdapter. It is cleared first, so a repeated
     * lazy load does not add duplicate pages.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_im
    }

    override fun initVariableId(): Int =BR.viewModel


    /**
     * Does nothing while the fragment is detached (activity is null). Otherwise the status bar is
     * made transparent before StatusBarUtils adjusts the toolbar for it.
     */
    override fun initBar() {
        // 状态栏设置全透明
        activity?.run {
            BarUtils.setStatusBarColor(this,ColorUtils.getColor(R.color.cl_transparent))
            StatusBarUtils().apply {
                initToolBar(this@run,binding.toolbar)
            }
        }
    }


    override fun initListener() {
        // requireView throws if the view does not exist yet, so this must run after the content
        // view is created.
        requireView().findViewById<ImageView>(R.id.iv_add_contact).setOnClickListener{
            activity?.startActivity(Intent(requireActivity(),SearchContactActivity::class.java))
        }
    }

    /**
     * initFragment must run before initTabLayout, because the adapter is built from the fragments
     * list.
     */
    override fun lazyInitView() {
        initFragment()
        initTabLayout()
    }

    private fun initTabLayout() {
        requireView().findViewById<TabLayout>(R.id.tb).run {
            // Clearing the tabs first keeps a second call from showing duplicate tabs.
            removeAllTabs()
            (titles).forEach {
                addTab(newTab().setText(it))
            }
        }
        requireView().findViewById<ViewPager>(R.id.vp).run {
            // With only two pages, a limit of 2 keeps both pages alive, so switching tabs does not
            // recreate either one.
            offscreenPageLimit = 2
            // childFragmentManager is used because the pages are nested inside this fragment
            // rather than the activity.
            adapter = BaseFragmentAdapter(childFragmentManager, fragments, titles.toMutableList())
        }
        // Linked only after the adapter is set, so the pager already has its pages when the tabs
        // attach to it.
        requireView().findViewById<TabLayout>(R.id.tb).setupWithViewPager(requireView().findViewById(R.id.vp))

        requireView().findViewById<TabLayout>(R.id.tb).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Only selecting position 1 produces an event. Reselecting or unselecting a tab does
            // nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    // Position 1 is the contacts tab. Any sys_type other than 1, including an
                    // unset value, reports sysType = 2.
                    if (position==1){
                        if (sp().getInt("sys_type")==1){
                            UMENGEvent(this@IMFragment.context!!,"msg_contact",sysType = 1)
                        }else{
                            UMENGEvent(this@IMFragment.context!!,"msg_contact",sysType = 2)
                        }
                    }
                }
            }
        })
    }

    private fun initFragment() {
        fragments.clear()
        msgFragment = MsgFragment()
        contactFragment = ContactFragment()
        fragments.run {
            msgFragment?.let { add(it) }
            contactFragment?.let { add(it) }
        }
    }

    /**
     * Set in onPause and consumed in onResume. For example, a visible page that is paused and then
     * resumed logs once, and the flag resets to false.
     */
    private var trackable = false

    override fun onResume() {
        super.onResume()
        // The userVisibleHint check stops off-screen pager pages from logging a resume.
        if (trackable && userVisibleHint){
            LogUtils.e("FragmentLife","IMFragment#onResume")
            trackable = false
        }
    }

    /**
     * Logs only when the page becomes visible. A false hint is passed to super but not logged.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser)
            LogUtils.e("FragmentLife","setUserVisibleHint#isVisibleToUser = $isVisibleToUser")
    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint){
            LogUtils.e("FragmentLife","IMFragment#onPause")
            trackable = true
        }

    }


}
