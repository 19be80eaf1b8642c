/*
 * Drives the home screen fragment. It binds the layout, sets up adapters and click handlers, and
 * renders whatever the HomeV4ViewModel publishes through LiveData. Loading starts in onRefresh,
 * which sends every home request to the view model. Results come back through the observers
 * registered in initViewObservable, which fill adapters, inflate optional sections from ViewStubs
 * when first needed and toggle their visibility. The recommendation list's paging state is the
 * view model's currentPage and onRefreshing, shared by onRefresh, the listEvent observer and the
 * load-more listener. Location comes from a city saved in preferences or from a one-shot AMap fix
 * whose coordinates go back to the view model.
 */
package com.obladex.home.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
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
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.indicator.CircleIndicator
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.gson
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.WebInvitationActivity
import com.obladex.base.ui.popup.NoticePopup
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.HomeApplyLayooutBinding
import com.obladex.home.databinding.HomeFragmentHomeJinBinding
import com.obladex.home.databinding.HomeFreshLayoutBinding
import com.obladex.home.databinding.HomeGroupByLayoutBinding
import com.obladex.home.databinding.HomePromoteLayoutBinding
import com.obladex.home.entity.CarSeriesDtos
import com.obladex.home.entity.HomeMenuEntity
import com.obladex.home.entity.HomeMenuHelper
import com.obladex.home.entity.ProductEsResultV2
import com.obladex.home.entity.ProductEsV2Result
import com.obladex.home.entity.Produt
import com.obladex.home.entity.RecommendProduct
import com.obladex.home.ui.assemble.AssembleActivity
import com.obladex.home.ui.home.advantage.AdvantageActivity
import com.obladex.home.ui.home.car.HomeCarBrandActivity
import com.obladex.home.ui.home.oem.OemSearchActivity
import com.obladex.home.ui.home.original.OriginalActivity
import com.obladex.home.ui.home.parts.CarPartActivity
import com.obladex.home.ui.home.v2.SelectAddressActivity
import com.obladex.home.ui.promotion.PromotionActivity
import com.obladex.home.ui.search.v2.SearchActivity
import com.obladex.home.ui.search.v2.car.CarProductSearchActivity
import com.obladex.home.utils.bannerClickEvent
import com.obladex.res.widget.CircleImageView
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.PerfectArcView
import com.obladex.res.widget.badge.QBadgeView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.Serializable
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.TrackRegionConstants
import zp.com.sensors.track.entity.EventType
import zp.com.sensors.track.entity.TrackRegionEntity

/**
 * The adapters are lateinit fields created in initAdapter and initTbb, and the LiveData observers
 * in initViewObservable write into them. So both setup methods must have run before any emission
 * reaches those observers. The activity field assigned in initData must likewise be set before
 * initCount, the click handlers or the banner use it.
 */
class HomeVJinFragment : BaseFragment<HomeFragmentHomeJinBinding, HomeV4ViewModel>() {

