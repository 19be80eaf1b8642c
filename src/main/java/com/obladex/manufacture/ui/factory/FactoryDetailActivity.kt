/*
 * Shows one factory's detail page. It reads the seller id from the launching intent, asks
 * FactoryDetailViewModel for the detail and for the category, brand and popup lists, and asks
 * ShopAllViewModel for that seller's product pages. Detail results fill the header bindings, five
 * tab fragments, the certification tags and a file gallery laid out as three runs in a row.
 * Product results fill a three-column grid, and picking a category or brand filter resets it to
 * page 1. The run sizes videoManagerSize, videoSize and imgSize are shared by videoPictureGallery,
 * the gallery scroll listener and fileScrollEvent, and two scroll listeners keep
 * binding.selectIndex and binding.scrollIndex in step with what is on screen.
 */
package com.obladex.manufacture.ui.factory

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexboxLayout
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.constant.Constants
import com.obladex.base.entity.ShareEntity
import com.obladex.base.entity.SpLocation
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.gson
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.share.ShareUtils
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfFactoryDetailActivityBinding
import com.obladex.manufacture.entity.CategoryName
import com.obladex.manufacture.entity.FactoryFile
import com.obladex.manufacture.entity.MultiFactoryFile
import com.obladex.manufacture.entity.PurchasePostEntity
import com.obladex.manufacture.entity.StoreCarBrand
import com.obladex.manufacture.ui.popup.MFCarBrandPopup
import com.obladex.manufacture.ui.popup.PhoneMessagePopup
import com.obladex.manufacture.ui.product.ShopActivity
import com.obladex.manufacture.ui.product.ShopAllViewModel
import com.obladex.manufacture.ui.product.ShopAllViewModelFactory
import com.obladex.manufacture.ui.purchase.PurchaseByProductActivity
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.tab.TabLayout
import io.rong.imkit.RongIM
import java.util.ArrayList

