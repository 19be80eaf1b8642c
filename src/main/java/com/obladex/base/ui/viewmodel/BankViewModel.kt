/*
 * Builds a bank list grouped by letter for a side-index picker. It also returns the chosen bank to
 * the previous screen. bankLetterList flattens each letter's banks into one list in SortItem and
 * records, for each letter, the range of rows it covers. It then sends the items and the letter
 * strip to the view.
 */
package com.obladex.base.ui.viewmodel

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.data.model.BankModel
import com.obladex.base.entity.BankContent
import com.obladex.base.entity.BankItem
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.res.widget.side.SortItem

class BankViewModel(application: Application) : BaseInjectViewModel<BankModel>(application) {

    var items: MutableList<BankItem> = mutableListOf()
    /**
     * Set from outside when a bank is picked, and read by result.
     */
    var bankContent: BankContent? = null
    var position = 0

    init {
        appComponent().inject(this)
    }

    var list = SingleLiveEvent<List<BankItem>>()
    /**
     * A bank whose code equals this value is marked as selected when the list is built.
     */
    var brandCode: String = ""

    var letters: MutableList<String> = mutableListOf()
    var itemsEvent = SingleLiveEvent<SortItem>()
    var letterList = SingleLiveEvent<List<String>>()

    fun bankLetterList() {
        val subscriber = _model.bankLetterList()
            .compose(RxUtils.handleResult())
            .map {
                // Computes the ranges from a running end offset. With A holding 3 banks and B
                // holding 2, A maps to [0,3) and B maps to [3,5).
                val sortItem = SortItem()
                sortItem.sortBeans = arrayListOf()
                sortItem.map = mutableMapOf()
                var end = 0
                it.forEachIndexed { i, bankLetterEntity ->
                    val (bankContent, letter) = bankLetterEntity
                    val size = bankContent?.size ?: 0
                    val start = end
                    end += size
                    letters.add(letter ?: "")
                    bankContent?.forEachIndexed { index, it ->
                        sortItem.sortBeans.add(BankItem(it).apply {
                            this.letter = letter ?: ""
                            // Only the first bank under each letter is flagged as the header row.
                            isTop = index == 0
                            if (brandCode == it.code) it.selected = true
                            // each letter maps to the [start, end) range of its banks
                            if (index == 0) {
                                sortItem.map[letter] = intArrayOf(start, end)
                            }
                        })
                    }
                }
                sortItem
            }
            .compose(RxUtils.schedulersTransformer())
            .subscribe({
                itemsEvent.value = it
                letterList.value = letters
            }, {
                it.printStackTrace()
            })
        addSubscribe(subscriber)
    }

    /**
     * Does nothing when no bank is chosen. Otherwise it posts a BankEvent that carries the choice
     * and closes the screen.
     */
    fun result() {
        bankContent?.let {
            _post(Event.BankEvent().apply {
                bankContent = it
            })
            finish()
        }
    }
}
