/*
 * Backs the third structure-inquiry step. It reads a cached EpcDTO to set tid and vin, requests
 * EPC images and parts lists through the injected model, and posts results to single-shot live
 * events. It also keeps the inquiry count in shared preferences. loadEpcDTO must run before
 * findpartsinfobypicnum, which sends the current tid and vin.
 */
package com.obladex.epc.ui.structure.inquiry

import android.app.Application

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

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

class StructureStep3InquiryViewModel(application: Application) : BaseInjectViewModel<EpcModel>(application) {

    /**
     * Injection runs in the constructor, before any request method can use _model.
     */
    init {
        DaggerEpcComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    var tid = 0L
    var vin: String? = null
    var epcDTO: EpcDTO? = null
    var countInquiry = ObservableInt()
    var type: Int = 0
    var count: Int = 0
    var partInfoEntity: PartInfoEntity? = null
    var reqAdd = ReqAdd()
    var picPath = ""
    var name = ObservableField<String>()
    var itemName = ObservableField<String>()
    var itemItemName = ObservableField<String>()
    var price = ObservableField<String>()
    var oem = ""

    fun loadEpcDTO() {
        // The safe cast leaves epcDTO null when the entry is missing or of another type; tid, vin
        // and reqAdd then keep their earlier values.
        epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
        epcDTO?.let { dto ->
            tid = dto.epcEntity?.tid ?: -1L
            vin = dto.vin
            reqAdd.tid = tid
            reqAdd.vin = vin
        }
    }

    var listEvent = SingleLiveEvent<List<PartInfoEntity>>()

    /**
     * 图片下载
     */
    var thumbEvent = SingleLiveEvent<String>()
    var imgEvent = SingleLiveEvent<String>()

    fun getepcimagebypicpath(type: Int, picPath: String) {
        val subscribe =
            _model.getepcimagebypicpath(type, picPath)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object :
                    ApiSubscriber<String>() {
                    override fun onResult(t: String?, msg: String?) {
                        // Type 1 goes to imgEvent and type 2 to thumbEvent; a result for any other
                        // type is dropped.
                        if (type == 1) imgEvent.value = t
                        if (type == 2) thumbEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }

                })
        addSubscribe(subscribe)
    }

    /**
     * 根据PicNum查询SparePartsList
     */
    fun findpartsinfobypicnum(type: Int, picNum: String) {
        // Sends tid and vin as they are now, so without loadEpcDTO this sends 0 and null; the last
        // argument is always 1.
        val subscribe =
            _model.findpartsinfobypicnum(type, picNum, tid, vin, 1)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object :
                    ApiSubscriber<MutableList<PartInfoEntity>>() {
                    override fun onResult(t: MutableList<PartInfoEntity>?, msg: String?) {
                        // A null result is posted as an empty list.
                        listEvent.value = t ?: mutableListOf()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // A type 0 failure retries once with type 1, and a type 1 failure only
                        // toasts, so retries cannot loop; other types fail silently.
                        if (type == 0) {//查询失败，在进行一次固定查询
                            findpartsinfobypicnum(1, picNum)
                        }
                        if (type == 1) {
                            msg?.let { toast(it) }
                        }
                    }

                })
        addSubscribe(subscribe)
    }

    /**
     * 从本地获取询价单数量
     */
    fun getCount_2() {
        //取出的count默认为0
        val count = sp().getInt("inquiry_count", 0)
        // With nothing stored, the count shown is 0.
        countInquiry.set(count)
    }

    /**
     * 数量+1 isAdd true +  false -
     */
    fun setCount(isAdd: Boolean) {
        var count = countInquiry.get()
        // There is no lower bound: decrementing from 0 gives -1, and that value is stored.
        if (isAdd) count++ else count--
        countInquiry.set(count)
        // Uses the key that getCount_2 reads, so the count survives a restart.
        sp().put("inquiry_count", count)
    }

}
