package com.obladex.base.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obladex.base.base.BaseDao
import com.obladex.base.entity.TbPartInfo

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface PartInfoDao : BaseDao<TbPartInfo> {

    @Query("select * from part_info")
    fun getPartInfos(): Flowable<MutableList<TbPartInfo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPartInfo(list: MutableList<TbPartInfo>): Single<MutableList<Long>>

    /**
     * Removes every row with that part name and emits the count removed. A null key deletes nothing,
     * because = NULL never matches.
     */
    @Query("delete from part_info where kps_name=:keyName")
    fun deletePartInfoByKeyName(keyName: String?): Single<Int>

    @Query("delete from part_info")
    fun deleteAll()
}
