/*
 * Exposes basket paging, adding, single and full deletion and count, plus company init, profile,
 * activity reporting and local part-record inserts. Every method hands back the Flowable or Single
 * from PartsBasketService, AppService or PartInfoDao as is, and the class keeps no state, so
 * subscription, threading and ApiResponse checks fall to the caller.
 */
package com.obladex.epc.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.dao.PartInfoDao
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.TbPartInfo
import com.obladex.base.http.ApiResponse
import com.obladex.epc.data.service.PartsBasketService
import com.obladex.epc.entity.PartsBasketEntity

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.RequestBody

import retrofit2.http.GET

class PartsBasketModel @Inject constructor(
    private val partsBasketService: PartsBasketService,
    private val appService: AppService,
    private val partInfoDao: PartInfoDao
) : BaseModel() {


    fun init(): Flowable<ApiResponse<CompanyEntity>> {
        return appService.init()
    }

    /**
     * pageSize and currentPage go straight to the service with no range check here.
     */
    fun findall(
        pageSize: Int,
        currentPage: Int
    ): Flowable<ApiResponse<PartsBasketEntity>> {
        return partsBasketService.findall(pageSize, currentPage)
    }

    fun add(requestBody: RequestBody): Flowable<ApiResponse<Int>> {
        return partsBasketService.add(requestBody)
    }

    fun delete(tid: Long, kpsCode: String?): Flowable<ApiResponse<Int>> {
        return partsBasketService.delete(tid, kpsCode)
    }

    @GET("/api/product/app/buyer/partsbasket/deleteall")
    fun deleteall(): Flowable<ApiResponse<Void?>> {
        return partsBasketService.deleteall()
    }

    fun count(): Flowable<ApiResponse<Int>> {
        return appService.count()
    }

    /**
     * Inserts the whole list in one DAO call, whereas EpcModel wraps a single record into a list
     * first.
     */
    fun insert(list: MutableList<TbPartInfo>): Single<MutableList<Long>> {
        return partInfoDao.insertPartInfo(list)
    }

    fun myinfo(): Flowable<ApiResponse<MineEntity>> {
        return appService.myinfo()
    }

    /**
     * The nullable ids are forwarded unchanged to AppService.
     */
    fun active(targetUserId: Long?, activeType: Int, referId: Long?, activeId: Long?):
            Flowable<ApiResponse<Long>> {
        return appService.active(targetUserId, activeType, referId, activeId)
    }

}
