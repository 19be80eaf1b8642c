/*
 * Drives the lovely-car home screen. It builds the car card, coupon strips, promotion, group-buy,
 * new and hot product sections, a banner, a marquee and a paged recommendation grid, and refreshes
 * them together. Three view models feed it: the base-class viewModel (badge count, notices, menu,
 * location, city list), lovelyMainViewModel (the user's cars and the car mall id) and
 * selfViewModel (banner, coupons and product sections). onRefresh resets paging and starts loads.
 * The LiveData results reach the observers registered in initViewObservable, which fill adapters
 * and inflate ViewStub layouts the first time each is needed. Location comes from a one-shot AMap
 * client whose fix is passed to viewModel.location.
 */
package com.obladex.home.ui.lovelycar

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.obladex.base.base.BaseFragment
import com.obladex.base.dialog.CustomButtonDialog
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.SpLocation
import com.obladex.base.entity.StoreCouponV2Entity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.gson
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.setUrl as setUrlExt
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.WebInvitationActivity
import com.obladex.base.ui.popup.NoticePopup
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.base.utils.share.ShareUtils
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.AutoPollRecyclerView
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.HomeLovelyMainFragmentBinding
import com.obladex.home.databinding.HomeSelfCouponComplexBinding
import com.obladex.home.databinding.HomeSelfCouponSingleBinding
import com.obladex.home.databinding.LovelyCarAddLayoutBinding
import com.obladex.home.databinding.LovelyCarInfoLayoutBinding
import com.obladex.home.entity.ProductEsResultV2
import com.obladex.home.entity.XMContent
import com.obladex.home.ui.home.HomeV4ViewModel
import com.obladex.home.ui.home.ScanCodeActivity
import com.obladex.home.ui.home.v2.SelectAddressActivity
import com.obladex.home.ui.popup.FuliV2Popup
import com.obladex.home.ui.self.GetCouponCenterActivity
import com.obladex.home.ui.self.NewAssembleActivity
import com.obladex.home.ui.self.RmAdapter
import com.obladex.home.ui.self.SelfAdapter
import com.obladex.home.ui.self.SelfAssembleActivity
import com.obladex.home.ui.self.SelfAssembleProductAdapter
import com.obladex.home.ui.self.SelfNewProductActivity
import com.obladex.home.ui.self.SelfPromotionAdapter
import com.obladex.home.ui.self.SelfTopAdapter
import com.obladex.home.ui.self.SelfViewModel
import com.obladex.home.ui.self.XSelfAdapter
import com.obladex.home.utils.bannerClickEvent
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.TrackRegionConstants
import zp.com.sensors.track.entity.EventType
import zp.com.sensors.track.entity.TrackRegionEntity

@SuppressLint(value = ["SetJavaScriptEnabled", "CheckResult"])
class LovelyMainFragment : BaseFragment<HomeLovelyMainFragmentBinding, HomeV4ViewModel>() {

    /**
     * Group-buy section adapter on rvPz. It is filled from selfViewModel.assembleProductList when
     * frame1 is 1 (two items) or 3 (four items).
     */
    private lateinit var assembleAdapter: SelfAssembleProductAdapter
    /**
     * Hot-style section adapter on rvCz. Its grid switches between 2 and 4 columns depending on
     * the list size.
     */
    private lateinit var hotstyleAdapter: SelfTopAdapter
    /**
     * New-product section adapter on rvXp, filled by newProductEvent.
     */
    private lateinit var newAdapter: SelfTopAdapter
    /**
     * Paged recommendation grid adapter. Pages arrive through selfViewModel.listEvent, and
     * load-more calls findProprietaryProductList.
     */
    private lateinit var mAdapter: SelfAdapter

    /**
     * Auto-scrolling hot-selling adapter. It is replaced with a new instance on each non-empty
     * sellingProductEvent, so it is only assigned once that event has delivered items.
     */
    private lateinit var sellingAdapter: RmAdapter
    /**
     * Promotion section adapter on rvTj, filled when frame1 is 1 or 2.
     */
    private lateinit var timendPromotionAdapter: SelfPromotionAdapter

    /**
     * Marquee adapter for the free-shipping and coupon lines. It is assigned in initXMarqueeView,
     * which initData calls.
     */
    private lateinit var xSelfAdapter: XSelfAdapter

    /**
     * Both view models are scoped to this fragment and created in initContentView.
     */
    private lateinit var lovelyMainViewModel: LovelyMainViewModel
    private lateinit var selfViewModel: SelfViewModel
    /**
     * Bindings for the stub layouts. They stay null until the matching ViewStub is inflated and
     * are kept afterwards, so the null checks let each stub inflate only once.
     */
    private var lovelyCarInfoLayoutBinding: LovelyCarInfoLayoutBinding? = null
    private var lovelyCarAddLayoutBinding: LovelyCarAddLayoutBinding? = null

    /**
     * Prompt to add a car. It is built on the first "no car" event and dismissed when a car exists
     * or when dismissAddLovelyPopupEvent fires.
     */
    var addLovelyCarPopup: CustomButtonDialog? = null

    /**
     * Created in initLocation and released in onDestroy.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Cart badge, set in initCount. countEvent writes its number and refreshEvent resets it to 0.
     */
    private lateinit var qbv: QBadgeView

    /**
     * Banner entities in display order. The banner click handler indexes this list by the clicked
     * position, so it must stay in step with the URLs passed to the banner.
     */
    private val imgList: MutableList<BannerEntity> = mutableListOf()
    /**
     * Initial list handed to BannerImageAdapter; later banner data goes through setDatas.
     */
    private val images: MutableList<String> = mutableListOf()

    private var errorView: CustomerErrorView? = null

    /**
     * Set in onPause while the page is visible. onResume then logs one browse event and clears the
     * flag, so a return to the page is tracked but the first resume is not.
     */
    private var trackable = false

    /**
     * Size of the last non-empty banner list received.
     */
    var count = 0
    var isInit = true

