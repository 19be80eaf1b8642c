/*
 * Shows a paged list of car parts that can be searched by keyword and narrowed by brand or
 * category through a condition fragment in a right-hand drawer, with a cart badge and an
 * add-to-cart animation. Every query path sets reqCarPart.currentPage to 1, sets
 * viewModel.refreshing and calls advantage(). The listEvent observer then replaces or appends rows
 * and advances the page. A tap on a row's add button picks between add-to-cart, arrival notice and
 * inquiry from the price and stock flags, and stores the row in clickPosition so noticeEvent can
 * update it later. The cart animation starts from startImg when the view model calls drawCountText
 * through the listener registered in initData.
 */
package com.obladex.home.ui.home.parts

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.base.widget.TopSmoothScroller
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityCarPartBinding
import com.obladex.home.entity.CategoryHashItem
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import java.util.concurrent.TimeUnit

/**
 * Acts as the view model's CartAnimatorListener, registered in initData, so a successful add can
 * start the cart animation here.
 */
class CarPartActivity : BaseActivity<ActivityCarPartBinding, CarPartViewModel>(), CartAnimatorListener {
    /**
     * Built in initAdapter; because it is lateinit, any use such as onRefresh before initAdapter
     * runs throws.
     */
    private lateinit var mAdapter: CarPartAdapter
    private lateinit var cartAnimatorUtil: CartAnimatorUtil
    private lateinit var errorView : CustomerErrorView
    /**
     * Badge on the cart icon, built in initCount and updated from countEvent.
     */
    private lateinit var qbv : QBadgeView
    /**
     * The add button last tapped for an in-stock item; drawCountText animates from it, and while
     * it is null no animation runs.
     */
    private var startImg: View? = null
    /**
     * Brand chosen in the drawer; set by onRefreshByBrand and cleared by reSet, separately from
     * the request's own oemBrand.
     */
    var oemBrand :String? = null
    /**
     * Condition panel placed in fl_right; category data from the view model is forwarded to it.
     */
    var fragment: CarPartConditionFragment? = null
    /**
     * Adapter position of the last tapped child view; noticeEvent writes the arrival flag at this
     * index, so it must still point at the tapped row when the reply arrives.
     */
    private var clickPosition : Int = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_car_part
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this,ColorUtils.getColor(R.color.cl_transparent),true)
    }

    /**
     * Attaches a badge to the top-end corner of the cart icon, with a white background,
     * primary-coloured size-10 text, padding 3 and no shadow.
     */
    private fun initCount() {
        val view =findViewById<ImageView>(R.id.iv_cart)
        qbv = QBadgeView(context)
        qbv.run {
            bindTarget(view)
            setBadgeGravity(Gravity.END or Gravity.TOP)
            setShowShadow(false)
            setBadgeTextSize(10f, true)
            setBadgeTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setBadgeBackgroundColor(Color.WHITE)
            setBadgePadding(3f, true)
        }
    }

    override fun initView() {
        StatusBarUtils().initToolBar(this,binding.toolbarLayout)
        // Locked closed so the drawer cannot be swiped open; the sort icon still opens it in code
        // with openDrawer, which DrawerLayout allows in this mode.
        findViewById<DrawerLayout>(R.id.dl).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        initCount()
        KeyboardUtils.hideSoftInput(findViewById<TextView>(R.id.tv_search))
        // The reference is kept so the category observers can call into the fragment after it is
        // placed in fl_right.
        fragment = CarPartConditionFragment()
        supportFragmentManager.beginTransaction().replace(R.id.fl_right,fragment!!).commit()
        super.initView()
    }

    /**
     * Reloads the cart count each time the screen returns to the foreground, so items added on
     * other screens show on the badge.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.count()
    }

    override fun initRefresh() {
        // Starts an automatic refresh with no delay over a 100 ms animation; later pulls reach
        // onRefresh through the listener set below.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0,100,1.0f,false)
        findViewById<SmartRefreshLayout>(R.id.refresh).run {
            setOnRefreshListener {
                onRefresh()
            }
        }
    }

    override fun initListener() {
        run{
            val view  = findViewById<ImageView>(R.id.iv_cart)
            // throttleFirst passes only the first click in each 2-second window, so a double tap
            // opens the cart once.
            view.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
                ArouterCenter.launchCart()
            }
        }

        // Runs a new search when the keyboard's search action fires; a blank box searches with a
        // null keyword rather than an empty one.
        findViewById<TextView>(R.id.tv_search).setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(findViewById<TextView>(R.id.tv_search))
                val text = findViewById<TextView>(R.id.tv_search).text.toString()
                viewModel?.reqCarPart?.keyword= text.ifBlank { null }
                // The search drops any car, category and brand filter, so the keyword is matched
                // across the whole list.
                viewModel?.categoryName = null
                viewModel?.carName = null
                viewModel?.reqCarPart?.categoryName = null
                viewModel?.reqCarPart?.oemBrand = null
                onRefresh()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }

         run{
             val view  = findViewById<ImageView>(R.id.iv_sort)
             view.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
                 KeyboardUtils.hideSoftInput(findViewById<TextView>(R.id.tv_search))
                 findViewById<DrawerLayout>(R.id.dl).openDrawer(GravityCompat.END)
             }
         }

        // Scrolls the list smoothly back to the first row, with the same 2-second throttle.
        binding.root.findViewById<View>(R.id.back_top).run {
            clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
                binding.recycler.smoothScrollToPosition(0)
            }
        }

    }

    /**
     * Requests page 1 with category and brand filters cleared, while keyword and locationCode stay
     * in reqCarPart. loadMoreComplete resets the footer so load-more can fire again, and
     * refreshing = true makes the listEvent observer replace rows instead of appending them.
     */
    fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel.refreshing = true
        viewModel?.reqCarPart?.currentPage = 1
        viewModel?.reqCarPart?.oemBrand = null
        viewModel?.reqCarPart?.categoryName =null
        viewModel?.categoryName = null
        viewModel?.selectCategoryData = null
        viewModel.advantage()
    }

    override fun initAdapter() {
        // Empty view that the listEvent observer attaches when a result has no rows.
        errorView = CustomerErrorView(this)
        errorView.setTvError("未查询到相关数据")

        mAdapter = CarPartAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.recycler).run {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(false)
            adapter = mAdapter
        }
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        // Load-more only requests when currentPage is not 1. The observer raises currentPage after
        // each non-empty page, so a load-more cannot re-request page 1 before the first page
        // arrives; once it has, the page is 2 and this call loads page 2.
        mAdapter.setOnLoadMoreListener({
            LogUtils.dTag("tattt","car2")
            var reqCarPart = viewModel?.reqCarPart
            if(viewModel == null || reqCarPart==null || reqCarPart.currentPage !=1){
                viewModel?.advantage()
            }
        }, findViewById(R.id.recycler))

        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.ll_drop ->{
                    // Opens the replacement OEM popup only when the row has replacement numbers.
                    if(!mAdapter.data[position].replaceOemsList.isNullOrEmpty()){
                        ReplaceOemPopup(this,mAdapter.data[position].replaceOemsList?: arrayListOf()).showPopupWindow(view)
                    }
                }

                R.id.rl_root -> {
                    // Builds event text from the non-blank fields, each followed by a space; for
                    // example brandName "A", name null and brandSn "B" give "A B ".
                    val vo = mAdapter.data[position]
                    var text = ""
                    if (!vo.brandName.isNullOrBlank()) {
                        text += vo.brandName + " "
                    }
                    if (!vo.name.isNullOrBlank()) {
                        text += vo.name + " "
                    }

                    if (!vo.brandSn.isNullOrBlank()) {
                        text += vo.brandSn + " "
                    }
                    if (!vo.oems.isNullOrBlank()) {
                        text += vo.oems + " "
                    }

                    if (!vo.storeName.isNullOrBlank()) {
                        text += vo.storeName + " "
                    }
                    // Picks one of two event labels depending on whether viewModel.type is 2.
                    val bean = if(viewModel.type == 2) "国货爆品" else "大牌特惠"
                    UMENGEvent(context!!,"Product-details",null,null,null,bean,null,null,null,null,null,null,null,text)
                    // Opens the detail page with the product id, the first position's id or 0,
                    // then -1, and activeId or -1; id!! throws if the row has no id.
                    ArouterCenter.launchItemDetail(mAdapter.data[position].id!!,( mAdapter.data[position].positionsList?.getOrNull(0)?.id ?: 0L),-1L,mAdapter.data[position].activeId?:-1L)
                }

                // Chooses an action from the price and the first position's isStock and isArrival
                // flags. A priced item with isStock 1 adds one unit to the cart. Out of stock
                // (isStock 0) with isArrival 0 requests an arrival notice. A zero price and any
                // other stock value sends an inquiry. Items whose storeName equals the saved
                // "store_name" get a toast and the handler returns.
                R.id.iv_add -> {
                    if(mAdapter.data[position].price != 0.0){
                        if (mAdapter.data[position] != null) {
                            if (mAdapter.data[position].positionsList?.getOrNull(0)?.isStock == 1) {
                                if(mAdapter.data[position].storeName == sp().getString("store_name")){
                                    toast("自己店铺的商品不能加入购物车~")
                                    return@setOnItemChildClickListener
                                }
                                // Kept so drawCountText can animate from this button once the add
                                // succeeds.
                                startImg = view
                                // The request carries the first position's id, the product id and
                                // a quantity of 1.
                                viewModel.reqAdd.positionsId =  mAdapter.data[position].positionsList?.getOrNull(0)?.id
                                viewModel.reqAdd.sellerProductId = mAdapter.data[position].id
                                viewModel.reqAdd.num = 1
                                viewModel.add()

                            }
                            // A priced, out-of-stock item gets a notice request only while
                            // isArrival is 0, so a tap after noticeEvent has set it to 1 does
                            // nothing.
                            if (mAdapter.data[position].positionsList?.getOrNull(0)?.isStock == 0) {
                                if (mAdapter.data[position].positionsList?.getOrNull(0)?.isArrival == 0) {
                                    if(mAdapter.data[position].storeName == sp().getString("store_name")){
                                        toast("自己店铺的商品不支持到货提醒~")
                                        return@setOnItemChildClickListener
                                    }
                                    viewModel?.notice(mAdapter.data[position].id!!,( mAdapter.data[position].positionsList?.getOrNull(0)?.id)!!)
                                }
                            }
                        } else {
                            run {
                                if (mAdapter.data[position].positionsList?.getOrNull(0)?.isStock == 0) {
                                    if (mAdapter.data[position].positionsList?.getOrNull(0)?.isArrival == 0) {
                                        if (mAdapter.data[position].positionsList?.getOrNull(0)?.isStock == 0) {
                                            if (mAdapter.data[position].positionsList?.getOrNull(0)?.isArrival == 0) {
                                                if(mAdapter.data[position].storeName == sp().getString("store_name")){
                                                    toast("自己店铺的商品不支持到货提醒~")
                                                    return@setOnItemChildClickListener
                                                }
                                                viewModel?.notice(mAdapter.data[position].id!!, (mAdapter.data[position].positionsList?.getOrNull(0)?.id)!!)
                                            }
                                        }
                                    }
                                }
                                else{
                                    if(mAdapter.data[position].storeName == sp().getString("store_name")){
                                        toast("不能对自己店铺的商品发起询价~")
                                        return@setOnItemChildClickListener
                                    }
                                    viewModel.saveinquirybysellerproductid(mAdapter.data[position].id!!)

                                }

                            }

                        }
                    }
                    else{
                        // For a zero price, out-of-stock rows with isArrival 0 get the arrival
                        // notice. Any other isStock value, including a missing position list,
                        // whose comparison is then false, goes to the inquiry branch.
                        if (mAdapter.data[position].positionsList?.getOrNull(0)?.isStock == 0) {
                            if (mAdapter.data[position].positionsList?.getOrNull(0)?.isArrival == 0) {
                                if (mAdapter.data[position].positionsList?.getOrNull(0)?.isStock == 0) {
                                    if (mAdapter.data[position].positionsList?.getOrNull(0)?.isArrival == 0) {
                                        if(mAdapter.data[position].storeName == sp().getString("store_name")){
                                            toast("自己店铺的商品不支持到货提醒~")
                                            return@setOnItemChildClickListener
                                        }
                                        viewModel?.notice(mAdapter.data[position].id!!, (mAdapter.data[position].positionsList?.getOrNull(0)?.id)!!)
                                    }
                                }
                            }
                        }
                        else{
                            if(mAdapter.data[position].storeName == sp().getString("store_name")){
                                toast("不能对自己店铺的商品发起询价~")
                                return@setOnItemChildClickListener
                            }
                            viewModel?.saveinquirybysellerproductid(mAdapter.data[position].id!!)

                        }
                    }
                }

                R.id.ll_store ->{
                    // userId!! throws if the row has no user id.
                    ArouterCenter.launchStoreCenter(mAdapter.data[position].userId!!, 1)
                }
            }
        }
    }

    /**
     * Scrolls smoothly to the given adapter position using TopSmoothScroller; with no argument the
     * target is the first row.
     */
    fun smooth(index:Int = 0){
        val smoothScroller = TopSmoothScroller(context)
        smoothScroller.setTargetPosition(index)
        findViewById<RecyclerView>(R.id.recycler).layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun initData() {
        // The activity's content frame is the layer the cart animation draws in, ending at the
        // cart icon.
        val rootView = window.decorView.findViewById<FrameLayout>(android.R.id.content)
        cartAnimatorUtil = CartAnimatorUtil(
            this,
            rootView,
            findViewById<ImageView>(R.id.iv_cart),
            this
        ).apply {
            isDecorView = true
        }

        // Registers this screen so a successful add can call drawCountText.
        viewModel.cartAnimatorListener = this
        // The saved location is JSON; only its cityCode goes into the request, as a string, and a
        // blank or missing value leaves locationCode untouched.
        val location = sp().getString("location")
        if(!location.isNullOrBlank()){
            val bean = gson().fromJson(location, SpLocation::class.java)
            viewModel?.reqCarPart?.locationCode = bean.cityCode?.toString()
        }

    }

    override fun initViewObservable() {
        viewModel.countEvent?.observe(this){
            qbv.setBadgeNumber(it)
        }

        viewModel.finishTaskEvent?.observe(this){
            // Ends the pull-to-refresh animation when the view model reports its task finished.
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }

        // On a successful notice reply, marks the row at clickPosition and its first position as
        // arrival-requested (1) and redraws only that row.
        viewModel.noticeEvent?.observe(this){
            if(it){
                mAdapter.data[clickPosition].isArrival = 1
                mAdapter.data[clickPosition].positionsList?.getOrNull(0)?.isArrival = 1
                mAdapter.notifyItemChanged(clickPosition)
            }
        }

        // Applies one page of results. An empty page clears the rows only when currentPage is 1,
        // and sets the empty view in both cases. A non-empty page advances currentPage, then
        // replaces rows when refreshing and appends them otherwise. For example, a refresh
        // requests page 1; 20 rows arrive, replace the list, and the page becomes 2.
        viewModel?.listEvent?.observe(this) {
            if(it != null){
                if(it.size == 0){
                    val reqCarPart = viewModel?.reqCarPart
                    if(reqCarPart?.currentPage == 1){
                        mAdapter.setNewData(arrayListOf())
                        mAdapter.setEmptyView(errorView)
                    }
                    mAdapter.setEmptyView(errorView)

                }
                else{
                    if(viewModel?.refreshing!!){
                        viewModel?.reqCarPart?.currentPage = viewModel?.reqCarPart?.currentPage!! + 1
                        mAdapter.setNewData(it)
                    }
                    else if(!viewModel?.refreshing!!){
                        viewModel?.reqCarPart?.currentPage = viewModel?.reqCarPart?.currentPage!! + 1
                        LogUtils.dTag("tttttt",viewModel?.reqCarPart?.currentPage.toString())
                        mAdapter.addData(it)
                    }
                }

                // A page shorter than pageSize ends load-more. With pageSize 20, 7 rows give
                // loadMoreEnd and 20 rows leave load-more open. The refreshing flag is passed as
                // loadMoreEnd's argument, which hides the end footer when true.
                if (it.size < viewModel?.reqCarPart!!.pageSize) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }

        }
        // closeEvent closes the condition drawer.
        viewModel.closeEvent.observe(this) {
            findViewById<DrawerLayout>(R.id.dl).closeDrawer(GravityCompat.END)
        }
        // Letter and category lists go to the drawer fragment; the safe call skips them while no
        // fragment is set.
        viewModel?.categoryLetterList?.observe(this){
            LogUtils.e("category","it.size = ${it.size}")
            fragment?.categoryLetterList(it)
        }
        viewModel?.categoryItemsEvent?.observe(this){
            fragment?.categoryLetter(it)
        }
    }

    /**
     * Clears every filter. onRefresh resets the request and reloads page 1, then the brand and
     * category are cleared from carBrandParameter and carBrand() reloads the brand data.
     * trackScope is 1 here and 3 for brand or category picks.
     */
    fun reSet(){
        viewModel.trackScope = 1
        onRefresh()
        viewModel.carBrandParameter.oemBrand = null
        viewModel.carBrandParameter.categoryName = null
        oemBrand = null
        viewModel.carBrand()
    }

    /**
     * Filters by brand while keeping the keyword and category. The same value goes into both
     * reqCarPart and carBrandParameter, so the list and the brand data are queried alike before
     * both reloads.
     */
    fun onRefreshByBrand(brand : String?){
        viewModel.trackScope = 3
        mAdapter.loadMoreComplete()
        viewModel.refreshing = true
        oemBrand = brand
        viewModel?.reqCarPart?.currentPage = 1
        viewModel?.reqCarPart?.oemBrand = brand
        viewModel.carBrandParameter.oemBrand = brand
        viewModel.advantage()
        viewModel.carBrand()
    }

    /**
     * A selected category writes its name to the request, the view model and carBrandParameter,
     * and deselecting clears all three. Both the list from page 1 and the brand data are then
     * reloaded.
     */
    fun onRefreshByCategory(category : CategoryHashItem){
        viewModel.trackScope = 3
        LogUtils.eTag("getData","categoryName = $category")
        if(category.category.selected){
            viewModel?.reqCarPart?.categoryName = category.category.categoryName
            viewModel?.categoryName = category.category.categoryName
            viewModel?.selectCategoryData = category
            viewModel.carBrandParameter.categoryName = category.category.categoryName
        }
        else{
            viewModel?.reqCarPart?.categoryName= null
            viewModel?.categoryName = null
            viewModel?.selectCategoryData = null
            viewModel.carBrandParameter.categoryName = null
        }
        mAdapter.loadMoreComplete()
        viewModel.refreshing = true
        viewModel?.reqCarPart?.currentPage = 1
        viewModel.advantage()
        viewModel.carBrand()
    }

    /**
     * Starts the fly-to-cart animation from the last tapped add button, and does nothing if none
     * has been tapped.
     */
    override fun drawCountText(valueOf: String) {
        startImg?.let {it
            cartAnimatorUtil.addCartAnimator(it)
        }
    }

    override fun outOffCart(outOff: Boolean) {
    }

}
