/*
 * Backs a factory detail screen. Loading a factory by id also fires a visit-tracking request,
 * whose reply supplies the cardId that later share tracking sends. Follow clicks are gated on a
 * stored login flag and flip the loaded detail's isFollow flag before raising followedEvent. Bus
 * subscriptions turn filter-selection events into an error flag, and car brand events into a flat
 * brand list plus, for three or more letter groups, a letter-indexed popup payload.
 */
package com.obladex.manufacture.ui.factory

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.showCustomButtonDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.R
import com.obladex.manufacture.data.model.ManufactureModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.CarBrandContentItem
import com.obladex.manufacture.entity.CategoryName
import com.obladex.manufacture.entity.FactoryDetail
import com.obladex.manufacture.entity.StoreCarBrand
import com.obladex.manufacture.ui.popup.MFCarBrandPopup
import com.obladex.res.widget.side.SortBean
import com.obladex.res.widget.side.SortItem

class FactoryDetailViewModel(application: Application) : BaseInjectViewModel<ManufactureModel>(application) {

    /**
     * Holds the last loaded detail; the follow handlers change its isFollow field in place without
     * posting it again.
     */
    var factoryDetail = SingleLiveEvent<FactoryDetail>()
    var followedEvent = SingleLiveEvent<Boolean>()
    var targetIdEvent = SingleLiveEvent<Long>()
    /**
     * Starts true so content can show before the first reply; set false when the reply carries no
     * data or the request fails.
     */
    var factoryExist = ObservableBoolean(true)
    /**
     * Stays -1 until the tracking reply arrives, so a share before that point sends -1.
     */
    var cardId: Long = -1L
    var categoryListEvent = SingleLiveEvent<MutableList<CategoryName>>()
    var brandListEvent = SingleLiveEvent<MutableList<StoreCarBrand>>()
    var showError = ObservableBoolean()
    var popupContentEvent = SingleLiveEvent<LetterContent>()
    var showExpendImg = ObservableBoolean(false)

    /**
     * Injection runs in init, before any request method on this instance can run.
     */
    init {
        DaggerManufactureComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    /**
     * The loading dialog is shown on subscribe and dismissed on either completion or error.
     */
    fun factoryDetail(id: Long) {
        addSubscribe(
                _model
                        .factoryDetail(id)
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe { showDialog() }
                        .doOnComplete { dismissDialog() }
                        .doOnError { dismissDialog() }
                        .subscribeWith(object : ApiSubscriber<FactoryDetail>() {
                            override fun onResult(data: FactoryDetail?, msg: String?) {
                                super.onResult(data, msg)
                                data?.let { factoryDetail.value = it }
                                // A successful reply with null data marks the factory as missing
                                // but leaves any earlier detail value in place.
                                factoryExist.set(data != null)
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                super.onFailure(code, msg)
                                msg?.let { toast(it) }
                                factoryExist.set(false)
                            }
                        })
        )
        // Tracking is started right away, alongside the detail request, whatever that request's
        // outcome.
        trackPoint(id)
    }

    private fun trackPoint(id: Long) {
        addSubscribe(
                _model
                        .factoryDetailTrack(id)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<JsonObject>() {
                            override fun onResult(data: JsonObject?, msg: String?) {
                                super.onResult(data, msg)
                                // Reads the id from a nested object, expecting a reply shaped like
                                // {"cardVisitCount": {"cardId": 123}}.
                                data?.let { cardId = it["cardVisitCount"].asJsonObject["cardId"].asLong }
                            }
                        })
        )
    }

