/*
 * Dagger builds this data source from AppService and SellerMainService; count returns AppService's
 * countCircle Flowable unchanged, leaving scheduling and subscription to the caller.
 */
package com.obladex.seller.main.ui.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.CountEntity
import com.obladex.base.http.ApiResponse
import com.obladex.seller.main.ui.data.service.SellerMainService

import io.reactivex.Flowable

import javax.inject.Inject

class SellerMainModel
@Inject constructor(private val appService: AppService,
                    private val sellerMainModel: SellerMainService): BaseModel() {

    fun count(): Flowable<ApiResponse<CountEntity>> {
        return appService.countCircle()
    }
}
