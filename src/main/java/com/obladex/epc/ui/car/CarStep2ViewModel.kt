/*
 * Builds and sends the region-parts request for one part type and tracks how many parts are
 * checked. loadEpcDTO copies tid and vin from the cache into entity. setPartsCategory splits the
 * part type's category string into tags and writes the first tag and the type id into entity, so
 * both need to run before loadData posts entity as JSON. Results, tags and completion go out
 * through single live events, while count and enabled feed bound views.
 */
package com.obladex.epc.ui.car

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.epc.data.model.EpcModel
import com.obladex.epc.di.component.DaggerEpcComponent
import com.obladex.epc.entity.PartCategoryTagVO
import com.obladex.epc.entity.PartsTypeEntity
import com.obladex.epc.entity.RegionParts
import com.obladex.epc.entity.RegionPartsEntity
import com.obladex.epc.entity.ReqRegionParts

class CarStep2ViewModel(application: Application) : BaseInjectViewModel<EpcModel>(application) {

    var epcDTO: EpcDTO? = null

    var partsTypeEntity: PartsTypeEntity? = null

    var selectCategory: String? = null

    var showError = ObservableBoolean(false)

    var count = ObservableInt(0)

    var enabled = ObservableBoolean(false)

    var selectList: MutableList<RegionParts> = mutableListOf()

    var entity: ReqRegionParts = ReqRegionParts()

    /**
     * Starts true and turns false once any response arrives, whether it succeeds or fails.
     */
    var refreshing = true

    var tagEvent = SingleLiveEvent<List<PartCategoryTagVO>>()
    var listEvent = SingleLiveEvent<List<RegionParts>>()
    var finishTaskEvent = SingleLiveEvent<Boolean>()


    init {
        DaggerEpcComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun loadData() {
        addSubscribe(
            _model
                .regionpartslist(
                    jsonBody(
                        entity
                    )
                )
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<RegionPartsEntity>() {
                    override fun onResult(t: RegionPartsEntity?, msg: String?) {
                        // Sent on both paths so the view can end its refresh. A null result emits
                        // an empty list.
                        finishTaskEvent.value = true
                        listEvent.value = t?.list ?: mutableListOf()
                        refreshing = false
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                        finishTaskEvent.value = true
                        refreshing = false
                    }
                })
        )
    }

    /**
     * Adds or removes one from count and sets enabled only while the count is non-zero. For
     * example, count 1 followed by a removal gives 0 and disables.
     */
    fun setCount(isAdd: Boolean) {
        if (isAdd) {
            count.set(count.get() + 1)
        } else {
            count.set(count.get() - 1)
        }
        enabled.set(count.get() != 0)
    }

    fun loadEpcDTO() {
        epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
        epcDTO?.let {
            entity = entity.apply {
                // Falls back to -1 when the cached entry has no epcEntity or no tid. When there is
                // no cache entry at all, the request is left unchanged.
                tid = it.epcEntity?.tid ?: -1
                vin = it.vin
            }
        }
    }

    /**
     * Splits the category on the full-width comma '，', so "A，B" yields tags A and B, with A
     * selected, stored in selectCategory and set as the request's partsCategory. A blank or null
     * category leaves partsCategory as it was and emits an empty tag list. partsTypeId is set
     * whenever partsTypeEntity is non-null.
     */
    fun setPartsCategory() {
        val categoryList: MutableList<PartCategoryTagVO> = mutableListOf()
        partsTypeEntity?.let {
            it.category?.apply {
                if (isNotBlank()) {
                    split("，").forEach { item ->
                        categoryList.add(PartCategoryTagVO(item, false))
                    }
                }
            }
            if (categoryList.isNotEmpty()) {
                entity = entity.apply {
                    partsCategory = categoryList[0].partsCategory
                }
            }
            entity.partsTypeId = it.id
        }
        if (categoryList.isNotEmpty()) {
            categoryList[0].selected = true
            selectCategory = categoryList[0].partsCategory
        }
        tagEvent.value = categoryList
    }
}
