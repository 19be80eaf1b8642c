/*
 * Maps one row of the Room table part_info, keyed by id, to a part's picture, codes, name, price
 * and per-use count.
 */
package com.obladex.base.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only epcPartsBasketDetailId has a default (null), so callers may leave it out; every other
 * column must be passed, even if as null.
 */
@Entity(tableName = "part_info")
data class TbPartInfo(
    @PrimaryKey @ColumnInfo(name = "id") var id: Long?,
    @ColumnInfo(name = "pic_path") var picPath: String?,
    @ColumnInfo(name = "per_use_num") var perUseNum: Long?,
    @ColumnInfo(name = "pic_sequence") var picSequence: String?,
    @ColumnInfo(name = "kps_code") var kpsCode: String?,
    @ColumnInfo(name = "oem") var oem: String?,
    @ColumnInfo(name = "price") var price: Double?,
    @ColumnInfo(name = "pic_num") var picNum: String?,
    @ColumnInfo(name = "kps_name") var kpsName: String?,
    @ColumnInfo(name = "pic_name") var picName: String?,
    @ColumnInfo(name = "epc_parts_basket_detail_id") var epcPartsBasketDetailId: Long? = null
)
