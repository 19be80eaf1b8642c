/*
 * Holds the state for a product detail screen and loads it from the injected manufacture model.
 * The caller sets id and the optional positionId, buyerUserId and activeId, then calls
 * findSellerProductById. That method turns -1 values into nulls and shows a dialog while the
 * request runs. On success it fills the observable fields, the purchase limits and the title, then
 * fires image and detail events. On failure it hides the content and posts the message, while
 * active separately requests a target id and emits it through targetIdEvent.
 */
package com.obladex.manufacture.ui.product

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.ItemDetailEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ManufactureModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent

class ProductDetailViewModel(application: Application) : BaseInjectViewModel<ManufactureModel>(application) {

    /**
     * Dagger builds the component from the app component and injects this instance at
     * construction, before any request method can run.
     */
    init {
        DaggerManufactureComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    private var loggedIn: Boolean = false
    fun setLogin(isLogin: Boolean) {
        this.loggedIn = isLogin
    }

    /**
     * Reads the persisted "is_login" flag from shared preferences, not the loggedIn field that
     * setLogin writes.
     */
    fun isLogin(): Boolean {
        return sp().getBoolean("is_login")
    }

    var id = 0L
    var needPeopleSum = 0
    var leastNum:Int?=null
    var itemDetail: ItemDetailEntity? = null
    var haveOriginalPrice = 0
    var minBuyNum = 0
    var sellerProductId: Long = 0//发布人的产品id
    var address = "广州"
    var maxBuyNum = 0
    var limit:Int?=null
    var shopId: Long = 0  //用户id
    /**
     * Unlike the two fields below, this defaults to 0, and 0 is sent as a real value; only -1 is
     * sent as null.
     */
    var positionId: Long? = 0
    var activeId: Long = -1//是否是活动产品 -1 不是
    var buyerUserId: Long = -1L

    var toolBarTitle: ObservableField<String> = ObservableField()
    var title: ObservableField<String> = ObservableField()
    var imPrice: Double = 0.0
    var logo: ObservableField<String> = ObservableField()
    var shopName: ObservableField<String> = ObservableField()
    var codeMsgEvent = SingleLiveEvent<String>()
    var show: ObservableBoolean = ObservableBoolean(true)
    var showRemark: ObservableBoolean = ObservableBoolean(false)
    var remark: ObservableField<String> = ObservableField()

    var itemDetailEvent = SingleLiveEvent<ItemDetailEntity>()
    var imagesEvent = SingleLiveEvent<List<String>>()
    var oemList: MutableList<String> = ArrayList()

    var price = ""

    var targetIdEvent = SingleLiveEvent<Long>()

    /**
     * Sends the target user with a fixed 1 and the current product id; a null result emits
     * nothing, and a failure toasts the message only when there is one.
     */
    fun active(targetUserId: Long) {
        addSubscribe(_model.active(targetUserId, 1, id, null)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Long>() {
                override fun onResult(t: Long?, msg: String?) {
                    t?.let { targetIdEvent.value = it }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
        )
    }

    fun findSellerProductById() {
        addSubscribe(
            _model.findsellerprouductbyidv2(
                id,
                address,
                if (positionId == -1L) null else positionId,
                if (buyerUserId == -1L) null else buyerUserId,
                if (activeId == -1L) null else activeId,
                null
            )
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<ItemDetailEntity>() {
                    // postValue can be called from any thread; a null message is posted as an
                    // empty string.
                    override fun onFailure(code: Int?, msg: String?) {
                        show.set(false)
                        codeMsgEvent.postValue(msg ?: "")
                    }

                    override fun onResult(t: ItemDetailEntity?, msg: String?) {
                        // 备注不为空，显示备注
                        if (t?.remark.isNullOrBlank()) {
                            showRemark.set(false)
                        } else {
                            showRemark.set(true)
                            remark.set(t?.remark)
                            LogUtils.dTag("testtt", t?.remark)
                        }
                        // The returned activity id replaces the caller's value, falling back to
                        // -1, so a reload uses what the server sent.
                        activeId = t?.activeId ?: -1

                        itemDetail = t
                        // Set to 1 only for a non-null, nonzero originalPrice, so 0.0 or null
                        // gives 0.
                        haveOriginalPrice = if (t?.originalPrice != null && t.originalPrice != 0.0) 1 else 0//判断是否有原价

                        // Missing limits become 0, so leastNum and limit are never null after a
                        // successful load.
                        limit = t?.limit?:0
                        leastNum = t?.leastNum?:0
                        minBuyNum = t?.minBuyNum?:0
                        maxBuyNum = t?.maxBuyNum?:0

                        // Joins brand, name, brandSn and oems, each followed by two spaces, and
                        // skips blank parts; brand "A" and name "B" give "A  B  ".
                        var titleStr = ""
                        t?.let {
                            shopId = it.userId!!
                            if (!t.brandName.isNullOrBlank()) {
                                titleStr = titleStr + it.brandName + "  "
                            }
                            if (!t.name.isNullOrBlank()) {
                                titleStr = titleStr + it.name + "  "
                            }
                            if (!t.brandSn.isNullOrBlank()) {
                                titleStr = titleStr + it.brandSn + "  "
                            }
                            if (!t.oems.isNullOrBlank()) {
                                titleStr = titleStr + it.oems + "  "
                            }
                            if (t.isProprietary == 1) {
                                // Proprietary items (isProprietary == 1) get six leading spaces
                                // ahead of the whole title.
                                titleStr = "      " + titleStr
                            }
                            title.set(titleStr)
                            toolBarTitle.set(t.name)
                            imPrice = t.price ?: 0.0
                            shopName.set(it.shopName)
                            logo.set("http://assets.example" + t.shopLogo)
                            // Fires only for a non-empty image list and maps each entry to its
                            // path.
                            t.sellerProductImgs?.takeIf { it.isNotEmpty() }?.let {
                                imagesEvent.value = it.map { it.path!! }
                            }
                            sellerProductId = id
                        }
                        // Fires last, so observers see every field above already updated.
                        itemDetailEvent.value = t!!
                    }
                })
        )
    }

    var onClickFinishCommand = BindingCommand<Any>(BindingAction {
        finish()
    })
}
