/*
 * Maps one row of the Room table car_series, keyed by id, to a series name.
 */
package com.obladex.base.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "car_series")
data class TbCarSeries(
    @PrimaryKey @ColumnInfo(name = "id") var id: Long?,
    @ColumnInfo(name = "series_name") var seriesName: String?
)
