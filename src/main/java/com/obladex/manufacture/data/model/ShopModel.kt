package com.obladex.manufacture.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.BrandEntity
import com.obladex.base.entity.CarNameEntity
import com.obladex.base.entity.CarSeriesEntity
import com.obladex.base.entity.CouponDetailEntity
import com.obladex.base.entity.DiscountInfoEntity
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqDiscountInfo
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.entity.ReqSave
import com.obladex.base.entity.ReqStoreCoupon
import com.obladex.base.entity.SearchAliasEntity
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.entity.UserConfigEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.manufacture.data.service.ShopService
import com.obladex.manufacture.entity.BrandHash
import com.obladex.manufacture.entity.ReqSearchProduct
import com.obladex.manufacture.entity.ReqStoreCenter
import com.obladex.manufacture.entity.SearchCityEntity
import com.obladex.manufacture.entity.SearchProductEntityMul
import com.obladex.manufacture.entity.StoreCarBrandEntity
import com.obladex.manufacture.entity.StoreCenterEntity
import com.obladex.manufacture.entity.StoreCenterInfoEntity
import com.obladex.manufacture.entity.StoreRecommendEntity

import io.reactivex.Flowable

import java.util.HashMap

import javax.inject.Inject

import retrofit2.http.Query

/**
 * Forwards each call unchanged to one service: store and search endpoints go through storeService,
 * and cart, coupon, brand and user calls go through appService. Request objects are turned into
 * JSON bodies with jsonBody(), so their field names become the body's field names.
 */
