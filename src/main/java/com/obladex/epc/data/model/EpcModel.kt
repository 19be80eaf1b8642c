/*
 * Gathers the parts-type, assembly, image and part-search calls, basket add and delete, account
 * lookups and local part-record writes behind one injected object. Catalogue queries go to
 * EpcService, basket changes to PartsBasketService, company, VIN, count, usable-quantity, succ and
 * profile calls to AppService, and local records to PartInfoDao. Each method returns its
 * dependency's Flowable or Single unchanged and keeps no state, so subscribing, choosing
 * schedulers and unwrapping ApiResponse are left to the caller.
 */
package com.obladex.epc.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.dao.PartInfoDao
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.EpcEntity
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.TbPartInfo
import com.obladex.base.http.ApiResponse
import com.obladex.epc.data.service.EpcService
import com.obladex.epc.data.service.PartsBasketService
import com.obladex.epc.entity.AssmeblysEntity
import com.obladex.epc.entity.PartInfoEntity
import com.obladex.epc.entity.PartsTypeEntity
import com.obladex.epc.entity.RegionPartsEntity
import com.obladex.epc.entity.SubassemblyImageEntity

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.RequestBody

class EpcModel @Inject constructor(
    private val epcService: EpcService,
    private val appService: AppService,
    private val partsBasketService: PartsBasketService,
    private val partInfoDao: PartInfoDao
) : BaseModel() {


    fun init(): Flowable<ApiResponse<CompanyEntity>> {
        return appService.init()
    }

    /**
     * Always sends the fixed second argument 2 along with the VIN; callers cannot choose another
     * value.
     */
    fun vin(vin: String): Flowable<ApiResponse<List<EpcEntity>>> {
        return appService.vin(vin, 2)
    }

    fun list(): Flowable<ApiResponse<List<PartsTypeEntity>>> {
        return epcService.list();
    }

    /**
     * The body is built by the caller and is not inspected or validated here.
     */
    fun regionpartslist(requestBody: RequestBody): Flowable<ApiResponse<RegionPartsEntity>> {
        return epcService.regionpartslist(requestBody);
    }

    /**
     * A null vin is passed through as is; the service declares it nullable.
     */
    fun findbyassembly(vin: String?, tid: Long): Flowable<ApiResponse<AssmeblysEntity>> {
        return epcService.findbyassembly(vin, tid)
    }

    fun findsubassemblyimage(
        type: Int,
        tid: Long,
        vin: String?,
        assembly: String?,
        subAssembly: String?,
        subAssemblyId: Long?
    ): Flowable<ApiResponse<List<SubassemblyImageEntity>>> {
        return epcService.findsubassemblyimage(type, tid, vin, assembly, subAssembly, subAssemblyId)
    }

    fun getepcimagebypicpath(
        type: Int,
        picPath: String
    ): Flowable<ApiResponse<String>> {
        return epcService.getepcimagebypicpath(type, picPath)
    }

    /**
     * isInquiry is non-null here, so this path always supplies it, although the service parameter
     * accepts null.
     */
    fun findpartsinfobypicnum(
        type: Int,
        picNum: String,
        tid: Long,
        vin: String?,
        isInquiry: Int
    ): Flowable<ApiResponse<MutableList<PartInfoEntity>>> {
        return epcService.findpartsinfobypicnum(type, picNum, tid, vin, isInquiry)
    }

    /**
     * keyWord is forwarded as given, with no trimming or empty check in this layer.
     */
    fun getpartsinfobylikename(
        keyWord: String,
        tid: Long,
        vin: String?,
        isInquiry: Int
    ): Flowable<ApiResponse<List<PartInfoEntity>>> {
        return epcService.getpartsinfobylikename(keyWord, tid, vin, isInquiry);
    }

    fun add(requestBody: RequestBody): Flowable<ApiResponse<Int>> {
        return partsBasketService.add(requestBody)
    }

    /**
     * kpsCode may be null and is forwarded unchanged alongside the tid.
     */
    fun delete(tid: Long, kpsCode: String?): Flowable<ApiResponse<Int>> {
        return partsBasketService.delete(tid, kpsCode)
    }

    fun count(): Flowable<ApiResponse<Int>> {
        return appService.count()
    }

    /**
     * The id list is forwarded unchanged; an empty list still reaches the service call.
     */
    fun partslistbyids(
        tid: Long,
        vin: String?,
        timerIds: List<Long>,
        isInquiry: Int
    ): Flowable<ApiResponse<List<PartInfoEntity>>> {
        return epcService.partslistbyids(tid, vin, timerIds, isInquiry)
    }

    /**
     * Wraps the one record in a one-element list so it can reuse the DAO's batch insert; the
     * Single emits the list the DAO returns for that batch.
     */
    fun insert(tbPartInfo: TbPartInfo): Single<MutableList<Long>> {
        return partInfoDao.insertPartInfo(arrayListOf(tbPartInfo))
    }

    fun deletePartInfoByKeyName(keyName: String): Single<Int> {
        return partInfoDao.deletePartInfoByKeyName(keyName)
    }

    /**
     * Routed through AppService even though EpcService declares a method of the same name, which
     * this model does not call.
     */
    fun getusablequantity(serverType: Int): Flowable<ApiResponse<Int>> {
        return appService.getusablequantity(serverType)
    }

    fun succ(): Flowable<ApiResponse<Int>> {
        return appService.succ()
    }

    fun myinfo(): Flowable<ApiResponse<MineEntity>> {
        return appService.myinfo()
    }
}
