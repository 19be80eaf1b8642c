/*
 * Shows car-brand data as one pager page per brand, with a tab strip and a popup for jumping
 * between pages. initData asks the view model for brands, and each contentEvent rebuilds the tabs,
 * the pager adapter and the popup from the view model's titles and fragments. Tab clicks and page
 * swipes update each other, and lastPos records which tab currently has the large selected style.
 * The fragment also passes notification counts from its child fragments up to its parent, and it
 * posts a dismiss event shortly after content loads.
 */
package com.obladex.circle.ui.data

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.FragmentDataBinding
import com.obladex.circle.ui.popup.AllCarPopup
import com.obladex.res.widget.tab.TabLayout
import kotlinx.android.synthetic.main.fragment_data.*

class DataFragment : BaseLazyFragment<FragmentDataBinding, DataViewModel>() {
    // Created again on every contentEvent, so it is null until the first content arrives and the
    // menu button does nothing before then.
    var allCarPopup: AllCarPopup? = null
    // Position of the most recently clicked tab.
    var pos = 0
    // Index of the tab that currently has the selected style; onPageSelected uses it to reset the
    // previous tab's style.
    var lastPos = 0

    //TabLayout选中时大字体
    var big = R.style.Circle_TabLayoutThemeSelect

    //TabLayout没有选中时小字体
    var normal = R.style.Circle_TabLayoutThemeNormal2

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_data
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the child's NotificationCount string up to this fragment's parent under the key
        // Notification; a missing count is passed on as null.
        childFragmentManager.setFragmentResultListener("NotificationChild", this) { _: String, bundle: Bundle ->
            setFragmentResult("Notification", bundleOf("NotificationCount" to bundle.getString("NotificationCount")))
        }
    }

    override fun initData() {
        // Results arrive later through contentEvent, which initViewObservable observes.
        viewModel?.carBrand()
    }

    fun initPopup() {
        allCarPopup = AllCarPopup(requireContext()) { selectPos: Int ->
            allCarPopup?.dismiss()
            // selectPos is used as a page index, so the popup's entries must follow the order of
            // viewModel.fragments.
            vp.currentItem = selectPos
        }
    }

    override fun initListener() {
        iv_menu.setOnClickListener {
            allCarPopup?.showPopupWindow()
            // Called after showing so the popup can mark the page that is currently open.
            allCarPopup?.setPos(vp.currentItem)
        }
    }


    private fun initTabLayout() {
        LogUtils.dTag("test5656", "test44")
        viewModel?.fragments?.let {
            // The shadow and the menu button appear only when there are more than three pages:
            // four pages show both, three hide both.
            binding.tabShadow.visibility = if (it.size > 3) View.VISIBLE else View.GONE
            iv_menu.visibility = if (it.size > 3) View.VISIBLE else View.GONE
        }
        //清空原来的tabs
        tb.removeAllTabs()
        //设置tab项
        viewModel?.titles?.forEach { name: String ->
            val tab = tb.newTab()
            // Each tab gets its own custom view so updateTabTextView can find tab_title later;
            // every tab starts in the normal style.
            val tabCustom = View.inflate(requireContext(), R.layout.circle_info_custom_tablayout_tec, null)
            val tabTitle = tabCustom.findViewById<TextView>(R.id.tab_title)
            tab.text = name
            tabTitle.text = name
            tabTitle.isSelected = false
            // On API 23 and above the style resource sets the text appearance; older versions set
            // 14sp and the colour directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) tabTitle.setTextAppearance(normal) else {
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                tabTitle.setTextColor(ColorUtils.getColor(R.color.fontColorThird))
            }
            tab.customView = tabCustom
            tb.addTab(tab)
        }
        // Keeps every page alive off-screen; if the list is null the limit is 0.
        vp.offscreenPageLimit = viewModel?.fragments?.size ?: 0
        // Throws if either fragments or titles is null.
        vp.adapter = BaseFragmentAdapter(
            childFragmentManager,
            viewModel?.fragments!!,
            viewModel?.titles!!
        )
        // getTabAt returns null when lastPos is out of range, and updateTabTextView ignores a null
        // tab.
        updateTabTextView(tb.getTabAt(lastPos), true)
        // A tab click sets the pager's current item, which triggers onPageSelected for that page.
        tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pos = tab.position
                updateTabTextView(tab, true)
                vp.currentItem = pos
                lastPos = pos
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Swiping from page 1 to page 2 gives tab 1 the normal style and tab 2 the large
                // style, then sets lastPos to 2.
                tb.setScrollPosition(position, 0f, true)
                if (lastPos != position) {
                    updateTabTextView(tb.getTabAt(lastPos), false)
                }
                updateTabTextView(tb.getTabAt(position), true)
                lastPos = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initViewObservable() {
        // Every emission rebuilds the tabs and the popup; the popup gets letters, si and map from
        // the content.
        viewModel?.contentEvent?.observe(this, Observer { content: DataViewModel.LetterContent ->
            initTabLayout()
            initPopup()
            allCarPopup?.setData(content.letters, content.si, content.map)
            LogUtils.e("DataFragment", "fragment size = ${viewModel?.fragments?.size}","titles size = ${viewModel?.titles?.size}")
            // After 500 ms posts a DissCircleEvent with result set to true.
            Handler().postDelayed({
                val success = Event.DissCircleEvent()
                success.result = true
                _post(success)
            }, 500)
        })
    }

    // Does nothing for a null tab or a tab without a custom view; otherwise it applies the
    // selected or normal style and copies the tab's text into tab_title again.
    private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (tab == null) {
            return
        }
        val customView = tab.customView ?: return
        if (isSelect) {
            val tabTitle = customView.findViewById<TextView>(R.id.tab_title)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) tabTitle.setTextAppearance(big) else {
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                tabTitle.setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
            }
            tabTitle.text = tab.text
        } else {
            val tabTitle = customView.findViewById<TextView>(R.id.tab_title)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) tabTitle.setTextAppearance(normal) else {
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                tabTitle.setTextColor(ColorUtils.getColor(R.color.fontColorThird))
            }
            tabTitle.text = tab.text
        }
    }


}
