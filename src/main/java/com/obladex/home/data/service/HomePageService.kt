/*
 * Declares HTTP endpoints as a Retrofit interface for home-page features: car series, product,
 * assembly and promotion search, proprietary merchants, recommendations and part numbers. Retrofit
 * builds the implementation, so no code here runs on its own. In each method, the annotation picks
 * GET or POST and the path, @Query arguments become URL query parameters, and @Body sends a
 * caller-built okhttp RequestBody unchanged. Every call returns an RxJava Flowable wrapping
 * ApiResponse, so the Retrofit instance needs an RxJava call adapter and a converter for the
 * entity types. The methods share no state and need no call order.
 */
package com.obladex.home.data.service

import com.obladex.base.entity.BrandEntity
import com.obladex.base.http.ApiResponse
import com.obladex.home.entity.AdvantageEntity
import com.obladex.home.entity.AssembleCarBrandEntity
import com.obladex.home.entity.AssembleEntity
import com.obladex.home.entity.AssembleListEntity
import com.obladex.home.entity.BatchSearchEntity
import com.obladex.home.entity.CarBrandEntity
import com.obladex.home.entity.CarPartEntity
import com.obladex.home.entity.CategoryEntity
import com.obladex.home.entity.CategoryListEntity
import com.obladex.home.entity.CountEntity
import com.obladex.home.entity.DealerEntity
import com.obladex.home.entity.FactoryEntity
import com.obladex.home.entity.FindCarListEntity
import com.obladex.home.entity.FindPartNumberEntity
import com.obladex.home.entity.FindReplaceOemsEntity
import com.obladex.home.entity.HomeCountEntity
import com.obladex.home.entity.HomeTimePromotionEntity
import com.obladex.home.entity.HotCityEntity
import com.obladex.home.entity.HotKeyEntity
import com.obladex.home.entity.IconEntity
import com.obladex.home.entity.MultiObjectsEntity
import com.obladex.home.entity.MyCarSeriesAllEntity
import com.obladex.home.entity.MyCarSeriesEntity
import com.obladex.home.entity.NewProductPageEntityEntity
import com.obladex.home.entity.ProductCenterEntity
import com.obladex.home.entity.ProductEsResultV2
import com.obladex.home.entity.PromotionEntity
import com.obladex.home.entity.ProprietaryEntity
import com.obladex.home.entity.ProprietaryInfoEntity
import com.obladex.home.entity.ProprietaryProductEntity
import com.obladex.home.entity.ProprietaryProductListHomeEntity
import com.obladex.home.entity.RecommandWordEntity
import com.obladex.home.entity.RecommendProduct
import com.obladex.home.entity.ScanLoginEntity
import com.obladex.home.entity.TimeStoreCouponEntity
import com.obladex.home.entity.TimendPromotionEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path begins with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path segment that the base URL carries.
 */
interface HomePageService {

    /**
     * Takes no arguments and sends a bare GET; the result is a list of saved series wrapped in
     * ApiResponse.
     */
    @GET("/api/product/app/buyer/mycarseries/get")
    fun mycarseries(): Flowable<ApiResponse<List<MyCarSeriesEntity>>>
    @GET("/api/product/common/carbrand/getmycarseries")
    fun getmycarseries(@Query("mySeriesId") mySeriesId: Long?, @Query("brandName") brandName: String?, @Query("seriesName") seriesName: String?): Flowable<ApiResponse<MyCarSeriesAllEntity>>

    /**
     * currentPage, pageSize and transactionTypeEnum are non-null Ints, so they are always sent;
     * the three nullable filters are dropped when null. For example, (1, 20, 4, null, "brake",
     * null) yields currentPage=1&pageSize=20&transactionTypeEnum=4&categoryName=brake.
     */
    @GET("/api/search/app/buyer/search/getLimitQualityProductList")
    fun carparts(@Query("currentPage") currentPage: Int, @Query("pageSize") pageSize: Int,  @Query("transactionTypeEnum") transactionTypeEnum: Int,
                 @Query("qualityId") qualityId: Long?, @Query("categoryName") categoryName: String?, @Query("oemBrand") oemBrand: String?): Flowable<ApiResponse<CarPartEntity>>
    /**
     * Both values are non-null, so token and loginStatus always appear in the query string of this
     * GET rather than in a body.
     */
    @GET("/api/user/app/scanLogin/login")
    fun login(@Query("token") token: String,@Query("loginStatus") loginStatus: Int): Flowable<ApiResponse<ScanLoginEntity>>
    /**
     * tradSystem is a required Int; the reply is a single RecommandWordEntity, not a list.
     */
    @GET("/api/user/app/recommendword/find")
    fun find(@Query("tradSystem") tradSystem: Int): Flowable<ApiResponse<RecommandWordEntity>>

