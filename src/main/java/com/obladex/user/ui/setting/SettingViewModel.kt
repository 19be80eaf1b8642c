/*
 * Backs the settings screen by filling observable fields for data binding from the cached login
 * record and shared preferences. It also reacts to bus events for the WX login code, phone,
 * nickname and brand changes; brand changes are also saved to the server. Changing the avatar runs
 * in a fixed order: uploadImg, then updateImg once the upload succeeds, then updateCache once the
 * server accepts it, with reqUpdateImg carrying the uploaded path through all three. carBrandIds
 * and brandIdList are shared by the brand handler, updateCar and loadScope, and hold either "ALL"
 * with a single -1 or a comma-joined id list. Button taps request screens through
 * mUC.startActivityEvent, and logout clears the session keys before opening the login route.
 */
package com.obladex.user.ui.setting

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.constant.Constants
import com.obladex.base.entity.UserEntity
import com.obladex.base.entity.WXEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.user.data.model.SettingModel
import com.obladex.user.di.component.DaggerSettingComponent
import com.obladex.user.entity.CarBrandIds
import com.obladex.user.entity.ReqUpdateImg
import com.obladex.user.entity.TermsEntity
import com.obladex.user.entity.UpdateCarEntity
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import org.json.JSONObject
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

class SettingViewModel(application: Application) : BaseInjectViewModel<SettingModel>(application) {
    //头像URl
    val header = ObservableField<String>()

    //名称
    val name = ObservableField<String>()

    //手机号
    val phone = ObservableField<String>()

    //缓存信息
    val cache = ObservableField<String>()

    //主营车型
    val scope = ObservableField<String>()

    //是否为主账号
    val mainAccount = ObservableBoolean()

    //是否是车主 默认false
    val owner = ObservableBoolean(false)

    //是否显示修改手机号
    val showUpdatePhone = ObservableBoolean(true)

    //修改头像请求参数
    var reqUpdateImg = ReqUpdateImg()

    //否是经销商
    var isJxs = ObservableBoolean(false)

    //是否是厂商
    var isManufacture = ObservableBoolean(false)

    //厂商审核状态是否通过
    var showManufacture = ObservableBoolean(false)

    //上传事件
    var uploadEvent = SingleLiveEvent<Boolean>()

    var scopeList = mutableSetOf<String>()
    /**
     * Selected brand ids. It holds only -1 when every brand is chosen, otherwise the ids from the
     * last BrandEvent or from the "scope_id" preference.
     */
    var brandIdList = ArrayList<Long>()
    var brands = ObservableField<String>()
    var categoryIdList = ArrayList<Long>()
    var categories = ObservableField<String>()
    var categoriesSimple = ObservableField<String>()   //只显示一个类目，多个类目以..替代

    //微信
    var wx = ObservableField<String>()
    /**
     * Comma-joined brand ids or "ALL". updateCar sends this field and loadScope reloads it from
     * "scope_id"; it stays empty until one of them runs.
     */
    var carBrandIds = ""

    var nickName = ObservableField<String>()

