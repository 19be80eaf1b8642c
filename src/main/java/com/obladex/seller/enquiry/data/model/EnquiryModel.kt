/*
 * Puts EnquiryService and AppService behind one injectable model so callers use these methods
 * instead of the Retrofit interfaces. Each method hands back the service's Flowable unchanged. The
 * two methods that take request objects first turn them into a body with jsonBody().
 */
package com.obladex.seller.enquiry.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.seller.enquiry.data.service.EnquiryService
import com.obladex.seller.enquiry.entity.EnquiryDetailEntity
import com.obladex.seller.enquiry.entity.FindBrandEntity
import com.obladex.seller.enquiry.entity.HistoryPriceEntity
import com.obladex.seller.enquiry.entity.InquiryEntity
import com.obladex.seller.enquiry.entity.InquiryProductEntity
import com.obladex.seller.enquiry.entity.ReqInquiryList
import com.obladex.seller.enquiry.entity.ReqSaveInquiry
import com.obladex.seller.enquiry.entity.SellerPositionEntity

import io.reactivex.Flowable

import javax.inject.Inject

import retrofit2.http.Query

/**
 * 报价 model
 */
class EnquiryModel @Inject constructor(private val enquiryService: EnquiryService,private val appService: AppService) : BaseModel() {
    /**
     * 根据配件号和询价id查询商品列表
     */
    fun findinquiryproduct(
        partsNo: String?,
        inquiryBuyerId: Long
    ): Flowable<ApiResponse<List<InquiryProductEntity>>> =
        enquiryService.findinquiryproduct(partsNo, inquiryBuyerId)

    /**
     * Serializes the request with jsonBody() and posts it as the body; the Nothing payload type
     * means only success or failure matters.
     */
    fun saveinquirysellerdetail(reqSaveInquiry: ReqSaveInquiry):Flowable<ApiResponse<Nothing>> =
        enquiryService.saveinquirysellerdetail(reqSaveInquiry.jsonBody())

    /**
     * Seller position list; not the same call as the list(reqInquiryList) overload below, which
     * posts a filter and returns enquiries.
     */
    fun list():Flowable<ApiResponse<List<SellerPositionEntity>>> =
        enquiryService.list()

    fun findhistoryprice(@Query("sellerProductId") sellerProductId: Long, @Query("inquiryBuyerId") inquiryBuyerId: Long):Flowable<ApiResponse<HistoryPriceEntity>> =
        enquiryService.findhistoryprice(sellerProductId, inquiryBuyerId)

    fun findbrandlist(brandName: String?):Flowable<ApiResponse<FindBrandEntity>> =
        enquiryService.findbrandlist(brandName)

    fun findbyid(id: Long):Flowable<ApiResponse<EnquiryDetailEntity>> =
        enquiryService.findbyid(id)

    /**
     * Same id as robinquirybuyer; the service describes this one as checking whether the enquiry
     * can be grabbed and the next one as grabbing it.
     */
    fun checkinquirystatus(id: Long):Flowable<ApiResponse<Nothing>> =
        enquiryService.checkinquirystatus(id)

    fun robinquirybuyer(id: Long):Flowable<ApiResponse<Nothing>> =
        enquiryService.robinquirybuyer(id)

    fun list(reqInquiryList: ReqInquiryList):Flowable<ApiResponse<InquiryEntity>> =
        enquiryService.list(reqInquiryList.jsonBody())

    /**
     * The only call backed by AppService; targetUserId, referId and activeIdId may be null,
     * activeType is required, and the result is a Long.
     */
    fun actice(targetUserId: Long?, activeType: Int, referId: Long?, activeIdId: Long?):Flowable<ApiResponse<Long>> =
        appService.active(targetUserId,activeType,referId,activeIdId)
}
