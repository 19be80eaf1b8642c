/*
 * A Room entity stored in table car_brand, with each property mapped to the snake_case column its
 * @ColumnInfo names.
 */
package com.obladex.base.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by the id column, not by cId or brandId.
 */
@Entity(tableName = "car_brand")
data class TbCarBrand(
    @ColumnInfo(name = "c_id") var cId: Long?,
    @ColumnInfo(name = "brand_id") var brandId: Long?,
    @ColumnInfo(name = "brand_name") var brandName: String?,
    @ColumnInfo(name = "first_spell") var firstSpell: String?,
    @PrimaryKey @ColumnInfo(name = "id") var id: Long?,
    @ColumnInfo(name = "logo") var logo: String?
)
