/*
 * Backs an enquiry detail screen with an EnquiryModel that Dagger injects in init. Each request
 * method takes a call from get_model(), applies RxUtils.schedulersTransformer, and registers the
 * subscription through addSubscribe. Results land in observable fields for data binding or in
 * SingleLiveEvent values for the view. findbyid is the central load: it fills the shared fields
 * and decides whether the bottom button shows and what it says, and robinquirybuyer and
 * checkinquirystatus call it again afterwards. Callers must set id before findbyid and fill
 * reqSaveInquiry before saveinquirysellerdetail, and findhistoryprice reads the inquiryBuyerId
 * that findbyid stores.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.TimeUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.res.widget.side.SortBean
import com.obladex.res.widget.side.SortItem
import com.obladex.seller.enquiry.data.model.EnquiryModel
import com.obladex.seller.enquiry.di.component.DaggerEnquiryComponent
import com.obladex.seller.enquiry.entity.BrandItem
import com.obladex.seller.enquiry.entity.EnquiryDetailEntity
import com.obladex.seller.enquiry.entity.FindBrandEntity
import com.obladex.seller.enquiry.entity.HistoryPriceEntity
import com.obladex.seller.enquiry.entity.ReqSaveInquiry
import com.obladex.seller.enquiry.entity.SellerPositionEntity
import com.obladex.seller.enquiry.event.Event

/**
 * ObservableField and ObservableBoolean values notify data binding observers when set, while the
 * plain vars hold state that later requests or the view read.
 */
class EnquiryDetailViewModel(application: Application) : BaseInjectViewModel<EnquiryModel>(application) {
    /**
     * Sent unchanged by findbyid, so the caller must assign it before the first load.
     */
    var id = 0L
    /**
     * Written by findbyid with a fallback of 0, and sent by findhistoryprice, so a history lookup
     * before findbyid succeeds sends 0.
     */
    var inquiryBuyerId = 0L
    var inquiryUserId = 0L

    var isInvoice = 0
    var inquiryNo = ObservableField<String>()
    var title = ""
    var vin = ObservableField<String>()
    var time = ObservableField<String>()
    /**
     * Starts as the bare prefix. findbyid later replaces it with the same prefix plus a name.
     */
    var name = ObservableField<String>("客户名称：")
    var invoice = ObservableField<String>("是否开票：")
    var quality = ObservableField<String>()

    var showCarImg = ObservableBoolean(false)//是否显示车辆图片

    /**
     * Shows only the label until findbyid appends the formatted offer end time.
     */
    var stopTime: ObservableField<String> = ObservableField("报价截止时间 ")//报价截止时间
    var btText = ObservableField("提交报价")//提交报价 立即抢单 隐藏
    var showBottom: ObservableBoolean = ObservableBoolean(false)//是否展示底部bt
    /**
     * Offer end time in milliseconds from findbyid, or 0 when absent. findbyid compares it with
     * the current time to hide the bottom button.
     */
    var stopTimeL = 0L
    /**
     * Falls back to 4 when the enquiry has no company info.
     */
    var userType = 0

    var status = 0
    var enquiryDetailEntityEvent = SingleLiveEvent<EnquiryDetailEntity>()
    /**
     * Set to true by findbyid whether the request succeeds or fails, so observers get the signal
     * either way.
     */
    var finisTaskEvent = SingleLiveEvent<Boolean>()
    var historyPriceEntityEvent = SingleLiveEvent<HistoryPriceEntity>()

    /**
     * Replaced by a new list on each brand result, and letterList receives that same instance.
     */
    var letters: MutableList<String> = ArrayList<String>()
    var letterList: SingleLiveEvent<MutableList<String>> = SingleLiveEvent()
    var itemsEvent: SingleLiveEvent<SortItem> = SingleLiveEvent()

    /**
     * Sent as is by saveinquirysellerdetail, so the caller fills it before saving.
     */
    var reqSaveInquiry = ReqSaveInquiry()
    var positionListEvent = SingleLiveEvent<List<SellerPositionEntity>>()
    /**
     * Receives the Long returned by actice, which may be null.
     */
    var targetIdEvent = SingleLiveEvent<Long?>()

    /**
     * These strings are copied from the nested buyer and seller records in findbyid.
     * inquirySellerId is the seller record id turned into text.
     */
    var inquiryBuyerNo = ""

