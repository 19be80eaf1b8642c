package com.obladex.lovelycar.entity

/**
 * @describe 车辆查询配件的请求参数
 *
 */
data class ReqCarPart (
    /** 分页大小(默认值:20) */
    var pageSize:Int=20,
    /** 当前页(默认值:1) */
    var currentPage:Int=1,
    /** 交易类型id */
    var transactionTypeEnum:Int?=null,
    /** 汽配质量id */
    var qualityId:Long?=null,
    /** 分类名称 */
    var categoryName:String?=null,
    /** OEM品牌 */
    var oemBrand:String?=null,
    /** 配置id */
    var locationCode:String?=null,
    /** 关键字 */
    var keyword:String?=null
)
