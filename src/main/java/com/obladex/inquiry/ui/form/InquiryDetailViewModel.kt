/*
 * Keeps the filter state for the inquiry detail screen's quality and seller drawers and hands it
 * to the UI through single-fire live events. registerRxBus subscribes to two bus events. Each
 * ShopAndQualityEvent rebuilds the quality list (with a leading 全部 row), the seller list and the
 * selected-id sets. An OpenEvent with open set asks the UI to open the drawer. qualityIds and
 * sellerIds carry the selection from one event to the next and use -1L to mean everything is
 * selected. The counter inited makes the first event select everything, while later events restore
 * the selection held in the sets.
 */
package com.obladex.inquiry.ui.form

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.inquiry.data.model.InquiryModel
import com.obladex.inquiry.di.component.DaggerInquiryComponent
import com.obladex.inquiry.entity.Screen
import com.obladex.inquiry.event.Event

class InquiryDetailViewModel(application: Application) : BaseInjectViewModel<InquiryModel>(application) {
    init {
        // Dagger fills this view model's injected members while it is being constructed, with the
        // app-wide component supplied as the parent.
        DaggerInquiryComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * 是否开票
     */
    var isInvoice: Int = 0

    /**
     * 询价单id
     */
    var inquiryBuyerId: Long = 0L

    /**
     * 品质筛选列表
     */
    var qualityListEvent: SingleLiveEvent<List<Screen>> = SingleLiveEvent()

    /**
     * 商家列表
     */
    var shopListEvent: SingleLiveEvent<List<Screen>> = SingleLiveEvent()

    /**
     * 开关
     */
    val openDrawLayoutEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 商家id
     */
    var sellerIds = mutableSetOf<Long>()

    /**
     * 品质筛选id
     */
    var qualityIds = mutableSetOf<Long>()

    /**
     * 入口
     */
    var launchType: Int = -1

    /**
     * Posts true when every seller ends up selected and false when the seller list is empty, so
     * the UI can set its select-all control.
     */
    var selectAllEvent = SingleLiveEvent<Boolean>()

    /**
     * Set when an event carries neither qualities nor sellers; nothing here resets it, so every
     * later event then selects everything as on the first load.
     */
    var isNull = false

    //接收筛选数据的次数，1表示首次
    var inited = 1

    //品质的总数量
    var countQuality = 0

    //商家的总数量
    var countSeller = 0

    /**
     * 接受筛选的数据
     */
    override fun registerRxBus() {
        // The subscriber sets selected flags on the Screen objects from the event in place and
        // then posts those same objects to the UI.
        var disposable = _bus().toObservable(Event.ShopAndQualityEvent::class.java)
                .subscribe {
                    if (it.qualityList == null || it.qualityList!!.isEmpty()) {
                        if (it.shopList == null || it.shopList!!.isEmpty()) {
                            //品质和商家都为空
                            isNull = true
                        }
                    }

                    //展示品质筛选
                    val list = mutableListOf<Screen>()
                    if (!it.qualityList.isNullOrEmpty()) {
                        it.qualityList?.let {
                            val qualityList = it
                            // Counts the 全部 row too, so three qualities give countQuality 4.
                            countQuality = qualityList.size + 1
                            // -1L left from the previous event means select-all, so every quality
                            // is marked selected whatever its id.
                            if (qualityIds.contains(-1L)) {//如果是全选中，那就全部选中
                                val all = Screen().also {
                                    it.id = -1L
                                    it.name = "全部"
                                    it.selected = true
                                }
                                list.add(all)
                                for (i in qualityList) {
                                    i.selected = true
                                    list.add(i)
                                }
                            } else {//如果不是全选中，那就判断每一项是否有被选中
                                val all = Screen().also {
                                    it.name = "全部"
                                    it.id = -1L
                                    it.selected = false
                                }
                                list.add(all)
                                // Items whose id is not in qualityIds are still added and keep
                                // whatever selected flag they arrived with.
                                for (item in qualityList) {
                                    if (qualityIds.contains(item.id)) {
                                        item.selected = true
                                    }
                                    list.add(item)
                                }
                            }
                        }
                    } else {//如果为空就清空选中的id
                        // With no qualities the list stays empty, so an empty list is posted and
                        // no quality ids remain.
                        qualityIds.clear()
                    }

                    if (list.isNotEmpty()) {
                        // The 全部 row is exempt from the check. For example, if qualities 5 and 7
                        // are both selected, the row is marked selected and the rebuild below
                        // yields {-1, 5, 7}.
                        if (list.all { it.selected || it.id == -1L }) {//如果是全选中状态
                            qualityIds.add(-1L)
                            list[0].selected = true
                        }
                    }

                    //初始化id
                    qualityIds.clear()
                    // qualityIds is rebuilt only from rows that are now selected, so ids missing
                    // from this event's list are dropped.
                    list.filter {
                        it.selected
                    }.map {
                        it.id
                    }.apply {
                        qualityIds.addAll(this)
                    }

                    //判断为空的情况
                    if (inited == 1 || isNull) {
                        //如果是第一次加载，那么默认全部选中
                        list.forEach {
                            // On the first event, or after an empty one, every row including 全部 is
                            // selected, so qualityIds ends with all ids plus -1L.
                            it.selected = true
                            qualityIds.add(it.id)
                        }
                    }

                    //收到了就改变搜索列表
                    qualityListEvent.value = list

                    //展示商家筛选
                    if (!it.shopList.isNullOrEmpty()) {
                        val shopList = mutableListOf<Screen>()
                        it.shopList?.let {
                            // No extra row is counted here, because the seller list has no 全部
                            // entry and select-all goes through selectAllEvent instead.
                            countSeller = it.size
                            // As with qualities, -1L marks every seller selected; otherwise only
                            // sellers with matching ids are set.
                            if (sellerIds.contains(-1L)) {
                                it.forEach {
                                    it.selected = true
                                    shopList.add(it)
                                }
                            } else {//要么是非全选状态，就是中间状态
                                it.forEach {
                                    if (sellerIds.contains(it.id)) {
                                        //非全选的情况
                                        it.selected = true
                                    }
                                    shopList.add(it)
                                }
                            }
                        }

                        //如果shopList为空，说明上面没有被添加，也就没有改变
                        if (shopList.isNotEmpty()) {
                            //判断是否为全部选中状态
                            var isAll = true
                            // isAll decides both the -1L marker and whether select-all is posted.
                            shopList.forEach {
                                if (!it.selected) {
                                    isAll = false
                                }
                            }
                            if (isAll) {//同上
                                sellerIds.add(-1L)
                                // The select-all state is shown here; sellerIds is rebuilt
                                // right after, the marker included.
                                selectAllEvent.value = true
                            }

                            //初始化id
                            sellerIds.clear()

                            //判断为空的情况
                            if (inited == 1 || isNull) {
                                //如果是第一次加载，那么默认全部选中
                                shopList.forEach {
                                    // On the first load or in the empty state, every seller is
                                    // selected and the set gets all ids plus -1L before the list
                                    // and select-all are posted.
                                    it.selected = true
                                    sellerIds.add(it.id)
                                }
                                sellerIds.add(-1L)
                                //全选按钮改变展示状态
                                shopListEvent.value = shopList
                                selectAllEvent.value = true
                            } else {
                                //根据选中状态初始化id
                                shopList.filter {
                                    it.selected
                                }.map {
                                    it.id
                                }.apply {
                                    // On this path sellerIds holds the selected seller ids, plus
                                    // -1L when every seller is selected.
                                    sellerIds.addAll(this)
                                }
                                // When not every seller is selected, selectAllEvent is not posted
                                // on this path, so the UI keeps its previous select-all value.
                                if (isAll) {
                                    sellerIds.add(-1L)
                                }

                                shopListEvent.value = shopList
                            }
                        } else {
                            sellerIds.clear()
                            selectAllEvent.value = false
                            shopListEvent.value = mutableListOf()
                        }

                    } else {//为空就清空选中状态
                        // With no sellers, the id set, the select-all control and the posted list
                        // are all emptied.
                        sellerIds.clear()
                        selectAllEvent.value = false
                        shopListEvent.value = mutableListOf()
                    }

                    //添加了一次
                    inited += 1
                }
        addSubscribe(disposable)

        disposable = _bus().toObservable(Event.OpenEvent::class.java)
                .subscribe {
                    it?.apply {
                        // Only open == true is forwarded; an event with open false posts nothing.
                        if (open) {
                            openDrawLayoutEvent.value = true
                        }
                    }
                }

        addSubscribe(disposable)
    }
}
