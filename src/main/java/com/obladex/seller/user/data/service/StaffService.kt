/*
 * Describes the staff-management HTTP API: paging staff, listing roles, and fetching, adding,
 * disabling and updating one staff member; StaffModule creates it through Retrofit.
 */
package com.obladex.seller.user.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.seller.user.entity.RoleEntity
import com.obladex.seller.user.entity.StaffDetailEntity
import com.obladex.seller.user.entity.StaffEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The two list overloads differ only by arguments: with currentPage and pageSize the call returns
 * one StaffEntity page, and with none it returns every role. del is a GET request that carries
 * userId as a query parameter.
 */
interface StaffService {

    /**
     * 获取员工列表
     * @param currentPage 当前页
     * @param pageSize 当前页的数据量
     */
    @GET("/api/user/app/staff/list")
    fun list(@Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int): Flowable<ApiResponse<StaffEntity>>

    /**
     * 获取所有的员工角色
     */
    @GET("/api/user/app/staff/role/list")
    fun list(): Flowable<ApiResponse<List<RoleEntity>>>

    /**
     * 根据员工ID，获取用户信息
     * @param userId 用户ID
     */
    @GET("/api/user/app/staff/get")
    fun get(@Query("userId") userId: Long): Flowable<ApiResponse<StaffDetailEntity>>

    /**
     * 添加员工
     */
    @POST("/api/user/app/staff/add")
    fun add(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 禁用员工
     */
    @GET("/api/user/app/staff/del")
    fun del(@Query("userId") userId: Long): Flowable<ApiResponse<Void?>>

    /**
     * 修改员工信息
     */
    @POST("/api/user/app/staff/update")
    fun update(@Body body: RequestBody): Flowable<ApiResponse<Void?>>
}
