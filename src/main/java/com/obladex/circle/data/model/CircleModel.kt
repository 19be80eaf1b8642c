/*
 * Provides repository calls for the circle screens, each returning one CircleService or AppService
 * call as a Flowable of ApiResponse. Request objects are turned into bodies with jsonBody inside
 * these methods, so that conversion runs when the method is called, not on subscription. Ids,
 * flags and multipart parts pass through unchanged. No threading, caching or error handling is
 * applied here.
 */
package com.obladex.circle.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.CountEntity
import com.obladex.base.entity.SystemConfig
import com.obladex.base.entity.UploadEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.circle.data.service.CircleService
import com.obladex.circle.entity.BlogDetailEntity
import com.obladex.circle.entity.CarBrandEntity
import com.obladex.circle.entity.CategoryEntity
import com.obladex.circle.entity.CircleEntity
import com.obladex.circle.entity.CommentDetailEntity
import com.obladex.circle.entity.CommentEntity
import com.obladex.circle.entity.HotListEntity
import com.obladex.circle.entity.IndexEntity
import com.obladex.circle.entity.MessageEntity
import com.obladex.circle.entity.MyListEntity
import com.obladex.circle.entity.ReplyContentContent
import com.obladex.circle.entity.ReplyEntity
import com.obladex.circle.entity.ReqAddReport
import com.obladex.circle.entity.ReqBlob
import com.obladex.circle.entity.ReqComment
import com.obladex.circle.entity.ReqCommentDetail
import com.obladex.circle.entity.ReqCommentList
import com.obladex.circle.entity.ReqHot
import com.obladex.circle.entity.ReqIndex
import com.obladex.circle.entity.ReqList
import com.obladex.circle.entity.ReqMessage
import com.obladex.circle.entity.ReqMyList
import com.obladex.circle.entity.ReqReply
import com.obladex.circle.entity.ReqReport
import com.obladex.circle.entity.ReqZanHandle

import io.reactivex.Flowable

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * A thin layer over CircleService and AppService. Each method forwards to one endpoint and adds
 * nothing of its own.
 */
class CircleModel @Inject constructor(
    private val circleService: CircleService,
    private val appService: AppService
) : BaseModel() {

    /**
     * category may be null and is passed to the service as is.
     */
    fun carBrand(category: Long?): Flowable<ApiResponse<List<CarBrandEntity>>> {
        return circleService.carBrand(category)
    }

    fun category(blogType: Int): Flowable<ApiResponse<List<CategoryEntity>>> {
        return circleService.category(blogType)
    }

    /**
     * Returns the same CategoryEntity list type as category, but is keyed by a nullable car brand
     * id instead of an Int blog type.
     */
    fun categoryV1(carBrandId: Long?): Flowable<ApiResponse<List<CategoryEntity>>> {
        return circleService.categoryV1(carBrandId)
    }

    /**
     * showNickname defaults to null so callers may omit it. This overload yields a Void response,
     * unlike the four-argument active below, which yields a Long.
     */
    fun active(userId: Long, showNickname: Boolean? = null): Flowable<ApiResponse<Void?>> {
        return appService.active(userId, showNickname)
    }

    /**
     * Always requests the "blog-report" key, so this method cannot fetch any other config.
     */
    fun getsys(): Flowable<ApiResponse<SystemConfig>> {
        return appService.getsys("blog-report")
    }

    /**
     * Shows the pattern shared by the JSON calls below: the request object becomes a body through
     * jsonBody, and the service response is returned untouched.
     */
    fun index(reqIndex: ReqIndex): Flowable<ApiResponse<IndexEntity>> {
        return circleService.index(reqIndex.jsonBody())
    }

    /**
     * Sends only the RequestBody, while the overload below adds one multipart file part; both go
     * to AppService.
     */
    fun upload(body: RequestBody): Flowable<ApiResponse<UploadEntity>> {
        return appService.upload(body)
    }

    fun upload(body: RequestBody, file: MultipartBody.Part): Flowable<ApiResponse<UploadEntity>> {
        return appService.upload(body, file)
    }

    fun list(reqList: ReqList): Flowable<ApiResponse<CircleEntity>> {
        return circleService.list(reqList.jsonBody())
    }

    /**
     * delete, deleteCircle and deleteComment each call a different service method with a bare Long
     * id, so swapping one for another hits a different endpoint.
     */
    fun delete(id: Long): Flowable<ApiResponse<Void?>> {
        return circleService.delete(id)
    }

    fun deleteCircle(id: Long): Flowable<ApiResponse<Void?>> {
        return circleService.deleteCircle(id)
    }

    fun deleteComment(id: Long): Flowable<ApiResponse<Void?>> {
        return circleService.deleteComment(id)
    }

    fun blogDetail(id: Long): Flowable<ApiResponse<BlogDetailEntity>> {
        return circleService.blogDetail(id)
    }

    /**
     * addBlob and addComment carry a Long in the response rather than Void.
     */
    fun addBlob(reqBlob: ReqBlob): Flowable<ApiResponse<Long>> {
        return circleService.addBlob(reqBlob.jsonBody())
    }

    fun addComment(reqComment: ReqComment): Flowable<ApiResponse<Long>> {
        return circleService.addComment(reqComment.jsonBody())
    }

    fun replyList(reqReply: ReqReply): Flowable<ApiResponse<ReplyEntity>> {
        return circleService.replyList(reqReply.jsonBody())
    }

    fun mylist(reqMyList: ReqMyList): Flowable<ApiResponse<MyListEntity>> {
        return circleService.mylist(reqMyList.jsonBody())
    }

    fun report(reqReport: ReqReport): Flowable<ApiResponse<Void?>> {
        return circleService.report(reqReport.jsonBody())
    }

    /**
     * Unlike report, which yields Void, addReport returns a ReplyContentContent.
     */
    fun addReport(reqAddReport: ReqAddReport): Flowable<ApiResponse<ReplyContentContent>> {
        return circleService.addReport(reqAddReport.jsonBody())
    }

    fun zanHandle(reqZanHandle: ReqZanHandle): Flowable<ApiResponse<Void?>> {
        return circleService.zanHandle(reqZanHandle.jsonBody())
    }

    fun hotlist(reqHot: ReqHot): Flowable<ApiResponse<HotListEntity>> {
        return circleService.hotlist(reqHot.jsonBody())
    }


    /**
     * Goes to AppService.countCircle rather than CircleService.
     */
    fun count(): Flowable<ApiResponse<CountEntity>> {
        return appService.countCircle()
    }


    fun haveNewDataInfo(): Flowable<ApiResponse<Int>> {
        return appService.haveNewDataInfo()
    }

    fun comment(reqCommentList: ReqCommentList): Flowable<ApiResponse<CommentEntity>> {
        return circleService.comment(reqCommentList.jsonBody())
    }

    fun message(reqMessage: ReqMessage): Flowable<ApiResponse<MessageEntity>> {
        return circleService.message(reqMessage.jsonBody())
    }

    fun commentDetail(reqCommentDetail: ReqCommentDetail): Flowable<ApiResponse<CommentDetailEntity>> {
        return circleService.commentDetail(reqCommentDetail.jsonBody())
    }

    /**
     * Overloads the two-argument active by sending nullable target, refer and active ids plus an
     * Int activeType to AppService, and the response carries a Long.
     */
    fun active(
        targetUserId: Long?,
        activeType: Int,
        referId: Long?,
        activeId: Long?
    ): Flowable<ApiResponse<Long>> {
        return appService.active(targetUserId, activeType, referId, activeId)
    }
}
