package com.obladex.base.data.service

import com.google.gson.JsonObject
import com.obladex.base.entity.AddressEntity
import com.obladex.base.entity.AddressLetterEntity
import com.obladex.base.entity.AgainInquiryEntity
import com.obladex.base.entity.BankCardEntity
import com.obladex.base.entity.BankEntity
import com.obladex.base.entity.BankLetterEntity
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.BrandEntity
import com.obladex.base.entity.CRMEntity
import com.obladex.base.entity.CancelOrderEntity
import com.obladex.base.entity.CarNameEntity
import com.obladex.base.entity.CarSeriesEntity
import com.obladex.base.entity.CategoryGrade
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.CompanyInfoEntity
import com.obladex.base.entity.CountEntity
import com.obladex.base.entity.CouponCountEntity
import com.obladex.base.entity.CouponDetailEntity
import com.obladex.base.entity.CouponEntity
import com.obladex.base.entity.CouponGroupEntity
import com.obladex.base.entity.CouponOrderEntity
import com.obladex.base.entity.DiscountInfoEntity
import com.obladex.base.entity.EpcEntity
import com.obladex.base.entity.Garage
import com.obladex.base.entity.IMContactEntity
import com.obladex.base.entity.InfoEntity
import com.obladex.base.entity.InvoiceEntity
import com.obladex.base.entity.LoadOrderEntity
import com.obladex.base.entity.LocationEntity
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.NoticeEntity
import com.obladex.base.entity.PayQPayEntity
import com.obladex.base.entity.ProtocolEntity
import com.obladex.base.entity.ProvinceEntity
import com.obladex.base.entity.PurchaseCategory
import com.obladex.base.entity.RecAddressEntity
import com.obladex.base.entity.SearchAliasEntity
import com.obladex.base.entity.SellStateEntity
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.entity.ShopCollectionEntity
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.entity.StoreSelfCarArrive
import com.obladex.base.entity.StoreSelfCouponEntity
import com.obladex.base.entity.SystemConfig
import com.obladex.base.entity.UploadEntity
import com.obladex.base.entity.UserConfigEntity
import com.obladex.base.entity.UserEntity
import com.obladex.base.entity.ValidateShareInfoEntity
import com.obladex.base.entity.VersionEntity
import com.obladex.base.entity.WXEntity
import com.obladex.base.entity.WXPayEntity
import com.obladex.base.entity.ZpAmountInfoEntity
import com.obladex.base.http.ApiResponse
import io.reactivex.Flowable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit generates the implementation of this interface. Every call returns a cold Flowable, so
 * no request is sent until it is subscribed, and each new subscription sends the request again.
 * Every path starts with "/", so Retrofit resolves it from the host root and drops any path
 * segment in the base URL.
 */
interface AppService {
    /**
     * Several get overloads exist, and each one hits a different endpoint. Kotlin picks one by its
     * argument list: none, a Long contactUserId, an Int? type, or a RequestBody.
     */
    @GET("/api/user/app/company/get")
    fun get(): Flowable<ApiResponse<CompanyInfoEntity>>

    @POST("/api/financial/app/pay/wxpay")
    fun h5payV2(@Body body: RequestBody): Flowable<ApiResponse<WXPayEntity>>

    @POST("/api/product/buyer/cart/addlist")
    fun addlist(@Body body: RequestBody): Flowable<ApiResponse<ZpAmountInfoEntity>>

    /**
     * This sends the whole RequestBody as the payload with no multipart framing. It is distinct
     * from the multipart overload on the same path.
     */
    @POST("/api/upload/upload")
    fun upload(@Body body: RequestBody): Flowable<ApiResponse<UploadEntity>>

    @POST("/api/order/app/buyer/apporder/orderformload")
    fun orderformload(@Body body: RequestBody): Flowable<ApiResponse<List<LoadOrderEntity>>>

    @GET("/api/user/common/bank/list")
    fun bankList(): Flowable<ApiResponse<List<BankEntity>>>

    @GET("/api/user/common/bank/letter/list")
    fun bankLetterList(): Flowable<ApiResponse<List<BankLetterEntity>>>

    /**
     * Retrofit percent-encodes the value. Non-ASCII province names are sent encoded, not as raw
     * text.
     */
    @GET("/api/user/common/address/tllist")
    fun tllist(@Query("bankprovince") bankprovince: String?): Flowable<ApiResponse<List<String>>>

    @GET("/api/user/app/apply/toseller/init")
    fun initSeller(): Flowable<ApiResponse<SellStateEntity>>

