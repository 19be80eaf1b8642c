/*
 * Retrofit declaration of the IM backend endpoints under /api/message/app/message. Every call,
 * including pinning and renaming a contact, is an HTTP GET. Its arguments travel as URL query
 * parameters, and its reply is wrapped in ApiResponse.
 */
package com.obladex.im.data.service

import com.obladex.base.entity.IMEntity
import com.obladex.base.http.ApiResponse
import com.obladex.im.entity.ContactEntity
import com.obladex.im.entity.PlatformContactEntity

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit drops a query parameter whose value is null, so list omits zpMessageCode when it is
 * null.
 */
interface IMService {

    /**
     * 通信管理
     */
    @GET("/api/message/app/message/contact/search")
    fun search(@Query("word") word: String): Flowable<ApiResponse<PlatformContactEntity>>

    /**
     * The token payload is typed Any, so callers must cast or inspect it themselves.
     */
    @GET("/api/message/app/message/token")
    fun token(): Flowable<ApiResponse<Any>>

    /**
     * 智配通信联系人列表
     */
    @GET("/api/message/app/message/contact/listbyletter")
    fun listbyletter(): Flowable<ApiResponse<List<ContactEntity>>>

    /**
     * 智配通信置顶
     */
    @GET("/api/message/app/message/contact/settop")
    fun settop(@Query("contactUserId") contactUserId: Long): Flowable<ApiResponse<Void?>>

    /**
     * 智配通信消息列表
     */
    @GET("/api/message/app/message/record/list")
    fun list(
        @Query("contactUserId") contactUserId: Long,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("objectName") objectName: String,
        @Query("zpMessageCode") zpMessageCode: String?,
    ):
            Flowable<ApiResponse<IMEntity>>

    /**
     * 智配通信重命名
     */
    @GET("/api/message/app/message/contact/remarkName/update")
    fun update(@Query("contactUserId") contactUserId: Long, @Query("remarkName") remarkName: String): Flowable<ApiResponse<Void?>>

}
