/*
 * Shows one seller product's detail page: banner images, prices, coupons, sale states, group-buy
 * (assemble) lists, warehouse positions and detail tabs, and turns taps into cart, buy, inquiry,
 * reminder and group-buy requests. initData puts the intent ids on the view model and asks it to
 * load the product. Results come back as view-model LiveData events observed with this activity as
 * owner, and showItemDetail lays out the loaded product. Four bottom bars (normal, inquiry,
 * arrival reminder, group buy) are inflated from ViewStubs when first needed, and whichever code
 * shows one bar hides the other three. A quantity change waits in updateNum until onStockChecked
 * checks it against stock and stores the accepted count in currentNum, which the buy and settle
 * paths read.
 */
package com.obladex.item.ui.item

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.AssembleInfoEntity
import com.obladex.base.entity.Car
import com.obladex.base.entity.FullGiveInfoContent
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.entity.ItemDetailEntity
import com.obladex.base.entity.OpenAssembleInfo
import com.obladex.base.entity.OpenAssembleInfoEntity
import com.obladex.base.entity.Positions
import com.obladex.base.entity.ReqAssembleInfo
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.entity.ServiceTag
import com.obladex.base.entity.SpLocation
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.gson
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.share
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.CarFragment
import com.obladex.base.ui.common.DetailFragment
import com.obladex.base.ui.popup.assemble.AssemblePopup
import com.obladex.base.ui.popup.assemble.AssembleType
import com.obladex.base.ui.popup.assemble.OpenAssembleSuccessPopup
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.base.utils.PriceUtils
import com.obladex.base.utils.edittext.IconTextSpan
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.dialog.SelectPositionPopup
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ItemDetailBottomNavigationArriveBinding
import com.obladex.item.databinding.ItemDetailBottomNavigationBinding
import com.obladex.item.databinding.ItemDetailBottomNavigationGroupBinding
import com.obladex.item.databinding.ItemDetailBottomNavigationInquiryBinding
import com.obladex.item.databinding.ItemDetailCouponOverLayoutBinding
import com.obladex.item.databinding.ItemDetailCouponRegularLayoutBinding
import com.obladex.item.databinding.ItemDetailV4ActivityBinding
import com.obladex.item.entity.CouponEntity
import com.obladex.item.ui.popup.AssembleInfoPopup
import com.obladex.item.ui.popup.CouponRulesPopup
import com.obladex.item.ui.popup.GetCouponV2DialogFragment
import com.obladex.item.ui.popup.JoinAssemblePopup
import com.obladex.item.ui.popup.OpenAssemblePopup
import com.obladex.res.widget.SaleProgressBarView
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.marque.Utils
import com.obladex.res.widget.marque.XMarqueeView
import com.obladex.res.widget.popup.PopupApplyV2
import com.obladex.res.widget.popup.UpdateNumPopup
import com.obladex.res.widget.tab.TabLayout
import com.youth.banner.listener.OnPageChangeListener
import io.rong.imkit.RongIM
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity
import zp.com.sensors.track.entity.TrackBuyEntity

/**
 * The activity is also the click listener for the bottom-bar buttons, and onClick tells them apart
 * by view id. A new button therefore needs both setOnClickListener(this) where its bar is wired
 * and a branch in onClick.
 */
