package com.obladex.base.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obladex.base.base.BaseDao
import com.obladex.base.entity.TbCarBrand

import io.reactivex.Flowable

@Dao
interface CarBrandDao : BaseDao<TbCarBrand> {

    @Query("SELECT * FROM car_brand")
    fun getCarBrands(): MutableList<TbCarBrand>

    /**
     * Substring match on the brand name. An empty key matches every non-null name, but a null key makes the
     * pattern NULL and matches no rows.
     */
    @Query("SELECT * FROM car_brand WHERE brand_name LIKE '%' || :keyName || '%' order by first_spell")
    fun loadCarBrandsByKey(keyName: String?): Flowable<MutableList<TbCarBrand>>

    /**
     * IGNORE skips rows whose key already exists, and Room returns -1 for each skipped row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCarBrand(list: MutableList<TbCarBrand>): MutableList<Long>

    @Query("delete from car_brand")
    fun deleteAll()
}
