package zp.com.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ContactInfoBean;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.OderTaxBean;
import zp.com.mvp.model.api.bean.OrderBean;
import zp.com.mvp.model.api.bean.OrderConfirmBean;
import zp.com.mvp.model.api.bean.OrderDescBean;
import zp.com.mvp.model.api.bean.OrderStatisticsBean;
import zp.com.mvp.model.api.bean.VoiceTypeBean;

/**
 * 订单接口
 */
public interface OrderService {

    //物流公司列表
    @GET("/appOrderController/deliveryCompanyList")
    Observable<BaseResponse> getDeliveryCompanyList();

    //买家搜索经销商列表
    @GET("/appOrderController/sellerList")
    Observable<BaseResponse> getSellerList(@Query("currentPage") int currentPage,
                                           @Query("pageSize") int pageSize);

    //订单统计
    @GET("/appOrderController/list")
    Observable<BaseResponse<OrderStatisticsBean>> getOrderStatistics();

    //更改订单状态
    @GET("/api/memberCenter/order/status")
    Observable<BaseResponse> getCancelOrder(@Query("orderId") String orderId,
                                            @Query("status") String status);

    //卖家提交物流信息
    @POST("/appOrderController/orderShipments")
    Observable<BaseResponse> orderShipments(@Body RequestBody body);


    //  我的订单
    @GET("/api/dealer/userCenter/order/list?pageSize=10")
    Observable<BaseResponse<OrderBean>> getPurchaseOrderList(@Query("pageIndex") int pageIndex);

    //订单查询
    @GET("/api/dealer/userCenter/order/list?pageSize=10")
    Observable<BaseResponse<OrderBean>> getPurchaseOrderList(@Query("pageIndex") int pageIndex,
                                                             @Query("status") int status);

    //订单详情
    @GET("/api/memberCenter/order/info")
    Observable<BaseResponse<OrderDescBean>> getOrderiInfo(@Query("orderId") String orderId);


    //订单生成接口
    @POST("/api/orderSubmit/index")
    Observable<BaseResponse<InquiryToOrderBean>> postOrderProductSubmit(@Body RequestBody body);

    //订单提交
    @POST("/api/orderSubmit/submit")
    Observable<BaseResponse<OrderConfirmBean>> postOrderSubmit(@Body RequestBody body);

    //更改联系人信息
    @GET("/api/orderSubmit/updateContactInfo")
    Observable<BaseResponse> updateContactInfo(@Query("buyerName") String buyerName,
                                               @Query("buyerPhone") String buyerPhone);

    //获取联系人信息
    @GET("/api/orderSubmit/getContactInfo")
    Observable<BaseResponse<ContactInfoBean>> getContactInfo();

    //含税运费接口
    @GET("/api/orderSubmit/appTaxInclusive")
    Observable<BaseResponse<List<OderTaxBean>>> getAppTaxIne(
            @Query("goodsPrice") String goodsPrice,
            @Query("isTax") String isTax,
            @Query("merchantId") String merchantId
    );

    //发票详情
    @GET("/api/memberInvoice/index")
    Observable<BaseResponse<VoiceTypeBean>> getMemberInvoiceInfo(@Query("type") int type);

    //提交发票
    @FormUrlEncoded
    @POST("/api/memberInvoice/save")
    Observable<BaseResponse> postInvoiceSave(@FieldMap Map<String, Object> params);

    //  增值税发票类型
    @GET("/api/memberInvoice/getVoiceType")
    Observable<BaseResponse<VoiceTypeBean>> getLasttimeVoiceInfo();
}
