/*
 * Drives a store search screen with two tabs, one searching by product name and one by part
 * number. initData reads intent extras and shared preferences into the view model's store request,
 * and initView builds the cart badge, the two fragments and the tab pager. Typing on the first tab
 * asks the view model for suggestions, whose listEvent opens or closes a suggestion popup. A pick
 * from that popup, or the keyboard search key, starts a result screen chosen first by uaType and
 * then by shopType, carrying the current tab index, seller id and any picked suggestion details.
 */
package com.obladex.item.ui.store

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.constant.Constants
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.SearchNamePopup
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivitySearchGuideBinding
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.tab.TabLayout
import razerdp.basepopup.BasePopupWindow
import java.util.concurrent.TimeUnit

class SearchGuideActivity : BaseActivity<ActivitySearchGuideBinding, SearchGuideViewModel>() {

    /**
     * Tab titles in display order; each index must match the fragment at the same index in
     * fragments, and the same list is handed to the pager adapter.
     */
    private var titles = arrayOf("商品名称", "零件号")
    private val fragments = mutableListOf<Fragment>()
    /**
     * Index of the selected tab; sent as "searchtype" with every search launch and checked by the
     * text watcher, which only fetches suggestions on tab 0.
     */
    private var position = 0
    private var sellerUserId: Long = 0L
    private lateinit var qbv: QBadgeView
    var searchNamePopup: SearchNamePopup? = null

