/*
 * Runs a two-tab search screen and hands each submitted keyword to either SelfAssembleActivity or
 * SelfPromotionActivity. initData reads the caller's "type" into uaType, and that value picks the
 * target screen. The selected tab index is kept in position and forwarded as "searchtype". While
 * the first tab is active, each text change asks the view model for alias suggestions, and its
 * listEvent drives SearchNamePopup: a non-empty list shows the popup and hides the keyboard, and
 * an empty list dismisses it. The cart badge is refreshed from countEvent, which is requested on
 * every resume.
 */
package com.obladex.home.ui.self.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.SearchNamePopup
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivitySelfSearchGuideBinding
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.tab.TabLayout
import kotlinx.android.synthetic.main.activity_self_search_guide.*
import razerdp.basepopup.BasePopupWindow
import java.util.concurrent.TimeUnit

class SearchGuideActivity : BaseActivity<ActivitySelfSearchGuideBinding, SearchGuideViewModel>() {
    /**
     * Defaults to 1 when no bundle or no "type" key is present. A value of 3 routes every search
     * path to SelfAssembleActivity, and any other value routes to SelfPromotionActivity.
     */
    private var uaType = 1
    /**
     * Stays 0 while uaType is 1. Otherwise it is read from shared preferences, falling back to -1
     * when the key is absent.
     */
    private var sellerUserId: Long = 0

    /**
     * Index of the selected tab, written only by onTabSelected. It is forwarded as "searchtype",
     * and the text watcher fetches aliases only while it is 0.
     */
    private var position = 0

