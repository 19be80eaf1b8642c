/*
 * Declares Retrofit endpoints for bank-card binding, quick payment, SMS resend, card lookup and
 * account-period payment, each returning an RxJava Observable of BaseResponse. POST calls take a
 * RequestBody the caller builds, so field names and encoding are set outside this interface, while
 * GET calls pass plain query parameters. The interface itself imposes no call order between the
 * apply or pay calls and their confirm calls.
 */
package zp.com.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.APPayInfoBean;
import zp.com.mvp.model.api.bean.BankCarListBean;
import zp.com.mvp.model.api.bean.BankCheckBean;
import zp.com.mvp.model.api.bean.BindBankBean;

public interface BankCardService {

    @GET("/allinpayQPay/getBindBank")
    Observable<BaseResponse<List<BindBankBean>>> getBindBank();

    @GET("/allinpayQPay/supportsBankList")
    Observable<BaseResponse<BankCarListBean>> getBankList();

    /**
     * The untyped BaseResponse here and on the other POST calls leaves any payload for the caller
     * to read.
     */
    @POST("/allinpayQPay/applyBindBank")
    Observable<BaseResponse> applyBindBank(@Body RequestBody screeningMap);

    @POST("/allinpayQPay/applyBindBnakConfirm")
    Observable<BaseResponse> applyBindBnakConfirm(@Body RequestBody screeningMap);


    @POST("/allinpayQPay/pay")
    Observable<BaseResponse> pay(@Body RequestBody screeningMap);


    @POST("/allinpayQPay/payConfirm")
    Observable<BaseResponse> payConfirm(@Body RequestBody screeningMap);



    //重发短信
    @POST("/allinpayQPay/againSendSms")
    Observable<BaseResponse> againSendSms(@Body RequestBody screeningMap);


    /**
     * The card number goes in the bankCard query parameter; a null argument makes Retrofit omit
     * the parameter.
     */
    @GET("/allinpayQPay/getBankInfo")
    Observable<BaseResponse<BankCheckBean>> getBacnkCheck(@Query("bankCard")String bankCard);


    @GET("/app/finance/accoutPeriodPay")
    Observable<BaseResponse> getAPPay(@Query("orderGroupCode")String orderGroupCode,
                                      @Query("payPwd")String payPwd);



    /**
     * Retrofit renders isGroup through its string form, so the URL carries isGroup=true or
     * isGroup=false.
     */
    @GET("/allinpayEwm/getAppPayInfo")
    Observable<BaseResponse> getWxAppPayInfo(@Query("apptype")String apptype,
                                             @Query("code")String code,
                                             @Query("cusip")String cusip,
                                             @Query("isGroup")boolean isGroup);


    @GET("/app/finance/getAccoutPeriodPayInfo")
    Observable<BaseResponse<APPayInfoBean>> getAPPayInfo(@Query("code")String code);


    @GET("/api/memberCenter/order/updateOrderPayWay")
    Observable<BaseResponse> getAPPayType(@Query("apId")String apId,
                                          @Query("orderGroupCode")String orderGroupCode,
                                          @Query("payWay")String payWay);
}
