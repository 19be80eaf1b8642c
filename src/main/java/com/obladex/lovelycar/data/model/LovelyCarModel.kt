/*
 * Gathers the car-owner feature's network calls behind one injectable model. Each method forwards
 * to either the module's LovelyCarService or the shared AppService and returns the Flowable
 * untouched, leaving subscription, threading and error handling to the caller. Request objects
 * sent as bodies go through jsonBody first, while carparts spreads ReqCarPart into separate query
 * arguments.
 */
package com.obladex.lovelycar.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.BrandEntity
import com.obladex.base.entity.EpcEntity
import com.obladex.base.entity.Garage
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.lovelycar.data.service.LovelyCarService
import com.obladex.lovelycar.entity.CarPartEntity
import com.obladex.lovelycar.entity.ReqCarPart
import com.obladex.lovelycar.entity.ShopMallCategoryEntity
import com.obladex.lovelycar.entity.ShopMallPageEntity
import com.obladex.lovelycar.entity.ShopMallPostEntity

import io.reactivex.Flowable

import javax.inject.Inject

import okhttp3.RequestBody

class LovelyCarModel @Inject constructor(
    val lovelyCarService: LovelyCarService,
    private val appService: AppService
) : BaseModel() {

    /**
     * isSupportEpc is passed through as is, so a null here reaches the service as null.
     */
    fun findallcarbrandorder(isSupportEpc: Int?): Flowable<ApiResponse<List<BrandEntity>>> {
        return appService.findallcarbrandorder(isSupportEpc)
    }

    fun active(
        targetUserId: Long?,
        activeType: Int,
        referId: Long?,
        activeId: Long?
    ): Flowable<ApiResponse<Long>> {
        return appService.active(targetUserId, activeType, referId, activeId)
    }

    fun vin(vin: String): Flowable<ApiResponse<List<EpcEntity>>> {
        // Every call sends the fixed second argument 2 alongside the given VIN, so callers cannot
        // choose it.
        return appService.vin(vin, 2)
    }

    fun carparts(reqCarPart: ReqCarPart): Flowable<ApiResponse<CarPartEntity>> {
        // A null transactionTypeEnum falls back to 4 here because the service parameter is a
        // non-null Int. For example, a request with transactionTypeEnum = null and currentPage = 1
        // is sent with 4 and 1. The other nullable filters stay null.
        return lovelyCarService.carparts(
            reqCarPart.currentPage,
            reqCarPart.pageSize,
            reqCarPart.transactionTypeEnum ?: 4,
            reqCarPart.qualityId,
            reqCarPart.categoryName,
            reqCarPart.oemBrand,
            reqCarPart.keyword,
            reqCarPart.locationCode
        )
    }

    /**
     * goodsType defaults to null, so callers that omit it send null in that slot.
     */
    fun getcheckiventorynum(
        sellerProductId: Long,
        sellerPositionsId: Long,
        activeId: Long?,
        goodsType: Int? = null
    ): Flowable<ApiResponse<Int>> {
        return appService.getcheckiventorynum(sellerProductId, sellerPositionsId, activeId, goodsType)
    }

    fun add(reqAdd: ReqAdd): Flowable<ApiResponse<Int>> {
        // Serializes reqAdd with jsonBody before handing it to the service.
        return appService.add(reqAdd.jsonBody())
    }

    fun count(cartType: Int): Flowable<ApiResponse<Int>> {
        return appService.count(cartType)
    }

    fun getLovelyCars(): Flowable<ApiResponse<List<Garage>>> {
        return appService.getLovelyCars()
    }

    fun addLovelyCar(requestBody: RequestBody): Flowable<ApiResponse<Void?>> {
        return appService.addLovelyCar(requestBody)
    }

    fun letLovelyCarDefault(id: Long): Flowable<ApiResponse<Void?>> {
        return lovelyCarService.letLovelyCarDefault(id)
    }

    fun deleteLovelyCar(id: Long): Flowable<ApiResponse<Void?>> {
        return lovelyCarService.deleteLovelyCar(id)
    }

    fun selectRole(): Flowable<ApiResponse<Void?>> {
        return appService.selectUserType()
    }


    fun category(): Flowable<ApiResponse<MutableList<ShopMallCategoryEntity>>> {
        return lovelyCarService.lovelyCarCategory()
    }

    fun lovelyCarShoppingMall(mallPost: ShopMallPostEntity): Flowable<ApiResponse<ShopMallPageEntity>> {
        // The filter object is serialized with jsonBody and becomes the POST body.
        return lovelyCarService.lovelyCarShoppingMall(mallPost.jsonBody())
    }

    fun settlecheck(reqLoadOrder: ReqLoadOrder): Flowable<ApiResponse<Void?>> {
        return appService.settlecheck(reqLoadOrder.jsonBody())
    }
}