    init {
        //初始化厂商
        isManufacture.set(Constants.USER_TYPE.isManufacture())
        // Both conditions must hold, so any approve_status other than 4 keeps showManufacture
        // false, even for a manufacturer.
        showManufacture.set(Constants.USER_TYPE.isManufacture() && sp().getInt("approve_status") == 4)
        if (isManufacture.get()) {
            val categoryName = sp().getString("mf_category_name") ?: ""
            // categories gets the raw preference text with its "、" separators, while
            // categoriesSimple is built from the normalized copy below.
            categories.set(sp().getString("mf_category_name"))
            // Both "、" and "," separate names, so "A、B,C" becomes "A,B,C" before splitting.
            val connect = if (categoryName.contains("、")) categoryName .replace("、", ",") else categoryName
            val split = connect.split(",")
            if (split.isNotEmpty()) {
                // For "A,B,C" the short text is "A..." and for "A" it is just "A". split never
                // returns an empty list, so an empty name gives an empty categoriesSimple.
                categoriesSimple.set(split[0] + if (split.size == 1) "" else "...")
            }

            val catId = sp().getString("mf_category_id") ?: ""
            if (catId.isNotEmpty()) {
                LogUtils.e("CateID", "catId = $catId")
                // The list is cleared so that repeated construction never duplicates ids.
                categoryIdList.clear()
                val connectedIds = if (catId.contains("、")) catId.replace("、", ",") else catId
                // Ids are collected from the comma-separated entries, a single id included. Empty and "NaN"
                // entries are skipped, and any other non-numeric entry makes toLong throw
                // NumberFormatException.
                val ids = connectedIds.split(",")
                ids.forEach {
                    LogUtils.e("CateID", "cate = $it")
                    if (it.isNotEmpty() && it != "NaN") {
                        categoryIdList.add(it.toLong())
                    }
                }
            }
        }

        // Injection runs last, so the init steps above it read only preferences and never _model.
        DaggerSettingComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun registerRxBus() {
        //微信登录
        val wxLoginEventSubscribe =
            _bus().toObservable(Event.WXLoginEvent::class.java).subscribe { conversationEvent ->
                val code = conversationEvent.code
                // Each WXLoginEvent starts a server check with its code, and the reply only
                // changes the wx label.
                wxUserCheckLogin(code)
            }
        addSubscribe(wxLoginEventSubscribe)

        //修改手机号
        val regUpdatePhoneSubc = _bus().toObservable(Event.UpdatePhoneEvent::class.java)
            .subscribe {
                phone.set(it.phone)
            }
        addSubscribe(regUpdatePhoneSubc)

        //修改昵称
        val regUpdateNickNameSubc = _bus().toObservable(Event.UpdateNickNameEvent::class.java)
            .subscribe {
                // The cached record is read, changed and written back so a later loadData shows
                // the new nickname. With no cached record, loginInfo stays null and that null is
                // what gets passed to put.
                val loginInfo = _cache().getAsObject("login_info") as? UserEntity
                loginInfo?.nickname = it.nickName
                _cache().put("login_info", loginInfo)
                nickName.set(it.nickName)
            }
        addSubscribe(regUpdateNickNameSubc)

        // 注册主营车型的事件
        val regBrand = _bus().toObservable(Event.BrandEvent::class.java).subscribe {
            // Cleared first so ids from the previous selection never mix with the new one.
            brandIdList.clear()
            if (it.all) {
                carBrandIds = "ALL"
                brands.set("全部")
                brandIdList.clear()
                // "ALL" in carBrandIds and a single -1 in brandIdList both mean every brand;
                // loadScope restores the same pair from "scope_id".
                brandIdList.add(-1)
                carBrandIds = "ALL"
                updateCar()
            } else {
                val brandList = mutableListOf<String>()
                it.list.forEach {
                    // brandName and id are forced non-null, so an entry missing either throws
                    // NullPointerException inside the subscriber.
                    brandList.add(it.brandName!!)
                    brandIdList.add(it.id!!)
                }
                // For brands with ids 3 and 8, carBrandIds becomes "3,8". An empty list leaves
                // brands and carBrandIds unchanged and sends nothing, although brandIdList has
                // already been cleared.
                if (brandList.isNotEmpty()) {
                    brands.set(brandList.joinToString(","))
                    carBrandIds = brandIdList.joinToString(",")
                    updateCar()
                }
            }
        }
        addSubscribe(regBrand)
    }

    /**
     * The request reads the carBrandIds field rather than a parameter, so callers must assign the
     * field before calling.
     */
    private fun updateCar() {
        val reqUpdateCar = CarBrandIds()
        reqUpdateCar.carBrandIds = carBrandIds
        val disposable = _model.updateCar(reqUpdateCar)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<UpdateCarEntity>() {
                override fun onResult(t: UpdateCarEntity?, msg: String?) {
                    toast("修改主营车型成功")
                    // The server's names and ids are stored so that loadScope can rebuild the
                    // scope on the next visit.
                    sp().put("scope", t?.carBrandNames ?: "")
                    sp().put("scope_id", t?.carBrandIds ?: "")
                    // UpdateCarEvent is posted only after the server accepts the change.
                    val updateCarEvent = Event.UpdateCarEvent()
                    updateCarEvent.success = true
                    _post(updateCarEvent)
                }

                // Nothing is stored on failure. brands and brandIdList keep the new selection
                // while the preferences keep the old one, so a later loadScope brings the old
                // selection back.
                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })
        addSubscribe(disposable)
    }

