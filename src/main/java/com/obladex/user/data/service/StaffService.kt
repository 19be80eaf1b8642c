/*
 * Declares Retrofit endpoints for staff accounts and roles. Reads and deletes are GETs keyed by a
 * Long userId, while add and update post a caller-built body and return only the envelope.
 */
package com.obladex.user.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.user.entity.RoleEntity
import com.obladex.user.entity.StaffDetailEntity
import com.obladex.user.entity.StaffEntity
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The two list overloads differ by parameters. With none, it returns roles as a List. With
 * currentPage and pageSize, it returns one StaffEntity page of staff.
 */
interface StaffService {

    /**
     * 角色列表
     */
    @GET("/api/user/app/staff/role/list")
    fun list(): Flowable<ApiResponse<List<RoleEntity>>>

    /**
     * 员工列表
     */
    @GET("/api/user/app/staff/list")
    fun list(@Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Flowable<ApiResponse<StaffEntity>>

    /**
     * 员工详情
     */
    @GET("/api/user/app/staff/get")
    fun get(@Query("userId") userId: Long): Flowable<ApiResponse<StaffDetailEntity>>

    /**
     * 员工删除
     */
    @GET("/api/user/app/staff/del")
    fun del(@Query("userId") userId: Long): Flowable<ApiResponse<Void?>>

    /**
     * 员工新增
     */
    @POST("/api/user/app/staff/add")
    fun add(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 员工修改
     */
    @POST("/api/user/app/staff/update")
    fun update(@Body body: RequestBody): Flowable<ApiResponse<Void?>>
}