class FactoryDetailActivity :
    BaseActivity<MfFactoryDetailActivityBinding, FactoryDetailViewModel>() {

    /**
     * Five tab titles, in the same order as the fragments that initTabLayout adds. Both the tab
     * layout and the fragment adapter read this array, so the two lists must keep the same length
     * and order.
     */
    private var titles =
        arrayOf("综合概览", "生产实力", "合作方式", "车间设备", "专利资质")
    /**
     * Filled by initTabLayout. The factoryDetail observer casts entries 0 to 4 to specific
     * fragment types, so the order of the adds matters and the list must be filled before a detail
     * result arrives.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Handed whole to FactoryFilePreviewActivity together with the tapped gallery position, which
     * the preview uses as an index. videoPictureGallery appends to it from the sorted file list.
     */
    private var filePreDates = arrayListOf<MultiFactoryFile>()
    private var fileAdapter: FactoryFileAdapter? = null

    /**
     * Sizes of the three gallery runs, in order. Together they split gallery positions into
     * ranges: with 2, 3 and 4 files, positions 0-1 are talk videos, 2-4 are product videos and 5-8
     * are pictures.
     */
    var videoManagerSize = 0
    var videoSize = 0
    var imgSize = 0

    /**
     * Seller user id taken from the "id" extra. While it stays -1, no detail request is made,
     * selfFactory stays false and the seller id is not set on the search.
     */
    var userId = -1L

    lateinit var productAdapter: FactoryDetailProductAdapter
    lateinit var cateAdapter: FactoryDetailCateAdapter
    lateinit var brandAdapter: FactoryDetailBrandAdapter
    lateinit var shopAllViewModel: ShopAllViewModel
    private var carBrandPopup: MFCarBrandPopup? = null

    /**
     * True when the viewer owns this factory: user type 6 with a matching user_id, or a sub
     * account whose parent_id matches. When true, the bottom bar and the follow button are hidden.
     */
    var selfFactory = false

    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.mf_factory_detail_activity

    override fun initVariableId(): Int = BR.viewModel

    /**
     * Creates the shared ShopAllViewModel, which the listeners and observers here read. It then
     * sets the product search city from the JSON "location" preference. A missing or blank
     * preference leaves the address as it is, and a null cityName becomes an empty string.
     */
    override fun initData() {
        super.initData()
        shopAllViewModel = ViewModelProvider(this, ShopAllViewModelFactory(this)).get(ShopAllViewModel::class.java)
        sp().getString("location").run {
            if (!this.isNullOrBlank()) {
                gson().fromJson(this, SpLocation::class.java).run {
                    shopAllViewModel.reqStoreCenter.address = this.cityName ?: ""
                }
            }
        }
    }

    /**
     * The order of steps matters here. scrollIndex is set to 1 before scrollState so the file
     * heading starts out emphasised. The tabs are built before the detail request so its observer
     * finds the fragments. userId and selfFactory are set before initFollowBtn reads them, and the
     * seller id is set before the first product search.
     */
    override fun initView() {
        super.initView()

        Constants.USER_TYPE.takeUserType().let { userType ->
            val approveStatus = sp().getInt("approve_status")
            LogUtils.e("approveStatus", "approveStatus = $approveStatus")

            binding.showTopHolder = false
            binding.scrollIndex = 1

            scrollState()

            initTabLayout()

            userId = intent.getLongExtra("id", -1L)
            if (userId != -1L) {
                viewModel.factoryDetail(userId)
                shopAllViewModel.reqStoreCenter.sellerUserId = userId

                // For example, a type 6 user whose user_id is 42, opening id 42, gets true. Any
                // other user type always gets false.
                selfFactory =
                    userType == 6 && shopAllViewModel.reqStoreCenter.sellerUserId == sp().getLong("user_id")

                // a sub account belongs to the factory of its parent account
                if (userType == 6 && sp().getInt("main_account") == 0) {
                    // For a sub account (main_account 0) this replaces the earlier result. Only a
                    // match on parent_id counts, so matching its own user_id is not enough.
                    selfFactory =
                        sp().getLong("parent_id") == shopAllViewModel.reqStoreCenter.sellerUserId
                }

                // The bottom action bar is shown only to viewers who do not own the factory and
                // whose approve_status is 4.
                binding.showBottomLine = !selfFactory && approveStatus == 4
            }

            initFollowBtn(userType, approveStatus)
            initPurchaseBtn(userType, approveStatus)

            // Starts the search at page 1, so the listEvent observer treats the first result as a
            // fresh page and replaces the grid instead of appending to it.
            shopAllViewModel.reqStoreCenter.currentPage = 1
            shopAllViewModel.appUserSearch()
        }
    }

    override fun initAdapter() {
        super.initAdapter()

        fileAdapter = FactoryFileAdapter(ArrayList())
        binding.fileRecycler.adapter = fileAdapter

        // keeps the file section tabs in step with the first fully visible file
        binding.fileRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast throws unless fileRecycler has a LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                // Maps the first fully visible position onto the three runs. With sizes 2, 3 and
                // 4, position 3 lies in [2, 5) and selects 2. When nothing is fully visible the
                // position is -1, no range matches, and selectIndex keeps its value.
                layoutManager.findFirstCompletelyVisibleItemPosition().run {
                    if (this >= 0 && this < videoManagerSize) {
                        binding.selectIndex = 1
                    }

                    if (this < videoManagerSize + videoSize && videoManagerSize <= this) {
                        binding.selectIndex = 2
                    }

                    if (this < videoManagerSize + videoSize + imgSize && videoManagerSize + videoSize <= this) {
                        binding.selectIndex = 3
                    }
                }
            }
        })

        fileAdapter?.apply {
            // The full preview list is sent together with the tapped adapter position.
            setOnItemChildClickListener { adapter, view, position ->
                val bundle = Bundle()
                bundle.putSerializable("FileList", filePreDates)
                bundle.putInt("Position", position)
                val intent = Intent(this@FactoryDetailActivity, FactoryFilePreviewActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        }

        productAdapter = FactoryDetailProductAdapter(ArrayList())
        productAdapter.apply {
            // Only clicks on ll_root open the product. Missing ids are sent as -1, and the
            // positions id is taken from the first entry of positionsList.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_root -> {
                        data[position].let {
                            ArouterCenter.launchProductDetail(
                                it.id ?: -1L,
                                (it.positionsList?.firstOrNull()?.id ?: -1L),
                                it.userId ?: -1L,
                                it.activeId ?: -1L
                            )
                        }
                    }
                }
            }
        }

        binding.productRecycler.run {
            // Lays the products out in three columns.
            layoutManager = GridLayoutManager(this@FactoryDetailActivity, 3)
            adapter = productAdapter
        }

        cateAdapter = FactoryDetailCateAdapter(ArrayList())
        cateAdapter.run {
            // A click on an item that is not already selected changes the filter. Position 0 is
            // the "all" entry added by the categoryListEvent observer, so it clears categoryName;
            // any other position filters by that name. The page is reset to 1 and a dialog is
            // shown, which the listEvent observer dismisses. notify(position) runs even when the
            // item was already selected.
            setOnItemChildClickListener { adapter, view, position ->
                data[position].let {
                    if (!it.selected) {
                        shopAllViewModel.categoryName = if (position == 0) null else it.categoryName
                        shopAllViewModel.reqStoreCenter.currentPage = 1
                        showDialog()
                        shopAllViewModel.appUserSearch()
                    }
                }
                notify(position)
            }
        }
        binding.productCatRecycler.adapter = cateAdapter

        brandAdapter = FactoryDetailBrandAdapter(ArrayList())
        brandAdapter.run {
            // Works like the category click but sets carName. Position 0 is the "all" entry that
            // the brandListEvent observer inserts.
            setOnItemChildClickListener { adapter, view, position ->
                brandAdapter.data[position].let {
                    if (!it.selected) {
                        shopAllViewModel.carName = if (position == 0) null else it.brandName
                        shopAllViewModel.reqStoreCenter.currentPage = 1
                        showDialog()
                        shopAllViewModel.appUserSearch()
                    }
                }
                notify(position)
                LogUtils.e("unchecked", "unchecked pos = $position")
            }
        }
        binding.productBrandRecycler.adapter = brandAdapter
    }

    private fun initPopup() {
        // Builds a new popup each time popupContentEvent fires. Its callback uses the popup
        // position directly as an index into brandAdapter.data, so position 0 clears carName. It
        // then reloads page 1, moves the brand strip to that position and closes itself.
        carBrandPopup = MFCarBrandPopup(this@FactoryDetailActivity) { pos ->
            shopAllViewModel.carName = if (pos == 0) null else brandAdapter.data[pos].brandName
            shopAllViewModel.reqStoreCenter.currentPage = 1
            shopAllViewModel.appUserSearch()

            binding.productBrandRecycler.scrollToPosition(pos)
            brandAdapter.notify(pos)

            carBrandPopup?.dismiss()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.run {
            closeImg.setOnClickListener {
                finish()
            }

            ivBack1.setOnClickListener {
                finish()
            }

            searchBtn.setOnClickListener {
                // Needs the is_login preference. It opens the store search limited to this seller,
                // passing userId.
                if (!sp().getBoolean("is_login")) {
                    ArouterCenter.launchLogin(-1)
                    return@setOnClickListener
                }

                ArouterCenter.launchStoreCenterSearch(userId, null, null, null, 1, 2)
            }

            // Opens the map with the company's coordinates. When they are missing, both fall back
            // to 0.0.
            addressText.setOnClickListener {
                val bundle = Bundle()
                bundle.putDouble("lat", detailInfo?.companyInfo?.lat ?: 0.0)
                bundle.putDouble("lng", detailInfo?.companyInfo?.lng ?: 0.0)
                bundle.putString("companyName", detailInfo?.companyName)
                bundle.putString("address", detailInfo?.addressInfo)
                val intent = Intent(this@FactoryDetailActivity, FactoryMapActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }

            connectBtn.setOnClickListener {
                // After the login check, asks the view model to activate the chat for the id
                // extra. The chat itself opens when targetIdEvent fires.
                if (!shopAllViewModel.isLogin) {
                    ArouterCenter.launchLogin(-1)
                    return@setOnClickListener
                }
                this@FactoryDetailActivity.viewModel.active(intent.getLongExtra("id", -1L))
            }

            // Does nothing until a detail has been bound. Both ASCII and full-width commas in the
            // category names become slashes, so "A,B，C" becomes "A/B/C". The share is tracked only
            // when shareMiniProgram returns true.
            shareBtn.setOnClickListener {
                binding.detailInfo?.let {
                    ShareEntity().apply {
                        title = "【工厂】" + it.companyName
                        description =
                            "厂商联企业数字名片推荐，欢迎在线参观，随时洽谈。主营产品：${it.categoryNames.replace(',', '/').replace('，', '/')}"
                        path = HttpConstants.shareFactoryXCX(it.userId ?: -1L)
                        imgUrl =
                            "http://cdn.example${it.coverImg()}"
                        webpageUrl = HttpConstants.shareFactory(it.userId ?: -1L)
                    }.let { shareEntity ->
                        if (ShareUtils.shareMiniProgram(this@FactoryDetailActivity, shareEntity)) {
                            this@FactoryDetailActivity.viewModel.shareTrackPoint()
                        }
                    }
                }
            }

            purchaseBtn.setOnClickListener {
                if (!shopAllViewModel.isLogin) {
                    ArouterCenter.launchLogin(-1)
                    return@setOnClickListener
                }
                val bundle = Bundle()
                bundle.putInt("type", PurchasePostEntity.TYPE_FACTORY)
                // This still reads the activity's intent, because the local val intent declared on
                // the next line shadows it only from there on.
                bundle.putLong("id", intent.getLongExtra("id", -1L))
                bundle.putLong("seller_id", userId)
                val intent = Intent(this@FactoryDetailActivity, PurchaseByProductActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }

            // toggles the top holder and switches between the file and product sections while scrolling
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

                val fileLoc = IntArray(2)
                fileText.getLocationOnScreen(fileLoc)

                fileLoc[1].minus(toolBar.bottom).run {
                    if (this < 0 && binding.showTopHolder == false) {
                        binding.showTopHolder = true
                    }
                    if (this > 0 && binding.showTopHolder == true) {
                        binding.showTopHolder = false
                    }
                }

                val productLoc = IntArray(2)
                productLine.getLocationOnScreen(productLoc)

                val fileLineLoc = IntArray(2)
                fileLine.getLocationOnScreen(fileLineLoc)

                // The visible band runs from 0 to the screen height minus the bottom bar. With a
                // 2000 px screen and a 120 px bar, the band is 0..1880, and a product line at y
                // 900 while products are selected switches back to files. Switching to products
                // needs a non-empty grid, the file line above the top holder, and a product line
                // in the band with its upper end excluded.
                ScreenUtils.getAppScreenHeight().minus(bottomLine.height).run {
                    if (productLoc[1] in 0..this && scrollIndex == 2) {
                        LogUtils.e("ScrollEvent", "档案模块出现在视野中 & 产品中心被选中 显示档案")
                        scrollIndex = 1
                        scrollState()
                    }

                    if (productAdapter.data.size != 0 && fileLineLoc[1] < topHolder.bottom && productLoc[1] in 0 until this && scrollIndex == 1) {
                        LogUtils.e("ScrollEvent", "档案模块头部消失在视野中 & 产品中心模块出现在视野中 & 档案模块被选中 显示产品")
                        scrollIndex = 2
                        scrollState()
                    }
                }
            })

            // The popup is null until popupContentEvent has fired, and until then these calls are
            // skipped. A brand position of 0 also resets the popup's own position before it
            // scrolls to the current brand.
            expendImg.setOnClickListener {
                if (brandAdapter.lastPosition == 0) {
                    carBrandPopup?.setPos(0)
                }
                carBrandPopup?.scroll(brandAdapter.lastPosition)
                carBrandPopup?.showPopupWindow()
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.targetIdEvent.observe(this) {
            // The target id is turned into a string as the chat id. The chat title is the company
            // name, or an empty string before the detail loads.
            RongIM.getInstance().startPrivateChat(context, it.toString(), binding.detailInfo?.companyName ?: "")
        }

        // detailInfo is read later by the share, map and phone handlers. The fragments are cast by
        // index, so this observer depends on the order used in initTabLayout.
        viewModel.factoryDetail.observe(this) { factoryDetail ->
            binding.run {
                headImg.setUrl(factoryDetail.userInfo?.headImgurl)
                // The level label is loaded only when an app label is present, so an empty label
                // leaves the previous image in place.
                if (!factoryDetail.factoryMemberLabelResult?.appLabel.isNullOrEmpty()) {
                    levelText.setUrl(factoryDetail.factoryMemberLabelResult?.appLabel)
                }

                detailInfo = factoryDetail

                followStatus(factoryDetail.isFollow == 1)
            }

            (fragments[0] as FactoryDComprehensiveFragment).setDetail(factoryDetail)
            (fragments[1] as FactoryDStrengthFragment).setDetail(factoryDetail)
            (fragments[2] as FactoryDCooperationFragment).setDetail(factoryDetail)
            (fragments[3] as FactoryDDeviceFragment).setEquipments(factoryDetail.factoryEquipmentList ?: ArrayList())
            (fragments[4] as FactoryDPatentFragment).setPatents(
                factoryDetail.factoryPatentList ?: ArrayList()
            ).setHonors(ArrayList((factoryDetail.factoryFileList ?: ArrayList()).filter { it.type == FactoryFile.TYPE_HONOR }))

            // Builds the certification string. With quality "Q1" and system "S1" it is "Q1,S1";
            // with only the system value it is "S1". With no system value it is
            // qualityCertification as given, which may be null.
            val auth = if (!factoryDetail.systemCertification.isNullOrEmpty()) {
                if (factoryDetail.qualityCertification.isNullOrEmpty()) factoryDetail.systemCertification
                else "${factoryDetail.qualityCertification},${factoryDetail.systemCertification}"
            } else {
                factoryDetail.qualityCertification
            }

            addAuths(
                binding.mfAuthLine,
                auth
            )

            // A null file list is treated as empty, so the gallery section is hidden.
            videoPictureGallery(factoryDetail.factoryFileList ?: ArrayList())
        }


        viewModel.followedEvent.observe(this) {
            followStatus(it)
        }

        // Adds the "all" entry in place at index 0 of the received list. It is marked selected
        // only when the adapter's last position is 0.
        viewModel.categoryListEvent.observe(this) {
            it.add(0, CategoryName("全部分类", cateAdapter.lastPosition == 0))
            cateAdapter.setNewData(it)
        }

        // The previously selected brand is remembered by name, because positions can shift when a
        // new list arrives. The "all" entry is added only to a non-empty list. After the new data
        // is set, the selection goes to whichever entry has the same name; if there was no earlier
        // brand, it is re-applied at lastPosition.
        viewModel.brandListEvent.observe(this) {
            LogUtils.e("brandList", "brandList.size = ${it.size}", "lsatPosition = ${brandAdapter.lastPosition}")
            var lastBrand = StoreCarBrand()
            if (brandAdapter.data.isNotEmpty()) {
                lastBrand = brandAdapter.data[brandAdapter.lastPosition]
            }
            if (it.isNotEmpty()) {
                StoreCarBrand().apply {
                    brandName = "全部"
                    selected = brandAdapter.lastPosition == 0
                }.let { storeCarBrand ->
                    it.add(0, storeCarBrand)
                }
            }
            brandAdapter.setNewData(it)
            if (!lastBrand.brandName.isNullOrEmpty()) {
                it.forEachIndexed { index, storeCarBrand ->
                    if (storeCarBrand.brandName == lastBrand.brandName) {
                        brandAdapter.notify(index)
                        binding.productBrandRecycler.scrollToPosition(index)
                    }
                }
            } else {
                brandAdapter.notify(brandAdapter.lastPosition)
            }
        }

        shopAllViewModel.showMoreProductEvent.observe(this) {
            binding.moreProductBtn.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        // Page handling works like this. While refreshing, the page advances only when isNet is
        // set, and the data is replaced. Otherwise page 1 replaces the data without advancing, and
        // later pages advance and append. A page with fewer items than pageSize ends load-more: 12
        // items with a pageSize of 20 calls loadMoreEnd.
        shopAllViewModel.listEvent.observe(this) {
            // Once the view model is inited, an empty or null page clears productDataEnum, shows
            // the empty view on page 1 (the section stays, so another filter can be picked),
            // dismisses the dialog and returns early.
            if (it == null || it.isEmpty()) {
                if (shopAllViewModel.inited) {
                    shopAllViewModel.reqStoreCenter.productDataEnum = null
                    if (shopAllViewModel.reqStoreCenter.currentPage == 1) showNoProducts()
                    dismissDialog()
                    return@observe
                }
            }

            // Until the view model is inited, an empty page gets here and is handled below, while
            // a null one skips to dismissDialog.
            it?.let {
                LogUtils.e("FactoryList", "size = ${it.size}", "page = ${shopAllViewModel.reqStoreCenter.currentPage}")
                // The product section stays visible once any page beyond the first has been
                // requested, even if that page came back empty.
                binding.showProductHolder = it.size != 0 || shopAllViewModel.reqStoreCenter.currentPage != 1
                if (it.size == 0) {
                    if (shopAllViewModel.reqStoreCenter.currentPage == 1) showNoProducts()
                } else {
                    if (shopAllViewModel.refreshing) {
                        if (shopAllViewModel.isNet) {
                            shopAllViewModel.reqStoreCenter.currentPage++
                        }
                        productAdapter.setNewData(it)
                    } else if (!shopAllViewModel.refreshing) {
                        if (shopAllViewModel.reqStoreCenter.currentPage == 1) {
                            productAdapter.setNewData(it)
                        } else {
                            shopAllViewModel.reqStoreCenter.currentPage++
                            productAdapter.addData(it)
                        }
                    }
                }

                if (it.size < shopAllViewModel.reqStoreCenter.pageSize) {
                    productAdapter.loadMoreEnd(shopAllViewModel.refreshing)
                } else {
                    productAdapter.loadMoreComplete()
                }
            }

            dismissDialog()
        }

        // Each emission rebuilds the popup and fills it. After a 500 ms delay, a DissCircleEvent
        // with result true is posted through _post.
        viewModel.popupContentEvent.observe(this) { storeCarBrands ->
            initPopup()

            LogUtils.e("carBrandPopup", "carBrandPopup")
            carBrandPopup?.setData(
                storeCarBrands.letters,
                storeCarBrands.si,
                storeCarBrands.map
            )

            Handler().postDelayed({
                Event.DissCircleEvent().apply {
                    result = true
                }.run {
                    _post(this)
                }
            }, 500)
        }
    }

    /** Clears the product list and shows the "no products" view in its place. */
    private fun showNoProducts() {
        val view = CustomerErrorView(this)
        view.setTvError("未查询到相关商品~")
        // The empty view is attached before the data is cleared, so the cleared grid shows the
        // message.
        productAdapter.setEmptyView(view)
        productAdapter.setNewData(ArrayList())
    }

    /**
     * Switches the background, the icon, the label and the text colour together. It is called from
     * the detail result (isFollow == 1 means followed) and from followedEvent.
     */
    private fun followStatus(followed: Boolean) {
        binding.mfFollowLine.setBackgroundResource(if (followed) R.drawable.common_shape_disable else R.drawable.shape_theme_corner_12)
        binding.mfFollowImg.visibility =
            if (followed) View.GONE else View.VISIBLE
        binding.followBtn.text =
            getString(if (followed) R.string.mf_followed_factory else R.string.rc_pub_service_info_follow)
        binding.followBtn.setTextColor(
            ContextCompat.getColor(
                this,
                if (followed) R.color.fontColorThird else R.color.cl_white
            )
        )
    }

    /**
     * Sorts the files into three consecutive runs: talk videos, then product videos, then
     * pictures. A file whose type and fileType do not match one of these pairs is dropped. The run
     * sizes are stored in the fields that the scroll listener and fileScrollEvent use to turn
     * positions into sections.
     */
    private fun videoPictureGallery(files: ArrayList<FactoryFile>) {
        val sortFile = arrayListOf<FactoryFile>()

        val videoManagerFile = files.filter { it.type == FactoryFile.TYPE_TALK_VIDEO && it.fileType == FactoryFile.FILE_TYPE_VIDEO }
        val videoFile = files.filter { it.type == FactoryFile.TYPE_PRODUCT_VIDEO && it.fileType == FactoryFile.FILE_TYPE_VIDEO }
        val imgFile = files.filter { it.type == FactoryFile.TYPE_PICTURE && it.fileType == FactoryFile.FILE_TYPE_PICTURE }

        videoManagerSize = videoManagerFile.size
        videoSize = videoFile.size
        imgSize = imgFile.size

        sortFile.addAll(videoManagerFile)
        sortFile.addAll(videoFile)
        sortFile.addAll(imgFile)

        fileAdapter?.setNewData(sortFile.filter { it.type != 1 })


        binding.apply {
            // The gallery section is hidden when the adapter ends up with no items.
            fileRootLayout.visibility =
                if ((fileAdapter?.data?.size ?: 0) == 0) View.GONE else View.VISIBLE
            videoManageSizeText.visibility =
                if (videoManagerSize == 0) View.GONE else View.VISIBLE
            videoSizeText.visibility =
                if (videoSize == 0) View.GONE else View.VISIBLE
            imgSizeText.visibility =
                if (imgSize == 0) View.GONE else View.VISIBLE

            videoManageSizeText.text = videoManagerSize.toString()
            videoSizeText.text = videoSize.toString()
            imgSizeText.text = imgSize.toString()

            // Selects the first non-empty run. With 0 talk videos and 3 product videos this gives
            // 2. When all three runs are empty it still falls through to 3.
            selectIndex =
                if (videoManagerSize != 0) 1 else if (videoSize != 0) 2 else 3
        }

        // Appends a preview entry for each sorted file. A picture fileType becomes TYPE_PICTURE,
        // and every other file becomes TYPE_VIDEO.
        for (index in sortFile.indices) {
            MultiFactoryFile().apply {
                itemType =
                    if (sortFile[index].fileType == FactoryFile.FILE_TYPE_PICTURE) MultiFactoryFile.TYPE_PICTURE else MultiFactoryFile.TYPE_VIDEO
                fileInfo = sortFile[index]
            }.run {
                filePreDates.add(this)
            }
        }
    }

    /**
     * Removes the old tags first, so a repeated detail result does not stack them. A null value,
     * or one starting with a comma after trimming, leaves the line empty and does not change its
     * visibility.
     */
    private fun addAuths(authLine: FlexboxLayout, auth: String?) {
        authLine.removeAllViews()
        if (auth == null || auth.trim().startsWith(",")) {
            return
        }

        // one tag per comma separated certification
        auth.split(",").run {
            authLine.visibility = if (isEmpty()) View.GONE else View.VISIBLE
            this.forEach { str ->
                val tv = TextView(this@FactoryDetailActivity)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.rightMargin = ConvertUtils.dp2px(4f)
                params.topMargin = ConvertUtils.dp2px(4f)
                tv.layoutParams = params
                tv.setPadding(
                    ConvertUtils.dp2px(4f),
                    ConvertUtils.dp2px(1f),
                    ConvertUtils.dp2px(4f),
                    ConvertUtils.dp2px(1f)
                )
                // setTextAppearance(int) exists only from API 23, so older versions just get a 12
                // sp text size.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv.setTextAppearance(R.style.TextAppearance_T12)
                } else {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }
                tv.setBackgroundResource(R.drawable.shape_white_corner_2_bg)
                tv.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@FactoryDetailActivity,
                        R.color.color_window_bg
                    )
                )
                tv.setTextColor(ContextCompat.getColor(this@FactoryDetailActivity, R.color.fontColorThird))
                tv.text = str
                authLine.addView(tv)
            }
        }
    }

    /**
     * Clearing first keeps repeated calls from adding duplicate fragments. The five fragments are
     * added in the order the factoryDetail observer expects when it casts them by index.
     */
    private fun initTabLayout() {

        fragments.clear()

        fragments.add(FactoryDComprehensiveFragment.newInstance())
        fragments.add(FactoryDStrengthFragment.newInstance())
        fragments.add(FactoryDCooperationFragment.newInstance())
        fragments.add(FactoryDDeviceFragment.newInstance())
        fragments.add(FactoryDPatentFragment.newInstance())

        binding.tabLayout.apply {
            for (title in titles) {
                addTab(newTab().setText(title))
            }
        }

        binding.tabViewpage.apply {
            // A limit of 4 keeps the other four of the five pages attached next to the current
            // one.
            offscreenPageLimit = 4
            adapter =
                BaseFragmentAdapter(supportFragmentManager, fragments, arrayListOf(*titles))
        }

        binding.tabLayout.setupWithViewPager(binding.tabViewpage)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Asks the pager to resize for the selected tab. A null tab counts as position 0.
                binding.tabViewpage.resetHeight(tab?.position ?: 0)
            }
        })
    }

    /**
     * Jumps to the start of the tapped run and selects it. With run sizes 2 and 3, the picture
     * counter scrolls to position 5. Any other view id leaves the selection at 1.
     */
    fun fileScrollEvent(view: View) {
        var selectedIndex = 1

        when (view.id) {
            R.id.video_manage_size_text -> {
                selectedIndex = 1
                binding.fileRecycler.scrollToPosition(0)
            }
            R.id.video_size_text -> {
                selectedIndex = 2
                binding.fileRecycler.scrollToPosition(videoManagerSize)
            }
            R.id.img_size_text -> {
                selectedIndex = 3
                binding.fileRecycler.scrollToPosition(videoManagerSize + videoSize)
            }
        }

        binding.selectIndex = selectedIndex
    }

    /**
     * Emphasises the heading for the current scrollIndex in both the inline headings and the
     * pinned top copies. API 23 and later get a medium text appearance, and older versions get
     * fake bold.
     */
    private fun scrollState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.fileText.setTextAppearance(if (binding.scrollIndex == 1) R.style.TextAppearance_T16_Medium else R.style.TextAppearance_T16)
            binding.productText.setTextAppearance(if (binding.scrollIndex == 2) R.style.TextAppearance_T16_Medium else R.style.TextAppearance_T16)

            binding.topFileText.setTextAppearance(if (binding.scrollIndex == 1) R.style.TextAppearance_T16_Medium else R.style.TextAppearance_T16)
            binding.topProductText.setTextAppearance(if (binding.scrollIndex == 2) R.style.TextAppearance_T16_Medium else R.style.TextAppearance_T16)
        } else {
            binding.fileText.paint.isFakeBoldText = binding.scrollIndex == 1
            binding.productText.paint.isFakeBoldText = binding.scrollIndex == 2

            binding.topFileText.paint.isFakeBoldText = binding.scrollIndex == 1
            binding.topProductText.paint.isFakeBoldText = binding.scrollIndex == 2
        }
    }

    /**
     * The file target is fileLayout.top minus the top holder height minus 10 dp, so the heading
     * lands below the pinned holder. For example, 1500 - 150 - 30 (10 dp at 3x) scrolls to 1320.
     * The product target is productLayout.top itself.
     */
    fun scrollEvent(view: View) {

        when (view.id) {
            R.id.top_file_text, R.id.file_text -> {
                binding.scrollIndex = 1
                scrollState()
                binding.scrollView.smoothScrollTo(
                    0,
                    binding.fileLayout.top - binding.topHolder.height - ConvertUtils.dp2px(
                        10f
                    )
                )
            }
            R.id.top_product_text, R.id.product_text -> {
                binding.scrollIndex = 2
                scrollState()
                binding.scrollView.smoothScrollTo(
                    0,
                    binding.productLayout.top
                )
            }
        }
    }

    /**
     * After the login check, shows the factory user's phone number in a popup.
     */
    fun phoneCall(view: View) {

        if (!shopAllViewModel.isLogin) {
            ArouterCenter.launchLogin(-1)
            return
        }

        PhoneMessagePopup(this)
            .setContent(
                binding.detailInfo?.userInfo?.phone.toString(),
                "您将通过以下号码联系厂长"
            )
            .showPopupWindow()
    }

    /**
     * Opens the seller's shop for userId. The "position" flag is set to true only when opened from
     * product_all or more_product_btn.
     */
    fun enterShop(view: View) {
        if (!sp().getBoolean("is_login")) {
            ArouterCenter.launchLogin(-1)
            return
        }

        val bundle = Bundle()
        bundle.putLong("sellerUserId", userId)

        if (view.id == R.id.product_all || view.id == R.id.more_product_btn) {
            bundle.putBoolean("position", true)
        }

        val intent = Intent(this, ShopActivity::class.java)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

    /**
     * Needs selfFactory to be computed first. Type 3 sees the follow button when approve_status is
     * 4, type 6 also needs to not own the factory, and every other type never sees it.
     */
    private fun initFollowBtn(userType: Int, approveStatus: Int) {
        when (userType) {
            3 -> {
                binding.mfFollowLine.visibility = if (approveStatus == 4) View.VISIBLE else View.GONE
            }

            6 -> {
                binding.mfFollowLine.visibility =
                    if (approveStatus == 4 && !selfFactory) View.VISIBLE else View.GONE
            }

            else -> binding.mfFollowLine.visibility = View.GONE
        }
    }

    /**
     * Only type 3 users with approve_status 4 see the purchase button.
     */
    private fun initPurchaseBtn(userType: Int, approveStatus: Int) {
        binding.purchaseBtn.visibility =
            if (userType == 3 && approveStatus == 4) View.VISIBLE else View.GONE
    }

    @Deprecated("按钮权限更新,仅认证通过 显示 底部 操作栏(无关用户身份除该工厂用户本身)")
    private fun initConnectBtn(userType: Int, approveStatus: Int) {
        binding.connectBtn.visibility =
            if (approveStatus == 4) View.VISIBLE else View.INVISIBLE
        binding.phoneText2.visibility =
            if (approveStatus == 4) View.GONE else View.VISIBLE

        binding.phoneText.visibility =
            if (approveStatus == 4) View.VISIBLE else View.INVISIBLE
    }
}
