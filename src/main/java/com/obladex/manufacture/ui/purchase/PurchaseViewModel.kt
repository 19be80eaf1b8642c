/*
 * Backs the purchase-request screens: it loads the purchase list, stops or takes a purchase,
 * uploads picked images, loads the province, city and area tree, and handles phone verification
 * before posting a request. Most actions run an RxJava request from _model through an
 * ApiSubscriber, pass the result to addSubscribe, and report back through SingleLiveEvent,
 * LiveData or observable fields that the view binds. purchasePostEntity is the shared form state.
 * Category picks from the bus, the phone lookup, the number popup and the uploads all write into
 * it, and purchase(context) checks it and sends it.
 */
package com.obladex.manufacture.ui.purchase

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.constant.Constants
import com.obladex.base.entity.ApplyCategory
import com.obladex.base.entity.Area
import com.obladex.base.entity.CategoryGrade
import com.obladex.base.entity.City
import com.obladex.base.entity.ProvinceData
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.HideDataUtil
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.manufacture.R
import com.obladex.manufacture.data.model.PurchaseModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.PurchaseContent
import com.obladex.manufacture.entity.PurchaseEntity
import com.obladex.manufacture.entity.PurchaseManufactureContent
import com.obladex.manufacture.entity.PurchaseManufactureEntity
import com.obladex.manufacture.entity.PurchasePostEntity
import com.obladex.manufacture.entity.ReqPurchaseForm
import com.obladex.manufacture.event.Event
import com.obladex.manufacture.ui.popup.PurchaseNumberPopup
import io.reactivex.Flowable
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The model is injected in the init block, and registerRxBus subscribes to bus events that refresh
 * the list or store category picks.
 */
class PurchaseViewModel(application: Application) : BaseInjectViewModel<PurchaseModel>(application) {

