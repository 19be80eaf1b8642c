/*
 * Builds a parts-inquiry form screen with a collapsing header, a four-column grid of quality
 * options, an editable list of part rows, and address, invoice and seller choices. loadData fills
 * the view model from intent extras chosen by launch_type. View model LiveData observers and an
 * event-bus subscription then replace or edit the part rows. Handlers edit viewModel.list or
 * mAdapter.data interchangeably and then notify mAdapter, so the two are treated as one list. Row
 * taps open other screens, and clickPosition records which row a later remarksEvent result belongs
 * to. A step-by-step guide popup is shown once, and a shared-preferences flag marks it as seen.
 */
package com.obladex.inquiry.ui.publish

import android.animation.ArgbEvaluator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.EpcEntity
import com.obladex.base.entity.InquiryDetail
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.ext.getDuration
import com.obladex.base.ext.setRoundUrl
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.dialog.AddressDialog
import com.obladex.base.widget.divider.VerticalDividerItemDecoration
import com.obladex.inquiry.BR
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.ActivityAddPartBinding
import com.obladex.inquiry.entity.InquiryQualityEntity
import com.obladex.inquiry.entity.InquirySellerEntity
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_add_part.*
import java.util.concurrent.TimeUnit

/**
 * BaseActivity pairs the generated ActivityAddPartBinding with AddPartViewModel; the layout comes
 * from initContentView and the data-binding variable from initVariableId.
 */
class AddPartActivity : BaseActivity<ActivityAddPartBinding, AddPartViewModel>() {

    private lateinit var mAdapter: AddPartAdapter
    private lateinit var qualityAdapter: AddPartQualityAdapter
    /**
     * Holds the event-bus subscription made in initViewObservable; it is created on first use and
     * disposed in onDestroy before super runs.
     */
    private val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Index of the last tapped row in the parts list, set before any child screen is launched. The
     * remarksEvent observer writes its result into mAdapter.data at this index, so it must still
     * point at that row when the result arrives.
     */
    private var clickPosition = 0

    override var title: String = "添加配件"

