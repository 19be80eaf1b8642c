/*
 * Lists the products that fit one car series, one tab per series. Sorting, region and filter
 * switches each change the view model's request and then call onRefresh, which resets paging to
 * the first page. listEvent then either replaces the list (on a refresh) or appends to it (on a
 * load-more), based on the refreshing flag. The right drawer is a pager of three filter pages that
 * only opens from code. Cart count, province and city lists, and arrival notices come back as
 * events, and the observers copy them into the badge, the address popup and the rows.
 */
package com.obladex.home.ui.search.v2.car

import android.content.Intent
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityCarProductSearchBinding
import com.obladex.home.entity.CarSeriesDtos
import com.obladex.home.entity.ProductEsResultMulti
import com.obladex.home.ui.popup.SelectAddressV2Popup
import com.obladex.home.ui.search.v2.ProductSearchActivity
import com.obladex.res.widget.CustomViewPager
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.tab.TabLayout
import java.util.concurrent.TimeUnit

/**
 * Shop by car series: the products that fit one of "my car series" (the series the home chips and
 * the car-series screens hand over under "object"), one tab per series of the list, sorted by
 * sales or price, filtered by region, by the self-operated and ERP switches and, in the right
 * drawer, by attribute, store type, quality, category, brand and car model. The search box opens
 * CarGuideActivity, whose keyword comes back as an event to the view model.
 */
class CarProductSearchActivity : BaseActivity<ActivityCarProductSearchBinding, CarProductSearchViewModel>() {
    private lateinit var mAdapter: CarProductSearchAdapter
    private lateinit var vp: CustomViewPager
    private lateinit var errorView: CustomerErrorView
    private lateinit var qbv: QBadgeView
    /**
     * The three drawer pages, indexed 0 to 2. llSort opens page 0, cb3 opens page 1, and
     * positionEvent can move to any page.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Mirrors the tabs by index, so a tab position maps straight back to its series.
     */
    private val series = mutableListOf<CarSeriesDtos>()
    private var selectAddressPopup: SelectAddressV2Popup? = null
    /**
     * The row last touched, kept so that noticeEvent can mark that same row as reminded once the
     * request succeeds.
     */
    private var clickPosition = 0
    /**
     * sellFlag is 1 while the sales order is on. priceFlag is 1 before any price click, then
     * alternates between 2 (sortType 4) and 3 (sortType 3).
     */
    private var sellFlag = 0
    private var priceFlag = 1

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_car_product_search

    override fun initVariableId(): Int = BR.viewModel

    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initData() {
        intent.getBundleExtra("bundle")?.let {
            viewModel.car = it.getSerializable("object") as? CarSeriesDtos
            viewModel.fromAllCar = it.getBoolean("FromAllCar", false)
        }
        // The starting series id, also used to pick the tab once the series list arrives and to
        // skip re-selecting that same series.
        viewModel.mySeriesId = viewModel.car?.id
        viewModel.key.set(viewModel.car?.displayName)
        // The saved location is JSON. Only its cityCode goes into the request, and nothing is set
        // when nothing is saved.
        val spStr = sp().getString("location")
        if (!spStr.isNullOrBlank()) {
            viewModel.reqSearch.locationCode = gson().fromJson(spStr, SpLocation::class.java).cityCode?.toString()
        }
        // Loads the series tabs, the cart count, the province list and the user settings.
        viewModel.mycarseries()
        viewModel.count()
        viewModel.city()
        viewModel.getUserConfig()
    }

    override fun initView() {
        StatusBarUtils().initToolBar(this, binding.toolbarLayout)
        // The drawer cannot be swiped open; it opens only through openDrawer calls from the
        // buttons and openDrawLayoutEvent.
        binding.dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        qbv = QBadgeView(this)
        qbv.bindTarget(binding.ivCarts)
        vp = findViewById(R.id.vp)
        // Swiping between drawer pages is off, so pages change only from code. A limit of 2 keeps
        // all three fragments alive.
        vp.setCanScroll(false)
        fragments.clear()
        fragments.add(CarProductSearchLayer1Fragment.newInstance(arrayListOf(), ""))
        fragments.add(CarProductSearchLayer2Fragment.newInstance(0))
        fragments.add(CarProductSearchLayer3Fragment())
        vp.adapter = ProductSearchActivity.RightFragmentAdapter(supportFragmentManager, fragments)
        vp.offscreenPageLimit = 2
        selectAddressPopup = SelectAddressV2Popup(this, { areaCode, name ->
            // "-1" is the whole country, sent as no code.
            viewModel.code = if (areaCode == "-1") null else areaCode.toLong()
            viewModel.name = name
            viewModel.reqSearch.code = viewModel.code
            onRefresh()
        }, {
            // Picking a province asks the view model for its cities, which come back through
            // listCityEvent.
            viewModel.getCity(it)
        }, {
            viewModel.oldProvince = it
        }, {
            viewModel.oldCity = it
        }, {
            binding.tvAddress.text = it
        }, {})
        super.initView()
    }

