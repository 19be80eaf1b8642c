/*
 * Backs a user-centre screen: it loads the signed-in user's profile, company data, purchase order
 * count, menu labels, banners, followed factories and collected shops, and exposes the results
 * through SingleLiveEvent and observable fields for the view to bind. Each request starts from the
 * injected _model, runs through RxUtils.schedulersTransformer, is handled by an ApiSubscriber, and
 * is registered with addSubscribe. userInfo is the hub: it fires the company and order-count
 * requests, then writes the profile into preferences and the cache and sets the user type. Bus
 * events call userInfo again. finishTaskEvent and followedEvent are each shared by several
 * requests, so observers cannot tell which call produced a value.
 */
package com.obladex.manufacture.ui.mine

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.constant.Constants
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.Content
import com.obladex.base.entity.CountEntity
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.ReqBannerEntity
import com.obladex.base.entity.ReqShopCollection
import com.obladex.base.entity.ShopCollection
import com.obladex.base.entity.SystemConfig
import com.obladex.base.entity.UserEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.setUserType
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ManufactureMineModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.CollectionShopEntity
import com.obladex.manufacture.entity.FactoryData
import java.io.Serializable

class MineViewModel(application: Application) : BaseInjectViewModel<ManufactureMineModel>(application) {

    var showJoin2Manufacture = ObservableBoolean(false)