    /**
     * Fired after the form's category fields are rewritten from a non-grade category pick on the
     * bus.
     */
    var categorySelectEvent: SingleLiveEvent<List<ApplyCategory>> = SingleLiveEvent()
    /**
     * Fired after the form's category fields are rewritten from a graded category pick on the bus.
     */
    var categoryGradeSelectEvent: SingleLiveEvent<List<CategoryGrade>> = SingleLiveEvent()
    /**
     * When set, the keyboard is hidden through this activity rather than the clicked view, and it
     * is passed to PurchaseNumberPopup.
     */
    var activity: Activity? = null
    /**
     * Local paths of picked images; purchase(context) drops any entry of upImgs still found here.
     */
    var selectImgs: MutableList<String> = mutableListOf()
    /**
     * Upload results in pick order: a local path until its upload succeeds, then "/" plus the
     * returned URL.
     */
    var upImgs: MutableList<String> = mutableListOf()
    /**
     * Only ever decremented here, once per successful upload; dismissEvent is posted when it
     * reaches zero or below. It should hold the number of pending uploads before they start. From
     * 3, three successes give 2, 1 and 0, and only the third posts. From 0, the first success
     * already posts.
     */
    var count = AtomicInteger(0)
    var dismissEvent = MutableLiveData<Boolean>()
    var tempCount = AtomicInteger(0)
    var tempImgs: MutableList<String> = mutableListOf()
    /**
     * Set from getPhoneValidCode when the server answers 1, and cleared when sending a code fails.
     */
    var showValidCode = ObservableField(false)
    /**
     * Set to true only when getPurchasePhone finds a non-null phone, otherwise false.
     */
    var showChangeBtn = ObservableField(false) //是否显示改号
    /**
     * Masked form of initPhoneString made by HideDataUtil.hidePhoneNo, for display.
     */
    var initPhoneOB = ObservableField("")
    /**
     * Raw phone from getPurchasePhone, restored into the form when sending a code fails.
     */
    var initPhoneString = ""
    /**
     * Carries initPhoneString to the view so it can put the original number back in the input.
     */
    var fillInInitPhoneEvent = SingleLiveEvent<String>()
    /**
     * Rebuilt on each category pick; an item with no id adds -1.
     */
    var categoryIdList = arrayListOf<Long>()
    /**
     * Starts one upload at once; several calls run in parallel, and results land in upImgs by
     * position, not by finish order.
     */
    fun upload(filePath: String) {
        showDialog()
        // filePath holds the image's place in upImgs until its upload returns, so upImgs keeps the
        // order of selectImgs whatever order the uploads finish in; a failed one keeps its local path.
        upImgs.add(filePath)
        UploadFileUtils.getInstance().uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
            override fun onSuccess(fileUrl: String) {
                count.decrementAndGet()
                // indexOf finds the first entry still holding this path. If the same path was
                // added twice, the first success rewrites the first copy, and the next success
                // finds the second, because the first no longer matches. For example, "a/b.jpg"
                // becomes "/a/b.jpg".
                upImgs.indexOf(filePath).let { if (it != -1) upImgs[it] = "/$fileUrl" }
                Log.d("myimg", "${count.get()}:$fileUrl" + "\n")
                if (count.get() <= 0) {
                    dismissEvent.postValue(true)
                }
            }

            override fun onFailure() {
                // A failure posts dismissEvent whatever count holds and leaves the local path in
                // upImgs.
                dismissEvent.postValue(true)
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {

            }
        })
    }

    /**
     * Form state sent by purchase(); written by the category bus handler, getPurchasePhone,
     * getPhoneValidCode, the number popup and the image list.
     */
    var purchasePostEntity = PurchasePostEntity()

    var inquiryEntityListEvent = SingleLiveEvent<List<PurchaseContent>>()
    var purchaseManufactureListEvent = SingleLiveEvent<List<PurchaseManufactureContent>>()
    /**
     * Starts true and becomes false after any list response, success or failure.
     */
    var refreshing = true
    /**
     * Consumes filePaths from the front, one upload at a time, in list order. Blank or missing
     * files are removed and skipped before any upload starts. A success removes the head and
     * recurses on the rest. A failure only posts dismissEvent and does not recurse, leaving the
     * failed path at the head. The caller's list is changed in place.
     */
    fun uploads(filePaths: MutableList<String>) {
        if (filePaths.isEmpty()) {
            return
        }
        val filePath = filePaths[0]
        if (filePath.isNullOrBlank()) {
            filePaths.removeAt(0)
            uploads(filePaths)
            return
        } else {
            val file = File(filePath)
            if (!file.exists()) {
                filePaths.removeAt(0)
                uploads(filePaths)
                return
            }
        }
        // showDialog is called only on the main looper. A recursive call made from an upload
        // callback on another thread skips it.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showDialog()
        }
        UploadFileUtils.getInstance().uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
            override fun onSuccess(fileUrl: String) {
                count.decrementAndGet()
                // The picked image holds its place in upImgs from the time it was shown.
                upImgs.indexOf(filePath).let { if (it != -1) upImgs[it] = "/$fileUrl" }
                if (count.get() <= 0) {
                    dismissEvent.postValue(true)
                }
                // The head is removed only after its result is stored, so the indexOf lookup above
                // still refers to this path.
                filePaths.removeAt(0)
                uploads(filePaths)
            }

            override fun onFailure() {
                dismissEvent.postValue(true)
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {

            }

        })
    }

    fun setLogin(isLogin: Boolean) {
        this.loggedIn = isLogin
    }

    private var loggedIn = false;
    /**
     * Reads the "is_login" boolean from sp(). list and getPurchasePhone return without a request
     * when it is false.
     */
    fun isLogin(): Boolean {
        return sp().getBoolean("is_login")
    }

    /**
     * Query sent by list(); its demandStatus also decides whether stop and take events on the bus
     * trigger a refresh.
     */
    var reqInquiryForm = ReqPurchaseForm()
    /**
     * Fired on every list response, success or failure.
     */
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    /**
     * Manufacturer users get the manufacture list on purchaseManufactureListEvent, and others get
     * the plain list on inquiryEntityListEvent, both queried with reqInquiryForm.
     */
    fun list() {
        if (!isLogin()) {
            return
        }

        if (Constants.USER_TYPE.isManufacture()) {
            val manufacturePurchaseList = _model.manufacturePurchaseList(reqInquiryForm).compose(RxUtils.schedulersTransformer()).subscribeWith(object : ApiSubscriber<PurchaseManufactureEntity?>() {

                override fun onResult(t: PurchaseManufactureEntity?, msg: String?) {
                    finishTaskEvent.value = true
                    // A null result or list becomes an empty list, so observers always receive a
                    // list.
                    purchaseManufactureListEvent.value = t?.list ?: arrayListOf()
                    refreshing = false
                }

                // The message is toasted if present, then an empty list is posted to
                // inquiryEntityListEvent and finishTaskEvent fires.
                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                    inquiryEntityListEvent.value = arrayListOf()
                    finishTaskEvent.value = true
                    refreshing = false
                }
            })
            addSubscribe(manufacturePurchaseList)
        } else {
            val subscribe = _model.list(reqInquiryForm).compose(RxUtils.schedulersTransformer()).subscribeWith(object : ApiSubscriber<PurchaseEntity>() {

                override fun onResult(t: PurchaseEntity?, msg: String?) {
                    finishTaskEvent.value = true
                    inquiryEntityListEvent.value = t?.list ?: arrayListOf()
                    refreshing = false


                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                    inquiryEntityListEvent.value = arrayListOf()
                    finishTaskEvent.value = true
                    refreshing = false
                }
            })

            addSubscribe(subscribe)
        }
    }

    var stopEvent = SingleLiveEvent<Boolean>()
    /**
     * The server message is toasted in both outcomes; stopEvent fires only on success.
     */
    fun stopPurchaseId(purchaseId: Long) {
        val subscribe = _model.stopPurchaseId(purchaseId).compose(RxUtils.schedulersTransformer()).subscribeWith(object : ApiSubscriber<Void?>() {
            override fun onResult(t: Void?, msg: String?) {
                if (msg != null) {
                    toast(msg)
                }
                stopEvent.value = true
            }

            override fun onFailure(code: Int?, msg: String?) {
                if (msg != null) {
                    toast(msg)
                }
            }

        })
        addSubscribe(subscribe)
    }

    var takeEvent = SingleLiveEvent<Boolean>()
    /**
     * The same flow as stopPurchaseId; takeEvent fires only on success.
     */
    fun takePurchaseId(purchaseId: Long) {
        val subscribe = _model.takePurchaseId(purchaseId).compose(RxUtils.schedulersTransformer()).subscribeWith(object : ApiSubscriber<Void?>() {
            override fun onResult(t: Void?, msg: String?) {
                if (msg != null) {
                    toast(msg)
                }
                takeEvent.value = true
            }

            override fun onFailure(code: Int?, msg: String?) {
                if (msg != null) {
                    toast(msg)
                }
            }

        })
        addSubscribe(subscribe)
    }

    init {
        // Kotlin runs this block in declaration order, so the fields declared below it are
        // initialized after the injection.
        DaggerManufactureComponent.builder().appComponent(appComponent()).build().inject(this)
    }


    /**
     * Fired by the bus subscriptions in registerRxBus for the view to reload the list.
     */
    var refreshEvent = SingleLiveEvent<Boolean>()

    /**
     * Registers four bus subscriptions, each passed to addSubscribe: stop, take, update and
     * category pick.
     */
    override fun registerRxBus() {
        var stopEventSubscribe = _bus()
                .toObservable(Event.StopPurchaseEvent::class.java)
                .subscribe {
                    // Refreshes only when no status filter is set or the filter is 1. With
                    // demandStatus 2, stop and take events are ignored, while the update event
                    // below always refreshes.
                    if (reqInquiryForm.demandStatus == null || reqInquiryForm.demandStatus == 1) {
                        refreshEvent.value = true
                    }
                }
        addSubscribe(stopEventSubscribe)

        var takeEventSubscribe = _bus()
                .toObservable(Event.TakePurchaseEvent::class.java)
                .subscribe {
                    if (reqInquiryForm.demandStatus == null || reqInquiryForm.demandStatus == 1) {
                        refreshEvent.value = true
                    }
                }
        addSubscribe(takeEventSubscribe)

        var updatePurchaseEventSubscribe = _bus()
                .toObservable(com.obladex.base.event.Event.UpdatePurchaseEvent::class.java)
                .subscribe {
                    refreshEvent.value = true
                }
        addSubscribe(updatePurchaseEventSubscribe)

        //接受分类筛选
        val applyCategorySelectEvent = _bus()
                .toObservable(com.obladex.base.event.Event.ApplyCategorySelect::class.java)
                .subscribe { applyCategorySelect ->
                    if (applyCategorySelect.isGrade) {
                        // Ids and names are rebuilt from the graded list. For items with ids 5,
                        // null and 7 and names A, null and C, categoryId becomes "5,-1,7" and
                        // categoryName becomes "A,,C".
                        categoryIdList.clear()
                        for (categoryGrade in applyCategorySelect.categoriesGrade) {
                            categoryIdList.add(categoryGrade.id ?: -1)
                        }
                        purchasePostEntity.categoryName =
                                applyCategorySelect.categoriesGrade.joinToString(",") { categoryGrade ->
                                    categoryGrade.name ?: ""
                                }
                        purchasePostEntity.categoryId = categoryIdList.joinToString(",")
                        categoryGradeSelectEvent.value = applyCategorySelect.categoriesGrade
                    } else {
                        LogUtils.e("PurchaseByProductActivity","ApplyCategorySelect size = ${applyCategorySelect.categories.size}")
                        // The same rebuild as the graded branch, from the plain category list.
                        categoryIdList.clear()
                        for (applyCategory in applyCategorySelect.categories) {
                            categoryIdList.add(applyCategory.id ?: -1)
                        }
                        purchasePostEntity.categoryName =
                                applyCategorySelect.categories.joinToString(",") { applyCategory ->
                                    applyCategory.name ?: ""
                                }
                        purchasePostEntity.categoryId = categoryIdList.joinToString(",")
                        categorySelectEvent.value = applyCategorySelect.categories
                    }
                }
        addSubscribe(applyCategorySelectEvent)
    }

    var provinceEvent = SingleLiveEvent<ProvinceData>()

    /**
     * Builds the region tree from the cached province.json when it has content. Otherwise it
     * fetches the tree with getProvinceData, which writes the cache and calls this method again.
     */
    fun allList() {
        // The lists of the current pd are emptied first; a fresh ProvinceData replaces pd only on
        // success, so pd stays empty until then.
        pd.province.clear()
        pd.city.clear()
        pd.area.clear()
        val content = FileIOUtils.readFile2String(PathUtils.getInternalAppCachePath() + File.separator + "province.json")
        if (!content.isNullOrBlank()) {
            val subscribe = Flowable
                    .just(content)
                    .map { data: String ->
                        val provinceEntitys = gson().fromJson<List<ProvinceEntity>>(data, object : TypeToken<List<ProvinceEntity>>() {}.type)
                        val provinceData = ProvinceData()
                        if (!provinceEntitys.isNullOrEmpty()) {
                            provinceData.province.addAll(provinceEntitys)
                            // Builds lists with aligned indexes: city[i] holds the cities of
                            // province i, and area[i][j] holds the areas of city j in province i.
                            // A province with 2 cities of 3 areas each gives city[i] of size 2 and
                            // area[i] of two lists of 3.
                            provinceEntitys.forEach { province ->
                                val cities = arrayListOf<City>()
                                val districts = arrayListOf<ArrayList<Area>>()
                                // A province with null children still adds empty lists, so the
                                // indexes of later provinces stay aligned.
                                province.children?.forEach { city ->
                                    cities.add(city)
                                    val areas = arrayListOf<Area>()
                                    areas.addAll(city.children ?: ArrayList())
                                    districts.add(areas)
                                }

                                provinceData.city.add(cities)
                                provinceData.area.add(districts)
                            }
                        }
                        provinceData
                    }
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe({
                        // pd is replaced before provinceEvent fires, so observers can read either
                        // one.
                        pd = it
                        provinceEvent.value = it
                    }, {
                        it.message?.let { msg -> toast(msg) }
                    })
            addSubscribe(subscribe)
        } else {
            getProvinceData()
        }
    }

    var pd = ProvinceData()

    /**
     * Fetches the tree with a dialog shown for the request's lifetime. When the result is
     * non-empty and the JSON file is written, allList reruns and now reads the file. An empty
     * result or a failed write emits nothing.
     */
    private fun getProvinceData() {
        val subscribe = _model.listall().compose(RxUtils.schedulersTransformer()).doOnSubscribe {
            showDialog()
        }.doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<List<ProvinceEntity>?>() {
                    override fun onResult(t: List<ProvinceEntity>?, msg: String?) {
                        if (!t.isNullOrEmpty()) {
                            val path = PathUtils.getInternalAppCachePath() + File.separator + "province.json"
                            val content: String =
                                    GsonUtils.getGson().toJson(t)
                            val written = FileIOUtils.writeFileFromString(File(path), content)
                            if (written) {
                                allList()
                            }
                        }
                    }

                })
        addSubscribe(subscribe)
    }


    /**
     * Fills the form phone and the masked display phone from the server. showChangeBtn follows
     * whether a phone was found.
     */
    fun getPurchasePhone() {
        if (!isLogin()) {
            return
        }

        val purchasePhone = _model.getPurchasePhone().compose(RxUtils.schedulersTransformer()).subscribeWith(object : ApiSubscriber<JsonObject>() {
            override fun onResult(t: JsonObject?, msg: String?) {
                if (t != null) {
                    showChangeBtn.set(
                            if (t.has("phone") && !t.get("phone").isJsonNull) {
                                purchasePostEntity.phone = t.get("phone").asString
                                initPhoneString = t.get("phone").asString
                                initPhoneOB.set(HideDataUtil.hidePhoneNo(initPhoneString))
                                true
                            } else {
                                false
                            }
                    )
                }


            }

            override fun onFailure(code: Int?, msg: String?) {
                if (msg != null) {
                    toast(msg)
                }
            }

        })
        addSubscribe(purchasePhone)
    }


    /**
     * Passed to PurchaseNumberPopup when the number popup opens.
     */
    var purchaseType = PurchasePostEntity.TYPE_NOTHING
    /**
     * Seconds left in the resend countdown; countDown decrements it once per tick and resets it to
     * 60 when it reaches 0.
     */
    var validCodeCount = 60
    /**
     * Resend button enabled state: false while a countdown runs, true again at its end.
     */
    var enabledValid = ObservableBoolean(true)
    /**
     * Resend label; countDown rewrites it each second and restores this text at the end.
     */
    var validCodeText = androidx.databinding.ObservableField("获取验证码")
    /**
     * Stores the phone in the form before asking. showValidCode becomes true only for a result of
     * 1, so 0 or null hides the code field.
     */
    fun getPhoneValidCode(phone: String) {

        purchasePostEntity.phone = phone
        val subscribe = _model.getPhoneValidCode(phone).compose(RxUtils.schedulersTransformer()).subscribeWith(object : ApiSubscriber<Int?>() {
            override fun onResult(t: Int?, msg: String?) {
                showValidCode.set(t == 1)
                validCodeText.set("获取验证码")
            }

        }
        )
        addSubscribe(subscribe)
    }

    /**
     * Hides the keyboard, then opens the number popup 300 ms later on a Timer thread. The popup is
     * posted to the UI thread only when the view's context is an Activity, otherwise nothing
     * opens.
     */
    fun onClickNumberCommand(view: View) {

        if (activity == null) {
            LogUtils.e("HideSoft" + "====view")
            KeyboardUtils.hideSoftInput(view)

        } else {
            LogUtils.e("HideSoft" + "====activity")
            KeyboardUtils.hideSoftInput(activity)
        }
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val context = view.context
                (context as? Activity)?.runOnUiThread {

                    // Opens with the current quantity or "" and the current unit or "个". The
                    // chosen number and unit are written back to the form.
                    PurchaseNumberPopup(activity,
                            context,
                            purchasePostEntity.requirement
                                    ?: "",
                            purchasePostEntity.unit ?: "个",
                            purchaseType) { number, unit ->
                        purchasePostEntity.requirement = number
                        purchasePostEntity.unit = unit
                    }.showPopupWindow()
                }
            }

        }, 300)
    }

    /**
     * Checks in order: the form phone must fully match "1" followed by ten digits (11 digits in
     * all), and a network must be connected. Only then does getCode run.
     */
    var onClickGetCodeCommand = BindingCommand<Any>(BindingAction o@{

        if (!RegexUtils.isMatch("^1[\\d]{10}", purchasePostEntity.phone)) {
            toast(R.string.validate_phone)
            return@o
        }
        if (!NetworkUtils.isConnected()) {
            toast(R.string.res_no_net_work)
            return@o
        }
        getCode()
    })

    /**
     * 获取验证码
     */
    private fun getCode() {
        // The sign is the MD5 hex, upper-cased, of appId, nonce, phone, secret and timestamp
        // concatenated as name=value pairs with no separators, keys in alphabetical order. The
        // secret goes only into the hash; generatePhone sends the other four values plus the sign.
        val appKey = HttpConstants.TEST_APPID
        val timestamp = System.currentTimeMillis().toString()
        // A random UUID with dashes removed and upper-cased, giving 32 hex characters.
        val nonce = UUID.randomUUID().toString().replace("-", "").toUpperCase()
        val phone = purchasePostEntity.phone ?: ""

        val sourceSign: String = "appId=" + appKey +
                "nonce=" + nonce + "phone=" +
                phone + "secret=" +
                HttpConstants.TEST_SECRET +
                "timestamp=" + timestamp

        val sign = EncryptUtils.encryptMD5ToString(sourceSign).toString().toUpperCase()
        val codeSubscribe = _model.generatePhone(appKey, timestamp, nonce, sign, phone)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    // Only a successful send starts the resend countdown.
                    override fun onResult(t: Void?, msg: String?) {
                        countDown()
                        toast("验证码发送成功")

                    }

                    // The code field is hidden, the form phone reverts to initPhoneString, and
                    // fillInInitPhoneEvent lets the view put that number back in the input.
                    override fun onFailure(code: Int?, msg: String?) {
                        super.onFailure(code, msg)
                        if (msg != null) {
                            toast(msg)
                        }
                        showValidCode.set(false)
                        purchasePostEntity.phone = initPhoneString
                        fillInInitPhoneEvent.value = initPhoneString
                    }
                })

        addSubscribe(codeSubscribe)
    }

    /**
     * The interval emits at once and then every second, and take fixes the tick count at the value
     * read now, 60 at first. Each tick decrements the field and the subscriber reads the field,
     * not the emitted item. Tick 1 shows "59S后重新获取", and tick 60 reaches 0, which resets the count
     * to 60, re-enables the button and restores the label.
     */
    fun countDown() {
        val countDownSubscribe = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(validCodeCount.toLong())
                .map {
                    validCodeCount--
                }
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    // The button is disabled as soon as the countdown is subscribed, before the
                    // first tick.
                    enabledValid.set(false)
                }
                .subscribe {

                    when {
                        validCodeCount == 0 -> {
                            validCodeCount = 60
                            enabledValid.set(true)
                            validCodeText.set("获取验证码")
                        }
                        else -> {
                            validCodeText.set("${validCodeCount}S后重新获取")
                        }
                    }

                }
        addSubscribe(countDownSubscribe)
    }

    fun purchase(context: Context) {
        // An image not uploaded (still uploading, failed or skipped) holds its local path, as in
        // selectImgs, and is left out.
        purchasePostEntity.productPicture = upImgs.filter { it !in selectImgs }.joinToString(",")

        LogUtils.e("Purchase", purchasePostEntity.toString())
        // A category is required only for TYPE_NOTHING and TYPE_FACTORY requests; other types skip
        // this check.
        if (purchasePostEntity.type == PurchasePostEntity.TYPE_NOTHING || purchasePostEntity.type == PurchasePostEntity.TYPE_FACTORY) {
            if (purchasePostEntity.categoryId.isNullOrEmpty()) {
                toast("请选择配件分类")
                return
            }
        }

        val purchaseVerify = purchaseVerify(context)

        // 都不为空  未超长度 未超列表数量
        if (purchaseVerify) {
            purchase()
        }

    }

    /**
     * 发布传参校验
     */
    private fun purchaseVerify(context: Context): Boolean {
        //oem是否过长，oem列表过长则弹窗提示
        val oem = this.purchasePostEntity.oem ?: ""
        // Full-width commas become ASCII commas, so "A，B,C" splits into 3 items. Text with no
        // comma gives an empty list, so a single OEM counts as 0 items.
        val oemItem =
                when {
                    oem.contains("，") -> {
                        oem.replace("，", ",")
                    }
                    else -> {
                        oem
                    }
                }
        val oemArray = when {
            oemItem.contains(",") -> {
                oemItem.split(",")
            }
            else -> {
                arrayListOf()
            }
        }

        when {
            this.purchasePostEntity.content.isNullOrEmpty() -> {
                toast("请填写产品需求")
            }
            this.purchasePostEntity.requirement.isNullOrEmpty() -> {
                toast("请填写预计数量")
            }
            this.purchasePostEntity.phone.isNullOrEmpty() -> {
                toast("请填写联系电弧")
            }
            this.purchasePostEntity.provinceCode == null -> {
                toast("请选择所在地区")
            }
            // oem总长度不能大于1000
            (this.purchasePostEntity.oem?: "").replace(" ", "").length > 1000 -> {
                toast("OE号总长度不能超过1000字符！")
            }
            oemArray.size > 20 -> {
                // The dialog's confirm action is empty; the method still returns false.
                context.showBasicDialog("确定", title = "温馨提示", content = "最多支持20条OEM") {

                }

            }
            else -> {
                return true
            }
        }
        return false
    }


    /**
     * Posts the form with a dialog shown for the request's lifetime. A returned id opens the
     * purchase order detail, and the screen finishes only for TYPE_FACTORY requests.
     */
    private fun purchase() {
        val purchase = _model.purchase(purchasePostEntity)
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe {
                    showDialog()
                }.doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Long?>() {
                    override fun onResult(t: Long?, msg: String?) {
                        super.onResult(t, msg)
                        toast("发布成功")
                        t?.let {

                            ArouterCenter.launchPurchaseOrderDetail(it)
                        }
                        if (purchasePostEntity.type == PurchasePostEntity.TYPE_FACTORY) {
                            finish()
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        super.onFailure(code, msg)
                        // Uses the server message, or "求购失败" when there is none.
                        toast(msg ?: "求购失败")
                    }
                })

        addSubscribe(purchase)
    }

}
