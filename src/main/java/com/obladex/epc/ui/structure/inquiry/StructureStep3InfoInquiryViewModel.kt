/*
 * Backs a parts inquiry screen. It takes tid and vin from a cached EpcDTO, requests images and
 * part lists through the injected model, and hands results to the screen through single-shot
 * events. The part-list lookup falls back from type 0 to type 1. An inquiry count lives in an
 * observable and is mirrored to the "inquiry_count" preference. loadEpcDTO should run before
 * findpartsinfobypicnum, since it supplies tid and vin.
 */
package com.obladex.epc.ui.structure.inquiry

import android.app.Application

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.epc.data.model.EpcModel
import com.obladex.epc.di.component.DaggerEpcComponent
import com.obladex.epc.entity.PartInfoEntity
import com.obladex.epc.entity.ReqAdd

class StructureStep3InfoInquiryViewModel(application: Application) :
            BaseInjectViewModel<EpcModel>(application) {
    /**
     * loadEpcDTO fills this request's tid and vin from the cached DTO.
     */
    var reqAdd = ReqAdd()
    var perUseNum: ObservableField<String>
    /**
     * getCount_2 loads this value and setCount changes it, and both go through the same preference
     * key.
     */
    var countInquiry = ObservableInt()
    var picPath: String=""
    var name: ObservableField<String>
    var itemName: ObservableField<String>
    var itemItemName: ObservableField<String>
    var price: ObservableField<String>
    var picSequence: ObservableField<String>
    var oem: String=""
    /**
     * listEvent receives every list result, including null or empty ones.
     */
    var listEvent = SingleLiveEvent<List<PartInfoEntity>?>()
    var thumbEvent = SingleLiveEvent<String?>()
    var imgEvent = SingleLiveEvent<String?>()
    var epcDTO: EpcDTO? = null
    /**
     * Stays 0 until a cached DTO is loaded, and becomes -1 if that DTO has no entity or tid.
     */
    var tid: Long = 0
    var vin: String? = null
    var partInfoEntity: PartInfoEntity? = null
    var type: Int = 0
    var count = 0

    init {
        name = ObservableField()
        itemName = ObservableField()
        itemItemName = ObservableField()
        perUseNum = ObservableField()
        price = ObservableField()
        picSequence = ObservableField()
        // Injection runs in init so injected members exist before any request method is called.
        DaggerEpcComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun loadEpcDTO() {
        // A missing entry, or one of another type, gives null and leaves tid, vin and reqAdd
        // unchanged.
        epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
        epcDTO?.let {
            tid = it.epcEntity?.tid ?: -1L
            vin = it.vin
            reqAdd.tid = tid
            reqAdd.vin = vin
        }
    }

    /**
     * A type 1 result goes to imgEvent and a type 2 result to thumbEvent; results for any other
     * type are dropped.
     */
    fun getepcimagebypicpath(type: Int, picPath: String) {
        _model.getepcimagebypicpath(type, picPath)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<String>() {
                override fun onResult(t: String?, msg: String?) {
                    if (type == 1) {
                        imgEvent.value = t
                    }
                    if (type == 2) {
                        thumbEvent.value = t
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            }).apply { addSubscribe(this) }
    }

    /**
     * 参数	类型	说明
     * type	Integer	查询类型
     * picNum	String	图号
     * tid	long
     * vin	String
     */

    fun findpartsinfobypicnum(type: Int, picNum: String) {
        // tid and vin are read when the call is made, so before loadEpcDTO they are 0 and null.
        _model.findpartsinfobypicnum(type, picNum, tid, vin, 1)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<MutableList<PartInfoEntity>>() {
                override fun onResult(t: MutableList<PartInfoEntity>?, msg: String?) {
                    // The event is set before the retry check, so observers first get the empty
                    // type 0 list and then the type 1 list.
                    listEvent.value = t
                    // An empty result for type 0 retries the lookup with type 1
                    if (!t.isNullOrEmpty() || type != 0) return
                    findpartsinfobypicnum(1, picNum)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // A type 0 failure retries quietly with type 1, so there is at most one retry.
                    // Only type 1 failures show a toast.
                    if (type == 0) {
                        findpartsinfobypicnum(1, picNum)
                    }
                    if (type == 1) {
                        msg?.let { toast(it) }
                    }
                }
            })
            .apply {
                addSubscribe(this)
            }
    }

    fun getCount_2() {
        // The default of 0 applies when no count has been stored yet.
        val count = sp().getInt("inquiry_count", 0);
        LogUtils.e("countInquiry", "countInquiry = $count")
        countInquiry.set(count)

    }

    /**
     * Steps the count by one with no lower bound, so decrementing from 0 gives -1. The new value
     * is saved so getCount_2 can restore it later.
     */
    fun setCount(isAdd: Boolean) {
        var newCount = countInquiry.get()
        if (isAdd) {
            newCount++
        } else {
            newCount--
        }
        LogUtils.e("countInquiry", "countInquiry = $newCount")
        countInquiry.set(newCount)

        sp().put("inquiry_count", newCount)

    }
}
