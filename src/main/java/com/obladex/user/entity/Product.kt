package com.obladex.user.entity

/**
 * Every field except selected is nullable and defaults to null; selected starts false and is the
 * only property that can never be null.
 */
data class Product(
    var goodsBrand: String? = null,//商品品牌
    var goodsId: Long? = null,//商品ID
    var orderDetailId: String? = null,//订单详情ID
    var tempGoodsPrice: Double? = null,//商品单价
    var goodsImg: String? = null,//商品图片
    var goodsName: String? = null,//商品名称
    var goodsCode: String? = null,//商品品牌商品编码
    var goodsOem: String? = null,//商品零件编码
    var buyerGoodsPrice: Double? = null,//买家价格
    var totalGoodsPrice: Double? = null,//商品总价
    var totalNum: Int? = null,//订单商品数量
    var buyerReturnNumber: Int? = null,//已退货数量
    var tnum: Int? = null,
    var tagList: List<ProductTag>? = null,//商品标签、型号
    var overDue: Int? = null,//售后期状态   0-售后期内 ，1-售后期外
    var selected: Boolean = false
)
