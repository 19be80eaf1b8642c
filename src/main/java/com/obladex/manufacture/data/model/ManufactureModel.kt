/*
 * Gathers the remote calls for this module's home and factory features into one injected model
 * over ManufactureService and AppService. Every method is a one-line forward: some pass arguments
 * straight through, others wrap a map, a ReqVersion or an empty JsonObject with jsonBody, and
 * several pin an argument the caller never supplies. No state is held beyond the two service
 * references.
 */
package com.obladex.manufacture.data.model

import com.google.gson.JsonObject
import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.ReqVersion
import com.obladex.base.ext.jsonBody
import com.obladex.manufacture.data.service.ManufactureService

import java.util.HashMap

import javax.inject.Inject

import okhttp3.RequestBody

/**
 * The ManufactureService instance is public under the name manufactureModel, while appService
 * stays private.
 */
class ManufactureModel @Inject constructor(
    val manufactureModel: ManufactureService,
    private val appService: AppService
) : BaseModel() {

    fun getsys(code: String) = appService.getsys(code)
    fun checkrecomendorder(recommendOrderId: Long) = appService.checkrecomendorder(recommendOrderId)
    fun init() = appService.init()
    /**
     * Builds a ReqVersion from versionNumber alone and sends it as a JSON body. The get overload
     * taking a Long instead passes the user id as a plain argument.
     */
    fun get(versionNumber: String) = appService.get(
        jsonBody(
            ReqVersion(
                versionNumber = versionNumber
            )
        )
    )

    fun myinfo() = appService.myinfo()

    fun active(targetUserId: Long?, activeType: Int, referId: Long?, activeId: Long?) =
        appService.active(targetUserId, activeType, referId, activeId)

    fun get(userId: Long) = appService.get(userId)
    fun info() = appService.info()
    fun count() = appService.countCircle()
    fun syncCrm() = appService.syncCrm()
    /**
     * The second argument to AppService.vin is always 1 here, so callers only choose the VIN
     * string.
     */
    fun vin(vin: String) = appService.vin(vin, 1)
    fun findNotice(systemType: Int) = appService.findNotice(systemType)
    fun homePageBanner(requestBody: RequestBody) =
        appService.homePageBanner(requestBody)

    /**
     * partsRecommend forwards the id to getlistbyposition. selectedBrand below likewise fixes both
     * of its arguments, at 5 and 2.
     */
    fun partsRecommend(id: Int) = manufactureModel.getlistbyposition(id)

    /**
     * 获取精选品牌
     */
    fun selectedBrand() = manufactureModel.selectedBrand(5, 2)

    /**
     * 首页获取各种数量
     */
    fun homeCount() = manufactureModel.count()

    /**
     * 经纬度转换地址
     */
    fun location(lng: Double, lat: Double) = appService.location(lng, lat)

    /**
     * 获取品牌车系
     */
    fun getmycarseries(mySeriesId: Long?, brandName: String?, seriesName: String?) =
        manufactureModel.getmycarseries(mySeriesId, brandName, seriesName)

    /**
     * 获取商品详情
     */
    fun findsellerprouductbyidv2(
        id: Long,
        address: String,
        sellerPositionsId: Long?,
        buyerUserId: Long?,
        activeId: Long?,
        goodsType: Int? = null
    ) = manufactureModel.findsellerprouductbyidv2(
        id,
        address,
        sellerPositionsId,
        buyerUserId,
        activeId,
        goodsType
    )


    /***********************特色厂商管家商城*****************************/

    /**
     * 品质优先-厂商管家
     */
    fun getHighQualityFactories(map: HashMap<String, Any?>) =
        manufactureModel.getHighQualityFactories(jsonBody(map))

    /**
     * 价格优先-厂商管家
     */
    fun getFactories(map: HashMap<String, Any?>) =
        manufactureModel.getFactories(jsonBody(map))

    /**
     * 实力厂商
     */
    fun getStrengthFactories() =
        manufactureModel.getStrengthFactories(jsonBody(JsonObject()))

    /**
     * 品牌合作商家
     */
    fun getBrandFactories() = manufactureModel.getBrandFactories(jsonBody(JsonObject()))

    fun factoryDetail(userId: Long) = manufactureModel.factoryDetail(userId)
    /**
     * Every detail-track call carries the literal "APP_ANDROID" as its second argument, and
     * shareTrack below fixes its second argument at 4.
     */
    fun factoryDetailTrack(userId: Long) =
        manufactureModel.factoryDetailTrack(userId, "APP_ANDROID")

    fun shareTrack(cardId: Long) =
        manufactureModel.shareTrack(cardId, 4)

    fun leastList(type: Int) = manufactureModel.leastList(type)

    /**
     * 关注厂家
     */
    fun followFactory(userId: Long) = appService.followFactory(userId)

    /**
     * 取消关注厂家
     */
    fun unfollowFactory(userId: Long) = appService.unfollowFactory(userId)
}
