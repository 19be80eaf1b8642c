/*
 * Loads the signed-in user's profile, configured menu icons, CRM token, activity data and garage
 * cars through the injected model, and turns each response into observable fields and single-fire
 * events that a user center screen binds to. Every request is an Rx chain composed with
 * RxUtils.schedulersTransformer whose subscription is handed to addSubscribe, and syncCrm, list
 * and myinfo return early when the stored login flag is false. myinfo is the hub: it fills
 * counters and labels, writes profile values to shared preferences, and sets userType, mainAccount
 * and applyStatus, which onClickChangeCommand and enterpriseCall read later. Icon URLs from
 * getMenuIcon only reach the cards built in myinfo if that config response has already arrived.
 * Bus events for coupons, head image and approval changes call myinfo again to refresh everything.
 */
package com.obladex.user.ui.mine

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.constant.Constants
import com.obladex.base.entity.CRMEntity
import com.obladex.base.entity.Garage
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.MyCardEntity
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.entity.SystemConfig
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.common.WebIntegralActivity
import com.obladex.base.utils.AppManager
import com.obladex.user.R
import com.obladex.user.data.model.MineModel
import com.obladex.user.di.component.DaggerMineComponent
import com.obladex.user.entity.AssembleShareListEntity
import com.obladex.user.event.Event
import com.obladex.user.ui.seller.ToSellerActivity
import com.obladex.user.ui.seller.ToSelleringActivity
import com.obladex.user.ui.setting.SettingActivity
import java.util.LinkedHashMap

/**
 * The init block runs the Dagger component's inject on this instance when it is constructed.
 */
