package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.CompanyInfoEntity
import com.obladex.base.http.ApiResponse
import com.obladex.user.data.service.CompanyService

import io.reactivex.Flowable

import javax.inject.Inject

/**
 * updateName and updatePhone pass raw strings to CompanyService and return Void?. get reads the
 * CompanyInfoEntity from AppService instead.
 */
class CompanyModel @Inject constructor(private val companyService: CompanyService, private val appService: AppService) : BaseModel() {
    fun updateName(name: String): Flowable<ApiResponse<Void?>> {
        return companyService.updateName(name)
    }

    fun updatePhone(phone: String): Flowable<ApiResponse<Void?>> {
        return companyService.updatePhone(phone)
    }

    /**
     * Takes no argument, so which company is returned is decided outside this class.
     */
    fun get(): Flowable<ApiResponse<CompanyInfoEntity>> {
        return appService.get()
    }

}
