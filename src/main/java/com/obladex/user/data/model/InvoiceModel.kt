/*
 * Gives invoice screens one entry point over two injected services. Invoice config, add and update
 * go to InvoiceService, while the invoice record, company init data and province list come from
 * AppService. Each method returns the service's Flowable unchanged, and request objects are
 * wrapped with jsonBody before they are passed on.
 */
package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.InvoiceEntity
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.entity.ReqInvoice
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.user.data.service.InvoiceService
import com.obladex.user.entity.InvoiceConfigEntity

import io.reactivex.Flowable

import javax.inject.Inject

class InvoiceModel @Inject constructor(
    private val invoiceService: InvoiceService,
    private val appService: AppService
) : BaseModel() {
    /**
     * getSys reads invoice config from InvoiceService.get, which is a different call from
     * get(type) below.
     */
    fun getSys(): Flowable<ApiResponse<InvoiceConfigEntity>> = invoiceService.get()

    fun add(reqInvoice: ReqInvoice): Flowable<ApiResponse<Long>> = invoiceService.add(jsonBody(reqInvoice))

    fun update(reqInvoice: ReqInvoice): Flowable<ApiResponse<Void?>> = invoiceService.update(jsonBody(reqInvoice))

    /**
     * This call goes to AppService rather than InvoiceService, and a null type is handed through
     * unchecked.
     */
    fun get(type: Int?): Flowable<ApiResponse<InvoiceEntity>> = appService.get(type)

    fun init(): Flowable<ApiResponse<CompanyEntity>> = appService.init()

    fun listall(): Flowable<ApiResponse<List<ProvinceEntity>>> = appService.listall()
}
