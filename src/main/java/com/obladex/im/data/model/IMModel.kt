/*
 * Gives the IM view models one injected entry point to the backend. Each call goes unchanged to
 * either the IM-specific IMService or the shared AppService, and the Flowable of ApiResponse comes
 * back as is. Nothing here adds threading, caching or error mapping, so callers subscribe and
 * handle failures themselves.
 */
package com.obladex.im.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.IMContactEntity
import com.obladex.base.entity.IMEntity
import com.obladex.base.entity.ReqUserInfo
import com.obladex.base.entity.SellStateEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.im.data.service.IMService
import com.obladex.im.entity.ContactEntity
import com.obladex.im.entity.PlatformContactEntity

import io.reactivex.Flowable

import javax.inject.Inject

class IMModel @Inject
constructor(
    private val imService: IMService,
    private val appService: AppService
) : BaseModel() {


    // Serialises the request object into a JSON body for AppService. The other list overload goes
    // to IMService with query parameters instead.
    fun list(reqUserInfo: ReqUserInfo): Flowable<ApiResponse<List<IMContactEntity>>> = appService.list(reqUserInfo.jsonBody())

    // Overloaded with active(userId, showNickname). A call with a single Long resolves to that
    // one, because this version has no defaults.
    fun active(targetUserId: Long?, activeType: Int, referId: Long?, activeId: Long?)
            : Flowable<ApiResponse<Long>> = appService.active(targetUserId, activeType, referId, activeId)

    /**
     * 智配通信联系人搜索
     */
    fun search(word: String): Flowable<ApiResponse<PlatformContactEntity>> =
        imService.search(word)

    fun token(): Flowable<ApiResponse<Any>> = imService.token()

    /**
     * 智配通信联系人列表
     */
    fun listbyletter(): Flowable<ApiResponse<List<ContactEntity>>> = imService.listbyletter()

    /**
     * 智配通信置顶
     */
    fun settop(contactUserId: Long): Flowable<ApiResponse<Void?>> =
        imService.settop(contactUserId)

    /**
     * 智配通信消息列表
     */
    fun list(
        contactUserId: Long,
        currentPage: Int,
        pageSize: Int,
        objectName: String,
        zpMessageCode: String?
    ): Flowable<ApiResponse<IMEntity>> =
        imService.list(contactUserId, currentPage, pageSize, objectName, zpMessageCode)

    fun get(contactUserId: Long): Flowable<ApiResponse<IMContactEntity>> =
        appService.get(contactUserId)

    fun init(): Flowable<ApiResponse<SellStateEntity>> = appService.initSeller()

    // showNickname defaults to null and is passed through as is.
    fun active(userId: Long, showNickname: Boolean? = null): Flowable<ApiResponse<Void?>> = appService.active(userId, showNickname)

    fun update(contactUserId: Long, remarkName: String): Flowable<ApiResponse<Void?>> =
        imService.update(contactUserId, remarkName)

}
