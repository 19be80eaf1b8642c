/*
 * Wraps the network calls used by the home screens behind one injectable class: each method
 * forwards its arguments to exactly one call on either HomePageService or AppService and returns
 * that call's Flowable without adding any operators. Typed request objects are turned into a
 * request body with jsonBody first. A few methods fill in fixed values: the vin lookup always
 * sends 2, the no-argument getsys and getemenu pass fixed config codes, findallcarbrandorder
 * passes null, carparts sends 4 when the request's transactionTypeEnum is null, and
 * findtimendpromotionlist always sends 20 as its page size whatever pageSize is given. The class
 * keeps no state besides the two services and needs no call order, so subscribing, threading and
 * error handling are left to whoever consumes the returned streams.
 */
package com.obladex.home.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.AddressEntity
import com.obladex.base.entity.AddressLetterEntity
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.BrandEntity
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.CouponEntity
import com.obladex.base.entity.EpcEntity
import com.obladex.base.entity.Garage
import com.obladex.base.entity.LocationEntity
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.NoticeEntity
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqCoupon
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.entity.ReqStoreCoupon
import com.obladex.base.entity.SearchAliasEntity
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.entity.StoreSelfCarArrive
import com.obladex.base.entity.StoreSelfCouponEntity
import com.obladex.base.entity.SystemConfig
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.home.data.service.HomePageService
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
import com.obladex.home.entity.MyCarSeriesEntity
import com.obladex.home.entity.NewProductPageEntityEntity
import com.obladex.home.entity.ProductCenterEntity
import com.obladex.home.entity.ProductEsResultV2
import com.obladex.home.entity.PromotionEntity
import com.obladex.home.entity.ProprietaryInfoEntity
import com.obladex.home.entity.ProprietaryProductEntity
import com.obladex.home.entity.ProprietaryProductListHomeEntity
import com.obladex.home.entity.RecommandWordEntity
import com.obladex.home.entity.RecommendProduct
import com.obladex.home.entity.ReqAddBuyerReplaceOems
import com.obladex.home.entity.ReqAdvantage
import com.obladex.home.entity.ReqAssemble
import com.obladex.home.entity.ReqBatchSearch
import com.obladex.home.entity.ReqCarPart
import com.obladex.home.entity.ReqFindCarList
import com.obladex.home.entity.ReqProductCenter
import com.obladex.home.entity.ReqSort
import com.obladex.home.entity.ScanLoginEntity
import com.obladex.home.entity.TimeStoreCouponEntity
import com.obladex.home.entity.TimendPromotionEntity

import io.reactivex.Flowable

import javax.inject.Inject

import okhttp3.RequestBody

import retrofit2.http.Query

/**
 * Both services come in through constructor injection and are held as private read-only
 * references, so every method reaches the backend only through them. Some method names, such as
 * couponlist and homeCount, differ from the service method they call, so search by the service
 * method when tracing an endpoint.
 */
class HomePageModel @Inject constructor(private val homePageService: HomePageService, private val appService: AppService) : BaseModel() {

    /**
     * The request object is converted with jsonBody before it is handed to the service, so the
     * service gets the converted body and not the ReqSort itself. The response carries no data
     * (ApiResponse<Void?>).
     */
    fun sort(reqSort: ReqSort): Flowable<ApiResponse<Void?>> = homePageService.sort(jsonBody(reqSort))

    /**
     * The id is passed straight to the service. The Query annotation sits on this plain Kotlin
     * method, so the value reaches the request only through whatever HomePageService does with it.
     */
    fun deletemycarseries(@Query("id") id: Long): Flowable<ApiResponse<Void?>> = homePageService.deletemycarseries(id)

    /**
     * This mirrors deletemycarseries: the same single id goes to the matching add endpoint, and
     * the response body carries no payload.
     */
    fun addmycarseries(@Query("id") id: Long): Flowable<ApiResponse<Void?>> = homePageService.addmycarseries(id)

