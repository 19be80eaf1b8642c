package com.obladex.manufacture.entity

//商家中心

data class StoreCenterEntity(

var sellerUserId:Long?=null,
var shopName:String?=null,//商家名称
var deliveryTime:String?=null,//发货时间
var shopLogo:String?=null,//商家logo
var brandList:List<String>?=null,//品牌
var categoryNameList:List<CategoryName>?=null,//品名分类
var qualityNameList:List<QualityName>?=null,//质量分类
var productEsResult: List<ProductEsResult>?=null,
var total:Int?=null,
var totalCount:Int?=null,
var appBannerImgurls: String?=null,
var isCollection:Int?=null,
var transactionTypeEnum:Int?=null,
var storeType:Int?=null,
var brandNameList:List<BrandName>?=null,
var carNameList:List<CarName>?=null,
var factoryList:List<FactoryData>?=null,
)
