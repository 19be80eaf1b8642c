/*
 * Runs a search results screen. initData copies intent extras into the view model's reqStoreCenter
 * and into searchRegion. initContentVp reads those values to build a tabbed result pager: factory
 * and product pages, or the product page alone. initVp fills a side pager that sits inside a
 * drawer on the END side. Click listeners toggle a price filter on the result pages and post
 * drawer events. Observers on the view model switch the side page, open or close the drawer and
 * restyle the car label.
 */
package com.obladex.manufacture.ui.search

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.constant.Constants
import com.obladex.base.ext._post
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfShopSearchActivityBinding
import com.obladex.manufacture.event.Event
import java.util.concurrent.TimeUnit

/**
 * ●搜索
 */
class ShopSearchActivity :
        BaseActivity<MfShopSearchActivityBinding, ShopSearchViewMode>() {

    /**
     * Used as tab texts and adapter titles, but tabs are shown only when searchRegion is 3.
     */
    private val titles = arrayOf("看工厂", "看商品")
    /**
     * With searchRegion 3, index 0 is the factory page and index 1 is the product page. Otherwise
     * index 0 is the product page and there is no index 1. Every cast on this list depends on that
     * order.
     */
    private val contentFragments: MutableList<Fragment> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * A value of 3 shows both result pages. Any other value, including the default 2, shows only
     * the product page and hides the tab bar.
     */
    private var searchRegion = 2//搜索范围

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mf_shop_search_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initView() {
        super.initView()
        initContentVp()
        initVp()
    }

    override fun initData() {
        intent?.let { intent ->
            viewModel.reqStoreCenter.sellerUserId = intent.getLongExtra("sellerUserId", -1)
            viewModel.reqStoreCenter.keyword = intent.getStringExtra("search_shop_center_key")
            viewModel.reqStoreCenter.brandName = intent.getStringExtra("brand_name")
            viewModel.reqStoreCenter.categoryName = intent.getStringExtra("category_name")
            // The -1 default marks a missing extra and becomes null. For example, no alias_id
            // gives null, and 42 gives 42.
            viewModel.reqStoreCenter.aliasId =
                if (intent.getLongExtra("alias_id", -1) == -1L) {
                    null
                } else {
                    intent.getLongExtra("alias_id", -1)
                }
            searchRegion = intent.getIntExtra("searchRegion", 2)
            val searchType = intent.getIntExtra("searchtype", -1)
            LogUtils.e("searchType", "searchType = $searchType")
            viewModel.type = intent.getIntExtra("type", -1)
            // Maps the intent code to the request code: 0 gives 1, 1 gives 2, and anything else,
            // including the missing-extra -1, gives 1.
            viewModel.reqStoreCenter.searchType = when (searchType) {
                0 -> 1
                1 -> 2
                else -> 1
            }

        }
        // The key field is filled only when the keyword has non-blank text. The next line shows
        // the keyword search under the same condition.
        if (!viewModel.reqStoreCenter.keyword.isNullOrBlank()) {
            viewModel.key.set(viewModel.reqStoreCenter.keyword)
        }
        viewModel.showKeySearch.set(!viewModel.reqStoreCenter.keyword.isNullOrBlank())
    }

    private fun initContentVp() {
        // The factory page is added before the product page, which puts it at index 0.
        if (searchRegion == 3) {
            contentFragments.add(
                ShopSearchFactoryFragment.newInstance(
                    viewModel.reqStoreCenter.sellerUserId ?: -1, viewModel.reqStoreCenter.keyword
                    ?: "",
                    viewModel.reqStoreCenter.brandName ?: "",
                    viewModel.reqStoreCenter.categoryName ?: "",
                    viewModel.reqStoreCenter.aliasId ?: -1,
                    viewModel.reqStoreCenter.searchType, viewModel.type
                )
            )
        }
        // The product page is always added. Null request fields are passed on as "" or -1.
        contentFragments.add(
            ShopSearchProductFragment.newInstance(
                viewModel.reqStoreCenter.sellerUserId ?: -1, viewModel.reqStoreCenter.keyword ?: "",
                viewModel.reqStoreCenter.brandName ?: "",
                viewModel.reqStoreCenter.categoryName ?: "",
                viewModel.reqStoreCenter.aliasId ?: -1, viewModel.reqStoreCenter.searchType,
                viewModel.type, searchRegion
            )
        )
        binding.run {
            if (searchRegion == 3) {
                contentTb.run {
                    removeAllTabs()
                    titles.forEach {
                        addTab(newTab().setText(it))
                    }
                }
                // setupWithViewPager links the tabs to the pager, so selecting a tab and swiping
                // stay in sync.
                contentTb.setupWithViewPager(contentVp)
            } else {
                contentTb.visibility = View.GONE
                // In single-page mode the llYh price row appears only when USER_TYPE.isFactory()
                // is false.
                if (!Constants.USER_TYPE.isFactory()) {
                    llYh.visibility = View.VISIBLE
                }
            }
            contentVp.run {
                offscreenPageLimit = 1
                adapter = BaseFragmentAdapter(
                    supportFragmentManager, contentFragments, arrayListOf(*titles)
                )
                // Starts on the first page: the factory page when searchRegion is 3, otherwise the
                // product page.
                currentItem = 0
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                    }

                    // Page 0 hides the price row and every other page shows it. In two-page mode
                    // that means the row is visible only on the product page.
                    override fun onPageSelected(position: Int) {
                        llYh.visibility = if (position == 0) View.GONE else View.VISIBLE
                    }
                })
            }
        }
    }

    private fun initVp() {
        // Swiping is turned off, so this pager changes page only when positionEvent sets
        // currentItem.
        binding.cvp.setCanScroll(false)
        fragments.run {
            clear()
            // Index 0 is the layer fragment and index 1 is the brand fragment. An observed
            // position of 0 or 1 picks one of them.
            add(SearchProductLayerFragment.newInstance(""))
            add(SearchProductBrandFragment())
        }
        binding.cvp.run {
            adapter = RightFragmentAdapter(supportFragmentManager, fragments)
            currentItem = 0
            // The limit is larger than the two pages, so both fragments stay alive while the user
            // switches between them.
            offscreenPageLimit = 8
        }
    }

    override fun initListener() {
        binding.run {
            //返回
            ivBack1.setOnClickListener { finish() }
            //搜索
            etSearch.setOnClickListener { finish() }
            // Reads the visibility of cb as the current toggle state and flips it. The new state
            // is then passed to every result page present, using the index order of
            // contentFragments.
            llYh.setOnClickListener {
                updateCb(!(cb.visibility == View.VISIBLE))
                if (searchRegion == 3) {
                    (contentFragments[0] as ShopSearchFactoryFragment).filterPrice(cb.visibility == View.VISIBLE)
                    (contentFragments[1] as ShopSearchProductFragment).filterPrice(cb.visibility == View.VISIBLE)
                } else {
                    (contentFragments[0] as ShopSearchProductFragment).filterPrice(cb.visibility == View.VISIBLE)
                }
            }
            // throttleFirst lets the first tap through and drops any taps in the next 3 seconds.
            // It then posts an open event with currentPosition 1.
            llCar.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
                Event.DrawLayoutEvent().run {
                    open = true
                    currentPosition = 1
                    _post(this)
                }
            }
            // Same as the car button, but the posted event carries currentPosition 0.
            llBrand.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
                Event.DrawLayoutEvent().run {
                    open = true
                    currentPosition = 0
                    _post(this)
                }
            }
        }
    }

    override fun initViewObservable() {
        // Moves the side pager to the posted position without animation control.
        viewModel.positionEvent.observe(
            this
        ) { position ->
            LogUtils.e("updateSortFlag", "openDrawer = $position")
            binding.run {
                cvp.currentItem = position
            }
        }

        // true opens the END-side drawer and false closes it.
        viewModel.openDrawLayoutEvent.observe(this) {
            if (it) {
                binding.dl.openDrawer(Gravity.END)
            } else {
                binding.dl.closeDrawer(Gravity.END)
            }
        }
        viewModel.carNameEvent.observe(this) {
            updateCar(it)
        }
    }

    /**
     * Public entry point that only restyles the brand label. It has no effect on the pages or the
     * drawer.
     */
    fun changeFilterState(select: Boolean) {
        updateBrand(select)
    }

    /**
     * Index 1 exists only when searchRegion is 3. In the other mode this list has a single
     * element.
     */
    fun filterPriceProduct(check: Boolean) {
        (contentFragments[1] as ShopSearchProductFragment).filterPrice(check)
    }

    /**
     * Index 0 is a factory page only when searchRegion is 3. Otherwise it holds the product page.
     */
    fun filterPriceFactory(check: Boolean) {
        (contentFragments[0] as ShopSearchFactoryFragment).filterPrice(check)
    }

    //-----------------------------------------------------------------
    private fun updateCar(carName: String?) {
        // A null or empty name resets the label to the default text with drawable level 1. Any
        // other name is shown with level 2.
        val select = !carName.isNullOrEmpty()
        if (!select) {
            binding.ivCar.drawable.level = 1
            binding.tvCar.text = "汽车品牌"
        } else {
            binding.ivCar.drawable.level = 2
            binding.tvCar.text = carName
        }
        // TextView.setTextAppearance(int) is available from API 23. Older devices get the same
        // look from a color plus a fake-bold paint flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvCar.setTextAppearance(
                if (select)
                    R.style.TextAppearance_T12_Medium_colorPrimary
                else
                    R.style.TextAppearance_T12
            )
        } else {
            binding.tvCar.setTextColor(
                ColorUtils.getColor(
                    if (select)
                        R.color.colorPrimary
                    else
                        R.color.fontColorPrimary
                )
            )
            binding.tvCar.paint.isFakeBoldText = select
        }
    }

    private fun updateBrand(select: Boolean) {
        binding.run {
            // Tints the brand icon with the primary color when selected, and with the normal font
            // color otherwise.
            ivBrand.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@ShopSearchActivity,
                    if (select)
                        R.color.colorPrimary
                    else
                        R.color.fontColorPrimary
                )
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvBrand.setTextAppearance(
                    if (select)
                        R.style.TextAppearance_T12_Medium_colorPrimary
                    else
                        R.style.TextAppearance_T12
                )
            } else {
                tvBrand.setTextColor(
                    ColorUtils.getColor(
                        if (select)
                            R.color.colorPrimary
                        else
                            R.color.fontColorPrimary
                    )
                )
                tvBrand.paint.isFakeBoldText = select
            }
        }
    }

    /**
     * The visibility of cb is the stored filter state that the llYh listener reads. VISIBLE means
     * the filter is on and INVISIBLE means it is off. Each branch then styles tvNeed to match.
     */
    private fun updateCb(select: Boolean) {
        binding.run {
            if (!select) {//没选中
                cb.visibility = View.INVISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tvNeed.setTextAppearance(
                        if (select)
                            R.style.TextAppearance_T12_Medium_colorPrimary
                        else
                            R.style.TextAppearance_T12
                    )
                } else {
                    tvNeed.setTextColor(
                        ColorUtils.getColor(
                            if (select)
                                R.color.colorPrimary
                            else
                                R.color.fontColorPrimary
                        )
                    )
                    tvNeed.paint.isFakeBoldText = select
                }
            } else {
                cb.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tvNeed.setTextAppearance(
                        if (select)
                            R.style.TextAppearance_T12_Medium_colorPrimary
                        else
                            R.style.TextAppearance_T12
                    )
                } else {
                    tvNeed.setTextColor(
                        ColorUtils.getColor(
                            if (select)
                                R.color.colorPrimary
                            else
                                R.color.fontColorPrimary
                        )
                    )
                    tvNeed.paint.isFakeBoldText = select
                }
            }
        }
    }

    /**
     * Serves pages straight from the given list. getItem and getCount both read the current value
     * of fragments.
     */
    class RightFragmentAdapter(fm: FragmentManager, fragments: List<Fragment>) :
            FragmentPagerAdapter(fm) {
        /**
         * Reassigning this list changes which pages the adapter reports from then on.
         */
        var fragments: List<Fragment> = fragments
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

}
