/*
 * Fetches a brand's series list from the service and keeps the local series table, inserting
 * fetched rows or clearing it. The DAO calls run synchronously on the caller's thread.
 */
package com.obladex.base.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.dao.CarSeriesDao
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.CarSeriesEntity
import com.obladex.base.entity.TbCarSeries
import com.obladex.base.http.ApiResponse

import io.reactivex.Flowable

import javax.inject.Inject

class CarSeriesModel @Inject constructor(
        private val appService: AppService,
        private val carSeriesDao: CarSeriesDao
) : BaseModel() {

    // 获取指定汽车品系列并按首字母排序
    fun findseriesnameorder(carBrandId: Long): Flowable<ApiResponse<List<CarSeriesEntity>>> {
        return appService.findseriesnameorder(carBrandId)
    }

    /**
     * Rows with duplicate keys are ignored, and each ignored row gives -1 in the returned id list.
     */
    fun insertCarSeries(list: MutableList<TbCarSeries>): MutableList<Long> {
        return carSeriesDao.insertCarSeries(list)
    }

    fun deleteAll() {
        carSeriesDao.deleteAll()
    }

}
