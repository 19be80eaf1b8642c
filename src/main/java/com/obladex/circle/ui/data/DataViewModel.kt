/*
 * Builds the car-brand tab data from letter-grouped brands returned by the model. carBrand()
 * clears and refills titles and fragments with an "all" tab first, then one tab per brand. In the
 * same map step it builds a letter index: letters, one header item per group in a SortItem, and a
 * running-number-to-position map. The index is wrapped in a LetterContent and posted to
 * contentEvent. titles and fragments are filled inside the Rx chain, so they are complete only
 * once contentEvent fires.
 */
package com.obladex.circle.ui.data

import android.app.Application
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.CarBrandContent
import com.obladex.circle.entity.CarBrandContentItem
import com.obladex.circle.entity.CarBrandEntity
import com.obladex.circle.ui.popup.AllCarPopup
import com.obladex.res.widget.side.SortItem

class DataViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {

    var contentEvent = SingleLiveEvent<LetterContent>()
    /**
     * Parallel to fragments: titles[i] labels fragments[i].
     */
    var titles: MutableList<String> = mutableListOf()
    val fragments: MutableList<Fragment> = mutableListOf()

    init {
        DaggerCircleComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun carBrand() {
        // When not logged in it returns before clearing, so earlier titles and fragments are kept.
        if (!sp().getBoolean("is_login")) {
            return
        }
        // Cleared before each request so repeated calls don't append duplicate tabs.
        titles.clear()
        fragments.clear()
        addSubscribe(_model.carBrand(null)
            .compose(RxUtils.handleResult())
            .map {
                val carBrandEntity: List<CarBrandEntity> = it

                val letters: MutableList<String> = ArrayList()
                // Numbers every brand from 1 across all groups and maps it to (group index, index
                // in group); groups A with 2 brands and B with 1 give 1→(0,0), 2→(0,1), 3→(1,0).
                val lMap: LinkedHashMap<Int, AllCarPopup.CarPosition> = LinkedHashMap()
                val sortItem = SortItem()
                sortItem.sortBeans = mutableListOf()
                sortItem.map = LinkedHashMap()

                var count = 1
                var positionLetter = 0
                carBrandEntity.forEachIndexed { index, it ->
                    letters.add(it.name ?: "")
                    // Header item per group, flagged isTop and lettered with the group name,
                    // carrying that group's brands.
                    sortItem.sortBeans.add(CarBrandContentItem(it.list ?: ArrayList()).apply {
                        isTop = true
                        letter = it.name
                    })
                    it.list?.forEachIndexed { i, list ->
                        lMap.put(
                            count,
                            AllCarPopup.CarPosition(index, i)
                        )
                        count++
                    }
                    // Maps a group name to [its group index, index + 1], e.g. A→[0,1], B→[1,2]; a
                    // repeated name overwrites the earlier entry.
                    sortItem.map[it.name] = intArrayOf(
                        positionLetter, positionLetter + 1
                    )
                    positionLetter++
                }

                val content: MutableList<CarBrandContent> = ArrayList()
                // The "all" tab uses id -1 and is always first, even when no brands come back.
                var allCar = CarBrandContent().apply {
                    id = -1
                    brandName = "全部"
                    this.selected = true
                }
                titles.add(allCar.brandName!!)
                fragments.add(DataContentFragment.newInstance(-1L))
                if (carBrandEntity.size > 0) {
                    // Flattens all groups in order; a group with a null list adds nothing.
                    for (entity in carBrandEntity) {
                        content.addAll(entity.list ?: ArrayList<CarBrandContent>())
                    }
                }
                content.forEach {
                    LogUtils.e("DataFragment", "brandName = ${it.brandName}", "id = ${it.id}")
                    // A null brandName or id throws here, ending the stream in the error handler,
                    // which only logs.
                    titles.add(it.brandName!!)
                    fragments.add(DataContentFragment.newInstance(it.id!!))
                }
                // This object is the map result that the subscriber posts to contentEvent.
                LetterContent().apply {
                    si = sortItem
                    tabs = content
                    map = lMap
                    this.letters = letters
                }
            }
            .compose(RxUtils.schedulersTransformer())
            .subscribe({ contentEvent.value = it })
            { error -> LogUtils.d("RxUtils", "message = ${error?.message}") })
    }

    /**
     * Holder of the letter index; every field is lateinit, so reading one before carBrand() sets
     * it throws.
     */
    class LetterContent {
        lateinit var letters: List<String>
        lateinit var map: Map<Int, AllCarPopup.CarPosition>
        lateinit var si: SortItem
        lateinit var tabs: MutableList<CarBrandContent>
    }

}
