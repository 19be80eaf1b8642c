package zp.com.mvp.model.api.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AutCompany;
import zp.com.mvp.model.api.bean.RegisterFreshUserOneBean;
import zp.com.mvp.model.api.bean.RegisterFreshUserTwoBean;

/**
 * 注册接口
 */
public interface RegisterService {

    //初级用户注册
    @POST("/registerFresh/registerFreshUserOne")
    Observable<BaseResponse<RegisterFreshUserOneBean>> registerFreshUserOne(@Body RequestBody requestBody);

    //初级用户完善注册信息
    @POST("/registerFresh/registerFreshUserTwo")
    Observable<BaseResponse<RegisterFreshUserTwoBean>> registerFreshUserTwo(@Body RequestBody requestBody);

    //获取协议
    @GET("/registerFresh/Agreement")
    Observable<BaseResponse> getAgreement(@Query("type") String type);

    //查看是否企业用户认证和登录密码是否设置
    @GET("/registerFresh/getCompany")
    Observable<BaseResponse<AutCompany>> getCompany(@Query("memberId") int memberId);
}
