package com.obladex.item.entity

/**
 * 店铺首页信息Entity
 */
data class StoreCenterInfoEntity(var sellerUserId: Long? = null,//店铺id
                                 var shopName: String? = null,//店铺名称
                                 var deliveryTime: String? = null,//发货时间
                                 var shopLogo: String? = null,//店铺Logo
                                 var intro: String? = null,//简介
                                 var appBannerImgurls: String? = null,//APPbanner
                                 var storeType: Int? = null,//店铺类型
                                 var isCollection: Int? = null,//是否被收藏
                                 var brandList: List<String>? = null,//品牌列表
                                 var brandHashList: List<BrandHash>? = null,//品牌类别列表
                                 var customerServiceList: List<CustomerService>? = null,//店铺客服
                                 var contacts: List<ContactContent>? = null,//品牌联系人
                                 var pcBannerImgurlList: List<String>? = null,//pc端店铺头图
                                 var isHomePage: Int? = null,//是否首页
                                 var isPromotion: Int? = null,//是否促销
                                 var isAssemble: Int? = null,
                                 var isRecommend: Int? = null,//是否好货
                                 var isProduct: Int? = null,//是否全部
                                 var baoYouAmount: Double? = null,//包邮额度
                                 var transactionTypeEnum: Int? = null//交易类型
)