    /**
     * A null showNickname leaves the key out of the URL entirely. It does not send the text
     * "null".
     */
    @GET("/api/message/app/message/send/active")
    fun active(@Query("userId") userId: Long, @Query("showNickname") showNickname: Boolean?): Flowable<ApiResponse<Void?>>

    /**
     * This overload is chosen over the two-Long version by its four-argument signature. A null
     * targetUserId, referId or activeId leaves that key out of the URL. The call returns a Long
     * rather than an untyped payload.
     */
    @GET("/api/message/app/custom/active")
    fun active(@Query("targetUserId") targetUserId: Long?, @Query("activeType") activeType: Int, @Query("referId") referId: Long?, @Query("activeId") activeId: Long?): Flowable<ApiResponse<Long>>

    /**
     * This uses the same endpoint as the raw-body upload, but sends a multipart form. The text
     * part is named "body". The file part has no name in the annotation, so the name and filename
     * must already be set on the MultipartBody.Part.
     */
    @Multipart
    @POST("/api/upload/upload")
    fun upload(@Part("body") body: RequestBody, @Part file: MultipartBody.Part): Flowable<ApiResponse<UploadEntity>>

    /**
     * This list posts a body and returns contacts. The parameterless list is a GET to an
     * order-address endpoint.
     */
    @POST("/api/message/app/message/user/session/list")
    fun list(@Body body: RequestBody): Flowable<ApiResponse<List<IMContactEntity>>>

    @GET("/api/message/app/message/contact/get")
    fun get(@Query("contactUserId") contactUserId: Long): Flowable<ApiResponse<IMContactEntity>>

    @GET("/api/user/app/syncCrm")
    fun syncCrm(): Flowable<ApiResponse<CRMEntity>>

    @GET("/api/financial/app/allinpay/qpay/getbindbank")
    fun getbindbank(): Flowable<ApiResponse<List<BankCardEntity>>>

    @GET("/api/user/app/login/info")
    fun info(): Flowable<ApiResponse<InfoEntity>>

    @POST("/api/user/app/login")
    fun login(@Body body: RequestBody): Flowable<ApiResponse<UserEntity>>

    @GET("/api/activity-coupon/app/coupon/package/count/number")
    fun couponcount(): Flowable<ApiResponse<CouponCountEntity>>

    @GET("/api/product/app/buyer/partsbasket/count")
    fun count(): Flowable<ApiResponse<Int>>

    /**
     * Overloads are told apart by arity. With no argument the call hits the partsbasket count, and
     * with cartType it hits the cart count.
     */
    @GET("/api/product/app/buyer/cart/count")
    fun count(@Query("cartType") cartType: Int): Flowable<ApiResponse<Int>>

    @GET("/api/user/app/user/myinfo")
    fun myinfo(): Flowable<ApiResponse<MineEntity>>

    @GET("/api/user/app/userConfig/get")
    fun getUserConfig(@Query("userId") userId: Long): Flowable<ApiResponse<UserConfigEntity>>

    @GET("/api/user/app/vas/userinfo/getusablequantity")
    fun getusablequantity(@Query("serverType") serverType: Int): Flowable<ApiResponse<Int>>

    /**
     * activeId and goodsType are dropped from the query when they are null. sellerProductId and
     * sellerPositionsId are always sent.
     */
    @GET("/api/product/app/buyer/sellerproduct/getcheckiventorynum")
    fun getcheckiventorynum(@Query("sellerProductId") sellerProductId: Long, @Query("sellerPositionsId") sellerPositionsId: Long, @Query("activeId") activeId: Long?, @Query("goodsType") goodsType: Int?): Flowable<ApiResponse<Int>>

    /**
     * A null isSupportEpc omits the key, so the request carries no filter value.
     */
    @GET("/api/product/common/carbrand/findallcarbrandorder")
    fun findallcarbrandorder(@Query("isSupportEpc") isSupportEpc: Int?): Flowable<ApiResponse<List<BrandEntity>>>

    @GET("/api/search/app/buyer/search/findtimendpromotionlistscreening")
    fun findallcarbrandorderV2(@Query("isSupportEpc") isSupportEpc: Int?): Flowable<ApiResponse<List<BrandEntity>>>

    @GET("/api/product/common/carbrand/findcarbybrandidandseriesname")
    fun findcarbybrandidandseriesname(@Query("carBrandId") carBrandId: Long, @Query("seriesName") seriesName: String): Flowable<ApiResponse<List<CarNameEntity>>>

