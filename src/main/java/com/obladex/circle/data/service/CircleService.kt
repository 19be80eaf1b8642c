/*
 * Declares the HTTP endpoints of the blog, comment and reply API as a Retrofit interface;
 * CircleModule turns it into a working client with retrofit.create, and view models use that
 * instance. Most calls POST a RequestBody the caller has already built, so field names and
 * encoding are up to the caller. Lookups and deletions are GETs that carry an id in the path or an
 * optional id in the query. Every method returns a Flowable of ApiResponse. Endpoints with no data
 * payload use Void?, so callers only read the wrapper itself.
 */
package com.obladex.circle.data.service

import com.obladex.base.http.ApiResponse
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
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CircleService {

    /**
     * 首页
     */
    @POST("/api/consult/app/blog/user/index")
    fun index(@Body requestBody: RequestBody): Flowable<ApiResponse<IndexEntity>>


    /**
     * 发布分享
     */
    @POST("/api/consult/app/blog/add")
    fun addBlob(@Body requestBody: RequestBody): Flowable<ApiResponse<Long>>


    /**
     * 评论列表
     */
    @POST("/api/consult/app/blog/comment/list")
    fun comment(@Body requestBody: RequestBody): Flowable<ApiResponse<CommentEntity>>

    /**
     * 评论详情
     */
    @POST("/api/consult/app/blog/comment/detail")
    fun commentDetail(@Body requestBody: RequestBody): Flowable<ApiResponse<CommentDetailEntity>>

    /**
     * 添加评论
     */
    @POST("/api/consult/app/blog/comment/add")
    fun addComment(@Body requestBody: RequestBody): Flowable<ApiResponse<Long>>

    /**
     * 点赞
     */
    @POST("/api/consult/app/blog/zan/handle")
    fun zanHandle(@Body requestBody: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 动态
     */
    @POST("/api/consult/app/blog/list")
    fun list(@Body requestBody: RequestBody): Flowable<ApiResponse<CircleEntity>>

    /**
     * 热榜
     */
    @POST("/api/consult/app/blog/hotlist")
    fun hotlist(@Body requestBody: RequestBody): Flowable<ApiResponse<HotListEntity>>

    /**
     * 我的参与
     */
    @POST("/api/consult/app/blog/mylist")
    fun mylist(@Body requestBody: RequestBody): Flowable<ApiResponse<MyListEntity>>

    /**
     * 获取消息
     */
    @POST("/api/consult/app/blog/message/list")
    fun message(@Body requestBody: RequestBody): Flowable<ApiResponse<MessageEntity>>

    /**
     * 获取回复列表
     */
    @POST("/api/consult/app/blog/reply/list")
    fun replyList(@Body requestBody: RequestBody): Flowable<ApiResponse<ReplyEntity>>

    /**
     * 添加回复
     */
    @POST("/api/consult/app/blog/reply/add")
    fun addReport(@Body requestBody: RequestBody): Flowable<ApiResponse<ReplyContentContent>>


    /**
     * 投诉
     */
    @POST("/api/consult/app/blog/report/add")
    fun report(@Body requestBody: RequestBody): Flowable<ApiResponse<Void?>>


    /**
     * 品牌
     */
    @GET("/api/consult/app/blog/carBrand")
    fun carBrand(@Query("category") category: Long?): Flowable<ApiResponse<List<CarBrandEntity>>>


    /**
     * 分类 (blogType 3)
     */
    @GET("/api/consult/app/blog/category/3")
    fun categoryV1(@Query("carBrandId") carBrandId: Long?): Flowable<ApiResponse<List<CategoryEntity>>>

    /**
     * 分类
     */
    @GET("/api/consult/app/blog/category/{blogType}")
    fun category(@Path("blogType")blogType:Int): Flowable<ApiResponse<List<CategoryEntity>>>





    /**
     * 删除评论
     */
    @GET("/api/consult/app/blog/comment/delete/{id}")
    fun deleteComment(@Path("id") id: Long): Flowable<ApiResponse<Void?>>

    /**
     * 删除帖子
     */
    @GET("/api/consult/app/blog/delete/{id}")
    fun deleteCircle(@Path("id") id: Long): Flowable<ApiResponse<Void?>>

    /**
     * 删除回复
     */
    @GET("/api/consult/app/blog/reply/delete/{id}")
    fun delete(@Path("id") id: Long): Flowable<ApiResponse<Void?>>


    /**
     * 分享详情
     */
    @GET("/api/consult/app/blog/detail/{id}")
    fun blogDetail(@Path("id") id: Long): Flowable<ApiResponse<BlogDetailEntity>>



}
