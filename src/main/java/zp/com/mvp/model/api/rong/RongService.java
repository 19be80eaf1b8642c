/*
 * Declares one Retrofit POST endpoint that sends a caller-built request body and returns a
 * BaseResponse wrapping a list of RongInfoBean.
 */
package zp.com.mvp.model.api.rong;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import zp.com.mvp.model.api.assemble.BaseResponse;
import zp.com.mvp.model.api.bean.RongInfoBean;

public interface  RongService {
    @POST("/rongIm/getWyYxUserByAccIds")
    Observable<BaseResponse<List<RongInfoBean>>> getWyYxUserByAccIds(@Body RequestBody requestBody);
}