    /**
     * Coupon strip bindings: the single layout is used for one coupon and the complex layout for
     * two. setCoupon keeps only one root visible at a time.
     */
    var couponSingleBinding: HomeSelfCouponSingleBinding? = null
    var couponComplexBinding: HomeSelfCouponComplexBinding? = null

    /**
     * Scroll listener of the hot-selling list. It is kept so the next sellingProductEvent can
     * remove it before adding a new one.
     */
    private var sellingScrollListener: RecyclerView.OnScrollListener? = null

    //定位回调监听器
    private var mLocationListener = AMapLocationListener { location ->
        if (location == null || location.errorCode != 0) return@AMapLocationListener
        // Null fixes and non-zero error codes return early, so only a successful fix reaches
        // viewModel.location, which takes longitude first and then latitude.
        val lat = location?.latitude
        val lng = location?.longitude

        viewModel?.location(lng!!, lat!!)
    }

    //定位参数
    private var mLocationOption: AMapLocationClientOption

    /**
     * Options are fixed at construction and applied to the client in initLocation. One-shot mode
     * means each startLocation call yields a single result.
     */
    init {
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置单次定位
        mLocationOption.isOnceLocation = true
        // 获取连续定位最新的值
        mLocationOption.isOnceLocationLatest = true
    }

    /**
     * Creates both fragment-scoped view models with factories that take the host activity, then
     * returns the layout id. Both fields are lateinit, so any code that reads them before this
     * runs throws.
     */
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        lovelyMainViewModel = ViewModelProvider(
            this,
            LovelyMainViewModelFactory(requireActivity())
        ).get(LovelyMainViewModel::class.java)