class MineViewModel(application: Application) :
    BaseInjectViewModel<MineModel>(application) {

    /**
     * Copied from the profile in myinfo, with 0 when the field is absent.
     */
    var approveStatus = 0
    /**
     * Set from the profile in myinfo, with 0 when absent; the value 1 is also what selects the
     * temporary-user branch at the end of myinfo.
     */
    var isTemporary = 0 // 是否是临时用户 1：临时用户

    // 登录状态以本地存储为准
    var isLogin: Boolean = false
        get() = sp().getBoolean("is_login")


    /**
     * 是否主账号
     */
    var mainAccount = 0

    /**
     * 用户类型，5：车主用户
     */
    var userType = 0


    /**
     * Posted true as the last step of every successful myinfo, after all fields and events for
     * that response have been set.
     */
    var initMenuEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * myinfo posts false for owner users (type 5) and for type 4, and true for every other type.
     */
    var confirmEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Receives the raw profile whenever myinfo gets a non-null body.
     */
    var myInfoEvent: SingleLiveEvent<MineEntity> = SingleLiveEvent()

    /**
     * myinfo sets this only when isOverdue is 1; any other value leaves the field as it was.
     */
    var over: ObservableField<String> = ObservableField()

    /**
     * Visibility of the change button; only the type 3 and temporary-user paths in myinfo decide
     * it beyond hiding it.
     */
    var showChange: ObservableBoolean = ObservableBoolean()

    /**
     * Recomputed from the "can_to_seller" preference on every myinfo result, even when the body is
     * null.
     */
    var haveSellerSystem: Boolean = true

    /**
     * True only while the last syncCrm result carried a non-blank token; a failed sync forces it
     * to false.
     */
    var showCRM: ObservableBoolean = ObservableBoolean(false)


    /**
     * Shown only for userType 3, together with the formatted rebate in disCount.
     */
    var showRebate: ObservableBoolean = ObservableBoolean(false)
    /**
     * onClickChangeCommand compares this text against exact literals, so the labels set in myinfo
     * and the branches there must match character for character.
     */
    var change: ObservableField<String> = ObservableField()
    var integral: ObservableField<String> = ObservableField("0")// 积分
    var disCount: ObservableField<String> = ObservableField("0")// 返利金额
    /**
     * The initial text uses the same unit suffix that myinfo appends to the coupon count.
     */
    var coupon: ObservableField<String> = ObservableField("0张")// 优惠券
    var userLevel: ObservableField<String> = ObservableField()// 用户等级
    var showLv: ObservableBoolean = ObservableBoolean()// 显示等級
    var businessName: ObservableField<String> = ObservableField()// 商家名称
    var realName: ObservableField<String> = ObservableField()// 真实名称
    var showName: ObservableBoolean = ObservableBoolean()// 显示名字
    var headerUrl: ObservableField<String> = ObservableField()// 头像地址
    var bankCardCount: ObservableField<String> = ObservableField("0张")//银行卡张数
    /**
     * Each order counter is posted by myinfo, with 0 when its field is absent.
     */
    var waitSureOrderCount: SingleLiveEvent<Int> = SingleLiveEvent()//待确认
    var waitPayOrderCount: SingleLiveEvent<Int> = SingleLiveEvent()//待及时付款
    var waitSendOrderCount: SingleLiveEvent<Int> = SingleLiveEvent()//待发货
    var waitTakeOrderCount: SingleLiveEvent<Int> = SingleLiveEvent()//待到货
    /**
     * Posted false when myinfo completes, on success and on failure alike.
     */
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Posted true by enterpriseCall when applyStatus is 1.
     */
    var applyEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    //申请状态：1 没申请  2 申请中  3 申请失败/重新申请  4 申请成功
    var applyStatus = 1

    var phone: String = ""

    var signEvent: SingleLiveEvent<String> = SingleLiveEvent()


    /**
     * Receives the id returned by active when it is non-null.
     */
    var targetIdEvent: SingleLiveEvent<Long> = SingleLiveEvent()


    /**
     * True while the profile says the user has not checked in; signClickEvent uses it to choose
     * between sending the sign request and opening the points page directly.
     */
    var showSign: ObservableBoolean = ObservableBoolean(false)


    /**
     * Overwritten by myinfo with nowIntegralCount (empty text when absent) and by mySign with the
     * count it returns.
     */
    var signNumber: String = "1TODO"

    /**
     * 注册状态控制中心
     * true:认证中，false：已认证进入商家版
     */
    var isStatus: ObservableBoolean = ObservableBoolean()

    /**
     * 商家认证
     */
    var enterpriceEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 商家身份
     */
    var userIdentityEvent: SingleLiveEvent<MineEntity> = SingleLiveEvent()

    /**
     * 活动列表
     */
    var listEvent: SingleLiveEvent<MutableList<AssembleShareListEntity>> =
        SingleLiveEvent()

    //活动分享信息
    var shareInfoEntityEvent: SingleLiveEvent<ShareInfoEntity> =
        SingleLiveEvent()

    //获取crm token
    var crmEntityEvent: SingleLiveEvent<CRMEntity> = SingleLiveEvent()

    //个人中心配置信息
    var listEmenuEvent: SingleLiveEvent<List<String?>> = SingleLiveEvent()

    init {
        // Injection runs here because the request methods below all reach the server through
        // _model.
        DaggerMineComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)


    }

    /**
     * 设置按钮
     */
    var onClickSettingCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            // A start request is a map whose "CLASS" entry holds the activity class, posted on
            // mUC.startActivityEvent; the same shape is used by onClickChangeCommand.
            val map = LinkedHashMap<String, Any>()
            map["CLASS"] = SettingActivity::class.java
            mUC.startActivityEvent.postValue(map)
        }
    })

    /**
     * 切换和升级商家版
     */
    var onClickChangeCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            // Under the switch label, userType 2 opens the brand main screen and 3 opens the
            // dealer main screen; any other type does nothing, and a label matching no branch is
            // ignored.
            when (change.get()) {
                "切换卖家版" -> {
                    if (userType == 2) {
                        // The whole activity stack is finished before the seller-side screen is
                        // launched.
                        AppManager.getAppManager().finishAllActivity()
                        ArouterCenter.launchBrandsMain()

                    }
                    if (userType == 3) {
                        AppManager.getAppManager().finishAllActivity()
                        ArouterCenter.launchDealerMain(0)
                    }
                }

                "升级为卖家" -> {
                    val map = LinkedHashMap<String, Any>()
                    map["CLASS"] = ToSellerActivity::class.java
                    mUC.startActivityEvent.postValue(map)
                }
                "审核中..." -> {
                    val map = LinkedHashMap<String, Any>()
                    map["CLASS"] = ToSelleringActivity::class.java
                    mUC.startActivityEvent.postValue(map)
                }
                "失败，重新认证" -> {
                    val map = LinkedHashMap<String, Any>()
                    map["CLASS"] = ToSellerActivity::class.java
                    mUC.startActivityEvent.postValue(map)
                }


            }


        }

    })


    /**
     * Posted true when getLovelyCars receives a non-empty list, false on an empty list or failure.
     */
    var addedLovelyCar: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Holds the car chosen by getLovelyCars; it keeps its previous value when the list is empty or
     * the request fails.
     */
    var firstLovelyCar: Garage = Garage()

    /**
     * 获取配置的列表
     */
    fun getMenuIcon() {
        // Fetches the config group "APPUserCenter"; each entry's content becomes one string, with
        // null content turned into "" so positions stay aligned with the config order that myinfo
        // reads by index.
        val addSubscribe = _model.getsys("APPUserCenter").compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<SystemConfig>() {
                override fun onResult(t: SystemConfig?, msg: String?) {
                    LogUtils.e("APPUserCenter_result", "${t}")
                    if (null != t) {
                        // A null or empty list returns without touching listEmenuEvent, so any
                        // earlier icons stay in use.
                        if (t.list.isNullOrEmpty()) return
                        val arrayList = ArrayList<String>()
                        t.list?.forEach {
                            arrayList.add(it.content ?: "")
                        }
                        listEmenuEvent.value = arrayList

                    }

                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply { toast(this) }
                }


            })

        addSubscribe(addSubscribe)

    }

    /**
     * 同步CRM
     */
    fun syncCrm(type: Int) {
        // type 1 also opens the CRM page once a token arrives; other values only refresh the token
        // and the entry's visibility.
        if (!isLogin) return
        val addSubscribe =
            _model.syncCrm().compose(RxUtils.schedulersTransformer()).subscribeWith(object :
                ApiSubscriber<CRMEntity>() {
                override fun onResult(t: CRMEntity?, msg: String?) {

                    t?.let {
                        crmEntityEvent.value = it
                        // A null or blank token hides the CRM entry even though the entity itself
                        // was still posted.
                        if (it.token.isNullOrBlank()) {
                            showCRM.set(false)
                        } else {
                            showCRM.set(true)
                            if (type == 1) {
                                // The token is appended as a query parameter, so a token "abc"
                                // gives API_CRM_TEST followed by "?token=abc".
                                ArouterCenter.launchCRM(HttpConstants.API_CRM_TEST + "?token=" + it.token)

                            }

                        }
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // The error is toasted only if the entry was visible, so a failure while it is
                    // hidden stays silent.
                    if (showCRM.get()) msg?.apply { toast(this) }
                    showCRM.set(false)
                }


            })

        addSubscribe(addSubscribe)
    }

    /**
     * 进行活动获取信息
     */
    fun info(reqShareInfo: ReqShareInfo) {
        // A dialog is shown when the request subscribes, and doFinally dismisses it whether the
        // request succeeds, fails or is disposed.
        val addSubscribe = _model.info(reqShareInfo).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<ShareInfoEntity>() {
                override fun onResult(t: ShareInfoEntity?, msg: String?) {
                    t?.let {
                        shareInfoEntityEvent.value = it
                    }

                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply { toast(this) }
                }


            })

        addSubscribe(addSubscribe)
    }


    /**
     * 进行活动列表
     */
    fun list() {
        // A null body is replaced by an empty list so observers of listEvent always get a non-null
        // list.
        if (!isLogin) return
        val addSubscribe = _model.list()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<MutableList<AssembleShareListEntity>>() {
                override fun onResult(t: MutableList<AssembleShareListEntity>?, msg: String?) {
                    listEvent.value = t ?: ArrayList()
                }

                // Failures are ignored, and listEvent keeps whatever value it had.
                override fun onFailure(code: Int?, msg: String?) {
                }


            })

        addSubscribe(addSubscribe)
    }

    fun active() {
        // Calls the model's active with fixed arguments; only a non-null id is forwarded to
        // targetIdEvent.
        val addSubscribe =
            _model.active(null, 0, null, null).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {
                        t?.let {
                            targetIdEvent.value = it
                        }

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.apply { toast(this) }
                    }


                })

        addSubscribe(addSubscribe)
    }

    //按申请状态处理认证按钮点击
    fun enterpriseCall() {
        // applyStatus comes from myinfo and from the ApplyEvent bus subscription; status 4 and any
        // other value not listed do nothing here.
        when (applyStatus) {

            //1.未认证
            1 -> {
                applyEvent.value = true
            }

            //审核中
            2 -> {
                ArouterCenter.launchApplying()

            }

            3 -> {
                ArouterCenter.launchApplyFail(Constants.USER_TYPE.takeUserType())

            }
        }
    }


    /**
     * 气泡签到处理
     */
    fun signClickEvent(view: View) {
        // When the check-in bubble is visible the tap sends the sign request, which itself opens
        // the points page afterwards; otherwise the page opens straight away.
        if (showSign.get()) {
            mySign(view)
        } else {
            UMENGEvent(view.context, "User-score", 1)
            // The page URL is H5_INTEGRAL with the stored "my_token" preference appended directly.
            view.context.startActivity(
                Intent(
                    view.context,
                    WebIntegralActivity::class.java
                ).putExtra("url", HttpConstants.H5_INTEGRAL + sp().getString("my_token"))
            )
        }
    }

    /**
     * Four bus subscriptions are registered, each handed to addSubscribe; three of them trigger a
     * full myinfo refresh.
     */
    override fun registerRxBus() {
        //刷新优惠券数量
        val updateCouponEvent = _bus().toObservable(Event.UpdateCouponEvent::class.java).subscribe {
            // A coupon change reloads the whole profile, not only the coupon count.
            myinfo()
        }
        addSubscribe(updateCouponEvent)


        //修改头像成功
        val updateImgEvent =
            _bus().toObservable(com.obladex.base.event.Event.UpdateImgEvent::class.java)
                .subscribe { modifyUserHeadEvent ->
                    if (modifyUserHeadEvent.success) myinfo()
                }
        addSubscribe(updateImgEvent)





        val applySuccessEvent =
            _bus().toObservable(com.obladex.base.event.Event.ApplySuccessEvent::class.java)
                .subscribe { applySuccessEvent ->
                    if (applySuccessEvent.success) myinfo()
                }
        addSubscribe(applySuccessEvent)

        //点击认证成功
        val applyEvent = _bus().toObservable(com.obladex.base.event.Event.ApplyEvent::class.java)
            .subscribe { applyEvent ->
                if (applyEvent.success) {
                    // Sets the status to 2 locally without a request, so the next enterpriseCall
                    // opens the applying screen until a later myinfo overwrites applyStatus.
                    applyStatus = 2
                }
            }
        addSubscribe(applyEvent)


    }


    /**
     * The view is kept by the callbacks and its context is used to open the points page after the
     * response, on success and on failure.
     */
    fun mySign(view: View) {

        val addSubscribe = _model.mysign()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    showSign.set(false)
                    // Holds the sign result only until the myinfo call below replaces it with
                    // nowIntegralCount.
                    signNumber = "$t"
                    myinfo()


                        UMENGEvent(view.context, "User-score", 1)
                        // On success the page also gets the returned count as the "SignNumber"
                        // extra; the failure path opens the same page without it.
                        view.context.startActivity(
                            Intent(
                                view.context,
                                WebIntegralActivity::class.java
                            ).putExtra("url", HttpConstants.H5_INTEGRAL + sp().getString("my_token"))
                                .putExtra("SignNumber", "${t}")
                        )
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply { toast(this) }

                    UMENGEvent(view.context, "User-score", 1)
                    view.context.startActivity(
                        Intent(
                            view.context,
                            WebIntegralActivity::class.java
                        ).putExtra("url", HttpConstants.H5_INTEGRAL + sp().getString("my_token"))
                    )
                }


            })

        addSubscribe(addSubscribe)
    }


    /**
     * 个人中心信息同步btn
     */
    fun myinfo() {
        // Besides the visible fields, this response sets userType, mainAccount, approveStatus,
        // isTemporary and applyStatus that other methods depend on.
        if (!isLogin) return
        val addSubscribe =
            _model.myinfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MineEntity>() {
                    override fun onResult(t: MineEntity?, msg: String?) {
                        // Read before the null check, so it is refreshed even when the body is
                        // null.
                        haveSellerSystem = sp().getInt("can_to_seller") == 1
                        t?.let {
                            myInfoEvent.value = it
                            //是否展示拍拍车
                            showLovelyCarEvent.value = it.userType == 5 && it.approveStatus == 1
                        }
                        signNumber = "${t?.nowIntegralCount ?: ""}"
                        // The bubble is hidden only when isChecked is exactly 1; a null profile or
                        // null flag gives !(false) and shows it.
                        showSign.set(!(t?.isChecked == 1))


                        coupon.set("${t?.couponCount}张")
                        // Amounts are formatted with two decimals, so 12.5 becomes "12.50"; null
                        // or 0.0 gives "0.00" without formatting.
                        val cardEntity = MyCardEntity(
                            1,
                            R.mipmap.ic_nnew_1,
                            "智配金",
                            if (t?.usableZpAmount == null || t.usableZpAmount == 0.0) "0.00" else String.format(
                                "%.2f",
                                t.usableZpAmount
                            )
                        )
                        // This only applies once the config list has arrived; while listEmenuEvent
                        // is null, or the list has no entry at the index, the bundled icon stays.
                        // A blank entry still replaces the icon.
                        listEmenuEvent.value?.apply {
                            // Config positions 5 to 10 map in order to cards 1 to 6.
                            this.getOrNull(5)?.let { cardEntity.imgUrl = it }
                        }

                        val couponEntity = MyCardEntity(
                            2, R.mipmap.ic_nnew_2,
                            "我的券包", "${t?.couponCount}张"
                        )
                        listEmenuEvent.value?.apply {
                            this.getOrNull(6)?.let { couponEntity.imgUrl = it }
                        }
                        val integeralEntity = MyCardEntity(
                            3,
                            R.mipmap.ic_nnew_3,
                            "我的积分",
                            "${t?.integralCount ?: 0}"
                        )
                        listEmenuEvent.value?.apply {
                            this.getOrNull(7)?.let { integeralEntity.imgUrl = it }
                        }

                        // The condition holds when isTemporary is null or 0, including a null
                        // profile, so users with any other value get neither the rebate nor the
                        // credit term card.
                        if (!(t?.isTemporary != null && 0 != t.isTemporary)) {
                            if (t != null) {
                                if (t.userType == 3) {
                                    val extraInfoEntity = MyCardEntity(
                                        4,
                                        R.mipmap.ic_nnew_4,
                                        "我的返利",
                                        if (t.rebateAmount == null || t.rebateAmount == 0.0) "0.00" else String.format(
                                            "%.2f",
                                            t.rebateAmount
                                        )
                                    )
                                    listEmenuEvent.value?.apply {
                                        // Only reached for userType 3.
                                        this.getOrNull(8)?.let { extraInfoEntity.imgUrl = it }
                                    }
                                }
                            }
                            // Built for every type except 5, including a null profile; its text is
                            // the overdue label only when isOverdue is 1, otherwise empty.
                            if (!(t?.userType == 5)) {
                                val creditTermEntity = MyCardEntity(
                                    5,
                                    R.mipmap.ic_nnew_5,
                                    "我的账期",
                                    if (t?.isOverdue == 1) "逾期账期" else ""
                                )
                                listEmenuEvent.value?.apply {
                                    this.getOrNull(9)?.let { creditTermEntity.imgUrl = it }
                                }
                            }
                        }


                        val bankCardEntity = MyCardEntity(
                            6,
                            R.mipmap.ic_nnew_6,
                            "我的银行卡",
                            "${t?.bankCardCount}张"
                        )
                        listEmenuEvent.value?.apply {
                            this.getOrNull(10)?.let { bankCardEntity.imgUrl = it }
                        }


                        // disCount uses the same null, zero and two-decimal rule as the rebate
                        // card.
                        if (t?.userType == 3) {
                            showRebate.set(true)
                            disCount.set(if (t.rebateAmount == null || t.rebateAmount == 0.0) "0.00" else String.format(
                                "%.2f",
                                t.rebateAmount
                            ))
                        } else {
                            showRebate.set(false)
                        }


                        if (t != null) {
                            userIdentityEvent.value = t


                            // Profile values are persisted for other screens, with null text
                            // stored as "" and null numbers as 0.
                            sp().put("scope", t.carBrandNames ?: "")
                            sp().put("scope_id", t.carBrandIds ?: "")
                            sp().put("has_offer_permi", t.hasOfferPermi ?: 0)
                            sp().put("nick_name", t.nickname ?: "")
                            sp().put("user_type", t.userType ?: 0)
                            LogUtils.e(
                                "SettingActivity#Mine",
                                "carBrandIds = ${sp().getString(
                                    "scope_id"
                                )}"
                            )

                            approveStatus = t.approveStatus ?: 0

                            isTemporary = t.isTemporary ?: 0

                            if (t.headImgurl != null) {
                                if (!t.headImgurl!!.startsWith("/")) {
                                    headerUrl.set("http://static.example" + t.headImgurl)
                                } else {
                                    headerUrl.set("http://static.example" + t.headImgurl)
                                }
                            } else {
                                headerUrl.set("http://static.example" + t.headImgurl)

                            }
                            // The raw headImgurl is stored, not the prefixed URL set on headerUrl.
                            sp().put("user_head_img", t.headImgurl ?: "")
                            userLevel.set(t.userLevel)
                            if (t.userLevel.isNullOrBlank()) showLv.set(false) else showLv.set(
                                true
                            )
                            integral.set("${t.integralCount}")

                            bankCardCount.set("${t.bankCardCount}张")


                            if (t.isOverdue == 1) {
                                over.set("逾期账期")
                            }

                            // A missing phone is stored as "".
                            phone = t.phone ?: ""
                            // Read below when sellerAuditStatus is 2 to decide whether the switch
                            // label appears.
                            mainAccount = t.isMain ?: 0

                            // Counts go out through events, so observers receive each refresh.
                            waitSureOrderCount.value = t.waitSureOrderCount ?: 0
                            waitPayOrderCount.value = t.waitPayOrderCount ?: 0
                            waitSendOrderCount.value = t.waitSendOrderCount ?: 0
                            waitTakeOrderCount.value = t.waitTakeOrderCount ?: 0
                            // An absent type is stored as 5 here, while the check below compares
                            // the raw field, so a null type takes the non-owner branch.
                            userType = t.userType ?: 5
                            realName.set("${t.nickname}")
                            if (t.userType != 5) {
                                isStatus.set(false)
                                // For type 4 this posts false; every other non-owner type posts
                                // true.
                                confirmEvent.value = t.userType != 4
                                businessName.set("${t.companyName}")
                                if (t.nickname.isNullOrBlank()) showName.set(false) else showName.set(
                                    true
                                )
                                // Only type 3 can see the change button on this path.
                                if (t.userType != 3) {
                                    showChange.set(false)
                                } else {
                                    // The "can_to_seller" preference set to 1 takes precedence
                                    // over the audit status.
                                    if (sp().getInt("can_to_seller") == 1) {
                                        showChange.set(true)
                                        change.set("切换卖家版")
                                    } else {
                                        // Audit status 1 shows the review label, 3 the retry
                                        // label, 2 the switch label only for a main account, and
                                        // any other value, null included, the upgrade label.
                                        when (t.sellerAuditStatus) {
                                            1 -> {
                                                showChange.set(true)
                                                change.set("审核中...")
                                            }
                                            3 -> {
                                                showChange.set(true)
                                                change.set("失败，重新认证")
                                            }
                                            2 -> {
                                                if (mainAccount == 1) {
                                                    showChange.set(true)
                                                    change.set("切换卖家版")
                                                } else {
                                                    showChange.set(false)
                                                }
                                            }
                                            else -> {
                                                showChange.set(true)
                                                change.set("升级为卖家")
                                            }
                                        }
                                    }
                                }
                            } else {
                                businessName.set("${t.nickname}")
                                confirmEvent.value = false
                                LogUtils.e("approveStatus", "车主用户")
                                // A null approveStatus becomes 1, the not-applied state
                                // enterpriseCall handles.
                                applyStatus =
                                    if (t.approveStatus == null) 1 else t.approveStatus!!
                                isStatus.set(applyStatus != 4)
                                // True for any status other than 1 and 4, for example 3 gives true
                                // and 1 gives false.
                                enterpriceEvent.value = applyStatus != 1 && applyStatus != 4
                                showChange.set(false)
                                showName.set(false)
                            }
                        }

                        // Runs after the branches above and overrides them: a temporary user with
                        // a null approveStatus gets applyStatus 1, isStatus true and
                        // enterpriceEvent true, unlike the owner branch where status 1 posts
                        // false.
                        if (t?.isTemporary == 1) {
                            LogUtils.e("approveStatus", "临时用户")
                            applyStatus = if (t.approveStatus == null) 1 else t.approveStatus!!
                            isStatus.set(applyStatus!= 4)
                            enterpriceEvent.value = applyStatus != 4
                            showChange.set(false)
                            change.set("升级为卖家")
                        }
                        initMenuEvent.value = true
                        finishTaskEvent.value = false
                    }


                    // On failure the profile fields keep their previous values and initMenuEvent
                    // is not posted.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.apply { toast(this) }
                        finishTaskEvent.value = false

                    }


                })
        addSubscribe(addSubscribe)
    }

    //我的拍拍车
    var showLovelyCarEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()


    /**
     * 获取爱车列表
     */
    fun getLovelyCars() {
        val addSubscribe = _model.getLovelyCars()
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }.subscribeWith(object : ApiSubscriber<List<Garage>>() {
                override fun onResult(t: List<Garage>, msg: String?) {
                    if (t.isNotEmpty()) {
                        // The loop keeps the last car flagged as default, so defaults at positions
                        // 1 and 3 pick 3, and no default picks position 0.
                        var firstIndex = 0
                        t.forEachIndexed { index, it ->

                            if (it.isDefault == 1) {
                                firstIndex = index

                            }
                        }


                        firstLovelyCar = t[firstIndex]



                    }
                    // Posted on every successful response, after firstLovelyCar has been updated
                    // for a non-empty list.
                    addedLovelyCar.value = if (t.isEmpty()) false else true

                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply { toast(this) }
                    // firstLovelyCar is left unchanged when the request fails.
                    addedLovelyCar.value = false

                }
            })

        addSubscribe(addSubscribe)
    }

}