class ShopModel @Inject constructor(
    private val storeService: ShopService,
    private val appService: AppService
) : BaseModel() {
    /**
     * activeId may be null. goodsType defaults to null, so callers without a goods type can leave
     * it out.
     */
    fun getcheckiventorynum(sellerProductId: Long, sellerPositionsId: Long, activeId: Long?,goodsType: Int? = null): Flowable<ApiResponse<Int>> {
        return appService.getcheckiventorynum(sellerProductId, sellerPositionsId, activeId,goodsType)
    }

    fun settlecheck(reqLoadOrder: ReqLoadOrder): Flowable<ApiResponse<Any>> {
        return appService.settlecheck(reqLoadOrder.jsonBody())
    }


    fun manualGet(couponId: Long): Flowable<ApiResponse<Any>> {
        return appService.manualGet(couponId)
    }

    fun coupondetail(couponId: Long): Flowable<ApiResponse<CouponDetailEntity>> {
        return appService.coupondetail(couponId)
    }

    /**
     * sellerUserId must be set: the !! throws NullPointerException when it is null, before
     * appService is called. couponType and pageSize are passed as they are.
     */
    fun storecoupon(reqStoreCoupon: ReqStoreCoupon): Flowable<ApiResponse<List<StoreCouponEntity?>?>> {
        return appService.storecoupon(
            reqStoreCoupon.couponType,
            reqStoreCoupon.sellerUserId!!,
            reqStoreCoupon.pageSize
        )
    }

    fun findcarbybrandidandseriesname(
        carBrandId: Long,
        seriesName: String
    ): Flowable<ApiResponse<List<CarNameEntity>>> {
        return appService.findcarbybrandidandseriesname(carBrandId, seriesName)
    }

    fun findseriesnameorder(carBrandId: Long): Flowable<ApiResponse<List<CarSeriesEntity>>> {
        return appService.findseriesnameorder(carBrandId)
    }

    fun findallcarbrandorder(isSupportEpc: Int?): Flowable<ApiResponse<List<BrandEntity>>> {
        return appService.findallcarbrandorder(isSupportEpc)
    }

    fun getUserConfig(@Query("userId") userId: Long): Flowable<ApiResponse<UserConfigEntity>> {
        return appService.getUserConfig(userId)
    }

    fun updateSwitch(userId: Long, switchBtn: Int): Flowable<ApiResponse<Any>> {
        return appService.updateSwitch(userId,switchBtn)
    }

    /**
     * tid defaults to null, and productInfo may also be null; both are forwarded unchanged.
     */
    fun findalias(productInfo: String?, tid: Long? = null): Flowable<ApiResponse<List<SearchAliasEntity>>> {
        return appService.findalias(productInfo,tid)
    }
    /**
     * pageSize and address may be null. Retrofit leaves null query parameters out of the URL, so
     * the request then carries only sellerUserId.
     */
    fun findstorerecommendlist(sellerUserId: Long, pageSize: Int?, address: String?): Flowable<ApiResponse<List<StoreRecommendEntity>>> {
        return storeService.findstorerecommendlist(sellerUserId, pageSize, address)
    }
    fun  findstorecenterinformation(sellerUserId: Long): Flowable<ApiResponse<StoreCenterInfoEntity>> {
        return storeService.findstorecenterinformation(sellerUserId)
    }


    /**
     * Posts to the v3 storeproductsearch endpoint. storeFactorySearch takes the same
     * ReqStoreCenter but posts to factorySearch.
     */
    fun appusersearchv2(reqStoreCenter: ReqStoreCenter): Flowable<ApiResponse<StoreCenterEntity>> {
        return storeService.storeproductsearch(reqStoreCenter.jsonBody())
    }

    fun storeFactorySearch(reqStoreCenter: ReqStoreCenter):Flowable<ApiResponse<StoreCenterEntity>>{
        return storeService.storeFactorySearch(reqStoreCenter.jsonBody())
    }
    /**
     * Posts to appsearchv2 and returns the combined SearchProductEntityMul result.
     */
    fun mfSearchAll(reqSearchProduct: ReqSearchProduct): Flowable<ApiResponse<SearchProductEntityMul>> {
        return storeService.appsearchmul(reqSearchProduct.jsonBody())
    }

    fun carbrand(reqSearchProduct: ReqSearchProduct): Flowable<ApiResponse<List<BrandHash>>> {
        return storeService.carbrand(reqSearchProduct.jsonBody())
    }

    fun storecarbrandsearch(reqStoreCenter: ReqStoreCenter): Flowable<ApiResponse<List<StoreCarBrandEntity>>> {
        return storeService.storecarbrandsearch(reqStoreCenter.jsonBody())
    }

    fun save(reqSave: ReqSave): Flowable<ApiResponse<Void?>> {
        return appService.save(reqSave.jsonBody())
    }

    fun count(cartType:Int): Flowable<ApiResponse<Int>> {
        return appService.count(cartType)
    }

    fun add(reqAdd: ReqAdd): Flowable<ApiResponse<Int>> {
        return appService.add(reqAdd.jsonBody())
    }

    fun active(
        targetUserId: Long?,
        activeType: Int,
        referId: Long?,
        activeId: Long?
    ): Flowable<ApiResponse<Long>> {
        return appService.active(targetUserId, activeType, referId, activeId)
    }

    /**
     * Always sends 2 as the second argument, so callers cannot choose it.
     */
    fun saveinquirybysellerproductid(sellerProductId: Long): Flowable<ApiResponse<Long>> {
        return appService.saveinquirybysellerproductid(sellerProductId, 2)
    }

    /**
     * Overload of add(ReqAdd). It sends the two ids as separate arguments instead of a JSON body,
     * and yields ApiResponse<Any> rather than a count.
     */
    fun add(sellerProductId: Long, sellerPositionsId: Long): Flowable<ApiResponse<Any>> {
        return appService.add(sellerProductId, sellerPositionsId)
    }

    fun getDiscountInfo(reqDiscountInfo: ReqDiscountInfo): Flowable<ApiResponse<DiscountInfoEntity>> {
        return appService.getDiscountInfo(reqDiscountInfo.jsonBody())
    }

    fun city(reqSearchProduct: ReqSearchProduct): Flowable<ApiResponse<MutableList<SearchCityEntity>>> {
        return  storeService.city(reqSearchProduct.jsonBody())
    }

    /**
     * The map's keys become the body's field names, so they must match what the collection
     * endpoint reads.
     */
    fun collectionShop(map: HashMap<String, Long>): Flowable<ApiResponse<Any>> {
        return appService.collectionShop(map.jsonBody())
    }

}