    /**
     * 搜索商品
     */
    @POST("/api/search/app/buyer/search/searchproduct")
    fun searchproduct(@Body requestBody: RequestBody):Flowable<ApiResponse<List<ProductCenterEntity>>>



    /**
     * Posts a caller-built body. The Void? result means success can be read only from the
     * ApiResponse wrapper, never from a payload.
     */
    @POST("/api/product/app/buyer/mycarseries/sort")
    fun sort(@Body requestBody: RequestBody):Flowable<ApiResponse<Void?>>



    /**
     * Adding and deleting a saved series both use GET with the id as a query parameter, unlike
     * sort, which posts a body.
     */
    @GET("/api/product/app/buyer/mycarseries/add")
    fun addmycarseries(@Query("id") id: Long): Flowable<ApiResponse<Void?>>

    /**
     * id is a non-null Long, so the caller must know the series id before calling.
     */
    @GET("/api/product/app/buyer/mycarseries/delete")
    fun deletemycarseries(@Query("id") id: Long): Flowable<ApiResponse<Void?>>


    /**
     * Sends no parameters and returns one CountEntity rather than a list.
     */
    @GET("/api/product/app/buyer/home/count")
    fun count(): Flowable<ApiResponse<CountEntity>>

    /**
     * This is the first of three overloads named list, and each hits a different path. Kotlin
     * chooses by argument types: list(1) comes here, list() goes to the hot-city list, and
     * list(code, size, page) goes to recommended seller products.
     */
    @GET("/api/user/app/hot/search/keyword/effective/list")
    fun list(@Query("isInbox") isInbox: Int): Flowable<ApiResponse<List<HotKeyEntity>>>

    @GET("/api/search/app/buyer/search/multiObjects")
    fun multiObjects(@Query("transactionType") transactionType:Int): Flowable<ApiResponse<MultiObjectsEntity>>

    /**
     * Posts a caller-built body to the advantage product search and returns one AdvantageEntity
     * object rather than a list.
     */
    @POST("/api/search/app/advantage/product/searchproduct")
    fun advantage(@Body requestBody: RequestBody):Flowable<ApiResponse<AdvantageEntity>>

    @GET("/api/product/app/advantage/store/special/list")
    fun specialList(): Flowable<ApiResponse<List<CategoryEntity>>>

    /**
     * All three parameters are nullable and dropped when null, so factoryList(null, null, null)
     * requests the bare path with no query string.
     */
    @GET("/api/product/app/advantage/store/factory/list")
    fun factoryList(@Query("specialName") specialName:String?,@Query("currentPage") currentPage:Int?,@Query("pageSize")pageSize:Int?): Flowable<ApiResponse<FactoryEntity>>

    /**
     * Takes no filters, so every call requests the same full brand list.
     */
    @GET("/api/product/app/advantage/store/carBrand/list")
    fun carBrandList(): Flowable<ApiResponse<List<CarBrandEntity>>>


    /**
     * transactionType is always sent, while brandId, currentPage and pageSize are dropped when
     * null. For example, (2, null, 1, 10) sends transactionType=2&currentPage=1&pageSize=10.
     */
    @GET("/api/product/app/advantage/store/dealer/list")
    fun dealerList(@Query("transactionType") transactionType:Int,@Query("brandId") brandId:Long?,
                   @Query("currentPage") currentPage:Int?,@Query("pageSize")pageSize:Int?): Flowable<ApiResponse<DealerEntity>>

    /**
     * 获取自营商户信息
     */
    @GET("/api/user/buyer/proprietary/info")
    fun proprietaryinfo(@Query("proprietaryId") id: Long): Flowable<ApiResponse<ProprietaryInfoEntity>>