    /**
     * The reply is ignored; the subscriber overrides nothing.
     */
    fun shareTrackPoint() {
        addSubscribe(
                _model
                        .shareTrack(cardId)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Any>() {

                        })
        )
    }

    private fun followFactory(userId: Long) {
        addSubscribe(
                _model
                        .followFactory(userId)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Any?>() {
                            override fun onResult(data: Any?, msg: String?) {
                                super.onResult(data, msg)
                                // If no detail has loaded yet, only the event fires.
                                factoryDetail.value?.apply {
                                    isFollow = 1
                                }
                                followedEvent.value = true
                            }
                        })
        )
    }

    private fun unfollowFactory(userId: Long) {
        addSubscribe(
                _model
                        .unfollowFactory(userId)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Any?>() {
                            override fun onResult(data: Any?, msg: String?) {
                                super.onResult(data, msg)
                                factoryDetail.value?.apply {
                                    isFollow = 0
                                }
                                followedEvent.value = false
                            }
                        })
        )
    }

    /**
     * A missing login flag opens login and stops. If no detail has loaded, the click does nothing.
     * isFollow == 1 asks for confirmation before unfollowing; any other value follows at once. A
     * null userId is sent as -1.
     */
    fun followClickListener(view: View) {
        val isLogin = sp().getBoolean("is_login")
        if (!isLogin) {
            ArouterCenter.launchLogin(-1)
            return
        }

        factoryDetail.value?.apply {
            if (isFollow == 1) {
                view.context.showCustomButtonDialog(
                        view.context.getString(R.string.rc_pub_service_info_unfollow),
                        view.context.getString(R.string.mf_unfollow_factory_content),
                        view.context.getString(R.string.cancel),
                        view.context.getString(R.string.confirm),
                        false, false,
                        { unfollowFactory(userId ?: -1L) }
                ) { }
            } else {
                followFactory(userId ?: -1L)
            }
        }
    }

    /**
     * Posts the returned id to targetIdEvent. Unlike the other subscribers, these overrides do not
     * call super.
     */
    fun active(userId: Long) {
        addSubscribe(
                _model
                        .active(userId, 0, null, null)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Long>() {
                            override fun onResult(data: Long?, msg: String?) {
                                data?.let { targetIdEvent.value = it }
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.let { toast(it) }
                            }
                        })
        )
    }

    /**
     * Registers one subscription per event type, all added through addSubscribe.
     */
    override fun registerRxBus() {
        addSubscribe(_bus()
                .toObservable(Event.ShareSuccessEvent::class.java)
                .subscribe { shareTrackPoint() })

        addSubscribe(_bus()
                .toObservable(com.obladex.manufacture.event.Event.SelectAllConditionEvent::class.java)
                .subscribe { event ->
                    categoryListEvent.value = event.categoryList
                    // categoryListEvent is posted first in every case. The error flag is set only
                    // when all three lists are null or empty.
                    if (event.qualityList.isNullOrEmpty() && event.categoryList.isNullOrEmpty() && event.brandList.isNullOrEmpty()) {
                        showError.set(true)
                    } else {
                        showError.set(false)
                    }
                })

        // Sticky, so a CarEvent emitted before this subscription is still delivered.
        addSubscribe(_bus()
                .toObservableSticky(com.obladex.manufacture.event.Event.CarEvent::class.java)
                .subscribe { event ->
                    showExpendImg.set(event.brandHashList.size >= 3)
                    LogUtils.e("carBrandPopup", "carBrandPopup RxBus")
                    // The letter index and popup payload are built only for three or more groups,
                    // matching the showExpendImg flag set above.
                    if (event.brandHashList.size >= 3) {
                        val letters = ArrayList<String>()
                        var codeIndex = 0
                        // Flat positions start at 1 and run across all groups. For example, group
                        // A with two brands and group B with one give 1→(0,0), 2→(0,1), 3→(1,0).
                        var motorSize = 1
                        val map = LinkedHashMap<Int, MFCarBrandPopup.CarPosition>()
                        val si = SortItem()
                        si.sortBeans = ArrayList<SortBean>()
                        si.map = LinkedHashMap<String, IntArray>()

                        // Each group adds one letter and one header item, and maps its letter to
                        // [k, k+1] for group index k. For example, A→[0,1] and B→[1,2].
                        event.brandHashList.forEachIndexed { index, motor ->
                            val nextCodeIndex = (codeIndex + 1)
                            letters.add(motor.headChar ?: "")
                            // The header item gets its own copy of the group's brands, or an empty
                            // list when there are none.
                            si.sortBeans.add(CarBrandContentItem(motor.brandNameList?.toMutableList() ?: arrayListOf()).apply {
                                isTop = true
                                letter = motor.headChar ?: ""
                            })
                            motor.brandNameList?.forEachIndexed { i, s ->
                                map[motorSize] = MFCarBrandPopup.CarPosition(index, i)
                                motorSize++
                            }
                            si.map[motor.headChar] = intArrayOf(codeIndex, nextCodeIndex)
                            codeIndex = nextCodeIndex
                        }
                        //letters : 字母列表排序
                        //map : 每个序号对应的值
                        //si : 侧标条对应的排序列表
                        val letterContent = LetterContent().apply {
                            this.letters = letters
                            this.map = map
                            this.si = si
                        }
                        // postValue hands the payload to the main thread asynchronously, while the
                        // other events here are set directly.
                        popupContentEvent.postValue(letterContent)
                    }

                    // The flattened list is built for any group count, including fewer than three,
                    // and keeps group order.
                    val list = ArrayList<StoreCarBrand>()
                    event.brandHashList.forEach { hash ->
                        hash.brandNameList?.forEach { brand ->
                            list.add(brand)
                        }
                    }
                    brandListEvent.value = list
                })
    }

    /**
     * All three fields are lateinit, so reading one before assignment throws
     * UninitializedPropertyAccessException. Instances are filled completely in the CarEvent
     * handler before posting.
     */
    class LetterContent {
        lateinit var letters: List<String>
        lateinit var map: Map<Int, MFCarBrandPopup.CarPosition>
        lateinit var si: SortItem
    }
}
