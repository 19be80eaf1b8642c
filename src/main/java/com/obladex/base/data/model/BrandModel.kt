/*
 * Joins remote brand and category requests on the service with the local brand table behind the
 * DAO, so a caller can fetch brands over the network and then store, read or clear them locally.
 * Remote calls return Flowables. The DAO insert, read and delete here run synchronously on the
 * calling thread.
 */
package com.obladex.base.data.model

import com.google.gson.JsonObject
import com.obladex.base.base.BaseModel
import com.obladex.base.data.dao.CarBrandDao
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.BrandEntity
import com.obladex.base.entity.CategoryGrade
import com.obladex.base.entity.PurchaseCategory
import com.obladex.base.entity.TbCarBrand
import com.obladex.base.http.ApiResponse

import io.reactivex.Flowable

import javax.inject.Inject

class BrandModel @Inject constructor(
        private val appService: AppService,
        private val brandDao: CarBrandDao
) : BaseModel() {

    //配件分类
    fun getApplyCategories(): Flowable<ApiResponse<JsonObject>> {
        return appService.getApplyCategories()
    }

    fun getApplyCategoriesGrade(categoryName: String?): Flowable<ApiResponse<List<CategoryGrade>>> {
        return appService.getApplyCategoriesGrade(categoryName)
    }

    /**
     * This id overload is served by the purchase category endpoint, not the apply categories one.
     */
    fun getApplyCategories(id: Long?): Flowable<ApiResponse<List<PurchaseCategory>>> {
        return appService.getPurchaseCategory(id)
    }

    // 获取所有的汽车品牌并按首字母排序
    fun findallcarbrandorder(isSupportEpc: Int?): Flowable<ApiResponse<List<BrandEntity>>> {
        return appService.findallcarbrandorder(isSupportEpc)
    }

    /**
     * Rows whose key already exists are skipped. Room returns one row id per input, and -1 for
     * each skipped row.
     */
    fun insertCarBrand(list: MutableList<TbCarBrand>): MutableList<Long> {
        return brandDao.insertCarBrand(list)
    }

    fun getCarBrands(): MutableList<TbCarBrand> {
        return brandDao.getCarBrands()
    }

    fun deleteAll() {
        brandDao.deleteAll()
    }

    fun loadCarBrandsByKey(key: String): Flowable<MutableList<TbCarBrand>> {
        return brandDao.loadCarBrandsByKey(key)
    }

}