@SuppressLint("RecyclerView")
class ItemDetailV4Activity : BaseActivity<ItemDetailV4ActivityBinding, ItemDetailV3ViewModel>(),
    View.OnClickListener {

    /**
     * Three values that the nullable state field below can hold.
     */
    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Bindings for the four bottom bars. Each stays null until its ViewStub is inflated. Code that
     * shows one bar hides the others through safe calls, so a bar that was never inflated is
     * skipped.
     */
    private var navBinding: ItemDetailBottomNavigationBinding?=null
    private var navInquiryBinding: ItemDetailBottomNavigationInquiryBinding?=null
    private var navArrvieBinding: ItemDetailBottomNavigationArriveBinding?=null
    private var navGroupBinding: ItemDetailBottomNavigationGroupBinding?=null
    /**
     * Bindings for the new-user coupon strip and the spend-and-gift strip. Each is inflated from
     * its ViewStub when detailLiveEvent first carries that data.
     */
    private var couponRegularBinding: ItemDetailCouponRegularLayoutBinding ?= null
    private var couponOverBinding: ItemDetailCouponOverLayoutBinding ?= null
    private lateinit var couponAdapter: CouponAdapter
    /**
     * 拼团marque滚动view
     */
    private lateinit var itemDetailAssemblingAdapter: XItemDetailAssemblingAdapter
    /**
     * The marquee adapter for finished groups. Both marquee adapters are lateinit and are assigned
     * in initXMarqueeView, which initView calls.
     */
    private lateinit var itemDetailAssembledAdapter: XItemDetailAssembledAdapter
    var pos: Int = 0
    /**
     * Index of the tab that is styled as selected when initTabLayout builds the tabs.
     */
    var lastPos: Int = 0
    /**
     * The warehouse position in use. It is the first entry of positionsList after a load, or the
     * popup choice in switchWarehouse. Its isStock and isArrival flags decide the bottom bar, and
     * it is passed into the group-buy popups.
     */
    private var position: Positions? = null
    private var cartBadge: QBadgeView? = null
    private var state: State? = null
    /**
     * Tab pages and tab titles share the same indexes. showItemDetail removes the same index from
     * both lists and from the TabLayout, so each tab keeps its own page.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private var tabTitles: ArrayList<String> = ArrayList()
    /**
     * Full image URLs of the product, filled in showItemDetail. The banner and the full-screen
     * image dialog read this list, and sharing uses its first entry.
     */
    var list: MutableList<String> = ArrayList()
    /**
     * Service tags copied from the product. They are handed to ServiceTagActivity as a
     * Serializable extra when the service line is tapped.
     */
    private var serviceTags: ArrayList<ServiceTag> = ArrayList()
    /**
     * The quantity the buyer asked for, waiting for the stock check. onStockChecked compares it
     * with the stock and stores the accepted count in currentNum.
     */
    var updateNum: Int = 1
    /**
     * Text appearance styles for selected and unselected tab titles on API 23 and above. Older
     * versions get a fixed size and color instead.
     */
    var big: Int = R.style.Item_TabLayoutThemeSelect
    var normal: Int = R.style.Item_TabLayoutThemeNormal2
    /**
     * These popups are kept so that onAssembleStock can send them stock counts and onSettleChecked
     * can dismiss them before the order page opens.
     */
    private var openAssemblePopup:OpenAssemblePopup ?=null
    private var joinAssemblePopup:JoinAssemblePopup ?=null
    var assembleInfoPopup:AssembleInfoPopup ?=null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.item_detail_v4_activity

    /**
     * Makes the status bar transparent so the content behind it shows through.
     */
    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    // Cart count badge on the toolbar content
    private fun initCount() {
        // Pins a badge to the top-end corner of toolbarContent, and onCartCount sets its number.
        // The boolean flags mark the sizes as scaled units rather than raw pixels.
        val view = QBadgeView(this)
        view.bindTarget(binding.toolbarContent)
        view.setBadgeTextSize(10f, true)
        view.setBadgeTextColor(ColorUtils.getColor(R.color.cl_white))
        view.setBadgeBackgroundColor(ColorUtils.getColor(R.color.colorPrimary))
        view.setBadgeGravity(Gravity.END or Gravity.TOP)
        view.setBadgePadding(3f, true)
        view.setShowShadow(false)
        view.setGravityOffset(12f, 0f, true)
        cartBadge = view
    }

    /**
     * Order matters here. The navigation stub is inflated before its buttons are wired.
     * initXMarqueeView must also run before any assemble result reaches handleAssembleInfo,
     * because that method uses the lateinit adapters.
     */
    override fun initView() {
        super.initView()
        StatusBarUtils().initToolBar(this, binding.toolbar)
        StatusBarUtils().setLightStatusBar(this, true)

        // ViewStubProxy.viewStub turns null once the stub has been inflated, so the normal bottom
        // bar is inflated only the first time.
        binding.stubNavigation.viewStub?.let {  stub->
            navBinding = DataBindingUtil.getBinding(stub.inflate())
        }

        navBinding?.apply {
            // The bar takes the hiddenPrice value as it stands when the bar is wired.
            hiddenPrice = binding.hiddenPrice
            itemServer.setOnClickListener(this@ItemDetailV4Activity)
            itemShop.setOnClickListener(this@ItemDetailV4Activity)
            itemAdd.setOnClickListener(this@ItemDetailV4Activity)
            itemBuy.setOnClickListener(this@ItemDetailV4Activity)
            itemBuyNew.setOnClickListener(this@ItemDetailV4Activity)
        }

        // Coupons flow left to right in wrapping rows through FlexboxLayoutManager. The list
        // starts empty, and onCouponList fills it.
        couponAdapter = CouponAdapter(ArrayList())
        binding.couponRecycler.apply {
            val beginningManager = FlexboxLayoutManager(context)
            beginningManager.flexDirection = FlexDirection.ROW
            beginningManager.flexWrap = FlexWrap.WRAP
            beginningManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = beginningManager
            adapter = couponAdapter
        }

        initAppBar()
        initCount()
        initBanner()
        initXMarqueeView()
        // Asks for the cart count. The badge number is later set by onCartCount from countEvent.
        viewModel?.count()
    }

    fun showNewType() {
        // newType comes from the intent extra new_type and is -1 when the extra is absent. Only
        // the value 1 marks the bar as new-user.
        navBinding?.isFreshPeople = viewModel.newType == 1
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so price visibility follows the current login and approval
        // state. A logged-out user always has prices hidden, whatever ApplyStatusDialogUtil
        // returns. While group buy is shown, the assemble list is reloaded as well.
        binding.hiddenPrice = ApplyStatusDialogUtil().hiddenPrice()
        binding.loginFlag = sp().getBoolean("is_login")
        if (!sp().getBoolean("is_login")) {
            binding.hiddenPrice = true
        }
        if (viewModel.showAssemble.get()) {
            viewModel.binfo()
        }
    }


    override fun initListener() {
        // Views outside the data binding are wired by id. RxBinding clicks combined with
        // throttleFirst drop any repeat tap made within two seconds of the first one.
        findViewById<TextView>(R.id.tv_look).setOnClickListener {
            viewModel?.numberGroup()
        }
        findViewById<ImageView>(R.id.iv_circle_back).setOnClickListener {
            finish()
        }
        binding.serviceLine.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            val bundle = Bundle()
            bundle.putSerializable("serice_tag", serviceTags)
            val intent = Intent(context, ServiceTagActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        binding.root.findViewById<TextView>(R.id.bt_notice).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            viewModel?.savereminder()
        }

        findViewById<Button>(R.id.bt_shop).setOnClickListener {
            // shopId is forced non-null here, and the store page opens with the extra argument 1.
            UMENGEvent(context!!, "Store-details", storeDetailsType = 2, store = viewModel?.shopName?.get()?:"")
            ArouterCenter.launchStoreCenter(viewModel?.shopId!!,1)
        }

        // Both steppers require a login. They only propose updateNum as currentNum minus or plus
        // one and then call for a stock check. currentNum changes later, in onStockChecked.
        // Setting check to false lets onStockChecked show the no-stock toast.
        findViewById<Button>(R.id.bt_minus).setOnClickListener {
            if(!sp().getBoolean("is_login")){
               ArouterCenter.launchLogin()
            } else {
                // The lowest count is 1. At 1, the minus button shows a toast and requests
                // nothing. For example, a currentNum of 3 gives an updateNum of 2.
                if (currentNum <= 1) {
                    toast("该商品数量不能减少了哦~")
                } else {
                    updateNum = currentNum
                    updateNum--
                    viewModel?.check = false
                    viewModel?.getcheckiventorynum()
                }
            }
        }
        findViewById<Button>(R.id.bt_plus).setOnClickListener {
            if(!sp().getBoolean("is_login")){
                ArouterCenter.launchLogin()
            } else {
                updateNum = currentNum
                updateNum += 1
                viewModel?.check = false
                viewModel?.getcheckiventorynum()
            }

        }
        findViewById<EditText>(R.id.et_count).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe{
            if(!sp().getBoolean("is_login")){
                ArouterCenter.launchLogin()
            } else {
                // The popup starts from currentNum and receives the view model's limit and
                // leastNum. UpdateNumAction handles what the popup returns.
                val pop = UpdateNumPopup(this, currentNum, viewModel?.limit, viewModel?.leastNum, 1, UpdateNumAction(this))
                pop.showPopupWindow()
            }


        }
        findViewById<TextView>(R.id.tv_price_1).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            // A tap on the price does something only when imPrice is exactly 0.0. user_type 5, or
            // transactionTypeEnum 1, goes to customer chat through linkKeFu. Otherwise an inquiry
            // is saved for this seller product.
            if(viewModel?.imPrice == 0.0) {
                if (sp().getInt("user_type", -1) ==5) {
                    linkKeFu()
                } else {
                    if (viewModel?.transactionTypeEnum == 1){
                        linkKeFu()
                    } else {
                        viewModel?.saveinquirybysellerproductid()
                    }
                }
            }
        }

        findViewById<ImageView>(R.id.iv_share).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            shareProduct()
        }

        // Both "more" links open the same assemble-list popup.
        findViewById<TextView>(R.id.tv_assemble_more).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            showAssembleInfoPopup()
        }

        findViewById<TextView>(R.id.tv_assembled_more).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            showAssembleInfoPopup()
        }
    }

    private fun linkKeFu(){
        // A logged-in user triggers viewModel.active(). The chat itself opens in handlePrivateChat
        // when targetIdEvent delivers an id.
        if (!sp().getBoolean("is_login")) {
            // When logged out, the login screen is opened and returns here.
            ArouterCenter.launchLogin()
        } else {
          viewModel?.active()
        }
    }

    private fun getRandom(num : Double) : String?{
        // Returns a random amount in [0, num), rounded half-up to two decimals, as text. Example:
        // nextFloat 0.4567 with num 10 gives about 4.567, which rounds to 4.57. The second
        // rounding repeats the first on the resulting double.
        val scaled = BigDecimal(Random().nextFloat() * num).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        val rounded = BigDecimal(scaled).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        return "$rounded"
    }


    fun onMoreClick(view: View) {

    }


    /**
     * The last touch y seen by the root layout's move handler. A value of 0 means no move has been
     * seen since the last ACTION_UP.
     */
    var ty = 0f

    /**
     * Set to 1 while the animation is in its shown state, so animal(true) and animal(false) each
     * run once per gesture.
     */
    var flag = 0

    private fun shareProduct() {
        // The share image is the first banner URL, or null when there are no images. The link
        // always points at the product page built from sellerProductId. The text depends on which
        // id is set: an assembleId other than -1 wins, then an activeId other than -1, and
        // otherwise the plain product wording is used.
        val image = if (list.isEmpty().not()) list[0] else null
        val title = (viewModel?.title?.get() ?: "").trim()
        val url = HttpConstants.API_WEB_TEST + "/h5/goods-detail?id=" + viewModel?.sellerProductId

        val name: String
        val content: String
        val assembleId = viewModel.assembleId
        if (viewModel?.assembleId != -1L) {
            // 分享拼团的链接
            name = "【" + title + "】我正在参加示例商城的拼团活动，快来和我一起低价拼团购买吧！"
            content = "我正在参加示例商城的拼团活动，快来和我一起低价拼团购买吧！"
        } else {
            val activeId = viewModel.activeId
            if (viewModel?.activeId != -1L) {
                // 分享活动链接
                name = "【" + title + "】示例商城商品正在火爆促销中，快来抢购吧！"
                content = "示例商城商品正在火爆促销中，快来抢购吧！"
            } else {
                // 分享商品详情链接
                name = "【" + title + "】我在示例商城发现了一个不错的商品，快来查看吧！"
                content = "我在示例商城发现了一个不错的商品，快来查看吧！"
            }
        }
        // 分享
        this.share(
            title,
            name,
            content,
            url,
            image
        )

    }


    override fun initVariableId(): Int {
        // Returns the BR id of the layout variable that holds the view model.
        return com.obladex.item.BR.viewModel
    }

    fun showAssembleInfoPopup() {
        // 弹出拼团信息
        assembleInfoPopup = AssembleInfoPopup(
            this@ItemDetailV4Activity,
            viewModel?.imPrice ?: 0.00,
            if (viewModel?.tax?.get() == true) 1 else 0,
            DismissAndResetAction(this),
            JoinPopupAction(this),
            BinfoLookAllAction(this)
        )
        // The popup's reqList is seeded with page 1, a page size of 20 and the same two ids as the
        // request below. The observer reads currentPage to decide whether to show the popup.
        assembleInfoPopup?.reqList?.currentPage = 1
        assembleInfoPopup?.reqList?.pageSize = 20
        assembleInfoPopup?.reqList?.productId = viewModel?.id
        assembleInfoPopup?.reqList?.spellgroupPromotionId = viewModel?.assembleId
        viewModel.binfoLookAll(ReqAssembleInfo().apply {
            isLookAll = 1
            productId = viewModel?.id
            spellgroupPromotionId = viewModel?.assembleId
        })
    }


    override fun initData() {
        // Tabs are built before any data arrives, and showItemDetail later removes tabs that have
        // nothing to show. Missing intent extras default to -1, and a missing seller position
        // becomes null. Every id is put on the view model before findSellerProductById is called.
        initFragment()
        // 初始化tabLayout
        initTabLayout()
        val local: String? = sp().getString("location")
        // With no saved location a fixed default city is used. Otherwise the saved JSON is parsed
        // as SpLocation and its cityName is used, or an empty string when cityName is null.
        if (local.isNullOrBlank()) {
            viewModel?.address = "广州"
        } else {
            val data = gson().fromJson(local, SpLocation::class.java)
            viewModel?.address = data.cityName ?: ""
        }
        val sellerProductId =  intent.getLongExtra("id", -1L)
        val positionId =  intent.getLongExtra("sellerpositions_id", -1L)
        viewModel?.buyerUserId = intent.getLongExtra("buyer_user_id", -1L)
        viewModel?.activeId = intent.getLongExtra("active_id", -1L)
        viewModel?.newType = intent.getIntExtra("new_type", -1)
        viewModel?.id =  sellerProductId
        viewModel?.positionId = if (positionId == -1L) null else positionId
        // 请求服务器数据
        viewModel?.findSellerProductById()
        viewModel?.showNew?.set(viewModel?.newType == 1)


        if (viewModel.userType != 5&&viewModel?.isTemporary != 1) {
            findViewById<ImageView>(R.id.iv_new).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_new).visibility = View.GONE
        }

    }



    private fun initFragment() {
        // Pages start in the order detail, applicable cars, after-sale, with titles at the same
        // indexes. The removal branches in showItemDetail depend on this order.
        val fragment1 = DetailFragment()
        val fragment2 = CarFragment()
        val fragment3 = AfterSaleFragment()
        fragments.add(fragment1)
        fragments.add(fragment2)
        fragments.add(fragment3)
        tabTitles = arrayListOf("图文详情", "适用车型", "售后服务")
    }



    // 初始化tabLayout
    private fun initTabLayout() {
        // Each tab gets a custom view, and its title is set on both the tab and the view because
        // updateTabTextView copies tab.text into the view. Every tab starts unselected, and the
        // tab at lastPos is then styled as selected.
        val tb: TabLayout = binding.tb
        for (tabTitle in tabTitles) {
            val tab = tb.newTab()
            // 设置tab文字
            val tabLayout: View = View.inflate(this, R.layout.item_custom_tablayout, null)
            val textView: TextView = tabLayout.findViewById(R.id.tab_title)
            tab.text = tabTitle
            textView.text = tabTitle
            textView.isSelected = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(normal)
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                textView.setTextColor(ColorUtils.getColor(R.color.fontColorThird))
            }
            tab.customView = tabLayout
            tb.addTab(tab)
        }
        val vp: ViewPager = binding.vp
        // A limit of 3 keeps up to three pages alive on each side of the current page, which
        // covers every tab here.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = 3
        vp.adapter = com.obladex.item.ui.item.MyFragmentAdapter(
            supportFragmentManager, fragments, tabTitles
        )
        updateTabTextView(findViewById<TabLayout>(R.id.tb).getTabAt(lastPos), true)
        // 点击tab切换viewpager
        findViewById<TabLayout>(R.id.tb).addOnTabSelectedListener(TabSelectedListener(this))
        // 切换viewpager时更新tab选中状态
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(TabPageChangeListener(this))


    }

    private fun initAppBar() {
        // The touch listener runs animal(true) once a single ACTION_MOVE step moves more than 30
        // px, and animal(false) when the finger lifts. The offset listener fades the toolbar in
        // over the first 60 dp of collapse.
        val coordinator_root_layout: CoordinatorLayout = findViewById(R.id.coordinator_root_layout)
        // 滑动距离超过阈值时执行动画，抬起时还原
        coordinator_root_layout.setOnTouchListener { v, ev ->
            when (ev.action) {
                MotionEvent.ACTION_UP -> {
                    LogUtils.dTag("trtr", "bbb")
                    if (flag == 1) {
                        animal(false)
                        flag = 0
                    }
                    ty = 0f
                }
                MotionEvent.ACTION_MOVE -> {
                    val y = ev.y
                    // Because ty is 0 after ACTION_UP, the first move of a gesture only records y.
                    // Example: y of 400 followed by 440 is a 40 px step, which is over 30, so
                    // animal(true) runs if flag is 0.
                    if (abs(y - ty) > 30 && ty != 0f) {
                        LogUtils.dTag("trtr", "eee")
                        if (flag == 0) {
                            animal(true)
                            flag = 1
                        }
                    }
                    ty = y
                }
            }
            // Passes the event on to the view's own onTouchEvent and returns its result.
            v.onTouchEvent(ev)
        }
        // 60 dp converted to pixels. At density 3 this is 180.
        val maxScrollDistance = Utils.dip2px(context, 60f)
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            if (verticalOffset > -maxScrollDistance) {
                binding.toolbar.background.alpha = 255 * -verticalOffset / maxScrollDistance
                binding.itemName.alpha = -verticalOffset / 255.toFloat()
                binding.ivCircleBack.alpha = 1 + verticalOffset / 255.toFloat()
                binding.ivShare.alpha = 1 + verticalOffset / 255.toFloat()
                binding.ivCircleCart.alpha = 1 + verticalOffset / 255.toFloat()
                binding.ivCircleBack2.alpha = -verticalOffset / 255.toFloat()
                binding.ivShare2.alpha = -verticalOffset / 255.toFloat()
                binding.ivCircleCart2.alpha = -verticalOffset / 255.toFloat()
            } else {
                // Past the threshold everything snaps to the collapsed look: an opaque toolbar,
                // the title and second icon set shown, and the first icon set hidden.
                binding.toolbar.background.alpha = 255
                binding.itemName.alpha = 1f
                binding.ivCircleBack.alpha =  0f
                binding.ivShare.alpha =  0f
                binding.ivCircleCart.alpha =  0f
                binding.ivCircleBack2.alpha = 1f
                binding.ivShare2.alpha = 1f
                binding.ivCircleCart2.alpha = 1f
            }
        })
    }

    private fun initBanner() {
        // The banner starts empty and is filled by setDatas in showItemDetail. A tap opens the
        // full-screen dialog at the tapped index, using the list field.
        binding.banner.run {
            setLoopTime(1500)
            setAdapter(BannerImageAdapter(ArrayList()))
            setOnBannerListener { data, position ->
                // 显示网络图片
                YImagesDialog(context, list, position).show()
            }
        }
        // 更新当前商品图片指示灯
        binding.banner.addOnPageChangeListener(BannerPageChangeListener(this))
    }

    private fun havePrice(price: Double?): Boolean {
        // Returns false for null and for zero. 0.0 and 0.00 are the same Double, so any non-zero
        // value counts as a price, including a negative one.
        return price != null && price != 0.0 && price != 0.00
    }

    override fun onStop() {
        // Reloads the product whenever the activity stops. The fragments.size >= 3 guards in
        // showItemDetail keep tab removal from running again on that reload.
        viewModel.findSellerProductById()
        super.onStop()
    }



    /**
     * Both adapters start with empty lists. This must run before anything
     * reads the lateinit adapter fields, or those reads throw
     * UninitializedPropertyAccessException.
     */
    private fun initXMarqueeView() {
        // The forming-groups adapter below gets a join action and a detail action. This
        // finished-groups adapter gets only NoOpUnitAction.
        itemDetailAssembledAdapter =
            XItemDetailAssembledAdapter(this, ArrayList(), NoOpUnitAction)
        itemDetailAssemblingAdapter =
            XItemDetailAssemblingAdapter(ArrayList(), this, JoinAssembleAction(this), BinfoAction(this))
        val marqueeView: XMarqueeView = findViewById(R.id.mv_assembled)
        marqueeView.setAdapter(itemDetailAssembledAdapter)
        val marqueeView2: XMarqueeView = findViewById(R.id.mv_assembleing)
        marqueeView2.setAdapter(itemDetailAssemblingAdapter)
    }

    private fun couponStoreInfo(coupon: StoreCouponEntity, bindingRoot: LinearLayout) {
        // Adds one coupon chip to bindingRoot. The view is inflated with no parent so the
        // LinearLayout params set here apply: wrap content with a 4 dp end margin. couponType 1, 2
        // and 3 choose the shop, product and brand labels, and any other type leaves the label
        // empty.
        val rootView =
            LayoutInflater.from(this).inflate(R.layout.item_coupon_store_layout, null)
        rootView.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also {
                it.setMarginEnd(ConvertUtils.dp2px(4f))
            }
        rootView.findViewById<TextView>(R.id.tv_ctype_1).text = when (coupon.couponType) {
            1 -> "店铺"
            2 -> "商品"
            3 -> "品牌"
            else -> ""
        }
        rootView.findViewById<TextView>(R.id.tv_cdes_1).text = coupon.conditionsDescribe ?: ""
        bindingRoot.addView(rootView)
    }

    private fun couponOverInfo(couponInfo: FullGiveInfoContent): StringBuilder {
        // Appends one run per threshold, with no separator between runs. Each run is 满, the
        // threshold and a unit (件 when discountCondition is 1, otherwise 元). Then comes either the
        // formatted discount plus 折 when discountType is 1, or 送 and the gift. Example: threshold
        // 2 with discountCondition 1, discountType 2, giftType 2 and giftNum 1 gives 满2件送1件. A
        // null threshold list returns an empty builder.
        val res = StringBuilder()
        couponInfo.threshoulds?.forEach { thou ->
            res.append("满")
            res.append(thou.threshould)
            res.append(
                when (couponInfo.discountCondition) {
                    1 -> {
                        "件"
                    }
                    else -> {
                        "元"
                    }
                }
            )
            when (couponInfo.discountType) {
                1 -> {
                    //折扣
                    res.append(thou.discount?.priceFormat())
                    res.append("折")
                }
                else -> {
                    res.append("送")
                    when (thou.giftType) {
                        2 -> {
                            //数量
                            res.append(thou.giftNum)
                            res.append("件")
                        }
                        else -> {
                            //货品
                            val gifts = mutableListOf<String>()
                            // Type 1 gifts list brand, name, brand number and OEM inside 【】,
                            // skipping blank parts and adding a space after each part, then the
                            // count. Other gifts show only the name and count. Gifts are joined
                            // with 、.
                            thou.gifts?.forEach {
                                when (it.type) {
                                    1 -> {
                                        //品牌 名称 编号 OE号
                                        gifts.add(
                                            "【${if (it.brandName.isNullOrBlank())
                                                ""
                                            else
                                                "${it.brandName} "}" +
                                                    "${if (it.name.isNullOrBlank())
                                                        ""
                                                    else
                                                        "${it.name} "}" +
                                                    "${if (it.brandSn.isNullOrBlank())
                                                        ""
                                                    else
                                                        "${it.brandSn} "}" +
                                                    "${if (it.breviaryOems.isNullOrBlank())
                                                        ""
                                                    else
                                                        "${it.breviaryOems} "}" +
                                                    "】${it.num}件"
                                        )
                                    }
                                    else -> {
                                        gifts.add("【${it.name}】${it.num}件")
                                    }
                                }
                            }
                            res.append(gifts.joinToString("、"))
                        }
                    }

                }
            }
        }
        return res
    }


    override fun initViewObservable() {
        // Every LiveData here is observed with the activity as owner. Callbacks therefore run only
        // while the activity is started and stop when it is destroyed. Most events forward to a
        // named handler further down.
        viewModel.detailLiveEvent.observe(this, Observer {
            viewModel.trackPageEvent(this, viewModel.title.get() ?: "")
            //新人优惠券
            if (!(it.newUserCoupon.isNullOrBlank() && it.newMonthOrderCoupon.isNullOrBlank())) {

                // The strip is shown when at least one coupon text is non-blank. Each label drops
                // 元 from its amount and is enabled only if its own text is non-blank. The stub
                // inflates once, and later deliveries reuse couponRegularBinding.
                binding.viewStubRegular.viewStub?.inflate()?.let { rootView ->
                    couponRegularBinding =
                        DataBindingUtil.getBinding(rootView)

                }
                couponRegularBinding?.let { binds ->
                    binds.couponFresh = "新人首单${it.newUserCoupon?.replace("元", "")}"
                }

                couponRegularBinding?.let { binds ->
                    binds.couponFirst =
                        "每月首单${it.newMonthOrderCoupon?.replace("元", "") ?: null}"
                }
                couponRegularBinding?.let { binds ->
                    binds.couponFreshAble = !it.newUserCoupon.isNullOrBlank()
                }
                couponRegularBinding?.let { binds ->
                    binds.couponFirstAble = !it.newMonthOrderCoupon.isNullOrBlank()
                }
            }
            //满赠信息
            it?.fullGiveInfo?.let { fullGiveInfo ->
                LogUtils.e("fullGiveInfo", "满赠活动 ${couponOverInfo(fullGiveInfo)}")
                // overFlag is set when isStandByOverlay is 1, and the description comes from
                // couponOverInfo. The stub inflates only on the first delivery.
                binding.viewStubCouponOver.viewStub?.inflate()?.let { rootView ->
                    couponOverBinding =
                        DataBindingUtil.getBinding(rootView)

                }
                couponOverBinding?.let { binds ->
                    binds.overFlag = fullGiveInfo.isStandByOverlay == 1
                }
                couponOverBinding?.let { binds ->
                    binds.overCouponDes = couponOverInfo(fullGiveInfo).toString()
                }
            }
        })
        //店铺优惠券
        viewModel.couponStoreLiveEvent.observe(this, Observer {
            // Only the first two store coupons become chips. Because the stub inflates once, later
            // deliveries add no chips.
            if (it.isNotEmpty()) {
                binding.viewStubStore.viewStub?.inflate()?.let { rootView ->
                    val couponLinear = rootView.findViewById<LinearLayout>(R.id.coupon_store_line)
                    couponStoreInfo(it[0], couponLinear)
                    if (it.size > 1) {
                        couponStoreInfo(it[1], couponLinear)
                    }
                }
            }
        })

        //领取优惠券弹窗
        viewModel.couponGroupEntityEvent.observe(this, Observer {
            // Every delivery opens a new coupon dialog. A missing shopId is sent as -1.
            val fragment =
                GetCouponV2DialogFragment.newInstance(
                    it,
                    viewModel?.shopId ?: -1,
                    viewModel.shopName?.get() ?: "",
                    viewModel.id,
                    viewModel.content
                )
            fragment.show(supportFragmentManager, "dialog")
        })

        viewModel.shareInfoEntityEvent.observe(this, Observer {
            // Shows the success popup with the remaining time, joined count and needed count,
            // using 0 for any that are absent. The share action receives the whole entity.
            val popup =
                OpenAssembleSuccessPopup(
                    this,
                    it.surplusTime ?: 0L,
                    "拼团信息",
                    it.sucNum ?: 0,
                    it.needPeopleSum ?: 0,
                    AssembleSharePopupAction(this, it)
                )
            popup.showPopupWindow()
        })
        viewModel.assembleInfoEntityLookALlEvent.observe(this, Observer {
            // A page-1 result opens the popup. Later pages only go to updateAdapter, so loading
            // more rows does not reopen it.
            if (assembleInfoPopup?.reqList?.currentPage == 1) {
                assembleInfoPopup?.showPopupWindow()
            }
            assembleInfoPopup?.updateAdapter(it.pageInfo?.list)
        })
        viewModel.joinAssembleEvent.observe(this, Observer { onJoinAssembleChecked(it) })
        viewModel.openAssembleEvent.observe(this, Observer { onOpenAssembleChecked(it) })
        viewModel.assembleInfoEntityEvent.observe(this, Observer { onAssembleInfo(it) })
        viewModel.saveReminderEvent.observe(this, Observer { onSaveReminder(it) })
        viewModel.targetIdEvent.observe(this, Observer { onTargetId(it) })
        viewModel.itemDetailEvent.observe(this, Observer { showItemDetail(it) })
        viewModel.countEvent.observe(this, Observer { onCartCount(it) })
        viewModel.updateNumEvent.observe(this, Observer { onStockChecked(it) })
        viewModel.updateNumEvent2.observe(this, Observer { onAssembleStock(it) })
        viewModel.buyEvent.observe(this, Observer { onBuy(it) })
        viewModel.arrivalEvent.observe(this, Observer { onArrivalSet(it) })
        viewModel.applyEvent.observe(this, Observer { onApplySubmitted(it) })
        viewModel.submitEvent.observe(this, Observer { onSettleChecked(it) })
        viewModel.couponListEvent.observe(this, Observer { onCouponList(it) })

    }


    /**
     * Passed as the time in the info for the join popup.
     */
    var time: Long = 0

    /**
     * 模式 跳转到创建拼团
     */
    private fun openProductionStart(openAssembleInfo: OpenAssembleInfoEntity) {
        // assembleType 0 marks opening a new group. onAssembleStock uses it to route stock to
        // openAssemblePopup, and onSettleChecked uses it to leave handleId out.
        viewModel?.aloneBuy = 0
        viewModel?.assembleType = 0
        // A returned code means the assemble can't go on; each code gets its own notice
        when (openAssembleInfo.code) {
            900060 -> {
                AssemblePopup(this, AssembleType.CONFIRM, listener = NoOpAssembleTypeAction).showPopupWindow()
            }

            900010 -> {
                //查看原价商品
                AssemblePopup(this, AssembleType.END, listener = AssembleResetAction(this)).showPopupWindow()
            }

            900020 -> {
                //去拼单
                AssemblePopup(this, AssembleType.OVER, listener = ShowAssembleInfoAction(this)).showPopupWindow()
            }

            // The two pay codes differ only in the code passed to the popup and in the listener
            // object.
            900040 -> {
                AssemblePopup(this, AssembleType.PAY, 900040, listener = OrderListLauncher).showPopupWindow()
            }

            900041 -> {
                AssemblePopup(this, AssembleType.PAY, 900041, listener = OrderListLauncherSecondary).showPopupWindow()
            }

            900050 -> {
                //去看结果：拼团信息
                AssemblePopup(this, AssembleType.OPEN, listener = SendShareInfoAction(this, openAssembleInfo)).showPopupWindow()
            }

            900051 -> {
                //邀请好友：拼团信息
                AssemblePopup(this, AssembleType.OTHER, listener = AssembleInfoRequestAction(this, openAssembleInfo)).showPopupWindow()
            }

            // A null code means the check raised nothing, so the flow goes on.
            null -> {
                // Type 0 lets the buyer choose in a popup first; any other type settles right away
                if (openAssembleInfo.type != 0) {
                    // Buying from one's own store is refused when the saved store name equals this
                    // product's shop name.
                    if (sp().getString("store_name") == viewModel?.shopName?.get()) {
                        toast("不能购买自己店铺的商品哦~")
                        return
                    }
                    // A direct settle for an opened group uses sellerPositionsId2 and
                    // buyAssembleNum, and uses assembleId both in the good and as handleId. For
                    // type 5, onSettleChecked builds the order with the same position and count.
                    viewModel?.reqLoadOrder?.goodsIdNum = arrayListOf(
                        GoodsIdNum(
                            viewModel?.sellerPositionsId2,
                            viewModel?.sellerProductId,
                            null,
                            viewModel?.sellerProductId,
                            viewModel?.buyAssembleNum,
                            viewModel?.assembleId
                        )
                    )
                    viewModel?.reqLoadOrder?.transactionType = viewModel?.transactionTypeEnum
                    viewModel?.reqLoadOrder?.source = 5
                    viewModel?.reqLoadOrder?.handleId = viewModel?.assembleId.toString()
                    viewModel?.settlecheck()
                } else {
                    // The tax flag becomes 1 or 0, and a null tax field counts as 0. The popup is
                    // stored in openAssemblePopup before it shows, so stock and settle results can
                    // reach it.
                    var viewModelTaxTemp = false
                    viewModel?.tax?.let {
                        viewModelTaxTemp = it.get()
                    }
                    var taxTemp = 0
                    if (viewModelTaxTemp) {
                        taxTemp = 1
                    }
                    OpenAssemblePopup(
                        this, OpenAssembleInfo(
                            isTax = taxTemp,//0否1是
                            price = viewModel?.imPrice,
                            needPeopleSum = viewModel?.needPeopleSum,
                            originalPrice = 0.00,
                            assembleInfo = viewModel?.assembleInfo?.get(),
                            leastNum = viewModel?.minBuyNum,
                            limit = viewModel?.maxBuyNum,
                            openAssembleInfoEntity = openAssembleInfo
                        ), position, SetBuyAssembleNumAction(this), SetSellerPositionAction(this)).also { openAssemblePopup = it }.showPopupWindow()
                }
            }
        }
    }

    /**
     * 模式 跳转到参与拼团
     */
    private fun joinProductionStart(openAssembleInfo: OpenAssembleInfoEntity) {
        viewModel?.aloneBuy = 0
        // assembleType 1 marks joining an existing group. Only in this case, with type 5, does
        // onSettleChecked pass handleId to the order.
        viewModel?.assembleType = 1
        // A returned code means the assemble can't go on; each code gets its own notice
        when (openAssembleInfo.code) {
            900060 -> {
                AssemblePopup(this, AssembleType.CONFIRM, listener = NoOpAssembleTypeAction).showPopupWindow()
            }

            900010 -> {
                //查看原价商品
                AssemblePopup(this, AssembleType.END, listener = AssembleResetFromSevenAction(this)).showPopupWindow()
            }

            900020 -> {
                //去拼单
                AssemblePopup(this, AssembleType.OVER, listener = ShowAssembleInfoFromSevenAction(this)).showPopupWindow()
            }

            900040 -> {
                AssemblePopup(this, AssembleType.PAY, 900040, listener = LaunchOrderListAction).showPopupWindow()
            }

            900041 -> {
                AssemblePopup(this, AssembleType.PAY, 900041, listener = OrderListLauncherFromSeven).showPopupWindow()
            }

            900050 -> {
                //去看结果：拼团信息
                AssemblePopup(this, AssembleType.OPEN, listener = SendShareInfoRetryAction(this, openAssembleInfo)).showPopupWindow()
            }

            900051 -> {
                //邀请好友：拼团信息
                AssemblePopup(this, AssembleType.OTHER, listener = AssembleInfoShareAction(this, openAssembleInfo)).showPopupWindow()
            }

            null -> {
                // Type 0 lets the buyer choose in a popup first; any other type settles right away
                if (openAssembleInfo.type != 0) {
                    if (sp().getString("store_name") == viewModel?.shopName?.get()) {
                        toast("不能购买自己店铺的商品哦~")
                        return
                    }
                    viewModel?.reqLoadOrder?.goodsIdNum = arrayListOf(
                        GoodsIdNum(
                            viewModel?.sellerPositionsId2,
                            viewModel?.sellerProductId,
                            null,
                            viewModel?.sellerProductId,
                            viewModel?.buyAssembleNum,
                            viewModel?.assembleId
                        )
                    )
                    viewModel?.reqLoadOrder?.transactionType = viewModel?.transactionTypeEnum
                    viewModel?.reqLoadOrder?.source = 5
                    // Joining settles against handleId rather than against assembleId.
                    viewModel?.reqLoadOrder?.handleId =
                        viewModel?.handleId.toString()//拼团详情带过来的【活动id】
                    viewModel?.settlecheck()
                } else {
                    JoinAssemblePopup(
                        this, OpenAssembleInfo(
                            isTax = if (viewModel?.tax?.get() == true) 1 else 0,//0否1是
                            price = viewModel?.imPrice,
                            time = time,
                            originalPrice = 0.0,
                            assembleInfo = viewModel?.assembleInfo?.get(),
                            leastNum = viewModel?.minBuyNum,
                            limit = viewModel?.maxBuyNum,
                            needPeopleSum = viewModel?.needPeopleSum,
                            openAssembleInfoEntity = openAssembleInfo
                        ), position, JoinAssembleAction(this),
                        {
                            // This lambda closes the join popup through the field that also
                            // assigns before the popup is shown.
                            joinAssemblePopup?.dismiss()
                        },
                        CheckInventory2Action(this)).also { joinAssemblePopup = it }.showPopupWindow()
                }
            }
        }
    }


    /**
     * 处理开团信息
     */
    private fun ItemDetailV4Activity.handleAssembleInfo(it: AssembleInfoEntity?) {
        // A null entity does nothing. Status 1 shows the no-group state, 2 shows groups forming
        // and 3 shows finished groups. Other statuses keep the old flags but still reset the
        // margin. A marquee shows at most two rows: with three or more items it flips and the
        // "more" link appears, and with one or two it stays still.
        if (null != it) {
            when (it.status) {
                1 -> {
                    viewModel?.showNoAssemble?.set(true)
                    viewModel?.showAssembled?.set(false)
                    viewModel?.showAssembling?.set(false)
                }
                2 -> {
                    viewModel?.showNoAssemble?.set(false)
                    viewModel?.showAssembled?.set(false)
                    viewModel?.showAssembling?.set(true)
                    itemDetailAssemblingAdapter.setData(it.pageInfo?.list)
                    if (it.pageInfo?.list != null && it.pageInfo?.list!!.isNotEmpty()) {
                        if (it.pageInfo?.list?.size!! == 1) {
                            findViewById<XMarqueeView>(R.id.mv_assembleing).itemCount = 1
                            findViewById<XMarqueeView>(R.id.mv_assembleing).setFlippingLessCount(false)
                            findViewById<TextView>(R.id.tv_assemble_more).visibility = View.GONE
                        } else if (it.pageInfo?.list?.size!! == 2) {
                            findViewById<XMarqueeView>(R.id.mv_assembleing).itemCount = 2
                            findViewById<XMarqueeView>(R.id.mv_assembleing).setFlippingLessCount(false)
                            findViewById<TextView>(R.id.tv_assemble_more).visibility = View.GONE
                        } else {
                            findViewById<XMarqueeView>(R.id.mv_assembleing).itemCount = 2
                            findViewById<XMarqueeView>(R.id.mv_assembleing).setFlippingLessCount(true)
                            findViewById<TextView>(R.id.tv_assemble_more).visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<XMarqueeView>(R.id.mv_assembleing).setFlippingLessCount(false)
                        findViewById<TextView>(R.id.tv_assemble_more).visibility = View.GONE
                    }
                    itemDetailAssemblingAdapter.notifyDataChanged()
                    // ingSum is the number shown in the forming-groups title.
                    findViewById<TextView>(R.id.tv_assembleing).text = "${it.ingSum}人在拼单，可直接参与"
                }
                3 -> {
                    viewModel?.showNoAssemble?.set(false)
                    viewModel?.showAssembled?.set(true)
                    viewModel?.showAssembling?.set(false)
                    itemDetailAssembledAdapter.setData(it.pageInfo?.list)
                    if (it.pageInfo?.list != null && it.pageInfo?.list!!.isNotEmpty()) {
                        if (it.pageInfo?.list?.size!! == 1) {
                            findViewById<XMarqueeView>(R.id.mv_assembled).setSingleLine(true)
                            findViewById<XMarqueeView>(R.id.mv_assembled).setFlippingLessCount(false)
                            findViewById<TextView>(R.id.tv_assembled_more).visibility = View.GONE
                        } else if (it.pageInfo?.list?.size!! == 2) {
                            findViewById<XMarqueeView>(R.id.mv_assembled).setSingleLine(false)
                            findViewById<XMarqueeView>(R.id.mv_assembled).itemCount = 2
                            findViewById<XMarqueeView>(R.id.mv_assembled).setFlippingLessCount(false)
                            findViewById<TextView>(R.id.tv_assembled_more).visibility = View.GONE
                        } else {
                            findViewById<XMarqueeView>(R.id.mv_assembled).setSingleLine(false)
                            findViewById<XMarqueeView>(R.id.mv_assembled).itemCount = 2
                            findViewById<XMarqueeView>(R.id.mv_assembled).setFlippingLessCount(true)
                            findViewById<TextView>(R.id.tv_assembled_more).visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<XMarqueeView>(R.id.mv_assembled).setFlippingLessCount(false)
                        findViewById<TextView>(R.id.tv_assembled_more).visibility = View.GONE
                    }
                    itemDetailAssembledAdapter.notifyDataChanged()
                }
            }
            // Leaves a 12 dp gap above the section when a group list is shown, and no gap in the
            // no-group state.
            val assembleParams: LinearLayoutCompat.LayoutParams = binding.rlAssemble.layoutParams as LinearLayoutCompat.LayoutParams
            assembleParams.topMargin = (if (viewModel?.showNoAssemble?.get()!!) {
                resources.getDimension(R.dimen.dp0)
            } else {
                resources.getDimension(R.dimen.dp12)
            }).toInt()
            binding.rlAssemble.layoutParams = assembleParams
        }
    }

    /**
     * 切换通知显示状态
     */
    private fun ItemDetailV4Activity.handleDisNotice(it: Boolean) {
        // true means a reminder is saved, so the reminded state shows and the remind button hides.
        // false is the reverse.
        if (it) {
            viewModel?.showDisNotice?.set(false)
            viewModel?.showDisNoticed?.set(true)
        } else {
            viewModel?.showDisNotice?.set(true)
            viewModel?.showDisNoticed?.set(false)
        }
    }

    /**
     * 处理私聊
     */
    private fun ItemDetailV4Activity.handlePrivateChat(it: Long?) {
        // Opens a private chat whose target is the id converted to text.
        RongIM.getInstance().startPrivateChat(context, it.toString(), null)
    }



    /**
     * Lays out a loaded product. The event is cleared at the end, and a null entity returns at
     * once, so the null delivery caused by that clearing is ignored. This also runs again after
     * every onStop reload, which is why tab removal is guarded by size and stubs inflate only
     * once.
     */
    private fun showItemDetail(entity: ItemDetailEntity?) {
        if (entity == null) return
        // The title joins brand, name, brand number and OEMs, skipping blank parts and adding two
        // spaces after each part.
        var name = ""

        if (!entity.brandName.isNullOrBlank()) {
            name += (entity.brandName + "  ")
        }
        if (!entity.name.isNullOrBlank()) {
            name += (entity.name + "  ")
        }
        if (!entity.brandSn.isNullOrBlank()) {
            name += (entity.brandSn + "  ")
        }
        if (!entity.oems.isNullOrBlank()) {
            name += (entity.oems + "  ")
        }
        // When isProprietary is 1, the flag_zy text goes before the name and is drawn as a colored
        // badge by an IconTextSpan covering exactly its characters, 0 to zy.length.
        if (entity.isProprietary != 1) {
            binding.itemTitle.text = name
        } else {
            val zy = context.getString(R.string.flag_zy)
            val str = zy + name
            val ssb = SpannableString(str)
            val stringSpan = IconTextSpan(
                context,
                zy,
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.colorPrimaryDark)
            )
            stringSpan.setTextSize(ConvertUtils.sp2px(10f).toFloat())
            stringSpan.setBgHeight(ConvertUtils.dp2px(16f).toFloat())
            stringSpan.setTextColor(ContextCompat.getColor(context, R.color.cl_white))
            ssb.setSpan(stringSpan, 0, zy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.itemTitle.text = ssb
        }

        val haveShowPrice = havePrice(entity.price)


        // Every load resets the quantity to 1.
        currentNum = 1
        viewModel.num.set(1)
        // The promotion shows unless activeStatus is 1 on a product that is not new-user. New-user
        // products always show it.
        viewModel.showPromotion.set(!(viewModel.newType != 1 && entity.activeStatus == 1))
        binding.haveOriginalPrice = havePrice(entity.originalPrice)
        LogUtils.e("haveOriginalPrice", "haveOriginalPrice = " + (binding.haveOriginalPrice == true))
        // The no-price placeholder shows only when there is no price and prices are not hidden.
        if (haveShowPrice || binding.hiddenPrice == true) {
            binding.itemPriceEmpty.visibility = View.GONE
        } else {
            binding.itemPriceEmpty.visibility = View.VISIBLE
        }
        // activeStatus 1 with no price switches to the inquiry bar.
        if (entity.activeStatus == 1 && !haveShowPrice) {
            initInquiry()
        }
        if (entity.activeStatus == null && entity.assembleId != null) {
            viewModel.showLimit.set(false)
        }
        // Status 1 hides the time, reminder, limit and start widgets. Status 2 is an upcoming sale
        // with a start time and a reminder toggle. Status 3 is a running sale with limits and a
        // progress bar. Any other value changes none of these widgets.
        when (entity.activeStatus) {
            1 -> {
                viewModel?.showStartTime?.set(false)
                viewModel?.showEndTime?.set(false)
                viewModel?.showDisNotice?.set(false)
                viewModel?.showDisNoticed?.set(false)
                viewModel?.showLimit?.set(false)
                viewModel?.showStart?.set(false)
                viewModel?.showStarting?.set(false)
            }
            2 -> {
                viewModel?.showStart?.set(true)
                viewModel?.showStarting?.set(false)
                "${
                    TimeUtils.millis2String(
                        entity.startTime ?: 0L,
                        "MM月dd日 HH:mm"
                    )
                }开始".also {
                    // The start time is formatted as month, day, hour and minute. A null startTime
                    // formats 0 millis.
                    viewModel?.noticeTime?.set(
                        it
                    )
                }
                // 是否己提醒
                if (entity.isReminder != 1) {
                    viewModel?.showDisNoticed?.set(false)
                    viewModel?.showDisNotice?.set(true)
                } else {
                    viewModel?.showDisNoticed?.set(true)
                    viewModel?.showDisNotice?.set(false)
                }
                viewModel?.showStartTime?.set(true)
                viewModel?.showEndTime?.set(false)
                viewModel?.showLimit?.set(false)
            }
            3 -> {
                var limitStr = ""
                viewModel?.showStart?.set(false)
                viewModel?.showStarting?.set(true)
                viewModel?.showDisNotice?.set(false)
                viewModel?.showDisNoticed?.set(false)

                // Example: leastNum 2 and limit 5 give "2件起购 限购5件 " and turn showLimit on. A
                // leastNum of 1 or less, or a limit of 0, adds nothing for its part.
                if (entity.leastNum != null && entity.leastNum!! > 1) {
                    limitStr += entity.leastNum.toString() + "件起购 "
                    viewModel?.showLimit?.set(true)
                }
                if (entity.limit != null && entity.limit != 0) {
                    limitStr += "限购" + entity.limit + "件 "
                    viewModel?.showLimit?.set(true)
                }
                findViewById<TextView>(R.id.limit_min).text = limitStr
                // purchasedRate is a percentage, while the bar takes a fraction. Example: 45.0
                // becomes 0.45 and the text reads 45%. From 90 up to just under 100 the text reads
                // nearly sold out, and at 100 and above it reads sold out.
                var purchasedRate = BigDecimal(entity.purchasedRate ?: 0.0)
                    .divide(BigDecimal(100.0)).toDouble()


                binding.root.findViewById<SaleProgressBarView>(R.id.spv).setProgress(purchasedRate)
                val tvProgress = binding.root.findViewById<TextView>(R.id.tv_progress)
                if ((entity.purchasedRate ?: 0.0) < 90) {
                    tvProgress.text = "已抢：${entity.purchasedRate?.toInt()}%"
                } else if ((entity.purchasedRate ?: 0.0) < 100) {
                    tvProgress.text = "即将售罄"
                } else {
                    tvProgress.text = "已售罄"
                }
            }
        }
        // 车型
        val carList: ArrayList<Car> = ArrayList()
        // A null carList counts as empty.
        entity.carList?.let { carList.addAll(it) }

        // 服务
        var aftersale = ""
        // After-sale text is HTML with bold headings, merchant section first and then platform
        // section. If neither is present, a fixed no-service message is used.
        if (!entity.aftersaleExplain.isNullOrBlank()) {
            aftersale += "<b>商家售后服务</b>" + entity.aftersaleExplain
        }
        if (!entity.platformAftersaleExplain.isNullOrBlank()) {
            aftersale += "<b>平台售后服务</b>" + entity.platformAftersaleExplain
        }
        if (aftersale.isBlank()) {
            aftersale = "暂无售后服务哦~"
        }

        // 检测删除 详情  车型 服务
        if (entity.detail.isNullOrEmpty() && carList.size != 0) {
            // No detail but some cars: the detail page is dropped, leaving cars at index 0 and
            // after-sale at index 1.
            if (fragments.size >= 3) {
                fragments.removeAt(0)
                tabTitles.removeAt(0)
                binding.tb.removeTabAt(0)
                (binding.vp.adapter as MyFragmentAdapter).notifyDataSetChanged()
                (fragments[0] as? CarFragment)?.setData(carList)
                (fragments[1] as? AfterSaleFragment)?.setData(aftersale)
            }
        }
        // 检测删除 车型 服务
        LogUtils.e(
            "fragmentData",
            "empty two ${carList.size} " + (entity.detail.isNullOrEmpty() && carList.size == 0),
            "fragment = " + fragments.size
        )
        // No detail and no cars: index 0 is dropped twice, leaving only after-sale at index 0.
        // With one tab left, the TabLayout wraps its content and its container gets an 8 px start
        // margin.
        if (entity.detail.isNullOrEmpty() && carList.size == 0) {
            if (fragments.size >= 3) {
                LogUtils.e("fragmentData", "empty two")
                fragments.removeAt(0)
                tabTitles.removeAt(0)
                binding.tb.removeTabAt(0)
                (binding.vp.adapter as MyFragmentAdapter).notifyDataSetChanged()
                fragments.removeAt(0)
                tabTitles.removeAt(0)
                binding.tb.removeTabAt(0)
                (binding.vp.adapter as MyFragmentAdapter).notifyDataSetChanged()
                (fragments[0] as? AfterSaleFragment)?.setData(aftersale)
                binding.tb.layoutParams = binding.tb.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.tbRootLine.layoutParams =
                    (binding.tbRootLine.layoutParams as LinearLayout.LayoutParams).apply {
                        marginStart = 8
                    }
            }
        }

        // Detail but no cars: the car page at index 1 is dropped, leaving detail and after-sale.
        if (!entity.detail.isNullOrEmpty() && carList.size == 0 && fragments.size >= 3) {
            LogUtils.e("fragmentData", "详情不为空 && 试用车型为空: 隐藏使用车辆")
            fragments.removeAt(1)
            tabTitles.removeAt(1)
            binding.tb.removeTabAt(1)
            (binding.vp.adapter as MyFragmentAdapter).notifyDataSetChanged()
            (fragments[0] as? DetailFragment)?.setData(
                this,
                entity.detail ?: ""
            )
            (fragments[1] as? AfterSaleFragment)?.setData(
                this,
                aftersale
            )
        }
        // Detail and cars both present: all three pages stay, and each gets its data.
        if (!entity.detail.isNullOrEmpty() && carList.size != 0 && fragments.size >= 3) {
            LogUtils.e("fragmentData", "显示全部")
            (fragments[0] as? DetailFragment)?.setData(this, entity.detail ?: "")
            (fragments[1] as? CarFragment)?.setData(carList)
            (fragments[2] as? AfterSaleFragment)?.setData(
                this,
                aftersale
            )
        }

        // Service tag names are joined with · into the service line and copied for
        // ServiceTagActivity. An empty list keeps the earlier tags.
        if (!entity.serviceTagStoreList.isNullOrEmpty()) {
            serviceTags.clear()
            val name = entity.serviceTagStoreList!!.map { it.name }.joinToString(" · ")
            binding.llImg.text = name

            entity.serviceTagStoreList!!.forEach {
                serviceTags.add(ServiceTag(it.name, it.image, it.description, it.months, null, it.appImage))
            }
        }
        // productTypeEnum 2 shows custom specifications under a spec label instead of OEMs, or --
        // when they are blank.
        if(entity.productTypeEnum ==2){

            findViewById<TextView>(R.id.iv_more_oem).visibility = View.GONE
            binding.tvOemT.text = "规    格："
            var specifications = "--"
            if(!entity.customSpecifications.isNullOrBlank()){
                specifications = entity.customSpecifications!!
            }
            findViewById<TextView>(R.id.tv_oem).text = specifications
        } else {
            // The OEM line is the product's oems alone, or oems followed by the replacement OEMs
            // joined with 、, or -- when there is nothing. Example: oems A1 with replacements B2
            // and C3 gives A1、B2、C3.
            if (entity.replaceOemsList.isNullOrEmpty()) {
                findViewById<TextView>(R.id.iv_more_oem).visibility = View.GONE


                binding.tvOem.text = entity.oems?.takeIf { !it.isNullOrBlank() } ?: "--"
            } else {

                viewModel.oemList.addAll(entity.replaceOemsList!!)

                viewModel.oemList.clear()
                viewModel.oemList.addAll(entity.replaceOemsList!!)
                var replace: String? = entity.replaceOemsList?.joinToString("、")
                if (!entity.oems.isNullOrEmpty()) replace = "${entity.oems}、$replace"
                binding.tvOem.text = replace?.takeIf { !it.isNullOrBlank() } ?: "--"
            }

            // foldOemIfMultiline is posted so it runs after tvOem has taken its new text.
            binding.tvOem.post {
                foldOemIfMultiline()
            }
        }

        // The promotion and group price blocks show only when the product has a price.
        binding.root.findViewById<ConstraintLayout>(R.id.item_promote_price_layout).visibility = if(haveShowPrice)View.VISIBLE else View.GONE
        binding.root.findViewById<ConstraintLayout>(R.id.item_group_price_layout).visibility = if(haveShowPrice)View.VISIBLE else View.GONE
        // With no price, the main price reads "¥ ？" and tax is switched off. During an upcoming
        // sale, the four other price blocks read 暂未定价.
        if(!haveShowPrice){
            binding.tvPrice1.text = "¥"
            binding.tvPrice2.text = "？"
            viewModel?.tax?.set(false)
            if(entity.activeStatus == 2){
                binding.root.findViewById<TextView>(R.id.tv_price_s_1).text = "暂未定价"
                binding.root.findViewById<TextView>(R.id.tv_price_si_1).text = "暂未定价"
                binding.root.findViewById<TextView>(R.id.tv_price_a_1).text = "暂未定价"
                binding.root.findViewById<TextView>(R.id.tv_price_new_1).text = "暂未定价"
            }
        } else {
            // viewModel.price keeps the formatted price for order data. The text is split at the
            // dot into whole and fraction parts. If priceFormat returns 12.50, the views get ¥, 12
            // and .50. With no dot, the fraction view keeps its old text.
            viewModel.price = PriceUtils.priceFormat(String.format("%.2f", entity.price))
            val split = viewModel.price.split(".")
            findViewById<TextView>(R.id.tv_price_1).text = "¥"
            findViewById<TextView>(R.id.tv_price_2).text = split[0]
            if (split.size > 1) {
                findViewById<TextView>(R.id.tv_price_3).text = ".${split[1]}"
            }
            // 促销
            PriceUtils.priceFormat(String.format("%.2f", entity.price)).let {
                // The promotion block uses the sale price. With no dot, the whole part is shown
                // only when it is not 0.
                val split = it.split(".")
                binding.root.findViewById<TextView>(R.id.tv_price_s_1).text = "¥"
                if (split.size > 1) {
                    binding.root.findViewById<TextView>(R.id.tv_price_s_2).text = split[0]
                    binding.root.findViewById<TextView>(R.id.tv_price_s_3).text = ".${split[1]}"
                } else if (split[0] != "0")
                    binding.root.findViewById<TextView>(R.id.tv_price_s_2).text = split[0]
            }

            // 团购
            binding.root.findViewById<TextView>(R.id.tv_origin_price_s_1).text = PriceUtils.priceFormat(String.format("%.2f", entity.originalPrice))
			// The group-buy block and the assemble block below use originalPrice rather than
			// price.
			PriceUtils.priceFormat(String.format("%.2f", entity.originalPrice)).let {
				val split = it.split(".")
				binding.root.findViewById<TextView>(R.id.tv_price_si_1).text = "¥"
				if (split.size > 1) {
					binding.root.findViewById<TextView>(R.id.tv_price_si_2).text = split[0]
					binding.root.findViewById<TextView>(R.id.tv_price_si_3).text = ".${split[1]}"
				} else if (split[0] != "0") {
					binding.root.findViewById<TextView>(R.id.tv_price_si_2).text = split[0]
				}
			}
			binding.root.findViewById<TextView>(R.id.item_activity_price).text = PriceUtils.priceFormat(String.format("%.2f", entity.price))

			// Without an original price, the promotion block loses its start margin.
			if (binding.haveOriginalPrice == false) {
				val promotePriceLayout = binding.root.findViewById<ConstraintLayout>(R.id.item_promote_price_layout)
				//原价没有，去掉promote的margin
				val layoutParams = promotePriceLayout.layoutParams as ConstraintLayout.LayoutParams
				layoutParams.marginStart = 0
				promotePriceLayout.layoutParams = layoutParams
			}

			// 拼团
			PriceUtils.priceFormat(String.format("%.2f", entity.originalPrice)).let {
				val split = it.split(".")
				binding.root.findViewById<TextView>(R.id.tv_price_a_1).text = "¥"
				if (split.size > 1) {
					binding.root.findViewById<TextView>(R.id.tv_price_a_2).text = split[0]
					binding.root.findViewById<TextView>(R.id.tv_price_a_3).text = ".${split[1]}"
				} else if (split[0] != "0") {
					binding.root.findViewById<TextView>(R.id.tv_price_a_2).text = split[0]
				}
			}
			// 新人
			binding.root.findViewById<TextView>(R.id.tv_price_new_1).text = "¥"
            // The new-user block uses split from the main price. The promotion split lives inside
            // let and is out of scope here.
            binding.root.findViewById<TextView>(R.id.tv_price_new_2).text = split[0]
            if (split.size > 1) {
                binding.root.findViewById<TextView>(R.id.tv_price_new_3).text = ".${split[1]}"
            }
        }
        // The struck-through original price appears only when it exists and differs from the sale
        // price.
        if (havePrice(entity.originalPrice) && entity.price != entity.originalPrice) {
            SpanUtils.with(findViewById<TextView?>(R.id.tv_origin_price))
                .append(String.format("¥%.2f", entity.originalPrice))
                .setStrikethrough()
                .create()
        }
        binding.root.findViewById<TextView>(R.id.tv_origin_price_a_1).text = PriceUtils.priceFormat(String.format("%.2f", entity.price))
        // A missing positionsList counts as empty. A single position shows no "more" arrow, and
        // anything else shows the arrow.
        val positionsList = entity.positionsList ?: emptyList<Positions>()
        if (positionsList.size == 1) {
            findViewById<TextView>(R.id.tv_position)
                .setCompoundDrawables(null, null, null, null)
        } else {
            // setCompoundDrawables uses a drawable's bounds as they are, so the bounds are set
            // here to the drawable's minimum size.
            val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_gengduo_list_24_nor)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.tv_position).setCompoundDrawables(null, null, drawable, null)
        }
        // The first position becomes the current one, and its id is forced non-null. When it is
        // out of stock, the arrival bar is shown unless this is a new-user product.
        if (!entity.positionsList.isNullOrEmpty()) {
            viewModel?.positionList?.clear()
            viewModel?.positionList?.addAll(entity.positionsList!!)
            viewModel?.sellerPositionsId = entity.positionsList!![0].id!!
            position = entity.positionsList!![0]
            if (position?.isStock == 1) {
                findViewById<TextView>(R.id.tv_position).text = position?.name + "有货"
            } else {
                findViewById<TextView>(R.id.tv_position).text = position?.name + "无货"
                if (viewModel?.newType != 1) {
                    setArriveStatus(position?.isArrival ?: 0)
                }
            }
        }
        if (!entity.sellerProductImgs.isNullOrEmpty()) {
            // Image paths get the image host prepended to form full URLs. The list is refilled in
            // place, so the image dialog and sharing keep the same list object.
            val imageUrls: List<String> = entity.sellerProductImgs!!.map { (url) -> "http://oss.example" + url }
            this.list.clear()
            this.list.addAll(imageUrls)
            binding.banner.setDatas(this.list)
        } else {
            binding.banner.setDatas(ArrayList<String>())
        }
        // The counter starts at 1/N and is hidden when there are no images.
        binding.picturePosition.text =
            String.format("%d/%d", 1, (entity.sellerProductImgs ?: ArrayList()).size)
        binding.picturePosition.visibility =
            if (entity.sellerProductImgs.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Any assembleId other than -1 switches to the group-buy bar, inflated once, with prices
        // formatted as ¥ and two decimals. originalPriceMiss hides the original price unless
        // haveOriginalPrice is 1. This runs after the position check, so it replaces any arrival
        // bar chosen above.
        if (viewModel?.assembleId != -1L) {
            binding.stubNavigationGroupBuy.viewStub?.let {
                navGroupBinding =
                    DataBindingUtil.getBinding<ItemDetailBottomNavigationGroupBinding>(it.inflate())
            }
            navGroupBinding?.hiddenPrice = binding.hiddenPrice
            navGroupBinding?.originalPrice = PriceUtils.priceFormat(String.format("¥%.2f", entity.originalPrice))
            navGroupBinding?.groupPrice = PriceUtils.priceFormat(String.format("¥%.2f", entity.price))
            navGroupBinding?.originalPriceMiss = viewModel.haveOriginalPrice != 1
            navGroupBinding?.itemServerGroup?.setOnClickListener(this)
            navGroupBinding?.itemShopGroup?.setOnClickListener(this)
            navGroupBinding?.itemBuyAlone?.setOnClickListener(this)
            navGroupBinding?.itemBuySend?.setOnClickListener(this)
            navGroupBinding?.itemBuySendAlone?.setOnClickListener(this)
            navInquiryBinding?.root?.visibility = View.GONE
            navBinding?.root?.visibility = View.GONE
            navArrvieBinding?.root?.visibility = View.GONE
            navGroupBinding?.root?.visibility = View.VISIBLE
        }
        //新人补充
        if(viewModel?.newType ==1) {
            // For new-user products, extLimit caps the quantity in onStockChecked, and this limit
            // text replaces whatever the sale branch wrote.
            viewModel?.extLimit = entity.newExclusiveMaxNum ?: 0
            findViewById<TextView>(R.id.limit_min).text = "限购"+entity.newExclusiveMaxNum+"件"
            viewModel?.showLimit?.set(true)
            showNewType()

        }

        // 处理完了置空
        viewModel.itemDetailEvent.value = null
    }




    //切换到到货提醒导航栏，首次使用时动态inflate
    private fun setArriveStatus(arriveState: Int) {
        // On first use the arrival bar is inflated and its buttons wired. Later calls only switch
        // bars and restyle the button.
        if (navArrvieBinding == null) {
            navArrvieBinding = binding.stubNavigationArrive.viewStub?.inflate()?.let {
                DataBindingUtil.getBinding(
                    it
                )
            }
            navArrvieBinding?.itemServerArrive?.setOnClickListener(this)
            navArrvieBinding?.itemShopArrive?.setOnClickListener(this)
            navArrvieBinding?.itemArrive?.setOnClickListener(this)
        }
        LogUtils.e("setArriveStatus", "setArriveStatus")
        navInquiryBinding?.root?.visibility = View.GONE
        navBinding?.root?.visibility = View.GONE
        navArrvieBinding?.root?.visibility = View.VISIBLE
        navGroupBinding?.root?.visibility = View.GONE

        // 0 shows a tappable reminder button. 1 shows it greyed and not clickable, as already set.
        // Any other value leaves the button's look unchanged.
        if (arriveState == 0) {
            navArrvieBinding?.itemArrive?.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.item_promoting_bg
                )
            )
            navArrvieBinding?.itemArrive?.text = "到货提醒"
            navArrvieBinding?.itemArrive?.isClickable = true
        }
        if (arriveState == 1) {
            navArrvieBinding?.itemArrive?.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.fontColorDisable
                )
            )
            navArrvieBinding?.itemArrive?.text = "已设置到货提醒"
            navArrvieBinding?.itemArrive?.isClickable = false
        }

    }

    private fun initInquiry() {
        // Only the first call inflates the stub. Later calls set the permission flag and the
        // listeners again on the same binding and show the bar.
        binding.stubNavigationInquiry.viewStub?.let {
            navInquiryBinding = DataBindingUtil.getBinding(
                it.inflate()
            )
        }
        navInquiryBinding?.dismissInquiryPermission = ApplyStatusDialogUtil().dismissInquiryPermission()

        navInquiryBinding?.itemServerInquiry?.setOnClickListener(this)
        navInquiryBinding?.itemShopInquiry?.setOnClickListener(this)
        navInquiryBinding?.itemInquiry?.setOnClickListener(this)

        //初始化时显示询价
        navInquiryBinding?.root?.visibility = View.VISIBLE
        navBinding?.root?.visibility = View.GONE
        navArrvieBinding?.root?.visibility = View.GONE
        navGroupBinding?.root?.visibility = View.GONE
    }

    fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        // A null tab, or a tab without a custom view, is ignored.
        if (tab == null) {
            return
        }

        val mCustomTabTextView = tab.customView ?: return

        if (isSelect) {
            val textView = mCustomTabTextView.findViewById<View>(R.id.tab_title) as TextView
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(big)
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            }
            textView.text = tab.text

        } else {
            val textView = mCustomTabTextView.findViewById<View>(R.id.tab_title) as TextView
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(normal)
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView.setTextColor(ColorUtils.getColor(R.color.fontColorThird))
            }
            textView.text = tab.text

        }
    }


    fun rebateInfo(v: View) {
        // Opens the rebate rules popup only when the rebate is shown and its content has loaded.
        if (viewModel.showRebate.get()) {
            //点击返点
            if (viewModel.rebateContentEntity != null) {
                CouponRulesPopup(
                    v.context, viewModel.rebateContentEntity!!
                ).showPopupWindow()
            }
        }
    }


    fun expendOem(v: View) {
        //点击展开OEM
        binding.tvOem.maxLines = Int.MAX_VALUE
        binding.ivMoreOem.visibility = View.GONE
    }

    fun switchWarehouse(v:View){
        LogUtils.e("ItemDetailActivity", "tv_position")
        // Nothing happens with zero or one position. On a choice, stock and price decide the bar.
        // In stock gives the normal bar, or the inquiry bar for an activeStatus 1 product with no
        // group buy and no price. Out of stock with a price gives the arrival bar when there is no
        // group buy; with no price it gives the inquiry bar.
        if (viewModel?.positionList != null && viewModel?.positionList!!.isNotEmpty()) {
            if (viewModel?.positionList!!.size > 1) {
                val popup: SelectPositionPopup =
                    SelectPositionPopup(context, viewModel?.positionList!!)
                popup.setOnSelectPositionListener { v ->
                    position = v
                    var isCallbackPrice = havePrice(viewModel?.imPrice)
                    if (position?.isStock == 1) {
                        //有货
                        findViewById<TextView>(R.id.tv_position).text =
                            position?.name +"有货"

                        navBinding?.root?.visibility = View.VISIBLE
                        navArrvieBinding?.root?.visibility = View.GONE
                        navGroupBinding?.root?.visibility = View.GONE
                        navInquiryBinding?.root?.visibility = View.GONE

                        //有货但没价格时，显示询价
                        if (viewModel?.activeStatus == 1) {
                            if (viewModel?.assembleId == -1L && !isCallbackPrice) {
                                navBinding?.root?.visibility = View.GONE
                                navArrvieBinding?.root?.visibility = View.GONE
                                navGroupBinding?.root?.visibility = View.GONE
                                navInquiryBinding?.root?.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        //无货
                        findViewById<TextView>(R.id.tv_position).text =
                            position?.name +"无货"

                        if (isCallbackPrice) {
                            if (viewModel?.assembleId == -1L) {
                                setArriveStatus(position?.isArrival ?: 0)
                            }
                        }else{
                            //没价格时
                            navBinding?.root?.visibility = View.GONE
                            navArrvieBinding?.root?.visibility = View.GONE
                            navGroupBinding?.root?.visibility = View.GONE
                            navInquiryBinding?.root?.visibility = View.VISIBLE
                        }
                    }


                    viewModel?.sellerPositionsId = v.id!!

                    //切换仓位
                    updateNum = viewModel?.num?.get() ?: 1
                    viewModel?.check = true
                    viewModel?.getcheckiventorynum()

                    showNewType()
                    popup.dismiss()
                }
                showNewType()
                popup.showPopupWindow()

            }
        }
    }




    /**
     * The accepted quantity. It is reset to 1 on every product load and set by onStockChecked, and
     * the cart, buy and settle paths read it.
     */
    var currentNum = 1
    override fun onClick(v: View) {
        when {
            // Each bar has its own ids for the same actions, so the service and shop branches each
            // match four ids.
            v.id == R.id.item_server
                    || v.id == R.id.item_server_arrive
                    || v.id == R.id.item_server_group
                    || v.id == R.id.item_server_inquiry -> {
                //跳转客服
                linkKeFu()
            }
            v.id == R.id.item_shop
                    || v.id == R.id.item_shop_arrive
                    || v.id == R.id.item_shop_group
                    || v.id == R.id.item_shop_inquiry -> {
                //跳转商铺
                ArouterCenter.launchStoreCenter(viewModel.shopId, 1)
            }
            v.id == R.id.item_inquiry -> {
                //询价
                if (viewModel.transactionTypeEnum == 1) {
                    linkKeFu()
                } else {
                    val inquiryDialogUtil = ApplyStatusDialogUtil()
                    if (inquiryDialogUtil.showInquiryDialog(this)) {
                        viewModel.saveinquirybysellerproductid()
                    }
                }
            }
            v.id == R.id.item_arrive -> {
                //到货通知
                viewModel?.notice()
            }
            v.id == R.id.item_add -> {
                //加入购物车
                val storeName = sp().getString("store_name")
                // orderDataList is filled first so the tracking event can carry it even when the
                // own-store check refuses. The cart request uses the view model's num rather than
                // currentNum.
                viewModel.orderDataList.clear()
                viewModel.orderDataList.add(
                    ReqOrderSumbitData(
                        viewModel.sellerProductId,
                        viewModel.sellerPositionsId,
                        currentNum,
                        viewModel.price
                    )
                )
                if (storeName == viewModel?.shopName?.get()) {
                    SensorsDataAPI.getInstance().addToCart(
                        TrackAddCartEntity(
                            "加入购物车",
                            Gson().toJson(viewModel.orderDataList),
                            0,
                            "自己店铺的商品不能加入购物车~"
                        )
                    )
                    toast("自己店铺的商品不能加入购物车~")
                    return
                }
                viewModel?.reqAdd?.sellerProductId = viewModel?.sellerProductId
                viewModel?.reqAdd?.positionsId = viewModel?.sellerPositionsId
                viewModel?.reqAdd?.let {
                    it.num = viewModel?.num?.get() ?: 1
                }
                viewModel?.add("加入购物车")
            }
            v.id == R.id.item_buy_alone -> {
                //单独购买
                if (!ApplyStatusDialogUtil().showAddCartDialog(this)) {
                    return
                }
                // aloneBuy 1 makes onSettleChecked choose type 1 even on a group-buy product.
                // handle_type 0 is saved, and the settle request carries the normal position,
                // currentNum and activeId with source 1.
                viewModel?.aloneBuy = 1
                sp().put("handle_type", 0)
                viewModel.orderDataList.clear()
                viewModel.orderDataList.add(
                    ReqOrderSumbitData(
                        viewModel.sellerProductId,
                        viewModel.sellerPositionsId,
                        currentNum,
                        viewModel.price
                    )
                )
                val storeName = sp().getString("store_name")
                if (storeName == viewModel?.shopName?.get()) {
                    toast("不能购买自己店铺的商品哦~")
                    SensorsDataAPI.getInstance().buy(
                        TrackBuyEntity(
                            navGroupBinding?.itemBuyAloneText?.text.toString(),
                            Gson().toJson(viewModel.orderDataList),
                            0,
                            "不能购买自己店铺的商品哦~"
                        )
                    )
                    return
                }
                viewModel?.buyAssembleNum = currentNum
                viewModel?.reqLoadOrder?.let {
                    it.goodsIdNum = arrayListOf(
                        GoodsIdNum(
                            viewModel?.sellerPositionsId,
                            viewModel?.sellerProductId,
                            null,
                            viewModel?.sellerProductId,                   //商品id
                            currentNum,              //数量
                            viewModel?.activeId
                        )
                    )
                }
                viewModel?.reqLoadOrder?.transactionType = viewModel?.transactionTypeEnum
                viewModel?.reqLoadOrder?.source = 1
                viewModel?.settlecheck(navGroupBinding?.itemPromotePriceAlong?.text.toString())
            }
            v.id == R.id.item_buy_send
                    || v.id == R.id.item_buy_send_alone -> {
                //立即拼团
                if (!ApplyStatusDialogUtil().showAddCartDialog(this)) {
                    return
                }
                // Buying from one's own store is refused. Otherwise handle_type 1 is saved and
                // validate(0) is called for either group button.
                val storeName = sp().getString("store_name")
                if (storeName == viewModel.shopName.get()) {
                    toast("不能购买自己店铺的商品哦~")
                    return
                }
                viewModel.aloneBuy = 0
                sp().put("handle_type", 1)
                viewModel.validate(0)
            }
            v.id == R.id.item_buy
                    || v.id == R.id.item_buy_new -> {
                //立即购买
                if (!ApplyStatusDialogUtil().showAddCartDialog(this)) {
                    return
                }
                // The checks run in order: permission dialog, login, new-user approval, earlier
                // orders, then own store. For approval, userType 5 or isTemporary 1 with
                // approveStatus 1 gets the upgrade popup, 2 means pending and 3 opens the failure
                // page. Each refusal is tracked with its reason text and then returns.
                var activityName = ""
                if (v.id == R.id.item_buy) {
                    activityName = navBinding?.itemBuy?.text.toString()
                }
                if (v.id == R.id.item_buy_new) {
                    activityName = navBinding?.itemBuyNew?.text.toString()
                }
                if (!sp().getBoolean("is_login")) {
                    ArouterCenter.launchLogin()
                    return
                }
                viewModel.orderDataList.clear()
                viewModel.orderDataList.add(
                    ReqOrderSumbitData(
                        viewModel.sellerProductId,
                        viewModel.sellerPositionsId,
                        currentNum,
                        viewModel.price
                    )
                )
                if (viewModel.newType == 1) {
                    if ((viewModel.userType == 5 || viewModel.isTemporary == 1) && viewModel.approveStatus == 1) {
                        SensorsDataAPI.getInstance().buy(
                            TrackBuyEntity(
                                activityName,
                                Gson().toJson(viewModel.orderDataList),
                                0,
                                "升级为企业用户弹框"
                            )
                        )
                        PopupApplyV2(this, 1, AssembleApplyAction).showPopupWindow()
                        return
                    } else if (viewModel?.approveStatus == 2) {
                        toast("企业认证审核中，审核通过后才可购买哦~")
                        SensorsDataAPI.getInstance().buy(
                            TrackBuyEntity(
                                activityName,
                                Gson().toJson(viewModel.orderDataList),
                                0,
                                "企业认证审核中，审核通过后才可购买哦~"
                            )
                        )
                        return
                    } else if (viewModel?.approveStatus == 3) {
                        SensorsDataAPI.getInstance().buy(
                            TrackBuyEntity(
                                activityName,
                                Gson().toJson(viewModel.orderDataList),
                                0,
                                "企业认证失败"
                            )
                        )
                        ArouterCenter.launchApplyFail(1)
                        return
                    }
                    if (sp().getInt("order_count") > 0) {
                        toast("您已下过单，不能再购买新人专享商品")
                        SensorsDataAPI.getInstance().buy(
                            TrackBuyEntity(
                                activityName,
                                Gson().toJson(viewModel.orderDataList),
                                0,
                                "您已下过单，不能再购买新人专享商品"
                            )
                        )
                        return
                    }
                }
                // userType 5 on a new-user product also reaches the upgrade popup here when
                // approveStatus is not 1, 2 or 3.
                if (viewModel?.userType == 5 && viewModel?.newType == 1) {
                    SensorsDataAPI.getInstance().buy(
                        TrackBuyEntity(
                            activityName,
                            Gson().toJson(viewModel.orderDataList),
                            0,
                            "升级为企业用户弹框"
                        )
                    )
                    PopupApplyV2(this, 1, AssembleApplySecondAction).showPopupWindow()
                    return
                }
                val storeName = sp().getString("store_name")
                if (storeName == viewModel?.shopName?.get()) {
                    toast("不能购买自己店铺的商品哦~")
                    SensorsDataAPI.getInstance().buy(
                        TrackBuyEntity(
                            activityName,
                            Gson().toJson(viewModel.orderDataList),
                            0,
                            "不能购买自己店铺的商品哦~"
                        )
                    )
                    return
                }
                sp().put("handle_type", 0)
                viewModel?.reqLoadOrder?.let {
                    it.goodsIdNum = arrayListOf(
                        GoodsIdNum(
                            viewModel?.sellerPositionsId,
                            viewModel?.sellerProductId,
                            null,
                            viewModel?.sellerProductId,                   //商品id
                            currentNum,              //数量
                            viewModel?.activeId
                        )
                    )
                }
                viewModel?.reqLoadOrder?.transactionType = viewModel?.transactionTypeEnum
                viewModel?.reqLoadOrder?.source = 1
                viewModel?.settlecheck(activityName)
            }
        }
    }

    // 参团校验结果
    private fun onJoinAssembleChecked(info: OpenAssembleInfoEntity?) {
        info?.let { joinProductionStart(it) }
    }

    // 开团校验结果
    private fun onOpenAssembleChecked(info: OpenAssembleInfoEntity?) {
        info?.let { openProductionStart(it) }
    }

    private fun onAssembleInfo(info: AssembleInfoEntity?) {
        handleAssembleInfo(info)
    }

    private fun onSaveReminder(saved: Boolean?) {
        // A null result counts as false.
        handleDisNotice(saved == true)
    }

    private fun onTargetId(targetId: Long?) {
        handlePrivateChat(targetId)
    }

    // 排版完成后根据 OEM 行数决定是否折叠并显示“更多”按钮
    private fun foldOemIfMultiline() {
        // Text that wraps is folded to one line with a "more" button. A single line stays
        // unlimited with no button.
        LogUtils.e("ItemDetailActivity", "lineCount = " + binding.tvOem.lineCount)
        binding.ivMoreOem.visibility =
            if (binding.tvOem.lineCount <= 1) View.GONE else View.VISIBLE
        binding.tvOem.maxLines =
            if (binding.tvOem.lineCount <= 1) Int.MAX_VALUE else 1
    }

    // 购物车数量
    private fun onCartCount(count: Int?) {
        // A null count is shown as 0.
        cartBadge?.setBadgeNumber(count ?: 0)
    }

    /**
     * t 为库存数：限购商品的数量不超过库存和限购数量
     */
    private fun onStockChecked(t: Int?) {
        // t is the stock, with null treated as 0. New-user products are also capped by extLimit.
        // Example with extLimit 3: stock 5 and a request of 6 give 3, stock 2 and a request of 4
        // give 2, and stock 5 and a request of 4 give 3. Zero stock resets the count to 1.
        val t = t ?: 0
        if (viewModel?.newType == 1) {
            if (t != 0) {
                if (updateNum > t && t > viewModel.extLimit) {
                    toast("购买数量不能大于限购数量了")
                    currentNum = viewModel.extLimit
                } else if (updateNum > t && t < viewModel.extLimit) {
                    toast("已达到最大库存数")
                    currentNum = t
                } else {
                    currentNum = if (updateNum > viewModel.extLimit) {
                        toast("购买数量不能大于限购数量了")
                        viewModel.extLimit
                    } else {
                        updateNum
                    }
                }
            } else {
                currentNum = 1
                toast("该商品没有库存哦~")
            }
            LogUtils.dTag(
                "test44",
                "$currentNum $updateNum $t ${viewModel?.extLimit}"
            )
            viewModel?.num?.set(currentNum)
        } else {
            // Other products take the request when stock allows it, otherwise the stock, or 1 when
            // there is no stock. Example: stock 5 and a request of 7 give 5 with an out-of-range
            // toast.
            if (updateNum <= t) {
                currentNum = updateNum
                viewModel?.num?.set(currentNum)
            } else {
                currentNum = if (t == 0) 1 else t
                if (t == 0) {
                    if (!viewModel.check) {
                        toast("该商品没有库存哦~")
                    }
                } else {
                    toast("数量超出范围了哦~")
                }
                viewModel?.num?.set(currentNum)
            }
        }
    }

    // 拼团弹窗中的库存
    private fun onAssembleStock(t: Int?) {
        //开团
        if (viewModel?.assembleType == 0) {
            // The stock goes to the popup that matches assembleType. A popup that was never
            // created ignores it.
            openAssemblePopup?.setNumText(t ?: 0)
            //参团
        } else {
            joinAssemblePopup?.setNumText(t ?: 0)
        }
    }

    private fun onBuy(t: Boolean?) {
        // Only an explicit true opens the order page.
        if (t == true) {
            LaunchOrderAction(this).invoke()
        }
    }

    // 到货提醒已设置
    private fun onArrivalSet(t: Boolean?) {
        // Marks the current position as reminded, so switching back to it shows the set state.
        if (t == true && position != null) {
            position!!.isArrival = 1
            setArriveStatus(1)
        }
    }

    // 企业认证提交后不再显示新人标识
    private fun onApplySubmitted(t: Boolean?) {
        // Hides the new-user badge on every delivery, whatever the value.
        findViewById<ImageView>(R.id.iv_new).visibility = View.GONE
    }

    /**
     * 结算校验结果："成功" opens the order page, a promotion failure asks before going on to it, any
     * other message is shown and the product reloaded.
     */
    private fun onSettleChecked(t: String?) {
        if (t.isNullOrBlank()) return
        // The order of these checks sets precedence. A valid assembleId (not -1) gives 5,
        // aloneBuy 1 overrides it back to 1, and newType 1 overrides both with 6.
        var type = 1
        if (viewModel.assembleId != -1L) {
            type = 5
        }
        if (viewModel.aloneBuy == 1) {
            type = 1
        }
        if (viewModel.newType == 1) {
            type = 6
        }
        // handleId goes to the order only when joining a group with type 5. It is null for opened
        // groups, solo buys and new-user buys.
        val handleId = if (viewModel.assembleType == 1 && type == 5) viewModel.handleId else null
        // Open popups are closed before either dialog or the order page appears.
        openAssemblePopup?.dismiss()
        joinAssemblePopup?.dismiss()
        assembleInfoPopup?.dismiss()
        // Type 5 uses the group position and the group count. Other types use the normal position
        // and currentNum.
        val seller = if (type == 5) viewModel.sellerPositionsId2 else viewModel.sellerPositionsId
        val products = arrayListOf(
            GoodsIdNum(
                seller,
                viewModel.sellerProductId,
                null,
                viewModel.sellerProductId,
                if (type == 5) viewModel.buyAssembleNum else currentNum,
                viewModel.activeId
            )
        )
        // Example: assembleId 12, aloneBuy 0, newType -1 and assembleType 1 give type 5 with
        // handleId set, and a 成功 message opens the order page.
        if (t == "成功") {
            ArouterCenter.launchOrder(products, type, handleId = handleId, transactionType = viewModel.transactionTypeEnum)
        } else if (t.contains("促销失败")) {
            // A message containing "促销失败" is shown with that marker removed, and confirming
            // still goes on to the order.
            showBasicDialog(confirm = "继续购买", title = "温馨提示", content = t.replace("促销失败", "")) {
                ArouterCenter.launchOrder(products, type, handleId = handleId, transactionType = viewModel.transactionTypeEnum)
            }
        } else {
            // Any other message is shown, and the product is reloaded so prices and stock refresh.
            showKnowDialog("知道了", t)
            viewModel.findSellerProductById()
        }
    }

    private fun onCouponList(t: List<CouponEntity>?) {
        // Replaces the coupon list, passing null through to the adapter unchanged.
        couponAdapter.setNewData(t)
    }
}
