package com.obladex.order.entity

import com.obladex.base.entity.ProductDetails

/**
 * Every field is a nullable var defaulting to null, except two. isProprietaryZone defaults to 0,
 * so an unset value reads as a normal order. checkStatus has no default, so every constructor call
 * must pass it, even as null. Being a data class, equals, hashCode and copy cover all constructor
 * fields, including the lists. Changing a field after the object is used as a map key or set
 * element changes its hash, so the lookup can fail. Status and type codes are plain Ints, with
 * meanings given only in the field comments.
 */
data class OrderDetailEntity(
    /**   是否全部发货 1:是 0:否;*/
    var  isAllSend :Int ?=null,
    /** 0：普通订单 1:专区订单;*/
    var isProprietaryZone :Int ?= 0,

    /** 是否免费发货 0.否 1是;*/
    var isFreeSend :Int?=null,

    /** 需要客户类型 1：连锁账号 2：门店账号 3：加盟账号;*/
    var userType :Int?=null,

    /** 订单详情id;*/
    var orderDetailId :Long?=null,

    /** 是否部分发货；0：否 1：部分发货;*/
    var haveSend :Int?=null,

    /** 0：普通订单 1：阶梯订单 2：套餐订单 3：底盘大数据订单;*/
    var batchesType :Int?=null,

    /** 辅材包数量;*/
    var auxiliaryPackageNum :Int?=null,

    /** 订单id;*/
    var orderId :Long?=null,

    /** 100:上传小票成功',*/
    var handleId :String?=null,

    /** 订单编号;*/
    var code :String?=null,

    /**    订单状态0.待付款 1.已取消 2.已付款 3.待收货 4.已收货 5.已发货 6门店自提 待核销核销7..已核销（被使用）11.付款中 12.退货中 13.特批退货 14.待收劵 15.已收劵16.待签收';*/
    var status :Int?=null,

    /**  装配方式 0：全散件 1：全带架子 2：部分带架子;*/
    var assembleType :Int?=null,

    /** 订单来源;*/
    var source :Int?=null,

    /**   商家logo';*/
    var storeLogo :String ?=null,

    /** 商家名称;*/
    var sellerName :String?=null,

    /** 商家id;*/
    var sellerId :Long?=null,

    /** 买家名字;*/
    var buyerName :String?=null,

    /** 下单用户电话号码;*/
    var purchasingPhone :String?=null,

    /** 下单用户名字;*/
    var purchasingName :String?=null,

    /** 运费;*/
    var deliverPrice :Double?=null,

    /** 是否是隔天达,0 否 1:是',0:不涨价 1:往上涨);*/
    var delay :Int?=null,

    /** 商品总价;*/
    var commodityOverallPrice :Double?=null,

    /** 实付款(元);*/
    var actuallyPrice :Double?=null,

    /** 订单总价;*/
    var orderPrice :Double? =null,

    /** 钉盒总价;*/
    var nailBoxPrice :Double? =null,

    /** 支付方式1.余额支付 2.微信支付 '3.支付宝 4.POS机 5.工抵劵 6、特殊月付方式，普通月结视作现结支付，7、线下支付;*/
    var payWay :Int?=null,

    /** 备注;*/
    var postscript :String?=null,

    /**  创建时间;*/
    var createTime :Long?=null,

    /** 付款时间;*/
    var payTime :Long?=null,

    /** 订单确认送货时间;*/
    var deliveryTime :Long?=null,

    /** 剩余支付时间;*/
    var remainingTime :Long?=null,

    /** 结束时间;*/
    var endTime :Long?=null,

    /** 虚拟编号;*/
    var virtualCode :String?=null,

    /** 收货时间;*/
    var receiveTime :Long?=null,

    /** 取消时间;*/
    var cancellationTime :Long?=null,

    /** 是否需要开发票（0为不用开，1为需要开）;*/
    var isNeedInvoice :Int?=null,

    /** 完成时间;*/
    var finishTime :Long?=null,

    /** 对账状态(0.待确认,1.客户对账成功）;*/
    var isCheck :Int?=null,

    ///  退货状态 0 没有退货 -1 被拒绝 1 退货中
    var orderDoReturnedStatus: OrderDoReturnedStatus ?= null,
    ///  退货状态 0 没有退款 1 退款中 2 已完成退款 -1 拒绝退款
    var claimOrderStatus:ClaimOrderStatus ?= null,
    /// 辅材价格
    var auxiliaryDetail: AuxiliaryDetail ?= null,
    /// 发票结果
    var invoiceResult: InvoiceResult ?= null,
    /// 优惠领取订单结果
    var preferentialResult: PreferentialResult ?= null,
    /// 优惠领取订单集合
    var preferentialResultList: MutableList<PreferentialResult>?= null,
    /// 订单商品列表数据
    var productDetailsList: List<ProductDetails> ?= null,
    var rebateOrderInfo: RebateOrderInfo ?= null,
    var checkStatus: Int? ,
)
