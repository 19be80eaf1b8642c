/*
 * Declares Retrofit endpoints for the home screen: banners, recommended goods, product details,
 * shopping-cart reads and edits, search, service labels and chat setup, each returning an RxJava
 * Observable of BaseResponse. Nine of the fourteen calls take an isTax or type int flag that
 * callers pass through unchanged; the interface neither checks nor combines these values.
 */
package zp.com.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.PChatService2Bean;
import zp.com.mvp.model.api.bean.PChatServiceBean;
import zp.com.mvp.model.api.bean.ProductBean;
import zp.com.mvp.model.api.bean.RecommendBannerBean;
import zp.com.mvp.model.api.bean.RecommendGoodsBean;
import zp.com.mvp.model.api.bean.SearchProductDescBean;
import zp.com.mvp.model.api.bean.ServiceLabel2Bean;
import zp.com.mvp.model.api.bean.ServiceLabelBean;
import zp.com.mvp.model.api.bean.ShopCarBean;

public interface HomeService {
    /**
     * Retrofit substitutes tag into the {tag} path segment and URL-encodes it, so a tag containing
     * a slash stays inside one segment.
     */
    @GET("/api/index/adByType/{tag}")
    Observable<BaseResponse<List<RecommendBannerBean>>> getRecommendBanner(@Path("tag") String tag);

    /**
     * isTax=1 is fixed in the path, so this call cannot request another value.
     */
    @GET("/api/dealer/index/findRecommendGoods?isTax=1")
    Observable<BaseResponse<List<RecommendGoodsBean>>> getRecommendGoods();

    @GET("/api/proDetail/detail/{sellerGoodsId}")
    Observable<BaseResponse<ProductBean>> getProductInfo(@Path("sellerGoodsId") int sellerGoodsId,
                                                         @Query("isTax") int isTax,
                                                         @Query("type") int type);

    @GET("/api/shopDetail/detail")
    Observable<BaseResponse<ShopCarBean>> getShopCardetail(@Query("isTax") int isTax,
                                                           @Query("type") int type);

    @GET("/api/shopDetail/count")
    Observable<BaseResponse> getShopCarNum(@Query("type") int type);


    /**
     * The nine query values are sent in declaration order; all but kw are ints and always sent,
     * for example page=1&size=20.
     */
    @GET("/api/search")
    Observable<BaseResponse<List<SearchProductDescBean>>> get2BSearch(@Query("location") int location,
                                                                      @Query("moduletype") int moduletype,
                                                                      @Query("kw") String kw,
                                                                      @Query("page") int page,
                                                                      @Query("size") int size,
                                                                      @Query("transactionType") int transactionType,
                                                                      @Query("locationType") int locationType,
                                                                      @Query("stateType") int stateType,
                                                                      @Query("isTax") int isTax
    );

    /**
     * Whatever the Java parameter names say, the first argument is sent as joinNum, the second as
     * sellerGoodsId and the third as type.
     */
    @GET("/api/shopDetail/changeJoinNum")
    Observable<BaseResponse> changeShopCartGoods(@Query("joinNum") int type,
                                                 @Query("sellerGoodsId") int num,
                                                 @Query("type") int taxFlag);


    /**
     * body is sent as a URL-encoded query string value, not as a request body.
     */
    @GET("/api/shopDetail/addSellerGoods")
    Observable<BaseResponse> addSellerGoods(@Query("body") String body,
                                            @Query("type") int type);

    /**
     * Two overloads call the same path: this one takes a String of seller goods ids and the next
     * takes a single int, and Java picks between them by the argument's static type.
     */
    @GET("/api/shopDetail/deleteShopCartGoods")
    Observable<BaseResponse> deleteShopCartGoods(@Query("sellerGoodsIds") String sellerGoodsIds,
                                                 @Query("type") int type);

    @GET("/api/shopDetail/deleteShopCartGoods")
    Observable<BaseResponse> deleteShopCartGoods(@Query("sellerGoodsIds") int sellerGoodsIds,
                                                 @Query("type") int type);


    /**
     * The path segment 1 is fixed, and sellerGoodsId fills the last segment.
     */
    @GET("/api/proDetail/productInfo/1/{sellerGoodsId}")
    Observable<BaseResponse<ServiceLabel2Bean>> productInfo(@Path("sellerGoodsId") int sellerGoodsId);


    /*获取商家 信息*/
    @GET("/rongIm/getMemberInfoById")
    Observable<BaseResponse<PChatServiceBean>> getChatService(@Query("memberId") int memberId);

    @GET("/api/carbrands/findCarStyleByGoodsId")
    Observable<BaseResponse<ServiceLabelBean>> findCarStyleByGoodsId(@Query("goodsId") int goodsId);

    /**
     * All five values are ints and so are always sent.
     */
    @GET("/rongCloudApi/creatorDialogueTwo")
    Observable<BaseResponse<PChatService2Bean>> creatorDialogueTwo(@Query("creatorType") int creatorType,
                                                                   @Query("isTax") int isTax,
                                                                   @Query("sellerGoodsId") int sellerGoodsId,
                                                                   @Query("targetId") int targetId,
                                                                   @Query("type") int type
    );

}
