package com.obladex.inquiry.data.service

import com.obladex.base.entity.BrandEntity
import com.obladex.base.http.ApiResponse
import com.obladex.inquiry.entity.AliasEntity
import com.obladex.inquiry.entity.InquiryAddressEntity
import com.obladex.inquiry.entity.InquiryByIdEntity
import com.obladex.inquiry.entity.InquiryEntity
import com.obladex.inquiry.entity.InquiryQualityEntity
import com.obladex.inquiry.entity.InquiryScreenEntity
import com.obladex.inquiry.entity.InquirySellerEntity
import com.obladex.inquiry.entity.PartBasketEntity
import com.obladex.inquiry.entity.PartsEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 询价单接口类
 */
interface InquiryService {

    /***
     * 查询名称别名
     */
    @GET("/api/product/app/buyer/inquiry/findalias")
    fun findalias(
            @Query("productInfo")productInfo:String?,
            @Query("tid")tid:Long?)
            :Flowable<ApiResponse<List<AliasEntity>>>

    /**
     * 询价质量
     */
    @GET("/api/product/common/quality/findallquality")
    fun findallquality()
            :Flowable<ApiResponse<List<InquiryQualityEntity>>>

    /**
     * 选件获取报价单详情
     */
    @GET("/api/product/app/buyer/partsbasket/findbyid")
    fun findbyid(@Query("id") id: Long)
            : Flowable<ApiResponse<PartBasketEntity>>

    /**
     * 查询配件
     */
    @GET("/api/product/app/buyer/inquiry/findparts")
    fun findparts(
            @Query("vin")vin:String?,
            @Query("tid")tid:Long,
            @Query("timerId") timerId: Long)
            :Flowable<ApiResponse<PartsEntity>>

    /**
     * 查询地址列表
     */
    @GET("/api/product/app/buyer/inquiry/findinquiryaddress")
    fun findinquiryaddress()
            :Flowable<ApiResponse<InquiryAddressEntity>>

    /**
     * 查询卖家列表
     */
    @GET("/api/product/app/buyer/inquiry/findinquiryseller")
    fun findinquiryseller(
            @Query("cityCode")cityCode:Long,
            @Query("isInvoice")isInvoice:Int,
            @Query("tid")tid:Long?,
            @Query("storeName")storeName:String?)
            :Flowable<ApiResponse<List<InquirySellerEntity>>>

    /**
     * 结束询价
     */
    @GET("/api/product/app/buyer/inquiry/stopinquiry")
    fun stopinquiry(@Query("inquiryBuyerId")inquiryBuyerId:Long)
            :Flowable<ApiResponse<Void?>>

    /**
     * 编辑/保存询价单
     */
    @POST("/api/product/app/buyer/inquiry/saveinquiry")
    fun saveinquiry(@Body requestBody: RequestBody)
            :Flowable<ApiResponse<Long>>

    /**
     * 询价列表
     */
    @POST("/api/product/app/buyer/inquiry/list")
    fun list(@Body requestBody: RequestBody)
            :Flowable<ApiResponse<InquiryEntity>>

    /**
     * 询价详情
     */
    @GET("/api/product/app/buyer/inquiry/findbyid")
    fun findbyid(
            @Query("isInvoice")isInvoice:Int?,
            @Query("inquiryBuyerId")inquiryBuyerId:Long,
            @Query("sellerIds")sellerIds:List<Long>?,
            @Query("qualityIds")qualityIds:List<Long>?,
            @Query("sortType")sortType:Int?)
            :Flowable<ApiResponse<InquiryByIdEntity>>

    /**
     * 询价结果页筛选数据
     */
    @GET("/api/product/app/buyer/inquiry/findbyidscreening")
    fun findbyidscreening(@Query("inquiryBuyerId")inquiryBuyerId:Long)
            :Flowable<ApiResponse<InquiryScreenEntity>>

    /**
     * 用户搜索根据名字
     */
    @GET("/api/product/app/buyer/inquiry/findpartslikename")
    fun findpartslikename(
            @Query("vin")vin:String?,
            @Query("tid")tid:Long?,
            @Query("keyWord")keyWord:String)
            :Flowable<ApiResponse<List<PartsEntity>>>

    /**
     * 用户搜索根据kps码
     */
    @GET("/api/product/app/buyer/inquiry/findpricebykpscode")
    fun findpricebykpscode(
            @Query("vin")vin:String?,
            @Query("tid")tid:Long?,
            @Query("kpsCode")kpsCode:String)
            :Flowable<ApiResponse<Double>>

    /**
     * 查询所有品牌
     */
    @GET("/api/product/app/buyer/inquiry/findcarbrandlist")
    fun findcarbrandlist(@Query("carBrandName")carBrandName:String?)
            :Flowable<ApiResponse<List<BrandEntity>>>
}
