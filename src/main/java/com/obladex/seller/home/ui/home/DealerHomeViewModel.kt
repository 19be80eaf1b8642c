/*
 * Loads the seller home-page data through the injected HomeModel and publishes each result as a
 * single-shot event: banners, order and inquiry lists with a completion flag, and chart entries.
 * Each public method starts one Rx request, applies RxUtils.schedulersTransformer, and passes the
 * subscription to addSubscribe. The constructor builds the banner request from a stored
 * preference, then runs Dagger injection, which supplies _model. On failure, each request shows
 * the server message as a toast.
 */
package com.obladex.seller.home.ui.home

import android.app.Application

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

class DealerHomeViewModel(application: Application) : BaseInjectViewModel<HomeModel>(application) {

      var listOrderEvent: SingleLiveEvent<List<Info>> = SingleLiveEvent()
      var listInquiryEvent: SingleLiveEvent<List<Info>> = SingleLiveEvent()
      /**
       * Set to true when getinfotoappsellerindex finishes, whether it succeeded or failed, so an
       * observer can end a loading state either way.
       */
      var finishTaskEvent = SingleLiveEvent<Boolean>()
      var bannerData = SingleLiveEvent<List<BannerEntity>>()
      var value = SingleLiveEvent<List<Entry>>()
      private var reqBannerEntity: ReqBannerEntity

      init {
            reqBannerEntity = ReqBannerEntity().apply {
                  // The stored transaction type is read as an int and sent in string form, while
                  // channel and locationEnum are fixed values.
                  transactionType = sp().getInt("transaction_type").toString()
                  channel = "2"
                  locationEnum = "2"
            }
            // Injection runs after the request is built and supplies the _model used by every
            // request method below.
            DaggerHomeComponent.builder().appComponent(appComponent()).build().inject(this)
      }

      fun homePageBanner() {
            _model.homePageBanner(reqBannerEntity)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribeWith(object : ApiSubscriber<List<BannerEntity>?>() {
                          override fun onResult(t: List<BannerEntity>?, msg: String?) {
                                // A null body posts nothing, so observers keep the previous
                                // banners.
                                t?.let { bannerData.postValue(it) }
                          }

                          override fun onFailure(code: Int?, msg: String?) {
                                msg?.let { toast(it) }
                          }
                    }).apply { addSubscribe(this) }
      }

      fun getinfotoappsellerindex() {
            _model.getinfotoappsellerindex()
                    .compose(RxUtils.schedulersTransformer())
                    .subscribeWith(object : ApiSubscriber<HomeDataEntity?>() {
                          override fun onResult(t: HomeDataEntity?, msg: String?) {
                                // Raised before the lists are set, and also when the body is null,
                                // in which case both lists keep their old values.
                                finishTaskEvent.value = true
                                t?.let {
                                      // A null or empty orderInfo is replaced by a new empty list,
                                      // so observers never get null; inquiryInfo below is handled
                                      // the same way.
                                      listOrderEvent.value =
                                              if (it.orderInfo.isNullOrEmpty())  ArrayList()  else it.orderInfo
                                      listInquiryEvent.value =
                                              if (it.inquiryInfo.isNullOrEmpty())  ArrayList()  else it.inquiryInfo
                                }
                          }

                          override fun onFailure(code: Int?, msg: String?) {
                                msg?.let { toast(it) }
                                finishTaskEvent.value = true
                          }
                    }).apply { addSubscribe(this) }
      }

      // Chart entries: amount in units of 10000, truncated to two decimals
      fun getorderstatisticspolygonal() {
            _model.getorderstatisticspolygonal()
                    .compose(RxUtils.schedulersTransformer())
                    .subscribeWith(object : ApiSubscriber<List<HomeStatisticeEntity>?>() {

                          override fun onResult(t: List<HomeStatisticeEntity>?, msg: String?) {
                                val valuesH: MutableList<Entry> = mutableListOf()

                                // A null body leaves valuesH empty, and the empty list is still
                                // published.
                                t?.forEachIndexed { index, e ->
                                      val amount = BigDecimal(e.amount)
                                      // The quotient keeps the scale of amount and is rounded
                                      // half-even at that scale; for example, 123456.00 gives
                                      // 12.3456, which rounds to 12.35.
                                      val res = amount.divide(BigDecimal(10000), BigDecimal.ROUND_HALF_EVEN)
                                      val result = res.toDouble()
                                      val floatValue = BigDecimal.valueOf(result).setScale(2, BigDecimal.ROUND_DOWN).toFloat()
                                      // The list position becomes the x value and e.mAd is stored
                                      // as the entry's data object, so points are evenly spaced in
                                      // list order.
                                      valuesH.add(Entry((index).toFloat(), floatValue, e.mAd))
                                }
                                value.value = valuesH
                          }

                          override fun onFailure(code: Int?, msg: String?) {
                                msg?.let { toast(it) }
                          }
                    }).apply { addSubscribe(this) }
      }

}
