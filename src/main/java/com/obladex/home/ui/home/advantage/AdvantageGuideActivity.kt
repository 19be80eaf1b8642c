/*
 * Runs a two-tab search screen where each tab has its own text field and only one is visible at a
 * time, swapped by the tab listener. The `position` field, set by that listener, decides whether
 * typing in `et_search` triggers a live alias lookup through the view model. Lookup results arrive
 * on `listEvent` and are shown in a popup. Picking a popup entry, or pressing search on either
 * field, posts an `AdvantageKeyEvent` and closes the screen. The event has type 1 for the first
 * tab and type 2 for the second.
 */
package com.obladex.home.ui.home.advantage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.ext._post
import com.obladex.base.ui.popup.SearchNamePopup
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityAdvantageGuideBinding
import com.obladex.home.event.Event
import com.obladex.res.widget.tab.TabLayout
import kotlinx.android.synthetic.main.activity_advantage_guide.*
import razerdp.basepopup.BasePopupWindow

@Suppress("UNCHECKED_CAST")
class AdvantageGuideActivity :
    BaseActivity<ActivityAdvantageGuideBinding, AdvantageGuideViewModel>() {

    /**
     * Index of the selected tab. It starts at 0 to match `vp.currentItem = 0`, and it is read by
     * the text watcher so that only tab 0 searches while typing.
     */
    private var position = 0
    /**
     * The array order fixes the tab indexes: index 0 pairs with `et_search` and type 1 events, and
     * index 1 pairs with `et_search_oem` and type 2 events. It also supplies the adapter's page
     * titles.
     */
    private val titles = arrayOf("商品名称", "零件号")

    /**
     * Built in `initListener`; until then the observer's safe calls on it do nothing.
     */
    var searchNamePopup: SearchNamePopup? = null

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_advantage_guide
    }

    override fun initView() {
        super.initView()

        // Tab 0 is shown first, so its field takes focus and the keyboard opens at once.
        et_search.isFocusable = true
        et_search.isFocusableInTouchMode = true
        et_search.requestFocus()
        KeyboardUtils.showSoftInput(et_search)
        // The fragments must be filled before `initTabLayout` hands the list to the adapter.
        initFragment()
        initTabLayout()
    }

    /**
     * One page per entry in `titles`, so the two sizes must stay equal.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private fun initTabLayout() {
        tb.removeAllTabs()
        for (title in titles) {
            tb.addTab(tb.newTab().setText(title))
        }
        // With only two pages, a limit of 2 keeps both pages alive while switching.
        vp.offscreenPageLimit = 2
        vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, arrayListOf(*titles))
        vp.currentItem = 0
        tb.setupWithViewPager(vp)
        tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                position = tab?.position ?: 0
                when (position) {
                    0 -> {
                        // Clearing focus before hiding the field keeps input from staying on an
                        // invisible view.
                        et_search_oem.clearFocus()
                        et_search_oem.visibility = View.GONE

                        et_search.visibility = View.VISIBLE
                        et_search.isFocusable = true
                        et_search.isFocusableInTouchMode = true
                        et_search.requestFocus()
                        et_search.requestFocusFromTouch()
                        // Puts the cursor at the end of existing text, or at 0 when the text is
                        // null.
                        et_search.setSelection(et_search.text?.length ?: 0)
                    }
                    1 -> {
                        et_search.clearFocus()
                        et_search_oem.visibility = View.VISIBLE

                        et_search.visibility = View.GONE
                        et_search_oem.isFocusable = true
                        et_search_oem.isFocusableInTouchMode = true
                        et_search_oem.requestFocus()
                        et_search_oem.requestFocusFromTouch()
                        et_search_oem.setSelection(et_search_oem.text?.length ?: 0)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initFragment() {
        // Clearing first keeps repeat calls from doubling the page list.
        fragments.clear()
        fragments.add(AdvantageGuideFragment())
        fragments.add(AdvantageGuideFragment())
    }

    /**
     * A null or empty list closes the popup if it is showing, after giving it that list. A
     * non-empty list opens the popup under `rl_1` if needed, hides the keyboard and shows the
     * entries. Dismissing the popup brings the keyboard back through the dismiss listener.
     */
    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this) {
            if (it.isNullOrEmpty()) {
                if (searchNamePopup?.isShowing == true) {
                    searchNamePopup?.updateData(it)
                    searchNamePopup?.dismiss()
                }
            } else {

                if (searchNamePopup?.isShowing != true) {
                    searchNamePopup?.showPopupWindow(rl_1)
                }

                KeyboardUtils.hideSoftInput(this)

                searchNamePopup?.updateData(it)
            }
        }
    }

    override fun initListener() {
        // Selecting a suggestion posts a type 1 event carrying both the key and id, then closes
        // the screen.
        searchNamePopup = SearchNamePopup(this) { key, id, _, _ ->
            KeyboardUtils.hideSoftInput(this)

            _post(Event.AdvantageKeyEvent().apply {
                type = 1
                this.key = key
                this.id = id
            })
            finish()
        }

        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only tab 0 looks up while typing. For example, "  " is blank, so an empty list is
            // published and the observer closes the popup. That new list object also makes any
            // pending lookup discard its response.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when (position) {
                    0 -> {
                        if (s?.toString().isNullOrBlank()) {
                            viewModel.listEvent.value = ArrayList()
                        } else {
                            // `s` cannot be null here because the blank check above has already
                            // passed.
                            viewModel.findalias(s?.toString()!!)
                        }
                    }
                }
            }

        })

        // Both fields are covered because either may hold the keyboard, depending on the tab.
        tv_cancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(et_search_oem)
            KeyboardUtils.hideSoftInput(et_search)

            finish()
        }

        // Every editor action hides the keyboard and closes the screen. Only `IME_ACTION_SEARCH`
        // first posts a type 2 event with the typed text and no id.
        et_search_oem.setOnEditorActionListener { v, actionId, event ->
            KeyboardUtils.hideSoftInput(this)
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = et_search_oem.text.toString()
                _post(Event.AdvantageKeyEvent().apply {
                    type = 2
                    this.key = key
                })
            }
            finish()
            false
        }
        // Same as the second-tab field, but it posts type 1. Unlike a popup pick, no id is set.
        et_search.setOnEditorActionListener { v, actionId, event ->
            KeyboardUtils.hideSoftInput(this)
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = et_search.text.toString()
                _post(Event.AdvantageKeyEvent().apply {
                    type = 1
                    this.key = key
                })
            }
            finish()
            false
        }

        // When the popup closes, the keyboard reopens on the field of the current page.
        searchNamePopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                KeyboardUtils.showSoftInput(
                    if (vp.currentItem == 0) binding.etSearch else binding.etSearchOem
                )
            }
        })
    }
}
