/*
 * Shows a paged, pull-to-refresh list of proprietary products, with a cart badge, a back-to-top
 * button and per-row actions. Refresh and load-more both call
 * viewModel.findProprietaryProductList(), and the listEvent observer replaces or appends rows and
 * advances currentPage, using a page size of 20 to detect the end. Row taps open the store, an OEM
 * popup or the detail page, or start add-to-cart, arrival notice or inquiry requests on the
 * viewModel. The viewModel reports back through LiveData events and the CartAnimatorListener
 * callbacks. clickPosition and startImg carry the tapped row and icon from the click handler to
 * those later callbacks.
 */
package com.obladex.home.ui.self

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.ui.behavior.CartAnimatorUtil
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.base.widget.TopSmoothScroller
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivitySelfNewProductBinding
import com.obladex.home.entity.ProductEsResultV2
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity

/**
 * The activity is bound to SelfNewProductViewModel through BR.viewModel and registers itself as
 * the viewModel's cart animation listener.
 */
class SelfNewProductActivity :
    BaseActivity<ActivitySelfNewProductBinding, SelfNewProductViewModel>(), CartAnimatorListener {


    private lateinit var mAdapter: SelfNewProductAdapter
    private lateinit var errorView: CustomerErrorView
    private lateinit var qbv: QBadgeView//角标
    private var startImg: ImageView? = null
    /**
     * Index of the last tapped row; the noticeEvent observer later marks this row as subscribed.
     */
    private var clickPosition = 0
    private lateinit var cartAnimatorUtil: CartAnimatorUtil
    /**
     * Running sum of vertical scroll deltas, used only to decide whether the back-to-top icon is
     * shown.
     */
    var totalScrollY = 0

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_self_new_product

    override fun initVariableId(): Int = BR.viewModel

    private fun initCount() {
        qbv = QBadgeView(context)
        qbv.bindTarget(findViewById<ImageView>(R.id.iv_cart))
        // The badge is pinned to the top-end corner of the cart icon; countEvent later sets its
        // number.
        qbv.setBadgeGravity(Gravity.TOP or Gravity.END)
    }

    override fun onResume() {
        super.onResume()
        // Re-queries the cart count on every resume, so the badge reflects changes made on other
        // screens such as the cart.
        viewModel.count()
    }

    override fun initData() {
        cartAnimatorUtil = CartAnimatorUtil(this,
            findViewById<RelativeLayout>(R.id.root_layout),
            findViewById<ImageView>(R.id.iv_cart),
            this
        )
        // Gives the viewModel this activity as its cart listener, which is how drawCountText and
        // outOffCart are reached.
        viewModel.cartAnimatorListener = this
        intent.getBundleExtra("bundle")?.let {
            // The bundle's type selects the header image and the analytics label; it defaults to 1
            // when the key is absent, and the viewModel's own default stays when there is no
            // bundle.
            viewModel.searchProprietaryType = it.getInt("type", 1)
        }

        //当前城市
        val spLocationStr = sp().getString("location")
        // The stored location is JSON; city and province codes are copied only when a city name is
        // present, and a null code stays null after the safe-call toString.
        if (spLocationStr != null && spLocationStr.isNotBlank()){
            val bean = gson().fromJson(spLocationStr, SpLocation::class.java)
            if (!bean.cityName.isNullOrBlank()){
                viewModel.cityCode = bean.cityCode?.toString()
                viewModel.provinceCode = bean.provinceCode?.toString()
            }
        }

    }

    /**
     * Starts a refresh with no delay when the screen opens; later pull gestures reach onRefresh
     * through the listener.
     */
    override fun initRefresh() {
        (findViewById<View>(R.id.refresh) as SmartRefreshLayout).autoRefresh(0, 100, 1f, false)
        (findViewById<View>(R.id.refresh) as SmartRefreshLayout).setOnRefreshListener { onRefresh() }
    }

    /**
     * Ends any pending load-more and sets refreshing, so the next listEvent result replaces the
     * list instead of appending to it.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel.refreshing = true
        viewModel.findProprietaryProductList()
    }

    override fun initView() {
        // Creates the badge before the base initView runs.
        initCount()
        super.initView()
        // Type 1 shows one header image; any other value shows the other.
        if (viewModel.searchProprietaryType == 1) {
            findViewById<ImageView>(R.id.iv_product).setImageResource(R.mipmap.ic_new_new_product)
        } else {
            findViewById<ImageView>(R.id.iv_product).setImageResource(R.mipmap.ic_new_new_goods)
        }

    }

    override fun initListener() {
        findViewById<EditText>(R.id.et_search).setOnClickListener {
            ArouterCenter.launchGuide(3)
        }

        findViewById<ImageView>(R.id.iv_cart).setOnClickListener(View.OnClickListener {
            ArouterCenter.launchCart()
        })
    }

    override fun initAdapter() {
        mAdapter = SelfNewProductAdapter(arrayListOf())
        errorView = CustomerErrorView(this)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        // If the recycler view is not found, the layout manager and adapter are not set.
        findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager = LinearLayoutManager(this@SelfNewProductActivity)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // Load-more calls the same query as refresh; whether the result is appended depends on the
        // viewModel's refreshing flag.
        mAdapter.setOnLoadMoreListener({
            viewModel.findProprietaryProductList()
        }, findViewById<RecyclerView>(R.id.recycler))
        mAdapter.setOnItemChildClickListener { _adapter, view, position ->
            clickPosition = position
            when (view.id) {
                // Throws if the row has no sellerUserId.
                R.id.ll_store -> ArouterCenter.launchStoreCenter(mAdapter.data[position].sellerUserId!!, 1)
                R.id.ll_drop -> {
                    mAdapter.data[position].replaceOemsList.run {
                        // No popup is shown when the row has no replacement OEM list or the list
                        // is empty.
                        if (isNullOrEmpty()) return@run
                        ReplaceOemPopup(this@SelfNewProductActivity,
                            mAdapter.data[position].replaceOemsList ?: arrayListOf()).showPopupWindow(view)
                    }
                }
                R.id.rl_root -> {
                    // Builds the analytics product name from brand, name, brandSn, oems and store
                    // name, skipping blank parts and ending each with a space; for example brand
                    // "A", null name, brandSn "X1" and nothing else gives "A X1 ".
                    var goodsName = ""
                    mAdapter.data[position].brandName.run {
                        goodsName = if (isNullOrBlank()) goodsName else goodsName + "$this "
                    }
                    mAdapter.data[position].name.run {
                        goodsName = if (isNullOrBlank()) goodsName else goodsName + "$this "
                    }
                    mAdapter.data[position].brandSn.run {
                        goodsName = if (isNullOrBlank()) goodsName else goodsName + "$this "
                    }
                    mAdapter.data[position].oems.run {
                        goodsName = if (isNullOrBlank()) goodsName else goodsName + "$this "
                    }
                    mAdapter.data[position].storeName.run {
                        goodsName = if (isNullOrBlank()) goodsName else goodsName + "$this "
                    }
                    // The analytics label depends on the same type that chose the header image.
                    val banId = if (viewModel.searchProprietaryType == 1) "自营专区-新品速递" else "自营专区-超值爆品"
                    UMENGEvent(context,
                        "Product-details",
                        productDetailsType = banId,
                        productName = goodsName)
                    // A missing positionsId becomes 0 and a missing activeId becomes -1; the row
                    // id must be non-null.
                    ArouterCenter.launchItemDetail(mAdapter.data[position].id!!,
                        mAdapter.data[position].positionsId ?: 0L,
                        -1L,
                        mAdapter.data[position].activeId ?: -1L)
                }
                // With a nonzero price, an in-stock row (isStock 1) goes to add-to-cart and a row
                // with isStock 0 goes to an arrival notice. With a zero price, a row with nonzero
                // isStock goes to an inquiry and a row with isStock 0 goes to an arrival notice.
                // Products from the user's own store are refused with a toast in every branch.
                R.id.iv_add -> {
                    if (mAdapter.data[position].price != 0.0) {
                        if (mAdapter.data[position] != null) {
                            if (mAdapter.data[position].isStock == 1) {
                                // The tracking payload uses a 1-based index and 20-item pages:
                                // position 19 gives index 20 and page 1, and position 20 gives
                                // index 21 and page 2.
                                val list = arrayListOf(ReqOrderSumbitData(
                                    product_id = mAdapter.data[position].id,
                                    position_id = mAdapter.data[position].positionsId,
                                    product_num = 1,
                                    product_price = mAdapter.data[position].price.toString(),
                                    page = if ((position + 1) % 20 != 0) ((position + 1) / 20) + 1 else (
                                            (position + 1) / 20),
                                    index = position + 1
                                ))

                                // The rejection is still reported to Sensors, with a status of 0
                                // and the toast text as the reason.
                                if (mAdapter.data[position].storeName == sp().getString("store_name")) {
                                    toast("自己店铺的商品不能加入购物车~")
                                    val listStr = Gson().toJson(list)
                                    SensorsDataAPI.getInstance()
                                        .addToCart(TrackAddCartEntity("图标",
                                            listStr,
                                            0,
                                            "自己店铺的商品不能加入购物车~"
                                        ))
                                    return@setOnItemChildClickListener
                                }
                                // Kept so that drawCountText can animate from this icon once the
                                // add completes.
                                startImg = view as ImageView
                                viewModel.reqAdd.positionsId = mAdapter.data[position].positionsId
                                viewModel.reqAdd.sellerProductId = mAdapter.data[position].id
                                viewModel.reqAdd.num = 1
                                val listStr = Gson().toJson(list)
                                viewModel.add("图标", listStr)
                            }
                            // Covers a row just sent to add-to-cart as well as any other nonzero
                            // stock value, so only rows with isStock 0 go on to the notice.
                            if (mAdapter.data[position].isStock != 0) {
                                return@setOnItemChildClickListener
                            }
                            // A row already marked for arrival notice is not requested again; the
                            // noticeEvent observer sets this flag.
                            if (mAdapter.data[position].isArrival != 0) {
                                return@setOnItemChildClickListener
                            }
                            if (mAdapter.data[position].storeName == sp().getString("store_name")) {
                                toast("自己店铺的商品不支持到货提醒~")
                                return@setOnItemChildClickListener
                            }
                            viewModel.notice(mAdapter.data[position].id!!,
                                mAdapter.data[position].positionsId!!)
                            return@setOnItemChildClickListener
                        }
                    }
                    if (mAdapter.data[position].isStock != 0) {
                        if (mAdapter.data[position].storeName == sp().getString("store_name")) {
                            toast("不能对自己店铺的商品发起询价~")
                            return@setOnItemChildClickListener
                        }
                        // The inquiry is sent only when the dialog helper returns true.
                        if (ApplyStatusDialogUtil().showInquiryDialog(this))
                            viewModel.saveinquirybysellerproductid(mAdapter.data[position].id!!)
                    } else {
                        if (mAdapter.data[position].isArrival == 0) {
                            if (mAdapter.data[position].storeName == sp().getString("store_name")) {
                                toast("自己店铺的商品不支持到货提醒~")
                                return@setOnItemChildClickListener
                            }
                            viewModel.notice(mAdapter.data[position].id!!,
                                mAdapter.data[position].positionsId!!)
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrollY += dy
                when {
                    // The icon appears only after more than 1000 px of net downward scroll; for
                    // example, scrolling down 1200 and then up 300 leaves 900 and hides it.
                    totalScrollY <= 0 -> {
                        //顶部
                        findViewById<ImageView>(R.id.iv_top).visibility = View.GONE
                    }
                    totalScrollY > 1000 -> {
                        //其他
                        findViewById<ImageView>(R.id.iv_top).visibility = View.VISIBLE
                    }
                    else -> {
                        findViewById<ImageView>(R.id.iv_top).visibility = View.GONE
                    }
                }
            }
        })

        findViewById<ImageView>(R.id.iv_top).setOnClickListener {
            smooth()
        }
    }

    /**
     * Smooth-scrolls the list to the given adapter position, which defaults to the first item.
     */
    private fun smooth(index: Int = 0) {
        val liner = TopSmoothScroller(context)
        liner.targetPosition = index
        findViewById<RecyclerView>(R.id.recycler).layoutManager?.startSmoothScroll(liner)
    }

    override fun initViewObservable() {

        viewModel.listEvent.observe(this, Observer {
            it?.let {
                when (it.size) {
                    0 -> {
                        // An empty result clears the list and shows the error view only on page 1;
                        // an empty later page leaves existing rows in place.
                        if (viewModel.currentPage == 1) {
                            mAdapter.setNewData(arrayListOf())
                            mAdapter.setEmptyView(errorView)
                        }
                    }
                    else -> {
                        if (viewModel.refreshing) {
                            // currentPage advances only when rows arrive, for both refresh and
                            // load-more.
                            viewModel.currentPage++
                            mAdapter.setNewData(it)
                        } else if (!viewModel.refreshing) {
                            viewModel.currentPage++
                            mAdapter.addData(it)
                        }
                    }
                }

                // A page with fewer than 20 rows ends loading with the refreshing flag as its
                // argument; 20 rows leave load-more open, for example 20 rows allow another page
                // and 7 rows stop paging.
                if (it.size < 20) {
                    mAdapter.loadMoreEnd(viewModel.refreshing)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
        })
        viewModel.countEvent.observe(this, Observer {
            // The badge number comes from the viewModel's cart count query.
            qbv.badgeNumber = it
        })

        // Stops the pull-to-refresh animation once the viewModel reports that its request has
        // finished.
        viewModel.finishTaskEvent.observe(this, Observer {
            (findViewById<View>(R.id.refresh) as SmartRefreshLayout).finishRefresh()
        })

        viewModel.noticeEvent.observe(this, Observer {
            if (it) {
                // Marking the row subscribed makes later taps on its add icon skip the notice
                // request.
                mAdapter.data[clickPosition].isArrival = 1
                mAdapter.notifyItemChanged(clickPosition)
            }
        })

    }

    override fun outOffCart(outOff: Boolean) {
    }

    /**
     * Runs the fly-to-cart animation from the last tapped add icon and ignores valueOf; it does
     * nothing if no add icon has been tapped yet.
     */
    override fun drawCountText(valueOf: String) {
        startImg?.run {
            cartAnimatorUtil.addCartAnimator(this)
        }
    }
}
