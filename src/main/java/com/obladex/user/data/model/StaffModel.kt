/*
 * Forwards staff management calls to StaffService: paged staff lists, a single staff member by
 * userId, add, update, delete and the role list. Add and update send ReqUpdateStaff through
 * jsonBody, and the other calls pass plain arguments.
 */
package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.user.data.service.StaffService
import com.obladex.user.entity.ReqUpdateStaff
import com.obladex.user.entity.RoleEntity
import com.obladex.user.entity.StaffDetailEntity
import com.obladex.user.entity.StaffEntity

import io.reactivex.Flowable

import javax.inject.Inject

class StaffModel @Inject constructor(private val staffService: StaffService) : BaseModel() {

    /**
     * currentPage and pageSize are passed through unchecked, so their valid range is whatever the
     * service accepts.
     */
    fun list(currentPage: Int, pageSize: Int): Flowable<ApiResponse<StaffEntity>> = staffService.list(currentPage, pageSize)

    fun get(userId: Long): Flowable<ApiResponse<StaffDetailEntity>> = staffService.get(userId)

    fun add(reqUpdateStaff: ReqUpdateStaff): Flowable<ApiResponse<Void?>> = staffService.add(jsonBody(reqUpdateStaff))

    fun update(reqUpdateStaff: ReqUpdateStaff): Flowable<ApiResponse<Void?>> = staffService.update(jsonBody(reqUpdateStaff))

    /**
     * This no-argument overload of list returns roles, not staff, so dropping the paging arguments
     * changes the result type.
     */
    fun list(): Flowable<ApiResponse<List<RoleEntity>>> = staffService.list()

    fun del(userId: Long): Flowable<ApiResponse<Void?>> = staffService.del(userId)

}
