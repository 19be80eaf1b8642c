/*
 * Shows one dealer-list page per car brand, with tabs and a pager kept in step. initData asks the
 * view model for brand data. When the result arrives on contentEvent, the tab titles and pages are
 * rebuilt, the pager and tab layout are bound, and a brand popup is recreated. The popup is given
 * the letters, si and map data. The tab listener records the selected index in pos, and the menu
 * button passes pos to the popup when it opens it.
 */
package com.obladex.home.ui.home.store

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityTopStoreBinding
import com.obladex.home.ui.popup.TopCarPopup
import com.obladex.res.widget.tab.TabLayout
import kotlinx.android.synthetic.main.activity_top_store.*

class TopStoreActivity : BaseActivity<ActivityTopStoreBinding, TopStoreViewModel>() {
    // titles and fragments are parallel lists: entry i of each belongs to the same tab, and both
    // are refilled together on every content event.
    private val titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()
    // Stays null until the first content event, so a menu tap before the data arrives does
    // nothing.
    private var allCarPopup: TopCarPopup? = null
    override var title = "优势商家"

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_top_store
    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        // The result of this request arrives through contentEvent, observed in initViewObservable.
        viewModel?.carBrand()
    }

    fun initPopup() {
        // Picking a brand closes the popup and moves the pager; the tabs follow because of
        // setupWithViewPager.
        allCarPopup = TopCarPopup(this) { pos: Int ->
            allCarPopup?.dismiss()
            vp.setCurrentItem(pos)
        }
    }

    override fun initListener() {
        iv_menu.setOnClickListener {
            allCarPopup?.showPopupWindow()
            // pos is kept current by the tab listener in initTabLayout.
            allCarPopup?.setPos(pos)
        }
    }

    private fun initTabLayout() {
        tb.removeAllTabs()
        titles.forEach { s -> tb.addTab(tb.newTab().setText(s)) }
        // The limit equals the page count, so with 5 brands every page stays alive while off
        // screen.
        vp.offscreenPageLimit = fragments.size
        vp.adapter =
            BaseFragmentAdapter(supportFragmentManager, fragments, titles)
        tb.setupWithViewPager(vp)
        tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to the first page.
                pos = tab?.position ?: 0
            }

        })
    }

    private var pos = 0

    override fun initViewObservable() {
        viewModel?.contentEvent?.observe(this, Observer { content ->
            titles.clear()
            fragments.clear()
            content.tabs?.forEach {
                // Each tab must carry both a name and an id; a missing one throws here.
                titles.add(it.name!!)
                fragments.add(TopStoreContentFragment.newInstance(it.id!!))
            }
            initTabLayout()
            // The popup is built after the tabs and before setData, because setData goes to this
            // new instance.
            initPopup()
            allCarPopup?.setData(content.letters, content.si, content.map)
        })
    }
}
