/*
 * Data layer for staff management. Paged staff lists, details, add, edit, delete and role lists go
 * to StaffService, and the address list comes from AppService. Add and edit send the same
 * ReqUpdateStaff shape, converted with jsonBody, and differ only in which endpoint they call.
 */
package com.obladex.seller.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.AddressEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.seller.user.data.service.StaffService
import com.obladex.seller.user.entity.ReqUpdateStaff
import com.obladex.seller.user.entity.RoleEntity
import com.obladex.seller.user.entity.StaffDetailEntity
import com.obladex.seller.user.entity.StaffEntity

import io.reactivex.Flowable

import javax.inject.Inject

/**
 * Describe: 我的员工管理类
 */
class StaffModel @Inject constructor(
    private val staffService: StaffService,
    var appService: AppService
) : BaseModel() {
    fun list(currentPage: Int, pageSize: Int): Flowable<ApiResponse<StaffEntity>> {
        return staffService.list(currentPage,pageSize)
    }
    fun get(userId: Long): Flowable<ApiResponse<StaffDetailEntity>> {
        return staffService.get(userId)
    }
    //新增员工
    fun add(reqUpdateStaff: ReqUpdateStaff): Flowable<ApiResponse<Void?>> {
        return staffService.add(jsonBody(reqUpdateStaff))
    }
    //编辑员工
    fun update(reqUpdateStaff: ReqUpdateStaff): Flowable<ApiResponse<Void?>> {
        return staffService.update(jsonBody(reqUpdateStaff))
    }
    //获取角色权限列表
    fun list(): Flowable<ApiResponse<List<RoleEntity>>> {
        return staffService.list()
    }
    //删除员工
    fun del(userId:Long): Flowable<ApiResponse<Void?>> {
        return staffService.del(userId)
    }
    //所有地址
    fun addressList(): Flowable<ApiResponse<List<AddressEntity>>> {
        // Always passes null as the only argument to addressList, so callers cannot supply that
        // value through this model.
        return appService.addressList(null)
    }

}
