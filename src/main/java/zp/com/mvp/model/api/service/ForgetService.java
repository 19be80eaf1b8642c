/*
 * Declares two Retrofit GET endpoints under /appEditPassWord, one sending pCode with phone and one
 * sending newPwd with phone, both returning an untyped BaseResponse.
 */
package zp.com.mvp.model.api.service;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import zp.com.mvp.model.api.assemble.BaseResponse;

public interface ForgetService {
    /*忘记密码*/
    @GET("/appEditPassWord/stepTwoSubmit")
    Observable<BaseResponse> stepTwoSubmit(@Query("pCode") String pCode,
                                           @Query("phone") String phone);


    /*跟新密码*/
    @GET("/appEditPassWord/subChangePwd")
    Observable<BaseResponse> subChangePwd(@Query("newPwd") String newPwd,
                                          @Query("phone") String phone);
}
