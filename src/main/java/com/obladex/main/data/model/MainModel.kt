/*
 * Forwards main-screen requests to AppService. It builds a request body only for the version check
 * and fixes one argument for the VIN lookup.
 */
package com.obladex.main.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.ReqVersion
import com.obladex.base.ext.jsonBody
import com.obladex.main.data.service.MainService
import javax.inject.Inject

class MainModel @Inject constructor(
    private val appService: AppService,
    private val mainService: MainService
) : BaseModel() {
    /**
     * 获取系统参数
     */
    fun getsys(code: String) = appService.getsys(code)
    fun checkrecomendorder(recommendOrderId: Long) = appService.checkrecomendorder(recommendOrderId)
    fun init() = appService.init()
    /**
     * This overloads get(userId). A String argument builds a ReqVersion holding only versionNumber
     * and sends it through jsonBody, while a Long goes straight to appService.get.
     */
    fun get(versionNumber: String) = appService.get(
        jsonBody(
            ReqVersion(
                versionNumber = versionNumber
            )
        )
    )

    fun myinfo() = appService.myinfo()
    fun active(targetUserId: Long?, activeType: Int, referId: Long?, activeId: Long?) = appService.active(targetUserId, activeType, referId, activeId)
    fun get(userId: Long) = appService.get(userId)
    fun info() = appService.info()
    /**
     * Calls countCircle, whose name differs from this method's name.
     */
    fun count() = appService.countCircle()
    fun syncCrm() = appService.syncCrm()
    /**
     * The second argument is always 1, so callers supply only the VIN string.
     */
    fun vin(vin: String) = appService.vin(vin, 1)
}