    /**
     * 获取首页限时活动与组装件数量
     */
    @GET("/api/search/app/buyer/search/findTimendAssembleCount")
    fun findTimendAssembleCount(@Query("transactionTypeEnum") transactionTypeEnum: Int,
                                @Query("address") address: String? = null): Flowable<ApiResponse<HomeCountEntity>>

    /**
     * 自营商户获取热门商品
     */
    @GET("/api/search/app/buyer/search/proprietaryHotProduct")
    fun proprietaryHotProduct(@Query("proprietaryId") proprietaryId: Long,
                              @Query("transactionType") transactionType: Int): Flowable<ApiResponse<List<ProductEsResultV2>>>

    /**
     * 获取自营商户商品列表
     */
    @GET("/api/search/app/buyer/search/findProprietaryProductList")
    fun findProprietaryProductList(@Query("proprietaryId") proprietaryId: Long,
                                   @Query("transactionTypeEnum") transactionTypeEnum: Int,
                                   @Query("searchProprietaryType") searchProprietaryType: Int,
                                   @Query("provinceCode") provinceCode: String?,
                                   @Query("cityCode") cityCode: String?,
                                   @Query("pageSize") pageSize: Int = 20,
                                   @Query("currentPage") currentPage: Int = 1,): Flowable<ApiResponse<ProprietaryProductEntity>>

    /**
     * 获取自营商户首页商品
     */
    @GET("/api/search/app/buyer/search/findProprietaryProductListHome")
    fun findProprietaryProductListHome(@Query("proprietaryId") proprietaryId: Long,
                                   @Query("transactionTypeEnum") transactionTypeEnum: Int,
    ): Flowable<ApiResponse<ProprietaryProductListHomeEntity>>



    /**
     *新品页
     */
    @GET("/api/search/app/buyer/search/getNewExclusiveProductListPage")
    fun getNewExclusiveProductListPage(@Query("transactionTypeEnum") transactionTypeEnum: Int,
                                       @Query("address") address: String?,
                                       @Query("pageSize") pageSize: Int = 20,
                                       @Query("currentPage") currentPage: Int = 1): Flowable<ApiResponse<NewProductPageEntityEntity>>
    /**
     * 获取首页限时活动
     */
    @GET("/api/search/app/buyer/search/hometimendpromotion")
    fun hometimendpromotion(@Query("transactionTypeEnum") transactionTypeEnum: Int): Flowable<ApiResponse<List<HomeTimePromotionEntity>>>

    /**
     * 促销页，限时活动列表
     */
    @GET("/api/search/app/buyer/search/findtimendpromotionlist")
    fun findtimendpromotionlist(@Query("transactionTypeEnum") transactionTypeEnum: Int,
                                @Query("timendPromotionType") timendPromotionType: Int?,
                                @Query("sortType") sortType: Int,
                                @Query("provinceCode") provinceCode: Long?,
                                @Query("cityCode") cityCode: Long?,
                                @Query("carBrandId") carBrandId: Long?,
                                @Query("carBrandName") carBrandName: String?,
                                @Query("keyword") keyword: String?,
                                @Query("pageSize") pageSize: Int,
                                @Query("currentPage") currentPage: Int,
                                @Query("address") address: String?,
                                @Query("proprietaryId") proprietaryId: Long? = null,
                                @Query("aliasId") aliasId: Long? = null,
                                @Query("searchType") searchType: Int? = null,): Flowable<ApiResponse<TimendPromotionEntity>>

    /**
     * 促销品牌筛选列表
     */
    @GET("/api/search/app/buyer/search/findtimendpromotionlistscreening")
    fun findtimendpromotionlistscreening(@Query("transactionTypeEnum") transactionTypeEnum: Int,
                                         @Query("timendPromotionType") timendPromotionType: Int,
                                         @Query("screeningType") screeningType: Int): Flowable<ApiResponse<List<PromotionEntity>>>

    /**
     * 促销品牌筛选列表（品牌实体）
     */
    @GET("/api/search/app/buyer/search/findtimendpromotionlistscreening")
    fun findallcarbrandorderV2(@Query("transactionTypeEnum") transactionTypeEnum: Int,
                                         @Query("timendPromotionType") timendPromotionType: Int,
                                         @Query("screeningType") screeningType: Int): Flowable<ApiResponse<List<BrandEntity>>>


