/*
 * Backs the screen for composing and publishing a parts inquiry. It gathers vehicle data from the
 * cached EPC object or an earlier inquiry, along with the delivery address, the quality options
 * and the part rows, and keeps filling one ReqSaveInquiry object as each piece arrives. Each
 * server call goes through the injected model and the shared scheduler transformer, and reports
 * back through SingleLiveEvent or observable fields. enablePublishBtn recomputes the publish
 * button from list, selectQualityList, the request's address and, for platform orders, its seller
 * ids; several callbacks call it only while the button is off. The save command filters the rows,
 * validates them in a fixed order and then calls saveinquiry, which posts an update event and
 * opens the detail screen.
 */
package com.obladex.inquiry.ui.publish

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.AgainInquiryEntity
import com.obladex.base.entity.Area
import com.obladex.base.entity.City
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.InquiryDetail
import com.obladex.base.entity.NewSpLocation
import com.obladex.base.entity.ProvinceData
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.event.Event.UpdateInquiryEvent
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.inquiry.data.model.InquiryModel
import com.obladex.inquiry.di.component.DaggerInquiryComponent
import com.obladex.inquiry.entity.InquiryAddressEntity
import com.obladex.inquiry.entity.InquiryQualityEntity
import com.obladex.inquiry.entity.InquirySellerEntity
import com.obladex.inquiry.entity.PartBasketEntity
import com.obladex.inquiry.entity.ReqSaveInquiry
import com.obladex.inquiry.event.Event.AddCarImgsEvent
import com.obladex.inquiry.event.Event.AddInfoEvent
import com.obladex.inquiry.event.Event.AddRemarksEvent
import com.obladex.inquiry.event.Event.AddShopEvent
import com.obladex.inquiry.event.Event.SellerIdsEvent
import com.obladex.inquiry.ui.form.InquiryDetailActivity
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * Holds the form state for one inquiry. platform, list and id are read by enablePublishBtn, the
 * save command and findbyid but are never assigned in this class, so they must be set before those
 * run.
 */
