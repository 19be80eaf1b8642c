/*
 * Backs the company-application form. It prefills a ReqToCompanyEntity from the server in init()
 * and keeps updating it from bus events for brand, special or service, and category picks, from
 * image uploads and from the region picker. onApplyCommand validates that entity and then hands it
 * to toCompany() for submission. After a successful submit from the registration launch,
 * startLogin() signs in with loginEntity, saves the session to preferences and cache, connects to
 * the IM service and navigates to the main or manufacturer home. Other launches open
 * ApplySuccessActivity instead. Region data is cached as province.json in the app cache directory,
 * and allList() fetches and writes that file first when it is missing or blank.
 */
package com.obladex.main.ui.apply

import android.app.Application
import android.net.Uri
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
import com.obladex.base.binding.command.BindingConsumer
import com.obladex.base.constant.Constants
import com.obladex.base.entity.ApplyCategory
import com.obladex.base.entity.Area
import com.obladex.base.entity.CategoryGrade
import com.obladex.base.entity.City
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.ProvinceData
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.entity.ReqLoginEntity
import com.obladex.base.entity.ProtocolEntity
import com.obladex.base.entity.UserEntity
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.setUserType
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.manager.IMManager
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.AppManager
import com.obladex.base.utils.im.ImUtil
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.main.data.model.ApplyModel
import com.obladex.main.di.component.DaggerToCompanyComponent
import com.obladex.main.entity.ReqToCompanyEntity
import com.obladex.main.ui.main.MainActivity
import io.reactivex.Flowable
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import java.io.File
import org.json.JSONObject
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType
import zp.com.sensors.track.entity.TrackAuth

/**
 * Most requests go through _model, which the init block injects at construction, so it is ready
 * before any method here is called.
 */
class ApplyViewModel(application: Application) : BaseInjectViewModel<ApplyModel>(application) {

    /**
     * Written only by onCheckedChangedAgreementCommand; onApplyCommand checks it last, so missing
     * consent is reported only after every field is valid.
     */
    var agree = false
    /**
     * Compared with ApplyActivity.TYPE_LAUNCH_REGISTER after a successful submit to choose between
     * logging in and showing the success page; also forwarded as "launch_type".
     */
    var launchType = 0
    var type = 0
    /**
     * Credentials for startLogin(). They must be filled before a registration-launch submit; the
     * password is stored under "pwd" and the phone goes into every login tracking event.
     */
    var loginEntity: ReqLoginEntity = ReqLoginEntity()
    var provinceEvent: SingleLiveEvent<ProvinceData> = SingleLiveEvent()
    /**
     * Latest three-level region data; allList() clears its lists first and replaces the whole
     * object once parsing succeeds.
     */
    var pd: ProvinceData = ProvinceData()
    /**
     * isManufacturer picks the destination in jumpEvent(); isJxs and isManufacturer pick the
     * agreement prompt; isRepairFactory decides how a SpecialEvent is read.
     */
    var isManufacturer: ObservableBoolean = ObservableBoolean(false)
    var isJxs = ObservableBoolean(false)
    var isRepairFactory = ObservableBoolean(false)//是否是修理厂
    var protocol: ObservableField<String> = ObservableField()
    /**
     * Request body sent by toCompany(); every picker, upload and the server prefill write into it.
     */
    var entity = ReqToCompanyEntity()
    /**
     * Display-only area name. Validation requires it to be non-blank, but nothing here copies it
     * into entity.
     */
    var area: ObservableField<String> = ObservableField()
    var brands: ObservableField<String> = ObservableField()
    var special: ObservableField<String> = ObservableField()
    var enabled: ObservableBoolean = ObservableBoolean(true)
    var licenseImgurl: ObservableField<String> = ObservableField()
    var doorHeadImgurl: ObservableField<String> = ObservableField()
    /**
     * Holds the selected brand ids, or the single value -1 when "all brands" was chosen.
     */
    var brandIdList = arrayListOf<Long>()
    var specialIdList = arrayListOf<Long>()
    /**
     * Replaced as a whole list on each service-project selection; it must be non-empty when
     * typeEnum is 4.
     */
    var serverIdList = arrayListOf<Long>()   //修理厂的服务项目Id
    /**
     * Posts true when an upload finishes, whether it succeeded or failed; the result shows only in
     * entity's image url, which stays blank on failure.
     */
    var upImgEvent = SingleLiveEvent<Boolean>()
    /**
     * Emits the company type loaded in init() so the screen can switch its type-specific fields.
     */
    var userTypeEvent = SingleLiveEvent<Int>()
    /**
     * Sent as upgradeEntranceType at submit time.
     */
    var applyFromWhichRegion = 6
    /**
     * Must be non-empty when typeEnum is 6.
     */
    var categoryIdList = arrayListOf<Long>()

