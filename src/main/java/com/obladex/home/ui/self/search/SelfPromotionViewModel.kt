/*
 * Holds the search state for the promotion list and runs three requests through HomePageModel: the
 * paged promotion search, add-to-cart and the cart count. Results reach the screen through
 * single-fire events. Each subscription is registered with addSubscribe. A successful add goes
 * straight on to refresh the count.
 */
package com.obladex.home.ui.self.search

import android.app.Application
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.HomeTimePromotionEntity
import com.obladex.home.entity.TimendPromotionEntity

class SelfPromotionViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    //始终读取本地存储
    var proprietaryId: Long? = null
        get() = sp().getLong("proprietary_id")
    //交易类型，始终读取本地存储
    var transactionTypeEnum = 0
        get() = sp().getInt("transaction_type", 4)

    var timendPromotionType = 2

    var sortType = 1

    var key=ObservableField<String?>()

    var currentPage = 1

    /**
     * Server clock from the last successful search, or 0 when the response has none. A failed
     * search does not reset it.
     */
    var time = 0L

    var type = 1
    var aliasId:Long?=null

    //完成任务事件
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    //刷新
    var refreshing = true

    var searchType=1
    /**
     * 数据事件
     */
    var timendPromotionEntityEvent = SingleLiveEvent<List<HomeTimePromotionEntity>>()
    init {
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Requests page currentPage, 20 items per page, using the current keyword, stored transaction
     * type, sortType, proprietaryId, aliasId and searchType. currentPage is not changed here.
     */
    fun findtimendpromotionlist() {
        addSubscribe(_model
            .findtimendpromotionlist(
                transactionTypeEnum,
                4,
                sortType,
                null,
                null,
                null,
                null,
                key.get(),
                20,
                currentPage,
                null,
                proprietaryId,
                aliasId,
                searchType
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object :ApiSubscriber<TimendPromotionEntity>(){
                override fun onResult(t: TimendPromotionEntity?, msg: String?) {
                    time = t?.extra?.currentTime?:0
                    // finishTaskEvent fires before the list event, and it fires on failure too, so
                    // it can end a loading state either way. A null list is sent as an empty one.
                    finishTaskEvent.value=true
                    timendPromotionEntityEvent.value = t?.list ?: mutableListOf()
                    refreshing = false
                }
                // A failure sends no list event and leaves refreshing and time unchanged.
                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                    finishTaskEvent.value=true
                }
            })
        )
    }

    //加入购物车
    var reqAdd = ReqAdd()
    /**
     * Sends whatever reqAdd holds, so it must be filled in before this is called. On success, the
     * cart count is reloaded.
     */
    fun add() {
        addSubscribe(_model
            .add(reqAdd)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }

                override fun onResult(t: Int?, msg: String?) {
                    toast("加入购物车成功")
                    count()
                }
            })
        )
    }

    /**
     * 数据事件
     */
    var countEvent = SingleLiveEvent<Int>()

    //加入购物车总数
    fun count() {
       // When the stored sys_type is 2, the count is not requested and countEvent does not fire.
       if(sp().getInt("sys_type")==2){
           return
       }
        addSubscribe(_model
            .count(2)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    // A null count is published as 0.
                    countEvent.value = t ?: 0
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })
        )
    }
}
