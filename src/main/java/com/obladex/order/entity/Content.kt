package com.obladex.order.entity

import com.google.gson.annotations.SerializedName
import com.obladex.base.entity.ProductDetails

data class Content(
    var assembleType: Int?, // (0.未拼团 1.组团中 2.拼团成功 3.拼团失败)
    @SerializedName("actuallyPrice")
    var actuallyPrice: Double?, // 实付
    var orderPrice: Double?, // 当地货币价格
    var totalProductNum: Int?, // 商品数量
    @SerializedName("buyerName")
    var buyerName: String?, // 购买人名称
    @SerializedName("code")
    var code: String?,  // 订单号
    @SerializedName("createTime")
    var createTime: Long?, // 下单时间
    @SerializedName("deliverPrice")
    var deliverPrice: Double?, // 配送费
    @SerializedName("orderDoReturnedStatus")
    var orderDoReturnedStatus: OrderDoReturnedStatus?, // 是否已经退货
    @SerializedName("claimOrderStatus")
    var claimOrderStatus: ClaimOrderStatus?, // 拉单状态
    @SerializedName("orderId")
    var orderId: Long?, // 订单ID
    @SerializedName("orderIsCanClaim")
    var orderIsCanClaim: Int?, // 订单是否可以拉单0:否 1:是
    @SerializedName("productDetailsList")
    var productDetailsList: MutableList<ProductDetails>?, // 商品列表
    @SerializedName("sellerId")
    var sellerId: Long?, // 卖家id
    @SerializedName("sellerName")
    var sellerName: String?, // 卖家名称
    @SerializedName("status")
    var status: Int?, // 1-卖家已下单 2-确认收货
    @SerializedName("storeLogo")
    var storeLogo: String?, // 店铺头像
    @SerializedName("purchasingPhone")
    var purchasingPhone: String?, // 采购人手机号
    @SerializedName("purchasingName")
    var purchasingName: String?, // 采购人名称
    var delay: Int?, // 下单预计延时天数
    var source: Int?, // 来源 0:普通 1:重新下单
    var isAllSend: Int? = null, // 是否全部发货
    var batchesType: Int? = null, // 分批发货0:非分批发货 1:是否分批发货
    var auxiliaryPackageNum: Int? = null, //辅助包裹数量
    var isGift: Int? = null,//是否是赠品
    var isHaveGift: Int? = null,//是否有赠品

    var isRealProduct: Int? = null,//是否是实物订单 1-是 0-否
    var checkStatus: Int?// int 是否是巴西结算订单 1:是  0：否
)
