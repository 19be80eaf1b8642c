/*
 * Shows a search screen with two tabs, each holding a CarGuideFragment page, and two edit fields
 * of which only the one for the current tab is visible. Typing in the first field asks
 * CarGuideViewModel for alias suggestions, which come back through listEvent and are shown in a
 * SearchNamePopup anchored at rl_1. Picking a suggestion posts a CarAdvantageKeyEvent, and an
 * editor action posts a CarSearchKeyEvent whose type says which field it came from; both then
 * finish the screen. position and searchWord are shared by the tab listener, the text watchers and
 * the observer, and initView builds the fragments before the tab layout so the adapter gets a
 * filled list.
 */
package com.obladex.home.ui.search.v2.car

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.ext._post
import com.obladex.base.ui.popup.SearchNamePopup
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityCarGuideBinding
import com.obladex.home.event.Event
import com.obladex.res.widget.tab.TabLayout
import kotlinx.android.synthetic.main.activity_car_guide.*
import razerdp.basepopup.BasePopupWindow

class CarGuideActivity : BaseActivity<ActivityCarGuideBinding, CarGuideViewModel>() {
    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_car_guide

    /**
     * Initial text taken from the launching intent's bundle, also used by the watchers to tell
     * whether the other field is still unedited.
     */
    var searchWord = ""
    private val titles =
        arrayOf("商品名称", "零件号")
    /**
     * Filled by initFragment before initTabLayout hands it to the adapter, so both pages exist
     * when the pager is set up.
     */
    private val fragments: MutableList<Fragment> =
        ArrayList<Fragment>()
    /**
     * Created in initListener; until then the observer's safe calls make every popup action a
     * no-op.
     */
    var searchNamePopup: SearchNamePopup? = null

    /**
     * Index of the selected tab, defaulting to 0; only tab 0 triggers alias lookups.
     */
    private var position = 0
    override fun initView() {
        super.initView()
        intent.getBundleExtra("bundle")?.let {
            searchWord = it.getString("SearchWord", "")
        }
        et_search.setText(searchWord)
        et_search_oem.setText(searchWord)
        et_search.isFocusable = true
        et_search.isFocusableInTouchMode = true
        et_search.requestFocus()
        KeyboardUtils.showSoftInput(et_search)
        initFragment()
        initTabLayout()
    }

    private fun initTabLayout() {
        tb.removeAllTabs()
        for (i in titles) {
            tb.addTab(tb.newTab().setText(i))
        }
        // With two pages, a limit of 2 keeps both fragments alive when switching.
        vp.offscreenPageLimit = 2
        vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, arrayListOf(*titles))
        vp.currentItem = position
        tb.setupWithViewPager(vp)
        tb.addOnTabSelectedListener(object :  TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to 0, which shows the product-name field.
                position = tab?.position ?: 0
                when (position) {
                    1 -> {
                        et_search.clearFocus()
                        et_search_oem.visibility = View.VISIBLE
                        et_search.visibility = View.GONE
                        et_search_oem.isFocusable = true
                        et_search_oem.isFocusableInTouchMode = true
                        et_search_oem.requestFocus()
                        et_search_oem.requestFocusFromTouch()
                        // Puts the caret after any existing text so typing continues at the end.
                        et_search_oem.setSelection(et_search_oem.text?.length ?: 0)
                    }
                    0 -> {
                        et_search_oem.clearFocus()
                        et_search_oem.visibility = View.GONE
                        et_search.visibility = View.VISIBLE
                        et_search.isFocusable = true
                        et_search.isFocusableInTouchMode = true
                        et_search.requestFocus()
                        et_search.requestFocusFromTouch()
                        et_search.setSelection(et_search.text?.length ?: 0)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun initFragment() {
        fragments.clear()
        fragments.add(CarGuideFragment())
        fragments.add(CarGuideFragment())
    }

    override fun initViewObservable() {
        // An empty or null list dismisses an open popup; a non-empty one opens the popup if it is
        // closed and hides the keyboard. A null popup compares unequal to both false and true, so
        // neither branch acts.
        viewModel?.listEvent?.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                if (searchNamePopup?.isShowing == false) {
                    searchNamePopup?.showPopupWindow(rl_1)
                }
                searchNamePopup?.updateData(it)
                KeyboardUtils.hideSoftInput(this)
            } else if (searchNamePopup?.isShowing == true) {
                searchNamePopup?.updateData(it)
                searchNamePopup?.dismiss()
            }
        })
    }

    override fun initListener() {
        // The selection callback uses only the name and id; the two trailing strings are ignored.
        searchNamePopup = SearchNamePopup(this
            ) { name: String, id: Long, _: String, _: String ->
            KeyboardUtils.hideSoftInput(this)
            val event =
                Event.CarAdvantageKeyEvent()
            event.type = 1
            event.key = name
            event.id = id
            _post(event)
            finish()
        }
        et_search.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Blank input posts an empty list rather than querying, which the observer turns
                // into a dismiss.
                if (position == 0) {
                    if (p0?.toString().isNullOrBlank()) {
                        viewModel.listEvent.value = ArrayList()
                    } else {
                        viewModel.findalias(p0?.toString()!!)
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                LogUtils.e("data", "searchWordOEM = ${binding.etSearchOem.text} $searchWord")
                // When this field is emptied while the other still holds the unedited searchWord,
                // the other is cleared too. With searchWord "abc" in both, clearing this field
                // clears the OEM field, whose watcher then sees this field as "" and not "abc", so
                // it stops there.
                if (p0.isNullOrEmpty() && binding.etSearchOem.text.toString() == searchWord) {
                    binding.etSearchOem.text.clear()
                }

            }

        })
        binding.etSearchOem.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                LogUtils.e("data", "searchWord = ${binding.etSearch.text} $searchWord")
                if (p0.isNullOrEmpty() && binding.etSearch.text.toString() == searchWord) {
                    binding.etSearch.text.clear()
                }

            }

        })
         findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
             KeyboardUtils.hideSoftInput(et_search_oem)
             KeyboardUtils.hideSoftInput(et_search)
             finish()
        }
        et_search_oem.setOnEditorActionListener { textView, id, keyEvent ->
            KeyboardUtils.hideSoftInput(this)
            // Only action id 3 posts a search event, but the screen finishes for any action.
            if (id == 3) {
                val searchWord = et_search_oem.text.toString()
                val event = Event.CarSearchKeyEvent()
                event.type = 2
                event.key = searchWord
                event.launch = 1
                _post(event)
            }
            finish()
            // Returning false leaves the action unconsumed by this listener.
            false
        }
        et_search.setOnEditorActionListener { textView, id, keyEvent ->
            KeyboardUtils.hideSoftInput(this)
            if (id == 3) {
                val searchWord = et_search.text.toString()
                val event = Event.CarSearchKeyEvent()
                event.type = 1
                event.key = searchWord
                event.launch = 1
                _post(event)
            }
            finish()
            false
        }
        searchNamePopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // Brings the keyboard back on whichever field belongs to the current pager page.
                KeyboardUtils.showSoftInput(if (vp.currentItem == 0) {
                    binding.etSearch
                } else {
                    binding.etSearchOem
                })
            }

        })
    }



}
