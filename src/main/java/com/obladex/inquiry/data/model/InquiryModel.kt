/*
 * Inquiry data layer that forwards each call to InquiryService or AppService and returns their
 * Flowable<ApiResponse<…>> unchanged, with no caching or mapping. Only saveinquiry and
 * list(ReqInquiryForm) build a request body, turning the form object into JSON with jsonBody; all
 * other calls pass their arguments straight through as query values. deleteAll is the only call
 * that touches local storage and the only one that is not wrapped in a Flowable. Callers must
 * subscribe to the returned Flowables and pick their own threads.
 */
package com.obladex.inquiry.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.dao.PartInfoDao
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.AgainInquiryEntity
import com.obladex.base.entity.BrandEntity
import com.obladex.base.entity.EpcEntity
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.entity.RecAddressEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.inquiry.data.service.InquiryService
import com.obladex.inquiry.entity.AliasEntity
import com.obladex.inquiry.entity.InquiryAddressEntity
import com.obladex.inquiry.entity.InquiryByIdEntity
import com.obladex.inquiry.entity.InquiryEntity
import com.obladex.inquiry.entity.InquiryQualityEntity
import com.obladex.inquiry.entity.InquiryScreenEntity
import com.obladex.inquiry.entity.InquirySellerEntity
import com.obladex.inquiry.entity.PartBasketEntity
import com.obladex.inquiry.entity.PartsEntity
import com.obladex.inquiry.entity.ReqInquiryForm
import com.obladex.inquiry.entity.ReqSaveInquiry

import io.reactivex.Flowable

import javax.inject.Inject

/**
 * 询价单数据管理
 */
class InquiryModel @Inject constructor(private val inquiryService: InquiryService,
                                       private val appService: AppService,
                                       private val partInfoDao: PartInfoDao) : BaseModel() {

    /**
     * 根据vin码查询epc
     */
    fun vin(vin: String, typeEnum: Int = 1): Flowable<ApiResponse<List<EpcEntity>>> {
        // The typeEnum default of 1 is used whenever the caller leaves it out.
        return appService.vin(vin, typeEnum)
    }

    /**
     * 获取收货地址列表
     */
    fun list(): Flowable<ApiResponse<List<RecAddressEntity>>> {
        return appService.list()
    }

    /**
     * 获取省市及区域斜接
     */
    fun listall(): Flowable<ApiResponse<List<ProvinceEntity>>> {
        return appService.listall()
    }

    /**
     * 编辑/保存询价单
     */
    fun saveinquiry(reqSaveInquiry: ReqSaveInquiry): Flowable<ApiResponse<Long>> {
        // The request object is serialized into a JSON RequestBody because the service method
        // takes a raw body.
        return inquiryService.saveinquiry(jsonBody(reqSaveInquiry))
    }

    /**
     * 查询地址列表
     */
    fun findinquiryaddress(): Flowable<ApiResponse<InquiryAddressEntity>> {
        return inquiryService.findinquiryaddress()
    }

    /**
     * 查询卖家列表
     */
    fun findinquiryseller(cityCode: Long, isInvoice: Int, tid: Long?, storeName: String?): Flowable<ApiResponse<List<InquirySellerEntity>>> {
        // tid and storeName may be null; Retrofit leaves null @Query values out of the URL, so the
        // filter is then not sent.
        return inquiryService.findinquiryseller(cityCode, isInvoice, tid, storeName)
    }

    /**
     * 查询询价质量
     */
    fun findallquality(): Flowable<ApiResponse<List<InquiryQualityEntity>>> {
        return inquiryService.findallquality()
    }

    /**
     * 查询名称别名
     */
    fun findalias(productInfo: String?, tid: Long): Flowable<ApiResponse<List<AliasEntity>>> {
        return inquiryService.findalias(productInfo, tid)
    }

    /**
     * 查询配件
     */
    fun findparts(vin: String?, tid: Long, timerId: Long): Flowable<ApiResponse<PartsEntity>> {
        return inquiryService.findparts(vin, tid, timerId)
    }

    /**
     * 结束询价(买家）
     */
    fun stopinquiry(inquiryBuyerId: Long): Flowable<ApiResponse<Void?>> {
        // The response carries no payload, so callers only check the ApiResponse wrapper itself.
        return inquiryService.stopinquiry(inquiryBuyerId)
    }

    /**
     * 询单详情
     */
    fun findbyid(isInvoice: Int?, inquiryBuyerId: Long, sellerIds: List<Long>?, qualityIds: List<Long>?, sortType: Int = 1): Flowable<ApiResponse<InquiryByIdEntity>> {
        // Retrofit writes each element of sellerIds and qualityIds as a repeated query parameter.
        // Null lists are left out. When the caller gives no sortType, 1 is sent.
        return inquiryService.findbyid(isInvoice, inquiryBuyerId, sellerIds, qualityIds, sortType)
    }

    /**
     * 询价结果页筛选数据
     */
    fun findbyidscreening(inquiryBuyerId: Long): Flowable<ApiResponse<InquiryScreenEntity>> {
        return inquiryService.findbyidscreening(inquiryBuyerId)
    }

    /**
     * 询价列表
     */
    fun list(reqInquiryForm: ReqInquiryForm): Flowable<ApiResponse<InquiryEntity>> {
        // This overload posts a JSON form to the inquiry list endpoint, while the no-argument
        // list() returns receiving addresses from AppService.
        return inquiryService.list(jsonBody(reqInquiryForm))
    }

    /**
     * 清空数据库数据
     */
    fun deleteAll() {
        // Runs the DAO call directly on the caller's thread, so calling it from the main thread
        // blocks the UI while it works.
        partInfoDao.deleteAll()
    }

    /**
     * 再次询价详情
     */
    fun finddetailbyid(inquiryBuyerId: Long): Flowable<ApiResponse<AgainInquiryEntity>> {
        return appService.finddetailbyid(inquiryBuyerId)
    }

    /**
     * 设为当前
     */
    fun active(targetUserId: Long?, activeType: Int, referId: Long?, activeId: Long?): Flowable<ApiResponse<Long>> {
        // targetUserId, referId and activeId may be null and are passed through unchanged; only
        // activeType is required.
        return appService.active(targetUserId, activeType, referId, activeId)
    }

    /**
     * 根据id查询报价单详情
     */
    fun findbyid(id: Long): Flowable<ApiResponse<PartBasketEntity>> {
        // Unlike the five-argument findbyid, this overload takes one id and fetches a parts basket
        // (PartBasketEntity) instead of an inquiry.
        return inquiryService.findbyid(id)
    }

    /**
     * 用户搜索模糊查询价格
     */
    fun findpartslikename(vin: String?, tid: Long?, keyWord: String): Flowable<ApiResponse<List<PartsEntity>>> {
        return inquiryService.findpartslikename(vin, tid, keyWord)
    }

    /**
     * 用户搜索根据kps码
     */
    fun findpricebykpscode(vin: String?, tid: Long?, kpsCode: String): Flowable<ApiResponse<Double>> {
        // Returns a single Double price for the kps code; vin and tid may be null.
        return inquiryService.findpricebykpscode(vin, tid, kpsCode)
    }

    /**
     * 查询品牌
     */
    fun findcarbrandlist(carBrandName: String?): Flowable<ApiResponse<List<BrandEntity>>> {
        // A null carBrandName is left out of the query.
        return inquiryService.findcarbrandlist(carBrandName)
    }

}