    override fun initAdapter() {
        errorView = CustomerErrorView(this)
        errorView.setTvError("暂无适配该车系的商品~")
        mAdapter = CarProductSearchAdapter(arrayListOf())
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = mAdapter
        mAdapter.setOnLoadMoreListener({ viewModel.search() }, binding.recycler)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.ll_store -> ArouterCenter.launchStoreCenter(item.sellerUserId!!, 1)
                // The detail screen gets the row's position id (0 when absent) and its activity id
                // (-1 when absent).
                R.id.ll_root, R.id.rl_root -> ArouterCenter.launchItemDetail(item.id!!, item.positionsId ?: 0, -1L, item.activeId ?: -1)
                R.id.iv_add, R.id.iv_add_list -> addOrAsk(item)
            }
        }
    }

    /**
     * In stock with a price: into the cart. Out of stock: an arrival reminder, once. In stock
     * without a price: an inquiry on the product. Never on the user's own store.
     */
    private fun addOrAsk(item: ProductEsResultMulti) {
        // The row's store name is compared with the saved store name of the current user.
        if (item.storeName == sp().getString("store_name")) {
            toast("自己店铺的商品不能加入购物车~")
            return
        }
        when {
            // An out-of-stock row that has already been reminded (isArrival not 0) does nothing on
            // a further click.
            item.isStock == 0 -> if (item.isArrival == 0) viewModel.notice(item.id!!, item.positionsId!!)
            item.price != null && item.price != 0.0 -> {
                viewModel.reqAdd.positionsId = item.positionsId
                viewModel.reqAdd.sellerProductId = item.id
                viewModel.reqAdd.num = 1
                viewModel.add()
            }
            else -> {
                viewModel.sellerProductId = item.id!!
                // The inquiry is saved only when showInquiryDialog returns true.
                if (ApplyStatusDialogUtil().showInquiryDialog(this)) viewModel.saveinquirybysellerproductid()
            }
        }
    }

    override fun initRefresh() {
        binding.refresh.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // Any pending load-more state is ended first. refreshing then tells listEvent to replace
        // the rows rather than append, and the request goes back to page 1.
        mAdapter.loadMoreComplete()
        viewModel.refreshing = true
        viewModel.reqSearch.currentPage = 1
        viewModel.refresh()
    }

    override fun initListener() {
        binding.ivBk.setOnClickListener { finish() }
        binding.ivHome.setOnClickListener { ArouterCenter.launchMain() }
        binding.ivTop.setOnClickListener { binding.recycler.scrollToPosition(0) }
        // throttleFirst lets one tap through per 3 seconds, so quick repeated taps open the cart
        // once.
        binding.ivCarts.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe { ArouterCenter.launchCart() }
        binding.tvSearch.setOnClickListener {
            startActivity(Intent(this, CarGuideActivity::class.java).putExtra("bundle", Bundle().apply {
                // The current keyword is handed over so the guide screen can start from it.
                putString("SearchWord", viewModel.reqSearch.keyword)
            }))
        }
        binding.ivList.setOnClickListener {
            // switch is 1 for the normal layout and 2 for the list layout. The rows change type in
            // switchBtnEvent.
            viewModel.switch = if (viewModel.switch == 1) 2 else 1
            viewModel.updateSwitch()
        }
        binding.llAddress.setOnClickListener { selectAddressPopup?.showPopupWindow(binding.llBottomSort) }
        binding.llSell.setOnClickListener {
            // Sales order on and off; the price order starts over.
            sellFlag = if (sellFlag == 0) 1 else 0
            priceFlag = 1
            viewModel.reqSearch.sortType = if (sellFlag == 1) 2 else 1
            onRefresh()
        }
        binding.llPrice.setOnClickListener {
            // Price clicks go down (4), then up (3), then down again.
            sellFlag = 0
            priceFlag = if (priceFlag == 2) 3 else 2
            viewModel.reqSearch.sortType = if (priceFlag == 2) 4 else 3
            onRefresh()
        }
        binding.llSort.setOnClickListener {
            vp.currentItem = 0
            binding.dl.openDrawer(GravityCompat.END)
        }
        binding.cb1.setOnClickListener {
            viewModel.reqSearch.proprietary = binding.cb1.isChecked
            // condition records which switches are on: 0 for self-operated, 1 for ERP.
            if (binding.cb1.isChecked) viewModel.condition.add(0) else viewModel.condition.remove(0)
            onRefresh()
        }
        binding.cb2.setOnClickListener {
            viewModel.reqSearch.erp = if (binding.cb2.isChecked) 1 else 0
            if (binding.cb2.isChecked) viewModel.condition.add(1) else viewModel.condition.remove(1)
            onRefresh()
        }
        binding.cb3.setOnClickListener {
            // Checking opens the car-model page of the drawer; unchecking drops the model filter.
            if (binding.cb3.isChecked) {
                vp.currentItem = 1
                binding.dl.openDrawer(GravityCompat.END)
            } else {
                // Clears every car-model field in both the view model and the request, and resets
                // the label, before the list is fetched again.
                viewModel.brandsStr.set("选择车系")
                viewModel.oemBrand = null
                viewModel.seriesName = null
                viewModel.reqSearch.oemBrand = null
                viewModel.reqSearch.seriesName = null
                viewModel.reqSearch.carNameList = null
                onRefresh()
            }
        }
        binding.tbb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A missing or out-of-range tab does nothing. Re-selecting the series already
                // shown, as happens when listCarEvent restores the tab, does not fetch again.
                val car = series.getOrNull(tab?.position ?: -1) ?: return
                if (car.id == viewModel.mySeriesId) return
                viewModel.car = car
                viewModel.mySeriesId = car.id
                viewModel.reset()
                viewModel.refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Refetches the cart count so the badge is current after the user comes back from the cart
        // or a detail screen.
        viewModel.count()
    }

    override fun initViewObservable() {
        // Tabs are rebuilt unselected, then the tab of mySeriesId is selected; the first tab is
        // used when that lookup gives null. Selecting it goes through onTabSelected, which skips a
        // fetch when the id matches.
        viewModel.listCarEvent.observe(this, Observer { list ->
            series.clear()
            series.addAll(list)
            binding.tbb.removeAllTabs()
            list.forEach { binding.tbb.addTab(binding.tbb.newTab().setText(it.displayName), false) }
            (binding.tbb.getTabAt(list.indexOfFirst { it.id == viewModel.mySeriesId }) ?: binding.tbb.getTabAt(0))?.select()
        })
        viewModel.listEvent.observe(this, Observer { list ->
            list.forEach { it.type = if (viewModel.switch == 2) ProductEsResultMulti.TYPE_LIST else ProductEsResultMulti.TYPE_NORMAL }
            // Every new row takes the current layout type before it is shown, so appended pages
            // match the switch.
            if (viewModel.refreshing) {
                mAdapter.setNewData(list)
            } else {
                mAdapter.addData(list)
            }
            // currentPage names the next page to fetch.
            if (list.isNotEmpty()) viewModel.reqSearch.currentPage++
            if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(errorView)
            // A short page ends paging. For example, with a pageSize of 20, a page of 7 rows calls
            // loadMoreEnd; a full page of 20 allows another load. On a refresh, the true argument
            // passed to loadMoreEnd hides the end footer.
            if (list.size < viewModel.reqSearch.pageSize) mAdapter.loadMoreEnd(viewModel.refreshing) else mAdapter.loadMoreComplete()
            viewModel.refreshing = false
        })
        viewModel.finishTaskEvent.observe(this, Observer { binding.refresh.finishRefresh() })
        viewModel.searchKeyInvalidate.observe(this, Observer {
            // A keyword from CarGuideActivity: the view model has cleared the filters for it.
            if (it) {
                // Setting isChecked from code does not fire the click listeners, so these three
                // lines cause no extra refreshes; only the explicit refresh below fetches.
                binding.cb1.isChecked = false
                binding.cb2.isChecked = false
                binding.cb3.isChecked = false
                viewModel.refresh()
            }
        })
        viewModel.openDrawLayoutEvent.observe(this, Observer {
            if (it) binding.dl.openDrawer(GravityCompat.END) else binding.dl.closeDrawer(GravityCompat.END)
        })
        viewModel.positionEvent.observe(this, Observer { vp.currentItem = it })
        // Keeps cb3 in step with whether the drawer has left a car model selected.
        viewModel.brandsSelect.observe(this, Observer { binding.cb3.isChecked = it })
        viewModel.switchBtnEvent.observe(this, Observer {
            // The adapter type and each row's type change together, and notifyDataSetChanged
            // rebinds every row in the new layout.
            mAdapter.type = it
            mAdapter.data.forEach { item -> item.type = if (it == 2) ProductEsResultMulti.TYPE_LIST else ProductEsResultMulti.TYPE_NORMAL }
            mAdapter.notifyDataSetChanged()
        })
        viewModel.noticeEvent.observe(this, Observer {
            // Marks the reminded row so a second click on it does nothing.
            mAdapter.data.getOrNull(clickPosition)?.isArrival = 1
            mAdapter.notifyDataSetChanged()
        })
        viewModel.countEvent.observe(this, Observer {
            qbv.setBadgeNumber(it)
        })
        viewModel.listProvinceEvent.observe(this, Observer {
            // The picked position is set before the data, so the popup can show the province
            // picked earlier as selected.
            selectAddressPopup?.mProvinceAdapter?.setPosition(viewModel.currentProvincePosition)
            selectAddressPopup?.setProvinceData(it.toMutableList())
        })
        viewModel.listCityEvent.observe(this, Observer {
            // A null city list arrives as an empty list, which clears the city grid.
            selectAddressPopup?.mCityAdapter?.setPosition(viewModel.currentCityPosition)
            selectAddressPopup?.setCityData(it?.toMutableList() ?: mutableListOf())
        })
    }
}
