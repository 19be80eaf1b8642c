/*
 * Fetches car brands grouped by index letter and turns them into one LetterContent, which is
 * published through contentEvent. From the grouped list it builds four things: the letter list, a
 * map from flat brand number to (group, child) position, a SortItem that pairs each letter with
 * its section range and holds one section item per group, and a flat tab list of all brands.
 * handleResult runs before map, so map works on the unwrapped list; errors are only printed.
 */
package com.obladex.home.ui.home.store

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.CarBrandContent
import com.obladex.home.entity.CarBrandContentItem
import com.obladex.home.ui.popup.TopCarPopup
import com.obladex.res.widget.side.SortItem

class TopStoreViewModel(application: Application) :
        BaseInjectViewModel<HomePageModel>(application) {

    var contentEvent = SingleLiveEvent<LetterContent>()

    init {
        DaggerHomePageComponent.builder().appComponent(appComponent())
                .build().inject(this)
    }

    /**
     * Example: groups A with two brands and B with one give letters [A, B], a map of {1:(0,0),
     * 2:(0,1), 3:(1,0)}, si.map with A to [0,1] and B to [1,2], and tabs of [全部, A1, A2, B1].
     */
    fun carBrand() {
        addSubscribe(_model.carBrandList()
                .compose(RxUtils.handleResult())
                .map {
                    val letters = arrayListOf<String>()  // 索引字母
                    val dataMap = mutableMapOf<Int, TopCarPopup.CarPosition>()  // 车品牌数据索引位置
                    var si = SortItem()  // 索引字母 + 索引数据位置索引
                    si.sortBeans = arrayListOf()
                    si.map = mutableMapOf()
                    // Flat numbers start at 1, not 0, and keep counting across groups, so the
                    // first brand of a group follows on from the last brand of the one before it.
                    var pos = 1
                    var start: Int
                    var end = 0
                    for ((i, entity) in it.withIndex()) {
                        val (contents, brandLetter) = entity
                        // Each group spans exactly one section, so start equals the group index
                        // and end is one more: the third group gets [2, 3].
                        start = end
                        end = start + 1
                        letters.add(brandLetter ?: "")  // 构建字母列表
                        si.sortBeans.add(CarBrandContentItem(contents ?: arrayListOf()).apply {
                            isTop = true
                            letter = brandLetter
                        })
                        if (contents != null) {
                            for ((j, _) in contents.withIndex()) {
                                dataMap[pos++] = TopCarPopup.CarPosition(i, j)
                                // 添加数据 i:list position, j:childlist position
                            }
                        }
                        // A null letter is stored as "" in letters but as a null key here.
                        si.map[brandLetter] = intArrayOf(start, end)  // 构建字母索引位置
                    }
                    // ----- 品牌列表 ------
                    val brandContents = arrayListOf<CarBrandContent>()
                    brandContents.add(CarBrandContent().apply {
                        // Uses the same -1 that TopStoreContentViewModel.dealerList reads as "no
                        // brand filter"; this entry is the only one pre-selected.
                        id = -1
                        name = "全部"
                        this.selected = true
                    })
                    if (it.isNotEmpty()) {
                        for (entity in it) {
                            brandContents.addAll(entity.content ?: arrayListOf())
                        }
                    }
                    LetterContent().apply {
                        this.letters = letters
                        this.map = dataMap
                        this.si = si
                        this.tabs = brandContents
                    }
                }
                .compose(RxUtils.schedulersTransformer())
                .subscribe({
                    contentEvent.value = it
                }, {
                    // Failures never reach contentEvent, so observers get no signal on error.
                    it.printStackTrace()
                }))
    }


    /**
     * Filled only by carBrand's map step, which sets all four fields together; reading a field on
     * an instance built any other way throws.
     */
    class LetterContent {
        lateinit var letters: List<String>
        lateinit var map: Map<Int, TopCarPopup.CarPosition>
        lateinit var si: SortItem
        lateinit var tabs: List<CarBrandContent>
    }
}
