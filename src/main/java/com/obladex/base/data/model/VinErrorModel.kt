/*
 * Passes a VIN and a numeric search type to the service's VIN lookup, and returns the matching
 * EpcEntity list as a Flowable without changing either input.
 */
package com.obladex.base.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.EpcEntity
import com.obladex.base.http.ApiResponse

import io.reactivex.Flowable

import javax.inject.Inject

class VinErrorModel @Inject constructor(
        private val appService: AppService
) : BaseModel() {

    //vin_error最模糊,最细致地搜索
    fun vin(vin: String, typeEnum: Int): Flowable<ApiResponse<List<EpcEntity>>> {
        return appService.vin(vin, typeEnum)
    }
}
