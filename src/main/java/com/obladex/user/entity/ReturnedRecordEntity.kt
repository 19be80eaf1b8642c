/*
 * Holds one return record: operator, creation time, order code and product details; every field
 * may be null and defaults to null.
 */
package com.obladex.user.entity

data class ReturnedRecordEntity(
    /**
     * 操作人
     */
    var createByName:String?=null,
    /**
     * 创建时间
     */
    var createTime:Long?=null,

    var dummy:Boolean?=null,

    /**
     * 产品列表
     */
    var returnedRecordDetails:List<ReturnedRecordDetail>?=null,
    /**
     * 订单号
     */
    var orderCode:String?=null,
)
