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

    /**
     * Ordered by keyWord descending, not by insertion order.
     */
    @Query("SELECT * FROM tb_part_info order by keyWord desc")
    fun getPartInfos(): Flowable<MutableList<TbPartInfo>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertPartInfo(list: MutableList<TbPartInfo>): Single<MutableList<Long>>

    /**
     * Removes every row with that keyWord and emits the count removed. A null key deletes nothing,
     * because = NULL never matches.
     */
    @Query("delete from tb_part_info where keyWord = :keyName")
    fun deletePartInfoByKeyName(keyName: String?): Single<Int>

    @Query("delete from tb_part_info")
    fun deleteAll()
}
