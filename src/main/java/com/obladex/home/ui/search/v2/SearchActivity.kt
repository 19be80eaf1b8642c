/*
 * Runs a three-tab search screen where a ViewPager of product-name, part-number and store
 * fragments is kept in step with a custom TabLayout. The shared `position` field records the
 * current tab and decides how typing, the keyboard search action and focus behave. On tab 0,
 * typing asks the view model for alias suggestions; `listEvent` shows or hides a SearchNamePopup,
 * and picking an entry records an alias id plus optional brand and category filters. A search
 * posts an event on the bus and starts ProductSearchActivity or StoreSearchActivity, passing a
 * Bundle under the "bundle" extra; the separate OEM box always runs a part-number search.
 */
package com.obladex.home.ui.search.v2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.ext._post
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.toast
import com.obladex.base.ui.popup.SearchNamePopup
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivitySearchV2Binding
import com.obladex.home.event.Event
import com.obladex.res.widget.tab.TabLayout
import kotlinx.android.synthetic.main.activity_search_v2.*
import razerdp.basepopup.BasePopupWindow

/**
 * Binds ActivitySearchV2Binding to SearchViewModel; the view model exposes `keyStr`, `key`,
 * `inWordEvent`, `listEvent` and `showOem`, which this screen reads and writes.
 */
class SearchActivity : BaseActivity<ActivitySearchV2Binding, SearchViewModel>() {


    //顶部搜索的填充
    private var brandNameFromSearch: String? = null
    /**
     * Set from a popup selection and cleared to "" once the typed text differs from `keyStr`; sent
     * as "carArriveCategory"/"carArriveBrand", and a ProductEvent is posted only when both are
     * empty.
     */
    private var categoryNameFromSearch: String? = null

    /**
     * Index of the previously selected page, so onPageSelected can restyle the old tab as
     * unselected before styling the new one.
     */
    var lastPos = 0
    /**
     * Current tab index, 0 to 2, updated by both the tab listener and the page listener; it
     * switches the behaviour of the text watcher, the search action, editInfo and the inWordEvent
     * observer.
     */
    var position = 0
    var searchNamePopup: SearchNamePopup? = null;

    /**
     * The selected and normal text appearances, applied only on API 23+ where
     * TextView.setTextAppearance(int) exists; older versions set size and colour by hand instead.
     */
    @StyleRes
    var big = R.style.Home_TabLayoutThemeSelect

    @StyleRes
    var normal = R.style.Home_TabLayoutThemeNormal2

    /**
     * Order must match initFragment (product, part number, store), because the adapter and the
     * tabs pair titles and fragments by index.
     */
    private var titles = arrayOf(
        "商品名称",
        "零件号",
        "店铺"
    )

