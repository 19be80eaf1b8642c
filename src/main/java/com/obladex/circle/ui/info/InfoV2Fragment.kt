/*
 * Shows categorized information pages as a tab strip over a pager, with a popup that lists every
 * category. Lazy loading asks the view model for categories, and each list it emits clears and
 * rebuilds the titles, child fragments, tabs, pager adapter and popup. Tab taps, page swipes and
 * popup picks all move the pager, and lastPos records which tab is styled as selected so that
 * styling can be undone on the next change. A browse event is tracked when the fragment becomes
 * visible, and again on a resume that follows a pause made while visible. Results from child
 * fragments are passed on to this fragment's parent under different keys.
 */
package com.obladex.circle.ui.info

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.base.BaseLazyFragment
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.FragmentInfoV2Binding
import com.obladex.circle.entity.CategoryEntity
import com.obladex.circle.ui.popup.AllCategoryPopup
import com.obladex.res.widget.tab.TabLayout
import kotlinx.android.synthetic.main.fragment_info_v2.*
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

class InfoV2Fragment : BaseLazyFragment<FragmentInfoV2Binding, InfoV2ViewModel>() {

    /**
     * Recreated on every category emission and null until the first one, so the menu click does
     * nothing before data arrives.
     */
    private var allCategoryPopup: AllCategoryPopup? = null
    private var titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Index of the tab currently styled as selected; both the tab listener and the page listener
     * update it.
     */
    var lastPos = 0
    /**
     * Text appearances used on API 23 and above for selected and unselected tabs.
     */
    private var big = R.style.Circle_TabLayoutThemeSelect
    private var normal = R.style.Circle_TabLayoutThemeNormal2
    /**
     * Resolved in onCreate and applied last in updateTabTextView, so these colors override any
     * color the text appearance sets.
     */
    private var selectColor = -1
    private var normalColor = -1
    /**
     * Set by onPause while visible, so the next onResume records exactly one browse event and then
     * clears it.
     */
    private var trackable = false
    private var listenedTabLayout: TabLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.e("FragmentResultListener","onCreate")

        selectColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        normalColor = ContextCompat.getColor(requireContext(), R.color.fontColorSecond)

        // Passes a child's flag up to the parent under the NewDataParentFlag key; a missing
        // InfoFlag is read as false.
        childFragmentManager.setFragmentResultListener("NewDataInfoFlag", this) { _, bundle ->
            setFragmentResult("NewDataParentFlag", bundleOf("InfoFlag" to bundle.getBoolean("InfoFlag")))
        }