    @GET("/api/product/common/carbrand/findseriesnameorder")
    fun findseriesnameorder(@Query("carBrandId") carBrandId: Long): Flowable<ApiResponse<List<CarSeriesEntity>>>

    /**
     * The server receives the key proprietaryId. The Kotlin parameter name has no effect on the
     * request.
     */
    @GET("/api/product/common/proprietaryLandingPage/findAll")
    fun carArrive(@Query("proprietaryId") targetUserId: Long?): Flowable<ApiResponse<StoreSelfCarArrive>>

    @GET("/api/product/app/buyer/sellerproduct/checkbuynow")
    fun checkbuynow(@Query("sellerProductId") sellerProductId: Long, @Query("sellerPositionsId") sellerPositionsId: Long, @Query("num") num: Int): Flowable<ApiResponse<Int>>

    @GET("/api/order/app/buyer/returned/cancelorder")
    fun cancelorder(@Query("orderCode") orderCode: String, @Query("type") type: Int): Flowable<ApiResponse<CancelOrderEntity>>

    @GET("/api/activity-coupon/buyer/coupon/product/numberGroup")
    fun numberGroup(@Query("productId") productId: Long): Flowable<ApiResponse<CouponGroupEntity>>

    @GET("/api/product/app/buyer/recommendorder/checkrecomendorder")
    fun checkrecomendorder(@Query("recommendOrderId") recommendOrderId: Long): Flowable<ApiResponse<Void?>>

    @POST("/api/search/app/buyer/search/v3/storeAuxiliarySearch")
    fun findalias3(@Body body: RequestBody): Flowable<ApiResponse<List<SearchAliasEntity>>>

    @GET("/api/product/app/buyer/inquiry/findalias")
    fun findalias(@Query("productInfo") productInfo: String?, @Query("tid") tid: Long?): Flowable<ApiResponse<List<SearchAliasEntity>>>

    @GET("/api/product/app/buyer/brand/findAliasOrCategory")
    fun findalias2(@Query("productInfo") productInfo: String?, @Query("tid") tid: Long?): Flowable<ApiResponse<List<SearchAliasEntity>>>

    @GET("/api/product/app/buyer/userCar/list")
    fun getLovelyCars(): Flowable<ApiResponse<List<Garage>>>