    /**
     * The four top product grids share one adapter type. Each shows at most the first two items of
     * its own list from multiObjectsEntity, and each opens one fixed destination when tapped,
     * whatever item was hit.
     */
    private lateinit var mYiAdapter: HomeTopAdapter
    private lateinit var mDpAdapter: HomeTopAdapter
    private lateinit var mBkAdapter: HomeTopAdapter
    private lateinit var mCijAdapter: HomeTopAdapter
    private lateinit var mAdapter: HomeRecommendV2Adapter
    private lateinit var mTimeAdapter: HomePromotionAdapter
    private lateinit var mHomeMenuAdapter: HomeMenuAdapter
    /**
     * Adapter for the horizontal car-series row; it is created in initTbb rather than initAdapter
     * and filled from listCarEvent.
     */
    private lateinit var mTbtAdapter: ItemTbtAdapter
    private lateinit var pav: PerfectArcView
    /**
     * Badge bound to binding.badgeView. Its number comes from countEvent, and refreshEvent resets
     * it to zero before reloading.
     */
    private lateinit var qbv: QBadgeView
    private lateinit var mHomeAssembleAdapter: HomeAssembleAdapter
    /**
     * These four section bindings stay null until their ViewStub is inflated. Until then every ?.
     * access on them does nothing, so updates aimed at a section that has not appeared yet are
     * dropped silently.
     */
    var promoteBinding: HomePromoteLayoutBinding? = null
    var groupBuyBinding: HomeGroupByLayoutBinding? = null
    var freshBinding: HomeFreshLayoutBinding? = null
    var applyBinding: HomeApplyLayooutBinding? = null
    /**
     * Set in onPause while the page is visible and cleared by the next onResume. A browse event is
     * therefore tracked when the user comes back to the screen, but not on the very first resume.
     */
    private var trackable: Boolean = false
    private lateinit var homeZYAdapter: HomeZYAdapter
    private lateinit var mNewManAdapter: HomeNewManAdapter
    /**
     * Private field with the same name as the fragment's activity getter, so code in this class
     * reads this field. It is assigned in initData; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var activity: Activity
    private lateinit var errorView: CustomerErrorView
    private var contentLinePosition: Float = 0f
    /**
     * Fallback hex, without a leading #, used when a banner entity has no backGroundColor.
     */
    val defaultBannerColor = "ef533d"
    /**
     * Number of entries in the latest non-empty bannerData emission; the color-padding loop uses
     * it.
     */
    var count: Int = 0
    var isInit: Boolean = true
    /**
     * Banner entities in display order. The banner click handler indexes this list by the clicked
     * position, so it must stay in the same order as the URLs passed to setDatas.
     */
    private val imgList: MutableList<BannerEntity> = ArrayList()
    /**
     * For count banners this holds count + 2 colors: the last banner's color, then each banner's
     * color in order, then the first banner's color.
     */
    private val colorList: MutableList<String> = ArrayList()
    private val images: MutableList<String> = ArrayList()

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.home_fragment_home_jin
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Ties the pull-to-refresh control to onRefresh and triggers the first load when the screen
     * opens.
     */
    override fun initRefresh() {
        LogUtils.dTag("ttttttttttttt", "eeeee")
        contentLinePosition = binding.headContentLine.y
        // The flag is read right after the listener is registered, before any pull can fire it. So
        // the first load always comes from the direct onRefresh call below, and later pulls go
        // through the listener.
        var isAutoRefresh = false
        // Starts the pull animation at once (delay 0, 100 ms drag, full height) without firing the
        // listener.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1.0f, true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            isAutoRefresh = true
            onRefresh()
        }
        if (!isAutoRefresh) {
            onRefresh()
        }
    }

    /**
     * Sends every home request at once and resets paging. Setting onRefreshing to true and
     * currentPage to 1 before list() makes the next listEvent result replace the recommendation
     * list instead of appending to it.
     */
    private fun onRefresh() {
        viewModel?.mycarseries()
        LogUtils.dTag("ttttttttttttt", "dddddd")
        viewModel?.findTimendAssembleCount()
        viewModel?.myinfo()
        viewModel?.multiObjects()
        viewModel?.getSysZy(1)
        viewModel?.count()
        viewModel?.onRefreshing = true
        viewModel?.currentPage = 1
        // A logged-in user goes through viewModel.init(). A guest gets the static menu with the
        // count of menu index 3 zeroed, which is the same index homeCountEvent writes for user
        // type 3, and then the list request directly.
        if (viewModel?.isLogin() == true) {
            viewModel?.init()
        } else {
            viewModel?.menuListEvent?.let { menuEvent ->
                val data = HomeMenuHelper.menuV2List
                data[3].count = 0
                menuEvent.value = data
            }
            viewModel?.list()
        }
        viewModel?.getsys()
    }

    /**
     * Builds the badge: 10 sp text in the primary color on white, pinned to the top end, offset 40
     * dp from that edge, without a shadow. It then builds the car-series row and the banner. All
     * three need the inflated view and the activity field.
     */
    private fun initCount() {
        qbv = QBadgeView(activity)
        qbv.bindTarget(binding.badgeView)
        qbv.setBadgeTextSize(10f, true)
        qbv.setBadgeTextColor(ColorUtils.getColor(R.color.colorPrimary))
        qbv.setBadgeBackgroundColor(ColorUtils.getColor(R.color.cl_white))
        qbv.setBadgeGravity(Gravity.END or Gravity.TOP)
        qbv.setBadgePadding(3f, true)
        qbv.setShowShadow(false)
        qbv.setGravityOffset(40f, 0f, true)
        initTbb()
        initBanner()
    }

    /**
     * Assigns the activity field first, because later setup reads it.
     */
    override fun initData() {
        activity = requireActivity()
        // The notice request runs only while the stored first_open flag reads true. The flag is
        // cleared right after the request, so later launches skip it until something sets it true
        // again.
        if (sp().getBoolean("first_open")) {
            viewModel?.findNotice()
            sp().put("first_open", false)
        }
        viewModel?.getemenu()
    }

    /**
     * Asks again for profile, counts, exclusive products and car series on every resume, so data
     * changed while the fragment was paused is reloaded.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.myinfo()
        viewModel?.count()
        viewModel?.homeCount()
        viewModel?.getNewExclusiveProductListPage()
        viewModel?.mycarseries()
        // The browse event fires only when an earlier onPause left trackable set while the page
        // was visible; clearing the flag keeps it to one event per return.
        if (trackable && userVisibleHint) {
            LogUtils.e("FragmentLife", "HomeV4Fragment#onResume")
            SensorsDataAPI.getInstance()?.track(
                EventType.TYPE_BROWSER,
                this,
                getString(R.string.home_title)
            )
            trackable = false
        }
    }

    /**
     * Tracks a browse event each time the page becomes visible, using the fixed page label. A hide
     * (false) tracks nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            LogUtils.e("FragmentLife", "setUserVisibleHint#isVisibleToUser = $isVisibleToUser")
            if (SensorsDataAPI.getInstance() != null) {
                SensorsDataAPI.getInstance().track(
                    EventType.TYPE_BROWSER,
                    this,
                    "首页"
                )
            }
        }
    }

    /**
     * Only a pause that happens while the page is visible arms the onResume tracking.
     */
    override fun onPause() {
        super.onPause()
        if (userVisibleHint) {
            LogUtils.e("FragmentLife", "HomeV4Fragment#onPause")
            trackable = true
        }
    }

    /**
     * Caches GIFs by URL. Preferences map the full URL to a local file path that getImageFile
     * writes. When that path is stored and the file still exists, it is decoded straight into a
     * GifDrawable. A missing entry or a deleted file falls back to downloading again.
     */
    private fun setImageFile(url: String, iv: ImageView) {
        val cachedPath = sp().getString(url)
        LogUtils.dTag("test44", cachedPath)
        if (cachedPath != null && FileUtils.isFileExists(cachedPath)) {
            val gifFile = File(cachedPath)
            val gifFromFile = GifDrawable(gifFile)
            iv.setImageDrawable(gifFromFile)
        } else {
            getImageFile(url, iv)
        }
    }

    /**
     * Downloads the URL to a file through Glide's asFile request. submit().get() blocks until the
     * file is ready, which is why it runs on the io scheduler. On the main thread the path is then
     * saved under the URL and the file is shown as an animated GifDrawable.
     */
    fun getImageFile(url: String, iv: ImageView) {
        Observable.create<File> {
            val options: RequestOptions = RequestOptions()
                .placeholder(R.mipmap.ic_no_data_picture_3) //设置 占位图
                .error(R.mipmap.ic_no_data_picture_3) //设置 错误图片 ，如果图片加载失败，就会显示出来
                .dontAnimate()
            // The placeholder and error options are applied to a file request, so nothing is drawn
            // into iv while the download runs.
            val file = Glide.with(iv.context)
                .asFile()
                .apply(options)
                .load(url)
                .submit()
                .get()
            it.onNext(file)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Storing the path lets the next setImageFile for this URL read from disk instead
                // of downloading.
                sp().put(url, it.absolutePath)
                LogUtils.dTag("eeeee", it)
                val gifFromFile = GifDrawable(it)
                iv.setImageDrawable(gifFromFile)
            }, {
                // An image host that cannot be reached leaves the placeholder (no error handler
                // would end the app).
                LogUtils.e("gif load failed: $url", it)
            })
    }

    /**
     * Sets up the horizontal car-series row with an empty adapter that listCarEvent fills later. A
     * tap casts the item to CarSeriesDtos and does nothing for the entry whose displayName equals
     * the fixed label. Any other entry is recorded with UMENGEvent and opens
     * CarProductSearchActivity.
     */
    fun initTbb() {
        mTbtAdapter = ItemTbtAdapter(ArrayList())
        mTbtAdapter.setOnItemClickListener { adapter, view, position ->
            val obj: Any? = mTbtAdapter.getData().get(position)
            // A null item at the tapped position is ignored.
            if (obj != null) {
                val carSeries: CarSeriesDtos = obj as CarSeriesDtos
                if (carSeries.displayName != "推荐") {
                    UMENGEvent(
                        requireContext(),
                        "home_carBrand",
                        brand = carSeries.displayName
                    )
                    val bundle = Bundle().apply {
                        // The series and the tapped position travel inside a nested Bundle, stored
                        // under the extra key bundle, not as top-level extras.
                        putSerializable("object", obj as Serializable)
                        putInt("Position", position)
                    }
                    activity.startActivity(
                        Intent(requireActivity(), CarProductSearchActivity::class.java).apply {
                            putExtra("bundle", bundle)
                        }
                    )
                    LogUtils.e("home_carBrand", "id = ${carSeries.id}", "displayName = ${carSeries.displayName}")
                }
            }
        }
        val view = requireView().findViewById<RecyclerView>(R.id.rv_tbt)
        view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        view.setHasFixedSize(true)
        view.adapter = mTbtAdapter
    }

    /**
     * Shortcut for loading without rounded corners.
     */
    fun setUrl(iv: ImageView, url: String) {
        setUrl(iv, url, false)
    }

    /**
     * Every path gets the fixed file-host prefix. Paths containing .gif go through the file cache
     * in setImageFile so they animate. Every other path loads through Glide with a shared
     * placeholder for loading and error, automatic disk caching and optional corner rounding.
     */
    fun setUrl(iv: ImageView, url: String, corner: Boolean) {
        val options = RequestOptions()
            .placeholder(R.drawable.place_holder_img)
            .error(R.drawable.place_holder_img)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        if (corner)
            // The return value is not reassigned. The rounding (radius 8, margin 0) takes effect
            // because Glide's RequestOptions setters change the instance they are called on.
            options.transform(RoundedCornersTransformation(8, 0))

        // This is a substring test, so a path such as a.gif?v=2 also takes the GIF route.
        if (url.contains(".gif")) {
            setImageFile("http://files.example" + url, iv)
        } else {
            LogUtils.e("image url = http://files.example${url}")
            Glide.with(iv.context)
                .load("http://files.example" + url)
                .apply(options)
                .listener(object : RequestListener<Drawable> {
                    // Returning false in both callbacks lets Glide carry on and put the error
                    // drawable or the loaded image into the view itself.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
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
     * Registers every observer with the fragment as lifecycle owner. Several of them inflate
     * optional sections on first need, so the order in which events arrive decides when each
     * section appears.
     */
    override fun initViewObservable() {
        viewModel?.listCarEvent?.observe(this) {
            mTbtAdapter.setNewData(it)
            // The shadow shows only when there are more than six series: seven series show it, six
            // hide it.
            binding.tabShadow.visibility = if (it!!.size > 6) View.VISIBLE else View.GONE
        }
        // Login state is pushed into each adapter before its data, so rows bind with the current
        // flag. Each grid takes at most its list's first two items, and a null list leaves that
        // grid empty.
        viewModel?.multiObjectsEntity?.observe(this) {
            mBkAdapter.isLogin = viewModel?.isLogin() == true
            mDpAdapter.isLogin = viewModel?.isLogin() == true
            mYiAdapter.isLogin = viewModel?.isLogin() == true
            mCijAdapter.isLogin = viewModel?.isLogin() == true
            mBkAdapter.setNewData(it?.baopin?.take(2))
            mDpAdapter.setNewData(it?.jianhuo?.take(2))
            mYiAdapter.setNewData(it?.yuanchang?.take(2))
            mCijAdapter.setNewData(it?.chaiche?.take(2))
        }

        // Lets the view model ask for a full reload through the same path as a pull.
        viewModel?.refreshAll?.observe(this) {
            onRefresh()
        }
        viewModel?.sellingProductEvent?.observe(this) {
            // A null or empty result leaves the previous row in place. Otherwise a new adapter and
            // layout manager replace the old ones on every emission, and a product tap opens its
            // detail page only if it has an id.
            if (it == null || it.isEmpty()) return@observe
            val rc = binding.rvRm

            // 绑定适配器和布局
            homeZYAdapter = HomeZYAdapter(requireActivity(), it) { product ->
                product.id?.let { id ->
                    ArouterCenter.launchItemDetail(id)
                }
            }
            rc.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            rc.setHasFixedSize(true)
            rc.adapter = homeZYAdapter
            rc.start()
        }
        // The value chooses the optional section. Any value other than 3 or 5 uses the fresh
        // section: it is inflated once with a two-column grid bound to mNewManAdapter, shown, and
        // the apply section is hidden. Value 3 swaps to the apply section, and 5 hides both. The
        // when below then fills the chosen section.
        viewModel?.newManTypeEvent?.observe(this) {
            LogUtils.dTag("test444", "$it ${viewModel?.newManList?.size}")
            if (it != 3 && it != 5) {
                // The binding is null only before the first inflation; later emissions reuse it
                // and just toggle visibility.
                if (freshBinding == null) {
                    val inflate = binding.stubFresh.viewStub?.inflate()
                    if (inflate != null) {
                        freshBinding = DataBindingUtil.getBinding<HomeFreshLayoutBinding>(inflate)
                        freshBinding?.ivXr?.also { rv ->
                            rv.layoutManager = GridLayoutManager(rv.context, 2)
                            rv.setHasFixedSize(true)
                            rv.adapter = mNewManAdapter
                        }
                    }
                }
                freshBinding?.root?.visibility = View.VISIBLE
                applyBinding?.root?.visibility = View.GONE
            }

            if (it == 3) {
                if (applyBinding == null) {
                    val inflate = binding.stubApply.viewStub?.inflate()
                    if (inflate != null) {
                        applyBinding =
                            DataBindingUtil.getBinding<HomeApplyLayooutBinding>(inflate)

                    }
                }
                applyBinding?.root?.visibility = View.VISIBLE
                freshBinding?.root?.visibility = View.GONE
            }

            when (it) {
                // Value 1: the image from menu-image entry 4 opens registration. The first two
                // products show in two columns, and tapping rlXr1 opens login with argument 1.
                // When listEmenuEvent has no value yet, the path falls back to an empty string.
                1 -> {
                    freshBinding?.ivXr?.layoutManager = GridLayoutManager(context, 2)
                    freshBinding?.tvNewFirst?.visibility = View.GONE
                    freshBinding?.ivHNew1?.also { iv ->
                        iv.visibility = View.VISIBLE
                        setUrl(iv, viewModel?.listEmenuEvent?.value?.get(4) ?: "")
                        iv.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
                            ArouterCenter.launchRegister()
                        }
                    }
                    mNewManAdapter.setNewData(viewModel?.newManList?.take(2))
                    freshBinding?.rlXr1?.clicks()?.throttleFirst(3, TimeUnit.SECONDS)
                        ?.subscribe {
                            ArouterCenter.launchLogin(1)
                        }
                }
                // Value 2: the image from entry 5 opens the apply route. Tapping rlXr1 requires
                // login, then records UMENGEvent and tracking region 1 and asks getMyInfo2.
                2 -> {
                    freshBinding?.ivXr?.layoutManager = GridLayoutManager(context, 2)
                    freshBinding?.ivHNew1?.also { iv ->
                        iv.visibility = View.VISIBLE
                        setUrl(iv, viewModel?.listEmenuEvent?.value?.get(5) ?: "")
                        iv.setOnClickListener {
                            ArouterCenter.launchApply(1, from = 4)

                        }
                    }
                    mNewManAdapter.setNewData(viewModel?.newManList?.take(2))
                    freshBinding?.rlXr1?.clicks()?.throttleFirst(1, TimeUnit.SECONDS)
                        ?.subscribe {
                            if (viewModel?.isLogin() == false) {
                                ArouterCenter.launchLogin(-1)
                                return@subscribe
                            }
                            UMENGEvent(
                                requireContext(),
                                "home_firstOrder"
                            )
                            SensorsDataAPI.getInstance().region(
                                TrackRegionEntity(
                                    1,
                                    TrackRegionConstants.regionMapping[1],
                                    2,
                                    getString(R.string.home_title),
                                    true
                                )
                            )
                            viewModel?.getMyInfo2()
                        }
                }
                // Value 3: fills only the apply image, from entry 6, which also opens the apply
                // route.
                3 -> {

                    applyBinding?.ivHNew2?.also { iv ->
                        setUrl(iv, viewModel?.listEmenuEvent?.value?.get(6) ?: "")
                        iv.setOnClickListener {
                            ArouterCenter.launchApply(1, from = 4)

                        }
                    }

                }
                // Value 4: hides the image, shows tvNewFirst and switches to four columns with up
                // to four products. The rlXr1 tap then behaves as in value 2.
                4 -> {
                    freshBinding?.ivHNew1?.visibility = View.GONE
                    freshBinding?.tvNewFirst?.visibility = View.VISIBLE
                    freshBinding?.ivXr?.layoutManager = GridLayoutManager(context, 4)
                    mNewManAdapter.setNewData(viewModel?.newManList?.take(4))
                    freshBinding?.rlXr1?.clicks()?.throttleFirst(1, TimeUnit.SECONDS)
                        ?.subscribe {
                            if (viewModel?.isLogin() == false) {
                                ArouterCenter.launchLogin(-1)
                                return@subscribe
                            }
                            UMENGEvent(
                                requireContext(),
                                "home_firstOrder"
                            )
                            SensorsDataAPI.getInstance().region(
                                TrackRegionEntity(
                                    1,
                                    TrackRegionConstants.regionMapping[1],
                                    2,
                                    getString(R.string.home_title),
                                    true
                                )
                            )
                            viewModel?.getMyInfo2()
                        }

                }
                // Value 5 hides both sections, including bindings inflated by earlier emissions.
                5 -> {
                    freshBinding?.root?.visibility = View.GONE
                    applyBinding?.root?.visibility = View.GONE
                }
            }
        }
        // The counts decide which sections exist; a null count is read as 0. A non-zero
        // timendCount inflates the promote section once, and a zero hides it. The same rule
        // applies to assembleCount and the group-buy section. Each count is then written into its
        // binding; if that section never appeared, the binding is null and the write is skipped.
        viewModel?.homeCountEntityEvent?.observe(this) {
            if (it != null) {
                if (it.timendCount ?: 0 != 0) {
                    LogUtils.e("initPromoteLayout", "限时促销")
                    if (promoteBinding == null) {
                        initPromoteLayout()
                    }
                } else {
                    promoteBinding?.also {
                        LogUtils.e("initPromoteLayout", "限时促销 GONE")
                        it.root.visibility = View.GONE
                    }
                }
                promoteBinding?.promoteCount = it.timendCount ?: 0
                if (it.assembleCount ?: 0 != 0) {
                    // This branch inflates without first checking groupBuyBinding. Once the stub
                    // is inflated, viewStub?.inflate() yields null, so the setup block is skipped
                    // and only the visibility and the count below are updated.
                    val inflate = binding.stubGroupBuy.viewStub?.inflate()
                    if (inflate != null) {
                        groupBuyBinding =
                            DataBindingUtil.getBinding<HomeGroupByLayoutBinding>(inflate)?.also { ob ->
                                ob.rvAssemble.also { rv ->
                                    rv.layoutManager = GridLayoutManager(rv.context, 4)
                                    rv.setHasFixedSize(true)
                                    rv.adapter = mHomeAssembleAdapter
                                }
                            }
                        // The more button requires login, records tracking region 7 and opens the
                        // group-buy list.
                        groupBuyBinding?.also { ob ->
                            ob.tvAssembleMore.clicks()
                                ?.throttleFirst(1, TimeUnit.SECONDS)
                                ?.subscribe {
                                    if (viewModel?.isLogin() == false) {
                                        ArouterCenter.launchLogin(-1)
                                        return@subscribe
                                    }
                                    SensorsDataAPI.getInstance().region(
                                        TrackRegionEntity(
                                            7,
                                            TrackRegionConstants.regionMapping[7],
                                            2,
                                            getString(R.string.home_title),
                                            true
                                        )
                                    )
                                    requireActivity().startActivity(
                                        Intent(requireActivity(), AssembleActivity::class.java)
                                    )
                                }
                        }
                    }
                    groupBuyBinding?.root?.visibility = View.VISIBLE
                } else {
                    groupBuyBinding?.also { ob ->
                        ob.root.visibility = View.GONE
                    }
                }
                groupBuyBinding?.groupCount = it.assembleCount ?: 0

            }
        }


        // Overrides the promote section's visibility. It has no effect before that section is
        // inflated.
        viewModel?.showPromotionEvent?.observe(this) {
            LogUtils.e("initPromoteLayout", "showPromotionEvent $it", "isLogin = ${viewModel?.isLogin()}")
            promoteBinding?.root?.visibility =
                if (it!!) View.VISIBLE else View.GONE
        }
        // Shows at most four group-buy products: a list of six shows its first four, a list of
        // three shows all three. Nothing happens when produtList is null.
        viewModel?.assembleEvent?.observe(this) {
            mHomeAssembleAdapter.isLogin = viewModel?.isLogin() ?: false
            val shownProducts: ArrayList<Produt> = ArrayList<Produt>()
            if (it?.produtList != null) {
                if ((it?.produtList?.size ?: 0) > 4) {
                    shownProducts.addAll(it?.produtList!!.take(4))
                } else {
                    shownProducts.addAll(it!!.produtList!!)
                }
                mHomeAssembleAdapter.setNewData(shownProducts)

                // The avatar row is cleared before it is refilled, so repeated emissions do not
                // stack avatars. Each avatar is a CircleImageView inflated from item_home_head
                // without attaching, loaded through the imported setUrl extension rather than this
                // class's method, and then added.
                groupBuyBinding?.showGroupHead = !it.headPortraitList.isNullOrEmpty()
                if (!it.headPortraitList.isNullOrEmpty()) {
                    groupBuyBinding?.pl?.removeAllViews()
                    //拼团头像
                    it.headPortraitList?.onEach { str ->
                        (LayoutInflater.from(activity)
                            .inflate(
                                R.layout.item_home_head,
                                groupBuyBinding?.pl,
                                false
                            ) as CircleImageView).also { civ ->
                            civ.setUrl(str)
                            groupBuyBinding?.pl?.addView(civ)
                        }
                    }
                }
            }
        }
        // The grid has 5 columns only for user type 3 while logged in, otherwise 4. The layout
        // manager is rebuilt on each emission so the count follows the current login state and
        // user type.
        viewModel?.menuListEvent?.observe(this) {
            binding.rvMenu.layoutManager = GridLayoutManager(
                context,
                if (viewModel?.getUserType() == 3)
                    (if (viewModel?.isLogin() == true) 5 else 4) else 4
            )
            mHomeMenuAdapter.setNewData(it)
        }
        // Clears the badge at once, then reloads; countEvent later sets the new number.
        viewModel?.refreshEvent?.observe(this) {
            qbv.setBadgeNumber(0)
            onRefresh()
        }
        // Null notices are ignored. The popup's callback opens the URL it passes back in
        // WebInvitationActivity.
        viewModel?.noticeEvent?.observe(this) {
            if (it != null) {
                NoticePopup(
                    requireContext(), it.imgUrl, it.jumpUrl
                ) { url ->
                    val intent = Intent(requireActivity(), WebInvitationActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }.showPopupWindow()
            }
        }
        // Clears both lists first so a new emission never mixes with old banners. A null or empty
        // list still reaches setDatas below.
        viewModel?.bannerData?.observe(this) {
            colorList.clear()
            imgList.clear()
            if (!it.isNullOrEmpty()) {
                // On API 24 and above, entries whose backGroundColor is the literal ffffff are
                // changed to another fixed value. peek changes the shared entity objects
                // themselves, so the discarded collect result does not matter. Below API 24 the
                // colors stay as received.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    it?.stream()?.peek {
                        if (it.backGroundColor.equals("ffffff")) {
                            it.backGroundColor = "a7b2ba"
                        }
                    }
                        ?.collect(Collectors.toList())
                }
                // Builds count + 2 colors, with the last banner's color in front and the first
                // banner's after the end. With banners A, B, C (count 3), i runs 0..4 and yields
                // #C, #A, #B, #C, #A. A null color becomes the default.
                count = it.size
                for (i in 0..count + 1) {
                    if (i == 0) {
                        colorList.add(
                            "#${it[count - 1].backGroundColor ?: defaultBannerColor}"
                        )
                    } else if (i == count + 1) {
                        colorList.add("#${it[0].backGroundColor ?: defaultBannerColor}")
                    } else {
                        colorList.add(
                            "#${it[i - 1].backGroundColor ?: defaultBannerColor}"
                        )
                    }
                }
                imgList.addAll(it)
            }
            // Banner images are the entities' image paths behind the file-host prefix, in the same
            // order as imgList.
            binding.banner.setDatas(it!!.map {
                "http://files.example${it.image}"
            })
        }
        // A non-empty page advances currentPage by one. It replaces the data while onRefreshing is
        // true and appends otherwise. An empty first page clears the list and hides rlTj; an empty
        // later page changes no data. Example: a refresh returns 20 items, currentPage goes from 1
        // to 2 and load-more stays open. If onRefreshing is false by the next call and it returns
        // 5 items, currentPage goes to 3, they are appended and load-more ends.
        viewModel?.listEvent?.observe(this) {
            mAdapter.isLogin = viewModel?.isLogin() ?: false
            if (it != null) {
                if (it.isEmpty()) {
                    if (viewModel?.currentPage == 1) {
                        mAdapter.setNewData(ArrayList())
                        binding.rlTj.visibility = View.GONE
                    }
                } else {
                    if (viewModel?.onRefreshing!!) {
                        viewModel?.currentPage = viewModel?.currentPage!! + 1
                        mAdapter.setNewData(it)
                        binding.rlTj.visibility = View.VISIBLE
                    } else if (!viewModel?.onRefreshing!!) {
                        viewModel?.currentPage = viewModel?.currentPage!! + 1
                        mAdapter.addData(it)
                    }
                }
                // Fewer than 20 items means the last page. loadMoreEnd receives onRefreshing as
                // its flag, and a page of 20 or more reports completion so scrolling can request
                // the next one.
                if (it.size < 20) {
                    mAdapter.loadMoreEnd(viewModel?.onRefreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
        }
        // Badge number straight from the view model; a null value would throw here.
        viewModel?.countEvent?.observe(this) {
            qbv.setBadgeNumber(it!!)
        }
        // Skipped until the menu has data, because the type-3 branch writes into menu index 3.
        viewModel?.homeCountEvent?.observe(this) {
            if (mHomeMenuAdapter.data.isNullOrEmpty()) {
                return@observe
            }
            // An epcPartsCount of null or 0 hides tv_count. Above 99 it shows 99+; otherwise it
            // shows the count followed by a unit suffix. So 150 shows 99+ and 7 shows 7 with the
            // suffix.
            if (it?.epcPartsCount == null || it.epcPartsCount == 0) {
                requireView().findViewById<TextView>(R.id.tv_count)?.visibility = View.GONE
            } else {
                if (it.epcPartsCount ?: 0 > 99) {
                    requireView().findViewById<TextView>(R.id.tv_count)?.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_count)?.text = "99+"
                } else {
                    requireView().findViewById<TextView>(R.id.tv_count)?.text =
                        "${it.epcPartsCount}件"
                    requireView().findViewById<TextView>(R.id.tv_count)?.visibility = View.VISIBLE
                }
            }
            // Only user type 3 carries a count on menu index 3. A null count there becomes 0, and
            // the whole menu is redrawn.
            if (viewModel?.getUserType() == 3) {
                mHomeMenuAdapter.data[3].count = it?.inquiryTograbasingleCount ?: 0
                mHomeMenuAdapter.notifyDataSetChanged()
            }
        }
        // Runs when the company info arrives and always ends by restarting the recommendation list
        // at page 1.
        viewModel?.companyEntityEvent?.observe(this) {
            if (it != null) {
                val rxPermissions = RxPermissions(this)
                val grantedCoarse =
                    rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                val grantedFine =
                    rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                // All three conditions must hold: a location permission is missing, no location is
                // saved yet, and auditStatusEnum is 2. The company's city and province are then
                // saved as SpLocation JSON and pushed into the view model, so a location exists
                // without a device fix.
                if ((!grantedCoarse || !grantedFine)
                    && sp().getString("location", "").isNullOrBlank()
                    && it.auditStatusEnum == 2
                ) {
                    viewModel?.provinceCode = it.company?.provinceCode ?: 0L
                    sp().put(
                        "location",
                        gson().toJson(
                            SpLocation(
                                it.company?.cityCode, it.company?.cityName,
                                viewModel?.provinceCode
                            )
                        )
                    )
                    viewModel?.cityName?.set(it.company?.cityName)
                    viewModel?.onRefreshing = true
                    viewModel?.currentPage = 1
                    viewModel?.list()
                } else {
                    viewModel?.onRefreshing = true
                    viewModel?.currentPage = 1
                    viewModel?.list()
                }
            }
        }
        // Stops the pull-to-refresh animation started by initRefresh or by a pull.
        viewModel?.finishTaskEvent?.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }
        // A non-empty list makes sure the promote section is inflated and shown. An empty list
        // leaves visibility to homeCountEntityEvent and showPromotionEvent. The adapter is updated
        // either way, so an empty list empties the grid.
        viewModel?.listPromotionEvent?.observe(this) {
            if (it.isNotEmpty()) {
                LogUtils.e("initPromoteLayout", "限时促销 it.size = ${it.size}")
                if (promoteBinding == null) {
                    LogUtils.e("initPromoteLayout", "限时促销")
                    initPromoteLayout()
                }
                promoteBinding?.also {
                    it.root.visibility = View.VISIBLE
                }
            }

            mTimeAdapter.isLogin = viewModel?.isLogin() ?: false
            mTimeAdapter.setNewData(it)
        }
        // Maps fixed positions to views. Entries 0 to 3 and 8 are rounded entry images, 7 is the
        // invite GIF without rounding, and 6 is saved as new_img. Entries 4, 5 and 6 are read
        // later by newManTypeEvent. A non-empty list must therefore hold at least nine entries.
        viewModel?.listEmenuEvent?.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.ivZp1.also { iv ->
                    setUrl(iv, it[0], true)
                }
                binding.ivCs.also { iv ->
                    setUrl(iv, it[1], true)
                }
                binding.ivYc.also { iv ->
                    setUrl(iv, it[2], true)
                }
                binding.ivZxj.also { iv ->
                    setUrl(iv, it[3], true)
                }
                requireView().findViewById<GifImageView>(R.id.iv_new)
                    .also { iv -> setUrl(iv, it[7]) }
                binding.ivCij.also { iv ->
                    setUrl(iv, it[8], true)
                }
                sp().put("new_img", it[6].toString())
            }
        }
        // Only true triggers work. The AMap client is built first so that getLocation has one to
        // start.
        viewModel?.locationEvent?.observe(this) {
            if (it!!) {
                initLocation()
                val spLocation = sp().getString("location")
                // A saved location with a city name is reused, and the list reloads at page 1. No
                // saved location, or one without a city, asks for a one-shot fix whose result
                // reaches mLocationListener.
                if (spLocation.isNullOrBlank()) {
                    getLocation()
                } else {
                    val location =
                        gson().fromJson(spLocation, SpLocation::class.java)
                    if (location.cityName.isNullOrBlank()) {
                        getLocation()
                    } else {
                        viewModel?.cityName?.set(location.cityName)
                        viewModel?.provinceCode = location.provinceCode ?: 0L
                        viewModel?.onRefreshing = true
                        viewModel?.currentPage = 1
                        viewModel?.list()
                    }
                }
            }
        }
    }

    /**
     * Creates every adapter the observers use. The four top grids use HomeTopAdapter in two
     * columns each, and only mBkAdapter is flagged hot.
     */
    override fun initAdapter() {
        val bkList = ArrayList<ProductEsV2Result>()
        mBkAdapter = HomeTopAdapter(bkList)
        mBkAdapter.isHot(true)
        val dpList = ArrayList<ProductEsV2Result>()
        mDpAdapter = HomeTopAdapter(dpList)
        val yiList = ArrayList<ProductEsV2Result>()
        mYiAdapter = HomeTopAdapter(yiList)
        val cijList = ArrayList<ProductEsV2Result>()
        mCijAdapter = HomeTopAdapter(cijList)
        // Taps on these grids ignore the item and position. After a login check, each grid opens
        // its own fixed destination with its own UMENGEvent and tracking region.
        mBkAdapter.setOnItemClickListener { adapter, view, position ->
            if (viewModel?.isLogin() == false) {
                ArouterCenter.launchLogin(-1)
            } else {
                UMENGEvent(
                    requireActivity(),
                    "home_brand"
                )
                UMENGEvent(
                    requireActivity(),
                    "home_hotPro"
                )
                ArouterCenter.launchAdvantage(2)
            }
        }
        mDpAdapter.setOnItemClickListener { adapter, view, position ->
            if (viewModel?.isLogin() == false) {
                ArouterCenter.launchLogin(-1)
            } else {
                UMENGEvent(
                    requireActivity(),
                    "home_brand"
                )
                SensorsDataAPI.getInstance().region(
                    TrackRegionEntity(
                        3,
                        TrackRegionConstants.regionMapping[3],
                        2,
                        getString(R.string.home_title),
                        true
                    )
                )
                requireActivity().startActivity(
                    Intent(requireContext(), AdvantageActivity::class.java)
                )
            }
        }
        mYiAdapter.setOnItemClickListener { adapter, view, position ->
            if (viewModel?.isLogin() == false) {
                ArouterCenter.launchLogin(-1)
            } else {
                UMENGEvent(
                    requireActivity(),
                    "home_original"
                )
                SensorsDataAPI.getInstance().region(
                    TrackRegionEntity(
                        4,
                        TrackRegionConstants.regionMapping[4],
                        2,
                        getString(R.string.home_title),
                        true
                    )
                )
                requireActivity().startActivity(
                    Intent(requireActivity(), OriginalActivity::class.java)
                )
            }
        }

        // This grid sends logged-out users to login with argument 1 rather than -1.
        mCijAdapter.setOnItemClickListener { adapter, view, position ->
            if (viewModel?.isLogin() == false) {
                ArouterCenter.launchLogin(1)
            } else {
                UMENGEvent(
                    requireActivity(),
                    "homw_excreteCar"
                )
                requireActivity().startActivity(
                    Intent(requireActivity(), CarPartActivity::class.java)
                )
            }
        }
        binding.rvBk.also { rv ->
            rv.layoutManager = GridLayoutManager(rv.context, 2)
            rv.setHasFixedSize(true)
            rv.adapter = mBkAdapter
        }
        binding.rvDp.also { rv ->
            rv.layoutManager = GridLayoutManager(rv.context, 2)
            rv.setHasFixedSize(true)
            rv.adapter = mDpAdapter
        }
        binding.rvYi.also { rv ->
            rv.layoutManager = GridLayoutManager(rv.context, 2)
            rv.setHasFixedSize(true)
            rv.adapter = mYiAdapter
        }
        binding.rvCij.also { rv ->
            rv.layoutManager = GridLayoutManager(rv.context, 2)
            rv.setHasFixedSize(true)
            rv.adapter = mCijAdapter
        }
        val menuList = ArrayList<HomeMenuEntity>()
        mHomeMenuAdapter = HomeMenuAdapter(menuList)

        mNewManAdapter = HomeNewManAdapter(ArrayList<ProductEsResultV2>())

        // Same column rule as menuListEvent, evaluated here with the login state at setup time.
        binding.rvMenu.also { rv ->
            rv.layoutManager = GridLayoutManager(
                rv.context,
                if (viewModel?.getUserType() == 3)
                    (if (viewModel?.isLogin() == true) 5 else 4) else 4
            )
            rv.setHasFixedSize(true)
            rv.adapter = mHomeMenuAdapter
        }
        // A product tap only checks login and then asks getMyInfo2; the tapped position is not
        // used.
        mNewManAdapter.setOnItemClickListener { adapter, view, position ->
            if (viewModel?.isLogin() == false) {
                ArouterCenter.launchLogin(-1)
                return@setOnItemClickListener
            }
            viewModel?.getMyInfo2()
        }
        // Dispatches by entry id, not by position. Id 1 is the only entry open to guests, and it
        // fires an ACTION_VIEW intent for an app deep link.
        mHomeMenuAdapter.setOnItemClickListener { adapter, view, position ->
            if (mHomeMenuAdapter.itemCount == 0) return@setOnItemClickListener
            // every menu entry except id 1 requires login
            if (mHomeMenuAdapter.data[position].id != 1 && viewModel?.isLogin() == false) {
                ArouterCenter.launchLogin(-1)
                return@setOnItemClickListener
            }
            if (mHomeMenuAdapter.data.isNullOrEmpty()) return@setOnItemClickListener
            when (mHomeMenuAdapter.data[position].id) {
                1 -> {
                    val webAction = "zp://app.example/main"
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(webAction)
                    }
                    startActivity(intent)
                }
                2 -> {
                    requireActivity().startActivity(
                        Intent(requireActivity(), ProductCenterActivity::class.java)
                    )
                }
                3 -> {
                    if (viewModel?.isLogin() == false) {
                        ArouterCenter.launchLogin(-1)
                        return@setOnItemClickListener
                    }
                    UMENGEvent(
                        requireActivity(),
                        "home_brand"
                    )
                    ArouterCenter.launchAdvantage(3)
                }
                // Id 4 checks in this order. A temporary account goes to apply. A seller needs
                // has_offer_permi equal to 1 to open enquiry and otherwise sees the
                // permission_inquiry dialog. Any other account sees a dialog whose confirm action
                // does nothing.
                4 -> {
                    if (sp().getInt("is_temporary") == 1) {
                        ArouterCenter.launchApply(1)
                        return@setOnItemClickListener
                    }
                    if (sp().getInt("is_seller") == 1) {
                        if (sp().getInt("has_offer_permi") != 1) {
                            requireActivity().showKnowDialog(
                                msg = requireActivity().getString(R.string.permission_inquiry)
                            )
                        } else {
                            ArouterCenter.launchEnquiry()
                        }
                    } else {
                        requireActivity().showBasicDialog(
                            requireActivity().getString(R.string.dialog_update),
                            content = requireActivity().getString(
                                R.string.dialog_inquiry
                            )
                        ) {
                        }
                    }

                }
                5 -> {
                    ArouterCenter.launchInquiry()
                }
                6 -> {
                    ArouterCenter.launchSearchEPC(2)
                }
            }
        }
        // Recommendation list, shown in a two-column vertical staggered grid.
        mAdapter = HomeRecommendV2Adapter(
            requireContext(),
            ArrayList<RecommendProduct>()
        )
        errorView = CustomerErrorView(context)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        // Load-more only calls list(). The listEvent observer has already advanced currentPage
        // after the previous page, so each call follows on from the last page received.
        mAdapter.setOnLoadMoreListener({
            LogUtils.d("test89", "setOnLoadMoreListener")
            viewModel?.list()
        }, requireView().findViewById(R.id.recycler))
        requireView().findViewById<RecyclerView>(R.id.recycler)?.also { rv ->
            rv.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            rv.setHasFixedSize(true)
            rv.adapter = mAdapter
        }
        // Only taps on rl_root react. Guests are sent to login; logged-in users record analytics
        // and open the product's detail page.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rl_root) {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@setOnItemChildClickListener
                }
                // Builds the analytics name from the non-blank fields, each followed by a space. A
                // brand A and a name B with the other fields blank give A B with a trailing space.
                var umengStr = ""
                val product = mAdapter.data[position]
                if (!(product.brandName.isNullOrBlank())) {
                    umengStr += "${product.brandName} "
                }
                if (!product.sellerProductName.isNullOrBlank()) {
                    umengStr += "${product.sellerProductName} "
                }
                if (!product.brandSn.isNullOrBlank()) {
                    umengStr += "${product.brandSn} "
                }
                if (!product.oem.isNullOrBlank()) {
                    umengStr += "${product.oem} "
                }
                if (!product.storeName.isNullOrBlank()) {
                    umengStr += "${product.storeName} "
                }
                UMENGEvent(
                    requireActivity(),
                    "Product-details",
                    productDetailsType = "首页-推荐商品",
                    productName = umengStr
                )
                UMENGEvent(
                    requireActivity(),
                    "home_recommend"
                )
                SensorsDataAPI.getInstance().region(
                    TrackRegionEntity(
                        19,
                        TrackRegionConstants.regionMapping[19],
                        1,
                        getString(R.string.home_title),
                        true
                    )
                )
                // The id is converted with toLong before the detail page is launched.
                ArouterCenter.launchItemDetail(mAdapter.data[position].id!!.toLong())

            }
        }

        // Only taps on rl_root react. They open the promotion list rather than the tapped item,
        // after a login check and tracking region 6.
        mTimeAdapter = HomePromotionAdapter(ArrayList())
        mTimeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.getId() == R.id.rl_root) {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@setOnItemChildClickListener
                }
                UMENGEvent(
                    requireActivity(),
                    "home_promotion"
                )
                SensorsDataAPI.getInstance().region(
                    TrackRegionEntity(
                        6,
                        TrackRegionConstants.regionMapping[6],
                        2,
                        getString(R.string.home_title),
                        true
                    )
                )
                requireActivity().startActivity(
                    Intent(requireActivity(), PromotionActivity::class.java)
                )
            }
        }
        // Group-buy grid adapter. Taps on rl_root open the group-buy list after a login check and
        // tracking region 7.
        mHomeAssembleAdapter = HomeAssembleAdapter(ArrayList())

        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.apply {
            flexWrap = FlexWrap.WRAP //设置是否换行
            flexDirection = FlexDirection.ROW //设置主轴方向
            alignItems = AlignItems.FLEX_START //设置侧轴上元素排列方式
            justifyContent = JustifyContent.FLEX_START //设置主轴上元素的排列方式
            maxLine = 1 //设置最多显示多少行
        }
        mHomeAssembleAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rl_root) {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@setOnItemChildClickListener
                }
                UMENGEvent(
                    requireActivity(),
                    "home_groupPurchase"
                )
                SensorsDataAPI.getInstance().region(
                    TrackRegionEntity(
                        7,
                        TrackRegionConstants.regionMapping[7],
                        2,
                        getString(R.string.home_title),
                        true
                    )
                )
                requireActivity().startActivity(
                    Intent(requireActivity(), AssembleActivity::class.java)
                )
            }
        }
    }


    /**
     * initCount reads the activity field and creates the badge, row and banner that the observers
     * touch. A saved location with a city name is copied into the view model before
     * super.initView().
     */
    override fun initView() {
        //设置状态栏
        StatusBarUtils().initToolBar(requireActivity(), requireView().findViewById(R.id.tool_bar_w))
        // Non-null assertion: the layout must contain a PerfectArcView with id pv.
        pav = rootView?.findViewById<PerfectArcView>(R.id.pv)!!
        initCount()
        val spLocation = sp().getString("location")
        if (!spLocation.isNullOrBlank()) {
            val location =
                gson().fromJson(spLocation, SpLocation::class.java)
            if (!location.cityName.isNullOrBlank()) {
                viewModel?.cityName?.set(location.cityName)
                viewModel?.provinceCode = location.provinceCode ?: 0L
            }
        }
        super.initView()
    }

    /**
     * Every control here is wrapped in throttleFirst or a plain click listener. throttleFirst
     * passes the first tap and drops further taps for 1 or 3 seconds, so a double tap opens one
     * screen.
     */
    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_tbb).clicks()
            .throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                requireActivity().startActivity(
                    Intent(requireActivity(), HomeCarBrandActivity::class.java)
                )
            }
        binding.ivZy.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                LogUtils.e("zy#zy", "Scrollable = false")
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                UMENGEvent(
                    requireActivity(),
                    "home_obladex"
                )
                viewModel?.getSysZy()
            }
        binding.ivCij.setOnClickListener {
            if (viewModel?.isLogin() == false) {
                ArouterCenter.launchLogin(1)
                return@setOnClickListener
            }
            requireActivity().startActivity(
                Intent(requireActivity(), CarPartActivity::class.java)
            )
        }
        // The invite page URL is the H5_INVITE_CODE prefix followed by the stored my_token.
        requireView().findViewById<GifImageView>(R.id.iv_new)?.setOnClickListener {
            UMENGEvent(
                requireActivity(),
                "home_invite"
            )
            if (viewModel?.isLogin() == false) {
                ArouterCenter.launchLogin(1)
            } else {
                val intent =
                    Intent(requireActivity(), WebInvitationActivity::class.java)
                intent.putExtra(
                    "url",
                    HttpConstants.H5_INVITE_CODE + sp().getString("my_token")
                )
                intent.putExtra("title", "邀请好友")
                startActivity(intent)

            }
        }

        binding.tvMore.clicks()
            .throttleFirst(3, java.util.concurrent.TimeUnit.SECONDS)
            .subscribe {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                requireActivity().startActivity(
                    Intent(requireActivity(), RecommendActivity::class.java)
                )
            }
        requireView().findViewById<ImageView>(R.id.iv_carts_w).clicks()
            .throttleFirst(3, java.util.concurrent.TimeUnit.SECONDS)
            .subscribe {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                UMENGEvent(
                    requireActivity(),
                    "home_cart"
                )
                ArouterCenter.launchCart()
            }
        requireView().findViewById<LinearLayout>(R.id.tv_address_line).clicks()
            .throttleFirst(3, java.util.concurrent.TimeUnit.SECONDS)
            .subscribe {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                requireActivity().startActivity(
                    Intent(requireActivity(), SelectAddressActivity::class.java)
                )
            }
        binding.ivCs.clicks()
            .throttleFirst(3, java.util.concurrent.TimeUnit.SECONDS)
            .subscribe {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                UMENGEvent(
                    requireActivity(),
                    "home_brand"
                )
                UMENGEvent(
                    requireActivity(),
                    "home_hotPro"
                )
                ArouterCenter.launchAdvantage(2)
            }
        binding.ivZxj.clicks()
            .throttleFirst(3, java.util.concurrent.TimeUnit.SECONDS)
            .subscribe {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                UMENGEvent(
                    requireActivity(),
                    "home_original"
                )
                requireActivity().startActivity(
                    Intent(requireActivity(), OriginalActivity::class.java)
                )
            }
        binding.ivYc.clicks()
            .throttleFirst(3, java.util.concurrent.TimeUnit.SECONDS)
            .subscribe {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                UMENGEvent(
                    requireActivity(),
                    "home_brand"
                )
                SensorsDataAPI.getInstance().region(
                    TrackRegionEntity(
                        3,
                        TrackRegionConstants.regionMapping[3],
                        2,
                        getString(R.string.home_title),
                        true
                    )
                )
                requireActivity().startActivity(
                    Intent(requireActivity(), AdvantageActivity::class.java)
                )
            }
        // The search box records its analytics event before the login check, so guests are counted
        // too.
        requireView().findViewById<TextView>(R.id.tv_search_w).clicks()
            .throttleFirst(3, java.util.concurrent.TimeUnit.SECONDS)
            .subscribe {
                UMENGEvent(
                    requireActivity(),
                    "home_scan"
                )
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                } else {
                    requireActivity().startActivity(
                        Intent(requireActivity(), SearchActivity::class.java)
                    )
                }

            }
        requireView().findViewById<ImageView>(R.id.iv_scan_w).clicks()
            .throttleFirst(3, java.util.concurrent.TimeUnit.SECONDS)
            .subscribe {
                UMENGEvent(
                    requireActivity(),
                    "home_scan"
                )
                // Scanning needs login; a guest goes to the login route with its default argument.
                if (viewModel?.isLogin() == true) {
                    scan()
                } else {
                    ArouterCenter.launchLogin()
                }
            }
        requireView().findViewById<TextView>(R.id.ic_home_1).clicks()
            .throttleFirst(3, java.util.concurrent.TimeUnit.SECONDS)
            .subscribe {
                UMENGEvent(
                    requireActivity(),
                    "home_oem"
                )
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                // Clears temp_transaction_type before OEM search opens, so the search starts
                // without a value left over from earlier.
                sp().remove("temp_transaction_type")
                requireActivity().startActivity(
                    Intent(requireActivity(), OemSearchActivity::class.java)
                )
            }
        requireView().findViewById<TextView>(R.id.ic_home_2).clicks()
            .throttleFirst(3, java.util.concurrent.TimeUnit.SECONDS)
            .subscribe {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                UMENGEvent(
                    requireActivity(),
                    "home_EPC"
                )
                // Stores epc_inquiry_type 1 before opening EPC.
                sp().put("epc_inquiry_type", 1)
                ArouterCenter.launchEpc()
            }
        requireView().findViewById<TextView>(R.id.ic_home_3).clicks()
            .throttleFirst(3, java.util.concurrent.TimeUnit.SECONDS)
            .subscribe {
                if (viewModel?.isLogin() == false) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                UMENGEvent(
                    requireActivity(),
                    "home_basket"
                )
                ArouterCenter.launchPartsBasket()
            }
    }

    /**
     * The banner loops every 3000 ms with a circle indicator.
     */
    private fun initBanner() {
        val banner = binding.banner
        banner.setAdapter(BannerImageAdapter(images))
        banner.setLoopTime(3000L)
        banner.setIndicator(CircleIndicator(requireContext()))
        banner.setIndicatorGravity(1)
        banner.setOnBannerListener { data: Any, position: Int ->
            if (viewModel?.isLogin() == true) {
                UMENGEvent(
                    requireActivity(),
                    "home_Banner",
                    content = imgList[position].title ?: ""
                )
                SensorsDataAPI.getInstance().region(
                    TrackRegionEntity(
                        9,
                        TrackRegionConstants.regionMapping[9],
                        2,
                        getString(R.string.home_title),
                        true
                    )
                )
            }
            bannerClickEvent(activity, imgList[position])
        }
        // The outline is computed from the banner's current size each time the view asks for it.
        // Radius 20 px with clipToOutline rounds the banner and its content.
        banner.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, banner.width, banner.height, 20f)
            }
        }
        banner.clipToOutline = true
        banner.start()
    }

    /**
     * A null result or a non-zero errorCode is logged and ignored. On success the coordinates go
     * to the view model with longitude first, then latitude.
     */
    private var mLocationListener =
        AMapLocationListener {
            if (it == null || it.errorCode != 0) {
                LogUtils.e("location failed", it?.errorCode, it?.errorInfo)
                return@AMapLocationListener
            }
            val lat = it?.latitude
            val lon = it?.longitude
            viewModel?.location(lon!!, lat!!)
        }
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Single-fix mode in high accuracy: each startLocation yields one result rather than periodic
     * updates.
     */
    private var mLocationOption: AMapLocationClientOption =
        AMapLocationClientOption().apply {
            this.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            this.isOnceLocation = true
            this.isOnceLocationLatest = true
        }

    /**
     * The privacy flags are set before the client is built, because the AMap SDK checks them when
     * a client is constructed. The application context keeps the client from holding this
     * fragment's activity.
     */
    private fun initLocation() {
        LogUtils.e("-------initLocation", "initLocation")
        AMapLocationClient.updatePrivacyAgree(requireContext(), true)
        AMapLocationClient.updatePrivacyShow(requireContext(), true, true)
        mLocationClient = AMapLocationClient(Utils.getApp())
        mLocationClient?.setLocationListener(mLocationListener)
        mLocationClient?.setLocationOption(mLocationOption)
    }

    /**
     * Does nothing when initLocation has not run, since the client is still null.
     */
    private fun getLocation() {
        mLocationClient?.startLocation()
    }


    /**
     * Stops any pending fix and releases the client built by initLocation. Both calls are skipped
     * when location was never requested.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    /**
     * With the camera already granted, the scanner starts with startActivity. After a fresh grant
     * it starts with startActivityForResult and request code 7. A denial shows a dialog that opens
     * the app's system settings page.
     */
    private fun scan() {
        val rxPermissions = RxPermissions(this)
        val granted = rxPermissions.isGranted(Manifest.permission.CAMERA)
        LogUtils.e("scan", "grantedCamera = $granted")
        if (granted) {
            //打开照相机操作
            requireActivity().startActivity(
                Intent(requireContext(), ScanCodeActivity::class.java)
            )
        } else {
            rxPermissions.request(Manifest.permission.CAMERA).subscribe {
                if (it) {
                    startActivityForResult(
                        Intent(
                            context,
                            ScanCodeActivity::class.java
                        ),
                        7
                    )
                } else {
                    requireActivity().showBasicDialog(
                        title = "提示",
                        content = "应用需要相机，是否去设置?"
                    ) {
                        AppUtils.launchAppDetailsSettings()
                    }
                }
            }
        }
    }

    /**
     * Inflates the promote stub, binds a four-column grid to mTimeAdapter and wires the more
     * button (login, tracking region 6, promotion list). Callers check promoteBinding == null
     * first, because a second inflate finds no stub and would only show the section again.
     */
    private fun initPromoteLayout() {
        val inflate = binding.stubPromote.viewStub?.inflate()
        if (inflate != null) {
            promoteBinding = DataBindingUtil.getBinding<HomePromoteLayoutBinding>(inflate)
                ?.also { ob ->
                    ob.rvDiscount1.also { rv ->
                        rv.layoutManager = GridLayoutManager(rv.context, 4)
                        rv.setHasFixedSize(true)
                        rv.adapter = mTimeAdapter
                    }
                }
            promoteBinding?.also { ob ->
                ob.tvProMore.clicks()
                    ?.throttleFirst(1, TimeUnit.SECONDS)
                    ?.subscribe {
                        if (viewModel?.isLogin() == false) {
                            ArouterCenter.launchLogin(-1)
                            return@subscribe
                        }
                        SensorsDataAPI.getInstance().region(
                            TrackRegionEntity(
                                6,
                                TrackRegionConstants.regionMapping[6],
                                2,
                                getString(R.string.home_title),
                                true
                            )
                        )
                        requireActivity().startActivity(
                            Intent(requireActivity(), PromotionActivity::class.java)
                        )
                    }
            }
        }
        // Shown whether or not this call inflated anything.
        promoteBinding?.also { ob ->
            ob.root.visibility = View.VISIBLE
        }
    }

}
