/*
 * Searches locally stored car series for a name substring through the DAO, and emits the matches
 * sorted by series name as a Flowable.
 */
package com.obladex.base.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.dao.CarSeriesDao
import com.obladex.base.entity.TbCarSeries

import io.reactivex.Flowable

import javax.inject.Inject

class CarSeriesSearchModel @Inject constructor(
        private val carSeriesDao: CarSeriesDao
) : BaseModel() {

    fun loadCarSeriesByKey(key: String): Flowable<MutableList<TbCarSeries>> {
        return carSeriesDao.loadCarSeriesByKey(key)
    }
}
