/*
 * Supplies the promotion screen's brand side list. It fetches car brands grouped by letter,
 * flattens them into one list with a letter range per group for the index bar, and marks the brand
 * already picked. type decides both the promotion type sent to the model (type + 1) and whether
 * oemBrand1 or oemBrand2 counts as picked. Results and bus events reach the view only through the
 * SingleLiveEvent fields, and every subscription goes through addSubscribe.
 */
package com.obladex.home.ui.promotion

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.BrandItem
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SortBean
import com.obladex.res.widget.side.SortItem

class PromotionViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {

    /**
     * Runs in init, so injection is finished before any method here is called.
     */
    init {
        //注册注入Dagger
        DaggerHomePageComponent
            .builder()
            .appComponent(appComponent()) //请将appComponent返回到您的BaseApplication使用
            .build()
            .inject(this)
    }

    // always read from the stored preference
    var transactionTypeEnum: Int = 0
        get() = sp().getInt("transaction_type", 4)
    /**
     * 0 picks oemBrand1 for highlighting; any other value picks oemBrand2. It also feeds
     * timendPromotionType.
     */
    var type = 0
    var currentPage = 1

    //    傻瓜式点击
    var selectEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * The getter derives the value from type, e.g. type 0 gives 1 and type 1 gives 2.
     */
    var timendPromotionType = 2
        get() = type + 1
    var cityCode: Long? = null
    var provinceCode: Long? = null
    var oemBrand1: String? = null
    var oemBrand2: String? = null
    var keyword: String? = null
    var carBrandName: String? = null
    var itemsEvent: SingleLiveEvent<SortItem> = SingleLiveEvent()
    var letterList: SingleLiveEvent<List<String>> = SingleLiveEvent()
    var openEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun findAllCarBrandOrder() {
        // A new list for each call, because the mapping below appends one letter per group.
        val letters: MutableList<String> = ArrayList()
        val disposable = _model.findallcarbrandorderV2(transactionTypeEnum, timendPromotionType, 2)
            .compose(RxUtils.handleResult())
            .map {
                val sideItem = SortItem()
                val sortBeans = ArrayList<SortBean>()
                // Maps each letter to the [start, end) indexes of its brands in sortBeans, e.g.
                // group A with 3 brands then B with 2 gives A=[0,3] and B=[3,5]; a letter repeated
                // in a later group overwrites the earlier range.
                val map = LinkedHashMap<String?, IntArray>()
                var pos = 0
                it.forEachIndexed { key, value ->
                    val carBrandList = value.component1()
                    val letter = value.component2()
                    // pos becomes the running total including this group, so the group's start is
                    // pos minus its size.
                    pos += carBrandList?.size ?: 0
                    // A letter is listed even when its group is null or empty, but such a group
                    // gets no range in map and adds no rows.
                    letters.add(letter ?: "")
                    var hasGetStart = false
                    carBrandList?.forEachIndexed { subKey, subValue ->
                        if (type == 0) {
                            if (subValue.brandName == oemBrand1)
                                subValue.selected = true
                        } else {
                            if (subValue.brandName == oemBrand2)
                                subValue.selected = true
                        }
                        sortBeans.add(BrandItem(subValue).apply {
                            this.letter = letter ?: ""
                            isTop = subKey == 0
                        })
                        // record the start and end position of this letter's group once
                        if (!hasGetStart) {
                            map[letter] = intArrayOf(pos - carBrandList.size, pos)
                            hasGetStart = true
                        }
                    }
                }
                sideItem.apply {
                    this.sortBeans = sortBeans
                    this.map = map
                }
            }
            .compose(RxUtils.schedulersTransformer())
            .subscribe({
                // Both values are set together on the subscribe thread, so the list and the letter
                // bar come from the same response; errors are only printed.
                itemsEvent.value = it
                letterList.value = letters
            }, {
                it.printStackTrace()
            })
        addSubscribe(disposable)
    }

    /**
     * Forwards the drawer open or close flag and the SelfNoStartingEvent signal from the app bus
     * to the view.
     */
    override fun registerRxBus() {
        val disposable0 = _bus().toObservable(Event.OpenDrawerEvent::class.java).subscribe {
            openEvent.value = it.open
        }
        addSubscribe(disposable0)
        val disposable1 = _bus().toObservable(Event.SelfNoStartingEvent::class.java).subscribe {
            selectEvent.value = true
        }
        addSubscribe(disposable1)
    }
}
