package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.entity.ReqShopCollection
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.user.data.service.CollectionService
import com.obladex.user.entity.CollectionEntity

import io.reactivex.Flowable

import javax.inject.Inject

/**
 * Uses only CollectionService. list wraps its request with jsonBody and delete passes a Long id;
 * both Flowables are returned unchanged.
 */
class CollectionModel @Inject constructor(private val collectionService: CollectionService) : BaseModel() {

    fun list(reqShopCollection: ReqShopCollection): Flowable<ApiResponse<CollectionEntity>> {
        return collectionService.list(jsonBody(reqShopCollection))
    }

    fun delete(id: Long): Flowable<ApiResponse<Void?>> {
        return collectionService.delete(id)
    }
}
