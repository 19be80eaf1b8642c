/*
 * Fetches the special list grouped by letter and reshapes it inside the map step into one
 * LetterContent, which is posted through contentEvent. The map step builds four views of the same
 * data: the letter list, a flat position index, a SortItem with one header bean per group, and a
 * tab list. Errors are only printed, so contentEvent is not set on failure.
 */
package com.obladex.home.ui.home.store

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.CategoryContent
import com.obladex.home.entity.CategoryContentItem
import com.obladex.home.ui.popup.TopCategoryPopup
import com.obladex.res.widget.side.SortItem

class TopFactoryViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    var contentEvent = SingleLiveEvent<LetterContent>()

    init {
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun specialList() {
        addSubscribe(
            _model.specialList()
                .compose(RxUtils.handleResult())
                .map {
                    val letters = mutableListOf<String>()
                    val map = mutableMapOf<Int, TopCategoryPopup.CategoryPosition>()
                    var positionIndex = 0
                    val sortItem = SortItem()
                    sortItem.sortBeans = mutableListOf()
                    sortItem.map = mutableMapOf()
                    var index = 0
                    var total = 0
                    // Example with groups A (2 items) and B (1 item): map gets 1→(0,0), 2→(0,1)
                    // and 3→(1,0), numbering items from 1 across all groups. sortItem.map gets
                    // A→[0,1] and B→[1,2], the start and end of each letter among the sortBeans,
                    // because each group adds exactly one bean.
                    it.forEachIndexed { index1, categoryEntity ->
                        total += 1
                        val content = categoryEntity.content
                        val letter = categoryEntity.letter
                        letters.add(letter ?: "")
                        sortItem.sortBeans.add(
                            CategoryContentItem(content ?: mutableListOf()).apply {
                                isTop = true
                                this.letter = letter
                            }
                        )
                        content?.forEachIndexed { index2, _ ->
                            map[++positionIndex] =
                                TopCategoryPopup.CategoryPosition(
                                    index1,
                                    index2
                                )
                        }
                        sortItem.map[letter] = intArrayOf(index, total)
                        index = total
                    }
                    // The tabs start with a selected "全部" entry with id -1, followed by every
                    // group's content items in group order. Tab index n and map key n therefore
                    // refer to the same item.
                    val tabs = mutableListOf<CategoryContent>()
                    val allContent = CategoryContent()
                    allContent.id = -1L
                    allContent.name = "全部"
                    allContent.selected = true
                    tabs.add(allContent)
                    if (it.isNotEmpty()) {
                        it.forEach { entity ->
                            tabs.addAll(entity.content ?: mutableListOf())
                        }
                    }
                    LetterContent().apply {
                        this.letters = letters
                        this.map = map
                        this.si = sortItem
                        this.tabs = tabs
                    }
                }
                .compose(RxUtils.schedulersTransformer())
                .subscribe({
                    contentEvent.value = it
                }, {
                    it.printStackTrace()
                })
        )
    }

    class LetterContent{
        lateinit var letters: MutableList<String>
        lateinit var map: MutableMap<Int, TopCategoryPopup.CategoryPosition>
        lateinit var si: com.obladex.res.widget.side.SortItem
        lateinit var tabs: MutableList<CategoryContent>
    }
}
