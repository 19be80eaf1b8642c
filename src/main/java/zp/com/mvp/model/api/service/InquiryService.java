/*
 * Retrofit endpoint declarations for inquiry orders, from reading inquiry details and lists to
 * saving orders, updating their state and turning them into purchase orders. Each method maps to
 * one HTTP call and returns an Observable that emits a BaseResponse, typed where the server
 * payload has a bean. GET methods take their inputs as query parameters. POST methods take a
 * RequestBody that the caller must already have serialized.
 */
package zp.com.mvp.model.api.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.CompanyBean;
import zp.com.mvp.model.api.bean.InquiryCarListBean;
import zp.com.mvp.model.api.bean.InquiryDescBean;
import zp.com.mvp.model.api.bean.InquiryOrderBean;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.PrpDataBean;

/**
 * 询价订单
 */
public interface InquiryService {

    /**
     * GET with pid and type appended as query parameters; Retrofit leaves out a query parameter
     * whose value is null, so a null pid or type is simply not sent.
     */
    @GET("/register/getProuinceInfo")
    Observable<BaseResponse<PrpDataBean>> getProuinceInfo(
            @Query("pid") String pid,
            @Query("type") String type);

    //查询询价单详情
    @GET("/inquiry/findInquiryOrderDetail")
    Observable<BaseResponse<InquiryDescBean>> findInquiryOrderDetail(@Query("id") int id, @Query("sellerMerchantId") int sellerMerchantId, @Query("urlType") int urlType);

    //买家询价单详情
    @GET("/inquiry/findInquiryOrderDetail")
    Observable<BaseResponse<InquiryDescBean>> findInquiryOrderDetail(@Query("id") int id, @Query("urlType") int urlType);

    //保存询价单->变动型号接口
    @POST("/inquiry/saveInquiryOrder")
    Observable<BaseResponse> saveInquiryOrder(
            @Body RequestBody body
    );

    //查询购车登记
    @POST("/inquiry/findInquiryOrderList")
    Observable<BaseResponse<InquiryOrderBean>> findInquiryOrderList(
            @Body RequestBody body
    );

    //购车登记
    @POST("/api/orderSubmit/inquiryToOrder")
    Observable<BaseResponse<InquiryToOrderBean>> inquiryToOrder(@Body RequestBody body);

    //vin扫码
    @GET("/api/searchVin")
    Observable<BaseResponse<InquiryCarListBean>> searchVin(@Query("vin") String vin);

    /**
     * Looks an inquiry up by id alone and yields the same InquiryDescBean payload as both
     * findInquiryOrderDetail overloads.
     */
    @GET("/inquiry/findInquiryOrderById")
    Observable<BaseResponse<InquiryDescBean>> findInquiryOrderById(@Query("id") int id);

    //更新询价单状态
    @POST("/inquiry/updateStateById")
    Observable<BaseResponse> updateStateById(@Body RequestBody body);

    //查询购车登记中公司缓存信息
    @GET("/inquiry/findCompanyById")
    Observable<BaseResponse<CompanyBean>> findCompanyById();

    //判断是否存在地址
    @GET("/inquiry/findIsAddress")
    Observable<BaseResponse> findIsAddress();
}