    /**
     * Copies the cached login record into the bound fields. With no record, only the user_type and
     * wx checks at the end run.
     */
    fun loadData() {
        val loginInfo = _cache().getAsObject("login_info") as? UserEntity
        loginInfo?.apply {
            phone?.let {
                this@SettingViewModel.phone.set(it)
            }
            nickname?.let { this@SettingViewModel.nickName.set(it) }
            this.realname?.let { this@SettingViewModel.name.set(it) }
            // For user type 6 the name taken from realname is replaced: main accounts
            // (main_account 1) show legalPersonName, and other accounts show realname or an empty
            // string.
            if (Constants.USER_TYPE.takeUserType() == 6) {
                //如果是主账号,则使用法人姓名,其他情况使用个人姓名
                if (sp().getInt("main_account") == 1) {
                    this@SettingViewModel.name.set(sp().getString("legalPersonName"))
                } else {
                    this@SettingViewModel.name.set(realname ?: "")
                }
            }

            this.headImgurl?.let {
                // Joins base and path with exactly one slash, so "a.png" and "/a.png" give the
                // same URL.
                if (!it.startsWith("/")) {
                    this@SettingViewModel.header.set("http://files.example/" + it)
                } else {
                    this@SettingViewModel.header.set("http://files.example" + it)
                }
            }

            // cache shows the size of Constants.APP_PATH in the text form returned by
            // FileUtils.getSize.
            this@SettingViewModel.cache.set(FileUtils.getSize(Constants.APP_PATH))
            // A value of 1 sets the main-account flag. Any other non-null value leaves the flag
            // unchanged and turns off phone changes, and a null value changes neither.
            this.mainAccount?.let {
                if (it == 1) {
                    this@SettingViewModel.mainAccount.set(it == 1)
                } else {
                    showUpdatePhone.set(false)
                }
            }
        }
        // user_type 5 overrides the record: the user counts as an owner and never as a main
        // account, whatever mainAccount said.
        if (sp().getInt("user_type") == 5) {
            mainAccount.set(false)
            owner.set(true)
        }
        if (sp().getInt("user_type") == 3) {
            isJxs.set(true)
        } else {
            isJxs.set(false)
        }
        // A missing "wx" preference defaults to 0 and shows as not bound.
        wx.set(if (sp().getInt("wx", 0) == 1) "已绑定" else "未绑定")
    }

    /**
     * Restores the brand selection saved by updateCar. "ALL" maps to -1, and "3,8" becomes [3, 8]
     * with the names from "scope". A null or blank scope_id leaves brands and brandIdList
     * untouched, and a non-numeric id makes toLong throw NumberFormatException.
     */
    fun loadScope() {
        val scopeName = sp().getString("scope")
        carBrandIds = sp().getString("scope_id")
        LogUtils.e("SettingActivity", "carBrandIds = $carBrandIds")
        if (carBrandIds == "ALL") {
            brands.set("全部")
            brandIdList.clear()
            brandIdList.add(-1)
        } else if (!carBrandIds.isNullOrBlank()) {
            brands.set(scopeName)
            brandIdList.clear()
            brandIdList.addAll(carBrandIds.split(",").map { it.toLong() })
        }
    }