    /**
     * The model keeps no copy of the series list. To see the effect of addmycarseries or
     * deletemycarseries, call this again and read the fresh emission.
     */
    fun mycarseries(): Flowable<ApiResponse<List<MyCarSeriesEntity>>> = homePageService.mycarseries()

    /**
     * transactionTypeEnum is passed through unchanged. Like the other home queries, the model does
     * not check the value, so the service decides whether a given int is accepted.
     */
    fun multiObjects(transactionTypeEnum: Int): Flowable<ApiResponse<MultiObjectsEntity>> = homePageService.multiObjects(transactionTypeEnum)

    /**
     * Both arguments keep their order when passed to the service, proprietaryId first and then
     * transactionTypeEnum. Swapping them at a call site would still compile, because the types
     * differ only as Long and Int and a literal could fit either.
     */
    fun findProprietaryProductListHome(proprietaryId: Long, transactionTypeEnum: Int): Flowable<ApiResponse<ProprietaryProductListHomeEntity>> = homePageService.findProprietaryProductListHome(proprietaryId,transactionTypeEnum)

    /**
     * This takes the same pair of arguments as findProprietaryProductListHome. It returns a flat
     * list of ProductEsResultV2 instead of a wrapper entity, so paging, if any, is not exposed
     * here.
     */
    fun proprietaryHotProduct(proprietaryId: Long, transactionTypeEnum: Int): Flowable<ApiResponse<List<ProductEsResultV2>>> = homePageService.proprietaryHotProduct(proprietaryId, transactionTypeEnum)

    /**
     * No return type is declared, so it is inferred from the service method. The page defaults to
     * 20 items and page 1. For example, getNewExclusiveProductListPage(t, null) requests page 1
     * with 20 items and a null address.
     */
    fun getNewExclusiveProductListPage(transactionTypeEnum: Int, address: String?, pageSize: Int = 20, currentPage: Int = 1) = homePageService.getNewExclusiveProductListPage(transactionTypeEnum, address, pageSize, currentPage)

    // 拼车首页数量
    fun findTimendAssembleCount(transactionTypeEnum: Int, address: String? = null): Flowable<ApiResponse<HomeCountEntity>> = homePageService.findTimendAssembleCount(transactionTypeEnum, address)

    /**
     * The call goes to AppService rather than HomePageService. All three ids may be null and are
     * passed through as is. The Long in the response is whatever the service returns for this
     * action.
     */
    fun active(targetUserId: Long?, activeType: Int, referId: Long?, activeId: Long?): Flowable<ApiResponse<Long>> = appService.active(targetUserId, activeType, referId, activeId)


    /**
     * A null proprietaryId is forwarded unchanged. The model adds no default store.
     */
    fun carArrive(proprietaryId: Long?): Flowable<ApiResponse<StoreSelfCarArrive>> = appService.carArrive(proprietaryId)

    /**
     * The response carries no data (ApiResponse<Void?>).
     */
    fun validate(couponPackageId: Long): Flowable<ApiResponse<Void?>> = appService.validate(couponPackageId)

    /**
     * This claims a single coupon by id. The empty payload means success or failure can only be
     * read from the ApiResponse wrapper.
     */
    fun manualGet(couponId: Long): Flowable<ApiResponse<Void?>> = appService.manualGet(couponId)

    /**
     * The ReqStoreCoupon is not sent as a JSON body. Only three of its fields are passed as
     * separate arguments. sellerUserId must be set: the !! operator throws NullPointerException as
     * soon as this method runs, before any Flowable exists, so the error will not arrive through
     * the stream's error path.
     */
    fun storecoupon(reqStoreCoupon: ReqStoreCoupon): Flowable<ApiResponse<List<StoreCouponEntity>>> = appService.storecoupon(reqStoreCoupon.couponType, reqStoreCoupon.sellerUserId!!, reqStoreCoupon.pageSize)

   //足迹 商户详情
    fun proprietarylist(mainUserId: Long?, couponType: Int?, pageSize: Int?, currentPage: Int?): Flowable<ApiResponse<StoreSelfCouponEntity>> = appService.proprietarylist(mainUserId, couponType, pageSize, currentPage)