    private var titles = arrayOf("商品名称", "零件号")
    /**
     * Holds one fragment per entry in titles. The adapter pairs fragments and titles by index, so
     * both must keep the same order and length.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private lateinit var qbv: QBadgeView

    var searchNamePopup: SearchNamePopup? = null

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_self_search_guide
    }

    override fun initView() {
        super.initView()
        iv_back_1.isFocusable = false
        iv_back_1.isFocusableInTouchMode = false
        et_search.isFocusable = true
        et_search.isFocusableInTouchMode = true
        et_search.requestFocus()
        // initFragment must fill the list before initTabLayout hands it to BaseFragmentAdapter.
        initCount()
        initFragment()
        initTabLayout()

    }

    private fun initCount() {
        qbv = QBadgeView(this)
        qbv.bindTarget(iv_carts)
        qbv.setBadgeGravity(Gravity.END or Gravity.TOP)

    }

    private fun initTabLayout() {
        tb.removeAllTabs()
        for (title in titles) {
            tb.addTab(tb.newTab().setText(title))
        }

        // A limit of 3 is above the two pages, so both fragments stay created while the user
        // switches tabs.
        vp.offscreenPageLimit = 3
        vp.adapter = BaseFragmentAdapter(
            getSupportFragmentManager(),
            fragments, arrayListOf<String>(*titles)
        )
        vp.currentItem = 0
        tb.setupWithViewPager(vp)
        tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is treated as the first tab.
                position = tab?.position ?: 0
                when (position) {
                    0 -> {
                        // The other editor's focus is cleared before showOem flips and this editor
                        // requests focus, so only one field holds focus at a time.
                        iv_back_1.clearFocus()
                        et_search_oem.clearFocus()
                        viewModel?.showOem?.set(false)
                        et_search.setFocusable(true)
                        et_search.setFocusableInTouchMode(true)
                        et_search.requestFocus()
                        et_search.requestFocusFromTouch()
                        // Both editors place the cursor using the length of the shared keyStr. For
                        // example, "abc" puts the cursor at 3, and a null keyStr puts it at 0.
                        et_search.setSelection(viewModel?.keyStr?.get()?.length ?: 0)
                    }
                    1 -> {
                        iv_back_1.clearFocus()
                        et_search.clearFocus()
                        viewModel?.showOem?.set(true)
                        et_search_oem.setFocusable(true)
                        et_search_oem.setFocusableInTouchMode(true)
                        et_search_oem.requestFocus()
                        et_search_oem.requestFocusFromTouch()
                        et_search_oem.setSelection(viewModel?.keyStr?.get()?.length ?: 0)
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
        // The list is cleared first, so calling this again still leaves exactly two fragments.
        fragments.clear()
        fragments.add(SearchHintFragment())
        fragments.add(SearchHintFragment())
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            uaType = bundle.getInt("type", 1)
        }
        // Only the default type 1 skips the preference lookup. For example, type 3 reads the
        // stored store id.
        if (uaType != 1) {
            sellerUserId = sp().getLong("PROPRIETARY_STORE_ID", -1)
        }
    }

    override fun initListener() {
        // The popup callback is the only path that adds "alias_id" to the bundle. A null or blank
        // key shows a toast and starts nothing.
        searchNamePopup = SearchNamePopup(this, { key, aliasId, url, isSale ->
            if (!key.isNullOrBlank()) {
                if (uaType == 3) {
                    val bundle = Bundle()
                    bundle.putString("search_shop_center_key", key)
                    bundle.putInt("searchtype", position)
                    bundle.putInt("type", uaType)
                    bundle.putLong("alias_id", aliasId)
                    val intent = Intent(context, SelfAssembleActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                } else {
                    val bundle = Bundle()
                    bundle.putString("search_shop_center_key", key)
                    bundle.putInt("searchtype", position)
                    bundle.putInt("type", uaType)
                    bundle.putLong("alias_id", aliasId)
                    val intent = Intent(context, SelfPromotionActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }

            } else {
                toast("检索条件不能为空")
            }
        })
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text typed while tab 1 is selected never triggers a lookup.
                if (position == 0) {
                    if (!s?.toString().isNullOrBlank()) {
                        viewModel.findalias(s.toString())
                    } else {
                        // Posting an empty list makes the listEvent observer dismiss the popup if
                        // it is showing.
                        viewModel.listEvent.value = arrayListOf()

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The key comes from the view model's keyStr, not from the editor's text. Unlike the popup
        // callback, there is no blank check here. Returning false leaves the action unconsumed.
        et_search.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = viewModel.keyStr.get()
                if (uaType == 3) {
                    val bundle = Bundle()
                    bundle.putString("search_shop_center_key", key)
                    bundle.putInt("searchtype", position)
                    bundle.putInt("type", uaType)
                    val intent = Intent(context, SelfAssembleActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                } else {
                    val bundle = Bundle()
                    bundle.putString("search_shop_center_key", key)
                    bundle.putInt("searchtype", position)
                    bundle.putInt("type", uaType)
                    val intent = Intent(context, SelfPromotionActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            }
            false
        })
        et_search_oem.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // This branch mirrors the et_search handler, but it reads keyStr through safe
                // calls, so the key may be null.
                val key = viewModel?.keyStr?.get()
                if (uaType == 3) {
                    val bundle = Bundle()
                    bundle.putString("search_shop_center_key", key)
                    bundle.putInt("searchtype", position)
                    bundle.putInt("type", uaType)
                    val intent = Intent(context, SelfAssembleActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                } else {
                    val bundle = Bundle()
                    bundle.putString("search_shop_center_key", key)
                    bundle.putInt("searchtype", position)
                    bundle.putInt("type", uaType)
                    val intent = Intent(context, SelfPromotionActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            }
            false
        })
        iv_back_1.setOnClickListener {
            finish()
        }
        // throttleFirst drops any tap that comes within 3 seconds of the last handled one, so
        // quick repeat taps open the cart once.
        iv_carts.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            ArouterCenter.launchCart()
        }
        searchNamePopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // The keyboard reopens on the editor that matches the current page: page 0 uses
                // etSearch and any other page uses etSearchOem.
                KeyboardUtils.showSoftInput(if (vp.currentItem == 0) binding.etSearch else binding.etSearchOem)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The count is requested on every resume, so the badge is refreshed each time the screen
        // comes back to the front.
        viewModel?.count()

    }

    override fun initViewObservable() {
        viewModel?.countEvent?.observe(this) {
            qbv.setBadgeNumber(it)
        }
        viewModel?.listEvent?.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                // An empty list while the popup is hidden does nothing. While it is showing, the
                // data is updated and then the popup is dismissed.
                if (searchNamePopup?.isShowing == true) {
                    searchNamePopup?.updateData(list)
                    searchNamePopup?.dismiss()
                }
            } else {
                // The popup is anchored to rl_1 only when it is not already showing, so repeated
                // results update it in place instead of reopening it.
                if (!(searchNamePopup?.isShowing ?: false)) {
                    searchNamePopup?.showPopupWindow(rl_1)
                }
                KeyboardUtils.hideSoftInput(this)
                searchNamePopup?.updateData(list)
            }
        }
    }
}
