/*
 * Shows a pager of factory listings with one page for each tab name from the view model. initData
 * requests the data, and each contentEvent rebuilds the titles and fragments, wires the tabs to
 * the pager and then creates and fills the category popup. The tabs and the popup share the pager
 * position: selecting a tab records pos, the menu button opens the popup at pos, and a pick in the
 * popup moves the pager.
 */
package com.obladex.home.ui.home.store

import android.os.Bundle
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityTopFactoryBinding
import com.obladex.home.ui.popup.TopCategoryPopup
import com.obladex.res.widget.tab.TabLayout
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.activity_top_factory.*

class TopFactoryActivity : BaseActivity<ActivityTopFactoryBinding, TopFactoryViewModel>() {
    // Index of the last selected tab, starting at 0. The popup receives it when it opens.
    private var pos: Int = 0
    private var allCarPopup: TopCategoryPopup? = null
    private var titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    override var title = "优选工厂"

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_top_factory

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        viewModel?.specialList()
    }

    // The popup must be built before setData is called on it. Its callback gets a page index,
    // closes the popup and switches the pager to that page.
    fun initPopup() {
        allCarPopup = TopCategoryPopup(this) {
            allCarPopup?.dismiss()
            vp.currentItem = it
        }
    }

    override fun initListener() {
        // This does nothing until contentEvent has emitted, because the popup stays null before
        // then.
        iv_menu.setOnClickListener {
            allCarPopup?.showPopupWindow()
            allCarPopup?.setPos(pos)
        }
    }

    private fun initTabLayout() {
        tb.removeAllTabs()
        titles.forEach { tb.addTab(tb.newTab().setText(it)) }
        // Keeps every page alive, so switching tabs does not recreate the fragments.
        vp.offscreenPageLimit = fragments.size
        vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        tb.setupWithViewPager(vp)
        tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                pos = tab?.position ?: 0
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initViewObservable() {
        viewModel?.contentEvent?.observe(this) {
            // Both lists are cleared first so that titles and fragments stay the same length and
            // in the same order when the event fires again.
            titles.clear()
            fragments.clear()
            it.tabs.forEach { tab ->
                titles.add(tab.name!!)
                fragments.add(TopFactoryContentFragment.newInstance(tab.name!!))
            }
            initTabLayout()
            initPopup()
            allCarPopup?.setData(it.letters, it.si, it.map)
        }
    }
}
