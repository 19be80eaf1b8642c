/*
 * Passes the bank letter list request to the injected service and returns the service's Flowable
 * response unchanged.
 */
package com.obladex.base.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.BankLetterEntity
import com.obladex.base.http.ApiResponse

import io.reactivex.Flowable

import javax.inject.Inject

class BankModel @Inject constructor(
    private val appService: AppService
) : BaseModel() {

    fun bankLetterList(): Flowable<ApiResponse<List<BankLetterEntity>>> {
        return appService.bankLetterList()
    }

}
