/*
 * Loads one purchase order's details by purchaseOrderId and runs the actions on that order: stop,
 * take, send a phone message or card, and activate a user. Each method sends a request through the
 * injected _model, moves it onto RxUtils' schedulers, registers it with addSubscribe, and handles
 * the outcome in an ApiSubscriber. Results reach the screen through the SingleLiveEvent fields.
 * After taking an order or sending a message, findbyid runs again so the detail events carry fresh
 * data. purchaseOrderId is shared by most calls, so it has to be set before they run.
 */
package com.obladex.manufacture.ui.purchase

import android.app.Application
import android.content.Context

import com.google.gson.JsonObject
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.PurchaseModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.PurchaseContent
import com.obladex.manufacture.entity.PurchaseManufactureContent
import com.obladex.manufacture.event.Event
import com.obladex.manufacture.ui.popup.PhoneMessagePopup

class PurchaseOrderDetailViewModel(application: Application) : BaseInjectViewModel<PurchaseModel>(application) {
    /**
     * Starts at 0 and is sent as the order id by findbyid, stopPurchaseId, messageContent and
     * takePurchaseId, so a caller must assign it before any of them.
     */
    var purchaseOrderId: Long = 0
    /**
     * Set to true whenever the detail load fails, whether or not the server sent a message.
     */
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var purchaseDetailEvent: SingleLiveEvent<PurchaseContent> = SingleLiveEvent()
    var purchaseDetailManufactureEvent: SingleLiveEvent<PurchaseManufactureContent> = SingleLiveEvent()
    var phoneCallEvent: SingleLiveEvent<JsonObject> = SingleLiveEvent()
    var stopEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var targetIdEvent: SingleLiveEvent<Long> = SingleLiveEvent()

    init {
        // Dagger injection runs in init, so it is done before any method below can issue a
        // request.
        DaggerManufactureComponent.builder().appComponent(appComponent()).build().inject(this)
    }


    /**
     * Chooses the endpoint by user type: manufacture users load purchaseDetailManufacture into
     * purchaseDetailManufactureEvent, and all others load findbyid into purchaseDetailEvent; both
     * show the dialog while the request is in flight.
     */
    fun findbyid() {
        if (Constants.USER_TYPE.isManufacture()) {
            addSubscribe(
                _model.purchaseDetailManufacture(purchaseOrderId)
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe { showDialog() }
                    .doFinally { dismissDialog() }
                    .subscribeWith(object : ApiSubscriber<PurchaseManufactureContent>() {
                        override fun onResult(t: PurchaseManufactureContent?, msg: String?) {
                            // A successful response with a null body emits nothing, so observers
                            // keep their previous data.
                            t?.let {
                                purchaseDetailManufactureEvent.value = t
                            }
                        }

                        override fun onFailure(code: Int?, msg: String?) {
                            msg?.let {
                                toast(msg)
                            }
                            finishTaskEvent.value = true
                        }
                    })
            )
        } else {
            addSubscribe(
                _model.findbyid(purchaseOrderId)
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe { showDialog() }
                    .doFinally { dismissDialog() }
                    .subscribeWith(object : ApiSubscriber<PurchaseContent>() {
                        override fun onResult(t: PurchaseContent?, msg: String?) {
                            t?.let {
                                purchaseDetailEvent.value = t
                            }
                        }

                        override fun onFailure(code: Int?, msg: String?) {
                            msg?.let {
                                toast(msg)
                            }
                            finishTaskEvent.value = true
                        }
                    })
            )
        }
    }

    /**
     * Unlike findbyid this shows no progress dialog; on success it sets stopEvent and posts a
     * StopPurchaseEvent with status 4.
     */
    fun stopPurchaseId() {
        addSubscribe(
            _model.stopPurchaseId(purchaseOrderId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        msg?.let {
                            toast(msg)
                        }
                        // A null message skips the toast but still sets stopEvent and posts the
                        // event.
                        stopEvent.value = true
                        //列表刷新
                        val event = Event.StopPurchaseEvent()
                        event.status =4
                        _post(event)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(msg)
                        }
                    }
                })
        )
    }

    /**
     * jsonObject must hold a numeric "id", which is read with asLong and sent as the id argument;
     * the whole object is sent as the second argument.
     */
    fun purchaseDetailPhoneMessage(jsonObject: JsonObject) {
        addSubscribe(
            _model.purchaseDetailPhoneMessage(jsonObject["id"].asLong, jsonObject)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        // The same request object is handed back to observers, so they can tell
                        // which message was sent.
                        phoneCallEvent.value = jsonObject
                        // The toast shows only when "isSendCard" is present and true; the popup in
                        // messageContent builds such an object from purchaseOrderId.
                        if (jsonObject.has("isSendCard") && jsonObject["isSendCard"].asBoolean) {
                            toast("短信发送成功")
                        }
                        // Reloads the details after a successful send.
                        findbyid()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(msg)
                        }
                    }
                })
        )
    }

    /**
     * Fetches message text for the order and shows it in a popup; confirming the popup sends it
     * through purchaseDetailPhoneMessage with isSendCard set to true. A null text shows no popup.
     */
    fun messageContent(context: Context) {
        addSubscribe(
            _model.messageContent(purchaseOrderId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<String?>() {
                    override fun onResult(t: String?, msg: String?) {
                        t?.let {
                            PhoneMessagePopup(context).setMessage("名片内容", t) {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("id", purchaseOrderId)
                                jsonObject.addProperty("isSendCard", true)
                                purchaseDetailPhoneMessage(jsonObject)
                            }.showPopupWindow()
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(msg)
                        }
                    }
                })
        )
    }


    /**
     * On success this reloads the details first, then posts a TakePurchaseEvent with status 4
     * replaced by status 2 for the list.
     */
    fun takePurchaseId() {
        addSubscribe(
            _model.takePurchaseId(purchaseOrderId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        findbyid()
                        //列表刷新
                        val event = Event.TakePurchaseEvent()
                        event.status =2
                        _post(event)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(msg)
                        }
                    }
                })
        )
    }

    /**
     * Passes userId with a fixed 0 and two nulls; a non-null Long result is published on
     * targetIdEvent.
     */
    fun active(userId: Long) {
        addSubscribe(
            _model.active(userId, 0, null, null)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {
                        t?.let {
                            targetIdEvent.value = t
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(msg)
                        }
                    }
                })
        )
    }
}
