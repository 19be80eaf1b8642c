/*
 * Loads three parts of the seller home screen (banners, order info and order statistics) and hands
 * each result to the UI through a SingleLiveEvent field. Each load method runs an Rx call on the
 * injected model, applies RxUtils' scheduler transformer and registers the subscription with
 * addSubscribe. The banner request is built once in init from a saved preference plus fixed
 * channel and location values. Dagger injection also runs in init, so it happens at construction,
 * before any load method can be called. Statistics amounts are turned into chart Entry points
 * measured in units of ten thousand.
 */
package com.obladex.seller.home.ui.home

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.data.Entry
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.ReqBannerEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.seller.home.data.model.HomeModel
import com.obladex.seller.home.di.component.DaggerHomeComponent
import com.obladex.seller.home.entity.HomeDataEntity
import com.obladex.seller.home.entity.HomeStatisticeEntity
import com.obladex.seller.home.entity.Info

import java.math.BigDecimal

class BrandsHomeViewModel(application: Application) : BaseInjectViewModel<HomeModel>(application) {
/**
 * Receives the order info without its last three items, or an empty list.
 */
var listOrderEvent=SingleLiveEvent<MutableList<Info>>()
    var finishTaskEvent=SingleLiveEvent<Boolean>()//任务完成结束刷新状态
    var bannerData= SingleLiveEvent<List<BannerEntity>>()
     /**
      * Chart points built by getorderstatisticspolygonal, one per statistics item.
      */
     var value=SingleLiveEvent<List<Entry>>()
    private var reqBannerEntity: ReqBannerEntity

    init {
        reqBannerEntity = ReqBannerEntity()

        // The transaction type is stored as an int in shared preferences but sent as a string.
        reqBannerEntity.transactionType=sp().getInt("transaction_type").toString()
        reqBannerEntity.channel="2"
        reqBannerEntity.locationEnum="2"
        DaggerHomeComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun homePageBanner(){
        addSubscribe(_model.homePageBanner(reqBannerEntity)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<BannerEntity>?>(){
                override fun onResult(t: List<BannerEntity>?, msg: String?) {
                    // A null result posts nothing, so observers keep the banners they already
                    // have.
                    t?.let {
                        bannerData.postValue(it)
                    }
                }
                override fun onFailure(code: Int?, msg: String?) {
                  msg?.let {
                      toast(it)

                  }
                }
            })
        )
    }
       fun getinfotoappsellerindex(){
           addSubscribe(_model.getinfotoappsellerindex()
               .compose(RxUtils.schedulersTransformer())
               .subscribeWith(object : ApiSubscriber<HomeDataEntity?>(){
                   override fun onResult(t: HomeDataEntity?, msg: String?) {
                       // This is set before the null check, so the refresh state ends even when
                       // the body is null.
                       finishTaskEvent.value=true
                       t?.let {
                           if (!t.orderInfo.isNullOrEmpty()) {
                               // dropLast(3) keeps all but the trailing three items, so five items
                               // give the first two and three or fewer give an empty list.
                               listOrderEvent.setValue(
                                   t.orderInfo!!.dropLast(3).toMutableList()
                               )
                           } else {
                               // An empty or null orderInfo emits an empty list so observers clear
                               // the orders, while a null body emits nothing.
                               listOrderEvent.value = mutableListOf()
                           }
                       }
                   }
                   override fun onFailure(code: Int?, msg: String?) {
                     msg?.let {
                         toast(msg)
                     }
                       // A failure also ends the refresh state, just as a success does.
                       finishTaskEvent.value=true
                   }
               })
           )
       }
    fun getorderstatisticspolygonal(){
        addSubscribe(_model.getorderstatisticspolygonal()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object :ApiSubscriber<List<HomeStatisticeEntity>?>(){
                override fun onResult(t: List<HomeStatisticeEntity>?, msg: String?) {
                    // The list is emitted even when the result is null, which leaves the chart
                    // with no points.
                    var list=mutableListOf<Entry>()
                t?.let {
                    t.forEachIndexed { index, homeStatisticeEntity ->
                            val amount=BigDecimal(homeStatisticeEntity.amount)
                            val decimal = (amount / BigDecimal(10000)).toDouble()

                     // ROUND_DOWN truncates to two decimals instead of rounding, so 12.3456
                     // becomes 12.34 and not 12.35.
                     val truncated =  BigDecimal.valueOf(decimal).setScale(2, BigDecimal.ROUND_DOWN).toFloat()
                            LogUtils.d("test444",truncated.toString())
                            // x is the item's position in the list, y is the truncated amount, and
                            // mAd becomes the entry data that the marker view shows as the time.
                            list.add(Entry(index.toFloat(), truncated,homeStatisticeEntity.mAd) )

                    }
                }
                    value.value=list
                }

                // On failure the chart keeps its previous points.
                override fun onFailure(code: Int?, msg: String?) {
                 msg?.let {
                     toast(it)
                 }
                }
            })
        )
    }



}
