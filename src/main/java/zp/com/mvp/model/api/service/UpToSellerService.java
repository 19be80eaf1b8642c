/*
 * Retrofit endpoints for applying to become a seller: submitting the application, reading its
 * status, loading bank provinces and cities, checking company and shop names, and listing bank
 * names. Most paths sit under /api/memberApplySeller, but the company-name check uses a
 * /registerFresh path and the bank list uses /api/bank.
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
import zp.com.mvp.model.api.bean.BankQueryBean;
import zp.com.mvp.model.api.bean.UpToSellerBankProBean;
import zp.com.mvp.model.api.bean.UpToSellerBean;
import zp.com.mvp.model.api.bean.VerifyBean;

/**
 * 卖家认证接口
 */
public interface UpToSellerService {

    /**
     * The caller builds the full application body; the reply is an untyped BaseResponse, so no
     * payload bean is parsed.
     */
    @POST("/api/memberApplySeller/submitApplySeller")
    Observable<BaseResponse> submitApplySeller(@Body RequestBody body);

    /**
     * No parameters are sent; the status comes back parsed as UpToSellerBean.
     */
    @GET("/api/memberApplySeller/getApplySellerStatus")
    Observable<BaseResponse<UpToSellerBean>> getApplySellerStatus();

    //拉取银行省级信息
    @GET("/api/memberApplySeller/tltbankProvinces")
    Observable<BaseResponse<UpToSellerBankProBean>> tltbankProvinces();

    //根据省级编码获取市级信息
    @GET("/api/memberApplySeller/tltbankCityByPCode")
    Observable<BaseResponse<UpToSellerBankProBean>> tltbankCityByPCode(@Query("superCode") String superCode);

    //校验公司名称
    @GET("/registerFresh/verifyLoginNameOrPhone")
    Observable<BaseResponse<VerifyBean>> verifyCompanyName(@Query("companyName") String companyName);

    //校验店铺名称
    @GET("/api/memberApplySeller/verifyShopName")
    Observable<BaseResponse<VerifyBean>> verifyShopName(@Query("shopName") String shopName);

    //查询银行名称列表
    @GET("/api/bank/query")
    Observable<BaseResponse<List<BankQueryBean>>> getBankQuery();
}