    init {
        // Seeded once at construction and evaluated again in userInfo after setUserType, so the
        // flag follows the user type stored by the latest profile load.
        showJoin2Manufacture.set(Constants.USER_TYPE.join2Manufacture())
        // Runs while the object is being constructed, so _model is already injected by the time
        // any request method is called.
        DaggerManufactureComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * userInfo returns at once when this preference flag is false, so none of its requests are
     * sent.
     */
    fun isLogin(): Boolean {
        return sp().getBoolean("is_login")
    }

    /**
     * Emitted as true after every successful profile response, even one with a null body.
     */
    var initMenuEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var myInfoEvent: SingleLiveEvent<MineEntity> = SingleLiveEvent()
    var businessName: ObservableField<String?> = ObservableField()
    var realName: ObservableField<String?> = ObservableField()

    var headerUrl: ObservableField<String?> = ObservableField()

    /**
     * Shared completion signal: followFactories and collectionShops set it to true on success or
     * failure, while userInfo sets it to false.
     */
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var targetIdEvent: SingleLiveEvent<Long> = SingleLiveEvent()

    /**
     * Cleared only by collectionShops, while followFactories clears onRefreshing instead; neither
     * flag is set back to true in this class.
     */
    var refreshing = true
    var listEmenuEvent: SingleLiveEvent<List<String?>> = SingleLiveEvent()

    /**
     * Called only from userInfo, and only when showJoin2Manufacture is true; the banner location
     * is a fixed request value.
     */
    fun joinBanner() {
        _model.homePageBanner(
            jsonBody(
                ReqBannerEntity(
                    locationEnum = "22"
                )
            )
        )
            .compose(
                RxUtils.schedulersTransformer()
            )
            .subscribeWith(object : ApiSubscriber<List<BannerEntity>>() {
                override fun onResult(t: List<BannerEntity>?, msg: String?) {
                    t?.let {
                        // postValue is used here, unlike the other handlers, which assign value
                        // directly. A null list leaves the previous banners in place.
                        joinBannerData.postValue(it)
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            }).let { addSubscribe(it) }
    }

    var joinBannerData: SingleLiveEvent<List<BannerEntity>> = SingleLiveEvent()

    /**
     * Fetches the system config entry named APPUserCenter and turns it into a list of menu
     * strings.
     */
    fun getMenuIcon() {
        _model.getsys("APPUserCenter")
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<SystemConfig>() {
                override fun onResult(t: SystemConfig?, msg: String?) {
                    LogUtils.e("APPUserCenter_result", t.toString())
                    t?.let {
                        // A null or empty config list emits nothing. Otherwise each entry maps to
                        // one string, with null content becoming "", so three entries, one of them
                        // null, yield three strings with one empty.
                        if (!it.list.isNullOrEmpty()) {
                            val menus: MutableList<String> = mutableListOf()
                            it.list?.forEach { c: Content ->
                                menus.add(c.content ?: "")
                            }
                            listEmenuEvent.value = menus
                        }
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            }).let { addSubscribe(it) }
    }

    var showOpenShop = ObservableBoolean(false)

    var purchaseOrderCountEvent: SingleLiveEvent<JsonObject?> = SingleLiveEvent()

    /**
     * Called only from userInfo. The loading dialog opens on subscribe, and doFinally closes it
     * whether the call succeeds, fails or is disposed.
     */
    private fun getPurchaseOrderCount() {
        _model.getPurchaseOrderCount()
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<JsonObject?>() {
                override fun onResult(t: JsonObject?, msg: String?) {
                    t?.let {
                        purchaseOrderCountEvent.value = it
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            }).let { addSubscribe(it) }
    }

    /**
     * Sends the active request with fixed null and zero arguments and forwards the returned id to
     * targetIdEvent. A null id emits nothing.
     */
    fun active() {
        _model.active(null, 0, null, null).compose(
            RxUtils.schedulersTransformer()
        ).subscribeWith(object : ApiSubscriber<Long?>() {
            override fun onResult(t: Long?, msg: String?) {
                t?.let {
                    targetIdEvent.value = it
                }
            }

            override fun onFailure(code: Int?, msg: String?) {
                msg?.toast()

            }
        }).let {
            addSubscribe(
                it
            )
        }
    }

    var followFactoryList = SingleLiveEvent<List<FactoryData>>()
    var onRefreshing = true

    fun followFactories() {
        // The user id is read from preferences rather than passed in.
        _model.followFactories(sp().getLong("user_id")).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<FactoryData>>() {
                override fun onResult(t: List<FactoryData>?, msg: String?) {
                    super.onResult(t, msg)
                    finishTaskEvent.value = true
                    // A null result becomes an empty list, so observers always receive a list and
                    // can finish their refresh state.
                    followFactoryList.value = t ?: arrayListOf()
                    onRefreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    super.onFailure(code, msg)
                    finishTaskEvent.value = true
                    onRefreshing = false
                    msg?.toast()
                }
            }).let { addSubscribe(it) }
    }

    var currentPage = 1
    var zpCircleCountEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Observers always get a number: both a null body and a failure emit 0, and a failure shows no
     * toast.
     */
    fun count() {
        _model.count().compose(RxUtils.schedulersTransformer()).subscribeWith(object :
            ApiSubscriber<CountEntity?>() {
            override fun onResult(t: CountEntity?, msg: String?) {
                zpCircleCountEvent.value = t?.count ?: 0
            }

            override fun onFailure(code: Int?, msg: String?) {
                zpCircleCountEvent.value = 0
            }
        }).let {
            addSubscribe(
                it
            )
        }
    }

    /**
     * true after following a factory or collecting a shop, false after unfollowing or deleting a
     * collection.
     */
    val followedEvent = SingleLiveEvent<Boolean>()

    fun followFactory(userId: Long) {
        // The dialog opens when the subscriber first requests data. With no onFailure override,
        // errors are left to ApiSubscriber's own handling, and followedEvent stays unchanged.
        _model.followFactory(userId).compose(RxUtils.schedulersTransformer()).doOnRequest {
            showDialog()
        }.doFinally {
            dismissDialog()
        }.subscribeWith(object : ApiSubscriber<Any?>() {
            override fun onResult(t: Any?, msg: String?) {
                super.onResult(t, msg)
                followedEvent.value = true
            }
        }).let {
            addSubscribe(
                it
            )
        }
    }

    /**
     * Mirror of followFactory: the same dialog handling, but on success it emits false.
     */
    fun unfollowFactory(userId: Long) {
        _model.unfollowFactory(userId).compose(RxUtils.schedulersTransformer()).doOnRequest {
            showDialog()
        }.doFinally {
            dismissDialog()
        }.subscribeWith(object : ApiSubscriber<Any?>() {
            override fun onResult(t: Any?, msg: String?) {
                super.onResult(t, msg)
                followedEvent.value = false
            }
        }).let {
            addSubscribe(
                it
            )
        }
    }

    ///店铺收藏Start
    lateinit var reqShopCollection: ReqShopCollection
    /**
     * Filled by collectionShops; success with a null body and failure both emit an empty list.
     */
    var collectionShopsEvent: SingleLiveEvent<List<ShopCollection?>> = SingleLiveEvent()
    /**
     * The body sent is the shared reqShopCollection field, so any field a caller sets on it before
     * this call is what the request carries.
     */
    fun collectionShops() {
        _model.collectionShops(reqShopCollection).compose(RxUtils.schedulersTransformer()).subscribeWith(object : ApiSubscriber<CollectionShopEntity>() {
            override fun onResult(t: CollectionShopEntity?, msg: String?) {
                finishTaskEvent.value = true
                collectionShopsEvent.value = t?.list?: arrayListOf()
                refreshing = false
            }
            override fun onFailure(code: Int?, msg: String?) {
                msg?.toast()
                finishTaskEvent.value = true
                collectionShopsEvent.value = arrayListOf()
                refreshing = false
            }
        }).let { addSubscribe(it) }
    }

    //店铺收藏
    fun collectionShop(userId: Long){
        // The seller is identified in the body under the key sellerUserId.
        val map = hashMapOf<String, Long?>("sellerUserId" to userId)
        _model.collectionShop(map).compose(RxUtils.schedulersTransformer()).doOnRequest {
            showDialog()
        }.doFinally {
            dismissDialog()
        }.subscribeWith(object : ApiSubscriber<Any?>() {
            override fun onResult(t: Any?, msg: String?) {
                followedEvent.value = true
            }
        }).apply { addSubscribe(this) }
    }

    /**
     * Removes a collection by its id. Unlike collectionShop, it toasts the message on failure.
     */
    fun deleteCollectionShop(id: Long){
        _model.deleteCollectionShop(id).compose(RxUtils.schedulersTransformer()).doOnRequest {
            showDialog()
        }.doFinally {
            dismissDialog()
        }.subscribeWith(object: ApiSubscriber<Any?>() {
            override fun onResult(t: Any?, msg: String?) {
                followedEvent.value = false
            }

            override fun onFailure(code: Int?, msg: String?) {
                msg?.toast()

            }
        }).also { addSubscribe(it) }
    }
    ///店铺收藏End

    init {
        // This block runs during construction after the property declaration, so the lateinit
        // field is set before collectionShops can read it, and it always starts with isFactory set
        // to true.
        reqShopCollection = ReqShopCollection()
        reqShopCollection.isFactory = true
    }

    /**
     * Three bus subscriptions are tied to the view model's subscription list. Two of them reload
     * the whole profile on success.
     */
    override fun registerRxBus() {
        addSubscribe(
            _bus().toObservable(
                Event.UpdateImgEvent::class.java
            )
                .subscribe { event ->
                    if (event.success) {
                        LogUtils.e("getList", "UpdateImgEvent")
                        userInfo()
                    }
                })

        addSubscribe(
            _bus().toObservable(
                Event.ApplySuccessEvent::class.java
            )
                .subscribe { event ->
                    if (event.success) {
                        LogUtils.e("getList", "ApplySuccessEvent")
                        userInfo()
                    }
                })

        addSubscribe(
            _bus().toObservable(
                Event.ApplyEvent::class.java
            )
                .subscribe { event ->
                    if (event.success) {
                        // The current MineEntity is edited in place without emitting, so observers
                        // are not notified, but onClickChangeCommand will now route to the
                        // in-review screen.
                        myInfoEvent.getValue()?.approveStatus = 2
                    }
                })
    }

    /**
     * Besides filling businessName, it copies company fields into preferences. With a null
     * company, the first three keys get null, while scope and scope_id fall back to "".
     */
    private fun companyInfo() {
        _model.companyInfo().compose(RxUtils.schedulersTransformer()).subscribeWith(object : ApiSubscriber<CompanyEntity>() {
            override fun onResult(t: CompanyEntity?, msg: String?) {
                super.onResult(t, msg)
                businessName.set(t?.company?.companyName)
                sp().put("legalPersonName", t?.company?.legalPersonName)
                sp().put("mf_category_id", t?.company?.categoryIds)
                sp().put("mf_category_name", t?.company?.categoryNames)
                sp().put("scope", t?.company?.carBrandNames ?: "")
                sp().put("scope_id", t?.company?.carBrandIds ?: "")
            }
        }).let { addSubscribe(it) }
    }

    //***************************用户信息***********************************
    var onClickSettingCommand = BindingCommand<Any>({
        ArouterCenter.launchSetting()
    })

    /**
     * Routes by approveStatus: 2 opens the in-review screen, 3 opens the failure screen with type
     * 6, and any other value, null included, opens the application screen.
     */
    var onClickChangeCommand = BindingCommand<Any>({
        LogUtils.e("applyStatus", "applyStatus = " + myInfoEvent.value?.approveStatus)
        when (myInfoEvent.value?.approveStatus) {
            2 -> {
                //审核中
                ArouterCenter.launchApplying()
            }
            3 -> {
                //审核失败
                ArouterCenter.launchApplyFail(type = 6)
            }
            else -> {
                //默认状态
                ArouterCenter.launchApply(1, from = 6)
            }
        }
    })

    /**
     * A sellerAuditStatus of 1 opens the pending-seller screen; any other value, null included,
     * opens the seller application flow.
     */
    var onClickOpenShopCommand = BindingCommand<Any>({
        LogUtils.e("applyStatus", "storeApplyStatus = " + myInfoEvent.value?.sellerAuditStatus)
        when (myInfoEvent.value?.sellerAuditStatus) {
            1 -> {
                //审核中
                ArouterCenter.launchToSellering()
            }
            else -> {
                ArouterCenter.launchToSeller()
            }
        }
    })

    /**
     * The company and order-count requests start before the profile request and run independently
     * of it, so their results may arrive in any order.
     */
    fun userInfo() {
        if (!isLogin()) return
        companyInfo()
        getPurchaseOrderCount()

        _model.myinfo().compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<MineEntity?>() {
                override fun onResult(t: MineEntity?, msg: String?) {
                    t?.let {
                        myInfoEvent.value = it
                        sp().put("can_to_seller", it.isSeller ?: 0)

                        //approveStatus为空时默认写1
                        sp().put("approve_status", it.approveStatus ?: 1)
                      sp().put("nick_name",it.nickname?:"")
                        // Reads the cached login UserEntity, copies three profile fields onto it
                        // and writes it back. If the cache holds no UserEntity, the cast yields
                        // null and null is written under the same key.
                        val userEntity: UserEntity? =
                            _cache()
                                .getAsObject("login_info") as? UserEntity

                        userEntity?.isSeller = it?.isSeller ?: 0
                        userEntity?.appLabel = it?.appLabel
                        userEntity?.memberLevel = it?.memberLevel
                        _cache().put(
                            "login_info",
                            userEntity as Serializable?
                        )

                        // Only approveStatus 4 keeps the server's user type, with 5 as the
                        // fallback; every other status, null included, forces type 6.
                        if (it.approveStatus != 4) {
                            setUserType(6)
                        } else {
                            setUserType(it.userType ?: 5)
                        }

                        // Example: isMain 1, a non-empty memberLevel, isSeller null (read as 0)
                        // and sellerAuditStatus 1 gives true; the same values with
                        // sellerAuditStatus 2 give false.
                        showOpenShop.set(
                            it.isMain == 1 &&
                                    !it.memberLevel.isNullOrEmpty() &&
                                    (it.isSeller ?: 0) == 0 &&
                                    it.sellerAuditStatus != 2)

                      // Evaluated again here because setUserType above may have changed the user
                      // type the flag depends on.
                      showJoin2Manufacture.set(Constants.USER_TYPE.join2Manufacture())
                        if (showJoin2Manufacture.get()) {
                            joinBanner()
                        }

                        //图片地址缺少前缀时补全
                        if (it.headImgurl != null) {
                            // Uses contains, not startsWith: a relative path such as "/a.png" gets
                            // the fixed server prefix put in front. When headImgurl is null,
                            // headerUrl keeps its previous value.
                            if (!it.headImgurl!!.contains("http://fileserver.example")) {
                                headerUrl.set("http://fileserver.example" + it.headImgurl)
                            } else {
                                headerUrl.set(it.headImgurl)
                            }
                        }

                        // Preferences store the raw value from the response, without the prefix
                        // added for headerUrl.
                        sp().put("user_head_img", it.headImgurl ?: "")
                        realName.set(it.nickname ?: "")
                    }
                    // Runs after the let block, so it fires even when the body was null.
                    initMenuEvent.value = true
                    finishTaskEvent.value = false
                }

                // On failure only finishTaskEvent is emitted; initMenuEvent is not.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    finishTaskEvent.value = false
                }
            }).let { addSubscribe(it) }
    }
    //***************************用户信息***********************************
}
