package com.obladex.base.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obladex.base.base.BaseDao
import com.obladex.base.entity.TbCarSeries

import io.reactivex.Flowable

@Dao
interface CarSeriesDao : BaseDao<TbCarSeries> {

    @Query("SELECT * FROM car_series")
    fun getCarSeries(): MutableList<TbCarSeries>

    /**
     * Substring match on the series name. An empty key matches every non-null name, but a null key makes the
     * pattern NULL and matches no rows.
     */
    @Query("SELECT * FROM car_series WHERE series_name LIKE '%' || :keyName || '%' order by series_name")
    fun loadCarSeriesByKey(keyName: String?): Flowable<MutableList<TbCarSeries>>

    /**
     * IGNORE skips rows whose key already exists, and Room returns -1 for each skipped row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCarSeries(list: MutableList<TbCarSeries>): MutableList<Long>

    @Query("delete from car_series")
    fun deleteAll()
}
