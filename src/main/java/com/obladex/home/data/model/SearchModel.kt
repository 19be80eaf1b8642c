/*
 * Wraps two injected service interfaces behind one set of calls for the search screens. Each
 * method forwards its arguments to SearchService or AppService and returns that service's Flowable
 * unchanged, adding no threading, caching or error handling. Request objects are either unpacked
 * into single arguments or passed through jsonBody() first. The class keeps no state besides the
 * two services, so calls can be made in any order, and results arrive only through the returned
 * Flowables.
 */
package com.obladex.home.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.AddressEntity
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.BrandEntity
import com.obladex.base.entity.CarSeriesEntity
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqBannerEntity
import com.obladex.base.entity.SystemConfig
import com.obladex.base.entity.UserConfigEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.home.data.service.SearchService
import com.obladex.home.entity.BrandHashEntity
import com.obladex.home.entity.CarPartEntity
import com.obladex.home.entity.MyCarSeriesAllEntity
import com.obladex.home.entity.MyCarSeriesEntity
import com.obladex.home.entity.ReqCarPart
import com.obladex.home.entity.ReqSearch
import com.obladex.home.entity.ReqSearchProduct
import com.obladex.home.entity.ReqSearchShop
import com.obladex.home.entity.ReqStoreTypeSearch
import com.obladex.home.entity.SearchCityEntity
import com.obladex.home.entity.SearchEntity
import com.obladex.home.entity.SearchProductEntity
import com.obladex.home.entity.SearchProductEntityMul
import com.obladex.home.entity.SearchShopEntity
import com.obladex.home.entity.StoreTypeConditionEntity
import com.obladex.home.entity.StoreTypeSearchEntity

import io.reactivex.Flowable

import javax.inject.Inject

import retrofit2.http.Query

class SearchModel @Inject constructor(private val searchService: SearchService,private val  appService: AppService) :BaseModel(){

    //查询我的车型
    fun mycarseries(): Flowable<ApiResponse<List<MyCarSeriesEntity>>> {
        // Nothing is subscribed here, so any work the returned Flowable does starts only when the
        // caller subscribes.
        return searchService.mycarseries()

    }
    //查询我的车型
    fun getmycarseries(mySeriesId: Long?, brandName: String?, seriesName: String?): Flowable<ApiResponse<MyCarSeriesAllEntity>> {
        // The three nullable values pass straight through, null included; how nulls are handled is
        // left to searchService.getmycarseries.
        return searchService.getmycarseries(mySeriesId,brandName,seriesName)

    }

    fun myinfo(): Flowable<ApiResponse<MineEntity>> {
        // Profile data is read from appService rather than searchService.
        return appService.myinfo()

    }

    fun carparts(reqCarPart: ReqCarPart): Flowable<ApiResponse<CarPartEntity>> {
        // Unpacks ReqCarPart field by field. Only transactionTypeEnum gets a fallback, so a null
        // there is sent as 4, while a null qualityId, categoryName, oemBrand, keyword or
        // locationCode is passed on as null. For example, a ReqCarPart with currentPage = 1 and
        // transactionTypeEnum = null leads to carparts(1, pageSize, 4, ...).
        return searchService.carparts(reqCarPart.currentPage,reqCarPart.pageSize,reqCarPart.transactionTypeEnum?:4,
                reqCarPart.qualityId,reqCarPart.categoryName,reqCarPart.oemBrand,reqCarPart.keyword,reqCarPart.locationCode)

    }



    fun getUserConfig(@Query("userId")userId:Long): Flowable<ApiResponse<UserConfigEntity>> {
        // userId is forwarded unchanged to appService.getUserConfig.
        return appService.getUserConfig(userId)

    }

    fun getsys(code:String): Flowable<ApiResponse<SystemConfig>> {
        return appService.getsys(code)

    }

    fun banner(reqBannerEntity: ReqBannerEntity): Flowable<ApiResponse<List<BannerEntity>>> {
        // Hands reqBannerEntity.jsonBody() to the service instead of the entity itself. Every
        // method in this class that takes a request object does the same, except carparts, which
        // unpacks its fields.
        return searchService.banner(reqBannerEntity.jsonBody())

    }

