/*
 * Holds the message notification settings. get loads six flags from SettingModel into bindable
 * booleans and into one shared request object, and updateMessage sends that whole object back.
 * openEvent links the two: nothing is sent until get has finished, whether it succeeded or failed.
 * init sets show from the cached login info.
 */
package com.obladex.user.ui.setting

import android.app.Application

import androidx.databinding.ObservableBoolean

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.entity.UserEntity
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.user.data.model.SettingModel
import com.obladex.user.di.component.DaggerSettingComponent
import com.obladex.user.entity.MessageEntity
import com.obladex.user.entity.ReqUpdateMessageEntity

class MessageManagerViewModel(application: Application) : BaseInjectViewModel<SettingModel>(application) {

    init {
        DaggerSettingComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * Starts false and only init changes it, so it stays false when no cached UserEntity is found.
     */
    var show: ObservableBoolean = ObservableBoolean(false)
    var checkOrder: ObservableBoolean = ObservableBoolean(false)
    var checkFinance: ObservableBoolean = ObservableBoolean(false)
    var checkAfter: ObservableBoolean = ObservableBoolean(false)
    var checkInquiry: ObservableBoolean = ObservableBoolean(false)
    var checkDisCount: ObservableBoolean = ObservableBoolean(false)
    var checkWantToBuy: ObservableBoolean = ObservableBoolean(false)
    /**
     * Recomputed from Constants.USER_TYPE.isManufacture() on every read.
     */
    var showManufacture = false
        get() = Constants.USER_TYPE.isManufacture()

    /**
     * Shared by every toggle: the activity writes single fields into it and updateMessage sends it
     * whole, so it must hold the server's values for the other flags.
     */
    var reqUpdateMessageEntity = ReqUpdateMessageEntity()

    fun init() {
        // show ends true only for userType 3 with isSeller 1, and false for userType 3 with any
        // other isSeller or for userType 4. Otherwise it keeps its previous value. Example:
        // userType 3 with isSeller 0 gives false; userType 2 leaves it unchanged.
        _cache().getAsObject("login_info")?.let { entity ->
            if (entity is UserEntity) {
                if (entity.isSeller != 1
                    && entity.userType != null && entity.userType == 3
                ) {
                    show.set(false)
                }
                if (entity.userType != null && entity.userType == 4) {
                    show.set(false)
                }
                if (entity.isSeller != null && entity.isSeller == 1
                    && entity.userType != null && entity.userType == 3
                ) {
                    show.set(true)
                }
            }
        }
    }

    fun updateMessage() {
        // Until get has finished, the request still holds its constructor values, so a tap at that
        // time is not sent.
        if (!openEvent) return
        _model.updateMessage(reqUpdateMessageEntity)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {

                }

                override fun onFailure(code: Int?, msg: String?) {
                    // Failures are only reported as a toast; the request object keeps the tapped
                    // value.
                    msg?.let { toast(it) }
                }
            }).run { addSubscribe(this) }
    }

    var openEvent = false

    fun get() {
        _model.get()
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<MessageEntity>() {
                override fun onResult(t: MessageEntity?, msg: String?) {
                    // A switch is checked only for the value 1, so null or any other number shows
                    // as off. In the request, null is stored as 0 and other values as they come.
                    // Example: isNoticeOrder 2 gives checkOrder false but noticeOrder 2.
                    t?.let { result ->
                        checkOrder.set(result.isNoticeOrder != null && result.isNoticeOrder == 1)
                        checkAfter.set(result.isNoticeOrderAfterSale != null && result.isNoticeOrderAfterSale == 1)
                        checkInquiry.set(result.isNoticeEnquiry != null && result.isNoticeEnquiry == 1)
                        checkFinance.set(result.isNoticeFinancial != null && result.isNoticeFinancial == 1)
                        checkDisCount.set(result.isNoticeSellerPreferential != null && result.isNoticeSellerPreferential == 1)
                        checkWantToBuy.set(result.isNoticeDemandOrder != null && result.isNoticeDemandOrder == 1)

                        reqUpdateMessageEntity.noticeOrder = result.isNoticeOrder ?: 0
                        reqUpdateMessageEntity.noticeOrderAfterSale = result.isNoticeOrderAfterSale ?: 0
                        reqUpdateMessageEntity.noticeEnquiry = result.isNoticeEnquiry ?: 0
                        reqUpdateMessageEntity.noticeSellerPreferential = result.isNoticeSellerPreferential ?: 0
                        reqUpdateMessageEntity.noticeFinancial = result.isNoticeFinancial ?: 0
                        reqUpdateMessageEntity.noticeDemandOrder = result.isNoticeDemandOrder ?: 0
                    }
                    openEvent = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    // Updates are also unlocked after a failed load, so later taps send the other
                    // flags at their constructor values.
                    openEvent = true
                }
            }).run { addSubscribe(this) }
    }

}
