/*
 * Serves the seller's profile, sign-in and activity calls as Flowables. Each method passes its
 * arguments unchanged to AppService and returns that Flowable, adding no caching, threading or
 * error handling.
 */
package com.obladex.seller.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.MineEntity
import com.obladex.base.http.ApiResponse
import com.obladex.seller.user.data.service.MineService

import io.reactivex.Flowable

import javax.inject.Inject

/**
 * Describe: 我的模块数据管理类
 */
class MineModel @Inject constructor(
    private val mineService: MineService,
    private val appService: AppService
) : BaseModel() {
    //提交签到
    fun mysign(): Flowable<ApiResponse<Int>> {
        return appService.mysign()
    }

    fun myinfo(): Flowable<ApiResponse<MineEntity>> {
        return appService.myinfo()
    }
    /**
     * Null ids are passed straight through, so AppService decides what a null target, refer or
     * active id means.
     */
    fun active(targetUserId:Long?,activeType:Int, referId:Long?, activeId:Long?): Flowable<ApiResponse<Long>> {
        return appService.active(targetUserId,activeType, referId, activeId)
    }
}
