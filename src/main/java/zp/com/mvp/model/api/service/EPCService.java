/*
 * Declares Retrofit endpoints for vehicle lookup by VIN, EPC model and assembly images, parts
 * search, company info and the accessories basket, each returning an RxJava Observable of
 * BaseResponse. Many calls use an untyped BaseResponse, leaving the payload for callers to read.
 * Retrofit leaves String query arguments that are null out of the URL.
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
import zp.com.mvp.model.api.bean.Company;
import zp.com.mvp.model.api.bean.EPCAccessoriesBasket;
import zp.com.mvp.model.api.bean.EPCBasket;
import zp.com.mvp.model.api.bean.EPCGetCarType_Bean;
import zp.com.mvp.model.api.bean.EPCGetImgAndType;
import zp.com.mvp.model.api.bean.EPCInquiry;
import zp.com.mvp.model.api.bean.Epc_PtrBean;

public interface EPCService {
    /**
     * getCarIdByVin and searchVin both take a vin and return the same list type, but they call
     * different paths.
     */
    @GET("/appZhengShiApi/getCarIdByVin")
    Observable<BaseResponse<List<EPCGetCarType_Bean>>> getCarIdByVin(@Query("vin") String vin);

    @GET("/api/searchVin")
    Observable<BaseResponse<List<EPCGetCarType_Bean>>> searchVin(@Query("vin") String vin);

    @GET("/app/epc/car/model/index")
    Observable<BaseResponse<EPCGetImgAndType>> getEpcModel();

    /**
     * The body is a caller-built RequestBody, so its fields and content type are set outside this
     * interface.
     */
    @POST("/app/epc/car/model/matching")
    Observable<BaseResponse> postMatching(@Body RequestBody screeningMap);

    @GET("/app/epc/car/model/share")
    Observable<BaseResponse> share();

    @GET("/app/epc/car/model/findEpc")
    Observable<BaseResponse<Epc_PtrBean>> findEpc();

    @GET("/appMemberInfoController/getCompanyInfo")
    Observable<BaseResponse<Company>> getCompanyInfo();


    /**
     * tid is a String here and in getSubAssemblyImage and getPartsInfoByPicNum, while the two name
     * searches take tid as a long. A long is always sent, so it cannot be left out the way a null
     * String can.
     */
    @GET("/appZhengShiApi/getAssemblyByVinOrTid")
    Observable<BaseResponse> getAssemblyByVinOrTid(@Query("tid") String tid,
                                                   @Query("type") String type,
                                                   @Query("vin") String vin);

    @GET("/appZhengShiApi/getSubAssemblyImage")
    Observable<BaseResponse> getSubAssemblyImage(@Query("tid") String tid,
                                                 @Query("type") String type,
                                                 @Query("vin") String vin,
                                                 @Query("assembly") String assembly,
                                                 @Query("subAssembly") String subAssembly,
                                                 @Query("subAssemblyId") String subAssemblyId);


    @GET("/appZhengShiApi/getEpcImageByPicPath")
    Observable<BaseResponse> getEpcImageByPicPath(@Query("picPath") String picPath);


    @GET("/appZhengShiApi/getPartsInfoByLikeName")
    Observable<BaseResponse> getPartsInfoByLikeName(@Query("keyWord") String keyWord,
                                                    @Query("tid") long tid,
                                                    @Query("vin") String vin);


    /**
     * Retrofit repeats timerIds once per list element, so [3, 7] becomes timerIds=3&timerIds=7,
     * and an empty list adds no timerIds parameter.
     */
    @GET(" /appZhengShiApi/getPartsInfoByLikeNames")
    Observable<BaseResponse> getPartsInfoByLikeNames(@Query("timerIds") List<Integer> timerIds,
                                                     @Query("tid") long tid,
                                                     @Query("vin") String vin);


    @GET("/appZhengShiApi/getPartsInfoByPicNum")
    Observable<BaseResponse> getPartsInfoByPicNum(@Query("picNum") String picNum,
                                                  @Query("tid") String tid,
                                                  @Query("type") String type,
                                                  @Query("vin") String vin);


    /*购物车*/
    // 加入购物车
    @POST("/api/shopDetail/saveAccessoriesBasket")
    Observable<BaseResponse<EPCAccessoriesBasket>> postAccessoriesBasket(@Body RequestBody screeningMap);

    /**
     * page and pageSize are primitive ints and so are always sent.
     */
    @GET("/api/shopDetail/findBasketList")
    Observable<BaseResponse<EPCBasket>> findBasketList(@Query("page") int page,
                                                       @Query("pageSize") int pageSize);


    @GET("/api/shopDetail/findAccessoriesList")
    Observable<BaseResponse<EPCInquiry>> findAccessoriesList(@Query("id") String id);

    /**
     * Both basketId and id are Strings; passing null drops that parameter from the request.
     */
    @GET("/api/shopDetail/deleteAccessories")
    Observable<BaseResponse> deleteAccessories(@Query("basketId") String basketId,
                                               @Query("id") String id);


    /*获取配件数量*/
    @GET("/api/shopDetail/findAccessoriesCount")
    Observable<BaseResponse> findAccessoriesCount();
}