    /**
     * Filled by initFragment and handed to BaseFragmentAdapter, so it must be populated before
     * initTabLayout runs.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_search_v2

    override fun initVariableId(): Int = BR.viewModel

    override fun initListener() {

        //搜索词：搜索框的搜索词
        //关键词的搜索词：关键词的一串ID
        //brandName：品牌 用于筛选使用
        //categoryName:品类 用于筛选使用
        searchNamePopup = SearchNamePopup(this) { key, keyWordIdFromSearch, brandNameFromSearch, categoryNameFromSearch ->
            if (brandNameFromSearch.isEmpty() && categoryNameFromSearch.isEmpty()) {
                // The bus event carries only the key; selections that bring a brand or category
                // filter skip it and rely on the extras below.
                _post(
                    Event.ProductEvent().apply {
                        this.key = key
                    }
                )
            }
            LogUtils.e(
                "Search#JINJIN",
                "categoryName = $categoryNameFromSearch",
                "brandName = $brandNameFromSearch"
            );
            //此处的参数要处理好，因为是填充到了搜索框
            viewModel.keyStr.set(key)
            // Stored so that a later keyboard search on tab 0 sends the same alias id and filters,
            // as long as the text is not edited away from `keyStr`.
            this.keyWordIdFromSearch = keyWordIdFromSearch
            this.categoryNameFromSearch = categoryNameFromSearch
            this.brandNameFromSearch = brandNameFromSearch
            //搜索框的输入内容：  “ key”
            //关键词的串ID：      “keyWordId”
            //品类名称：          “categoryName”
            //品牌名称：          “brandName”
            startActivity(Bundle().apply {
                // Same extra keys and searchtype 1 as the tab-0 keyboard search, so
                // ProductSearchActivity gets one format from either path.
                putString("search_key", key)
                putInt("searchtype", 1)
                putLong("alias_id", keyWordIdFromSearch)
                putString("carArriveCategory", categoryNameFromSearch)
                putString("carArriveBrand", brandNameFromSearch)
            }.let {
                Intent(this@SearchActivity, ProductSearchActivity::class.java).apply {
                    this.putExtra("bundle", it)
                }
            })

        }

        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The cancel label turns to the primary colour only while the box holds text, e.g.
                // "a" gives fontColorPrimary and "" gives fontColorDisable.
                binding.tvCancel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (s.toString().isNotEmpty()) R.color.fontColorPrimary else R.color.fontColorDisable
                    )
                )
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only tab 0 drives alias suggestions; on tabs 1 and 2 typing has no effect here.
                when (position) {
                    0 -> {
                        if (!s?.toString().isNullOrBlank()) {
                            // 输入与已填充的关键词不同时，清空关键词带来的筛选条件
                            if (viewModel.keyStr.get() != null && viewModel.keyStr.get() != s.toString()) {
                                // -1 is the same "no alias" value that keyWordIdFromSearch starts
                                // with, so the next search goes out without the old filters.
                                keyWordIdFromSearch = -1
                                brandNameFromSearch = ""
                                categoryNameFromSearch = ""
                            }
                            // Results come back through `listEvent`, whose observer shows the
                            // popup and fills it.
                            viewModel.findalias(s.toString())
                        } else {
                            // An empty list makes the listEvent observer dismiss a popup that is
                            // showing, e.g. after the user deletes all input.
                            viewModel.listEvent.value = mutableListOf()
                        }
                    }
                }
            }
        })


        tv_cancel.setOnClickListener {
            finish()
        }


        // Returning true consumes the IME search action; any other action id returns false and
        // keeps the default handling.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Reads the view model's `keyStr` rather than the EditText, so the value set by a
                // popup selection is the one searched.
                var keyWord = viewModel?.keyStr?.get()
                if (!keyWord.isNullOrBlank()) {
                    when (position) {
                        0 -> {
                            if (categoryNameFromSearch.isNullOrEmpty() && brandNameFromSearch.isNullOrEmpty()) {
                                _post(
                                    Event.ProductEvent().apply {
                                        this.key = keyWord
                                    }
                                )
                            }
                            LogUtils.e(
                                "SearchParameter",
                                "keyWord = ${viewModel.keyStr}",
                                "keyWordIdIntent = ${keyWordIdFromSearch}",
                                "categoryName = $categoryNameFromSearch",
                                "brandName = $brandNameFromSearch"
                            )
                            // Analytics event sent only on the tab-0 path, with the searched word
                            // as content.
                            UMENGEvent(context, "home_search", content = keyWord)
                            startActivity(Bundle().apply {
                                putString("search_key", keyWord)
                                putInt("searchtype", 1)
                                putLong("alias_id", keyWordIdFromSearch)
                                putString("carArriveCategory", categoryNameFromSearch)
                                putString("carArriveBrand", brandNameFromSearch)
                            }.let {
                                Intent(context, ProductSearchActivity::class.java).apply {
                                    this.putExtra("bundle", it)
                                }
                            })
                        }
                        // Tab 1 does nothing here; part-number searches come from the
                        // et_search_oem listener below.
                        1 -> {}
                        else -> {
                            // Any position other than 0 or 1, i.e. the store tab, posts a
                            // ShopEvent and opens StoreSearchActivity with only "search_key".
                            _post(
                                Event.ShopEvent().apply {
                                    this.key = keyWord
                                }
                            )
                            startActivity(Bundle().apply {
                                putString("search_key", keyWord)
                            }.let {
                                Intent(this, StoreSearchActivity::class.java).apply {
                                    this.putExtra("bundle", it)
                                }
                            })
                        }
                    }
                } else {//当搜索框为空时，需要搜索提示词
                    // Empty input is rejected on tabs 1 and 2; only tab 0 falls back to the hint.
                    if (position != 0) {
                        toast("检索条件不能为空")
                    } else {
                        // With empty input on position 0, the hint itself is searched, but only
                        // when it is non-blank and isn't the fixed example hint; otherwise the
                        // action is rejected.
                        if (!et_search.hint.isNullOrBlank() && et_search.hint != "示例：赛威普刹车片 英朗") {
                            _post(
                                Event.ProductEvent().apply {
                                    // The event key is the current `inWordEvent` value, while the
                                    // launched screen gets the hint text; on tab 0 editInfo copies
                                    // that value into the hint.
                                    this.key = viewModel?.inWordEvent?.value
                                }
                            )
                            UMENGEvent(context, "home_search", content = keyWord)
                            startActivity(Bundle().apply {
                                putString("search_key", et_search.hint.toString())
                                // Unlike the typed-word path, this launch sends "launch_type" 0
                                // and no searchtype, alias id or filters.
                                putInt("launch_type", 0)
                            }.let {
                                Intent(context, ProductSearchActivity::class.java).apply {
                                    this.putExtra("bundle", it)
                                }
                            })
                        } else {
                            toast("检索条件不能为空")
                            // Returning false here lets the IME keep its default behaviour after
                            // the toast.
                            return@setOnEditorActionListener false
                        }
                    }
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Runs whatever tab is current: a non-blank `keyStr` posts a PartNumberEvent and opens
        // ProductSearchActivity with searchtype 2; blank input only shows a toast.
        et_search_oem.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                var keyWord = viewModel?.keyStr?.get()
                if (!keyWord.isNullOrBlank()) {
                    _post(
                        Event.PartNumberEvent().apply {
                            this.key = keyWord
                        }
                    )
                    UMENGEvent(context, "home_search", content = keyWord)
                    startActivity(Bundle().apply {
                        putString("search_key", keyWord)
                        putInt("searchtype", 2)
                    }.let {
                        Intent(context, ProductSearchActivity::class.java).apply {
                            this.putExtra("bundle", it)
                        }
                    }
                    )
                } else {
                    toast("检索条件不能为空")
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Brings the keyboard back when the popup closes, because the listEvent observer hides it
        // while results are shown; page 0 gets et_search and any other page gets et_search_oem.
        searchNamePopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                KeyboardUtils.showSoftInput(if (vp.currentItem == 0) et_search else et_search_oem)
            }
        })

    }

    override fun initView() {
        // Focuses the main box and opens the keyboard, then builds the fragments before the tabs,
        // because initTabLayout hands the fragments list to the adapter.
        super.initView()
        et_search.setFocusable(true)
        et_search.setFocusableInTouchMode(true)
        et_search.requestFocus()
        KeyboardUtils.showSoftInput(et_search)
        initFragment()
        initTabLayout()
        // `key` is filled from the "search_key" extra only in initData; a non-blank value fills
        // the box and goes straight to a searchtype 1 product search.
        if (key.isNotBlank()) {
            viewModel.keyStr.set(key)
            startActivity(Bundle().apply {
                putString("search_key", key)
                putInt("searchtype", 1)
            }.let {
                Intent(this, ProductSearchActivity::class.java).apply {
                    this.putExtra("bundle", it)
                }
            })
        }
        et_search.setOnClickListener {
            // Reopens the keyboard on tap only if it is not already visible.
            if (!KeyboardUtils.isSoftInputVisible(this)) {
                LogUtils.e("setOnClickListener", "setOnClickListener")
                KeyboardUtils.showSoftInput();
            }
        }
    }

    private fun initTabLayout() {
        // Clears existing tabs so that calling this again does not duplicate them.
        tb.removeAllTabs()

        for (title in titles) {
            val tab = tb.newTab()
            val custom = View.inflate(tb?.getContext(), R.layout.home_custom_tablayout, null)
            val titleView = custom.findViewById<TextView>(R.id.tab_title);
            tab.setText(title)
            titleView.setText(title)
            titleView.setSelected(false)
            // API 23+ uses the `normal` style; older devices get 14sp text in fontColorThird,
            // matching the unselected branch of updateTabTextView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                titleView.setTextAppearance(normal)
            } else {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                //默认三级色
                titleView.setTextColor(ColorUtils.getColor(R.color.fontColorThird))
            }
            tab.setCustomView(custom)
            tb?.addTab(tab)
        }
        //必须初始化一遍
        vp.setOffscreenPageLimit(3)
        // `titles` is spread into a new ArrayList for the adapter, which receives the same
        // fragments list that initFragment filled.
        vp.setAdapter(
            BaseFragmentAdapter(
                supportFragmentManager,
                fragments,
                arrayListOf(*titles)
            )
        );
        // The first tab is styled as selected by hand, because the selection listener is only
        // added after this call.
        updateTabTextView(tb?.getTabAt(0), true);
        //vp联动tb
        tb?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tapping a tab restyles it, records the index and moves the pager; the page listener
            // can then fire and repeat the same updates, which is harmless because they are
            // idempotent.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, true);
                position = tab?.position ?: 0
                vp?.setCurrentItem(position)
                lastPos = position
                editInfo()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, false);
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        //vp滑动联动tab选中
        vp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping keeps the tab strip in step: it scrolls the indicator, unstyles the previous
            // tab only when the index really changed, and then updates `position` and the input
            // state.
            override fun onPageSelected(position: Int) {
                tb.setScrollPosition(position, 0f, true);
                if (lastPos != position) {
                    updateTabTextView(
                        tb?.getTabAt(lastPos),
                        false
                    );
                }
                updateTabTextView(
                    tb?.getTabAt(position),
                    true
                );
                lastPos = position
                this@SearchActivity.position = position
                editInfo()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    override fun initViewObservable() {
        viewModel?.inWordEvent?.observe(this@SearchActivity, Observer {
            // The hint is pushed live only while tab 1 is current; tab 0 picks up the latest value
            // when editInfo runs on a tab switch.
            if (position == 1) {
                et_search.setHint(it)
            }
        })
        viewModel?.key?.observe(this@SearchActivity, Observer {
            // Blank values are ignored; otherwise the box is filled and the cursor moved to the
            // end, e.g. "abc" puts it at 3.
            if (it?.isNotBlank() == true) {
                et_search.setText(it)
                et_search.setSelection(it.length)
            }
        })
        viewModel?.listEvent?.observe(this, Observer {
            // An empty or null list updates and dismisses the popup only if it is showing; a
            // non-empty list shows it under rl_1 if needed, refreshes it and hides the keyboard.
            if (it.isNullOrEmpty()) {
                if (searchNamePopup?.isShowing == true) {
                    searchNamePopup?.updateData(it)
                    searchNamePopup?.dismiss()
                }
            } else {
                if (searchNamePopup?.isShowing == false) {
                    searchNamePopup?.showPopupWindow(rl_1);
                }
                searchNamePopup?.updateData(it);
                KeyboardUtils.hideSoftInput(this);
            }
        })
    }

    private fun initFragment() {
        // Cleared first so repeated calls keep exactly three fragments in the same order as
        // `titles`.
        fragments.clear()
        fragments.add(ProductFragment())
        fragments.add(PartNumberFragment())
        fragments.add(StoreFragment())
    }

    override fun initData() {
        // Only a non-null extra replaces `key`; otherwise it stays "" and initView does no
        // automatic search.
        intent?.getStringExtra("search_key")?.apply {
            key = this
        }
        LogUtils.e("JINJIN#ad", "key = $key")
    }

    override fun onPause() {
        super.onPause()
    }

    var key: String = "";
    /**
     * -1 means no alias was picked; it is sent as "alias_id" on tab-0 product searches.
     */
    private var keyWordIdFromSearch: Long = -1

