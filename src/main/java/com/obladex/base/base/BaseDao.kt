package com.obladex.base.base

//使用Dao的时候才需要加注解@Dao
interface BaseDao<T : Any> {
    //插入数据库的操作
    fun insert(vararg data: T)

    //删除数据库的操作时
    fun delete(vararg data: T)

    //更新数据库的操作时
    fun update(vararg data: T)
}
