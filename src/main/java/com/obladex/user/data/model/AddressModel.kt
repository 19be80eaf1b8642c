/*
 * Forwards address calls to two services and returns their Flowables unchanged. list and listall
 * go to AppService; add, update, get, setdefault and delete go to AddressService.
 */
package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.entity.RecAddressEntity
import com.obladex.base.http.ApiResponse
import com.obladex.user.data.service.AddressService

import io.reactivex.Flowable

import javax.inject.Inject

import okhttp3.RequestBody

class AddressModel @Inject constructor(private var addressService: AddressService, private val appService: AppService) : BaseModel() {

    /**
     * Unlike most models here, this takes an already built RequestBody, so the caller does the
     * serialization. The result carries a Long payload.
     */
    fun add(requestBody: RequestBody): Flowable<ApiResponse<Long>> {
        return addressService.add(requestBody)
    }

    /**
     * Also takes a caller-built RequestBody; the result is typed Void?, so only success or failure
     * comes back.
     */
    fun update(requestBody: RequestBody): Flowable<ApiResponse<Void?>> {
        return addressService.update(requestBody)
    }

    fun list(): Flowable<ApiResponse<List<RecAddressEntity>>> {
        return appService.list()
    }

    fun get(id: Long): Flowable<ApiResponse<RecAddressEntity>> {
        return addressService.get(id)
    }

    fun setdefault(id: Long): Flowable<ApiResponse<Void?>> {
        return addressService.setdefault(id)
    }

    fun delete(id: Long): Flowable<ApiResponse<Void?>> {
        return addressService.delete(id)
    }

    fun listall(): Flowable<ApiResponse<List<ProvinceEntity>>> {
        return appService.listall()
    }
}
