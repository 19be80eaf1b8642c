/*
 * Shows a paged, searchable list of car parts with a right-hand drawer of filter conditions, and
 * lets the user open product details, add items to the cart, or ask for an arrival notice or an
 * inquiry. Search text, brand and category choices are written into the view model's reqCarPart
 * and carBrandParameter objects. advantage() then fetches the list and carBrand() refreshes the
 * drawer's data. Results come back through view-model events observed in initViewObservable, where
 * refreshing and currentPage decide whether a response replaces or extends the list. For that
 * reason each refresh method here sets refreshing to true and currentPage to 1 before requesting.
 */
package com.obladex.home.ui.home.parts

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.base.widget.TopSmoothScroller
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityCarPartV2Binding
import com.obladex.home.entity.CategoryHashItem
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import kotlinx.android.synthetic.main.activity_car_part_v2.*
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity
import java.util.concurrent.TimeUnit

@Deprecated(message = "已优化 see CarPartActivity")
class CarPartV2Activity : BaseActivity<ActivityCarPartV2Binding, CarPartViewModel>(),
    CartAnimatorListener {

    /**
     * Brand last applied through onRefreshByBrand; reSet sets it back to null.
     */
    var oemBrand: String? = null
    /**
     * Condition fragment shown in the drawer; it is created in initView and receives the category
     * data pushed by the categoryLetterList and categoryItemsEvent observers.
     */
    var fragment: CarPartConditionFragment? = null

    private lateinit var errorView: CustomerErrorView

    private lateinit var mAdapter: CarPartAdapter

    private lateinit var cartAnimatorUtil: CartAnimatorUtil

    /**
     * Adapter index of the last child click. The noticeEvent observer marks the row at this index,
     * so a notice result that arrives after a later click updates the later row.
     */
    private var clickPosition = 0

    /**
     * The add button that was tapped last; drawCountText starts the fly-to-cart animation from it,
     * and it stays set after use.
     */
    private var startImg: View? = null

    private lateinit var qbv: QBadgeView

    /**
     * Attaches a badge to the top-end corner of the cart icon; countEvent later sets its number.
     */
    private fun initCount() {
        qbv = QBadgeView(context)
        qbv.bindTarget(iv_cart)
        qbv.badgeGravity = Gravity.TOP or Gravity.END

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_car_part_v2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The drawer is locked closed so it cannot be swiped open; only the iv_sort click opens it,
     * through openDrawer.
     */
    override fun initView() {
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        initCount()
        KeyboardUtils.hideSoftInput(tv_search)
        fragment = CarPartConditionFragment()
        supportFragmentManager.beginTransaction().replace(R.id.fl_right, fragment!!).commit()
        super.initView()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.count()
    }

    override fun initRefresh() {
        // Starts a refresh with no delay; because animationOnly is false, the refresh listener
        // below is notified and loads the first page.
        refresh.autoRefresh(0, 100, 1.0f, false)
        // Pull-to-refresh reloads page one but keeps the current brand, category and keyword,
        // unlike onRefresh, which clears brand and category.
        refresh.setOnRefreshListener { refreshLayout ->
            viewModel.refreshing = true
            viewModel.reqCarPart.currentPage = 1
            viewModel.advantage()
        }
    }

    override fun initListener() {
        // throttleFirst passes the first tap and drops any further taps within two seconds.
        iv_cart.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            ArouterCenter.launchCart()
        }

        // On the search key, trackScope becomes 2 for a typed keyword or 1 for an empty one. Brand
        // and category are then cleared and both the list and the brand data are reloaded.
        // Returning false does not consume the action.
        tv_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(tv_search)
                val keyword = tv_search.text.toString()
                if (keyword.isNotEmpty()) {
                    viewModel.trackScope = 2
                } else {
                    viewModel.trackScope = 1
                }
                // A blank keyword becomes null so the list request carries no keyword, while
                // carBrandParameter.keyword below receives the raw text, which may be empty.
                viewModel.reqCarPart?.keyword = if (keyword.isNullOrBlank()) null else keyword
                viewModel.categoryName = null
                viewModel.carName = null
                viewModel.reqCarPart?.categoryName = null
                viewModel.reqCarPart?.oemBrand = null
                onRefresh()
                viewModel.carBrandParameter.keyword = keyword
                viewModel.carBrand()
            }
            return@setOnEditorActionListener false
        }

        iv_sort.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            KeyboardUtils.hideSoftInput(tv_search)
            dl.openDrawer(Gravity.END)
        }
    }

    /**
     * Resets load-more state and reloads page one with brand and category filters cleared; the
     * keyword in reqCarPart is left as it is.
     */
    fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel.refreshing = true
        viewModel.reqCarPart.currentPage = 1
        viewModel.reqCarPart.oemBrand = null
        viewModel.reqCarPart.categoryName = null
        viewModel.categoryName = null
        viewModel.selectCategoryData = null
        viewModel.advantage()
    }

    /**
     * Full reset of brand and category on both request objects; the search keyword is kept.
     */
    fun reSet() {
        viewModel.trackScope = 1
        onRefresh()
        viewModel.carBrandParameter.oemBrand = null
        viewModel.carBrandParameter.categoryName = null
        oemBrand = null
        viewModel.carBrand()
    }

    /**
     * Applies a brand filter to both the list and the brand request, keeping any category filter,
     * and reloads both from page one.
     */
    fun onRefreshByBrand(brand: String?) {
        viewModel.trackScope = 3
        mAdapter.loadMoreComplete()
        viewModel.refreshing = true
        oemBrand = brand
        viewModel.reqCarPart.currentPage = 1
        viewModel.reqCarPart.oemBrand = brand
        viewModel.carBrandParameter.oemBrand = brand
        viewModel.advantage()
        viewModel.carBrand()
    }

    /**
     * A selected category is applied to every filter field and a deselected one clears them all.
     * selected is force-unwrapped, so a null value throws.
     */
    fun onRefreshByCategory(category: CategoryHashItem) {
        viewModel.trackScope = 3
        LogUtils.eTag("getData", "categoryName = $category")
        if (category.category.selected!!) {
            viewModel.reqCarPart.categoryName = category.category.categoryName
            viewModel.categoryName = category.category.categoryName
            viewModel.selectCategoryData = category
            viewModel.carBrandParameter.categoryName = category.category.categoryName
        } else {
            viewModel.reqCarPart.categoryName = null
            viewModel.categoryName = null
            viewModel.selectCategoryData = null
            viewModel.carBrandParameter.categoryName = null
        }
        mAdapter.loadMoreComplete()
        viewModel.refreshing = true
        viewModel.reqCarPart.currentPage = 1
        viewModel.advantage()
        viewModel.carBrand()
    }

    override fun initAdapter() {
        errorView = CustomerErrorView(this)
        errorView.tvError = "未查询到相关数据"
        mAdapter = CarPartAdapter(ArrayList())
        recycler.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = mAdapter
        }
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        // Page one is always loaded by a refresh, so load-more is ignored while currentPage is 1.
        // After page one arrives, listEvent has already raised currentPage to 2, so the next
        // scroll requests page 2.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            LogUtils.dTag("tattt", "car2")
            if (viewModel.reqCarPart?.currentPage != 1) {
                viewModel.advantage()
            }
        }, recycler)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.ll_store -> {
                    val product = mAdapter.data[clickPosition]
                    ArouterCenter.launchStoreCenter(product.userId!!, 1)
                }
                R.id.rl_root -> {
                    val product = mAdapter.data[clickPosition]
                    // Builds the event label from each non-blank field, each followed by a space,
                    // e.g. brand "A" and name "B" give "A B ".
                    var event = ""
                    if (!product.brandName.isNullOrBlank()) {
                        event += product.brandName + " "
                    }
                    if (!product.name.isNullOrBlank()) {
                        event += product.name + " "
                    }
                    if (!product.brandSn.isNullOrBlank()) {
                        event += product.brandSn + " "
                    }
                    if (!product.oems.isNullOrBlank()) {
                        event += product.oems + " "
                    }
                    if (!product.storeName.isNullOrBlank()) {
                        event += product.storeName + " "
                    }
                    // The detail type label sent with the event depends only on viewModel.type
                    // being 2.
                    val position = if (viewModel.type == 2) "国货爆品" else "大牌特惠"
                    UMENGEvent(
                        context!!,
                        "Product-details",
                        productDetailsType = position,
                        productName = event
                    )
                    // Opens details with the first position's id (0 if none), -1L, and activeId
                    // (-1 if null).
                    ArouterCenter.launchItemDetail(
                        product.id!!,
                        product.positionsList?.getOrNull(0)?.id ?: 0,
                        -1L,
                        product.activeId ?: -1
                    )
                }
                R.id.iv_add -> {
                    val product = mAdapter.data[clickPosition]
                    // A price of 0.0 means the item cannot be bought directly. If the first
                    // position is out of stock (isStock 0) and has no arrival notice yet
                    // (isArrival 0), a notice is requested. If the stock flag is anything other
                    // than 0, including a missing position list, an inquiry is sent instead. Items
                    // from the user's own store, matched by store_name in preferences, are refused
                    // with a toast.
                    if (product.price == 0.0) {
                        if (product.positionsList?.getOrNull(0)?.isStock == 0) {
                            if (product.positionsList!![0]?.isArrival == 0) {
                                if (product.storeName == sp().getString("store_name")) {
                                    toast("自己店铺的商品不支持到货提醒~")
                                    return@setOnItemChildClickListener
                                } else {
                                    viewModel.notice(product.id!!, product.positionsList!![0]?.id!!)
                                }
                            }
                        } else {
                            if (product.storeName == sp().getString("store_name")) {
                                toast("不能对自己店铺的商品发起询价~")
                                return@setOnItemChildClickListener
                            } else {
                                viewModel.saveinquirybysellerproductid(product.id!!)
                            }
                        }
                        return@setOnItemChildClickListener
                    }
                    if (mAdapter.data[clickPosition] != null) {
                        if (product.positionsList?.getOrNull(0)?.isStock == 1) {
                            // The page value is the 1-based position divided by 20 and rounded up.
                            // For clickPosition 19: 20 % 20 == 0 gives page 1. For clickPosition
                            // 20: 21 / 20 + 1 gives page 2. The last field is the 1-based
                            // position.
                            val datas = arrayListOf(
                                ReqOrderSumbitData(
                                    product.id,
                                    product.userId,
                                    1,
                                    product.price.toString(),
                                    if ((clickPosition + 1) % 20 == 0) (clickPosition + 1) / 20 else (clickPosition + 1) / 20 + 1,
                                    clickPosition + 1
                                )
                            )
                            if (product?.storeName == sp().getString("store_name")) {
                                toast("自己店铺的商品不能加入购物车~")
                                //埋点
                                SensorsDataAPI.getInstance().addToCart(
                                    TrackAddCartEntity(
                                        "图标", Gson().toJson(datas),
                                        0, "自己店铺的商品不能加入购物车~"
                                    )
                                )
                                return@setOnItemChildClickListener
                            }
                            // Remembered so that drawCountText can animate from this button once
                            // the add succeeds.
                            startImg = view
                            viewModel.reqAdd.positionsId = product.positionsList?.getOrNull(0)?.id
                            viewModel.reqAdd.sellerProductId = product.id
                            viewModel.reqAdd.num = 1
                            viewModel.add(
                                "图标", Gson().toJson(datas)
                            )
                        }
                        // Out of stock with no arrival notice yet: request one unless the item
                        // belongs to the user's own store.
                        if (product.positionsList?.getOrNull(0)?.isStock == 0 && product.positionsList!![0]?.isArrival == 0) {
                            if (product.storeName == sp().getString("store_name")) {
                                toast("自己店铺的商品不支持到货提醒~")
                                return@setOnItemChildClickListener
                            }
                            viewModel.notice(
                                product.id!!, product.positionsList!![0]
                                    ?.id!!
                            )
                        }
                    }
                }
                R.id.ll_drop -> {
                    // The popup of replacement OEM numbers opens only when the row has at least
                    // one.
                    if (mAdapter.data[clickPosition].replaceOemsList.isNullOrEmpty())
                        return@setOnItemChildClickListener
                    ReplaceOemPopup(
                        this,
                        mAdapter.data[clickPosition].replaceOemsList ?: ArrayList()
                    ).showPopupWindow(view)
                }
            }
        }
    }

    /**
     * Smoothly scrolls the list to the given adapter index, the first item by default.
     */
    fun smooth(index: Int = 0) {
        val scroller = TopSmoothScroller(context)
        scroller.targetPosition = index
        recycler.layoutManager?.startSmoothScroll(scroller)
    }

    override fun initData() {
        // The add-to-cart animation is drawn over the window's content frame and ends at the cart
        // icon. The view model is given this activity as its listener so that drawCountText can be
        // called back.
        cartAnimatorUtil = CartAnimatorUtil(
            this,
            window.decorView.findViewById<FrameLayout>(android.R.id.content),
            iv_cart,
            this
        )
        cartAnimatorUtil.isDecorView = true
        viewModel.cartAnimatorListener = this
        // The saved location is a JSON SpLocation; its city code, as a string, filters the list by
        // locationCode.
        val location = sp().getString("location")
        if (!location.isNullOrBlank()) {
            val spLocation = gson().fromJson(location, SpLocation::class.java)
            viewModel.reqCarPart?.locationCode = spLocation.cityCode?.toString()
        }
    }

    override fun initViewObservable() {
        viewModel.countEvent?.observe(this, Observer { qbv.badgeNumber = it })
        viewModel.finishTaskEvent?.observe(this, Observer {
            refresh.finishRefresh()
        })

        viewModel.noticeEvent?.observe(this, Observer {
            if (it) {

                // Both the product and its first position are marked as notified before the row is
                // redrawn.
                mAdapter.data[clickPosition].isArrival = 1
                mAdapter.data[clickPosition].positionsList?.getOrNull(0)?.isArrival = 1
                mAdapter.notifyItemChanged(clickPosition)
            }
        })

        viewModel.categoryLetterList?.observe(this, Observer { list ->
            //通知修改品牌等数据
            LogUtils.e("category", "it.size = ${list.size}")
            fragment?.categoryLetterList(list)
        })
        viewModel.closeEvent?.observe(this, Observer { dl.closeDrawer(Gravity.END) })
        // An empty result on page one clears the list and shows the error view. A non-empty result
        // either replaces the data (refreshing) or is appended, and each non-empty result advances
        // currentPage by one; an empty one does not. A result shorter than pageSize ends
        // load-more; with pageSize 20, seven items, or none, end it. loadMoreEnd receives the
        // refreshing flag, which decides whether the end footer is hidden.
        viewModel.listEvent?.observe(this, Observer {
            if (it != null) {
                if (it.size == 0) {
                    if (viewModel.reqCarPart?.currentPage == 1) {
                        mAdapter.setNewData(ArrayList())
                        mAdapter.setEmptyView(errorView)
                    }
                    mAdapter.setEmptyView(errorView)
                } else if (viewModel.refreshing!!) {
                    viewModel.reqCarPart?.apply { currentPage = currentPage!! + 1 }
                    mAdapter.setNewData(it)
                } else if (!viewModel.refreshing!!) {
                    viewModel.reqCarPart?.apply { currentPage = currentPage!! + 1 }
                    LogUtils.dTag("tttttt", viewModel.reqCarPart?.currentPage.toString())
                    mAdapter.addData(it)
                }
                if (it.size < viewModel.reqCarPart?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
        })
        viewModel.categoryItemsEvent?.observe(this, Observer {
            fragment?.categoryLetter(it)
        })
    }

    /**
     * The count text is ignored; it only plays the fly-to-cart animation from the last tapped add
     * button, if there is one.
     */
    override fun drawCountText(valueOf: String) {
        startImg?.let {
            cartAnimatorUtil.addCartAnimator(it)
        }
    }

    override fun outOffCart(outOff: Boolean) {
    }
}
