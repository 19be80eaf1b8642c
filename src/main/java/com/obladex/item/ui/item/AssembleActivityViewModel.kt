/*
 * Holds the state for a group-buy activity page and loads it page by page, and it also adds
 * products to the cart. findMarketAssemble requests 20 items of the page currentPage for
 * assembleId. The refreshing flag decides whether a response also fills the store header, total
 * and empty or error state, and it is cleared after every response. The caller must set
 * refreshing, currentPage and assembleId before each load, and fill reqAdd before add. Results
 * reach the view through the observable fields and single-shot events, with listEvent and
 * finishTaskEvent emitted on success and failure alike.
 */
package com.obladex.item.ui.item

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.AssembleActivitEntity
import com.obladex.base.entity.ProductActivityResult
import com.obladex.base.entity.ReqAdd
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.ext.sp
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.ItemModel
import com.obladex.item.di.component.DaggerItemComponent

class AssembleActivityViewModel(application: Application) : BaseInjectViewModel<ItemModel>(application) {
    init {
        DaggerItemComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Set only from a refreshing response, so it reflects the first page's reported total.
     */
    var total: Int = 0
    var showError = ObservableBoolean(false)
    var showStarted = ObservableBoolean(false)
    var showStarting = ObservableBoolean(false)
    var showData = ObservableBoolean(false)

    var startTime = ObservableField<String>()
    var msg = ObservableField<String>()
    var flag = true
    var storeName = ObservableField<String>()
    var time = ObservableField<String>()
    var imgUrl = ObservableField<String>()
    var listEvent = SingleLiveEvent<List<ProductActivityResult>>()
    var reqAdd: ReqAdd = ReqAdd()
    /**
     * True means the next response is treated as a fresh first load; every response, success or
     * failure, resets it to false.
     */
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean?>()

    var currentPage: Int = 1
    /**
     * -1 marks an id not yet set; the seller and parent ids also fall back to -1 when the response
     * lacks them.
     */
    var assembleId: Long = -1
    var parentId: Long = -1
    var sellerUserId: Long = -1

    var storeTypeEvent = SingleLiveEvent<Int>()
    var assembleEvent = SingleLiveEvent<AssembleActivitEntity>()

    /**
     * Sends reqAdd as it stands; a typeEnum of 2 from a user whose stored user_type is 3 gets the
     * agent-cart message instead of the generic success toast.
     */
    fun add(typeEnum:Int){
        val subscriber = _model.add(reqAdd)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int?>() {
                    override fun onResult(t: Int?, msg: String?) {

                        if (typeEnum == 2 && sp().getInt("user_type") == 3) {
                            toast("已添加代理购物车，请登录PC端商城代理采购系统查看")
                        } else {
                            toast( "加入购物车成功")
                        }

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // A null failure message shows no toast.
                        msg?.let { toast(it) }
                    }

                })
        addSubscribe(subscriber)
    }

    /**
     * 拼团活动详情
     */
    fun findMarketAssemble() {
        val subscriber = _model.findMarketAssemble(assembleId, 20, currentPage)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<AssembleActivitEntity?>() {
                    override fun onResult(t: AssembleActivitEntity?, msg: String?) {
                        if (refreshing) {
                            total = t?.total ?: 0
                            storeName.set(t?.storeInfo?.storeName)
                            // The logo path from the response is appended to a fixed host prefix.
                            imgUrl.set("http://files.example" + t?.storeInfo?.storeLogo)
                            storeTypeEvent.setValue(t?.storeInfo?.storeType)
                            sellerUserId = t?.storeInfo?.sellerId ?: -1
                            parentId = t?.storeInfo?.parentId ?: -1

                            // An empty or missing first page switches to the error view with the
                            // server message.
                            if (t?.list.isNullOrEmpty()) {
                                this@AssembleActivityViewModel.msg.set(msg)
                                showError.set(true)
                                showData.set(false)
                            } else {
                                showError.set(false)
                                showData.set(true)
                            }
                            // Runs after the empty check, so an ended activity's message overrides
                            // the server message.
                            if (t?.storeInfo?.isEnd == 1) {
                                this@AssembleActivityViewModel.msg.set("该活动已结束")
                            }
                            assembleEvent.value = t

                        }
                        // Each response emits its page, or an empty list, so the view can append
                        // or stop paging, and then signals that loading finished.
                        listEvent.value = t?.list ?: ArrayList()
                        refreshing = false
                        finishTaskEvent.setValue(true)
                    }

                    // A failed refresh shows the error state; any failure emits an empty list and
                    // still signals completion, so loading indicators stop.
                    override fun onFailure(code: Int?, msg: String?) {
                        if (refreshing) {
                            this@AssembleActivityViewModel.msg.set(msg)
                            showError.set(true)
                            showData.set(false)
                        }
                        listEvent.value = ArrayList()
                        refreshing = false
                        finishTaskEvent.setValue(true)
                        this@AssembleActivityViewModel.msg.set(msg)
                    }

                })
        addSubscribe(subscriber)
    }

    var activeStatus = 1
}
