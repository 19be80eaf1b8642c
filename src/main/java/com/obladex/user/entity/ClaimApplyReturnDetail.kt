/*
 * Carries one goods line of a claim return application; all fields are mutable, and all but count
 * and the two image lists may be null.
 */
package com.obladex.user.entity

/**
 * The default image lists are built anew for each construction, so instances never share them.
 */
data class ClaimApplyReturnDetail(
        var goodsId:String?=null,
        var orderDetailId:String?=null,
        var goodsBrand:String?=null,
        var goodsName:String?=null,
        var goodsCode:String?=null,
        var goodsOem:String?=null,
        var vehicleType:String?=null,
        var goodsPrice:Double?=null,
        var returnNumber:Int?=null,
        var goodsImg:String?=null,
        var isReturn:Int?=null,
        var setTime:Long?=null,
        var time:String?=null,
        var remark:String?=null,
        var count: Int=0,
        var selectImgs:MutableList<String> = mutableListOf(),//选择图片
        var upImgs:MutableList<String> = mutableListOf()//上传成功的图片
)
