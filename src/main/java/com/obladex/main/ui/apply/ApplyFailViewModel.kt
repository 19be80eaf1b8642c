/*
 * Backs a company certification screen for an application that is under review or was rejected.
 * init() loads the saved application from _model, copies it into the entity request and the bound
 * fields, and sets the type flags and title from typeEnum and auditStatusEnum. Picker screens
 * return selections over the event bus, which registerRxBus writes into both the display fields
 * and entity as comma-joined names and ids. uploadImg fills the image paths, and onApplyCommand
 * validates entity before toCompany submits it. Region data is cached as province.json and parsed
 * by allList into pd for a three-level picker.
 */
package com.obladex.main.ui.apply

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.ApplyCategory
import com.obladex.base.entity.Area
import com.obladex.base.entity.CategoryGrade
import com.obladex.base.entity.City
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.ProvinceData
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.main.data.model.ApplyModel
import com.obladex.main.di.component.DaggerToCompanyComponent
import com.obladex.main.entity.ReqToCompanyEntity
import io.reactivex.Flowable
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAuth

/**
 * Gets its ApplyModel through Dagger injection in the init block, so no _model call may run before
 * that block.
 */
class ApplyFailViewModel(application: Application) :
    BaseInjectViewModel<ApplyModel>(application) {

    /**
     * Fires with each newly parsed ProvinceData so the view can fill its region picker.
     */
    var provinceEvent = SingleLiveEvent<ProvinceData>()

    var result = ObservableField<String>()
    /**
     * Starts empty and is replaced as a whole by allList whenever the cached region file has been
     * parsed.
     */
    var pd = ProvinceData()
    /**
     * Sent as launch_type to ApplySuccessActivity after a successful submit; nothing in this class
     * changes it from 3.
     */
    var type = 3
    var isJxs = ObservableBoolean(false)
    var isManufacture = ObservableBoolean(false)
    var isRepairFactory = ObservableBoolean(false)
    /**
     * The request body for toCompany, filled by init() and by the bus handlers and uploads, and
     * read by the checks in onApplyCommand.
     */
    var entity = ReqToCompanyEntity()
    var area = ObservableField<String>()
    var brands = ObservableField<String>()  //主营车型
    var categories = ObservableField<String>()  //分类选择
    var special = ObservableField<String>()  //擅长项目
    var servers = ObservableField<String>()  //服务项目
    var checkJXS = ObservableBoolean(false)  //是否是经销商
    var checkFactory = ObservableBoolean(false)  //是否是修理厂
    var checkManufacture = ObservableBoolean(false)  //是否是工厂
    var enabled = ObservableBoolean(true)
    var licenseImgurl = ObservableField<String>()  //营业执照
    var doorHeadImgurl = ObservableField<String>()  //门头照
    var titleEvent = SingleLiveEvent<String>()  // 认证标题
    /**
     * Holds the single value -1 when the user picks all brands; otherwise it holds the real brand
     * ids.
     */
    var brandIdList = ArrayList<Long>()
    var upImgEvent = SingleLiveEvent<Boolean>()
    var specialIdList = ArrayList<Long>()
    /**
     * Used only for non-grade category selections; graded selections go to
     * applyCategoryGradeEvent.
     */
    @Deprecated("二级分类选择升级为一二三级分类选择")
    val applyCategoryEvent = SingleLiveEvent<ArrayList<ApplyCategory?>?>()
    var categoryIdList = ArrayList<Long>()  //分类的id集合
    var serverIdList = ArrayList<Long>()  //修理厂的服务项目
    val applyCategoryGradeEvent = SingleLiveEvent<ArrayList<CategoryGrade>>()
    /**
     * Checks run in order and only the first failing one shows a toast. Because the block runs
     * with entity as its receiver, names such as companyName and licenseCode are read from entity.
     */
    var onApplyCommand = BindingCommand<Any?>(object : BindingAction {
        override fun call() {
            entity.apply {
                if (companyName.isNullOrBlank()) {
                    toast("请输入企业名称")
                } else if (companyName!!.length > 30) {
                    toast("企业名称不能大于30")
                } else if (legalPersonName.isNullOrBlank()) {
                    toast("请输入正确的法人名字")
                } else if (!RegexUtils.isMatch(
                        "^[0-9a-zA-Z]+$",
                        licenseCode
                    ) || (licenseCode?.length != 15 && licenseCode?.length != 18)
                ) {
                    // Reached when licenseCode has any character outside 0-9, a-z or A-Z, or its
                    // length is neither 15 nor 18; a 16-character code fails, while an
                    // 18-character alphanumeric code passes.
                    toast("请输入正确的营业执照注册号")
                } else if (area.get().isNullOrBlank()) {
                    toast("请选择地区")
                } else if (addressDetail.isNullOrBlank()) {
                    toast("详细地址不能为空")
                } else if (licenseImgurl.isNullOrBlank()) {
                    // The unqualified licenseImgurl here resolves to entity.licenseImgurl.
                    // uploadImg blanks it when an upload starts, so this check blocks submission
                    // until that upload succeeds.
                    toast("请上传营业执照")
                } else if (doorHeadImgurl.isNullOrBlank()) {
                    toast("请上传门头照")
                } else if (brands.get().isNullOrBlank() && entity.typeEnum == 3) {
                    toast("请选择主营车型")
                } else {
                    // Runs only after every check above has passed.
                    toCompany()
                }
            }
        }
    })
    var applyType = SingleLiveEvent<Int>()

    /**
     * Each subscription is added with addSubscribe, so its lifetime follows the view model's other
     * subscriptions.
     */
    override fun registerRxBus() {
        //订阅事件
        var mSubscription = _bus().toObservable(
            Event.BrandEvent::class.java
        ).subscribe { it ->
            if (it.all) {
                // "ALL" with the sentinel -1 in brandIdList matches how init() decodes a saved
                // "ALL" value.
                entity.carBrandIds = "ALL"
                brands.set("全部")
                brandIdList.clear()
                brandIdList.add(-1)
            } else {
                var data = ArrayList<String>()
                // Replaces the list instead of clearing it. With brands 5 and 9 picked,
                // entity.carBrandIds becomes "5,9" and the display text is their names joined by
                // commas.
                brandIdList = ArrayList()
                it.list.forEach {
                    data.add(it.brandName!!)
                    brandIdList.add(it.id!!)
                }
                brands.set(data.joinToString(","))
                entity.carBrandIds = brandIdList.joinToString(",")
            }

        }
        addSubscribe(mSubscription)
        mSubscription = _bus().toObservable(Event.SpecialEvent::class.java)
            .subscribe { it ->
                if (isRepairFactory.get()) {
                    serverIdList.clear()
                    entity.serviceProjectNames = it.list.map { it.content }.joinToString(",")
                    servers.set(entity.serviceProjectNames)
                    it.list.forEach { (id) ->
                        serverIdList.add(id!!)
                    }
                    entity.serviceProjectIds = serverIdList.joinToString(",")
                } else {
                    specialIdList.clear()
                    var data = ArrayList<String>()
                    it.list.forEach {
                        data.add(it.content!!)
                        specialIdList.add(it.id!!)
                    }
                    special.set(data.joinToString(","))
                    entity.specialIds = specialIdList.joinToString(",")
                    entity.specialNames = special.get()
                }
            }
        addSubscribe(mSubscription)
        //保存选择的分类
        mSubscription = _bus().toObservable(Event.ApplyCategorySelect::class.java)
            .subscribe { it ->
                if (it.isGrade) {
                    // Graded selections are handed to the view as they are; this handler writes
                    // neither categoryIdList nor entity.
                    applyCategoryGradeEvent.postValue(it.categoriesGrade)
                } else {
                    LogUtils.e("PurchaseByProductActivity", "ApplyCategorySelect size = ${it.categories.size}")
                    // Non-grade selections still go to the deprecated applyCategoryEvent.
                    applyCategoryEvent.postValue(it.categories)

                }
            }
        addSubscribe(mSubscription)
    }

    init {
        // Injects _model and the other dependencies as soon as the view model is built.
        DaggerToCompanyComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this@ApplyFailViewModel)
    }

    fun toCompany() {
        // A repair factory (typeEnum 4) is submitted without carBrandIds, even if brands were
        // picked earlier.
        if (entity.typeEnum == 4) {
            entity.carBrandIds = null
        }
        // The dialog appears on subscribe and is dismissed in doFinally, so it closes on both
        // success and failure.
        var subscriber = _model.tocompany(jsonBody(entity))
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }.doFinally {
                dismissDialog()
            }.subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    msg?.run { toast(this) }
                    val bundle = Bundle()
                    // On success the screen asks for ApplySuccessActivity with this bundle, posts
                    // an ApplyEvent with success set to true, finishes itself and records the
                    // result.
                    bundle.putInt("launch_type", type)
                    val map = LinkedHashMap<String, Any>()
                    map["CLASS"] = ApplySuccessActivity::class.java
                    map["BUNDLE"] = bundle
                    muc.startActivityEvent.postValue(map)
                    _post(Event.ApplyEvent().apply { success = true })
                    finish()
                    // The first TrackAuth value is 2 for typeEnum 3 and 1 for any other type.
                    SensorsDataAPI.getInstance().authCompany(
                        TrackAuth(
                            if (entity.typeEnum == 3) 2 else 1,
                            entity.companyName,
                        )
                    )
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run { toast(this) }
                    // On failure the mapping is 3 to 2, 4 to 1 and anything else to 4, and the
                    // server message is passed along.
                    SensorsDataAPI.getInstance()
                        .authCompany(
                            TrackAuth(
                                when (entity.typeEnum) {
                                    3 -> 2
                                    4 -> 1
                                    else -> 4
                                },
                                entity.companyName,
                                msg
                            )
                        )
                }
            })
        addSubscribe(subscriber)
    }

    fun uploadImg(type: Int, filePath: String) {
        showDialog()
        // type 0 means the business license, and any other value means the door photo. Clearing
        // the entity field first makes onApplyCommand reject the form while the upload is running.
        if (type == 0) entity.licenseImgurl = "" else entity.doorHeadImgurl = ""
        UploadFileUtils.getInstance().uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            override fun onSuccess(fileUrl: String?) {
                if (type == 0) {
                    // The server result is stored with a leading slash, which is the same relative
                    // form that init() copies from the saved company.
                    entity.licenseImgurl = "/$fileUrl"
                } else {
                    entity.doorHeadImgurl = "/$fileUrl"
                }
                // upImgEvent gets true after both success and failure, so the view cannot tell the
                // two apart from this value.
                upImgEvent.postValue(true)
            }

            override fun onFailure() {
                upImgEvent.postValue(true)
            }

        })
    }

    /**
     * Called only from allList when the cache file is missing or blank.
     */
    private fun getProvinceData() {
        var subscriber = _model.listall().compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }.doFinally {
                dismissDialog()
            }.subscribeWith(object : ApiSubscriber<List<ProvinceEntity>>() {
                override fun onResult(t: List<ProvinceEntity>?, msg: String?) {
                    // An empty or null list writes no file and does not call allList, so these two
                    // methods cannot loop on an empty result.
                    if (!(t.isNullOrEmpty())) {
                        val path =
                            PathUtils.getInternalAppCachePath() + File.separator + "province.json"
                        val str = GsonUtils.getGson().toJson(t)
                        // allList is called again only after the write succeeds, and it then finds
                        // a non-blank file and parses it.
                        if (FileIOUtils.writeFileFromString(File(path), str)) {
                            allList()
                        }
                    }
                }
            })
        addSubscribe(subscriber)
    }

    /**
     * Rebuilds pd as three index-aligned lists for a three-level picker. pd.city[i] holds the
     * cities of province i, and pd.area[i][j] holds the areas of city j in province i. Each call
     * parses into a new ProvinceData, which replaces pd on the main thread.
     */
    fun allList() {
        // The current pd is emptied at once, so it stays empty until the parsed replacement
        // arrives or, if the file is missing, until the fetched data has been written and parsed.
        pd.province.clear()
        pd.city.clear()
        pd.area.clear()
        val fromString = FileIOUtils.readFile2String(
            PathUtils.getInternalAppCachePath() + File.separator + "province.json"
        )
        // A missing or blank cache file starts a network fetch in place of parsing.
        if (!fromString.isNullOrBlank()) {
            val de =
                Flowable.just(fromString).map { t ->
                    val prs: ArrayList<ProvinceEntity>? =
                        gson().fromJson(t, object : TypeToken<ArrayList<ProvinceEntity>>() {}.type)
                    val data = ProvinceData()
                    prs?.run {
                        data.province.addAll(this)
                        this.forEach { p ->
                            val c = ArrayList<City>()
                            val ar = ArrayList<ArrayList<Area>>()
                            //城市
                            p.children?.forEach { item ->
                                c.add(item)
                                val array = ArrayList<Area>()
                                // A city with null children still adds an empty list, so the area
                                // indices stay aligned with the city indices.
                                array.addAll(item.children ?: arrayListOf())
                                ar.add(array)
                            }
                            // Each province adds exactly one city list and one area list, even
                            // when its children are null.
                            data.city.add(c)
                            data.area.add(ar)
                        }
                    }
                    data
                }.compose(RxUtils.schedulersTransformer())
                    .subscribe({
                        pd = it
                        provinceEvent.value = it
                    }, {
                        it.message?.let { msg -> toast(msg) }
                    })
            addSubscribe(de)
        } else {
            // The fetch path calls back into this method after writing the file.
            getProvinceData()
        }
    }

    /**
     * This method is separate from the Kotlin init block that does the injection.
     */
    fun init() {
        var subscriber = _model.init().compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CompanyEntity>() {
                override fun onResult(t: CompanyEntity?, msg: String?) {
                    val company = t?.company
                    company?.run {
                        // Set before any other field, so toCompany and the brand check in
                        // onApplyCommand see the saved company type.
                        entity.typeEnum = company.typeEnum
                        // Status 1 sets applyType to 1 and status 3 sets it to 2. Any other status
                        // changes neither the flags nor the title, but the form fields below are
                        // still filled.
                        when (t?.auditStatusEnum) {
                            1 -> {
                                //审核中
                                applyType.setValue(1)
                                if (company.typeEnum == 3) {
                                    isJxs.set(true)
                                    titleEvent.value = "经销商认证中"
                                    checkJXS.set(true)
                                }
                                if (company.typeEnum == 4) {
                                    titleEvent.value = "修理厂认证中"
                                    checkFactory.set(true)
                                    checkJXS.set(false)
                                    isRepairFactory.set(true)
                                }
                                if (company.typeEnum == 6) {
                                    titleEvent.value = "工厂认证中"
                                    checkManufacture.set(true)
                                    isManufacture.set(true)
                                }
                            }
                            // Unlike status 1, each type branch here also sets isJxs, true for
                            // type 3 and false for types 4 and 6.
                            3 -> {
                                //审核失败
                                applyType.setValue(2)
                                if (company.typeEnum == 3) {
                                    isJxs.set(true)
                                    titleEvent.value = "经销商认证失败"
                                    checkJXS.set(true)
                                }
                                if (company.typeEnum == 4) {
                                    isJxs.set(false)
                                    titleEvent.value = "修理厂认证失败"
                                    checkFactory.set(true)
                                    checkJXS.set(false)
                                    isRepairFactory.set(true)

                                }
                                if (company.typeEnum == 6) {
                                    isJxs.set(false)
                                    titleEvent.value = "工厂认证失败"
                                    checkManufacture.set(true)
                                    isManufacture.set(true)
                                }
                            }
                        }
                        // These copies run for any audit status whenever the response holds a
                        // company.
                        entity.companyName = company.companyName
                        entity.legalPersonName = company.legalPersonName
                        entity.legalPersonCard = company.legalPersonCard
                        entity.licenseCode = company.licenseCode
                        entity.provinceCode = company.provinceCode
                        entity.provinceName = company.provinceName
                        entity.cityCode = company.cityCode
                        entity.cityName = company.cityName
                        entity.areaCode = company.areaCode
                        entity.areaName = company.areaName
                        // The display text joins province, city and area names with two spaces; a
                        // null name appears as the text null.
                        area.set("${company.provinceName}  ${company.cityName}  ${company.areaName}")
                        entity.addressDetail = company.addressDetail
                        entity.carBrandIds = company.carBrandIds
                        // "ALL" is decoded to the -1 sentinel, the same one the BrandEvent handler
                        // uses.
                        if (company.carBrandIds == "ALL") {
                            brands.set("全部")
                            brandIdList.clear()
                            brandIdList.add(-1)
                        } else {
                            if (!company.carBrandIds.isNullOrBlank()) {
                                brands.set(company.carBrandNames)
                                brandIdList.clear()
                                // Ids such as "5,9" become [5, 9]; a blank value leaves
                                // brandIdList and the brands text unchanged.
                                brandIdList.addAll(company.carBrandIds?.split(",")?.map {
                                    it.toLong()
                                }?.toMutableList() ?: ArrayList())
                            }
                        }
                        servers.set(company.serviceProjectNames)
                        entity.serviceProjectNames = company.serviceProjectNames
                        entity.serviceProjectIds = company.serviceProjectIds
                        serverIdList.clear()
                        // A null or blank id string leaves serverIdList empty after the clear.
                        company.serviceProjectIds?.takeIf { it.isNotBlank() }?.split(",")?.forEach {
                            serverIdList.add(it.toLong())
                        }
                        categories.set(company.categoryNames)
                        entity.categoryIds = company.categoryIds
                        entity.categoryNames = company.categoryNames

                        categoryIdList.clear()
                        company.categoryIds?.takeIf { it.isNotBlank() }?.apply {
                            // Category ids may be joined by either "、" or a comma, so "3、7" and
                            // "3,7" both give [3, 7]; the "、" separator wins if present.
                            val array = if (this.contains("、")) {
                                split("、")
                            } else {
                                split(",")
                            }
                            array.forEach {
                                categoryIdList.add(it.toLong())
                            }
                        }
                        entity.doorHeadImgurl = company.doorHeadImgurl
                        entity.licenseImgurl = company.licenseImgurl
                        // Prefixes the saved relative path with a fixed server address for
                        // display, while entity keeps the relative path for resubmission.
                        this@ApplyFailViewModel.doorHeadImgurl.set("http://fileservers.example" + company.doorHeadImgurl)
                        this@ApplyFailViewModel.licenseImgurl.set("http://fileservers.example" + company.licenseImgurl)
                        special.set(company.specialNames)
                        entity.specialIds = company.specialIds
                        entity.specialNames = company.specialNames
                        specialIdList.clear()
                        // Specialty ids are split on commas only.
                        if (!company.specialIds.isNullOrBlank()) {
                            company.specialIds?.split(",")?.forEach {
                                specialIdList.add(it.toLong())
                            }
                        }
                    }

                    // Runs even when the response has no company; a null checkRemark shows the
                    // fallback text after the rejection label.
                    result.set("拒绝原因：${t?.checkRemark ?: "暂无"}")
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run { toast(this) }
                }
            })
        addSubscribe(subscriber)
    }
}
