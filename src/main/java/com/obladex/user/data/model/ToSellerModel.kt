/*
 * Backs the seller application. Seller state, tllist results by bankprovince, bank letters,
 * protocol text and provinces come from AppService, and the application itself goes to
 * ToSellerService. Every method returns its service's Flowable unchanged.
 */
package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.BankLetterEntity
import com.obladex.base.entity.ProtocolEntity
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.entity.SellStateEntity
import com.obladex.base.http.ApiResponse
import com.obladex.user.data.service.ToSellerService

import io.reactivex.Flowable

import javax.inject.Inject

import okhttp3.RequestBody

class ToSellerModel @Inject constructor(
    private val toSellerService: ToSellerService,
    private val appService: AppService
) : BaseModel() {
    /**
     * The method is named init here, but it calls AppService.initSeller, not the init that
     * InvoiceModel uses.
     */
    fun init(): Flowable<ApiResponse<SellStateEntity>> = appService.initSeller()

    fun tllist(bankprovince: String?): Flowable<ApiResponse<List<String>>> = appService.tllist(bankprovince)

    /**
     * toseller takes a prebuilt RequestBody rather than a typed object, so the caller chooses how
     * the body is encoded.
     */
    fun toseller(requestBody: RequestBody): Flowable<ApiResponse<Void?>> = toSellerService.toseller(requestBody)

    fun bankLetterList(): Flowable<ApiResponse<List<BankLetterEntity>>> = appService.bankLetterList()

    fun protocol(type: Int): Flowable<ApiResponse<ProtocolEntity>> = appService.protocol(type)

    fun listall(): Flowable<ApiResponse<List<ProvinceEntity>>> = appService.listall()
}
