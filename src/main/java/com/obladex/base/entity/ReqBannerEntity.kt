package com.obladex.base.entity

//横幅广告入参
data class ReqBannerEntity(
        var transactionType: String? = null,//交易类型
        var channel: String = "2",//入口 1=PC 2=小程序
        var locationEnum: String = "1",//投放位置 登陆首页=1 登陆分类页=3
        var proprietaryId: Long? = null,//SellerID
        var position: String? = null,//厂家专区=5
        var showPosition: String? = null)//专区内的展示位置
