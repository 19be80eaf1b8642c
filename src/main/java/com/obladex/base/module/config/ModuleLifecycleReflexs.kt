/*
 * Lists, as plain strings, the fully qualified names of the module startup classes that
 * ModuleLifecycleConfig loads by reflection. Because they are named only as text, this object
 * refers to none of those classes directly. The array initModuleNames fixes which modules start
 * and in what order, and each entry is tried on its own. A name that does not match a class
 * exactly surfaces only at runtime, where it is logged and skipped.
 */
package com.obladex.base.module.config

/**
 * <p>类描述：模块生命周期反射。</p>
 */
object ModuleLifecycleReflexs {
    /**
     * Each string must equal the class's package plus simple name exactly, or Class.forName fails
     * for that entry.
     */
    private val MODULE_BASE_INIT = "com.obladex.base.BaseModuleInit"
    private val MODULE_IM_INIT = "com.obladex.im.IMModuleInit"
    private val MODULE_ITEM_INIT = "com.obladex.item.ItemModuleInit"
    private val MODULE_MAIN_INIT = "com.obladex.main.MainModuleInit"
    private val MODULE_USER_INIT = "com.obladex.user.UserModuleInit"
    private val MODULE_HOME_INIT = "com.obladex.home.HomeModuleInit"
    private val MODULE_INQUIRY_INIT = "com.obladex.inquiry.InquiryModuleInit"
    /**
     * EPC is declared before ORDER, but the array lists ORDER first, and only the array order
     * decides the call order.
     */
    private val MODULE_EPC_INIT = "com.obladex.epc.EpcModuleInit"
    private val MODULE_ORDER_INIT = "com.obladex.order.OrderModuleInit"
    /**
     * Likewise SELLER_MAIN is declared before CIRCLE, yet CIRCLE comes first in the array and
     * starts first.
     */
    private val MODULE_SELLER_MAIN_INIT = "com.obladex.seller.main.SellerMainModuleInit"
    private val MODULE_CIRCLE_INIT = "com.obladex.circle.CircleModuleInit"
    private val MODULE_SELLER_HOME_INIT = "com.obladex.seller.home.SellerHomeModuleInit"
    private val MODULE_SELLER_GOODS_INIT = "com.obladex.seller.goods.SellerGoodsModuleInit"
    private val MODULE_SELLER_ENQUIRY_INIT = "com.obladex.seller.enquiry.SellerEnquiryModuleInit"
    private val MODULE_SELLER_USER_INIT = "com.obladex.seller.user.SellerUserModuleInit"
    private val MODULE_LOVELY_CAR_INIT = "com.obladex.lovelycar.LovelyCarModuleInit"
    private val MODULE_MANUFACTURE_INIT = "com.obladex.manufacture.ManufactureModuleInit"

    /**
     * 模块初始化的类
     */
    val initModuleNames = arrayOf(
        MODULE_BASE_INIT,
        MODULE_IM_INIT,
        MODULE_ITEM_INIT,
        MODULE_MAIN_INIT,
        MODULE_USER_INIT,
        MODULE_HOME_INIT,
        MODULE_INQUIRY_INIT,
        MODULE_ORDER_INIT,
        MODULE_EPC_INIT,
        MODULE_CIRCLE_INIT,
        MODULE_SELLER_MAIN_INIT,
        MODULE_SELLER_HOME_INIT,
        MODULE_SELLER_GOODS_INIT,
        MODULE_SELLER_ENQUIRY_INIT,
        MODULE_SELLER_USER_INIT,
        MODULE_LOVELY_CAR_INIT,
        MODULE_MANUFACTURE_INIT
    )
}