    /**
     * The ReqCoupon is converted by jsonBody and posted to the service method named coupon. Only
     * the name on this side is couponlist.
     */
    fun couponlist(reqPackage: ReqCoupon): Flowable<ApiResponse<CouponEntity>> = appService.coupon(jsonBody(reqPackage))

    // 获取系统配置
    fun getsys(code: String): Flowable<ApiResponse<SystemConfig>> = appService.getsys(code)

    // 获取专营商户详情
    fun getproprietaryinfo(id: Long): Flowable<ApiResponse<ProprietaryInfoEntity>> = homePageService.proprietaryinfo(id)

    // 获取优惠活动列表
    fun getListBySellerId(sellerId: Long): Flowable<ApiResponse<TimeStoreCouponEntity>> = homePageService.getListBySellerId(sellerId)

    /**
     * Province and city codes are nullable Strings here, while findtimendpromotionlist takes them
     * as Long?. Callers holding numeric codes must convert them for this method. Paging defaults
     * to 20 items on page 1, and all seven values are forwarded in declaration order.
     */
    fun findProprietaryProductList(proprietaryId: Long, transactionTypeEnum: Int, searchProprietaryType:Int, provinceCode: String?, cityCode: String?, pageSize: Int = 20, currentPage: Int = 1): Flowable<ApiResponse<ProprietaryProductEntity>> = homePageService.findProprietaryProductList(proprietaryId, transactionTypeEnum, searchProprietaryType,provinceCode, cityCode, pageSize, currentPage)

    // 获取我的信息
    fun myinfo(): Flowable<ApiResponse<MineEntity>> = appService.myinfo()

    //搜索别名
    fun findalias(productInfo: String?, tid: Long? = null): Flowable<ApiResponse<List<SearchAliasEntity>>> = appService.findalias(productInfo, tid)

    //搜索别名
    fun findalias2(productInfo: String?, tid: Long? = null): Flowable<ApiResponse<List<SearchAliasEntity>>> = appService.findalias2(productInfo, tid)
  //详情 点击立即购买的使用的
    fun settlecheck(reqLoadOrder: ReqLoadOrder): Flowable<ApiResponse<Void?>> = appService.settlecheck(jsonBody(reqLoadOrder))

    // 车架号搜索
    fun vin(vin: String): Flowable<ApiResponse<List<EpcEntity>>> = appService.vin(vin, 2)
  //保存商品询价
    fun saveinquirybysellerproductid(sellerProductId:Long) = appService.saveinquirybysellerproductid(sellerProductId,2)

    // 首页优势接口
    fun advantage(reqAdvantage: ReqAdvantage): Flowable<ApiResponse<AdvantageEntity>> = homePageService.advantage(jsonBody(reqAdvantage))

    // 配件档口 停车场列表
    fun carparts(reqCarPart: ReqCarPart): Flowable<ApiResponse<CarPartEntity>> = homePageService.carparts(reqCarPart.currentPage, reqCarPart.pageSize, reqCarPart.transactionTypeEnum
            ?: 4, reqCarPart.qualityId, reqCarPart.categoryName, reqCarPart.oemBrand)

    // 批量搜索停车场
    fun batchsearch(reqBatchSearch: ReqBatchSearch): Flowable<ApiResponse<BatchSearchEntity>> = homePageService.batchsearch(jsonBody(reqBatchSearch))

    // 添加产品
    fun add(reqAdd: ReqAdd): Flowable<ApiResponse<Int>> = appService.add(jsonBody(reqAdd))

    // 添加产品
    fun add(sellerProductId: Long, sellerPositionsId: Long): Flowable<ApiResponse<Void?>> = appService.add(sellerProductId, sellerPositionsId)

    // 查询库存数量
    fun getcheckiventorynum(sellerProductId: Long, sellerPositionsId: Long, activeId: Long?, goodsType:Int?=null): Flowable<ApiResponse<Int>> = appService.getcheckiventorynum(sellerProductId, sellerPositionsId, activeId, goodsType)

