/*
 * Lists the car models for one brand and series with a letter header, then turns a tapped model
 * into the next step of the flow that opened this page. initData reads the flow type from shared
 * preferences and the brand, series and image from the intent's "bundle" extra, then asks the view
 * model to load models. initViewObservable passes each loaded list to both SortUtil and the
 * adapter. The click handler first checks the "isFromLovelyCar" flag, then branches on
 * viewModel.type to cache an EpcDTO, post an event and route onward, and several branches also
 * close BrandCarActivity and CarSeriesActivity.
 */
package com.obladex.base.ui.common

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.BR
import com.obladex.base.R
import com.obladex.base.base.BaseActivity
import com.obladex.base.constant.Constants
import com.obladex.base.databinding.ActivityBrandBinding
import com.obladex.base.entity.AddGarage
import com.obladex.base.entity.CarNameItem
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.EpcEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.adapter.CarNameAdapter
import com.obladex.base.ui.viewmodel.CarNameViewModel
import com.obladex.base.utils.AppManager
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.side.SortUtil

class CarNameActivity : BaseActivity<ActivityBrandBinding, CarNameViewModel>() {
    /**
     * Besides the rows, the adapter keeps the highlighted row in its position field, where -1
     * means nothing is highlighted yet.
     */
    private lateinit var mAdapter: CarNameAdapter
    private lateinit var errorView: CustomerErrorView
    private lateinit var tvLetter: TextView
    /**
     * Receives the sorted rows in initViewObservable and is driven by every scroll of the list.
     */
    private val sortUtil: SortUtil = SortUtil()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_car_name
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initListener() {
        // Both header labels just close this page, so the user returns to the earlier picker step.
        findViewById<TextView>(R.id.tv_brand_name).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_series_name).setOnClickListener { finish() }
    }

    override fun initView() {
        // tvLetter is lateinit and is read by the scroll listener, so it must be set before the
        // first onScrolled call.
        tvLetter = findViewById(R.id.tv_letter)
        super.initView()
    }

    override fun initAdapter() {
        mAdapter = CarNameAdapter(this, ArrayList())
        errorView = CustomerErrorView(context)
        // The safe call means that if the layout has no recycler, the adapter is never attached
        // and no rows show.
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            adapter = mAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }

        findViewById<RecyclerView>(R.id.recycler)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll hands SortUtil the list, the ll_tin layout and tvLetter; it works
                // from the data given to setDatas.
                sortUtil.onScrolled(
                    recyclerView,
                    findViewById<LinearLayout>(R.id.ll_tin),
                    tvLetter
                )
            }
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            val carBundle = intent.getBundleExtra("bundle")
            // The comparison with true is needed because the bundle may be null; a missing bundle
            // or flag falls through to the normal selection path.
            if (carBundle?.getBoolean("isFromLovelyCar", false) == true) {
                // The cast relies on every row being a CarNameItem, as set through setNewData in
                // initViewObservable.
                val item = mAdapter.data[position] as CarNameItem
                val car = AddGarage()
                car.tid = item.carInfo.tid
                car.brandId = item.carInfo.brandId
                car.oemBrand = item.carInfo.oemBrand
                car.seriesName = item.carInfo.seriesName
                car.seriesId = item.carInfo.seriesId
                car.timerModelName = item.carInfo.timerModelName
                // Joins brand, series and model with single spaces, e.g. "Brand", "S1" and "M 2.0"
                // give "Brand S1 M 2.0".
                car.carInfo =
                    item.carInfo.oemBrand + " " + item.carInfo.seriesName + " " + item.carInfo.timerModelName
                // No navigation here; the outcome arrives through addLovelyCarEvent, observed in
                // initViewObservable.
                viewModel.addLovelyCar(car)
            } else {
                // Redraws the old row to clear its highlight and the new row to show it; on a
                // first tap at row 5 the stored position is -1, so only row 5 is refreshed.
                val lastPosition = mAdapter.position
                mAdapter.position = position
                if (lastPosition != -1) {
                    mAdapter.notifyItemChanged(lastPosition)
                }
                mAdapter.notifyItemChanged(position)
                val item = mAdapter.data[position] as CarNameItem
                if (viewModel.type == 4) {
                    LogUtils.e("getEpcDTO", "img = ${viewModel.img}")
                    // Title and subtitle are the same brand plus model string.
                    val title = item.carInfo.oemBrand + " " + item.carInfo.timerModelName
                    val subTitle = item.carInfo.oemBrand + " " + item.carInfo.timerModelName
                    // The entity's type is fixed at 3 here, matching the batchSearchType passed to
                    // the search page below.
                    val epcEntity = EpcEntity(
                        tid = item.carInfo.tid,
                        oemBrand = item.carInfo.oemBrand,
                        seriesName = item.carInfo.seriesName,
                        img = viewModel.img,
                        modelYear = item.carInfo.modelYear,
                        timerModelName = item.carInfo.timerModelName,
                        modelName = item.carInfo.timerModelName,
                        manualId = item.carInfo.isSupportEpc,
                        type = 3
                    )
                    val epcDTO =
                        EpcDTO(car = subTitle, title = title, epcEntity = epcEntity)
                    // Every EPC-related branch writes the same "epc_dto" key, so the page opened
                    // next sees only the latest choice.
                    _cache(this)
                        .put("epc_dto", epcDTO)
                    val selectBatchCarEpcEvent: Event.SelectBatchCarEpcEvent =
                        Event.SelectBatchCarEpcEvent()
                    // Writes the series image into the row's own carInfo, so the posted event
                    // carries it.
                    item.carInfo.img = viewModel.img
                    selectBatchCarEpcEvent.carInfo = item.carInfo
                    _post(selectBatchCarEpcEvent)
                    // A missing tid is sent as -1L.
                    ArouterCenter.launchBatchSearch(
                        tid = item.carInfo.tid ?: -1L,
                        name = item.carInfo.oemBrand + " " + item.carInfo.timerModelName,
                        batchSearchType = 3
                    )
                    // Closes the earlier brand and series pickers through AppManager, then this
                    // page, so going back skips the whole picker chain.
                    BrandCarActivity::class.java.let { AppManager.getAppManager().finishActivity(it) }
                    CarSeriesActivity::class.java.let { AppManager.getAppManager().finishActivity(it) }
                    finish()
                } else if (viewModel.type == 5
                    || viewModel.type == 6
                    || viewModel.type == 11
                ) {
                    // Store batch search: the chosen type is passed on to the search page
                    val selectStoreBatchCarEpcEvent: Event.SelectStoreBatchCarEpcEvent =
                        Event.SelectStoreBatchCarEpcEvent()
                    // Unlike type 4, the event is posted before the DTO is cached.
                    item.carInfo.img = viewModel.img
                    selectStoreBatchCarEpcEvent.carInfo = item.carInfo
                    _post(selectStoreBatchCarEpcEvent)

                    val title = item.carInfo.oemBrand + " " + item.carInfo.timerModelName
                    val subTitle = item.carInfo.oemBrand + " " + item.carInfo.timerModelName
                    // The entity's type carries the chosen type (5, 6 or 11) instead of a fixed
                    // value, and the same value goes to the search page as batchSearchType.
                    val epcEntity = EpcEntity(
                        tid = item.carInfo.tid,
                        oemBrand = item.carInfo.oemBrand,
                        seriesName = item.carInfo.seriesName,
                        img = viewModel.img,
                        modelYear = item.carInfo.modelYear,
                        timerModelName = item.carInfo.timerModelName,
                        modelName = item.carInfo.timerModelName,
                        manualId = item.carInfo.isSupportEpc,
                        type = viewModel.type
                    )
                    val epcDTO =
                        EpcDTO(car = subTitle, title = title, epcEntity = epcEntity)
                    _cache(this)
                        .put("epc_dto", epcDTO)

                    ArouterCenter.launchBatchSearch(
                        tid = item.carInfo.tid ?: -1L,
                        name = item.carInfo.oemBrand + " " + item.carInfo.timerModelName,
                        batchSearchType = viewModel.type
                    )
                    BrandCarActivity::class.java.let { AppManager.getAppManager().finishActivity(it) }
                    CarSeriesActivity::class.java.let { AppManager.getAppManager().finishActivity(it) }
                    finish()
                } else if (viewModel.type == 3) {
                    // Type 3 only posts the model name; nothing is cached and no page is opened,
                    // the caller picks up the event.
                    val selectCarEvent: Event.SelectCarEvent = Event.SelectCarEvent()
                    selectCarEvent.car = item.carInfo.timerModelName
                    _post(selectCarEvent)
                    BrandCarActivity::class.java.let { AppManager.getAppManager().finishActivity(it) }
                    CarSeriesActivity::class.java.let { AppManager.getAppManager().finishActivity(it) }
                    finish()
                } else {
                    val title = item.carInfo.oemBrand + " " + item.carInfo.timerModelName
                    val subTitle = item.carInfo.oemBrand + " " + item.carInfo.timerModelName
                    // Here the image falls back to an empty string when the view model has none,
                    // and no type is passed.
                    val epcEntity = EpcEntity(
                        tid = item.carInfo.tid,
                        oemBrand = item.carInfo.oemBrand,
                        seriesName = item.carInfo.seriesName,
                        img = viewModel.img ?: "",
                        modelYear = item.carInfo.modelYear,
                        timerModelName = item.carInfo.timerModelName,
                        modelName = item.carInfo.timerModelName,
                        manualId = item.carInfo.isSupportEpc
                    )
                    val epcDTO =
                        EpcDTO(car = subTitle, title = title, epcEntity = epcEntity)
                    _cache(this)
                        .put("epc_dto", epcDTO)

                    // Type 1 opens the EPC car page; any other type not handled above, such as 0
                    // or 2, goes to the inquiry add-part page with source 1.
                    if (viewModel.type == 1) {
                        val selectCarEpcEvent: Event.SelectCarEpcEvent = Event.SelectCarEpcEvent()
                        item.carInfo.img = viewModel.img ?: ""
                        selectCarEpcEvent.carInfo = item.carInfo
                        _post(selectCarEpcEvent)
                        if (epcDTO.title.isNullOrEmpty()) {
                            ArouterCenter.launchEpcCar()
                        } else {
                            epcDTO.title?.let { ArouterCenter.launchEpcCar(it) }
                        }
                    } else {
                        val selectCarEvent: Event.SelectCarInquiryEvent =
                            Event.SelectCarInquiryEvent()
                        // Unlike the type 1 branch, this one passes the image on without an
                        // empty-string fallback.
                        item.carInfo.img = viewModel.img
                        selectCarEvent.carInfo = item.carInfo
                        _post(selectCarEvent)
                        ArouterCenter.launchInquiryAddPart(inquirySource = 1)
                    }
                }
            }
        }
    }

    override fun initData() {
        // The flow type is read from shared preferences, not from the intent, so it must be stored
        // before this page is opened.
        viewModel.type = sp().getInt("epc_inquiry_type")
        LogUtils.e("batchSearchType", viewModel.type.toString())
        val carBundle = intent.getBundleExtra("bundle")
        carBundle?.let {
            val name = it.getString("series_name")
            val brandName = it.getString("brand_name")
            // Bundle.getLong returns 0 when "brand_id" is absent.
            val brandId: Long = it.getLong("brand_id")
            val img: String? = it.getString("img_url")
            viewModel.img = img
            // The page title falls back to a fixed placeholder text when no series name is given.
            title = name ?: "未知"
            viewModel.brandName.set(brandName)
            viewModel.brandId = brandId
            viewModel.seriesName.set(name)
        }
        // Runs after the bundle values are copied into the view model, so brandId and the names
        // are already set when the lookup runs.
        viewModel.findCarByBrandIdAndSerieName()

    }

    override fun initViewObservable() {
        viewModel.itemsEvent.observe(this, {
            // SortUtil and the adapter receive the same sortBeans list, so the letter data lines
            // up with the rows being scrolled.
            sortUtil.setDatas(it.sortBeans, it.map)
            mAdapter.setNewData(it.sortBeans)
        })
        viewModel.addLovelyCarEvent.observe(this, {
            if (it) {
                // The jump happens only when the add succeeded; a false value is ignored.
                Constants.AddLovelyCarSource.addLovelyCarJump()
            }
        })
    }
}
