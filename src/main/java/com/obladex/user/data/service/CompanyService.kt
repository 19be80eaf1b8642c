/*
 * Declares two GET endpoints that update company data. The new name or phone goes in a query
 * parameter, and only the envelope comes back.
 */
package com.obladex.user.data.service

import com.obladex.base.http.ApiResponse
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query

interface CompanyService {

    /**
     * 修改公司信息
     */
    @GET("/api/user/app/company/updateName")
    fun updateName(@Query("name")name:String): Flowable<ApiResponse<Void?>>

    /**
     * 修改联系人电话
     */
    @GET("/api/user/app/company/updatePhone")
    fun updatePhone(@Query("phone")phone:String): Flowable<ApiResponse<Void?>>

}