    // 工厂列表
    fun factoryList(specialName: String?, currentPage: Int?, pageSize: Int?): Flowable<ApiResponse<FactoryEntity>> = homePageService.factoryList(specialName, currentPage, pageSize)

    // 专营列表
    fun specialList(): Flowable<ApiResponse<List<CategoryEntity>>> = homePageService.specialList()

    // 商户列表
    fun dealerList(transactionType: Int, brandId: Long?, currentPage: Int?, pageSize: Int?): Flowable<ApiResponse<DealerEntity>> = homePageService.dealerList(transactionType, brandId, currentPage, pageSize)

    // 代理品牌列表
    fun carBrandList(): Flowable<ApiResponse<List<CarBrandEntity>>> = homePageService.carBrandList()

    // 首页开关
    fun getsys(): Flowable<ApiResponse<SystemConfig>> = appService.getsys("obladexHomeZY")

    // 首页开关
    fun getemenu(): Flowable<ApiResponse<SystemConfig>> = appService.getsys("app-auto")

    // 获取汽车品牌 获取左侧三级菜单
    fun assemblecarbrand(reqAssemble: ReqAssemble): Flowable<ApiResponse<List<AssembleCarBrandEntity>>> = homePageService.assemblecarbrand(jsonBody(reqAssemble))

    // 首页登录(扫码)
    fun login(token: String, loginStatus: Int): Flowable<ApiResponse<ScanLoginEntity>> = homePageService.login(token, loginStatus)

    // 获取拼车列表(全部拼团)
    fun findassemblelist(reqAssemble: ReqAssemble): Flowable<ApiResponse<AssembleListEntity>> = homePageService.findassemblelist(jsonBody(reqAssemble))

    // 获取活动缩略图(热拼活动)
    fun findassemblehomepage(transactionType: Int): Flowable<ApiResponse<AssembleEntity>> = homePageService.findassemblehomepage(transactionType)

    // 获取首页订单数量
    fun homeCount(): Flowable<ApiResponse<CountEntity>> = homePageService.count()

    // 首页-获取导航图标和模块分布数据
    fun getIcon(): Flowable<ApiResponse<IconEntity>> = homePageService.getIcon()

    // 首页模块列表
    fun getlistbyposition(id: Int): Flowable<ApiResponse<MutableList<CategoryListEntity>>> = homePageService.getlistbyposition(id)

    // 首页品牌
    fun findallcarbrandorder(): Flowable<ApiResponse<List<BrandEntity>>> = appService.findallcarbrandorder(null)

    // 首页品牌-New
    fun findallcarbrandorderV2(transactionTypeEnum: Int, timendPromotionType: Int, screeningType: Int): Flowable<ApiResponse<List<BrandEntity>>> =
            homePageService.findallcarbrandorderV2(transactionTypeEnum, timendPromotionType, screeningType)

    // 商品品列表
    fun searchproduct(reqProductCenter: ReqProductCenter): Flowable<ApiResponse<List<ProductCenterEntity>>> = homePageService.searchproduct(jsonBody(reqProductCenter))

    // 轮播图
    fun homePageBanner(requestBody: RequestBody): Flowable<ApiResponse<List<BannerEntity>>> = appService.homePageBanner(requestBody)

    // 推荐商品列表
    fun list(provinceCode: Long, pageSize: Int, currentPage: Int): Flowable<ApiResponse<List<RecommendProduct>>> = homePageService.list(provinceCode, pageSize, currentPage)

    // 根据经纬度获取省市区
    fun location(lng: Double, lat: Double): Flowable<ApiResponse<LocationEntity>> = appService.location(lng, lat)

    /**
     * This overload, which takes cartType, and the no-argument count() further down both call
     * AppService.count and both yield an Int. Kotlin picks between them by whether an argument is
     * given. homeCount is a separate call to HomePageService.count that returns a CountEntity.
     */
    fun count(cartType: Int): Flowable<ApiResponse<Int>> = appService.count(cartType)

