/*
 * Data layer for the store screens. Search, product lookup and image updates go to StoreService,
 * while cart, save, activity and inquiry calls go to AppService. Entity arguments are converted
 * with jsonBody, and plain ids and numbers are passed as separate arguments. Nothing is cached or
 * combined, so each method returns the service Flowable directly.
 */
package com.obladex.seller.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.ItemDetailEntity
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqSave
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.seller.user.data.service.StoreService
import com.obladex.seller.user.entity.ReqStoreCenter
import com.obladex.seller.user.entity.ReqUpdateImages
import com.obladex.seller.user.entity.StoreCenterEntity

import io.reactivex.Flowable

import javax.inject.Inject

/**
 * Describe: 商家版我的店铺模块数据管理类
 */
class StoreModel @Inject constructor(
    private val storeService: StoreService, private val appService: AppService
) : BaseModel() {

    /**
     * Calls StoreService.storesearch with the ReqStoreCenter converted by jsonBody.
     */
    fun usersearch(reqStoreCenter: ReqStoreCenter): Flowable<ApiResponse<StoreCenterEntity>> {
        return storeService.storesearch(jsonBody(reqStoreCenter))
    }

    fun save(reqSave: ReqSave): Flowable<ApiResponse<Void?>> {
        return appService.save(jsonBody(reqSave))
    }

    fun count(cartType: Int): Flowable<ApiResponse<Int>> {
        return appService.count(cartType)
    }

    fun add(reqAdd: ReqAdd): Flowable<ApiResponse<Int>> {
        return appService.add(jsonBody(reqAdd))
    }

    fun active(targetUserId: Long?, activeType: Int, referId: Long?, activeId: Long?): Flowable<ApiResponse<Long>> {
        return appService.active(targetUserId, activeType, referId, activeId)
    }

    fun saveinquirybysellerproductid(sellerProductId: Long): Flowable<ApiResponse<Long>> {
        // The second argument is always the constant 2, so callers choose only the product id.
        return appService.saveinquirybysellerproductid(sellerProductId,2)
    }

    /**
     * In this overload of add, the two ids go to AppService.add as separate arguments and the
     * response carries no value. The ReqAdd version instead returns an Int.
     */
    fun add(sellerProductId: Long, sellerPositionsId: Long): Flowable<ApiResponse<Void?>> {
        return appService.add(sellerProductId, sellerPositionsId)
    }
    //根据编号搜索商品信息
    fun findsellerprouductbyid(id: Long, address: String, sellerPositionsId: Long?): Flowable<ApiResponse<ItemDetailEntity>> {
        return storeService.findsellerprouductbyid(id, address, sellerPositionsId)
    }
    //修改商品图片
    fun updatesellerproductimages(reqUpdateImages: ReqUpdateImages): Flowable<ApiResponse<Void?>> {
        return storeService.updatesellerproductimages(jsonBody(reqUpdateImages))
    }

}