    /**
     * Runs after the server accepts the new avatar. It writes reqUpdateImg.headImgurl into the
     * cached record and user_head_img, then refreshes the chat library's cached user info. With no
     * cached record the user id falls back to 0.
     */
    fun updateCache() {
        val loginInfo = _cache().getAsObject("login_info") as? UserEntity
        loginInfo?.apply {
            this.headImgurl = reqUpdateImg.headImgurl
        }
        sp().put("user_head_img", reqUpdateImg.headImgurl)

        _cache().put("login_info", loginInfo)
        val userId = loginInfo?.userId ?: 0L
        val userName = sp().getString("user_name")
        // headImgurl already starts with "/" because uploadImg adds it, so plain concatenation
        // forms the URL.
        val userIcon = Uri.parse("http://files.example" + reqUpdateImg.headImgurl)
        val model = UserInfo(userId.toString(), userName, userIcon)
        RongUserInfoManager.getInstance().refreshUserInfoCache(model)
    }

    /**
     * Only the success reply is handled, so the session keys are removed only after the server
     * confirms. The analytics event carrying the current phone is sent before any stored data is
     * cleared.
     */
    private fun logout() {
        //发起网络请求
        val disposable = _model.logout()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String) {
                    val properties = JSONObject()
                    properties.put("login_phone", phone.get())
                    SensorsDataAPI.getInstance()
                        .trackClick(EventType.EVENT_LOGIN_OUT, properties)
                    //退出登录

                    sp().put("logout", 1)
                    sp().remove("location")
                    sp().remove("user_type")
                    sp().remove("token")
                    sp().remove("im_token")
                    _cache().remove("login_info")
                    sp().remove("approve_status")
                    sp().put("is_login", false)

                    // Both role-selection flags are reset so that the next login starts without a
                    // chosen role.
                    sp().put("select_role_car", false)
                    sp().put("select_role_without_car", false)

                    val eventLogoutService = Event.LogoutEvent()
                    eventLogoutService.success = true
                    _post(eventLogoutService)
                    RongIM.getInstance().logout()
                    sp().put("first_open", true)
                    ArouterCenter.launchLogin(1)
                }
            })
        addSubscribe(disposable)
    }

    /**
     * Clears the same session keys as logout, but it sends no analytics event, keeps
     * approve_status and leaves the role flags as they are.
     */
    fun cancel() {
        //发起网络请求
        val disposable = _model.cancel()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String) {
                    //退出登录
                    sp().put("logout", 1)
                    sp().remove("location")
                    sp().remove("user_type")
                    sp().remove("token")
                    sp().remove("im_token")
                    _cache().remove("login_info")
                    sp().put("is_login", false)

                    val eventLogoutService = Event.LogoutEvent()
                    eventLogoutService.success = true
                    _post(eventLogoutService)
                    RongIM.getInstance().logout()
                    sp().put("first_open", true)
                    ArouterCenter.launchLogin(1)
                }
            })
        addSubscribe(disposable)
    }

    var onClickLogoutCommand = BindingCommand<Any>(BindingAction() {
        logout()
    })

    var onClickCancelCommand = BindingCommand<Any>(BindingAction() {
    })

    var onClickUpdateNickNameCommand = BindingCommand<Any>(BindingAction() {
        //昵称
        val bundle = Bundle()
        bundle.putString("nick_name", nickName.get())
        val params = mutableMapOf<String, Any>()
        params["CLASS"] = UpdateNickNameActivity::class.java
        params["BUNDLE"] = bundle
        // The target screen goes under CLASS and its extras under BUNDLE. Here nick_name carries
        // the current nickname to prefill the edit screen.
        mUC.startActivityEvent.postValue(params)
    })

    var onClickUpdatePhoneCommand = BindingCommand<Any>(BindingAction() {
        // showUpdatePhone is false only after loadData saw a mainAccount value other than 1, and
        // then a toast is shown instead of opening the screen.
        if (showUpdatePhone.get()) {
            //手机号
            val bundle = Bundle()
            bundle.putString("phone", phone.get())
            val params = mutableMapOf<String, Any>()
            params["CLASS"] = UpdatePhoneStep1Activity::class.java
            params["BUNDLE"] = bundle
            mUC.startActivityEvent.postValue(params)
        } else {
            toast("子账号不可修改手机号，请使用主账号修改")
        }
    })

    var onClickUpdatePwdCommand = BindingCommand<Any>(BindingAction() {
        //修改密码
        val bundle = Bundle()
        bundle.putString("phone", phone.get())
        val params = mutableMapOf<String, Any>()
        params["CLASS"] = UpdatePwdActivity::class.java
        params["BUNDLE"] = bundle
        mUC.startActivityEvent.postValue(params)

    })

    var onClickUpdatePayCommand = BindingCommand<Any>(BindingAction() {
        //修改支付密码
        if (mainAccount.get()) {
            val bundle = Bundle()
            bundle.putString("phone", phone.get())
            val params = mutableMapOf<String, Any>()
            params["CLASS"] = UpdatePayActivity::class.java
            params["BUNDLE"] = bundle
            mUC.startActivityEvent.postValue(params)
        } else {
            toast("子账号不可修改支付密码，请使用主账号修改")
        }

    })

    var onClickMessageManagerCommand = BindingCommand<Any>(BindingAction() {
        val params = mutableMapOf<String, Any>()
        params["CLASS"] = MessageManagerActivity::class.java
        mUC.startActivityEvent.postValue(params)
    })

    var onClickAboutCommand = BindingCommand<Any>(BindingAction() {
        val params = mutableMapOf<String, Any>()
        params["CLASS"] = AboutActivity::class.java
        mUC.startActivityEvent.postValue(params)
    })

    fun terms() {
        //发起网络请求
        val disposable = _model.terms()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<TermsEntity>() {
                override fun onResult(t: TermsEntity?, msg: String?) {
                    // A missing content or title falls back to an empty string before the web
                    // content route opens.
                    ArouterCenter.launchWebContent(t?.content ?: "", t?.title ?: "")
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
     * 修改头像
     */
    fun updateImg() {
        //发起网络请求
        val disposable = _model.updateHeagImg(reqUpdateImg)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                // updateCache stores the new path before the header field and UpdateImgEvent show
                // it. The dialog opened by uploadImg is closed on both success and failure.
                override fun onResult(t: Void?, msg: String?) {
                    toast("上传头像成功")
                    updateCache()
                    header.set("http://files.example" + reqUpdateImg.headImgurl)
                    dismissDialog()
                    val updateImgEvent = Event.UpdateImgEvent()
                    updateImgEvent.success = true
                    _post(updateImgEvent)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                    dismissDialog()
                }
            })
        addSubscribe(disposable)
    }

    /**
     * 微信用户信息
     */
    fun wxUserCheckLogin(code: String) {
        //发起网络请求
        val disposable = _model.wxUserCheckLogin(code)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<WXEntity>() {
                override fun onResult(t: WXEntity?, msg: String?) {
                    // A type of 1 shows not bound. Any other value, including a null entity, shows
                    // bound.
                    if (t?.type == 1) {
                        wx.set("未绑定")
                    } else {
                        wx.set("已绑定")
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
     * 上传头像
     */
    fun uploadImg(filePath: String) {
        // The dialog opened here is closed by updateImg's handlers or by the upload failure
        // callback below.
        showDialog()
        UploadFileUtils.getInstance().uploadImg(
            Utils.getApp(),
            filePath,
            object : UploadFileCallback {

                override fun onSuccess(fileUrl: String) {
                    // The leading "/" lets updateCache and updateImg add the base with one slash,
                    // so "img/a.png" is stored as "/img/a.png".
                    reqUpdateImg.headImgurl = "/$fileUrl"
                    updateImg()
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {

                }

                // A failed upload never reaches updateImg, so reqUpdateImg keeps any earlier path.
                override fun onFailure() {
                    toast("上传头像失败")
                    dismissDialog()
                }

            })
    }
}