    // 热门关键词
    fun list(isInbox: Int): Flowable<ApiResponse<List<HotKeyEntity>>> = homePageService.list(isInbox)

    // 热门城市
    fun list(): Flowable<ApiResponse<List<HotCityEntity>>> = homePageService.list()

    // 推荐搜索词
    fun find(tradSystem: Int): Flowable<ApiResponse<RecommandWordEntity>> = homePageService.find(tradSystem)

    // 获取取字母排列城市名称
    fun citylist(): Flowable<ApiResponse<List<AddressLetterEntity>>> = appService.citylist()

    // 获取我的订单数量
    fun count(): Flowable<ApiResponse<Int>> = appService.count()

    //初始化经纪人信息
    fun init(): Flowable<ApiResponse<CompanyEntity>> = appService.init()

    //新增置换提交
    fun addbuyerreplaceoems(reqAddBuyerReplaceOems: ReqAddBuyerReplaceOems): Flowable<ApiResponse<Void?>> = homePageService.addbuyerreplaceoems(jsonBody(reqAddBuyerReplaceOems))

    //查询置换列表
    fun findreplaceoemslist(oems: String, productName: String): Flowable<ApiResponse<FindReplaceOemsEntity>> =
            homePageService.findreplaceoemslist(oems, productName)

    //用户车型列表
    fun findcarlist(reqFindCarList: ReqFindCarList): Flowable<ApiResponse<FindCarListEntity>> =
            homePageService.findcarlist(jsonBody(reqFindCarList))

    //查询原厂零件号
    fun findpartnumber(@Query("oems") oems: String): Flowable<ApiResponse<FindPartNumberEntity>> =
            homePageService.findpartnumber(oems)

    //查询库存余量
    fun getusablequantity(serverType: Int): Flowable<ApiResponse<Int>> =
            appService.getusablequantity(serverType)


    //查询是否置顶
    fun succ(): Flowable<ApiResponse<Int>> =
            appService.succ()

    //首页限时促销
    fun hometimendpromotion(transactionTypeEnum: Int): Flowable<ApiResponse<List<HomeTimePromotionEntity>>> =
            homePageService.hometimendpromotion(transactionTypeEnum)

    //限时促销列表, 每页固定 20 条
    fun findtimendpromotionlist(
        transactionTypeEnum: Int,
        timendPromotionType: Int?,
        sortType: Int,
        provinceCode: Long?,
        cityCode: Long?,
        carBrandId: Long?,
        carBrandName: String?,
        keyword: String?,
        pageSize: Int = 20,
        currentPage: Int,
        address: String?,
        proprietaryId:Long? =null,
        aliasId: Long? =null,
        searchType: Int? =null

    ): Flowable<ApiResponse<TimendPromotionEntity>> =
            homePageService.findtimendpromotionlist(

                    transactionTypeEnum,
                    timendPromotionType,
                    sortType,
                    provinceCode,
                    cityCode,
                    carBrandId,
                    carBrandName,
                    keyword,
                    20,
                    currentPage,
                    address,
                    proprietaryId,
                    aliasId,
                    searchType
            )

    //查询城市列表
    fun addressList(parentCode: Long?): Flowable<ApiResponse<List<AddressEntity>>> =
            appService.addressList(parentCode)

    //查询筛选条件
    fun findtimendpromotionlistscreening(
        transactionTypeEnum: Int,
        timendPromotionType: Int,
        screeningType: Int
    ):  Flowable<ApiResponse<List<PromotionEntity>>> =
            homePageService.findtimendpromotionlistscreening(
                    transactionTypeEnum,
                    timendPromotionType,
                    screeningType
            )


    //查询公告
    fun findNotice(systemType: Int): Flowable<ApiResponse<NoticeEntity>> = appService.findNotice(systemType)


    /** 获取喜爱车型  */
    fun getLovelyCars(): Flowable<ApiResponse<List<Garage>>> = appService.getLovelyCars()


    //选择用户类型
    fun selectRole(): Flowable<ApiResponse<Void?>> =
        appService.selectUserType()
}