        // Passes the child's notification count up under the Notification key; the value stays a
        // string and may be null.
        childFragmentManager.setFragmentResultListener("NotificationChild", this) { _, bundle ->
            setFragmentResult("Notification", bundleOf("NotificationCount" to bundle.getString("NotificationCount")))
        }

    }

    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_info_v2
    }
    override fun onResume() {
        super.onResume()

        // Only a resume that follows a visible pause is tracked, so the first resume does not
        // repeat the event already sent from setUserVisibleHint.
        if (trackable && userVisibleHint){
            LogUtils.e("FragmentLife", "InfoV2Fragment#onResume")
            SensorsDataAPI.getInstance()?.run {
                track(
                    EventType.TYPE_BROWSER,
                    this@InfoV2Fragment,
                    "资讯"
                )
            }

            trackable = false
        }
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each change to visible sends one browse event; becoming hidden sends none.
        if (isVisibleToUser) {
            LogUtils.e("FragmentLife", "setUserVisibleHint#isVisibleToUser = $isVisibleToUser")
            SensorsDataAPI.getInstance()?.run {
                track(
                    EventType.TYPE_BROWSER,
                    this@InfoV2Fragment,
                    "资讯"
                )
            }
        }
    }
    override fun onPause() {
        super.onPause()
        if (userVisibleHint){
            LogUtils.e("FragmentLife", "InfoV2Fragment#onPause")

            trackable = true
        }
    }
    override fun initVariableId() = BR.viewModel

    /**
     * Called by the lazy base class; the categories arrive through listEvent, which
     * initViewObservable observes.
     */
    override fun lazyLoadData() {
        viewModel?.category()
    }

    override fun initListener() {
        iv_menu.setOnClickListener {
            val location = IntArray(2)
            binding.tb.getLocationOnScreen(location)
            allCategoryPopup?.showPopupWindow(
                0,
                ConvertUtils.dp2px(100f)
            )
        }
    }

    private fun initTabLayout() {
        // Tabs are rebuilt from scratch because this runs on every category emission.
        tb.removeAllTabs()
        titles.forEach { title ->
            val tab = tb.newTab()
            val view1 = View.inflate(requireContext(), R.layout.circle_info_custom_tablayout, null)
            val textView =
                view1.findViewById<View>(R.id.tab_title) as TextView
            tab.text = title
            textView.text = title
            textView.isSelected = false
            // setTextAppearance(int) needs API 23, so older devices only get a 14sp text size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(normal)
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            tab.customView = view1
            tb.addTab(tab)
        }
        // Keeps every category page alive off screen instead of recreating it when the user
        // switches categories.
        vp.offscreenPageLimit = fragments.size
        // A new adapter replaces the pages from the previous emission.
        vp.adapter = BaseFragmentAdapter(childFragmentManager, fragments, titles)
        // Reapplies the selected style at lastPos, because every new tab is created unselected.
        updateTabTextView(tb.getTabAt(lastPos), true)

        // The tab and page listeners are attached once per tab layout view.
        if (listenedTabLayout === tb) return
        listenedTabLayout = tb

        tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is the all-categories entry that the view model always puts first, so
                // the popup is told whether that entry is active.
                tab.position.apply {
                    allCategoryPopup?.updatePosition(this)
                    if (this == 0) {
                        allCategoryPopup?.updateAll(true)
                    } else {
                        allCategoryPopup?.updateAll(false)
                    }
                    // Changing the page also fires onPageSelected below, which repeats the styling
                    // and the lastPos update.
                    vp.currentItem = this
                    updateTabTextView(tab, true)
                    lastPos = this
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab indicator in step when the page changes by swipe or from the
                // popup.
                tb.setScrollPosition(position, 0f, true)
                // The previous tab is unstyled first; when the positions match this step is
                // skipped, so the same tab is not switched off and then on again.
                if (lastPos != position) {
                    updateTabTextView(tb.getTabAt(lastPos), false)
                }
                updateTabTextView(tb.getTabAt(position), true)
                lastPos = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * The popup callback only moves the pager; onPageSelected then updates the tab strip.
     */
    fun initPopup() {
        allCategoryPopup = AllCategoryPopup(
            requireActivity()
        ) { pos -> vp.currentItem = pos }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(
            this,
            Observer<List<CategoryEntity>> { categoryEntities ->
                titles.clear()
                fragments.clear()
                categoryEntities?.forEach {
                    titles.add(it.content ?: "")
                    fragments.add(
                        InfoContentFragment.newInstance(
                            it.id ?: 0
                        )
                    )
                }
                // Menu and shadow appear only with more than three pages, and the all entry
                // counts: two server categories plus it make three, so both stay hidden.
                binding.ivMenu.visibility = if (fragments.size > 3) View.VISIBLE else View.GONE
                binding.tabShadow.visibility = if (fragments.size > 3) View.VISIBLE else View.GONE
                // Tabs are built before the popup is replaced and filled; the tab listener reads
                // the field, so it reaches the new popup.
                initTabLayout()
                initPopup()
                allCategoryPopup?.setData(categoryEntities)
            })
    }

    private fun updateTabTextView(
        tab: TabLayout.Tab?,
        isSelect: Boolean
    ) {
        // A null tab, or a tab without a custom view, is ignored.
        if (tab != null) {
            val customView = tab.customView
            if (customView != null) {
                val tabTextView =
                    customView.findViewById<View>(R.id.tab_title) as TextView
                tabTextView.isSelected = isSelect
                // API 23 and above switch between the big and normal appearances; older versions
                // set the color and fake bold instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tabTextView.setTextAppearance(if (isSelect) big else normal)
                } else {
                    tabTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (isSelect) R.color.colorPrimary else R.color.fontColorThird
                        )
                    )
                    tabTextView.paint.isFakeBoldText = isSelect
                }
                // Applied after the appearance on every API level, so the colors resolved in
                // onCreate decide the final color.
                tabTextView.setTextColor(if (isSelect) selectColor else normalColor)
                // Copies the tab's text into the custom title each time the style changes.
                tabTextView.text = tab.text
            }
        }
    }

}