    @POST("/api/product/app/buyer/userCar/add")
    fun addLovelyCar(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * The annotation only produces a compile warning at call sites. The method still sends
     * requests.
     */
    @Deprecated("过期")
    @POST("/api/financial/app/pay/allinpay/h5pay")
    fun h5pay(@Body body: RequestBody): Flowable<ApiResponse<String>>

    @GET("/api/user/common/address/listall")
    fun listall(): Flowable<ApiResponse<List<ProvinceEntity>>>

    /**
     * Doubles are written with toString, so magnitudes below 0.001 use exponent form. For example,
     * 0.0001 is sent as "1.0E-4". The query order follows the parameters: lng, then lat.
     */
    @GET("/api/user/app/location")
    fun location(@Query("lng") lng: Double, @Query("lat") lat: Double): Flowable<ApiResponse<LocationEntity>>

    /**
     * With a null parentCode, the request goes out with no parentCode key at all.
     */
    @GET("/api/user/common/address/list")
    fun addressList(@Query("parentCode") parentCode: Long?): Flowable<ApiResponse<List<AddressEntity>>>

    @GET("/api/user/common/address/letter/citylist")
    fun citylist(): Flowable<ApiResponse<List<AddressLetterEntity>>>

    @GET("/api/order/app/orderaddress/list")
    fun list(): Flowable<ApiResponse<List<RecAddressEntity>>>

    /**
     * This add takes a JSON body and returns an Int. The other add sends two ids as query keys and
     * has an untyped payload.
     */
    @POST("/api/product/app/buyer/cart/add")
    fun add(@Body body: RequestBody): Flowable<ApiResponse<Int>>

    @GET("/api/user/app/factory/follow/add")
    fun followFactory(@Query("userId") userId: Long): Flowable<ApiResponse<*>>

    @GET("/api/user/app/factory/follow/cancel")
    fun unfollowFactory(@Query("userId") userId: Long): Flowable<ApiResponse<*>>

    @GET("/api/product/app/buyer/sellerproductremind/add")
    fun add(@Query("sellerProductId") sellerProductId: Long, @Query("sellerPositionsId") sellerPositionsId: Long): Flowable<ApiResponse<Void?>>

    /**
     * Passing null still selects this overload over get(), because the declared type is Int?. The
     * type key is then omitted.
     */
    @GET("/api/financial/app/invoice/get")
    fun get(@Query("type") type: Int?): Flowable<ApiResponse<InvoiceEntity>>

    @POST("/api/user/app/app/versions/get")
    fun get(@Body body: RequestBody): Flowable<ApiResponse<VersionEntity>>

    @GET("/api/user/app/sign/mysign")
    fun mysign(): Flowable<ApiResponse<Int>>

    @GET("/api/user/manage/sysConfig/get")
    fun getsys(@Query("code") code: String): Flowable<ApiResponse<SystemConfig>>

    @GET("/api/user/app/wxshare/succ")
    fun succ(): Flowable<ApiResponse<Int>>

    @GET("/api/activity-coupon/app/coupon/package/manualGet")
    fun manualGet(@Query("couponId") couponId: Long): Flowable<ApiResponse<Void?>>

    @GET("/api/consult/app/blog/clickrecord/get")
    fun haveNewDataInfo(): Flowable<ApiResponse<Int>>

    @GET("/api/product/common/category/findByDpathAndNameAndParentIdOrderLetter?dpath=2")
    fun getApplyCategories(): Flowable<ApiResponse<JsonObject>>

    @GET("/api/product/common/category/findallbydpath")
    fun getApplyCategoriesGrade(@Query("categoryName") categoryName: String?): Flowable<ApiResponse<List<CategoryGrade>>>

    /**
     * This is a POST with no parameters at all, so the request body is empty.
     */
    @POST("/api/consult/app/blog/message/count")
    fun countCircle(): Flowable<ApiResponse<CountEntity>>

    @GET("/api/product/app/buyer/inquiry/saveinquirybysellerproductid")
    fun saveinquirybysellerproductid(@Query("sellerProductId") sellerProductId: Long?, @Query("channelTypeEnum") channelTypeEnum: Int): Flowable<ApiResponse<Long>>

    @GET("/api/user/buyer/demand/order/getCategoryInfo")
    fun getPurchaseCategory(@Query("userId") userId: Long?): Flowable<ApiResponse<List<PurchaseCategory>>>

    @POST("/api/user/app/purchasingcontact/add")
    fun addcontact(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    @GET("/api/product/app/buyer/epc/search/vin")
    fun vin(@Query("vin") vin: String, @Query("typeEnum") typeEnum: Int): Flowable<ApiResponse<List<EpcEntity>>>

    @GET("/api/activity-coupon/buyer/coupon/detail")
    fun coupondetail(@Query("couponId") couponId: Long): Flowable<ApiResponse<CouponDetailEntity>>

    @GET("/api/order/app/buyer/coupon/order")
    fun couponorder(@Query("packageId") packageId: Long): Flowable<ApiResponse<List<CouponOrderEntity>>>

    @GET("/api/financial/app/pay/allinpay/createalipayurl")
    fun createalipayurl(@Query("code") code: String): Flowable<ApiResponse<String>>

    @GET("/api/financial/app/pay/getpaystatus")
    fun getpaystatus(@Query("code") code: String): Flowable<ApiResponse<Int>>

    @GET("/api/product/app/buyer/shopcollection/delete")
    fun delete(@Query("id") id: Long): Flowable<ApiResponse<*>>

    @GET("/api/user/app/zp/amount/getZpAmountInfo")
    fun getZpAmountInfo(): Flowable<ApiResponse<ZpAmountInfoEntity>>

    @POST("/api/activity-fullgive/buyer/fullgive/getDiscountInfo")
    fun getDiscountInfo(@Body body: RequestBody): Flowable<ApiResponse<DiscountInfoEntity>>

    @POST("/api/product/app/buyer/shopcollection/list")
    fun delete(@Body body: RequestBody): Flowable<ApiResponse<ShopCollectionEntity>>

    @POST("/api/product/app/buyer/shopcollection/save")
    fun save(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    @GET("/api/product/app/buyer/shopcollection/delete")
    fun deleteCollectionShop(@Query("id") id: Long): Flowable<ApiResponse<*>>

    @POST("/api/product/app/buyer/shopcollection/save")
    fun collectionShop(@Body body: RequestBody): Flowable<ApiResponse<*>>

    @POST("/api/financial/app/pay/allinpay/qpay")
    fun qpay(@Body body: RequestBody): Flowable<ApiResponse<PayQPayEntity>>

    @POST("/api/financial/app/pay/allinpay/payconfirm")
    fun payconfirm(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    @POST("/api/financial/app/pay/allinpay/paysmsagree")
    fun paysmsagree(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    @POST("/api/order/app/buyer/apporder/settlecheck")
    fun settlecheck(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * Both values are required and URL-encoded. An empty string still sends the key with no value.
     */
    @GET("/api/financial/app/pay/linepay")
    fun linepay(@Query("code") code: String, @Query("linePayVoucher") linePayVoucher: String): Flowable<ApiResponse<Void?>>

    @GET("/api/user/common/protocol/detail")
    fun protocol(@Query("type") type: Int): Flowable<ApiResponse<ProtocolEntity>>

    @POST("/api/activity-coupon/app/coupon/package/list")
    fun coupon(@Body body: RequestBody): Flowable<ApiResponse<CouponEntity>>

    /**
     * sellerUserId is non-null and is always sent. couponType and pageSize are dropped when null.
     */
    @GET("/api/activity-coupon/app/coupon/store/list")
    fun storecoupon(@Query("couponType") couponType: Int?, @Query("sellerUserId") sellerUserId: Long, @Query("pageSize") pageSize: Int?): Flowable<ApiResponse<List<StoreCouponEntity>>>

    /**
     * Each null argument removes its key. Calling with all nulls sends the bare path.
     */
    @GET("/api/activity-coupon/app/coupon/proprietary/list")
    fun proprietarylist(@Query("mainUserId") mainUserId: Long?, @Query("couponType") couponType: Int?, @Query("pageSize") pageSize: Int?, @Query("currentPage") currentPage: Int?): Flowable<ApiResponse<StoreSelfCouponEntity>>

    @GET("/api/activity-coupon/app/coupon/product/list")
    fun productcoupon(@Query("couponType") couponType: Int?, @Query("productId") productId: Long, @Query("sellerUserId") sellerUserId: Long, @Query("pageSize") pageSize: Int?): Flowable<ApiResponse<List<StoreCouponEntity>>>

    @GET("/api/user/app/notice/find")
    fun findNotice(@Query("systemType") systemType: Int): Flowable<ApiResponse<NoticeEntity>>

    @POST("/api/order/app/buyer/returned/apply")
    fun apply(@Body body: RequestBody): Flowable<ApiResponse<CancelOrderEntity>>

    @GET("/api/product/app/buyer/inquiry/finddetailbyid")
    fun finddetailbyid(@Query("inquiryBuyerId") inquiryBuyerId: Long): Flowable<ApiResponse<AgainInquiryEntity>>

    /**
     * This info overload posts a body to a share-info endpoint. The parameterless info() is an
     * unrelated login-info GET.
     */
    @POST("/api/spellgroup/app/bpellgroup/info/get/share/info")
    fun info(@Body body: RequestBody): Flowable<ApiResponse<ShareInfoEntity>>

    @POST("/api/spellgroup/app/bpellgroup/info/validate/share/info")
    fun validateInfo(@Body body: RequestBody): Flowable<ApiResponse<ValidateShareInfoEntity>>

    @GET("/api/activity-coupon/app/coupon/package/use/validate")
    fun validate(@Query("couponPackageId") couponPackageId: Long): Flowable<ApiResponse<Void?>>

    @GET("/api/user/app/userConfig/storeBtn/defaultListSwitch/update")
    fun updateSwitch(@Query("userId") userId: Long, @Query("switchBtn") switchBtn: Int): Flowable<ApiResponse<Void?>>

    @POST("/api/user/common/wx/wxUserCheckLogin")
    fun wxUserCheckLogin(@Query("code") code: String): Flowable<ApiResponse<WXEntity>>

    @POST("/api/financial/app/pay/accountperiodpay")
    fun accountperiodpay(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    @POST("/api/order/app/buyer/banner/app/homePageBanner")
    fun homePageBanner(@Body body: RequestBody): Flowable<ApiResponse<List<BannerEntity>>>

    /**
     * The body is sent unchanged. Its content type comes from the RequestBody the caller builds.
     */
    @POST("/api/product/app/buyer/cart/updateNum")
    fun updateNum(@Body body: RequestBody): Flowable<ApiResponse<Int>>

    @GET("/api/user/buyer/apply/selectUserType")
    fun selectUserType(): Flowable<ApiResponse<Void?>>

    @GET("/api/user/app/apply/tocompany/init")
    fun init(): Flowable<ApiResponse<CompanyEntity>>
}