    /**
     * Switches hint, focus and the `showOem` flag for the current tab; `showOem` is true only on
     * tab 1, where focus moves to et_search_oem.
     */
    private fun editInfo() {
        when {
            position == 0 -> {
                et_search.hint = viewModel?.inWordEvent?.value
                et_search_oem.clearFocus()
                viewModel?.showOem?.set(false);
                et_search.setFocusable(true)
                et_search.setFocusableInTouchMode(true)
                et_search.requestFocus()
                et_search.requestFocusFromTouch()
                // Puts the cursor at the end of `keyStr`, or at 0 when it is null.
                et_search.setSelection(viewModel?.keyStr?.get()?.length ?: 0)
            }
            position == 1 -> {
                et_search.clearFocus()
                viewModel?.showOem?.set(true);
                et_search_oem.setFocusable(true)
                et_search_oem.setFocusableInTouchMode(true)
                et_search_oem.requestFocus()
                et_search_oem.requestFocusFromTouch()
                et_search_oem.setSelection(viewModel?.keyStr?.get()?.length ?: 0)
            }
            // The store tab keeps et_search but replaces its hint with a fixed prompt.
            position != 0 && position != 1 -> {
                et_search.hint = "请输入店铺名称"
                et_search_oem.clearFocus()
                viewModel?.showOem?.set(false);
                et_search.setFocusable(true)
                et_search.setFocusableInTouchMode(true)
                et_search.requestFocus()
                et_search.requestFocusFromTouch()
                et_search.setSelection(viewModel?.keyStr?.get()?.length ?: 0)
            }
        }
    }

    private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        // Tabs without a custom view are skipped, since the styling targets the tab_title TextView
        // inside it.
        val customView = tab?.customView ?: return;
        if (isSelect) {
            val title = customView?.findViewById<TextView>(R.id.tab_title);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                title?.setTextAppearance(big)
            } else {
                title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                title?.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            }
            // The title text is set again from the tab's own text after the style changes.
            title?.setText(tab.text)
        } else {
            val title = customView?.findViewById<TextView>(R.id.tab_title);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                title?.setTextAppearance(normal)
            } else {
                title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                //默认三级色
                title?.setTextColor(ColorUtils.getColor(R.color.fontColorThird))
            }
            title?.setText(tab.text)
        }
    }

}
