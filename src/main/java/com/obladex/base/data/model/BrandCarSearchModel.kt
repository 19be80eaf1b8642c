/*
 * Searches locally stored car brands for a name substring through the brand DAO, and emits the
 * matches ordered by first spell.
 */
package com.obladex.base.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.dao.CarBrandDao
import com.obladex.base.entity.TbCarBrand

import io.reactivex.Flowable

import javax.inject.Inject

class BrandCarSearchModel @Inject constructor(
        private val brandDao: CarBrandDao
) : BaseModel() {

    fun loadCarBrandsByKey(key: String): Flowable<MutableList<TbCarBrand>> {
        return brandDao.loadCarBrandsByKey(key)
    }
}
