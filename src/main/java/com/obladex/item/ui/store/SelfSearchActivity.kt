/*
 * Shows a store's product search results in one of two RecyclerView layouts, with an end-side
 * drawer holding a product/brand filter page and a brand-search page in a pager. initData copies
 * the launch bundle into viewModel.reqStoreCenter, and onRefresh resets currentPage to 1 before
 * asking the ViewModel for brands and results. Results arrive through productEsResultListEvent and
 * go to whichever adapter matches viewModel.switch, which also advances currentPage for paging.
 * Tapping iv_list flips switch, and switchBtnEvent then rebuilds the list through change() and
 * replays the old rows into the new adapter. Row taps open details, show replacement OEM popups,
 * add to cart, request arrival notices or start inquiries, while the cart badge and fly-to-cart
 * animation follow ViewModel events.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.utils.AppManager
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivitySelfSearchBinding
import com.obladex.res.widget.CustomViewPager
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import java.util.concurrent.TimeUnit
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity

/**
 * Also serves as the CartAnimatorListener for the ViewModel, which is given this activity in
 * initData, so cart callbacks land in drawCountText and outOffCart below.
 */
class SelfSearchActivity : BaseActivity<ActivitySelfSearchBinding, SelfSearchViewModel>(), CartAnimatorListener {
    /**
     * Set in initVp to the pager found under R.id.cvp; positionEvent writes its currentItem, so
     * initVp must run before that event can arrive.
     */
    private lateinit var vp: CustomViewPager
    /**
     * Built in initData with the decor content FrameLayout as the animation layer and iv_carts as
     * the target; drawCountText depends on it.
     */
    private lateinit var cartAnimatorUtil: CartAnimatorUtil
    override fun initContentView(savedInstanceState: Bundle?): Int =R.layout.activity_self_search

    override fun initVariableId(): Int =BR.viewModel

    /**
     * The add button from the last successful add-to-cart tap, kept so drawCountText can start the
     * animation from that icon; it stays null until the first add.
     */
    private var startImg: ImageView?=null
    /**
     * Badge drawn at the top end of iv_carts; its number is set only by countEvent.
     */
    private var qbv: QBadgeView? =null
    /**
     * Must run after the layout exists, because iv_carts is looked up here; initView calls it
     * after super.initView().
     */
    private fun initCount() {
        qbv = QBadgeView(this)
        qbv?.bindTarget(findViewById(R.id.iv_carts))
        qbv?.setBadgeGravity(Gravity.END or Gravity.TOP)
    }