    /**
     * Makes the status bar transparent so the header background shows behind it; the app bar
     * listener later switches the light status bar mode as the header collapses.
     */
    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initView() {
        super.initView()

        // 初始化 toolbar/状态栏
        StatusBarUtils().initToolBar(this, binding.toolBar)
        // 标题栏高度
        val maxOffset = resources.getDimension(R.dimen.inquiry_title_bg_height_add_code)

        // verticalOffset is 0 when the header is fully expanded and grows negative as it
        // collapses. It is turned into a 0..1 fraction that blends the title, car-info text and
        // back icon from white to black.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener {
                appBarLayout, verticalOffset ->
            // 先获取透明度
            val evaluator = ArgbEvaluator()
            // For example, a maxOffset of 200 px with a verticalOffset of -50 gives 0.25, and -300
            // gives 1.5, which the next check clamps to 1.
            var offSet = -verticalOffset / maxOffset
            LogUtils.e("SensorsData", "offSet = $offSet", "verticalOffset = $verticalOffset", "alphaMaxOffset = $maxOffset")
            if (offSet > 1) {
                offSet = 1f
            }

            // 根据比例获取对应的颜色
            val color = evaluator.evaluate(offSet, Color.WHITE, Color.BLACK) as Int

            // 设置toolbar标题颜色
            binding.tvToolbarTitle.setTextColor(color)
            // The car-info button and the back icon use the same blended colour as the title, so
            // all header controls stay readable over the changing background.
            binding.carInfoBtn.setTextColor(color)
            binding.ivBack.setColorFilter(color)

            // 状态栏
            StatusBarUtils().setLightStatusBar(this, offSet >= 1)
        })
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_add_part

    override fun initVariableId() = BR.viewModel

    /**
     * Disposing first ends the bus subscription before the base class tears the activity down, so
     * no events reach a destroyed screen.
     */
    override fun onDestroy() {
        mCompositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }


    /**
     * Always starts the address, quality and EPC loads, whether or not an intent is present. It
     * then reads launch_type (default -1), id (default -1) and inquiry_source (default 1) into the
     * view model.
     */
    private fun loadData(intent: Intent?) {
        viewModel?.findinquiryaddress()
        viewModel?.findallquality()
        viewModel?.loadEpcDTO()
        if (intent != null) {
            val launchType = intent.getIntExtra("launch_type", -1)
            viewModel?.id = intent.getLongExtra("id", -1)
            viewModel?.launchType = launchType
            viewModel?.reqSaveInquiry?.inquirySourceEnum = intent.getIntExtra("inquiry_source", 1)
            // Case 1 reloads a saved inquiry only when an id was passed. Case 3 loads details from
            // the separate inquiry_id extra. Case 4 builds rows from a comma-separated batch_list.
            // Any other value, including the default -1, adds nothing.
            when (launchType) {
                1 -> {
                    if (viewModel?.id != -1L) {
                        viewModel?.findbyid()
                    }
                }
                3 -> {
                    val id = intent.getLongExtra("inquiry_id", -1)
                    viewModel?.finddetailbyid(id)
                }
                4 -> {
                    val batchList = intent.getStringExtra("batch_list")

                    if ( !batchList.isNullOrBlank() ) {
                        // Each comma-separated entry becomes one row with only productInfo set.
                        // For example, "a,b" gives two rows, and "a,,b" gives three, the middle
                        // one with an empty productInfo.
                        val list = batchList.split(",")
                        for (info in list) {
                            viewModel?.list?.run {
                                val detail = InquiryDetail().apply {
                                    productInfo = info
                                }
                                add(detail)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
        // Stores inquiry type 2 and the current row count in shared preferences before opening the
        // EPC car screen. The car name is passed, or an empty string when it is unset.
        iv_epc_add.setOnClickListener {
            sp().put("epc_inquiry_type", 2)
            sp().put("inquiry_count", mAdapter.data.size)
            ArouterCenter.launchEpcCar(viewModel.car.get() ?: "")
        }

        // Only asks the view model for region data; the AddressDialog itself is built in the
        // provinceEvent observer.
        tv_address.setOnClickListener {
            viewModel?.allList()
        }

        // Any invoice change first falls back to platform mode and drops chosen sellers.
        // SelectShopActivity receives is_invoice, so sellers are picked again under the new value.
        rg.setOnCheckedChangeListener { group, checkedId -> // 发票 0 不需要 1 需要
            initPlatform()
            when (checkedId) {
                R.id.rb_no_need -> viewModel?.reqSaveInquiry?.isInvoice = 0
                R.id.rb_need -> viewModel?.reqSaveInquiry?.isInvoice = 1
            }
        }

        // 选择平台
        cb_platform.setOnClickListener {
            initPlatform()
        }
        // Switches to specific-shop mode. It passes the city code (0 when unset), the invoice flag
        // and any already selected sellers. Sellers are sent only when that list is non-empty.
        cb_shop.setOnClickListener {
            viewModel?.platform = true
            cb_platform.isChecked = false
            cb_shop.isChecked = true
            startActivity(Intent(context, SelectShopActivity::class.java).apply {
                putExtra("bundle", Bundle().apply {
                    putLong("city_code", viewModel?.reqSaveInquiry?.cityCode ?: 0L)
                    putInt("is_invoice", viewModel?.reqSaveInquiry?.isInvoice ?: 0)
                    viewModel?.sellerEntityListEvent?.value?.let {
                        if (!it.isNullOrEmpty()) {
                            putSerializable("inquiry_seller_entity", ArrayList<InquirySellerEntity>().apply {
                                addAll(it)
                            })
                        }
                    }
                })
            })
        }

        // Appends a blank row, for example for another part name to be typed in.
        ll_add.setOnClickListener {
            viewModel?.list?.add(InquiryDetail())
            mAdapter.notifyDataSetChanged()
        }

        // Opens the car-photo screen with the current image URLs, or an empty list when there are
        // none.
        iv_add.setOnClickListener {
            startActivity(Intent(context, AddPartCarActivity::class.java).apply {
                putExtra("bundle", Bundle().apply {
                    putStringArrayList("add_img", ArrayList<String>().apply {
                        val list = viewModel?.carImgs?.value
                        if (!list.isNullOrEmpty())
                            addAll(list)
                    })
                })
            })
        }

        // 车型信息
        binding.carInfoBtn.clicks().throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    // throttleFirst passes the first tap and ignores further taps for 2 seconds.
                    // The car list comes only from the VINCarList extra of the launching intent
                    // and is cast to ArrayList<EpcEntity>.
                    val list = arrayListOf<EpcEntity>()
                    // 取上一个页面传递过来的车型数据
                    intent?.let {
                        val inquiryList = intent.getSerializableExtra("VINCarList")
                        inquiryList?.let {
                            list.clear() // 清空原始数据
                            list.addAll(inquiryList as ArrayList<EpcEntity>)
                        }
                    }

                    // With no car entries from the intent, only a toast is shown and no page is
                    // opened.
                    if (list.isNotEmpty()) {
                        var tidParams = list.map {
                            it.tid
                        }
                        var carTypesParams = list.map {
                            Uri.encode(it.timerModelName ?: "")
                        }

                        // Example with tids 11 and 12 and models A and B:
                        // "?tids=11,12&carTypes=A,B&token=<stored token>". Model names are
                        // URL-encoded before they are joined.
                        var tId = "?tids=" + tidParams.joinToString(separator = ",")
                        var carTypes = "&carTypes=" + carTypesParams.joinToString(separator = ",")
                        // The token is read from shared preferences and appended as it is, without
                        // URL encoding.
                        var userToken = "&token=" + sp().getString("my_token")

                        // The query string built above is appended to HttpConstants.API_WEB_TEST
                        // plus the fixed h5 path.
                        var webUrl: String = HttpConstants.API_WEB_TEST + "/h5/car-type-config-query" + tId + carTypes + userToken

                        ArouterCenter.launchWeb(webUrl, "车型配置")
                    } else {
                        toast("车型信息为空")
                    }

                }

    }

    /**
     * Restores platform mode: checks cb_platform, unchecks cb_shop and resets its label without a
     * count. It clears chosen sellers in both the LiveData and the request, and sets
     * viewModel.platform to false. It is called by the platform box, by invoice changes and by
     * address changes.
     */
    private fun initPlatform() {
        cb_platform.isChecked = true
        cb_shop.isChecked = false
        cb_shop.text = "指定商家"
        viewModel?.sellerEntityListEvent?.value = null
        viewModel?.reqSaveInquiry?.sellerIds = null
        viewModel?.platform = false
    }

    /**
     * 配件信息
     */
    override fun initAdapter() {
        // 品质
        qualityAdapter = AddPartQualityAdapter(arrayListOf<InquiryQualityEntity>())
        qualityAdapter?.run {

            // The quality options use a four-column grid with vertical dividers. If the view is
            // not found, the adapter is still created but never attached.
            val mRecyclerView = findViewById<RecyclerView>(R.id.rv_quality)
            mRecyclerView?.let { recyclerView ->
                val layoutManager = GridLayoutManager(recyclerView.context, 4)
                val itemDecoration = VerticalDividerItemDecoration.Builder(recyclerView.context)
                        .drawable(R.drawable.shape_divider_21).build()
                recyclerView.addItemDecoration(itemDecoration)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = qualityAdapter
            }

            // Each tap toggles the item's selected flag and keeps selectQualityList in step,
            // adding the item on select and removing it on deselect. Only that cell is redrawn,
            // and the publish button state is then re-evaluated.
            setOnItemChildClickListener { adapter, view, position -> // 品质选择
                data[position].selected = !data[position].selected
                if (data[position].selected) {
                    viewModel?.selectQualityList?.add(data[position])
                } else {
                    viewModel?.selectQualityList?.remove(data[position])
                }
                notifyItemChanged(position)
                viewModel.enablePublishBtn()
            }

        }

        // 配件信息
        mAdapter = AddPartAdapter(viewModel?.list!!)
        recycler?.run {
            layoutManager = LinearLayoutManager(recycler.context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // 列表为空时初始化一条空的item
        if (mAdapter.data.size == 0) {
            // An empty list gets one starter row, pre-filled with product_name from shared
            // preferences when present. The key is removed afterwards, so the name is used only
            // once.
            val emptyBean = InquiryDetail()
            val productName = sp().getString("product_name")
            if (!productName.isNullOrBlank()) {
                emptyBean.productInfo = productName
            }
            mAdapter.data.add(emptyBean)
            mAdapter.notifyDataSetChanged()
            sp().remove("product_name")
        }

        // clickPosition is recorded before the branch so any screen opened here can be matched
        // back to its row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            this.clickPosition = position
            when (view.id) {
                R.id.iv_delete -> {
                    // Removes by position and redraws the whole list, so the positions of later
                    // rows shift down by one.
                    viewModel?.list?.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }
                R.id.tv_name -> {// 配件名称
                        // Sends a copy of every current row, not just the tapped one, to
                        // AddPartInfoActivity.
                        startActivity(Intent(context, AddPartInfoActivity::class.java).apply {
                            putExtra("bundle", Bundle().apply {
                                putSerializable("inquiry_detail_list", ArrayList<InquiryDetail>().apply {
                                    addAll(mAdapter.data)
                                })
                            })
                        })
                }
                // The time, tall icon, remark field and add icon all open the remarks editor for
                // the tapped row. The edited values return through the remarksEvent observer at
                // clickPosition.
                R.id.tv_time, R.id.iv_tall, R.id.et_remark, R.id.iv_add -> {// 备注
                    startActivity(Intent(context, AddPartRemarksActivity::class.java).apply {
                        putExtra("bundle", Bundle().apply {
                            putSerializable("inquiry_detail", mAdapter.data[position])
                        })
                    })
                }
                R.id.iv_epc -> {
                    val num = mAdapter.data[position].num
                    val picSequence = mAdapter.data[position].picSequence
                    val priceStr = mAdapter.data[position].price
                    // A null or zero price shows as "--". A price of 12.5 is formatted as
                    // "¥12.50".
                    val priceParams = if (priceStr == null || priceStr == 0.0) {
                        "--"
                    }else {
                        String.format("¥%.2f", priceStr)
                    }
                    val kpsName = mAdapter.data[position].kpsName

                    // Saves the row count before opening the EPC structure page. Missing values
                    // default to an empty string, "--", or -1 for tid.
                    sp().put("inquiry_count", mAdapter.data.size)
                    ArouterCenter.launchEpcStructureDetail(
                            mAdapter.data[position].oem ?: "",
                            1,
                            mAdapter.data[position].picNum ?: "",
                            viewModel?.reqSaveInquiry?.tid ?: -1L,
                            viewModel?.reqSaveInquiry?.vin ?: "",
                            mAdapter.data[position].picPath ?: "",
                            priceParams,
                            picSequence ?: "--",
                            num.toString(),
                            kpsName ?: "")
                }
            }

            // Runs after every child tap, including taps that only open another screen.
            viewModel.enablePublishBtn()
        }
    }

    override fun initData() {
        // A Handler created with no Looper argument uses the calling thread's looper, which here
        // is the UI thread. The message 0 opens the guide popup.
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    0 -> showPopupWindow()
                }
            }
        }
        loadData(intent)
        // The guide is posted 100 ms after data loading starts, and only while the
        // is_show_inquiry_guide flag is still false.
        if (!sp().getBoolean("is_show_inquiry_guide", false)) {
            handler.sendEmptyMessageDelayed(0, 100)
        }
        // Runs after loadData, so the invoice flag starts at 0 even when a loaded inquiry sets it
        // elsewhere later.
        viewModel?.reqSaveInquiry?.isInvoice = 0
    }

    override fun initViewObservable() {
        // 配件信息，点击删除以后添加的数据
        mCompositeDisposable.add(_bus().toObservable(Event.AddPartInfoEpcEvent::class.java)
                .subscribe {
                    // Two rows count as the same part when kpsCode, picPath, picSequence, kpsName
                    // and picName are all equal. An add event that matches an existing row is
                    // ignored.
                    if (it.isAdd) { // 添加
                        // 判断是否存在相同的数据
                        val index = mAdapter.data.indexOfFirst { data ->
                            data.kpsCode == it.inquiryDetail.kpsCode
                                    && data.picPath == it.inquiryDetail.picPath
                                    && data.picSequence == it.inquiryDetail.picSequence
                                    && data.kpsName == it.inquiryDetail.kpsName
                                    && data.picName == it.inquiryDetail.picName
                        }
                        // 不存在相同的数据，再添加
                        if (index == -1) {
                            // 先过滤空数据
                            val list = mAdapter.data.filter {data ->
                                !(data.productInfo == null && data.voice.isNullOrBlank() && data.images.isNullOrBlank())
                            }
                            // Before the new part is appended, placeholder rows are dropped: a row
                            // with null productInfo and blank voice and images. For example,
                            // [blank row, "brake pad"] plus a new part becomes ["brake pad", new
                            // part].
                            mAdapter.data.clear()
                            mAdapter.data.addAll(list)

                            mAdapter.data.add(it.inquiryDetail)
                            mAdapter.notifyDataSetChanged()
                        }
                    } else { // 删除
                        // A delete event uses the same five-field match and removes only the first
                        // matching row. Only that row is animated out.
                        val findItem = mAdapter.data.indexOfFirst { data ->
                            data.kpsCode == it.inquiryDetail.kpsCode
                                    && data.picPath == it.inquiryDetail.picPath
                                    && data.picSequence == it.inquiryDetail.picSequence
                                    && data.kpsName == it.inquiryDetail.kpsName
                                    && data.picName == it.inquiryDetail.picName
                        }

                        if (findItem != -1) {
                            mAdapter.data.removeAt(findItem)
                            mAdapter.notifyItemRemoved(findItem)
                        }
                    }
                }
        )

        // 监听地区修改
        viewModel?.provinceEvent?.observe(this, Observer {
            // Builds the region picker from the loaded province, city and area data and
            // pre-selects the names currently stored in the view model.
            val dialog = AddressDialog(context, it.province, it.city, it.area)
            dialog.setCurrentPosition(viewModel?.provinceName, viewModel?.cityName, viewModel?.areaName)
            // Picking a region resets the seller choice, because SelectShopActivity filters by
            // city_code. It stores the three codes as Long and the names joined with spaces, for
            // example "P C A".
            dialog.setabSelectedListener { result ->
                initPlatform()
                viewModel?.run {
                    viewModel?.reqSaveInquiry?.provinceCode = result.provinceCode.toLong()
                    viewModel?.reqSaveInquiry?.cityCode = result.cityCode.toLong()
                    viewModel?.reqSaveInquiry?.areaCode = result.areaCode.toLong()
                    provinceName = result.provinceName
                    cityName = result.cityName
                    areaName = result.areaName
                    var addressParams = "${result.provinceName} ${result.cityName} ${result.areaName}"
                    address?.set(addressParams)
                    reqSaveInquiry?.addressName = addressParams
                }

                viewModel.enablePublishBtn()
            }
        })

        viewModel?.findDetailListEvent?.observe(this, Observer { entity ->
            entity?.run {
                inquiryBuyer?.let {
                    if (!it.vin.isNullOrEmpty()) {
                        val vinToStr = StringBuffer(it.vin)
                        // A 17-character VIN with no spaces is split 4-4-4-5 for display. For
                        // example, "ABCD1234EFGH56789" becomes "ABCD 1234 EFGH 56789", because
                        // each insert index already counts the spaces added before it. The
                        // unspaced value is kept in reqSaveInquiry.vin.
                        if (!vinToStr.contains(" ") && vinToStr.length == 17) {
                            vinToStr.insert(4, " ")
                            vinToStr.insert(9, " ")
                            vinToStr.insert(14, " ")
                        }

                        viewModel?.vin?.set(vinToStr.toString())
                    } else {
                        // A null or empty VIN shows "--". vinShow depends only on the VIN being
                        // non-null, so an empty VIN still sets it to true.
                        viewModel?.vin?.set("--")
                    }

                    viewModel?.vinShow?.set(it.vin != null)
                    viewModel?.reqSaveInquiry?.vin = it.vin
                    viewModel?.reqSaveInquiry?.carInfo = it.carInfo // 车型
                    viewModel?.reqSaveInquiry?.carImages = it.carImages

                    // A comma-separated carImages string becomes the carImgs list. The carImgs
                    // observer then updates the thumbnail and the count.
                    it.carImages?.let {
                        if (!it.isNullOrBlank()) {
                            val imgList = it.split(",")
                            viewModel?.carImgs?.value = imgList.toMutableList()
                        }
                    }

                    viewModel?.address?.set(it.addressName)
                    viewModel?.reqSaveInquiry?.areaCode = it.areaCode
                    viewModel?.reqSaveInquiry?.cityCode = it.cityCode
                    viewModel?.reqSaveInquiry?.provinceCode = it.provinceCode
                    viewModel?.reqSaveInquiry?.addressName = it.addressName

                    // 是否展示epc
                    viewModel?.showEpc?.set(isSupportEpc != null && isSupportEpc == 1)

                    // 缓存车架号信息
                    val dto = EpcDTO().apply {
                        vin = it.vin
                        car = it.carInfo
                        title = it.carInfo
                    }
                    // The car data from the loaded inquiry is packed into an EpcDTO and stored in
                    // the cache under epc_dto.
                    val epcEntity = EpcEntity().apply {
                        tid = it.tid
                        oemBrand = null
                        timerModelName = null
                        isSupportEpc = entity.isSupportEpc
                        oemBrand = it.oemBrand
                        seriesName = it.seriesName
                        timerModelName = it.timerModelName
                        vin = it.vin
                        carName = it.carInfo
                    }
                    dto.epcEntity = epcEntity
                    _cache(this@AddPartActivity).put("epc_dto", dto)

                    viewModel.enablePublishBtn()
                }
            }

            // Rebuilds every row from the buyer details. num is forced to 1 and
            // epcPartsBasketDetailId is cleared. voiceTime is measured only when a voice path
            // exists, otherwise it stays null.
            val detailList = ArrayList<InquiryDetail>()
            entity.inquiryBuyerDetail?.let {
                for (buyerDetail in it) {
                    val detail = InquiryDetail().apply {
                        num = 1
                        epcPartsBasketDetailId = null
                        productInfo = buyerDetail.productInfo
                        images = buyerDetail.images
                        voice = buyerDetail.voice
                        voiceTime = if (buyerDetail.voice.isNullOrBlank()) null else getDuration("http://files.example" + buyerDetail.voice)
                        remark = buyerDetail.remark
                        oem = buyerDetail.oem
                        productName = buyerDetail.productName
                        price = buyerDetail.price
                    }
                    detailList.add(detail)
                }
            }

            // The whole row list is replaced, so any row added before the details arrived is lost.
            viewModel?.list?.clear()
            viewModel?.list?.addAll(detailList)
            mAdapter.notifyDataSetChanged()
        })

        viewModel?.inquiryQualityListEvent?.observe(this, Observer {
            // The returned quality list replaces the grid data, and the selection starts from each
            // entity's own selected flag.
            qualityAdapter.setNewData(it)
        })

        // 车辆图片变化
        viewModel?.carImgs?.observe(this, Observer {
            // An empty or null list leaves the thumbnail, the count and carImages unchanged.
            // Otherwise the first image is shown with 4 dp corners and the count reads, for
            // example, "3/5".
            if (!it.isNullOrEmpty()) {
                iv_add.setRoundUrl(it.get(0), ConvertUtils.dp2px(4f))
                tv_count.text = "${it.size}/5"
                viewModel?.reqSaveInquiry?.carImages = it.joinToString(",")
            }
        })

        // 修改配件信息备注/语音/图片
        viewModel?.remarksEvent?.observe(this, Observer {
            // Only remark, voice, voiceTime and images are copied into the row at clickPosition;
            // the row's other fields keep their values.
            val inquiryDetail = it.inquiryDetail
            mAdapter.data[clickPosition].run {
                remark = inquiryDetail.remark
                voice = inquiryDetail.voice
                voiceTime = inquiryDetail.voiceTime
                images = inquiryDetail.images
            }
            mAdapter.notifyDataSetChanged()
        })

        // 配件信息，点击获取缓存，返回的数据
        viewModel?.infoEvent?.observe(this, Observer {
            // Replaces the rows with the returned list and hands it to the adapter with
            // setNewData.
            viewModel?.list?.clear()
            viewModel?.list?.addAll(it.list)

            mAdapter.setNewData(viewModel?.list)

            viewModel.enablePublishBtn()
        })

        viewModel?.sellerEntityListEvent?.observe(this, Observer {
            // A null or empty list is ignored here, so the reset done by initPlatform is reflected
            // only through its own label reset. Three sellers, for example, give the label
            // "指定商家（3）".
            if (!it.isNullOrEmpty()){
                var idList = it.map {
                    it.id
                }
                viewModel?.reqSaveInquiry?.sellerIds = idList.toMutableList()
                cb_shop.text = "指定商家（${idList.size}）"
            }
        })

        // Replaces all rows with the emitted list.
        viewModel?.listEvent?.observe(this, Observer {
            // 配件信息
            viewModel?.list?.clear()
            viewModel?.list?.addAll(it)
            mAdapter.notifyDataSetChanged()
        })

    }

    /**
     * 显示引导图
     */
    private fun showPopupWindow() {
        val popupView = layoutInflater.inflate(R.layout.layout_slices_add_part_popup, null)
        // A full-screen, focusable popup holds the guide images.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow.isFocusable = true
        // 0xffffff has alpha 0, so the popup background is fully transparent.
        popupWindow.setBackgroundDrawable(ColorDrawable(0xffffff))
        fitPopupWindowOverStatusBar(popupWindow, true)
        popupWindow.isClippingEnabled = false// 允许弹窗超出屏幕边界
        // With clipping off and the status-bar field set, the popup is drawn from the very
        // top-left corner, over the status bar.
        popupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, 0, 0)

        val iv_slice = popupView.findViewById<ImageView>(R.id.iv_slice)
        val iv_step_1 = popupView.findViewById<ImageView>(R.id.iv_step_1)
        val iv_step_2 = popupView.findViewById<ImageView>(R.id.iv_step_2)
        val iv_step_3 = popupView.findViewById<ImageView>(R.id.iv_step_3)
        val iv_step_4 = popupView.findViewById<ImageView>(R.id.iv_step_4)
        val iv_step_5 = popupView.findViewById<ImageView>(R.id.iv_step_5)
        // Steps 1 to 4 each swap in the next guide image and show only the next step's button.
        // Step 5 closes the popup.
        iv_step_1.setOnClickListener {
            iv_slice.setImageResource(R.mipmap.ic_inquiry_guide_2)
            iv_step_1.visibility = View.GONE
            iv_step_2.visibility = View.VISIBLE
            iv_step_3.visibility = View.GONE
            iv_step_4.visibility = View.GONE
            iv_step_5.visibility = View.GONE
        }

        iv_step_2.setOnClickListener {
            iv_slice.setImageResource(R.mipmap.ic_inquiry_guide_3)
            iv_step_1.visibility = View.GONE
            iv_step_2.visibility = View.GONE
            iv_step_3.visibility = View.VISIBLE
            iv_step_4.visibility = View.GONE
            iv_step_5.visibility = View.GONE
        }

        iv_step_3.setOnClickListener {
            iv_slice.setImageResource(R.mipmap.ic_inquiry_guide_4)
            iv_step_1.visibility = View.GONE
            iv_step_2.visibility = View.GONE
            iv_step_3.visibility = View.GONE
            iv_step_4.visibility = View.VISIBLE
            iv_step_5.visibility = View.GONE
        }

        iv_step_4.setOnClickListener {
            iv_slice.setImageResource(R.mipmap.ic_inquiry_guide_5)
            iv_step_1.visibility = View.GONE
            iv_step_2.visibility = View.GONE
            iv_step_3.visibility = View.GONE
            iv_step_4.visibility = View.GONE
            iv_step_5.visibility = View.VISIBLE
        }

        iv_step_5.setOnClickListener {
            popupWindow.dismiss()
        }
        // The flag is set as soon as the popup appears, so closing it before step 5 still prevents
        // it from being shown again.
        sp().put("is_show_inquiry_guide", true)
    }

    /**
     * 设置PopupWindow全屏显示，而不受状态栏的影响
     */
    private fun fitPopupWindowOverStatusBar(mPopupWindow: PopupWindow, needFullScreen: Boolean) {
        // On API 21 and above, reflection sets PopupWindow's private mLayoutInScreen field so the
        // window is laid out across the whole screen. If the field is missing or not accessible,
        // the stack trace is printed and the popup keeps its default layout.
        if (Build.VERSION.SDK_INT >= 21)
        try {
            val key = "mLayoutInScreen"
            val declaredField = PopupWindow::class.java.getDeclaredField(key)
            declaredField.isAccessible = needFullScreen
            declaredField.set(mPopupWindow, needFullScreen)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }
}
