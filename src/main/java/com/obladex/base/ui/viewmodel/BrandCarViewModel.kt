/*
 * Loads car brands grouped by letter for a side-index picker. The optional EPC flag is passed into
 * the request. Each letter becomes a single grouped row in SortItem that holds all of its brands.
 * Every brand is also flattened into a TbCarBrand record, and these records replace the locally
 * stored brand table. The grouped items and the letter strip are then sent to the view.
 */
package com.obladex.base.ui.viewmodel

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.data.model.BrandModel
import com.obladex.base.entity.BrandCarItem
import com.obladex.base.entity.BrandItem
import com.obladex.base.entity.TbCarBrand
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.res.widget.side.SortItem

class BrandCarViewModel(application: Application) : BaseInjectViewModel<BrandModel>(application) {
    init {
        appComponent().inject(this)
    }
    /**
     * Null until setSupportEpc is called, and sent to the request as it is.
     */
    private var isSupportEpc: Int? = null
    var list = SingleLiveEvent<List<BrandItem>>()

    private var items: MutableList<BrandItem> = mutableListOf()

    val tbCarBrands: MutableList<TbCarBrand> = mutableListOf()
    private var letterPosition = -1

    var letters: MutableList<String> = mutableListOf()
    var itemsEvent = SingleLiveEvent<SortItem>()
    var letterList = SingleLiveEvent<List<String>>()
    fun isSupportEpc(): Int? {
        return isSupportEpc
    }

    fun setSupportEpc(isSupportEpc: Int?) {
        this.isSupportEpc = isSupportEpc
    }

    /**
     * Each letter adds exactly one row, so letter i maps to [i, i+1). With letters A and B, A maps
     * to [0,1) and B maps to [1,2).
     */
    fun findAllCarBrandOrder() {
        val subscriber = _model.findallcarbrandorder(isSupportEpc)
            .compose(RxUtils.handleResult())
            .map {
                val sortItem = SortItem()
                sortItem.sortBeans = arrayListOf()
                sortItem.map = mutableMapOf()
                var end = 0
                // Clearing these first keeps repeated loads from adding duplicate letters or
                // brands.
                letters.clear()
                tbCarBrands.clear()
                it.forEachIndexed { i, brandEntity ->
                    val (brands, letter) = brandEntity
                    // start holds this letter's index in sortBeans.
                    val start = end
                    end++
                    letters.add(letter ?: "")
                    sortItem.sortBeans.add(
                        BrandCarItem(brands?.toMutableList() ?: mutableListOf()).apply {
                            this.letter = letter ?: ""
                            isTop = true
                        })
                    // one grouped item per letter
                    sortItem.map[letter] = intArrayOf(start, end)
                    brands?.forEachIndexed { index, it ->

                        tbCarBrands.add(
                            TbCarBrand(
                                null,
                                it.brandId,
                                it.brandName,
                                it.firstSpell,
                                it.id,
                                it.logo
                            )
                        )
                    }
                }
                // Deletes the old rows before inserting, so the stored table holds only the brands
                // from this response.
                _model.deleteAll()
                _model.insertCarBrand(tbCarBrands)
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

}