    override fun onResume() {
        super.onResume()
        // count() runs on every resume as well as at the end of initData, so on first start it
        // fires twice.
        viewModel?.count()
    }
    override fun initData() {
        // The animator draws over android.R.id.content and flies from the tapped icon (startImg)
        // to iv_carts.
        cartAnimatorUtil = CartAnimatorUtil(this, window.decorView.findViewById<FrameLayout>(android.R.id.content), findViewById(R.id.iv_carts),this)
        cartAnimatorUtil.isDecorView=true
        viewModel.cartAnimatorListener=this
        // Everything below reads the "bundle" extra; without it the request keeps its defaults and
        // only the steps after the block run.
        intent.getBundleExtra("bundle")?.let {
            viewModel?.reqStoreCenter?.sellerUserId=it.getLong("sellerUserId")
            viewModel?.reqStoreCenter?.keyword=it.getString("search_shop_center_key")
            viewModel?.reqStoreCenter?.proprietaryId=sp().getLong("proprietary_id")
            // -1 is the default for a missing alias_id, and it maps to a null aliasId on the
            // request, so an absent alias is not sent as -1.
            keyWordIdIntent=it.getLong("alias_id",-1)
            viewModel?.reqStoreCenter?.aliasId=if(keyWordIdIntent==-1L) null else keyWordIdIntent
            carArriveId=it.getLong("carArriveId",-1)
            carArriveBrand=it.getString("carArriveBrand")
            carArriveCategory=it.getString("carArriveCategory")
            // Keeps the incoming category and brand as non-null strings, empty when the bundle
            // lacks them.
            categoryName = carArriveCategory ?:""
            brandName = carArriveBrand ?:""
            // With no brand passed in, the brand header starts in its unselected state; when one
            // is passed, the result observer later leaves the header alone.
            if (carArriveBrand.isNullOrEmpty()){
                updateBrand(false)
            }
            LogUtils.e("CarArrive", "carArriveId = $carArriveId", "carArriveBrand = $carArriveBrand", "carArriveCategory = $carArriveCategory")
            // landingPageId is set only when carArriveId was supplied; the -1 default leaves it
            // unchanged.
            if (carArriveId!=-1L)
                viewModel?.reqStoreCenter?.landingPageId=carArriveId
            viewModel?.reqStoreCenter?.brandName=carArriveBrand
            viewModel?.reqStoreCenter?.categoryName=carArriveCategory
            // A missing searchtype reads as 0. The tracking type becomes 1 for 0 and 2 for
            // anything else, while the request type becomes 2 only for 1: searchtype 0 gives
            // tracking 1 and request 1, 1 gives 2 and 2, and 2 gives 2 and 1.
            val searchType = it.getInt("searchtype")
            viewModel.trackSearchType=if (searchType==0) 1 else 2
            viewModel?.type=it.getInt("type")
            viewModel?.reqStoreCenter?.searchType=if (searchType==1) 2 else 1
        }
        // Builds the drawer pager, which needs carArriveBrand from the block above to set up its
        // first fragment.
        initVp()
        LogUtils.dTag("tes1", viewModel.type)
        // Copies a non-blank keyword into viewModel.key; a blank or null keyword leaves key as it
        // was.
        viewModel.reqStoreCenter.keyword?.let {
            if (it.isNotBlank()){
                viewModel?.key?.set(viewModel.reqStoreCenter.keyword)
            }
        }
       // The stored location is JSON for SpLocation; when present, its cityName becomes the
       // request address and must be non-null.
       sp().getString("location").let {
            if (!it.isNullOrBlank()){
                val fromJson = gson().fromJson(it, SpLocation::class.java)
                viewModel?.reqStoreCenter?.address=fromJson.cityName!!
            }
        }
        // Requires reqStoreCenter.keyword to be non-null here. It is captured before the next step
        // can clear it.
        keyWordIntent=viewModel.reqStoreCenter.keyword!!
        // When both brand and category came from the bundle, the keyword is removed from the
        // request, so the search runs on brand and category alone, while viewModel.key still holds
        // it.
        if (!carArriveBrand.isNullOrEmpty()) {
            if (!carArriveCategory.isNullOrEmpty())
                viewModel.reqStoreCenter.keyword = null
        }
        // getUserConfig runs after count; the first result list comes from later ViewModel events,
        // not from a call in this method.
        viewModel?.count()
        viewModel?.getUserConfig()
    }

    /**
     * Rebuilt by initVp. Clearing it first keeps a repeated call from stacking extra pages behind
     * the adapter.
     */
    private var fragments: MutableList<Fragment>  = mutableListOf<Fragment>()
    /**
     * Landing page id from the bundle; -1 means none was given.
     */
    private var carArriveId = -1L
    private var carArriveBrand: String?=null
    private var carArriveCategory: String?=null
     /**
      * Page 0 is the product layer fragment, preset to the incoming brand and told whether a brand
      * was given; page 1 is the brand search fragment. Code selects pages through currentItem:
      * ll_brand picks 0, ll_car picks 1 and positionEvent any index.
      */
     fun initVp() {
        //setVp CustomViewPager
        findViewById<CustomViewPager>(R.id.cvp).setCanScroll(false)
        fragments.clear()
        LogUtils.e("CarArrive", "brandName = $carArriveBrand")
        fragments.add(ProductSearchLayer1Fragment.newInstance(carArriveBrand ?:"",!carArriveBrand.isNullOrEmpty()))
        fragments.add(StoreSearchBrandFragment())
        findViewById<CustomViewPager>(R.id.cvp).let{cvp->
            vp = cvp
            cvp.adapter = RightFragmentAdapter(supportFragmentManager, fragments)
            cvp.currentItem=0
            // A limit of 8 covers both pages, so neither fragment is torn down when the other is
            // shown.
            cvp.offscreenPageLimit=8
        }
    }