class AddPartViewModel(application: Application) :
    BaseInjectViewModel<InquiryModel>(application) {

    //指定商家结果事件
    var sellerEntityListEvent = SingleLiveEvent<List<InquirySellerEntity>>()

    //是否是平台单
    var platform = false

    //配件单内容
    var list = mutableListOf<InquiryDetail>()

    //是否提交按钮是否可用
    var enablePublish = ObservableField(false)

    //启动类型
    var launchType = -1

    //省市区
    var provinceName = ""
    var cityName = ""
    var areaName = ""

    //查询配件篮详情用的 id
    var id: Long = -1

    //期望品质选中集合
    var selectQualityList = mutableListOf<InquiryQualityEntity>()

    //省市区数据事件
    var provinceEvent = SingleLiveEvent<ProvinceData>()

    //品质数据
    var inquiryQualityListEvent = SingleLiveEvent<List<InquiryQualityEntity>>()

    /**
     * Holds the province data last parsed by allList. allList empties it at the start and replaces
     * it with a fresh object only when parsing succeeds.
     */
    var pd = ProvinceData()

    //提交询价单数据
    lateinit var reqSaveInquiry: ReqSaveInquiry

    //手动输入的备注事件
    var remarksEvent = SingleLiveEvent<AddRemarksEvent>()

    //选择的补充信息事件
    var infoEvent = SingleLiveEvent<AddInfoEvent>()

    //vin
    var vin = ObservableField("未知")

    //vin 是否显示
    var vinShow = ObservableField(false)

    //车品牌 车系
    var carName = ObservableField("未知")

    //车型信息
    var car = ObservableField("未知")

    //车品牌
    var carBrandName = ObservableField<String?>()

    //车系
    var carSeriesName = ObservableField<String?>()

    //地址
    var address = ObservableField("收货地址")

    //添加车品图片事件
    var carImgs = SingleLiveEvent<List<String>>()

    //epc 数据
    var epcDTO: EpcDTO? = null

    //epc 面板可见性
    var showEpc = ObservableBoolean(false)

    /**
     * Carries the rows that findbyid builds from a parts basket; they are emitted here and are not
     * copied into list.
     */
    var listEvent = SingleLiveEvent<List<InquiryDetail>>()

    /**
     * Receives the whole entity from finddetailbyid after the car fields have been set.
     */
    var findDetailListEvent = SingleLiveEvent<AgainInquiryEntity>()

    var productName = ""

    init {
        // The component must inject this instance before any _model call. reqSaveInquiry is
        // created here, so the lateinit property is already set for every method.
        val daggerInquiryComponent = DaggerInquiryComponent.builder().appComponent(appComponent())
            .build()
        reqSaveInquiry = ReqSaveInquiry()
        // Every request from this screen starts with inquiryTypeEnum 1; saveinquiry also fixes
        // inquirySourceEnum to 1 just before sending.
        reqSaveInquiry.inquiryTypeEnum = 1
        daggerInquiryComponent.inject(this)
    }

    //编辑 获取详情
    fun findbyid() {
        // Loads the parts basket selected by id (which defaults to -1) and turns each basket line
        // into an InquiryDetail.
        val disposable = _model.findbyid(id)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<PartBasketEntity>() {
                override fun onResult(new: PartBasketEntity?, msg: String?) {
                    val result = mutableListOf<InquiryDetail>()
                    new?.detailList?.forEach { it ->
                        val inquiry = InquiryDetail()
                        // A missing perUseNum gives a quantity of 1.
                        inquiry.num = it?.perUseNum?.toLong() ?: 1L
                        inquiry.epcPartsBasketDetailId = it?.id
                        // productInfo is kpsName, a space, then the oem when it is present, so
                        // kpsName "Filter" with a blank oem gives "Filter " with a trailing space.
                        // The row's own oem field receives kpsCode instead.
                        inquiry.productInfo = it?.kpsName + " " +
                                if (it?.oem.isNullOrBlank()) "" else it?.oem
                        inquiry.oem = it?.kpsCode
                        inquiry.price = it?.price
                        // A row counts as an EPC row only when it has a non-blank picture number.
                        inquiry.isEpc = !it?.picNum.isNullOrBlank()
                        inquiry.picNum = it?.picNum
                        inquiry.kpsName = it?.kpsName
                        inquiry.picPath = it?.picPath
                        inquiry.picSequence = it?.picSequence
                        result.add(inquiry)
                    }
                    // The EPC panel is shown whenever the call succeeds; a null basket or detail
                    // list still emits an empty result.
                    showEpc.set(true)
                    listEvent.value = result
                }

                // Failures that carry no message are silent.
                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })
        addSubscribe(disposable)
    }

    //编辑  询价单详情
    fun finddetailbyid(inquiryId: Long) {
        val disposable = _model.finddetailbyid(inquiryId)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<AgainInquiryEntity>() {
                override fun onResult(new: AgainInquiryEntity?, msg: String?) {
                    // Copies brand, series and model from an earlier inquiry into both the
                    // observable fields and reqSaveInquiry.
                    carBrandName.set(new?.inquiryBuyer?.oemBrand)
                    carSeriesName.set(new?.inquiryBuyer?.seriesName)
                    reqSaveInquiry.oemBrand = new?.inquiryBuyer?.oemBrand
                    reqSaveInquiry.seriesName = new?.inquiryBuyer?.seriesName
                    reqSaveInquiry.timerModelName = new?.inquiryBuyer?.timerModelName
                    var modelName = new?.inquiryBuyer?.timerModelName
                    var brandName = new?.inquiryBuyer?.oemBrand
                    // The free-text carInfo is parsed only when brand, series and model are all
                    // null. Its first space-separated word becomes the brand, and the remaining
                    // non-empty words other than the literal "null" are joined as the model, so
                    // "Brand X1 null 2.0" gives brand "Brand" and model "X1 2.0". reqSaveInquiry
                    // is not updated by this parse.
                    if (brandName == null && new?.inquiryBuyer?.seriesName == null && new?.inquiryBuyer?.timerModelName == null) {
                        new?.inquiryBuyer?.carInfo?.let {
                            val split = it.split(" ")
                            carBrandName.set(split[0])
                            var typeName = ""
                            split.forEachIndexed { index, s ->
                                if (index != 0 && s.isNotEmpty() && s != "null") {
                                    LogUtils.e("carModelName", "carModelName = $typeName")
                                    typeName += " $s"
                                }
                            }
                            modelName = typeName.trim()
                        }
                    }
                    // The display name adds the series after a space only when the series is
                    // non-null. A blank name shows the unknown text, and a blank model shows the
                    // not-noted text.
                    var name = carBrandName.get()
                    if (carSeriesName.get() != null) {
                        name = "$name ${carSeriesName.get()}"
                    }
                    this@AddPartViewModel.carName.set(if (name.isNullOrBlank()) "未知" else name)
                    this@AddPartViewModel.car.set(if (modelName.isNullOrBlank()) "未备注车型信息" else modelName)
                    findDetailListEvent.value = new
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })
        addSubscribe(disposable)
    }

    /**
     * 获取 epc 缓存数据
     */
    fun loadEpcDTO() {
        // Reads the object cached under "epc_dto". Anything that is not an EpcDTO counts as
        // absent, and the whole block is then skipped, leaving every field as it was.
        val asObject = _cache().getAsObject("epc_dto")
        epcDTO = if (asObject is EpcDTO) asObject else null
        epcDTO?.apply {
            vin?.let {
                // A blank VIN shows the unknown text and hides the VIN row, but the raw blank
                // value is still copied into the request.
                var vinTemp = if (it.isBlank()) "未知" else it.uppercase(Locale.getDefault())
                val strBuffer = StringBuffer(vinTemp)
                // A 17-character VIN without spaces is grouped 4-4-4-5 for display. Each insert
                // shifts later positions by one, so inserting at 4, 9 and 14 turns
                // ABCDEFGHJKLMNPRST into ABCD EFGH JKLM NPRST. The request keeps the unspaced
                // value.
                if (!strBuffer.contains(" ") && strBuffer.length == 17) {
                    strBuffer.insert(4, " ")
                    strBuffer.insert(9, " ")
                    strBuffer.insert(14, " ")
                }
                vinTemp = strBuffer.toString()
                this@AddPartViewModel.vin.set(vinTemp)
                vinShow.set(!it.isBlank())
                reqSaveInquiry.vin = it
            }
            // The title set here is overwritten later in this block by typeName, so car finally
            // shows the model name.
            title?.let { this@AddPartViewModel.car.set(it) }

            val entity = epcEntity
            reqSaveInquiry.tid = entity?.tid
            reqSaveInquiry.carInfo = title
            reqSaveInquiry.oemBrand = entity?.oemBrand
            reqSaveInquiry.seriesName = entity?.seriesName
            // The EPC panel needs isSupportEpc equal to 1 and a model year after 2004; a missing
            // entity or year gives false.
            showEpc.set(
                entity?.isSupportEpc == 1 && (entity?.modelYear ?: 0) > 2004
            )
            val oembrand = entity?.oemBrand ?: ""
            val seriesname = entity?.seriesName ?: ""
            // With an empty series, this display text keeps a trailing space, for example "Brand
            // ".
            this@AddPartViewModel.carName.set(String.format("%s %s", oembrand, seriesname))
            LogUtils.e("carName", "carName = ${this@AddPartViewModel.carName}",
                "oemBrand = ${reqSaveInquiry.oemBrand}",
                "seriesName = ${reqSaveInquiry.seriesName}",
                "timerModelName = ${reqSaveInquiry.timerModelName}"
            )
            // The model falls back to carName when timerModelName is empty, then drops a leading
            // series name and the character after it: series "X1" with model "X1 2.0 Auto" gives
            // "2.0 Auto". minOf keeps an exact match "X1" in range, and that case yields an empty
            // string.
            var typeName = entity?.timerModelName ?: ""
            if (typeName.isEmpty()) {
                typeName = entity?.carName ?: ""
            }
            LogUtils.e("carName", "typeName = $typeName")
            if (seriesname.isNotEmpty() && typeName.startsWith(seriesname)) {
                typeName = typeName.substring(minOf(seriesname.length + 1, typeName.length))
            }
            reqSaveInquiry.timerModelName = typeName
            this@AddPartViewModel.car.set(typeName)
            // carInfo falls back to the displayed car name plus the model only when the EPC title
            // was blank.
            if (reqSaveInquiry.carInfo.isNullOrBlank()) {
                reqSaveInquiry.carInfo =
                    String.format("%s %s", this@AddPartViewModel.carName.get(), typeName)
            }
        }
    }

    //获取品质列表
    fun findallquality() {
        val disposable = _model.findallquality()
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<List<InquiryQualityEntity>>() {
                // Pre-selects the first quality by marking it selected and making it the only
                // entry of selectQualityList. A null or empty response changes nothing, so the
                // selection stays empty and publishing stays blocked.
                override fun onResult(new: List<InquiryQualityEntity>?, msg: String?) {
                    new?.let {
                        if (it.isNotEmpty()) {
                            it[0].selected = true
                            selectQualityList.clear()
                            selectQualityList.add(it[0])
                            LogUtils.e("SensorsData#enablePublishBtn", "findallquality")
                            inquiryQualityListEvent.value = it
                            // The button is re-evaluated only while it is off, so this path never
                            // switches it off.
                            if (enablePublish.get() == false) {
                                enablePublishBtn()
                            }
                        }
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })
        addSubscribe(disposable)
    }

    /**
     * Bridges bus events into this view model. Seller ids go straight into the request without
     * re-running enablePublishBtn, so the button reflects them only at its next evaluation; the
     * other events are forwarded to live events.
     */
    override fun registerRxBus() {
        addSubscribe(
            _bus().toObservable(SellerIdsEvent::class.java)
                .subscribe {
                    reqSaveInquiry.sellerIds = it.ids
                }
        )
        addSubscribe(
            _bus().toObservable(AddCarImgsEvent::class.java)
                .subscribe { carImgs.value = it.imgs }
        )
        addSubscribe(
            _bus().toObservable(AddRemarksEvent::class.java)
                .subscribe { remarksEvent.value = it }
        )
        addSubscribe(
            _bus().toObservable(AddInfoEvent::class.java)
                .subscribe { infoEvent.value = it }
        )
        addSubscribe(
            _bus().toObservable(AddShopEvent::class.java)
                .subscribe { sellerEntityListEvent.value = it.list }
        )
    }

    //获取省市区数据
    private fun getProvinceData() {
        // Fetches the region tree behind a progress dialog, writes it as JSON to the app cache
        // directory and calls allList to parse that file back.
        val disposable = _model.listall()
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .doOnSubscribe {
                showDialog()
            }.doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<List<ProvinceEntity>>() {
                override fun onResult(new: List<ProvinceEntity>?, msg: String?) {
                    new?.let {
                        if (it.isNotEmpty()) {
                            val cachePath =
                                PathUtils.getInternalAppCachePath() + File.separator + "province.json"
                            val jsonString = GsonUtils.getGson().toJson(it)
                            val writeFileFromString =
                                FileIOUtils.writeFileFromString(File(cachePath), jsonString)
                            // allList is reached only after a successful write of a non-empty
                            // list, so its cache check then finds data. An empty response or a
                            // failed write emits nothing.
                            if (writeFileFromString) {
                                allList()
                            }
                        }
                    }

                }
            })
        addSubscribe(disposable)
    }

    //省市区数据组合展示
    fun allList() {
        // The previous data is emptied first; each parse fills its own ProvinceData, which
        // replaces pd on the main thread when it is done.
        pd.province.clear()
        pd.city.clear()
        pd.area.clear()
        val cache =
            PathUtils.getInternalAppCachePath() + File.separator + "province.json"
        // A missing or blank cache file falls back to getProvinceData, which calls back here once
        // the file has been written.
        val readFile2String = FileIOUtils.readFile2String(cache)
        if (!readFile2String.isNullOrBlank()) {
            val disposable = Flowable.just(readFile2String)
                .map {
                    val provinceList = gson().fromJson<List<ProvinceEntity>?>(
                        it,
                        object : TypeToken<List<ProvinceEntity>?>() {}.type
                    )
                    // The result keeps three parallel structures: province[i] is a province,
                    // city[i] its cities and area[i][j] the areas of city j. A province without
                    // children still adds empty lists, and a city without children adds an empty
                    // area list, so the indices stay aligned.
                    val data = ProvinceData()
                    provinceList?.let { list ->
                        if (list.isNotEmpty()) {
                            data.province.addAll(list)
                            list.forEach { it ->
                                //保存当前省的城市数据
                                val cityList = ArrayList<City>()
                                //保存当前省的地区数据
                                val areaList = ArrayList<ArrayList<Area>>()
                                it?.children?.forEach { city ->
                                    //遍历当前省所有城市
                                    cityList.add(city)
                                    //每个城市所有地区
                                    val myareaList = ArrayList<Area>()
                                    myareaList.addAll(city.children ?: ArrayList<Area>())
                                    //保存每个城市所有地区
                                    areaList.add(myareaList)
                                }
                                data.city.add(cityList)
                                data.area.add(areaList)
                            }
                        }
                    }
                    data
                }
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe({ provinceData ->
                    pd = provinceData
                    provinceEvent.value = provinceData
                }, { it.message?.let { msg -> toast(msg) } })
            addSubscribe(disposable)
        } else {
            getProvinceData()
        }
    }

    //保存询价单
    fun saveinquiry() {
        reqSaveInquiry.inquirySourceEnum = 1
        val disposable = _model.saveinquiry(reqSaveInquiry)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .doOnSubscribe {
                showDialog()
            }.doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<Long>() {
                override fun onResult(new: Long?, msg: String?) {
                    // On success an update event is posted first. The detail screen is then opened
                    // with the returned id, launch type 1 and the invoice flag from the request.
                    _post(UpdateInquiryEvent().apply { success = true })
                    val bundle = Bundle()
                    bundle.putLong("inquiry_buyer_id", new!!)
                    bundle.putInt("launch_type", 1)
                    bundle.putInt("is_invoice", reqSaveInquiry.isInvoice)
                    val map = mutableMapOf<String, Any>()
                    // The start event expects the target class under CLASS and its arguments under
                    // BUNDLE.
                    map["CLASS"] = InquiryDetailActivity::class.java
                    map["BUNDLE"] = bundle
                    mUC.startActivityEvent.postValue(map)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })
        addSubscribe(disposable)
    }

    /**
     * 获取询价单收货地址
     */
    fun findinquiryaddress() {
        val disposable = _model.findinquiryaddress()
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<InquiryAddressEntity>() {
                override fun onResult(new: InquiryAddressEntity?, msg: String?) {
                    super.onResult(new, msg)
                    // The display text separates the parts with spaces, while addressName joins
                    // them directly, so parts P, C and A show as "P C A" and are sent as "PCA".
                    // Missing parts become empty strings.
                    address.set("${new?.provinceName.orEmpty()} ${new?.cityName.orEmpty()} ${new?.areaName.orEmpty()}")
                    reqSaveInquiry.provinceCode = new?.provinceCode
                    reqSaveInquiry.cityCode = new?.cityCode
                    reqSaveInquiry.areaCode = new?.areaCode
                    reqSaveInquiry.addressName =
                        "${new?.provinceName.orEmpty()}${new?.cityName.orEmpty()}${new?.areaName.orEmpty()}"
                    if (enablePublish.get() == false) {
                        enablePublishBtn()
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // On failure the location stored under "new_location" is used the same way. If
                    // none is stored, the address stays as it was, and an empty addressName keeps
                    // publishing blocked.
                    val newLocationString = sp().getString("new_location")
                    if (newLocationString.isNullOrBlank().not()) {
                        val spLocation: NewSpLocation? =
                            gson().fromJson(newLocationString, NewSpLocation::class.java)
                        address.set("${spLocation?.provinceName.orEmpty()} ${spLocation?.cityName.orEmpty()} ${spLocation?.areaName.orEmpty()}")
                        reqSaveInquiry.provinceCode = spLocation?.provinceCode
                        reqSaveInquiry.cityCode = spLocation?.cityCode
                        reqSaveInquiry.areaCode = spLocation?.areaCode
                        reqSaveInquiry.addressName =
                            "${spLocation?.provinceName.orEmpty()}${spLocation?.cityName.orEmpty()}${spLocation?.areaName.orEmpty()}"
                        if (enablePublish.get() == false) {
                            enablePublishBtn()
                        }
                    }
                }
            })
        addSubscribe(disposable)
    }

    //刷新发布按钮是否可用
    fun enablePublishBtn() {
        // A row counts when it has product text or an oem, a voiceTime other than 0 or null, or
        // non-blank images. For example, blank text with voiceTime 0 and images set gives true and
        // then false, so the row is kept; a row with none of these is dropped.
        val result = mutableListOf<InquiryDetail>()
        list.forEach {
            //配件信息 + oem
            var productInfo = ""
            if (!it.productInfo.isNullOrBlank()) {
                productInfo = productInfo + it.productInfo
            }
            if (!it.oem.isNullOrBlank()) {
                productInfo = "$productInfo ${it.oem}"
            }
            var emptyProductInfo = productInfo.isEmpty()
            if (emptyProductInfo) {
                if (!(it.voiceTime == 0 || it.voiceTime == null)) {
                    emptyProductInfo = false
                }
                emptyProductInfo = emptyProductInfo && it.images.isNullOrBlank()
            }
            if (emptyProductInfo.not()) {
                result.add(it)
            }
        }
        // Non-platform orders always pass this check; platform orders need at least one seller id.
        var showWanyi = !platform
        if (platform) {
            showWanyi = !reqSaveInquiry.sellerIds.isNullOrEmpty()
        }

        LogUtils.e(
            "SensorsData#enablePublishBtn",
            "selectQualityList = ${!selectQualityList.isEmpty()}",
            "addressName = ${!reqSaveInquiry.addressName.isNullOrBlank()}",
            "inquiryDetailList = ${!result.isEmpty()}",
            "platformStatus = ${showWanyi}",
        )
        // Publishing is enabled only when a quality is selected, an address name exists, at least
        // one row counts and the seller rule passes.
        enablePublish.set(
            !selectQualityList.isEmpty()
                    && !reqSaveInquiry.addressName.isNullOrBlank() && !result.isEmpty() && showWanyi
        )
    }

    var onSaveClickCommand = BindingCommand<Any>(object :
        BindingAction {
        override fun call() {
            // This filter keeps rows that have product text, a voice or images, unlike
            // enablePublishBtn, so a row with only an oem or only a voiceTime is dropped here. The
            // filtered copy replaces the request's list, and list itself is left unchanged.
            reqSaveInquiry.inquiryDetailList = list
            val inquiryDetailListTemp = mutableListOf<InquiryDetail>()
            reqSaveInquiry.inquiryDetailList?.forEach {
                //配件信息、语音、图片都为空的不提交
                if (it.productInfo.isNullOrBlank() && it.voice.isNullOrBlank() && it.images.isNullOrBlank()) {
                } else {
                    inquiryDetailListTemp.add(it)
                }
            }
            reqSaveInquiry.inquiryDetailList = inquiryDetailListTemp
            // Selected qualities are sent as comma-joined ids and names, so ids 3 and 7 become
            // "3,7".
            reqSaveInquiry.qualityIds = selectQualityList?.map { it.id }?.joinToString(",")
            reqSaveInquiry.qualityNames = selectQualityList?.map { it.name }?.joinToString(",")
            // The checks run in this order and only the first failing one is shown; saveinquiry
            // runs only when all of them pass.
            when {
                reqSaveInquiry.inquiryDetailList.isNullOrEmpty() -> toast("配件信息不能为空")
                reqSaveInquiry.addressName.isNullOrBlank() -> toast("省市区名称不能为空")
                platform && reqSaveInquiry.sellerIds.isNullOrEmpty() -> toast("指定商家不能为空")
                selectQualityList.isEmpty() -> toast("期望品质不能为空")
                else -> saveinquiry()
            }
        }
    })

}