    /**
     * Stays -1 unless the incoming bundle carries a "carArriveId"; any other value is copied into
     * the request's landingPageId and forwarded to SelfSearchActivity.
     */
    var carArriveId: Long = -1
    private var uaType: Int = 1
    private var shopType: Int = 1
    /**
     * Alias id of the suggestion last picked from the popup, or -1 when nothing was picked or the
     * typed text has since changed.
     */
    private var keyWordIdSearch: Long = -1
    private var brandNameFromSearch: String? = null
    private var categoryNameFromSearch: String? = null

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_guide
    }

    override fun initView() {
        super.initView()
        // The cart icon and its badge are hidden for manufacturer users and when the stored
        // "sys_type" is 2.
        binding.ivCarts.visibility =
                if (Constants.USER_TYPE.isManufacture() || sp().getInt("sys_type") == 2)
                    View.GONE
                else View.VISIBLE
        findViewById<ImageView>(R.id.iv_back_1).isFocusable = false
        findViewById<ImageView>(R.id.iv_back_1).isFocusableInTouchMode = false
        //自动弹出键盘
        findViewById<EditText>(R.id.et_search).isFocusable = true
        findViewById<EditText>(R.id.et_search).isFocusableInTouchMode = true
        findViewById<EditText>(R.id.et_search).requestFocus()

        // initFragment must run before initTabLayout, because the pager adapter is built from the
        // fragments list that initFragment fills.
        initCount()
        initFragment()
        initTabLayout()
    }

    private fun initCount() {
        // The badge is anchored to the top-end corner of the cart icon; qbv is lateinit, and the
        // countEvent observer writes the cart count into it.
        qbv = QBadgeView(this)
        qbv.bindTarget(findViewById(R.id.iv_carts))
        qbv.setBadgeGravity(Gravity.END or Gravity.TOP)
    }

    private fun initTabLayout() {
        val tb = findViewById<TabLayout>(R.id.tb)
        // Existing tabs are cleared first so that one tab per title is added, with no duplicates.
        tb.removeAllTabs()
        for (title in titles) {
            tb.addTab(tb.newTab().setText(title))
        }
        val vp = findViewById<ViewPager>(R.id.vp)
        // The limit of 3 is above the two pages present, so both fragments stay alive while the
        // user switches tabs.
        vp.offscreenPageLimit = 3
        vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles.toMutableList())
        vp.currentItem = 0
        tb.setupWithViewPager(vp)
        tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // A null tab falls back to index 0, which selects the product-name branch.
                position = p0?.position ?: 0
                when (position) {
                    0 -> {
                        findViewById<EditText>(R.id.et_search_oem).clearFocus()
                        // showOem is false on the name tab and true on the part-number tab; the
                        // focus moves to the matching input field.
                        viewModel.showOem.set(false)
                        //自动弹出键盘
                        findViewById<EditText>(R.id.et_search).isFocusable = true
                        findViewById<EditText>(R.id.et_search).isFocusableInTouchMode = true
                        findViewById<EditText>(R.id.et_search).requestFocus()
                        findViewById<EditText>(R.id.et_search).requestFocusFromTouch()
                        // Puts the cursor at the length of keyStr, so it sits after the text that
                        // keyStr holds.
                        findViewById<EditText>(R.id.et_search).setSelection(viewModel.keyStr.get()?.length ?: 0)
                    }
                    1 -> {
                        findViewById<EditText>(R.id.et_search).clearFocus()
                        viewModel.showOem.set(true)
                        //自动弹出键盘
                        findViewById<EditText>(R.id.et_search_oem).isFocusable = true
                        findViewById<EditText>(R.id.et_search_oem).isFocusableInTouchMode = true
                        findViewById<EditText>(R.id.et_search_oem).requestFocus()
                        findViewById<EditText>(R.id.et_search_oem).requestFocusFromTouch()
                        findViewById<EditText>(R.id.et_search_oem).setSelection(viewModel.keyStr.get()?.length ?: 0)
                    }
                }
            }
        })
    }

    private fun initFragment() {
        // Cleared first, so repeated calls still leave exactly two fragments, in the same order as
        // titles.
        fragments.clear()
        fragments.add(StoreProductFragment())
        fragments.add(StorePartNumberFragment())
    }

    override fun initData() {
        intent?.let {
            sellerUserId = it.getLongExtra("sellerUserId", -1)
            // "type" defaults to 1, the branch that routes searches by shopType; any other value
            // makes sellerUserId come from the stored PROPRIETARY_STORE_ID.
            uaType = it.getIntExtra("type", 1)
            shopType = it.getIntExtra("shopSearchType", 1)
            LogUtils.e("searchRegion#Guide", "searchRegion = $shopType")
            if (uaType != 1) {
                sellerUserId = sp().getLong("PROPRIETARY_STORE_ID", -1L)
            }
            // With type 2, SelfSearchActivity is started at once with an empty key; this activity
            // is not finished.
            if (uaType == 2) {
                startActivity(
                        Intent(
                                this, SelfSearchActivity::class.java
                        ).putExtra(
                                "bundle", Bundle().apply {
                            putString("search_shop_center_key", "")
                            putLong("sellerUserId", sellerUserId)
                            // position is still 0 here because no tab has been selected yet.
                            putInt("searchtype", position)
                            putInt("type", uaType)
                        })
                )
            }
        }
        // A "bundle" extra, when present, overrides sellerUserId and uaType from the plain extras,
        // which is why the PROPRIETARY_STORE_ID override is applied again below.
        intent.getBundleExtra("bundle")?.let {
            sellerUserId = it.getLong("sellerUserId")
            uaType = it.getInt("type", 1)
            carArriveId = it.getLong("carArriveId", -1)
            if (carArriveId != -1L) {
                viewModel.reqStoreCenter.landingPageId = carArriveId
            }
            LogUtils.dTag("CarArrive", uaType, "carArriveId = ${carArriveId}")
            // Maps the caller's tab index to the request search type: searchtype 1 (part number)
            // gives 2, while 0, missing or any other value gives 1.
            when (it.getInt("searchtype")) {
                1 -> {
                    viewModel.reqStoreCenter.searchType = 2
                }
                else -> {
                    viewModel.reqStoreCenter.searchType = 1
                }
            }
        }
        if (uaType != 1) {
            sellerUserId = sp().getLong("PROPRIETARY_STORE_ID", -1L)
        }


        // The stored location is a JSON SpLocation; only its city name is used, as the request
        // address, and a blank or missing value leaves the address unchanged.
        val location = sp().getString("location")
        if (!location.isNullOrBlank()){
            val spLocation = gson().fromJson(location,SpLocation::class.java)
            viewModel.reqStoreCenter.address = spLocation.cityName!!
        }

        viewModel.reqStoreCenter.proprietaryId = sp().getLong("proprietary_id")
        viewModel.reqStoreCenter.sellerUserId = sellerUserId
        // Shop types 2 and 3 change the hint to ask for a product name or car model.
        if(shopType == 2 || shopType == 3) {
            binding.etSearch.hint = "请输入商品名称、车型"
        }
    }

    override fun initListener() {
        // Runs when a suggestion is picked, receiving the keyword, its alias id, brand and
        // category, and routes the same way as the search key.
        searchNamePopup = SearchNamePopup(this) { key, id, brandName, categoryName ->
            if (uaType != 1) {
                // Picked values are kept so that a later keyboard search can still send them to
                // SelfSearchActivity.
                categoryNameFromSearch = categoryName
                brandNameFromSearch = brandName
                keyWordIdSearch = id
                viewModel.keyStr.set(key)
                startActivity(
                    Intent(this@SearchGuideActivity, SelfSearchActivity::class.java).putExtra(
                            "bundle",
                            Bundle().apply {
                                putString("search_shop_center_key", key)
                                putLong("sellerUserId", sellerUserId)
                                putInt("searchtype", position)
                                putInt("type", uaType)
                                putLong("alias_id", id)
                                putLong("carArriveId", carArriveId)
                                putString("carArriveBrand", brandName)
                                putString("carArriveCategory", categoryName)
                            })
                )
                LogUtils.e("CarArrive","carArriveId = $carArriveId","carArriveBrand = $brandName","carArriveCategory = $categoryName")
            } else {
                // With uaType 1 the target depends on shopType: 1 opens
                // StoreCenterSearchV3Activity, 2 or 3 goes through launchMFSearchResult, and any
                // other value opens nothing.
                if(shopType == 1){
                    startActivity(
                            Intent(context, StoreCenterSearchV3Activity::class.java).putExtra(
                                    "bundle", Bundle().apply {
                                putString("search_shop_center_key", key)
                                putLong("sellerUserId", sellerUserId)
                                putInt("searchtype", position)
                                putInt("type", uaType)
                                putLong("alias_id", id)

                            })
                    )
                }
                if (shopType == 2 || shopType == 3) {
                    LogUtils.e("search---", brandName, categoryName)
                    ArouterCenter.launchMFSearchResult(sellerUserId, key,
                            brandName, categoryName, position, uaType, id, shopType)
                }
            }
        }
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Suggestions are only fetched while the product-name tab is selected; typing on
                // the part-number tab does nothing here.
                if (position == 0) {
                    if (p0?.toString()?.isNotBlank() == true) {
                        // If the text no longer equals keyStr, the earlier pick is dropped: after
                        // picking "brake pad", typing "brake pads" resets the id to -1 and clears
                        // brand and category, so a later search is a plain keyword search.
                        if (viewModel.keyStr.get() != null && viewModel.keyStr.get() != p0.toString()) {
                            keyWordIdSearch = -1
                            categoryNameFromSearch = ""
                            brandNameFromSearch = ""
                        }
                        viewModel.reqStoreCenter.keyword = p0.toString()
                        // Shop type 3 passes the text into findalias, while shop types 1 and 2
                        // call it with no argument after setting the request keyword above.
                        if (shopType == 3) {
                            viewModel.findalias(p0.toString())
                        }
                        if (shopType == 1 || shopType == 2) {
                            viewModel.findalias()
                        }
                    } else {
                        // Blank text posts an empty list, which makes the listEvent observer close
                        // an open popup.
                        viewModel.listEvent.value = arrayListOf()
                    }
                }
            }
        })
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // The typed text is sent as it is, even when blank.
                    val search = findViewById<EditText>(R.id.et_search).text.toString()
                    if (uaType != 1) {
                        startActivity(
                                Intent(
                                        this@SearchGuideActivity, SelfSearchActivity::class.java
                                ).putExtra("bundle", Bundle().apply {
                                    putString("search_shop_center_key", search)
                                    putLong("sellerUserId", sellerUserId)
                                    putInt("searchtype", position)
                                    putInt("type", uaType)
                                    putLong("carArriveId", carArriveId)
                                    putString("carArriveCategory", categoryNameFromSearch)
                                    putString("carArriveBrand", brandNameFromSearch)
                                    // Sends the picked alias id, or -1 when the typed text has
                                    // changed since the pick or nothing was picked.
                                    putLong("alias_id", keyWordIdSearch)
                                })
                        )
                    } else {
                        if (shopType == 1) {
                            startActivity(
                                    Intent(context, StoreCenterSearchV3Activity::class.java).putExtra(
                                            "bundle", Bundle().apply {
                                        putString("search_shop_center_key", search)
                                        putLong("sellerUserId", sellerUserId)
                                        putInt("searchtype", position)
                                        putInt("type", uaType)
                                    })
                            )
                        }
                        if (shopType == 2 || shopType == 3) {
                            LogUtils.e("search---", brandNameFromSearch, categoryNameFromSearch)
                            ArouterCenter.launchMFSearchResult(sellerUserId, search,
                                    brandNameFromSearch ?: "", categoryNameFromSearch
                                    ?: "", position, uaType, null, shopType)
                        }
                    }
                    // Returning true marks the search action as handled; other editor actions
                    // return false and get the default handling.
                    true
                }
                else -> false
            }
        }
        findViewById<EditText>(R.id.et_search_oem).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Reads keyStr rather than the field's own text.
                    val search = viewModel.keyStr.get()
                    if (!search.isNullOrBlank()) {
                        if (uaType != 1) {
                            startActivity(
                                    Intent(this@SearchGuideActivity, SelfSearchActivity::class.java).putExtra(
                                            "bundle", Bundle().apply {
                                        putString("search_shop_center_key", search)
                                        putLong("sellerUserId", sellerUserId)
                                        putInt("searchtype", position)
                                        putInt("type", uaType)
                                    })
                            )
                        } else {
                            if (shopType == 1) {
                                startActivity(
                                        Intent(
                                                context, StoreCenterSearchV3Activity::class.java
                                        ).putExtra("bundle", Bundle().apply {
                                            putString("search_shop_center_key", search)
                                            putLong("sellerUserId", sellerUserId)
                                            putInt("searchtype", position)
                                            putInt("type", uaType)
                                        })
                                )
                            }
                            if (shopType == 2 || shopType == 3) {
                                LogUtils.e("search---oe")
                                ArouterCenter.launchMFSearchResult(sellerUserId, search,
                                        "", "", position, uaType, null, shopType)
                            }
                        }
                        true
                    } else {
                        // A blank key shows a toast ("search condition cannot be empty") and
                        // returns false, so the action is not consumed.
                        toast("检索条件不能为空")
                        false
                    }
                }
                else -> false
            }
        }
        findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            finish()
        }
        // throttleFirst lets the first tap through and drops further taps within the next 3
        // seconds, so a double tap opens the cart only once.
        findViewById<View>(R.id.iv_carts).clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            ArouterCenter.launchCart()
        }
        searchNamePopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // The keyboard comes back only on the name tab, because the listEvent observer hid
                // it when the popup opened there.
                when (findViewById<ViewPager>(R.id.vp).currentItem) {
                    0 -> {
                        KeyboardUtils.showSoftInput(binding.etSearch)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart count every time the screen comes back, for example after returning
        // from the cart, and the countEvent observer shows the number on the badge.
        viewModel?.count()
    }

    override fun initViewObservable() {
        viewModel?.countEvent?.observe(this, androidx.lifecycle.Observer {
            qbv.setBadgeNumber(it)
        })
        viewModel?.listEvent?.observe(this, androidx.lifecycle.Observer {
            // Null or empty results close the popup if it is open, after passing it the same list.
            if (it == null || it.isEmpty()) {
                if (searchNamePopup?.isShowing == true) {
                    searchNamePopup?.updateData(it)
                    searchNamePopup?.dismiss()
                }
            } else {
                if (searchNamePopup?.isShowing == false) {
                    // The popup is anchored to the rl_1 layout and only shown if it is not already
                    // open; the keyboard is hidden so the list is not covered, and the data is
                    // replaced on every update.
                    searchNamePopup?.showPopupWindow(findViewById<RelativeLayout>(R.id.rl_1))
                }
                KeyboardUtils.hideSoftInput(this)
                searchNamePopup?.updateData(it)
            }
        })
    }
}