        selfViewModel = ViewModelProvider(
            this,
            SelfViewModelFactory(requireActivity())
        ).get(SelfViewModel::class.java)
        return R.layout.home_lovely_main_fragment
    }

    /**
     * 初始化 ViewModel id
     */
    override fun initVariableId(): Int {
        // Returns the generated id of the layout's viewModel binding variable.
        return BR.viewModel
    }

    override fun initRefresh() {
        LogUtils.dTag("ttttttttttttt","eeeee")
        // Starts a refresh with no delay, a 100 ms animation and a drag rate of 1. Later user
        // pulls reach onRefresh through the listener set below.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0,100,1F,false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnRefreshListener { refreshLayout: RefreshLayout? ->
                LogUtils.dTag("ttttttttttttt","eeeee#11111")
                onRefresh()
            }
    }

    /**
     * Resets both page counters to 1 and marks a refresh, so the next list page replaces the grid
     * instead of appending to it. It then reloads the badge count, the banner and the car mall id.
     * Product sections are not requested here: they load only after carMallIDEvent reports
     * success.
     */
    private fun onRefresh() {
        LogUtils.dTag("ttttttttttttt","dddddd")
        viewModel?.count()
        viewModel?.onRefreshing = true
        viewModel?.currentPage = 1
        selfViewModel.currentPage = 1
        selfViewModel.refreshing = true
        selfViewModel.homePageBanner()
        lovelyMainViewModel.getLovelyCarMallID()
    }

    /**
     * Attaches a badge at the top-end corner of badgeView. It uses text size 10 and padding 3 in
     * sp/dp units (the true flags) and is shifted 40 dp horizontally. It also calls initBanner, so
     * the banner is set up whenever the badge is.
     */
    private fun initCount() {
        val target = binding.badgeView
        val qBadgeView = QBadgeView(activity)
        qBadgeView.bindTarget(target)
        qBadgeView.setBadgeTextSize(10f, true)
        qBadgeView.setBadgeTextColor(ColorUtils.getColor(R.color.colorPrimary))
        qBadgeView.setBadgeBackgroundColor(ColorUtils.getColor(R.color.cl_white))
        qBadgeView.badgeGravity = Gravity.TOP or Gravity.END
        qBadgeView.setBadgePadding(3F, true)
        qBadgeView.setShowShadow(false)
        qBadgeView.setGravityOffset(40F, 0F, true)
        qbv = qBadgeView
        initBanner()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The location client is created first, so a later getLocation call triggered by
        // locationEvent has a client to start.
        initLocation()
        // The notice is fetched only while the sp() value "first_open" is true. Writing false
        // right after means later launches skip it.
        if (sp().getBoolean("first_open")) {
            //首次进入加载通知
            viewModel?.findNotice()
            sp().put("first_open", false)
        }
        //金刚区
        viewModel?.getemenu()

        // Assigns xSelfAdapter, which the coupon marquee observer relies on.
        initXMarqueeView()
        LogUtils.e("TRANSACTION_TYPE",sp().getInt("transaction_type", 4).toString())
    }

    override fun onResume() {
        super.onResume()
        // The car list and the badge count reload on every resume, so changes made on other
        // screens show when the user comes back.
        lovelyMainViewModel.getLovelyCars()
        viewModel?.count()

        if (trackable && userVisibleHint) {
            LogUtils.e("FragmentLife", "HomeV4Fragment#onResume")
            SensorsDataAPI.getInstance()?.track(EventType.TYPE_BROWSER, this, getString(R.string.home_title))
            trackable = false
        }

        // Role selection is requested on each resume until the sp() flag "is_select_role" is true.
        if (!sp().getBoolean("is_select_role", false)) {
            lovelyMainViewModel.selectRole()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Logs a browse event each time the fragment is marked visible to the user.
        if (isVisibleToUser) {
            LogUtils.e("FragmentLife", "setUserVisibleHint#isVisibleToUser = $isVisibleToUser")
            SensorsDataAPI.getInstance()
                ?.track(EventType.TYPE_BROWSER, this, "首页")
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a pause of the visible page arms the browse log for the next resume.
        if (userVisibleHint) {
            LogUtils.e("FragmentLife", "HomeV4Fragment#onPause")
            trackable = true
        }
    }

    @SuppressLint("CheckResult")
    private fun setImageFile(url: String, iv: ImageView) {
        // The sp() value stored under the full URL is the local path of a GIF that getImageFile
        // downloaded earlier. If that file still exists it is decoded directly; otherwise it is
        // fetched again.
        val path = sp().getString(url)
        LogUtils.dTag("test44",path)
        if (FileUtils.isFileExists(path)) {
            val file = File(path)
            iv.setImageDrawable(GifDrawable(file))
        } else {
            getImageFile(url,iv)
        }
    }

    fun getImageFile(url: String, iv: ImageView) {
        // Glide's submit().get() blocks until the file is ready, so this work runs on the io
        // scheduler and the result is delivered on the main thread.
        Observable.create<File> {
            val file = Glide.with(iv.context)
                .asFile()
                .apply(
                    RequestOptions()
                        .placeholder(R.mipmap.ic_no_data_picture_3)
                        .error(R.mipmap.ic_no_data_picture_3)
                        .dontAnimate()
                )
                .load(url)
                .submit()
                .get()
            it.onNext(file)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file: File ->
                sp().put(url,file.absolutePath)
                LogUtils.dTag("eeeee",file)
                iv.setImageDrawable(GifDrawable(file))
            }, {
                // An image host that cannot be reached leaves the placeholder (no error handler
                // would end the app).
                LogUtils.e("gif load failed: $url", it)
            })
    }

    @JvmOverloads
    fun setUrl(iv: ImageView, url: String, corner: Boolean = false) {
        val options = RequestOptions()
            .placeholder(R.drawable.place_holder_img)
            .error(R.drawable.place_holder_img)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        // Rounded corners with radius 8 and margin 0, applied only when corner is true.
        if (corner) {
            options.transform(
                RoundedCornersTransformation(
                    8,
                    0
                )
            )
        }

        // The full host URL is also the key that setImageFile uses to look up the cached GIF path.
        // For example, url "/a/b.gif" yields one key per distinct path.
        if (url.contains(".gif")) setImageFile("http://images.example$url", iv)
        else {
            LogUtils.e("image url = http://images.example$url")
            Glide.with(iv.context)
                .load("http://images.example$url")
                .apply(options)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false in both callbacks lets Glide continue with its default
                        // handling, placing the loaded image or the error drawable into the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(iv)
        }
    }

    /**
     * 注册 UI 事件
     */
    override fun initViewObservable() {
        // The car mall id is a prerequisite. Only after it loads successfully are the
        // self-operated sections requested, and those requests then fire the selfViewModel events
        // observed below.
        lovelyMainViewModel.carMallIDEvent.observe(this, { isSuccess: Boolean ->
            if (isSuccess) {
                LogUtils.d("ttttttttttttt","carMallIDEvent = $isSuccess")
                selfViewModel.getproprietaryFromLovelyCar()
            }
        })
        // With a car: the info card is inflated once and shown to logged-in users, bound to the
        // first car and its brand logo, and the add prompt is dismissed. isLogin() != false also
        // treats a null viewModel as logged in. Without a car: the add card is shown, the info
        // card hidden, and the add dialog built and shown. This happens only on the first such
        // event, because a dialog that already exists is not shown again here.
        lovelyMainViewModel.addedLovelyCar.observe(this, { isAdded: Boolean ->
            if (isAdded) {
                if (lovelyCarInfoLayoutBinding == null) {
                    binding.stubLovelyInfo.viewStub?.let {
                        lovelyCarInfoLayoutBinding = DataBindingUtil.getBinding(it.inflate())
                    }
                }
                lovelyCarAddLayoutBinding?.root?.visibility =
                    if (viewModel?.isLogin() != false) View.GONE else View.VISIBLE
                lovelyCarInfoLayoutBinding?.root?.visibility =
                    if (viewModel?.isLogin() != false) View.VISIBLE else View.GONE
                lovelyCarInfoLayoutBinding?.setLovelyCarInfo(lovelyMainViewModel.firstLovelyCar)
                lovelyCarInfoLayoutBinding?.lovelyCarCoverImg?.setUrlExt(lovelyMainViewModel.firstLovelyCar.carBrandLogo)
                addLovelyCarPopup?.dismiss()
            } else {
                if (lovelyCarAddLayoutBinding == null) {
                    binding.stubLovelyAdd.viewStub?.let {
                        lovelyCarAddLayoutBinding = DataBindingUtil.getBinding(it.inflate())
                    }
                }
                lovelyCarAddLayoutBinding?.root?.visibility = View.VISIBLE
                lovelyCarInfoLayoutBinding?.root?.visibility = View.GONE

                if (addLovelyCarPopup == null) {
                    addLovelyCarPopup = CustomButtonDialog(requireContext())
                    // The dialog closes only through its button or through code, not by a tap
                    // outside it.
                    addLovelyCarPopup!!.setCanceledOnTouchOutside(false)
                    addLovelyCarPopup!!.setTitle(getString(R.string.dialog_nice_title))
                    addLovelyCarPopup!!.setContent(getString(R.string.main_dialog_add_update))
                    addLovelyCarPopup!!.setSingleButton()
                    addLovelyCarPopup!!.setSingButton(
                        getString(R.string.main_dialog_add_button)
                    ) {
                        // Source value 1 is saved before the add page opens, both here and from
                        // the add card below.
                        sp().put("AddLovelyCarSource", 1)
                        ArouterCenter.launchLovelyCarAddPage(true)
                    }
                    addLovelyCarPopup!!.show()
                }
            }
            // Click handlers are set again on every emission. setOnClickListener replaces the
            // previous one, and the safe calls skip a card whose stub was never inflated.
            lovelyCarAddLayoutBinding?.homeAddLovelyCar?.setOnClickListener {
                // Users without the sp() flag "is_login" go to login first and never reach the add
                // page.
                if (!sp().getBoolean("is_login")) {
                    ArouterCenter.launchLogin(-1)
                    return@setOnClickListener
                }
                sp().put("AddLovelyCarSource", 1)
                ArouterCenter.launchLovelyCarAddPage(true)
            }
            lovelyCarInfoLayoutBinding?.switchCar?.setOnClickListener {
                if (!sp().getBoolean("is_login")) {
                    ArouterCenter.launchLogin(-1)
                    return@setOnClickListener
                }
                ArouterCenter.launchLovelyCarGarage()
            }
        })
        viewModel?.dismissAddLovelyPopupEvent?.observe(this, { isDismiss: Boolean ->
            if (isDismiss) {
                LogUtils.e("dismissAddLovelyPopupEvent", "dismissAddLovelyPopupEvent")
                addLovelyCarPopup?.dismiss()
            }
        })
        lovelyMainViewModel.carListEvent.observe(this) { carList ->
            if (!carList.isNullOrEmpty()) {
                carList.size
            }
        }
        selfViewModel.timeStoreCouponEntityEvent.observe(this) { timeStoreCouponEntity ->
            val xMContents = mutableListOf<XMContent>()
            if (selfViewModel.baoYouAmount != null) {
                if (selfViewModel.baoYouAmount == 0.0) {
                    xMContents.add(XMContent(0,"全部商品包邮"))
                } else {
                    xMContents.add(XMContent(0,"全部商品购买满${selfViewModel.baoYouAmount?.priceFormat()}包邮"))
                }
            }
            timeStoreCouponEntity?.let {
                if (it.thefirstTimeStoreCoupon != null) {
                    xMContents.add(XMContent(1,"新人首次下单${it.thefirstTimeStoreCoupon?.conditionsDescribe}"))
                }
                if (it.monthTimeStoreCoupon != null) {
                    xMContents.add(XMContent(2,"当月首单${it.monthTimeStoreCoupon?.conditionsDescribe}"))
                }
            }

            // With no lines the marquee is hidden and nothing else is set.
            if (xMContents.isEmpty()) {
                binding.mvSd.visibility = View.GONE
            } else {
                binding.mvSd.visibility = View.VISIBLE

                xSelfAdapter.setData(xMContents)

                // A single line stays still. Two or more lines show one at a time and flip.
                if (xMContents.size == 1) {
                    binding.mvSd.setFlippingLessCount(false)
                } else {
                    binding.mvSd.setItemCount(1)
                    binding.mvSd.setFlippingLessCount(true)
                    binding.mvSd.startFlipping()
                }
                xSelfAdapter.notifyDataChanged()
            }

            // 有未使用的优惠券时弹出福利弹窗
            if (timeStoreCouponEntity?.monthTimeStoreCoupon?.isUsed == 0 || timeStoreCouponEntity?.thefirstTimeStoreCoupon?.isUsed == 0) {
                FuliV2Popup(requireContext(), timeStoreCouponEntity).showPopupWindow()
            }
        }
        // A null or empty list hides the coupon strip. One coupon uses the single layout. Two or
        // more use the first two in the complex layout, and the rest are ignored. The chosen
        // coupons are also kept in selfViewModel.item1 and item2.
        selfViewModel.storeCouponListEvent.observe(this) { storeCouponList ->
            if (storeCouponList.isNullOrEmpty()) {
                binding.rlYh.visibility = View.GONE
            } else {
                binding.rlYh.visibility = View.VISIBLE

                if (storeCouponList.size == 1) {
                    selfViewModel.item1 = storeCouponList[0]
                    setCoupon(storeCouponList[0],null)
                } else {
                    selfViewModel.item1 = storeCouponList[0]
                    selfViewModel.item2 = storeCouponList[1]
                    setCoupon(storeCouponList[0],storeCouponList[1])
                }
            }
        }
        // frame1 picks the layout. 1 shows promotion and group-buy with two items each. 2 shows
        // promotion only, with four items in four columns. 3 shows group-buy only, with four items
        // in four columns, after changeLayoutParams. 0 hides both and zeroes the top margin of
        // modeConstraint. Any other value hides both and changes nothing else.
        selfViewModel.frame1.observe(this) { good ->
            LogUtils.e("SelfActivity", "frame1 = $good")
            binding.modePromote.visibility = if (good == 1 || good == 2) View.VISIBLE else View.GONE
            binding.modeGroupBuy.visibility = if (good == 1 || good == 3) View.VISIBLE else View.GONE
            when (good) {
                3 -> {
                    changeLayoutParams()
                    binding.rvPz.layoutManager = GridLayoutManager(requireContext(), 4)
                    assembleAdapter.isLogin = viewModel?.isLogin() ?: false
                    assembleAdapter.setNewData(selfViewModel.assembleProductList?.take(4))
                }
                2 -> {
                    binding.rvTj.layoutManager = GridLayoutManager(requireContext(), 4)
                    timendPromotionAdapter.isLogin = viewModel?.isLogin() ?: false
                    timendPromotionAdapter.setNewData(selfViewModel.timendPromotionProductList.take(4))
                }
                1 -> {
                    timendPromotionAdapter.isLogin = viewModel?.isLogin() ?: false
                    timendPromotionAdapter.setNewData(selfViewModel.timendPromotionProductList?.take(2))
                    assembleAdapter.isLogin = viewModel?.isLogin() ?: false
                    assembleAdapter.setNewData(selfViewModel.assembleProductList?.take(2))
                }
                0 -> {
                    val params = binding.modeConstraint.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = 0
                    binding.modeConstraint.layoutParams = params
                }
            }
        }
        // The section is hidden when the list is null or empty.
        selfViewModel.newProductEvent.observe(this) { newProductList ->
            newAdapter.isLogin = viewModel?.isLogin() ?: false
            newAdapter.setNewData(newProductList)
            binding.modeNew.visibility =
                if ((newProductList?.size ?: 0) == 0) View.GONE else View.VISIBLE
        }

        // Three or more items use four columns, and up to two items use two columns. For example,
        // 2 items each take half the width.
        selfViewModel.hotstyleProductEvent?.observe(this, { hotstyleProductList ->
            binding.rvCz.layoutManager =
                GridLayoutManager(requireContext(), if (hotstyleProductList.size > 2) 4 else 2)
            hotstyleAdapter.isLogin = viewModel?.isLogin() ?: false
            hotstyleAdapter.setNewData(hotstyleProductList)
        })
        // Each non-empty emission builds a new RmAdapter for rv_rm, swaps the scroll listener and
        // restarts auto-scrolling. The progress bar max equals the item count, which is at least 1
        // here because empty lists hide the section first.
        selfViewModel.sellingProductEvent?.observe(this, { itemProductList ->
            if (itemProductList.isNullOrEmpty()) {
                binding.rlRm.visibility = View.GONE
            } else {
                binding.rlRm.visibility = View.VISIBLE

                binding.processBar.max = itemProductList.size

                requireView().findViewById<AutoPollRecyclerView>(R.id.rv_rm)?.let {
                    sellingAdapter = RmAdapter(requireContext(), itemProductList) { product: ProductEsResultV2 ->
                        if (viewModel?.isLogin() == false) {
                            ArouterCenter.launchLogin(-1)
                        } else {
                            product.id?.let { id -> ArouterCenter.launchItemDetail(id) }
                        }
                    }
                    it.layoutManager = LinearLayoutManager(requireContext(),
                        LinearLayoutManager.HORIZONTAL, false)
                    it.setHasFixedSize(true)
                    it.adapter = sellingAdapter
                }
                // mPos holds the last position shown on the bar. Starting at -1 makes the first
                // scroll event update it.
                var mPos = -1
                // Removing the previous listener keeps listeners from piling up across emissions.
                sellingScrollListener?.let {
                    requireView().findViewById<AutoPollRecyclerView>(R.id.rv_rm).removeOnScrollListener(it)
                }
                requireView().findViewById<AutoPollRecyclerView>(R.id.rv_rm)
                    .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        // 滚动时同步进度条
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                            val position = manager.findLastVisibleItemPosition()
                            if (position >= 0 && position != mPos) {
                                mPos = position
                                // The modulo keeps progress within 1..max. With 5 items, position
                                // 4 gives 5, and a position of 7 would give 3.
                                binding.processBar.progress = position % binding.processBar.max + 1
                            }
                        }
                    }.also { sellingScrollListener = it })
                requireView().findViewById<AutoPollRecyclerView>(R.id.rv_rm).start()
            }
        })

        // refreshAll reloads everything but leaves the badge as is, unlike refreshEvent, which
        // zeroes it first.
        viewModel?.refreshAll?.observe(this,{
            onRefresh()
        })

        viewModel?.refreshEvent?.observe(this, {
            qbv.badgeNumber = 0
            onRefresh()
        })

        // A link tapped in the notice popup opens in WebInvitationActivity.
        viewModel?.noticeEvent?.observe(this, {
            it?.let {
                NoticePopup(requireContext(), it.imgUrl, it.jumpUrl) { url: String ->
                    val intent = Intent(requireActivity(), WebInvitationActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }.showPopupWindow()
            }
        })

        // Banner URLs are the fixed image host plus each entity's image. They are built from the
        // same list that fills imgList, so click positions line up with the entities.
        selfViewModel.bannerData.observe(this, {
            imgList.clear()
            if (!it.isNullOrEmpty()) {
                count = it.size
                imgList.addAll(it)
            }
            binding.banner.setDatas(it.map { b -> "http://images.example" + b.image })
        })

        // An empty page on page 1 clears the grid and hides the section; on later pages it adds
        // nothing. A non-empty page replaces the data and shows the section while refreshing, and
        // appends otherwise; either way currentPage advances. A page shorter than pageSize ends
        // load-more. For example, with pageSize 10, a page of 4 ends it, while a page of 10 allows
        // another load.
        selfViewModel.listEvent.observe(this) { data ->
            mAdapter.let {
                it.isLogin = viewModel?.isLogin() ?: false
                if (data != null) {
                    if (data.size == 0) {
                        if (selfViewModel.currentPage == 1) {
                            it.setNewData(arrayListOf())
                            binding.rlTj.visibility = View.GONE
                        }
                    } else {
                        if (selfViewModel.refreshing) {
                            selfViewModel.currentPage++
                            it.setNewData(data)
                            LogUtils.e("LovelyCar","new data")
                            binding.rlTj.visibility = View.VISIBLE
                        } else if (!selfViewModel.refreshing) {
                            selfViewModel.currentPage++
                            LogUtils.e("LovelyCar","add data")
                            it.addData(data)
                        }
                    }
                    if (data.size < selfViewModel.pageSize) {
                        it.loadMoreEnd(selfViewModel.refreshing)
                    } else {
                        it.loadMoreComplete()
                    }
                }
            }


        }

        viewModel?.countEvent?.observe(this) { count ->
            qbv.badgeNumber = count
        }

        // Ends the pull-to-refresh indicator when selfViewModel reports that its task is done.
        selfViewModel.finishTaskEvent?.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }

        // Index 7 must hold a String image URL for iv_new, and index 6 is saved under "new_img".
        // The list therefore needs at least eight entries.
        viewModel?.listEmenuEvent?.observe(this) { menus ->
            if (!menus.isNullOrEmpty()) {
                setUrl(requireView().findViewById<GifImageView>(R.id.iv_new), menus[7] as String)
                sp().put("new_img", menus[6].toString())

            }
        }
        // When true, a saved city in the sp() "location" JSON is applied and the list reloads from
        // page 1. A missing value or a blank city starts a location fix instead, and its result
        // returns through mLocationListener.
        viewModel?.locationEvent?.observe(this, {
            if (it == true) {
                val location = sp().getString("location")
                if (!location.isNullOrBlank()) {
                    val spLocation = gson().fromJson(location, SpLocation::class.java)
                    if (!spLocation.cityName.isNullOrBlank()) {
                        viewModel?.cityName?.set(spLocation?.cityName)
                        viewModel?.provinceCode = spLocation?.provinceCode ?: 0L
                        viewModel?.onRefreshing = true
                        viewModel?.currentPage = 1
                        viewModel?.list()
                    } else {
                        getLocation()
                    }
                } else {
                    getLocation()
                }
            }
        })
    }


    /**
     * Each of the four section grids opens its section list page on tap, not the tapped item,
     * after a login check. The Bundle "type" tells the target page which list to show: 0 for
     * promotion and group-buy, 1 for new, 2 for hot-style.
     */
    override fun initAdapter() {
        binding.rvTj.let {
            timendPromotionAdapter = SelfPromotionAdapter(arrayListOf())
            it.layoutManager = GridLayoutManager(requireActivity(), 2)
            it.setHasFixedSize(true)
            it.adapter = timendPromotionAdapter
            timendPromotionAdapter.setOnItemClickListener { adapter, view, position ->
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                } else {
                    UMENGEvent(requireActivity(), "zp-promotion")
                    SensorsDataAPI.getInstance()
                        .region(TrackRegionEntity(6, TrackRegionConstants.regionMapping[6], 2))
                    val bundle = Bundle()
                    bundle.putInt("type", 0)
                    requireActivity().startActivity(
                        Intent(requireActivity(), NewAssembleActivity::class.java).putExtra("bundle",bundle))
                }
            }
        }
        binding.rvXp.let {
            newAdapter = SelfTopAdapter(arrayListOf(), true)
            it.layoutManager = GridLayoutManager(requireActivity(), 2)
            it.setHasFixedSize(true)
            it.adapter = newAdapter
            newAdapter.setOnItemClickListener { adapter, view, position ->
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                } else {
                    SensorsDataAPI.getInstance()
                        .region(TrackRegionEntity(12, TrackRegionConstants.regionMapping[12], 2))
                    val bundle = Bundle()
                    bundle.putInt("type", 1)
                    requireActivity().startActivity(
                        Intent(requireContext(), SelfNewProductActivity::class.java).putExtra("bundle", bundle)
                    )
                }
            }
        }
        binding.rvPz.let {
            assembleAdapter = SelfAssembleProductAdapter(arrayListOf())
            it.layoutManager = GridLayoutManager(requireContext(), 2)
            it.setHasFixedSize(true)
            it.adapter = assembleAdapter
            assembleAdapter.setOnItemClickListener { adapter, view, position ->
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                } else {
                    UMENGEvent(requireContext(), "zp-groupPurchase")
                    SensorsDataAPI.getInstance()
                        .region(TrackRegionEntity(7, TrackRegionConstants.regionMapping[7], 2))
                    val bundle = Bundle()
                    bundle.putInt("type", 0)
                    requireActivity().startActivity(
                        Intent(requireContext(), SelfAssembleActivity::class.java).putExtra("bundle", bundle)
                    )
                }
            }
        }
        binding.rvCz.let {
            hotstyleAdapter = SelfTopAdapter(arrayListOf())
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            it.setHasFixedSize(true)
            it.adapter = hotstyleAdapter
            hotstyleAdapter.setOnItemClickListener { adapter, view, position ->
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                } else {
                    SensorsDataAPI.getInstance()
                        .region(TrackRegionEntity(13, TrackRegionConstants.regionMapping[13], 2))
                    val bundle = Bundle()
                    bundle.putInt("type", 2)
                    requireActivity().startActivity(
                        Intent(requireContext(), SelfNewProductActivity::class.java).putExtra("bundle", bundle)
                    )
                }
            }
        }

        // Load-more fetches the next page. Results come back through listEvent, which advances
        // currentPage.
        mAdapter = SelfAdapter(arrayListOf())
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        mAdapter.setOnLoadMoreListener({
            LogUtils.d("test89","setOnLoadMoreListener")
            selfViewModel.findProprietaryProductList()
        }, requireView().findViewById<RecyclerView>(R.id.recycler))

        // A tap on rl_root builds an analytics label and then opens the product detail by id.
        // Brand, name and sn are each followed by two spaces; oems and store follow with no
        // separator. For example, brand "A", name "B", no sn, oems "X" and store "S" give "A  B
        // XS".
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (viewModel?.isLogin() == false) {
                ArouterCenter.launchLogin(-1)
            } else {
                when (view.id) {
                    R.id.rl_root -> {
                        val brand =
                            (adapter.data[position] as ProductEsResultV2).brandName
                        val name = (adapter.data[position] as ProductEsResultV2).name
                        val sn = (adapter.data[position] as ProductEsResultV2).brandSn
                        val oems = (adapter.data[position] as ProductEsResultV2).oems
                        val store = (adapter.data[position] as ProductEsResultV2).storeName
                        var label = ""
                        if (!brand.isNullOrBlank()) {
                            label += brand + "  "
                        }
                        if (!name.isNullOrBlank()) {
                            label += name + "  "
                        }
                        if (!sn.isNullOrBlank()) {
                            label += sn + "  "
                        }
                        if (!oems.isNullOrBlank()) {
                            label += oems
                        }
                        if (!store.isNullOrBlank()) {
                            label += store
                        }
                        UMENGEvent(requireContext(), "zp-recommend", store = label)
                        UMENGEvent(requireContext(), "Product-details",
                            productDetailsType = "自营专区-推荐好货", store = label)
                        //神策
                        SensorsDataAPI.getInstance()
                            .region(TrackRegionEntity(15, TrackRegionConstants.regionMapping[15], 1))
                        val id = (adapter.data[position] as ProductEsResultV2).id
                        ArouterCenter.launchItemDetail(id!!)
                    }
                }
            }
        }

        // Two-column vertical staggered grid for the recommendation list.
        requireView().findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager =
                StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }


    }

    /**
     * Sets up the toolbar, the badge and the banner, and restores the saved city without loading
     * the list. It also inflates the add-car card up front, so the card exists before any car
     * event.
     */
    override fun initView() {

        activity?.let {
            StatusBarUtils().initToolBar(
                it,
                requireView().findViewById(R.id.tool_bar_w)
            )
        }

        initCount()
        val location = sp().getString("location")
        if (!location.isNullOrBlank()) {
            val spLocation = gson().fromJson(location, SpLocation::class.java)
            if (!spLocation.cityName.isNullOrBlank()) {
                viewModel?.cityName?.set(spLocation?.cityName)
                viewModel?.provinceCode = spLocation?.provinceCode ?: 0L
            }
        }

        if (lovelyCarAddLayoutBinding == null) {
            binding.stubLovelyAdd.viewStub?.let {
                lovelyCarAddLayoutBinding = DataBindingUtil.getBinding(it.inflate())
            }
        }
        super.initView()
    }

    /**
     * 业务逻辑
     */
    override fun initListener() {

        // The coupon strip opens the coupon center after a login check.
        binding.rlYh.setOnClickListener {
            if (viewModel?.isLogin() == false) {
                ArouterCenter.launchLogin(-1)
            } else {
                UMENGEvent(requireContext(), "zp-coupon")
                SensorsDataAPI.getInstance()
                    .region(TrackRegionEntity(18, TrackRegionConstants.regionMapping[18], 2))
                requireActivity().startActivity(
                    Intent(
                        requireContext(),
                        GetCouponCenterActivity::class.java
                    )
                )
            }
        }
        // Opens the invite page with the sp() "my_token" value appended to H5_INVITE_CODE.
        requireView().findViewById<GifImageView>(R.id.iv_new).setOnClickListener {
            if (viewModel?.isLogin() == false) {
                ArouterCenter.launchLogin(-1)
            } else {
                UMENGEvent(requireActivity(), "home_invite")

                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(1)
                } else {
                    val intent = Intent(requireActivity(), WebInvitationActivity::class.java)
                    intent.putExtra("url", HttpConstants.H5_INVITE_CODE + sp().getString("my_token"))
                    intent.putExtra("title", "邀请好友")
                    startActivity(intent)
                }
            }
        }

        // throttleFirst takes the first tap and ignores further taps for 3 seconds, so a double
        // tap opens one page.
        requireView().findViewById<ImageView>(R.id.iv_carts_w).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                } else {
                    UMENGEvent(requireActivity(), "home_cart")
                    ArouterCenter.launchCart()
                }
            }
        requireView().findViewById<LinearLayout>(R.id.tv_address_line).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                } else {
                    activity?.let {
                        it.startActivity(Intent(requireActivity(), SelectAddressActivity::class.java))
                    }
                }
            }
        requireView().findViewById<TextView>(R.id.tv_search_w).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                UMENGEvent(requireActivity(), "home_scan")

                if (viewModel?.isLogin() == false) {  // 未登录
                    ArouterCenter.launchLogin(-1)
                } else {
                    ArouterCenter.launchGuide(3)
                }
            }
        requireView().findViewById<ImageView>(R.id.iv_scan_w).clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                UMENGEvent(requireActivity(), "home_scan")

                // Scan requires isLogin() to return true. A null viewModel therefore leads to
                // login here, while the search button above lets it through.
                if (viewModel?.isLogin() == true){
                    scan()
                }else{
                    ArouterCenter.launchLogin()
                }
            }
        binding.launchMiniProgramBtn.clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                ShareUtils.launchMiniProgram(requireActivity())
            }

    }

    @SuppressLint("CheckResult")
    private fun initBanner() {
        // Loops every 3000 ms with a centered circle indicator. Clicks by logged-in users are
        // logged, and every click goes to bannerClickEvent with imgList[position].
        binding.banner.let { banner ->
            banner.setAdapter(BannerImageAdapter(images))
            banner.setLoopTime(3000)
            banner.setIndicator(CircleIndicator(requireContext()))
            banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            banner.setOnBannerListener { data, position ->
                if (viewModel?.isLogin() == true) {
                    UMENGEvent(requireActivity(), "home_Banner",
                        content = imgList[position].title ?: "")
                    SensorsDataAPI.getInstance()
                        .region(TrackRegionEntity(9, TrackRegionConstants.regionMapping[9], 2,
                            getString(R.string.home_title),true))
                }
                bannerClickEvent(requireActivity(), imgList[position])
            }
            // 圆角裁剪
            banner.outlineProvider = object : ViewOutlineProvider() {
                // The outline is computed from the view's current size each time it is requested,
                // so the 8 dp corners follow size changes. clipToOutline applies it to the
                // content.
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, banner.width, banner.height, ConvertUtils.dp2px(8f).toFloat())
                }
            }
            banner.clipToOutline = true
            banner.start()
        }
    }

    /**
     * The privacy calls run before the client is constructed. The client uses the application
     * context, so it does not hold this fragment's activity.
     */
    private fun initLocation() {
        AMapLocationClient.updatePrivacyAgree(requireContext(), true)
        AMapLocationClient.updatePrivacyShow(requireContext(), true, true)
        mLocationClient = AMapLocationClient(Utils.getApp())
        mLocationClient?.setLocationListener(mLocationListener)
        //设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
    }

    /**
     * Does nothing when initLocation has not run.
     */
    private fun getLocation() {
        // 启动定位
        mLocationClient?.startLocation()
    }

    /**
     * Stops any fix in progress and frees the client.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    /**
     * If the camera is already granted, the scanner opens directly. Otherwise a permission request
     * runs, and on grant the scanner starts for a result with request code 7. On denial a dialog
     * offers to open the system Settings screen.
     */
    private fun scan() {
        val rxPermissions = RxPermissions(this)
        val grantedCamera = rxPermissions.isGranted(Manifest.permission.CAMERA)
        LogUtils.e("scan", "grantedCamera = $grantedCamera")
        if (grantedCamera) {
            activity?.startActivity(Intent(requireContext(), ScanCodeActivity::class.java))
        } else {
            rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        startActivityForResult(
                            Intent(context, ScanCodeActivity::class.java),
                            7
                        )
                    } else {
                        activity?.let {
                            it.showBasicDialog(
                                title = "提示",
                                content = "应用需要相机，是否去设置?"
                            ) {
                                val intent = Intent(Settings.ACTION_SETTINGS)
                                startActivity(intent)
                            }
                        }
                    }
                }
        }
    }

    private fun initXMarqueeView() {
        // Created empty; the coupon marquee observer fills it through setData.
        xSelfAdapter = XSelfAdapter(arrayListOf())
        binding.mvSd.setAdapter(xSelfAdapter)
    }

    /**
     * Used when frame1 is 3. It shows the group "more" link and spacer, hides the group tip and
     * anchors modeNew below mode_group_buy.
     */
    private fun changeLayoutParams() {
        var params = binding.modeGroupBuy.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = 0
        binding.modeGroupMore.visibility = View.VISIBLE
        binding.spaceBetween.visibility = View.VISIBLE
        binding.modeGroupTip.visibility = View.GONE
        params = binding.modeNew.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = R.id.mode_group_buy
        binding.modeNew.layoutParams = params
    }
    /**
     * Shows the single or complex strip, inflating its stub on first use, and fills it. Both
     * bindings are written each time; an uninflated one is skipped by the safe calls, and an
     * inflated one stays hidden.
     */
    private fun setCoupon(
        item1: StoreCouponV2Entity,
        item2: StoreCouponV2Entity?,
    ) {
        when {
            item2 == null -> {
                if (couponSingleBinding == null) {
                    binding.stubCouponSingle.viewStub?.let {
                        couponSingleBinding = DataBindingUtil.getBinding(it.inflate())
                    }
                }
                couponSingleBinding?.root?.visibility = View.VISIBLE
                couponComplexBinding?.root?.visibility = View.GONE
            }
            else -> {
                if (couponComplexBinding == null) {
                    binding.stubCouponComplex.viewStub?.let {
                        couponComplexBinding = DataBindingUtil.getBinding(it.inflate())
                    }
                }
                couponComplexBinding?.root?.visibility = View.VISIBLE
                couponSingleBinding?.root?.visibility = View.GONE
            }
        }
        // Condition text by couponSpecies: 1 gives "满X元可用", 2 gives "每满X元可用", and 3 gives the
        // first form unless minPrice is null or 0.0, which yields "满0元可用". Other values give an
        // empty string. For example, species 3 with minPrice 0.0 shows "满0元可用".
        val content1 = when (item1?.couponSpecies) {
            1 -> {
                "满${item1?.minPrice?.priceFormat()}元可用"
            }
            2 -> {
                "每满${item1?.minPrice?.priceFormat()}元可用"
            }
            3 -> {
                if (item1?.minPrice != null && item1?.minPrice != 0.0) {
                    "满${item1?.minPrice?.priceFormat()}元可用"
                } else {
                    "满0元可用"
                }
            }
            else -> {
                ""
            }
        }
        // Species 1 and 2 show tvPrice11 and tvPrice01, and other species show tvPrice12 and
        // tvPrice02. The amount is reducePrice in both cases.
        if (item1?.couponSpecies == 1 || item1?.couponSpecies == 2) {
            couponComplexBinding?.tvPrice11?.visibility = View.VISIBLE
            couponComplexBinding?.tvPrice12?.visibility = View.GONE
            couponComplexBinding?.tvPrice1?.text = item1?.reducePrice?.priceFormat()
            couponSingleBinding?.tvPrice01?.visibility = View.VISIBLE
            couponSingleBinding?.tvPrice02?.visibility = View.GONE
            couponSingleBinding?.tvPrice0?.text = item1?.reducePrice?.priceFormat()
        } else {
            couponComplexBinding?.tvPrice11?.visibility = View.GONE
            couponComplexBinding?.tvPrice12?.visibility = View.VISIBLE
            couponComplexBinding?.tvPrice1?.text = item1?.reducePrice?.priceFormat()
            couponSingleBinding?.tvPrice01?.visibility = View.GONE
            couponSingleBinding?.tvPrice02?.visibility = View.VISIBLE
            couponSingleBinding?.tvPrice0?.text = item1?.reducePrice?.priceFormat()
        }
        couponComplexBinding?.tvYhPrice1?.text = content1
        couponComplexBinding?.tvYhType1?.text = item1?.useScopeText
        couponSingleBinding?.tvYhPrice0?.text = content1
        couponSingleBinding?.tvYhType0?.text = item1?.useScopeText

        // The second coupon fills only the complex strip, with the same species rules as the
        // first.
        item2?.let {
            if (item2.couponSpecies == 1 || item2.couponSpecies == 2) {
                couponComplexBinding?.tvPrice21?.visibility = View.VISIBLE
                couponComplexBinding?.tvPrice22?.visibility = View.GONE
                couponComplexBinding?.tvPrice2?.text = item2?.reducePrice?.priceFormat()
            } else {
                couponComplexBinding?.tvPrice21?.visibility = View.GONE
                couponComplexBinding?.tvPrice22?.visibility = View.VISIBLE
                couponComplexBinding?.tvPrice2?.text = item2?.reducePrice?.priceFormat()
            }
            val content2 = when (item2?.couponSpecies) {
                1 -> {
                    "满${item2?.minPrice?.priceFormat()}元可用"
                }
                2 -> {
                    "每满${item2?.minPrice?.priceFormat()}元可用"
                }
                3 -> {
                    if (item2?.minPrice != null && item2?.minPrice != 0.0) {
                        "满${item2?.minPrice?.priceFormat()}元可用"
                    } else {
                        "满0元可用"
                    }
                }
                else -> {
                    ""
                }
            }
            couponComplexBinding?.tvYhPrice2?.text = content2
            couponComplexBinding?.tvYhType2?.text = item2?.useScopeText
        }
    }
}