    init {
        DaggerToCompanyComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Prefills the form from the existing company record. A null result or company leaves every
     * field untouched, and errors are only toasted.
     */
    fun init() {
        addSubscribe(_model.init()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CompanyEntity>() {
                    override fun onResult(t: CompanyEntity?, msg: String?) {
                        t?.company?.let {
                            entity.companyName = it.companyName
                            entity.legalPersonName = it.legalPersonName
                            entity.licenseCode = it.licenseCode
                            // The area name goes only to the bound field, not into entity.
                            area.set(it.areaName)
                            entity.addressDetail = it.addressDetail
                            brands.set(it.carBrandNames)
                            special.set(it.specialNames)
                            entity.carBrandIds = it.carBrandIds
                            entity.specialIds = it.specialIds
                            // Only a non-null typeEnum overwrites the current type and is emitted
                            // to the screen.
                            it.typeEnum?.let {
                                userTypeEvent.value = it
                                entity.typeEnum = it
                            }
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                }))
    }

    /**
     * Registers three bus listeners through addSubscribe, so they live exactly as long as this
     * view model's subscriptions.
     */
    override fun registerRxBus() {
        addSubscribe(_bus().toObservable(Event.BrandEvent::class.java).subscribe {
            // Cleared first so that a new selection replaces the previous one instead of appending
            // to it.
            brandIdList.clear()
            if (it.all) {
                // The "all" choice stores the text ALL in the request while brandIdList holds -1.
                entity.carBrandIds = "ALL"
                brands.set("全部")
                brandIdList.clear()
                brandIdList.add(-1)
            } else {
                val strList = arrayListOf<String>()
                it.list.forEach { brandsEntity ->
                    strList.add(brandsEntity.brandName!!)
                    brandIdList.add(brandsEntity.id!!)
                }
                brands.set(strList.joinToString(","))
                // Example: brands with ids 12 and 40 give carBrandIds "12,40", and brands shows
                // their names joined by a comma.
                entity.carBrandIds = brandIdList.joinToString(",")
            }
        })

        addSubscribe(_bus().toObservable(Event.SpecialEvent::class.java).subscribe {

            //修理厂的服务项目回调
            if (isRepairFactory.get()) {
                // One SpecialEvent type serves two pickers. For repair factories it fills the
                // service-project names and ids; otherwise it fills the main specials.
                entity.serviceProjectNames = it.list.map {
                    it.content
                }.joinToString(",")

                // component1() of each entry is taken as its id, and a null id throws. Entries
                // with ids 5 and 9 give serviceProjectIds "5,9".
                val idNames = it.list.mapTo(arrayListOf<Long>()) { dataEntity ->
                    dataEntity.component1()!!
                }
                // The list reference is swapped rather than refilled, so any earlier reference to
                // the old list keeps the old ids.
                serverIdList = idNames
                entity.serviceProjectIds = idNames.joinToString(",")

            } else {
                //主营专项回调
                specialIdList.clear()
                val strList = arrayListOf<String>()
                it.list.forEach { dataEntity ->
                    strList.add(dataEntity.content!!)
                    specialIdList.add(dataEntity.id!!)
                }
                special.set(strList.joinToString(","))
                entity.specialIds = specialIdList.joinToString(",")
                // specialNames is copied from the joined display text, so it matches what the user
                // sees.
                entity.specialNames = special.get()
            }

        })

        addSubscribe(_bus().toObservable(Event.ApplyCategorySelect::class.java).subscribe {
            // isGrade chooses between the multi-level grade event and the deprecated flat category
            // event; postValue delivers the value on the main thread.
            if (it.isGrade) {
                applyCategoryGradeEvent.postValue(it.categoriesGrade)
            } else {
                LogUtils.e("PurchaseByProductActivity", "ApplyCategorySelect size = ${it.categories.size}")
                applyCategoryEvent.postValue(it.categories)
            }
        })

    }

    /**
     * isZy and upgradeEntranceType are stamped onto entity right before sending, so they reflect
     * the state at submit time. A progress dialog covers the request.
     */
    fun toCompany() {
        LogUtils.e("toCompany", "isSelfPart = ${SensorsDataAPI.getInstance().isSelfPart}"
                , "applyFromWhichRegion = $applyFromWhichRegion"
                , "launchType = $launchType"
                , "entity = $entity")
        entity.isZy = SensorsDataAPI.getInstance().isSelfPart
        entity.upgradeEntranceType = applyFromWhichRegion
        addSubscribe(_model.tocompany(jsonBody(entity))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        // approve_status is set before any navigation, so the next screen already
                        // sees the new status.
                        sp().put("approve_status", 2)
                        msg?.toast()
                        // Tracker type mapping: typeEnum 3 gives 2, 4 gives 1, and any other
                        // value, including null, gives 4. The failure path uses the same mapping
                        // and adds the error message.
                        SensorsDataAPI.getInstance().authCompany(TrackAuth(when (entity.typeEnum) {
                            3 -> 2
                            4 -> 1
                            else -> 4
                        }, entity.companyName))

                        // After a registration launch the user is logged in directly. The return
                        // skips finish(), leaving the screen to the login flow and jumpEvent().
                        if (launchType == ApplyActivity.TYPE_LAUNCH_REGISTER) {
                            LogUtils.e("Apply#StartLogin", "jump manufacture")
                            startLogin()
                            return
                        } else {
                            // startActivityEvent takes a map with a CLASS key and a BUNDLE key;
                            // launch_type carries launchType on to the success page.
                            muc.startActivityEvent.postValue(mapOf(Pair("CLASS", ApplySuccessActivity::class.java),
                                    Pair("BUNDLE", Bundle().apply {
                                        putInt("launch_type", launchType)
                                    })))
                            // Notifies other screens through the bus that the application
                            // succeeded.
                            _post(Event.ApplySuccessEvent().apply {
                                success = true
                            })
                        }

                        // Closes this screen once the success page has been requested.
                        finish()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        SensorsDataAPI.getInstance().authCompany(TrackAuth(when (entity.typeEnum) {
                            3 -> 2
                            4 -> 1
                            else -> 4
                        }, entity.companyName, msg))
                    }

                }))
    }

    /**
     * Any existing MainActivity is finished first so the destination starts fresh. Manufacturers
     * go through the router; everyone else gets MainActivity.
     */
    fun jumpEvent() {
        AppManager.getAppManager().finishActivity(MainActivity::class.java)
        if (isManufacturer.get()) {
            LogUtils.e("Apply#jumpEvent", "jump manufacture")
            ArouterCenter.launchManufactureMain()
        } else {
            muc.startActivityEvent.postValue(mapOf(Pair("CLASS", MainActivity::class.java)))
        }
    }

    /**
     * Called only after a successful registration-launch submit. It posts loginEntity and, on
     * success, saves the session before navigating.
     */
    private fun startLogin() {
        addSubscribe(_model.login(jsonBody(loginEntity))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { _ ->
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<UserEntity>() {
                    override fun onResult(t: UserEntity?, msg: String?) {
                        // If t is null this whole block is skipped, but the lines after it still
                        // mark the session as logged in and navigate.
                        t?.apply {
                            sp().put("store_name", storeName ?: "")
                            // Missing values fall back to defaults: "" for texts, -1 for
                            // parent_id, and 0 for wx below.
                            sp().put("parent_id", parentId ?: -1)
                            sp().put("user_head_img", headImgurl ?: "")
                            LogUtils.e("USER_HEAD_IMAGE", "http://img.example" + sp().getString("user_head_img"))
                            this.token?.let {
                                // "token" stores tokenType, a space and accessToken, for example
                                // type T and token x give "T x"; "my_token" stores the access
                                // token alone.
                                sp().put("token", it.tokenType + " "
                                        + it.accessToken)
                            }
                            this.token?.let {
                                sp().put("my_token", it.accessToken.toString())
                            }
                            this.userType?.apply {
                                setUserType(this)
                            }
                            this.phone?.let {
                                sp().put("phone", it)
                            }
                            sp().put("pwd", loginEntity.password)
                            this.realname?.let {
                                sp().put("user_name", it)
                            }
                            this.mainAccount?.let {
                                sp().put("main_account", it)
                            }

                            this.isSeller?.let {
                                sp().put("is_seller", it)
                            }

                            this.userId?.let {
                                sp().put("user_id", it)
                            }
                            sp().put("wx", isBindWeixin ?: 0)

                            // A blank business name removes the key so a value from an earlier
                            // account cannot remain.
                            if (this.businessName.isNullOrBlank()) {
                                sp().remove("business_name")
                            } else {
                                sp().put("business_name", this.businessName)
                            }

                            // The "company" key is written only for userType 3 or 4, as
                            // businessName, a space, then realname.
                            if (this.userType == 3 || this.userType == 4) {
                                sp().put("company", this.businessName + " " + this.realname)
                            }

                            // The whole UserEntity is cached under login_info in addition to the
                            // individual preference keys.
                            _cache().put("login_info", this@apply)

                            val id = this.userId.toString()
                            val name = this.realname ?: ""
                            // The portrait URI is the image host prefix followed by headImgurl; it
                            // seeds the IM user-info cache.
                            val portrait = Uri.parse("http://img.example" + this.headImgurl)
                            IMManager.updateUserInfoCache(id, name, portrait)

                            // The IM connection is made only when an IM token exists. connect is
                            // asynchronous, so the navigation below does not wait for it.
                            this.imToken?.let {
                                sp().put("im_token", it)
                                LogUtils.dTag("RongIMClient", "开始连接融云")
                                RongIM.connect(
                                        it,
                                        object : RongIMClient.ConnectCallback() {
                                            override fun onSuccess(userid: String) {
                                                LogUtils.dTag("RongClient", "连接融云成功,userId:${this@apply.userId}")
                                                // Once connected, the do-not-disturb message setup
                                                // runs.
                                                ImUtil().messageDisturb()

                                            }

                                            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {
                                                LogUtils.dTag("RongClient", "Token无效")
                                            }

                                            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                                                LogUtils.dTag("RongClient", "连接融云失败,失败码:$errorCode")
                                            }
                                        })
                            }

                        }

                        // Login tracking: jump_status 1 on success; the failure paths send 0
                        // together with fail_reason.
                        val jsonObject = JSONObject()
                        jsonObject.put("login_phone", loginEntity.phone)
                        jsonObject.put("jump_status", 1)
                        SensorsDataAPI.getInstance().trackClick(EventType.EVENT_LOGIN_IN, jsonObject)

                        // These flags are written after the user data and just before navigating,
                        // so the next screen sees a completed login.
                        sp().put("can_to_seller", 0)
                        sp().put("is_login", true)
                        sp().remove("logout")
                        sp().put("is_select_role", true)
                        jumpEvent()
                        LogUtils.e("Apply#jumpEvent", "after jump manufacture")
                    }

                    override fun onFailure(code: Int?, msg: String?, t: UserEntity?) {
                        // Code 201033 is the only failure whose message is not toasted; it is
                        // still tracked.
                        if (code != 201033) {
                            msg?.toast()
                        }
                        val jsonObject = JSONObject()
                        jsonObject.put("login_phone", loginEntity.phone)
                        jsonObject.put("jump_status", 0)
                        jsonObject.put("fail_reason", msg)
                        SensorsDataAPI.getInstance().trackClick(EventType.EVENT_LOGIN_IN, jsonObject)
                    }

                    // The two-argument failure overload toasts every message and tracks the same
                    // event.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        val jsonObject = JSONObject()
                        jsonObject.put("login_phone", loginEntity.phone)
                        jsonObject.put("jump_status", 0)
                        jsonObject.put("fail_reason", msg)
                        SensorsDataAPI.getInstance().trackClick(EventType.EVENT_LOGIN_IN, jsonObject)
                    }

                }))
    }

    /**
     * type 0 means the business license; any other value means the door-head photo. The url is
     * blanked first, so a failed upload leaves it empty and validation then asks for the image
     * again.
     */
    fun uploadImg(type: Int, filePath: String) {
        showDialog()
        if (type == 0) entity.licenseImgurl = "" else entity.doorHeadImgurl = ""
        UploadFileUtils.getInstance().uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
            override fun onFailure() {
                upImgEvent.postValue(true)
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            override fun onSuccess(fileUrl: String?) {
                if (type == 0) {
                    // The returned path gets a leading slash, so "a/b.jpg" is stored as
                    // "/a/b.jpg".
                    entity.licenseImgurl = "/$fileUrl"
                } else {
                    entity.doorHeadImgurl = "/$fileUrl"
                }
                upImgEvent.postValue(true)
            }

        })
    }

    /**
     * Fetches all regions, writes them as JSON to the cache file, then calls allList() again,
     * which now reads that file. An empty result or a failed write ends quietly with no event.
     */
    private fun getProvinceData() {
        addSubscribe(_model.listall()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<List<ProvinceEntity>>() {
                    override fun onResult(t: List<ProvinceEntity>?, msg: String?) {
                        if (t.isNullOrEmpty()) {
                            return
                        } else {
                            val path = PathUtils.getInternalAppCachePath() + File.separator + "province.json"
                            if (FileIOUtils.writeFileFromString(File(path), GsonUtils.getGson().toJson(t))) {
                                allList()
                            }
                        }
                    }
                }))
    }

    /**
     * Rebuilds the region data from the cache file, or fetches it first when the file is blank or
     * unreadable.
     */
    fun allList() {
        pd.province.clear()
        pd.city.clear()
        pd.area.clear()
        val json = FileIOUtils.readFile2String(PathUtils.getInternalAppCachePath() + File.separator + "province.json")
        if (json.isNullOrBlank()) {
            getProvinceData()
        } else {
            addSubscribe(Flowable.just(json)
                    .map {
                        // The result is three parallel lists: province[i], city[i] holding
                        // province i's cities, and area[i][j] holding the districts of city j. Two
                        // provinces with 3 and 1 cities give city sizes 3 and 1, and area[0] holds
                        // 3 lists.
                        val list = gson().fromJson<List<ProvinceEntity>>(it, object : TypeToken<List<ProvinceEntity>>() {}.type)
                        val data = ProvinceData()
                        if (!list.isNullOrEmpty()) {
                            data.province.addAll(list)
                            list.forEach {
                                val city = arrayListOf<City>()
                                val area = arrayListOf<ArrayList<Area>>()
                                it.children?.forEach {
                                    city.add(it)
                                    val childDistrict = arrayListOf<Area>()
                                    // A city without children adds an empty list, which keeps the
                                    // area indices aligned with the city indices.
                                    childDistrict.addAll(it.children ?: arrayListOf())
                                    area.add(childDistrict)
                                }
                                data.city.add(city)
                                data.area.add(area)
                            }
                        }
                        data
                    }
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe({
                        // pd is replaced only on success; a parse error just toasts its message.
                        pd = it
                        provinceEvent.value = it
                    }, {
                        it.message?.toast()
                    }))
        }
    }

    /**
     * Protocol type by typeEnum: 3 gives APPLY_JXC, 4 gives APPLY_WXC, and anything else,
     * including null, gives APPLY_MANUFACTURE. A null response opens the web page with empty
     * content and title.
     */
    var onClickToWebCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            addSubscribe(_model.protocol(when (entity.typeEnum) {
                3 -> Constants.PROTOCOL_TYPE.APPLY_JXC
                4 -> Constants.PROTOCOL_TYPE.APPLY_WXC
                else -> Constants.PROTOCOL_TYPE.APPLY_MANUFACTURE
            }.type)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribeWith(object : ApiSubscriber<ProtocolEntity>() {
                        override fun onResult(t: ProtocolEntity?, msg: String?) {
                            ArouterCenter.launchWebContent(t?.content ?: "", t?.title ?: "")
                        }

                        override fun onFailure(code: Int?, msg: String?) {
                            msg?.toast()
                        }
                    }))
        }

    })

    /**
     * Checks run in order, and only the first failing check is toasted; toCompany() runs only when
     * all of them pass. The license code must be alphanumeric with length 15 or 18, so 18
     * characters pass and 16 fail. The company name is limited to 30 characters.
     */
    var onApplyCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            when {
                entity.typeEnum == null -> "请选择企业类型".toast()
                entity.companyName.isNullOrBlank() -> "请输入企业名称".toast()
                (entity.companyName?.length ?: 0) > 30 -> "企业名称不能大于30".toast()
                entity.legalPersonName.isNullOrBlank() -> "请输入正确的法人名字".toast()
                !RegexUtils.isMatch("^[0-9a-zA-Z]+$", entity.licenseCode) -> "请输入正确的营业执照注册号".toast()
                entity.licenseCode?.length != 15 && entity.licenseCode?.length != 18 -> "请输入正确的营业执照注册号".toast()
                area.get().isNullOrBlank() -> "请选择地区".toast()
                entity.addressDetail.isNullOrBlank() -> "详细地址不能为空".toast()
                entity.licenseImgurl.isNullOrBlank() -> "请上传营业执照".toast()
                // Type-specific rules: type 6 needs categories, type 4 needs service projects, and
                // types 3 and 6 need brands.
                categoryIdList.isEmpty() && entity.typeEnum == 6 -> "请选择主营配件".toast()
                serverIdList.isEmpty() && entity.typeEnum == 4 -> "请选择服务项目".toast()
                // A door photo is required for every type; only the prompt wording differs for
                // type 6.
                entity.doorHeadImgurl.isNullOrBlank() -> {
                    if (entity.typeEnum != 6) {
                        "请上传门头照".toast()
                    } else {
                        "请上传工厂照片".toast()
                    }
                }
                // These brand checks come after the photo check, so they are reported only once
                // the photo is uploaded.
                brands.get().isNullOrBlank() && entity.typeEnum == 3 -> "请选择主营车型".toast()
                brands.get().isNullOrBlank() && entity.typeEnum == 6 -> "请选择主营车型".toast()
                // The agreement prompt is chosen by isJxs first, then isManufacturer, and falls
                // back to the repair-factory wording.
                !agree -> {
                    if (isJxs.get()) {
                        "请同意智配平台经销商入驻协议".toast()
                    } else if (isManufacturer.get()) {
                        "请同意智配平台工厂入驻协议".toast()
                    } else {
                        "请同意智配平台修理厂入驻协议".toast()
                    }
                }

                else -> toCompany()
            }
        }

    })

    /**
     * Mirrors the agreement checkbox into agree; the first BindingCommand argument, the plain
     * action, is null.
     */
    var onCheckedChangedAgreementCommand: BindingCommand<Boolean> = BindingCommand(null, object : BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            agree = t
        }
    })

    @Deprecated("二级分类选择升级为一二三级分类选择")
    val applyCategoryEvent: SingleLiveEvent<ArrayList<ApplyCategory>> = SingleLiveEvent()
    /**
     * Receives selections from the multi-level category picker through ApplyCategorySelect events
     * that have isGrade set.
     */
    val applyCategoryGradeEvent: SingleLiveEvent<ArrayList<CategoryGrade>> = SingleLiveEvent()

}