    /**
     * Adapter for the switch == 2 layout; mListAdapter serves switch == 1. Each is lateinit and is
     * created only when change() first builds its layout, which is why other methods check
     * isInitialized.
     */
    private lateinit var mAdapter: SelfSearchAdapter
    private lateinit var mListAdapter: StoreCenterListV3Adapter

    override fun initView() {
        // For sys_type 2 the cart icon is hidden before the base setup runs, and row taps then
        // open the seller detail page instead.
        if (sp().getInt("sys_type")==2){
            findViewById<ImageView>(R.id.iv_carts).visibility=View.GONE
        }
        super.initView()
        initCount()
    }

    /**
     * Rebuilds the RecyclerView for the chosen layout: flag 1 installs a fresh, empty
     * StoreCenterListV3Adapter, and any other value installs a fresh SelfSearchAdapter. Both paths
     * share the same click rules. The new adapter starts empty, and the switchBtnEvent observer
     * refills it.
     */
    private fun change(flag: Int) {
        if (flag==1){
            findViewById<ImageView>(R.id.iv_list).setImageResource(R.mipmap.ic_store_list_2)
            findViewById<RecyclerView>(R.id.recycler)?.let { rv ->
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.setHasFixedSize(true)
                mListAdapter = StoreCenterListV3Adapter(ArrayList())
                mListAdapter.setLoadMoreView(CustomLoadMoreView())
                // Records the tapped row in clickPosition before acting, so a later noticeEvent
                // can mark that row.
                mListAdapter.setOnItemChildClickListener { _, view, position ->
                    clickPosition=position
                    when(view.id){
                        R.id.ll_root ->{
                            if (sp().getInt("sys_type")==2){
                                ArouterCenter.launchSellerItemDetail(mListAdapter.data[position].id!!)
                            }else
                            ArouterCenter.launchItemDetail(mListAdapter.data[position].id!!, mListAdapter.data[position].positionsList?.get(0)?.id ?:-1L, activeId = mListAdapter.data[position].activeId ?:-1L)
                        }
                        R.id.ll_drop ->{
                            // The popup opens only when the row has replacement OEMs, anchored to
                            // the tapped view at bottom-left.
                            if (!mListAdapter.data[position].replaceOemsList.isNullOrEmpty()){
                                val replaceOemPopup= ReplaceOemPopup(this,mListAdapter.data[position].replaceOemsList?: mutableListOf())
                                replaceOemPopup.setPopupGravity(Gravity.BOTTOM or Gravity.LEFT)
                                replaceOemPopup.showPopupWindow(view)
                            }

                        }
                        R.id.iv_add->{
                            // A non-zero price means the icon acts as add-to-cart or arrival
                            // notice. A price of 0.0 sends the tap to the inquiry branch below.
                            if (mListAdapter.data[position].price!=0.0 && mListAdapter.data[position]!=null){
                                if (mListAdapter.data[position].isStock==1){
                                    with(mListAdapter.data[position]){
                                        // page assumes 20 rows per page and index is 1-based. Row
                                        // 0 gives index 1 and page 1, row 19 gives index 20 and
                                        // page 1 because 20 % 20 == 0, and row 20 gives index 21
                                        // and page 2.
                                        val list: MutableList<ReqOrderSumbitData> = arrayListOf(ReqOrderSumbitData(product_id = id,position_id = positionsId,product_num = 1,
                                        product_price = price.toString(),page = (if ((position + 1) % 20!=0) (position + 1) / 20 +1 else (position + 1) / 20),index = position + 1 ))
                                        // A row whose storeName equals the saved store_name is the
                                        // user's own product: a toast is shown, the rejected
                                        // attempt is sent to SensorsDataAPI with the serialized
                                        // list and status 0, and the listener returns before
                                        // anything is added.
                                        if (mListAdapter.data[position].storeName == sp().getString("store_name")){
                                            toast("自己店铺的商品不能加入购物车~")

                                            SensorsDataAPI.getInstance().addToCart(
                                                TrackAddCartEntity(
                                                    "图标",
                                                    Gson().toJson(list),
                                                    0,
                                                    "自己店铺的商品不能加入购物车~"
                                                )
                                            )
                                            return@setOnItemChildClickListener
                                        }

                                        // Kept for the fly-to-cart animation; the cast requires
                                        // iv_add to be an ImageView.
                                        this@SelfSearchActivity.startImg = view as ImageView
                                        // reqAdd is filled with the position, product and a
                                        // quantity of 1 before add() is called, which also
                                        // receives the source label and the list JSON.
                                        viewModel.reqAdd.positionsId=mListAdapter.data[position].positionsId
                                        viewModel.reqAdd.sellerProductId=mListAdapter.data[position].id
                                        viewModel.reqAdd.num=1
                                        viewModel.add("图标",Gson().toJson(list))
                                    }
                                }

                                // Out of stock with no notice yet sets up an arrival notice;
                                // own-store rows get a toast instead.
                                if (mListAdapter.data[position].isStock==0&&mListAdapter.data[position].isArrival==0){
                                    if (mListAdapter.data[position].storeName == sp().getString("store_name")){
                                        toast("自己店铺的商品不支持到货提醒~")
                                        return@setOnItemChildClickListener
                                    }
                                    viewModel.notice(mListAdapter.data[position].id!!,mListAdapter.data[position].positionsId!!)
                                }
                            }else{
                                // For rows with a zero price, any stock value other than 0 starts
                                // an inquiry. The inquiry is saved only when showInquiryDialog
                                // returns true.
                                if (mListAdapter.data[position].isStock!=0){
                                    if (mListAdapter.data[position].storeName == sp().getString("store_name")){
                                        toast("不能对自己店铺的商品发起询价~")
                                        return@setOnItemChildClickListener
                                    }
                                    viewModel?.sellerProductId=mListAdapter.data[position].id!!
                                    if (ApplyStatusDialogUtil().showInquiryDialog(this)){
                                        viewModel?.saveinquirybysellerproductid()
                                    }
                                }else if (mListAdapter.data[position].isArrival==0){
                                    if (mListAdapter.data[position].isStock==0&&mListAdapter.data[position].isArrival==0){
                                        if (mListAdapter.data[position].storeName == sp().getString("store_name")){
                                            toast("自己店铺的商品不支持到货提醒~")
                                            return@setOnItemChildClickListener
                                        }
                                        viewModel?.notice(mListAdapter.data[position].id!!,mListAdapter.data[position].positionsId!!)
                                    }
                                }
                            }
                        }
                    }
                }
                rv.adapter = mListAdapter
                // Load-more asks the ViewModel for the next page; currentPage has already been
                // advanced by the result observer.
                mListAdapter.setOnLoadMoreListener({ viewModel?.appUserSearch() }, findViewById(R.id.recycler))
            }
        }else{
            findViewById<ImageView>(R.id.iv_list).setImageResource(R.mipmap.ic_store_list_1)
            // Same behaviour as the flag-1 branch, but for SelfSearchAdapter, whose root view is
            // rl_root and whose OEM popup uses its default gravity.
            findViewById<RecyclerView>(R.id.recycler)?.let { rv ->
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.setHasFixedSize(true)
                mAdapter = SelfSearchAdapter(ArrayList())
                mAdapter.setLoadMoreView(CustomLoadMoreView())
                mAdapter.setOnItemChildClickListener { _, view, position ->
                    this.clickPosition =position
                    when(view.id){
                        R.id.rl_root ->{
                            if (sp().getInt("sys_type")==2){
                                ArouterCenter.launchSellerItemDetail(mAdapter.data[position].id!!)
                            }else
                            ArouterCenter.launchItemDetail(mAdapter.data[position].id!!, mAdapter.data[position].positionsList?.get(0)?.id ?:-1L, activeId = mAdapter.data[position].activeId ?:-1L)
                        }
                        R.id.ll_drop ->{
                            if (!mAdapter.data[position].replaceOemsList.isNullOrEmpty()){
                                ReplaceOemPopup(this,mAdapter.data[position].replaceOemsList?: mutableListOf()).showPopupWindow(view)
                            }

                        }
                        R.id.iv_add->{
                            if (mAdapter.data[position].price!=0.0 && mAdapter.data[position]!=null){
                                if (mAdapter.data[position].isStock==1){
                                    with(mAdapter.data[position]){
                                        val list: MutableList<ReqOrderSumbitData> = arrayListOf(ReqOrderSumbitData(product_id = id,position_id = positionsId,product_num = 1,
                                        product_price = price.toString(),page = (if ((position + 1) % 20!=0) (position + 1) / 20 +1 else (position + 1) / 20),index = position + 1))
                                        if (mAdapter.data[position].storeName == sp().getString("store_name")){
                                            toast("自己店铺的商品不能加入购物车~")
                                            SensorsDataAPI.getInstance().addToCart(
                                                TrackAddCartEntity(
                                                    "图标",
                                                    Gson().toJson(list),
                                                    0,
                                                    "自己店铺的商品不能加入购物车~"
                                                )
                                            )
                                            return@setOnItemChildClickListener
                                        }

                                        this@SelfSearchActivity.startImg = view as ImageView
                                        viewModel.reqAdd.positionsId=mAdapter.data[position].positionsId
                                        viewModel.reqAdd.sellerProductId=mAdapter.data[position].id
                                        viewModel.reqAdd.num=1
                                        viewModel.add("图标",Gson().toJson(list))
                                    }
                                }

                                // Arrival-notice path for out-of-stock rows in this layout,
                                // blocked for the user's own store.
                                if (mAdapter.data[position].isStock==0&&mAdapter.data[position].isArrival==0){
                                    if (mAdapter.data[position].storeName == sp().getString("store_name")){
                                        toast("自己店铺的商品不支持到货提醒~")
                                        return@setOnItemChildClickListener
                                    }
                                    viewModel?.notice(mAdapter.data[position].id!!,mAdapter.data[position].positionsId!!)
                                }
                            }else{
                                // Inquiry path for zero-priced rows that have stock in this
                                // layout.
                                if (mAdapter.data[position].isStock!=0){
                                    if (mAdapter.data[position].storeName == sp().getString("store_name")){
                                        toast("不能对自己店铺的商品发起询价~")
                                        return@setOnItemChildClickListener
                                    }
                                    viewModel?.sellerProductId=mAdapter.data[position].id!!
                                    if (ApplyStatusDialogUtil().showInquiryDialog(this)){
                                        viewModel?.saveinquirybysellerproductid()
                                    }
                                }else if (mAdapter.data[position].isArrival==0){
                                    if (mAdapter.data[position].isStock==0&&mAdapter.data[position].isArrival==0){
                                        if (mAdapter.data[position].storeName == sp().getString("store_name")){
                                            toast("自己店铺的商品不支持到货提醒~")
                                            return@setOnItemChildClickListener
                                        }
                                        viewModel?.notice(mAdapter.data[position].id!!,mAdapter.data[position].positionsId!!)
                                    }
                                }
                            }

                        }
                    }
                }
                rv.adapter = mAdapter
                mAdapter.setOnLoadMoreListener({ viewModel?.appUserSearch() }, findViewById(R.id.recycler))
            }
        }
    }