    fun updateSwitch(userId: Long, switchBtn: Int): Flowable<ApiResponse<Void?>> {
        // The reply carries no data (Void?), so callers can read only the ApiResponse wrapper to
        // learn the outcome.
        return appService.updateSwitch(userId,switchBtn)
    }


    fun appsearch(reqSearch: ReqSearch): Flowable<ApiResponse<SearchEntity>> {
        return searchService.appsearch(reqSearch.jsonBody())
    }

    //搜索商品
    fun appsearchv2(reqSearchProduct: ReqSearchProduct): Flowable<ApiResponse<SearchProductEntity>> {
        return searchService.appsearchv2(reqSearchProduct.jsonBody())
    }

    //搜索商品
    fun appsearchmul(reqSearchProduct: ReqSearchProduct): Flowable<ApiResponse<SearchProductEntityMul>> {
        // Takes the same ReqSearchProduct input as appsearchv2 but calls a different service
        // method and yields SearchProductEntityMul.
        return searchService.appsearchmul(reqSearchProduct.jsonBody())
    }

    fun carbrand(reqSearchProduct: ReqSearchProduct): Flowable<ApiResponse<List<BrandHashEntity>>> {
        // carbrand and city also take ReqSearchProduct, so one filter object can drive the product
        // search and both of these lists.
        return searchService.carbrand(reqSearchProduct.jsonBody())

    }

    fun city(reqSearchProduct: ReqSearchProduct): Flowable<ApiResponse<List<SearchCityEntity>>> {
        return searchService.city(reqSearchProduct.jsonBody())

    }

    fun count(cartType: Int): Flowable<ApiResponse<Int>> {
        return appService.count(cartType)

    }

    /**
     * 购物车添加产品(加入购物车、加入清单)
     */
    fun add(reqAdd: ReqAdd): Flowable<ApiResponse<Int>> {
        // Kotlin picks between this overload and the two-Long add below by argument types. This
        // one sends a body and returns an Int; the other returns Void?.
        return appService.add(reqAdd.jsonBody())
    }

    /**
     * 品牌首字母分类
      */
    fun findallcarbrandorder(): Flowable<ApiResponse<List<BrandEntity>>> {
        // Always passes null as the argument, so callers of this method can never supply that
        // value.
        return  appService.findallcarbrandorder(null)
    }

    fun addressList(parentCode: Long?): Flowable<ApiResponse<List<AddressEntity>>> {
        return appService.addressList(parentCode)
    }
    fun add(sellerProductId: Long, sellerPositionsId: Long): Flowable<ApiResponse<Void?>> {
        return appService.add(sellerProductId,sellerPositionsId)
    }
    fun saveinquirybysellerproductid(sellerProductId: Long): Flowable<ApiResponse<Long>> {
        // The second argument is fixed at 2, so only sellerProductId varies between calls.
        return appService.saveinquirybysellerproductid(sellerProductId,2)
    }

    //搜索门店
    fun shopsearch(reqSearchShop: ReqSearchShop):Flowable<ApiResponse<SearchShopEntity>>{

        return searchService.shopsearch(reqSearchShop.jsonBody())
    }

    fun active(targetUserId: Long?, activeType: Int, referId: Long?, activeId: Long?): Flowable<ApiResponse<Long>> {
        // The three nullable ids pass through unchanged, null included; only activeType is
        // required.
        return appService.active(targetUserId,activeType,referId,activeId)
    }

    fun findseriesnameorder(carBrandId: Long):Flowable<ApiResponse<List<CarSeriesEntity>>>{
        // carBrandId is non-null, so a brand must be chosen before its series can be listed.
        return  appService.findseriesnameorder(carBrandId)
    }



    //附近门店
    fun storetypesearch(reqStoreTypeSearch: ReqStoreTypeSearch): Flowable<ApiResponse<StoreTypeSearchEntity>> {
        return  searchService.storetypesearch(reqStoreTypeSearch.jsonBody())
    }

    // 门店品类数量查询搜索条件
    fun findsearchcondition(type: Int): Flowable<ApiResponse<StoreTypeConditionEntity>> {
        return  searchService.findsearchcondition(type)
    }


}
