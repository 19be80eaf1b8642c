/*
 * Forwards purchase-order calls as single calls whose results are returned as is. Most go to
 * PurchaseService, while listall and active go to AppService. Form and entity objects such as
 * ReqPurchaseForm, PurchasePostEntity and a caller-built JsonObject are serialised with jsonBody,
 * while ids, phone numbers and the generatePhone values pass as plain arguments.
 * purchaseDetailPhoneMessage takes the id first but hands the body to the service first, so the
 * argument order differs between the two layers.
 */
package com.obladex.manufacture.data.model

import com.google.gson.JsonObject
import com.obladex.base.base.BaseModel
import com.obladex.base.data.dao.PartInfoDao
import com.obladex.base.data.service.AppService
import com.obladex.base.ext.jsonBody
import com.obladex.manufacture.data.service.PurchaseService
import com.obladex.manufacture.entity.PurchasePostEntity
import com.obladex.manufacture.entity.ReqPurchaseForm

import javax.inject.Inject

/**
 * Collaborators come in through the injected constructor. generatePhone forwards appId, timestamp,
 * nonce, sign and phone in the same order, without building or checking the signature itself, so
 * callers must supply all five already prepared.
 */
class PurchaseModel @Inject constructor(
    private val purchaseService: PurchaseService,
    private val appService: AppService,
    private val partInfoDao: PartInfoDao
) : BaseModel() {
    /**
     * 用户中心-采购单列表
     */
    fun list(reqInquiryForm: ReqPurchaseForm) =
        purchaseService.list(jsonBody(reqInquiryForm))

    /**
     * 汽配供应-个人中心-采购
     */
    fun manufacturePurchaseList(reqInquiryForm: ReqPurchaseForm) =
        purchaseService.manufacturePurchaseList(jsonBody(reqInquiryForm))

    /**
     * 用户中心-停止采购
     */
    fun stopPurchaseId(purchaseId: Long) = purchaseService.stopPurchaseId(purchaseId)

    /**
     * 汽配供应-个人中心-采购接单
     */
    fun takePurchaseId(purchaseId: Long) = purchaseService.takePurchaseId(purchaseId)

    /**
     * 用户中心-采购单详情
     */
    fun findbyid(purchaseOrderId: Long) = purchaseService.findbyid(purchaseOrderId)

    /**
     * 汽配供应-个人中心-采购 采购信息
     */
    fun purchaseDetailManufacture(purchaseOrderId: Long) =
        purchaseService.purchaseDetailManufacture(purchaseOrderId)

    /**
     * 汽配供应 采购信息-电话沟通-一键带入电话沟通
     */
    fun purchaseDetailPhoneMessage(id: Long, jsonObject: JsonObject) =
        purchaseService.purchaseDetailPhoneMessage(jsonBody(jsonObject), id)

    /**
     * 获取报价文本
     */
    fun messageContent(id: Long) = purchaseService.messageContent(id)

    /**
     * 发布-省 市 区列表
     */
    fun listall() = appService.listall()

    /**
     * 发布-新增采购表单
     */
    fun purchase(purchasePostEntity: PurchasePostEntity) =
        purchaseService.purchase(jsonBody(purchasePostEntity))

    /**
     * 查找用户采购手机号码
     */
    fun getPurchasePhone() = purchaseService.getPurchasePhone()

    /**
     * 获取手机验证码
     */
    fun getPhoneValidCode(phone: String) = purchaseService.getPhoneValidCode(phone)

    /**
     * 获取采购品类树
     */
    fun getPurchaseCategories(id: Long) = purchaseService.getPurchaseCategory(id)

    /**
     * 用户中心-行为触发
     */
    fun active(targetUserId: Long?, activeType: Int, referId: Long?, activeId: Long?) =
        appService.active(targetUserId, activeType, referId, activeId)

    /**
     * 生成通话号码
     */
    fun generatePhone(
        appId: String,
        timestamp: String,
        nonce: String,
        sign: String,
        phone: String
    ) = purchaseService.generatePhone(
        appId,
        timestamp,
        nonce,
        sign,
        phone
    )
}