    /**
     * 组装件首页
     */
    @GET("/api/search/app/buyer/search/findassemblehomepage")
    fun findassemblehomepage(@Query("transactionType") transactionType:Int): Flowable<ApiResponse<AssembleEntity>>


    /**
     * 组装件列表
     */
    @POST("/api/search/app/buyer/search/findassemblelist")
    fun findassemblelist(@Body requestBody: RequestBody): Flowable<ApiResponse<AssembleListEntity>>

    /**
     * 首页图标
     */
    @GET("/api/user/manage/sysConfig/get?code=appHome")
    fun getIcon(): Flowable<ApiResponse<IconEntity>>

    /**
     * The no-argument list overload; it returns hot cities and shares only its name with the other
     * two list methods.
     */
    @GET("/api/user/app/hot/city/list")
    fun list(): Flowable<ApiResponse<List<HotCityEntity>>>
    /**
     * The result is declared as MutableList, so the caller may change the decoded list in place,
     * unlike the List results elsewhere in this interface.
     */
    @GET("/api/user/app/recommend/category/getlistbyposition")
     fun getlistbyposition(@Query("id") id: Int): Flowable<ApiResponse<MutableList<CategoryListEntity>>>

    /**
     * Every value here is non-null, so all three are always sent. provinceCode is a Long here,
     * while findProprietaryProductList takes provinceCode as String?.
     */
    @GET("/api/product/app/buyer/recommendsellerproduct/list")
    fun list(@Query("provinceCode") provinceCode: Long, @Query("pageSize") pageSize: Int, @Query("currentPage") currentPage: Int): Flowable<ApiResponse<List<RecommendProduct>>>


    /**
     * Posts a caller-built body and returns a list of AssembleCarBrandEntity for the assembly
     * search.
     */
    @POST("/api/search/app/buyer/search/assemblecarbrand")
    fun assemblecarbrand(@Body requestBody: RequestBody):Flowable<ApiResponse<List<AssembleCarBrandEntity>>>

    /**
     * The Kotlin parameter and the query key are both named id here, while proprietaryinfo sends
     * its id under the key proprietaryId.
     */
    @GET("/api/user/manage/proprietary/get")
    fun getproprietary(@Query("id") id: Long): Flowable<ApiResponse<ProprietaryEntity>>

    /**
     * sellerId is required, and the coupons come back as one TimeStoreCouponEntity rather than a
     * list.
     */
    @GET("/api/activity-storediscount/app/buyer/storeCoupon/getListBySellerId")
    fun getListBySellerId(@Query("sellerId") sellerId: Long): Flowable<ApiResponse<TimeStoreCouponEntity>>

    /**
     * The part-number lookups below split between POST with a caller-built body (findcarlist,
     * batchsearch, addbuyerreplaceoems) and GET with oems as a query value.
     */
    @POST("/api/product/app/buyer/partnumber/findcarlist")
    fun findcarlist(@Body requestBody: RequestBody):Flowable<ApiResponse<FindCarListEntity>>

    /**
     * The caller builds the whole batch request as a RequestBody; this interface only fixes the
     * path and the BatchSearchEntity result type.
     */
    @POST("/api/search/app/buyer/search/v1/batchsearch")
    fun batchsearch(@Body requestBody: RequestBody):Flowable<ApiResponse<BatchSearchEntity>>


    /**
     * Returns Void?, so a caller learns the outcome only from the ApiResponse wrapper.
     */
    @POST("/api/product/app/buyer/partnumber/addbuyerreplaceoems")
    fun addbuyerreplaceoems(@Body requestBody: RequestBody):Flowable<ApiResponse<Void?>>

    /**
     * oems and productName are both required Strings, and Retrofit percent-encodes them in the
     * URL, so a space in either is sent as %20.
     */
    @GET("/api/product/app/buyer/partnumber/findreplaceoemslist")
    fun findreplaceoemslist(@Query("oems") oems:String,@Query("productName") productName:String): Flowable<ApiResponse<FindReplaceOemsEntity>>


    /**
     * Uses the same oems key as findreplaceoemslist but sends no productName.
     */
    @GET("/api/product/app/buyer/partnumber/findpartnumber")
    fun findpartnumber(@Query("oems") oems:String): Flowable<ApiResponse<FindPartNumberEntity>>
}
