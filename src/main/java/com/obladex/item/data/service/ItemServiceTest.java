/*
 * Declares one Retrofit POST call that sends a raw RequestBody to the validate path and emits the
 * ApiResponse-wrapped OpenAssembleInfoEntity reply as an RxJava Flowable.
 */
package com.obladex.item.data.service;

import com.obladex.base.entity.OpenAssembleInfoEntity;
import com.obladex.base.http.ApiResponse;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ItemServiceTest {

    @POST("/api/spellgroup/app/bpellgroup/order/open/validate")
    Flowable<ApiResponse<OpenAssembleInfoEntity>> validate(@Body RequestBody open);
}
