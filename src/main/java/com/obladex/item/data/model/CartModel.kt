/*
 * Gives cart and checkout code one injected entry point to CartService and AppService, returning
 * each call's result untouched. Request objects become JSON bodies via jsonBody, raw RequestBody
 * arguments pass straight through, and no state is kept.
 */
package com.obladex.item.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.ext.jsonBody
import com.obladex.item.data.service.CartService
import com.obladex.item.entity.ReqDeleteList

import javax.inject.Inject

import okhttp3.RequestBody

class CartModel @Inject constructor(private val cartService: CartService,
                                    private val appService: AppService) : BaseModel() {

    fun numberGroup(productId:Long) = appService.numberGroup(productId)

    fun add(requestBody: RequestBody) = appService.add(requestBody)

    fun findlist(cartType: Int) = cartService.findlistv2(cartType)

    /**
     * The id list, which may hold nulls, is wrapped in ReqDeleteList so one JSON object is sent
     * instead of a bare array.
     */
    fun deletelist(ids: List<Long?>) = cartService.deletelist(ReqDeleteList(ids).jsonBody())

    fun count(cartType: Int) = appService.count(cartType)

    fun updateNum(requestBody: RequestBody) = appService.updateNum(requestBody)

    fun checkbuynow(sellerProductId: Long, sellerPositionsId: Long, num: Int) = appService.checkbuynow(sellerProductId, sellerPositionsId, num)

    fun orderformload(reqLoadOrder: ReqLoadOrder) = appService.orderformload(reqLoadOrder.jsonBody())

    fun settlecheck(reqLoadOrder: ReqLoadOrder) = appService.settlecheck(reqLoadOrder.jsonBody());
}