    /**
     * Keeps the checkbox and the tv_need colour in step: the theme colour when checked, the
     * primary font colour when not.
     */
    private fun updateCb( selected: Boolean) {
        if (selected){
            findViewById<CheckBox>(R.id.cb).isChecked=selected
            findViewById<TextView>(R.id.tv_need)?.setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
        }else{
            findViewById<CheckBox>(R.id.cb).isChecked =selected
            findViewById<TextView>(R.id.tv_need)?.setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_list)!!.setOnClickListener {
            // Flips switch between 1 and 2; any value other than 1 becomes 1.
            viewModel?.switch= if (viewModel?.switch==1) 2 else 1
            viewModel?.updateSwitch()
        }
        findViewById<LinearLayout>(R.id.ll_yh)!!.setOnClickListener {
            // Toggles the filter: checking it sets productDataEnum to 4 and unchecking it clears
            // it to null. Either way trackScope is set to 3 and the list reloads from page 1.
            val checked = findViewById<CheckBox>(R.id.cb).isChecked
            if (!checked){
                updateCb(true)
                viewModel?.reqStoreCenter?.productDataEnum=4
            }else{
                updateCb(false)
                viewModel?.reqStoreCenter?.productDataEnum=null
            }
            viewModel.trackScope = 3
            onRefresh()
        }
        // throttleFirst keeps the first tap and drops further taps for 3 seconds. This one opens
        // the end drawer on the brand search page (index 1).
        findViewById<LinearLayout>(R.id.ll_car)!!.clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                findViewById<DrawerLayout>(R.id.dl)!!.openDrawer(GravityCompat.END)
                findViewById<CustomViewPager>(R.id.cvp)!!.currentItem=1
            }
        // Opens the same drawer on the product layer page (index 0), with the same 3-second
        // throttle.
        findViewById<LinearLayout>(R.id.ll_brand)!!.clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                findViewById<DrawerLayout>(R.id.dl)!!.openDrawer(GravityCompat.END)
                findViewById<CustomViewPager>(R.id.cvp)!!.currentItem=0
            }
        findViewById<ImageView>(R.id.iv_carts)!!.clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe { ArouterCenter.launchCart() }
        findViewById<ImageView>(R.id.iv_back_1)!!.setOnClickListener {
            finish()
        }
        // Opens the drawer without changing its page, throttled to one tap per second.
        findViewById<ImageView>(R.id.iv_sort)!!.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                findViewById<DrawerLayout>(R.id.dl)!!.openDrawer(GravityCompat.END)
            }
        // The activity finishes whether or not a SearchGuideActivity instance is found.
        findViewById<EditText>(R.id.et_search).setOnClickListener {
            if (AppManager.getAppManager().getActivity(SearchGuideActivity::class.java)!=null) {
                LogUtils.d("SearchParameter","Come In")
                finish()
            }else{
                LogUtils.d("SearchParameter","Come In")
                finish()
            }
        }
        // Calls animal(true) when a drag starts and animal(false) when scrolling comes to rest;
        // SCROLL_STATE_SETTLING is ignored.
        findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when(newState){
                    RecyclerView.SCROLL_STATE_IDLE->{
                        animal(false)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING->{
                        animal(true)
                    }
                }
            }
        })
    }

    override fun initRefresh() {
        //刷新
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    /**
     * Ends any pending load-more on the adapters that exist, marks a refresh, resets to page 1,
     * then requests the brand search before the product search.
     */
    private fun onRefresh(){
        if (::mAdapter.isInitialized) mAdapter.loadMoreComplete()
        if (::mListAdapter.isInitialized)mListAdapter.loadMoreComplete()
        viewModel?.refreshing=true
        viewModel?.reqStoreCenter?.currentPage=1
        viewModel?.storecarbrandsearch()
        viewModel?.appUserSearch()
    }

    /**
     * Every list update goes through this method's observers, so the order of flags the ViewModel
     * sets before posting decides how each list is treated.
     */
    override fun initViewObservable() {
       viewModel?.switchBtnEvent?.observe(this, Observer {switch->
           change(switch)
           if (!(::mAdapter.isInitialized && ::mListAdapter.isInitialized)){
               return@Observer
           }
           // switch 1 has just replaced mListAdapter, so the rows shown by mAdapter are replayed
           // into it, and the else branch does the reverse. isNet false with refreshing true
           // around the assignment makes the result observer call setNewData without advancing
           // currentPage; LiveData hands a set value to active observers at once, which is why
           // refreshing can be reset right after.
           if (viewModel?.switch==1){
               viewModel?.isNet=false
               if (mAdapter.data.isNullOrEmpty()){
                   viewModel?.refreshing=true
                   viewModel?.productEsResultListEvent?.value=ArrayList()
                   viewModel?.refreshing=false
               }else{
                   viewModel?.refreshing=true
                   viewModel?.productEsResultListEvent?.value=mAdapter.data
                   viewModel?.refreshing=false
               }
           }else{
               viewModel?.isNet=false
               if (mListAdapter.data.isNullOrEmpty()){
                   viewModel?.refreshing=true
                   viewModel?.productEsResultListEvent?.value=ArrayList()
                   viewModel?.refreshing=false
               }else{
                   viewModel?.refreshing=true
                   viewModel?.productEsResultListEvent?.value=mListAdapter.data
                   viewModel?.refreshing=false
               }
           }
       })

        // A true notice result marks the row at clickPosition as notified, in mAdapter when switch
        // is 2 and in mListAdapter otherwise, then redraws only that row.
        viewModel?.noticeEvent?.observe(this) {
            if (it) {
                val noOpen =viewModel != null && viewModel.switch == 2
                if (noOpen){
                    mAdapter.data[clickPosition].isArrival=1
                    mAdapter.notifyItemChanged(clickPosition)
                }else{
                    mListAdapter.data[clickPosition].isArrival=1
                    mListAdapter.notifyItemChanged(clickPosition)
                }
            }
        }

        // Lets the ViewModel choose the drawer page.
        viewModel?.positionEvent?.observe(this) {
            vp.currentItem = it
        }

        viewModel?.productEsResultListEvent?.observe(this) {

            // The checkbox is set from the request, so its state follows productDataEnum even
            // after changes made elsewhere.
            updateCb(viewModel?.reqStoreCenter?.productDataEnum == 4)
            // Headers are redrawn only for the first page. The brand header is left alone when a
            // brand came from the bundle, because initData set it up.
            if (viewModel?.reqStoreCenter?.currentPage == 1) {

                if (carArriveBrand.isNullOrEmpty()){
                    if (viewModel?.brandName.isNullOrBlank()){
                        updateBrand(false)
                    }else{
                        updateBrand(true)
                    }
                }
                if (viewModel?.carName.isNullOrBlank()){
                    updateCar(false)
                }else{
                    updateCar(true)
                }
            }
            // currentPage holds the next page to request. On a network refresh, 20 rows on page 1
            // replace the data and set currentPage to 2. A later non-refresh page appends its rows
            // and always advances in this layout.
            if (viewModel?.switch==2){
                it?.let { result->
                    if (result.size == 0) {
                        if (viewModel?.reqStoreCenter?.currentPage == 1) {
                            mAdapter.setNewData(ArrayList())
                        }
                    } else {
                        if (viewModel?.refreshing!!) {
                            if (viewModel.isNet){
                                viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                            }
                            mAdapter.setNewData(it)
                        } else {
                            if (!viewModel?.refreshing!!){
                                viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                                mAdapter.addData(it)
                            }

                        }
                    }
                    // A page shorter than pageSize ends load-more, with refreshing passed to
                    // loadMoreEnd; a full page only completes the current load.
                    if (it.size < viewModel?.reqStoreCenter?.pageSize!!) {
                        mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }
                // The empty view appears only once viewModel.inited is true and the adapter has no
                // rows.
                if (mAdapter.data.isNullOrEmpty()&& viewModel.inited) {
                    mAdapter.setEmptyView(CustomerErrorView(this).apply {
                        setTvError("未查询到相关商品数据~")
                    })
                }
            }
            // Same paging as the switch == 2 branch, except that appending a later page advances
            // currentPage only when isNet is true.
            if (viewModel?.switch==1){
                it?.let { result->
                    if (result.size == 0) {

                        if (viewModel?.reqStoreCenter?.currentPage == 1) {
                            mListAdapter.setNewData(ArrayList())
                        }
                    } else {
                        if (viewModel?.refreshing!!) {

                            if (viewModel.isNet){
                                viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                            }
                            mListAdapter.setNewData(it)
                        } else {
                            if (!viewModel?.refreshing!!){
                                if (viewModel.isNet){
                                    viewModel?.reqStoreCenter?.currentPage = viewModel?.reqStoreCenter?.currentPage!! + 1
                                }
                                mListAdapter.addData(it)
                            }
                        }
                    }
                    if (it.size < viewModel?.reqStoreCenter?.pageSize!!) {
                        mListAdapter.loadMoreEnd(viewModel?.refreshing!!)
                    } else {
                        mListAdapter.loadMoreComplete()
                    }
                }
                if (mListAdapter.data.isNullOrEmpty()&& viewModel.inited) {
                    mListAdapter.setEmptyView(CustomerErrorView(this).apply {
                        setTvError("未查询到相关商品数据~")
                    })
                }
            }
            // The loading dialog is dismissed when rows arrived or the ViewModel reports inited.
            if (!it.isNullOrEmpty()||viewModel.inited) {
                viewModel?.dismissDialog()
            }
        }
        // Any finishTaskEvent stops the pull-to-refresh indicator, whatever the outcome.
        viewModel?.finishTaskEvent?.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }
        viewModel?.countEvent?.observe(this){
            qbv?.setBadgeNumber(it)
        }
        // true opens the end drawer and false closes it.
        viewModel?.openDrawLayoutEvent?.observe(this) {
            if (it)
                findViewById<DrawerLayout>(R.id.dl)!!.openDrawer(GravityCompat.END)
            else findViewById<DrawerLayout>(R.id.dl)!!.closeDrawer(GravityCompat.END)
        }

    }

    /**
     * Animates only after an add-to-cart tap has stored startImg; the text s is not used.
     */
    override fun drawCountText(s: String) {
        startImg?.let {
            cartAnimatorUtil.addCartAnimator(it)
        }
    }

    override fun outOffCart(outoff: Boolean) {
    }

    /**
     * Stores the brand on the ViewModel before redrawing, because updateBrand reads it from there.
     */
    fun setBrandName(brand: String,select:Boolean) {
        viewModel?.brandName=brand
        updateBrand(select)
    }

    /**
     * false shows the default label, the primary font colour and drawable level 1. true shows the
     * part of viewModel.brandName before the first "/" (for "A/B" the label is "A"), the theme
     * colour and level 2.
     */
    private fun updateBrand(flag: Boolean) {
        if (!flag) {
            findViewById<TextView>(R.id.tv_brand).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
            findViewById<TextView>(R.id.tv_brand).text = "品牌"
            findViewById<ImageView>(R.id.iv_brand).drawable.level=1
        } else {
            findViewById<TextView>(R.id.tv_brand).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            val split = viewModel?.brandName?.split("/")
            findViewById<TextView>(R.id.tv_brand).text = split?.get(0)
            findViewById<ImageView>(R.id.iv_brand).drawable.level=2
        }
    }
    /**
     * Same pattern for the car header, with viewModel.carName shown in full when selected.
     */
    private fun updateCar(flag:Boolean) {
        if (!flag) {
            findViewById<TextView>(R.id.tv_car).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
            findViewById<TextView>(R.id.tv_car).text = "汽车品牌"
            findViewById<ImageView>(R.id.iv_car).drawable.level=1
        } else {
            findViewById<TextView>(R.id.tv_car).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            findViewById<TextView>(R.id.tv_car).text  = viewModel?.carName
            findViewById<ImageView>(R.id.iv_car).drawable.level=2
        }
    }

    /**
     * Serves pages from the list it was given, by index, so page order follows the order in
     * initVp.
     */
    class RightFragmentAdapter(fm: FragmentManager, var fragments: List<Fragment>) : FragmentPagerAdapter(fm){

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Keyword from the launch bundle, captured in initData before the request keyword may be
     * cleared.
     */
    private var keyWordIntent = ""
    /**
     * Alias id from the bundle; -1 means none was given.
     */
    private var keyWordIdIntent = -1L
    /**
     * Row index of the last child click in either adapter; noticeEvent uses it to update that row.
     */
    private var clickPosition: Int =0
    /**
     * Category and brand from the bundle, or empty strings; these are separate from
     * viewModel.brandName.
     */
    private var categoryName: String = ""
    private var brandName: String=""
}
