/*
 * Loads one buyer inquiry through the injected model and turns the response into observable flags
 * and vehicle text for data binding. findbyid sends the current invoice flag, inquiry id, seller
 * and quality filters and sort type. Its result sets the header, bottom-bar, count and ask-again
 * flags, resets each seller row's selection, derives vin, car and carType, and publishes the
 * entity. findbyidscreening fetches the available seller and quality options and posts them on the
 * bus. registerRxBus rewrites the filters from the selection event and reruns both loads, and also
 * reruns them on an inform event. inquiryBuyerId must be set before either load runs.
 */
package com.obladex.inquiry.ui.form

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.inquiry.data.model.InquiryModel
import com.obladex.inquiry.di.component.DaggerInquiryComponent
import com.obladex.inquiry.entity.InquiryByIdEntity
import com.obladex.inquiry.entity.InquiryScreenEntity
import com.obladex.inquiry.event.Event

import io.reactivex.android.schedulers.AndroidSchedulers

class InquiryDetailContentViewModel(application: Application) : BaseInjectViewModel<InquiryModel>(application) {

    /**
     * Sent by both findbyid and findbyidscreening; it stays 0 until a caller assigns it.
     */
    var inquiryBuyerId = 0L//询价单id
    /**
     * Null sends no seller filter; registerRxBus sets it to null or to the selected ids.
     */
    var sellerIds: MutableList<Long>? = null//商家id列表
    var qualityIds: MutableList<Long>? = null//质量id列表
    /**
     * Set to true by registerRxBus only when the selection contains -1, which also nulls
     * qualityIds.
     */
    var qualityAll = false//全部质量
    var shopAll = false//全部商家
    /**
     * Holds the last detail result, assigned at the end of findbyid's success path; it may be
     * null.
     */
    var entity: InquiryByIdEntity? = null//查询得到的实体类
    var isInvoice = 1//是否开发票 默认为1
    var sortType = 3//排序方式 默认为3
    var launchType = -1//询价单生成方式
    var checked = ObservableBoolean()
    var countCategory = ObservableInt(0)//被选中的品目数量
    var countPrice = ObservableField("0")
    var countPriceDot = ObservableField(".00")
    var countNum = ObservableInt(0)
    var isOutTime = ObservableBoolean(true)//是否超时
    /**
     * Overwritten on each successful findbyid, falling back to 1 when the response or its field is
     * null.
     */
    var inquiryTypeEnum = 1//询价单类型 默认为1
    var inited = 0//是否已经初始化
    var vin = ObservableField<String>()//vin
    var car = ObservableField<String>()//车辆品牌+车系
    var carBrandName = ObservableField<String>()//车辆品牌
    var carseriesName = ObservableField<String>()//车系
    var carType = ObservableField<String>()//车型
    /**
     * Receives only non-null detail results.
     */
    var inquiryEntityEvent = SingleLiveEvent<InquiryByIdEntity>()//用于存储返回的数据

    /**
     * Builds the Dagger inquiry component on the app component and injects this instance.
     */
    init {
        DaggerInquiryComponent
            .builder().appComponent(appComponent()).build()
            .inject(this)
    }

