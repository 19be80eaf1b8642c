/*
 * Declares the Room database that holds the car brand, car series and part info tables at schema
 * version 1, with schema export on, and gives one DAO accessor for each table.
 */
package com.obladex.base.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

import com.obladex.base.data.dao.CarBrandDao
import com.obladex.base.data.dao.CarSeriesDao
import com.obladex.base.data.dao.PartInfoDao
import com.obladex.base.entity.TbCarBrand
import com.obladex.base.entity.TbCarSeries
import com.obladex.base.entity.TbPartInfo

@Database(
        entities = [
            TbCarBrand::class,
            TbCarSeries::class,
            TbPartInfo::class
        ],
        exportSchema = true,
        version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun carBrandDao(): CarBrandDao
    abstract fun carSeriesDao(): CarSeriesDao
    abstract fun partInfoDao(): PartInfoDao
}
