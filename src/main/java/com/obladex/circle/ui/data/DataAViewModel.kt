/*
 * Loads the car brands for category, which arrive grouped by initial letter, and reshapes them
 * into one LetterContent posted on contentEvent. A single pass over the groups builds the letter
 * list, a SortItem with one header item per group, and a map from a flat brand index to a group
 * and position pair. All brands are then flattened into a tab list that starts with an all-brands
 * entry.
 */
package com.obladex.circle.ui.data

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.circle.data.model.CircleModel
import com.obladex.circle.di.component.DaggerCircleComponent
import com.obladex.circle.entity.CarBrandContent
import com.obladex.circle.entity.CarBrandContentItem
import com.obladex.circle.entity.CarBrandEntity
import com.obladex.circle.ui.popup.AllCarPopup
import com.obladex.res.widget.side.SortItem

class DataAViewModel(application: Application) : BaseInjectViewModel<CircleModel>(application) {

    init {
        DaggerCircleComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * Passed unchanged to CircleModel.carBrand(), so set it before calling carBrand().
     */
    var category: Long = 0

    var id: Long = -1L

    var contentEvent = SingleLiveEvent<LetterContent>()

    fun carBrand() {
        addSubscribe(
            _model.carBrand(category)
                .compose(RxUtils.handleResult())
                .map { carBrandEntity: List<CarBrandEntity> ->
                    val letters = mutableListOf<String>()
                    val map: MutableMap<Int, AllCarPopup.CarPosition> = mutableMapOf()
                    // Map keys start at 1 and keep counting across groups: with groups of 2 and 1
                    // brands, keys 1 and 2 give (0,0) and (0,1), and key 3 gives (1,0).
                    var k = 1
                    val si = SortItem().apply {
                        sortBeans = mutableListOf()
                        this.map = mutableMapOf()
                    }
                    var e: CarBrandEntity?
                    var l = 0
                    var m = 0
                    while (l < carBrandEntity.size) {
                        e = carBrandEntity[l]
                        val (content, letter) = e
                        // A null letter is stored as "" so that letters stays aligned with the
                        // groups.
                        letters.add(letter ?: "")
                        si.sortBeans.add(
                            CarBrandContentItem(
                                content ?: mutableListOf()
                            ).apply {
                                isTop = true; this.letter = letter
                            })
                        if (content != null) {
                            var j = 0
                            while (j < content.size) {
                                map[k] = AllCarPopup.CarPosition(l, j)
                                k++
                                j++
                            }
                        }
                        // m always equals l, so a letter maps to [l, l+1), the one header item of
                        // its group in sortBeans; a repeated letter overwrites the earlier range.
                        si.map[letter] = intArrayOf(m, m + 1)
                        l++
                        m++
                    }


                    // 遍历所有对象进行逻辑操作
                    // 将 tab 放在最前面
                    val tabs = mutableListOf<CarBrandContent>()
                    val contentAll = CarBrandContent()
                    // This -1 entry is selected by default, and DataAContentViewModel.list()
                    // treats a carBrandId of -1 as no filter.
                    contentAll.id = -1
                    contentAll.brandName = "全部"
                    contentAll.selected = true
                    tabs.add(contentAll)

                    if (carBrandEntity.isNotEmpty()) {
                        for (entity in carBrandEntity) {
                            tabs.addAll(entity.list ?: mutableListOf())
                        }
                    }
                    val letterContent = LetterContent()
                    letterContent.letters = letters
                    letterContent.map = map
                    letterContent.si = si
                    letterContent.tabs = tabs
                    letterContent
                }
                .compose(RxUtils.schedulersTransformer())
                .subscribe({
                    contentEvent.value = it
                }, { throwable ->
                    throwable.printStackTrace()
                })
        )
    }

    /**
     * carBrand() assigns all four lateinit fields before posting, so reading them in a
     * contentEvent observer does not throw.
     */
    class LetterContent {
        lateinit var letters: List<String>
        lateinit var map: Map<Int, AllCarPopup.CarPosition>
        lateinit var si: SortItem
        lateinit var tabs: List<CarBrandContent>
    }

}
