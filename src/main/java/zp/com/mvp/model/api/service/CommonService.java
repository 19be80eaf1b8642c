/*
 * Declares Retrofit endpoints for login and logout, member addresses, head image, member info,
 * registration checks, SMS codes, app version and the forgot-password step, each returning an
 * RxJava Observable of BaseResponse.
 */
package zp.com.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.AddressBean;
import zp.com.mvp.model.api.bean.AppInfoBean;
import zp.com.mvp.model.api.bean.LoginBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.MemberInfoBean;

/**
 * Eight of the twelve calls are GETs with query parameters. login posts a caller-built
 * RequestBody, and postAddressSave is form-encoded, turning each map entry into one form field
 * holding its value's string form; Retrofit rejects a null key or value in that map. prouinceInfo
 * returns the same type that CommonCache.prouinceInfo wraps, so its Observable can be passed
 * there. getAppVersion has type=1 fixed in its path.
 */
public interface CommonService {
    /**
     * The response is typed as LoginBean, unlike logout, which returns an untyped BaseResponse.
     */
    @POST("/appLoginController/login")
    Observable<BaseResponse<LoginBean>> login(@Body RequestBody screeningMap);

    @POST("/appLoginController/out")
    Observable<BaseResponse> loginOut();

    //查询地址列表
    @GET("/api/memberAddress/list")
    Observable<BaseResponse<ManagerAddressListBean>> getAddressList();

    //删除
    @GET("/api/memberAddress/deleted")
    Observable<BaseResponse> deletedAddress(@Query("memberAddressId") int memberAddressId);

    //  更改信息
    @GET("/appMemberInfoController/updateHeadImage")
    Observable<BaseResponse> updateHeadImage(@Query("imageUrl") String imageUrl);

    //修改地址
    @POST("api/memberAddress/save")
    @FormUrlEncoded
    Observable<BaseResponse> postAddressSave(@FieldMap Map<String, Object> screeningMap);

    /*获取信息*/
    @GET("/registerFresh/prouinceInfo")
    Observable<BaseResponse<AddressBean>> prouinceInfo();


    /*获取我的信息*/
    @POST("/api/memberCenter/memberInfo")
    Observable<BaseResponse<MemberInfoBean>> memberInfo();


    /*身份信息验证*/
    @GET("/registerFresh/verifyLoginNameOrPhone")
    Observable<BaseResponse<AppInfoBean>> verifyMessage(@Query("companyName")String companyName,
                                                        @Query("loginName") String loginName,
                                                        @Query("phone") String phone);

    /*发送手机验证码*/
    @GET("/registerFresh/phoneCode")
    Observable<BaseResponse> phoneCode(@Query("phone") String phone);


    /*版本 升级*/
    @GET("/appVersion/getAppVersion?type=1")
    Observable<BaseResponse<AppInfoBean>> getAppVersion();



    /*忘记密码*/
    @GET("/appEditPassWord/stepPhoneCode")
    Observable<BaseResponse> stepPhoneCode(@Query("phone") String phone,
                                           @Query("newPwd") String newPwd);


}
