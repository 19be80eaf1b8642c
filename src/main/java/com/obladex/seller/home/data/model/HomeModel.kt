/*
 * Data layer for the seller home screen that forwards each call to a Retrofit service and returns
 * its Flowable unchanged. Banners go to the shared AppService, while index data and order
 * statistics go to HomeService. Nothing is cached here, so each subscription to a returned
 * Flowable makes a fresh request.
 */
package com.obladex.seller.home.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.ReqBannerEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.seller.home.data.service.HomeService
import com.obladex.seller.home.entity.HomeDataEntity
import com.obladex.seller.home.entity.HomeStatisticeEntity

import io.reactivex.Flowable

import javax.inject.Inject

class HomeModel @Inject constructor(
    private val appService: AppService,
    private val homeService: HomeService
) : BaseModel() {

    /**
     * Converts the request entity to a JSON body with jsonBody before handing it to AppService.
     */
    fun homePageBanner(
        reqBannerEntity: ReqBannerEntity
    ): Flowable<ApiResponse<List<BannerEntity>>> {
        return appService.homePageBanner(reqBannerEntity.jsonBody())
    }


    fun getinfotoappsellerindex(): Flowable<ApiResponse<HomeDataEntity>> {
        return homeService.getinfotoappsellerindex()
    }

    /**
     * Emits a list of entries, each holding an amount with an optional date and mAd.
     */
    fun getorderstatisticspolygonal(): Flowable<ApiResponse<List<HomeStatisticeEntity>>> {
        return homeService.getorderstatisticspolygonal()
    }

}
