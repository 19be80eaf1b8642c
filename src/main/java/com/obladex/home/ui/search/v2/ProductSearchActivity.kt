/*
 * Runs the product search screen. It reads search parameters from the intent's "bundle" extra and
 * from plain intent extras into the view model. The main area shows a ProductSearchFragment, and a
 * locked end-side drawer holds a non-swipeable pager of filter-layer fragments. initView reads the
 * values that initData stores, so the pager pages and the content fragment's arguments depend on
 * them. View model events open or close the drawer and switch pages, and the public methods let
 * other code forward selection changes to those pages or to the content fragment.
 */
package com.obladex.home.ui.search.v2

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityProductSearchBinding
import com.obladex.res.widget.CustomViewPager

class ProductSearchActivity : BaseActivity<ActivityProductSearchBinding, ProductSearchViewModel>() {
    private lateinit var vp: CustomViewPager

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_product_search
    }


    override fun initVariableId(): Int = BR.viewModel

    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initData() {
        var brandName: String? = null
        var categoryName: String? = null

        // Bundle values are read first, so the plain intent extras handled below can override
        // them.
        intent.getBundleExtra("bundle")?.let {
            it.let {
                viewModel.key = it.getString("search_key") ?: ""
                viewModel.launchType = it.getInt("launch_type")
                viewModel.brandNameList = it.getStringArrayList("brands") ?: arrayListOf()
                viewModel.searchType = it.getInt("searchtype")
                // Without "alias_id" the value is -1 rather than getLong's usual 0.
                viewModel.aliasId = it.getLong("alias_id", -1L)
                viewModel.categotyName = it.getString("category_name") ?: ""
                categoryName = it.getString("carArriveCategory")
                brandName = it.getString("carArriveBrand")
                LogUtils.e("Search#JINJIN", "categoryName = $categoryName", "brandName = $brandName")
            }


        }


        intent?.let {
            var key = it.getStringExtra("search_key")
            // A key split on "(" into exactly two parts keeps only the first part and sets car to
            // 1. For example, "abc(def)" becomes "abc". A key containing two "(" splits into three
            // parts and is left whole.
            val split = key?.split("(")
            if (split?.size == 2) {
                key = split[0]
                viewModel?.car = 1
            }
            // Empty or missing extras are skipped, so the names taken from the bundle survive.
            if (it.getStringExtra("carArriveCategory")?.isNotEmpty() == true) {
                categoryName = it.getStringExtra("carArriveCategory")
                LogUtils.e("Search#JINJIN", "categoryName = $categoryName")
            }
            if (it.getStringExtra("carArriveBrand")?.isNotEmpty() == true) {
                brandName = it.getStringExtra("carArriveBrand")
                LogUtils.e("Search#JINJIN", "brandName = $brandName")
            }
            // A non-blank extra key overrides the bundle's launchType and searchType with 0 and 2.
            if (!key.isNullOrBlank()) {
                viewModel?.key = key
                viewModel.launchType = 0
                viewModel.searchType = 2
            }
        }

        // This replaces the category name read from the bundle with the "carArriveCategory" value
        // when that value is present.
        viewModel.categotyName = categoryName ?: viewModel.categotyName
        // brandName is assigned even when it is null, unlike categotyName above.
        viewModel.brandName = brandName
        LogUtils.e("Search#JINJIN", "categotyName = ${viewModel?.categotyName}", "brandName = $brandName")

    }

    private var contentFragment: ProductSearchFragment? = null
    private val fragments: MutableList<Fragment> = ArrayList()
    override fun initView() {
        initDrawerLayout()
        super.initView()
        vp = findViewById(R.id.vp)
        vp.setCanScroll(false)
        // Clearing first keeps a repeated initView from appending duplicate pages.
        fragments.clear()
        LogUtils.e("contentFragment", "产品中心 ${viewModel.launchType}")

        // launchType 2 builds two pages and 0, 1 or 3 build three. Any other value leaves the
        // pager empty.
        when (viewModel.launchType) {
            2 -> {
                fragments.add(ProductSearchLayer1Fragment.newInstance(viewModel.brandNameList ?: arrayListOf(), viewModel.key ?: "", ""))
                fragments.add(ProductSearchLayer21Fragment.newInstance(viewModel.brandNameList ?: arrayListOf(), 2))

            }
            0, 1, 3 -> {
                // fromBrand is true only when a brand name was supplied.
                fragments.add(ProductSearchLayer1Fragment.newInstance(viewModel.brandNameList ?: arrayListOf(), viewModel.brandName ?: "", viewModel.categotyName ?: "", fromBrand = !viewModel.brandName.isNullOrEmpty()))
                fragments.add(ProductSearchLayer2Fragment.newInstance(0))
                fragments.add(ProductSearchLayer3Fragment())
            }
        }
        LogUtils.e("Search#JINJIN", "categotyName = ${viewModel.categotyName}", "key = ${viewModel.key}")
        // Null view model values are passed as "" or -1.
        contentFragment = ProductSearchFragment.newInstance(viewModel.key ?: "", viewModel.launchType, viewModel.brandName
                ?: "", viewModel.brandNameList ?: arrayListOf(), viewModel.categotyName
                ?: "", viewModel.searchType ?: -1, viewModel.aliasId ?: -1L, viewModel.car ?: -1)
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, contentFragment!!).commit()

        vp.adapter = RightFragmentAdapter(supportFragmentManager, fragments)
        vp.currentItem = 0
        // A limit of 2 keeps all three pages alive around page 0, so their state persists while
        // switching.
        vp.offscreenPageLimit = 2

    }

    private fun initDrawerLayout() {
        // Locked closed, the drawer cannot be swiped open. It opens only through openDrawer in
        // initViewObservable.
        binding.dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.dl.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(
                drawerView: View,
                slideOffset: Float
            ) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            override fun onDrawerClosed(drawerView: View) {
                // Closing the drawer resets the content fragment.
                contentFragment?.reset()
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    override fun initViewObservable() {
        // true opens the end drawer and false closes it.
        viewModel?.openDrawLayoutEvent?.observe(this, Observer {
            if (it) {
                findViewById<DrawerLayout>(R.id.dl).openDrawer(GravityCompat.END)
            } else {
                findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
            }
        })

        viewModel?.positionEvent?.observe(this, Observer {
            // The pager cannot be scrolled by hand, so this event is how pages change.
            vp.currentItem = it

        })



    }


    class RightFragmentAdapter(fm: FragmentManager, var fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Index 1 holds ProductSearchLayer2Fragment only for launch types 0, 1 and 3. For type 2 it
     * holds a Layer21 fragment, so nothing is done.
     */
    fun clearBrandFragment() {
        when (viewModel?.launchType) {
            0, 1, 3 -> {
                (fragments.get(1) as ProductSearchLayer2Fragment)?.clearSelectStatus()

            }
            else -> {

            }
        }

    }

    /**
     * Index 0 is a ProductSearchLayer1Fragment for both launch type branches.
     */
    fun changeAttFragment(index: Int) {
        LogUtils.e("changeAttFragment", "index = $index")

        (fragments.get(0) as ProductSearchLayer1Fragment).selectAtt(index)

    }

    /**
     * Does nothing if called before initView creates the content fragment.
     */
    fun changeFilterState(select: Boolean) {
        contentFragment?.changeFilterState(select)

    }

    fun changeFilterStateFromBrand(select: Boolean) {
        contentFragment?.changeFilterStateFromBrand(select)
    }
}
