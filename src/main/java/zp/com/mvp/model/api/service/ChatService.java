/*
 * Declares three Retrofit GET endpoints for chat: a paged member search by login name, a lookup by
 * IM account id, and a call taking target and member ids.
 */
package zp.com.mvp.model.api.service;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.ChatListBean;
import zp.com.mvp.model.api.bean.ChatUserSingleBean;

public interface ChatService {

    /**
     * pageSize and currentPage are primitive ints, so both are always sent, for example
     * pageSize=20&currentPage=2.
     */
    @GET("/rongIm/getMemberListByName")
    Observable<BaseResponse<ChatListBean>> getMemberList(@Query("loginName") String loginName,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("currentPage") int currentPage);

    @GET("rongIm/getMemberInfoByImAccId")
    Observable<BaseResponse<ChatUserSingleBean>> getSingleChatName(@Query("imAccid") String imAccid);


    @GET("/rongIm/sendMessageByMemberId")
    Observable<BaseResponse> getChatName(@Query("targetId") int targetId,
                                         @Query("memberId") int memberId);

}
