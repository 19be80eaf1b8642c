package com.obladex.seller.enquiry.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.seller.enquiry.entity.EnquiryDetailEntity
import com.obladex.seller.enquiry.entity.FindBrandEntity
import com.obladex.seller.enquiry.entity.HistoryPriceEntity
import com.obladex.seller.enquiry.entity.InquiryEntity
import com.obladex.seller.enquiry.entity.InquiryProductEntity
import com.obladex.seller.enquiry.entity.SellerPositionEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *类介绍：询价
 */
interface EnquiryService {

    /**
     * 根据配件号和询价id查询商品列表
     */
    @GET("/api/product/app/seller/inquiry/findinquiryproduct")
    fun findinquiryproduct(
        @Query("partsNo") partsNo: String?,
        @Query("inquiryBuyerId") inquiryBuyerId: Long
    ): Flowable<ApiResponse<List<InquiryProductEntity>>>

    /**
     * 保存报价
     */
    @POST("/api/product/app/seller/inquiry/saveinquirysellerdetail")
    fun saveinquirysellerdetail(@Body requestBody: RequestBody): Flowable<ApiResponse<Nothing>>

    /**
     * 获取商家职位
     */
    @GET("/api/product/app/seller/sellerpositions/list")
    fun list(): Flowable<ApiResponse<List<SellerPositionEntity>>>

    /**
     * 查询商品历史报价
     */
    @GET("/api/product/app/seller/inquiry/findhistoryprice")
    fun findhistoryprice(
        @Query("sellerProductId") sellerProductId: Long,
        @Query("inquiryBuyerId") inquiryBuyerId: Long,
    ): Flowable<ApiResponse<HistoryPriceEntity>>

    /**
     * 查询品牌列表
     */
    @GET("/api/product/app/seller/inquiry/findbrandlist")
    fun findbrandlist(@Query("brandName") brandName: String?): Flowable<ApiResponse<FindBrandEntity>>

    /**
     * 根据id获取询价单详情
     */
    @GET("/api/product/app/seller/inquiry/findbyid")
    fun findbyid(@Query("id") id: Long): Flowable<ApiResponse<EnquiryDetailEntity>>


    /**
     * 验证询价单是否可抢
     */
    @GET("/api/product/app/seller/inquiry/checkinquirystatus")
    fun checkinquirystatus(@Query("id") id: Long): Flowable<ApiResponse<Nothing>>

    /**
     * 抢询价单
     */
    @GET("/api/product/app/seller/inquiry/robinquirybuyer")
    fun robinquirybuyer(@Query("id") id: Long): Flowable<ApiResponse<Nothing>>

    /**
     * 根据条件获取询价列表
     */
    @POST("/api/product/app/seller/inquiry/list")
    fun list(@Body requestBody: RequestBody): Flowable<ApiResponse<InquiryEntity>>
}
