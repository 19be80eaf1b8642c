/*
 * Forwards two remote calls to the service and returns its Flowable unchanged: a car model lookup
 * by brand id and series name, and a post of a prepared request body.
 */
package com.obladex.base.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.CarNameEntity
import com.obladex.base.http.ApiResponse

import io.reactivex.Flowable

import javax.inject.Inject

import okhttp3.RequestBody

class CarNameModel @Inject constructor(
        private val appService: AppService
) : BaseModel() {

    // 车型
    fun findcarbybrandidandseriesname(carBrandId: Long, seriesName: String): Flowable<ApiResponse<List<CarNameEntity>>> {
        return appService.findcarbybrandidandseriesname(carBrandId, seriesName)
    }
    // 添加我的爱车
    fun addLovelyCar(requestBody: RequestBody): Flowable<ApiResponse<Void?>> {
        // The response type carries no data, so callers can only read the wrapper's status.
        return appService.addLovelyCar(requestBody)
    }
}