    /**
     * 激活询价单，成功后发送目标id
     */
    fun active(id: Long) {
        // Passes the id with 0 and two nulls; a non-null returned id goes to targetIdEvent, and a
        // null one is ignored.
        _model.active(
            id,
            0,
            null,
            null
        ).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Long>() {
                override fun onResult(t: Long?, message: String?) {
                    t?.let { targetIdEvent.value = it }
                }

                override fun onFailure(errno: Int?, message: String?) {
                    // Failure only shows the message; no event is fired.
                    message?.let { toast(it) }
                }
            }).also { addSubscribe(it) }
    }

    //询价单加载结束
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    /**
     * 查询询价单详情
     */
    fun findbyid() {
        // A dialog is shown on subscribe and dismissed in doFinally, so it closes after success,
        // failure or disposal.
        _model.findbyid(
            isInvoice,
            inquiryBuyerId,
            sellerIds,
            qualityIds, sortType
        ).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<InquiryByIdEntity>() {
                override fun onResult(t: InquiryByIdEntity?, message: String?) {
                    if (launchType == 1 || launchType == 3) {
                    } else if (launchType == 2) {

                    }
                    // Fired before the fields below are updated.
                    finishTaskEvent.value = true
                    inquiryTypeEnum = t?.inquiryTypeEnum ?: 1

                    // 询价来源
                    t?.inquirySourceEnum?.also {
                        // Source 1 or 3 shows the header and source 2 hides it; any other value
                        // leaves showHead as it was.
                        if (it == 1 || it == 3) {
                            showHead.set(true)
                        } else if (it == 2) {
                            showHead.set(false)
                        }
                    }
                    // 询价单状态
                    t?.statusEnum?.also {
                        // Status 1 or 2 makes rows selectable: every seller row is deselected, and
                        // its checkbox shows only when the row has an id.
                        if (it == 2 || it == 1) {
                            // 显示底部栏
                            showBottom.set(true)
                            // 显示计数
                            showCount.set(true)
                            // 隐藏再次询价
                            showAgain.set(false)

                            t.listInquiryDetails?.takeIf { it.isNotEmpty() }?.forEach { details->
                                details.listInquirySellerDetail?.takeIf { it.isNotEmpty() }?.forEach {
                                    if (it.id == null){
                                        it.selected = false
                                        it.showCb = false
                                    }else{
                                        it.selected = false
                                        it.showCb = true
                                    }
                                }
                            }

                        } else if (it == 3) {
                            // 显示底部栏
                            showBottom.set(true)
                            // 隐藏计数
                            showCount.set(false)

                            // 来源不是2时显示再次询价

                            t?.let {info->
                                showAgain.set(info.inquirySourceEnum != 2)
                                // For status 3, ask-again is hidden only for source 2, and every
                                // seller row is deselected with its checkbox hidden; other
                                // statuses leave all these flags unchanged.
                                info.listInquiryDetails?.takeIf { it.isNotEmpty() }?.forEach { details->
                                    details.listInquirySellerDetail?.takeIf { it.isNotEmpty() }?.forEach {
                                        it.selected = false
                                        it.showCb = false
                                    }
                                }
                            }
                        }
                    }
                   // A null or blank vin is replaced by the placeholder text.
                   vin.set(if (t?.vin.isNullOrBlank())"暂无" else t?.vin)

                    // Starts as the response's model name and may be rebuilt from carInfo below.
                    var carModel: String? = null//车型
                    t?.let {
                        carBrandName.set(it.oemBrand ?: "")
                        carseriesName.set(it.seriesName)
                        carModel = it.timerModelName
                        if(it.oemBrand == null) {
                            // carInfo is parsed only when oemBrand, seriesName and timerModelName
                            // are all null. It is split on single spaces; the first token becomes
                            // the brand, and later tokens that are non-empty and not "null" are
                            // appended. For example, "B A4 null 2.0T" gives brand "B" and model
                            // "A4 2.0T".
                            if((it.seriesName == null) && (it.timerModelName == null)) {
                                it.carInfo?.also { carInfo ->
                                    carInfo.split(" ").also { split->
                                        carBrandName.set(split[0])
                                        carModel = ""
                                        split.forEachIndexed { index,item->
                                            if(index != 0 && item.isNotEmpty() && item != "null") {
                                                LogUtils.e("carModelName","carModelName = $carModel")
                                                carModel += " $item"
                                            }
                                        }
                                        if(!carModel.isNullOrEmpty()) {
                                            // Each append adds a leading space, so the first
                                            // character is dropped.
                                            carModel = carModel!!.substring(1)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Uses oemBrand, not the brand parsed from carInfo. Brand "X" with series "Y"
                    // gives "X Y", and a null brand with series "Y" gives " Y".
                    var carBrand = t?.oemBrand ?: ""
                    carBrand += if (carseriesName.get() == null) "" else " ${carseriesName.get()}"//车辆品牌+车系

                    // When carBrand is blank, car falls back to carInfo, to "未知" when carInfo is
                    // blank, or to null when carInfo is null.
                    car.set(if (carBrand.isNullOrBlank()) { t?.carInfo?.let { if (it.isNullOrBlank()) "未知" else it } }else carBrand)

                    // A null or blank model shows the "no model noted" text.
                    carType.set(if (carModel.isNullOrBlank()) "未备注车型信息" else carModel)

                    // Becomes empty when the response is null.
                    inquiryNo = t?.inquiryNo ?: ""
                    t?.let { inquiryEntityEvent.value = it }
                    entity = t
                }

                override fun onFailure(errno: Int?, message: String?) {
                    message?.let { toast(it) }
                    finishTaskEvent.value = true
                }
            }).also { addSubscribe(it) }
    }
    /**
     * Stays false until findbyid's status handling sets it.
     */
    var showCount = ObservableBoolean(false)//显示计数
    var showAgain = ObservableBoolean(false)//显示再次询价
    var showHead = ObservableBoolean(false)//显示头部统计
    var showBottom = ObservableBoolean(false)//显示底部栏
    var showImg = ObservableBoolean(false)//显示头部图片
    var showRight = ObservableBoolean(false)//显示右侧筛选栏
    var countOffer = ObservableField("0家正在报价")//正在报价数量
    var listImg: MutableList<String> = arrayListOf()//商品图片集合
    var inquiryNo = ""//询价单编号
    /**
     * Filled by active with the id it returns.
     */
    var targetIdEvent = SingleLiveEvent<Long>()//激活询价单详情id
    /**
     * Runs without a dialog; it posts options on the bus only for a non-null result, but always
     * sets screenEvent.
     */
    fun findbyidscreening() {
        _model.findbyidscreening(
            inquiryBuyerId
        )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<InquiryScreenEntity>() {
                override fun onResult(t: InquiryScreenEntity?, message: String?) {
                    t?.let {
                        val event = Event.ShopAndQualityEvent()
                        event.qualityList = it.listQuality
                        event.shopList = it.listSeller
                        _post(event)
                    }
                    screenEvent.value = t
                }

                override fun onFailure(errno: Int?, message: String?) {
                    // Null tells observers that loading the options failed.
                    screenEvent.value = null
                }
            })
            .also { addSubscribe(it) }
    }

    var screenEvent = SingleLiveEvent<InquiryScreenEntity>()//筛选条件(商家和质量)


    override fun registerRxBus() {
        _bus().toObservable(Event.SelectShopAndQualityEvent::class.java)
            .subscribe {
                // Both flags are cleared first, so a selection without -1 leaves them false.
                qualityAll = false
                shopAll = false

                if (it.qualityList.isNullOrEmpty()) {
                    qualityIds = null
                    qualityAll = false
                } else if (it.qualityList.contains(-1L)) {
                    qualityIds = null
                    qualityAll = true
                } else {
                    // Copied into a new mutable list.
                    qualityIds = it.qualityList!!.toMutableList()
                }

                if (it.shopList.isNullOrEmpty()) {
                    sellerIds = null
                    shopAll = false
                } else if (it.shopList.contains(-1L)) {
                    sellerIds = null
                    shopAll = true
                } else {
                    sellerIds = it.shopList!!.toMutableList()
                }

                // Both loads rerun with the new filters, so the detail and the options refresh
                // together.
                findbyid()
                findbyidscreening()
            }.also { addSubscribe(it) }
        // 收到询价单通知后重新加载
        _bus().toObservable(com.obladex.base.event.Event.InquiryBuyerInformEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: com.obladex.base.event.Event.InquiryBuyerInformEvent ->
                findbyid()
                // Inform events are observed on the main thread and reload using the filters
                // already stored.
                findbyidscreening()
            }.also { addSubscribe(it) }
    }
}