    var inquiryBuyerCarInfo = ""

    var inquiryBuyerTitle = ""

    var inquirySellerId = ""

    var sellerPositionEntity: SellerPositionEntity? = null

    init {
        DaggerEnquiryComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    /**
     * Sends targetUserId with fixed arguments 0, 0 and null. On failure it only shows the server
     * message, and targetIdEvent stays unchanged.
     */
    fun actice(targetUserId: Long?) {
        addSubscribe(get_model().actice(targetUserId, 0, 0, null)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long?>() {
                    override fun onResult(t: Long?, msg: String?) {
                        targetIdEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }

                    }
                }))

    }

    /**
     * On success it calls finish() and then posts a RefreshEnquiryEvent with refresh set to true
     * through _post. On failure it only shows the message.
     */
    fun saveinquirysellerdetail() {
        addSubscribe(get_model().saveinquirysellerdetail(reqSaveInquiry)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        finish()
                        var event = Event.RefreshEnquiryEvent()
                        event.refresh = true
                        _post(event)

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }))
    }

    /**
     * Pairs the product with the stored inquiryBuyerId. A failure posts null, so observers see a
     * failure the same way as an empty result.
     */
    fun findhistoryprice(sellerProductId: Long) {
        addSubscribe(get_model().findhistoryprice(sellerProductId, inquiryBuyerId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<HistoryPriceEntity?>() {
                    override fun onResult(t: HistoryPriceEntity?, msg: String?) {
                        historyPriceEntityEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        historyPriceEntityEvent.value = null
                    }
                }))
    }

    fun list() {
        addSubscribe(get_model().list()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<SellerPositionEntity>?>() {
                    // A null result is replaced with an empty list, so observers never receive
                    // null.
                    override fun onResult(t: List<SellerPositionEntity>?, msg: String?) {
                        positionListEvent.value = t ?: arrayListOf<SellerPositionEntity>()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }))
    }

    /**
     * Loads the enquiry by id and walks from the response to inquirySeller and then to its
     * inquiryBuyer. Every field read tolerates nulls at each level.
     */
    fun findbyid() {
        addSubscribe(get_model().findbyid(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<EnquiryDetailEntity?>() {
                    override fun onResult(t: EnquiryDetailEntity?, msg: String?) {
                        var sellerbean = t?.inquirySeller
                        var entity = sellerbean?.inquiryBuyer
                        inquiryBuyerNo = entity?.inquiryNo.toString()
                        inquiryBuyerCarInfo = entity?.carInfo.toString()
                        inquiryBuyerTitle = entity?.inquiryTitles.toString()
                        inquirySellerId = sellerbean?.id.toString()
                        status = sellerbean?.statusEnum ?: 0

                        finisTaskEvent.value = true
                        inquiryBuyerId = sellerbean?.inquiryBuyerId ?: 0
                        stopTimeL = entity?.offerEndTime ?: 0L
                        // The company type falls back to 4 when companyInfo or its typeEnum is
                        // missing.
                        userType = entity?.companyInfo?.typeEnum ?: 4
                        inquiryNo.set(entity?.inquiryNo)
                        // Fixed placeholder texts stand in for a missing VIN or quality names.
                        vin.set(entity?.vin ?: "暂无")
                        quality.set(entity?.qualityNames ?: "--")
                        // The company name is used first, then the creator's real name, then the
                        // phone. If all are null, only the "客户名称：" prefix is shown.
                        name.set("客户名称：" + (entity?.companyInfo?.companyName
                                ?: entity?.createUser?.realname
                                ?: entity?.createUser?.phone ?: ""))
                        inquiryUserId = entity?.createUser?.id ?: 0

                        // A missing offerEndTime or createTime becomes 0 and is formatted as the
                        // epoch instant in the device time zone.
                        stopTime.set("报价截止时间 " + TimeUtils.millis2String(entity?.offerEndTime
                                ?: 0L, "yyyy.MM.dd HH:mm"))
                        time.set(TimeUtils.millis2String(entity?.createTime
                                ?: 0L, "yyyy.MM.dd HH:mm").toString())
                        isInvoice = entity?.isInvoice ?: 0
                        // Only an exact 1 selects the first invoice text. A 0, a missing value or
                        // any other number selects the second.
                        if (isInvoice == 1) {
                            invoice.set("是否开票：需要发票")
                        } else {
                            invoice.set("是否开票：不需要发票")
                        }
                        // Status 1 shows the button with the "立即抢单" text, and 2 or 3 show it with
                        // "提交报价". Any other value, or a missing seller record, hides it.
                        when (sellerbean?.statusEnum) {
                            1 -> {
                                showBottom.set(true)
                                btText.set("立即抢单")
                            }
                            2, 3 -> {
                                showBottom.set(true)
                                btText.set("提交报价")
                            }

                            else -> showBottom.set(false)
                        }
                        // Runs after the status check and overrides it. For example, status 2 with
                        // an offer end time in the past still hides the button, and so does a
                        // missing end time, since 0 is always in the past.
                        if (stopTimeL < System.currentTimeMillis()) {
                            showBottom.set(false)
                        }
                        // The full entity is posted last, so observers see every field above
                        // already updated.
                        enquiryDetailEntityEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        finisTaskEvent.value = true
                        msg?.let { toast(it) }
                    }


                }))

    }

    fun findbrandlist(brandName: String?) {
        // Cleared before the request, and each result fills a new list. letterList holds the last
        // posted instance, so the previously posted letters are emptied too.
        letters.clear()
        addSubscribe(get_model().findbrandlist(brandName)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<FindBrandEntity?>() {
                    override fun onResult(t: FindBrandEntity?, msg: String?) {
                        val brandEntity = t
                        letters = ArrayList<String>()
                        if (brandEntity != null) {
                            brandEntity.brands?.run {
                                var sortItem = SortItem()
                                var sortBeans = mutableListOf<SortBean>()
                                // letter -> [start, end) positions of its brands in sortBeans
                                var sortBeanMap = mutableMapOf<String?, IntArray>()
                                // A running total of brands over the groups handled so far. With
                                // group A of 3 brands and group B of 2, A maps to [0, 3) and B to
                                // [3, 5).
                                var lastIndex = 0
                                forEach { (letterBrands, letter) ->
                                    lastIndex += letterBrands?.size ?: 0
                                    letters.add(letter ?: "")
                                    // Records the range once per letter, at its first brand. A
                                    // letter with a null or empty brand list is still added to
                                    // letters but gets no map entry.
                                    var rangeRecorded = false
                                    letterBrands?.forEachIndexed { index, brand ->
                                        var item = BrandItem(brand!!)
                                        item.letter = letter ?: ""
                                        // Only the first brand of each letter group is marked as
                                        // the top item.
                                        item.setTop(index == 0)
                                        sortBeans.add(item)
                                        if (!rangeRecorded) {
                                            sortBeanMap[letter] = intArrayOf(lastIndex - letterBrands.size, lastIndex)
                                            rangeRecorded = true
                                        }
                                    }
                                }
                                sortItem.sortBeans = sortBeans
                                sortItem.map = sortBeanMap
                                itemsEvent.value = sortItem
                                letterList.value = letters
                            }
                            // Covers a null or empty brands list by posting an empty SortItem
                            // along with the empty letters. When brands is null, the run block
                            // above is skipped entirely.
                            if (brandEntity.brands.isNullOrEmpty()) {
                                var sortItem = SortItem()
                                var sortBeans = mutableListOf<SortBean>()
                                var sortBeanMap = mutableMapOf<String?, IntArray>()
                                sortItem.sortBeans = sortBeans
                                sortItem.map = sortBeanMap
                                itemsEvent.value = sortItem
                                letterList.value = letters
                            }


                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }


                }))

    }

    /**
     * Shows the dialog when the request is subscribed and dismisses it in doFinally, on success,
     * error or disposal. Both outcomes reload through findbyid, so the status and button follow
     * the server state.
     */
    fun robinquirybuyer(id: Long) {
        addSubscribe(get_model().robinquirybuyer(id)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        findbyid()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        findbyid()
                    }
                }))
    }

    /**
     * Follows the same pattern as robinquirybuyer: a dialog spans the request, a failure shows its
     * message, and findbyid reloads the detail either way.
     */
    fun checkinquirystatus(id: Long) {
        addSubscribe(get_model().checkinquirystatus(id)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        findbyid()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        findbyid()
                    }
                }))
    }

}
