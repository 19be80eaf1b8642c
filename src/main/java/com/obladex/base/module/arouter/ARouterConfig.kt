/*
 * Holds the route path strings used to register and reach pages through ARouter. Each nested
 * object covers one module and has a group constant with the leading segment, plus page constants
 * built from it by string templates, so "$WEB/web" becomes "/web/web". Every value is a
 * compile-time constant, so it can be used as an annotation argument and is inlined into the code
 * that uses it. A destination only opens when the string it registers under equals the string a
 * caller navigates to. There is no shared state and no required call order.
 */
package com.obladex.base.module.arouter

/**
 * 将所有的路由集中在一个类中统一管理。
 */
object ARouterConfig {
    /**
     * WEB模块路由
     */
    object Web {
        /**
         * The leading segment is the one ARouter uses as the default group, so every page built
         * from WEB is loaded together under "/web".
         */
        const val WEB = "/web"
        /**
         * Resolves to "/web/web", because the group and page segments are the same word.
         */
        const val PAGER_WEB = "$WEB/web"
        const val PAGER_WEB_ACTIVITY = "$WEB/web_activity"
        const val PAGER_WEB_CONTENT = "$WEB/web_content"
        /**
         * Resolves to "/web/web_scan", which is separate from Main.PAGER_VIN_SCAN under "/main".
         */
        const val PAGER_WEB_SCAN="$WEB/web_scan"
    }

    /**
     * 用户模块路由
     */
    object User {
        /**
         * Every user page nests under this segment, so PAGER_SETTING_EDIT_PHONE becomes
         * "/user/setting_edit_phone".
         */
        const val USER = "/user"
        const val PAGER_USER = "$USER/user"
        const val PAGER_COMPANY = "$USER/company"
        const val PAGER_ACCOUNT = "$USER/account_list"
        const val PAGER_ADDRESS = "$USER/address"
        const val PAGER_SETTING = "$USER/setting"
        const val PAGER_SETTING_EDIT_PHONE = "$USER/setting_edit_phone"
        const val PAGER_INVOICE = "$USER/invoice"
        const val PAGER_TO_SELLER = "$USER/to_seller"
        const val PAGER_TO_SELLERING = "$USER/to_sellering"
        const val PAGER_INVOICE_POPUP = "$USER/invoice_popup"
        const val PAGER_NEW_ADDRESS = "$USER/new_address"
        /**
         * Callers refer to the constant name, but only the value "/user/new_bank_card" has to
         * match the registered destination.
         */
        const val PAGER_NEW_BAND_CARD = "$USER/new_bank_card"
        const val PAGER_APPLY_CLAIM = "$USER/apply_claim"
        const val PAGER_CLAIM_DETAIL = "$USER/claim_detail"
        const val PAGER_AFTER = "$USER/apply_after"
        const val PAGER_APPLT_AFTER = "$USER/apply_apply_after"
        const val PAGER_AFTER_DETAIL = "$USER/apply_after_detail"
        const val PAGER_AFTER_CATEGORY = "$USER/apply_after_category"
        const val PAGER_FORGET_PAY_PWD = "$USER/forget_pay_pwd"
    }

    /**
     * 圈子模块路由
     */
    object Circle {

        /**
         * This group holds one page, "/circle/my_circle", and is separate from the "/main_circle"
         * group in Main_Circle.
         */
        const val CIRCLE = "/circle"
        const val PAGER_MY_CIRCLE = "$CIRCLE/my_circle"
    }

    /**
     * 配件中心模块路由
     */
    object Item {
        /**
         * Accessory center pages share the "/item" group; PAGER_ITEM_DETAIL becomes
         * "/item/detail".
         */
        const val ITEM = "/item"
        const val PAGER_ITEM = "$ITEM/item"
        const val PAGER_SHOP = "$ITEM/shop"
        const val PAGER_DISCOUNT = "$ITEM/discount"
        const val PAGER_ITEM_DETAIL = "$ITEM/detail"
        const val PAGER_CART = "$ITEM/cart"
        const val PAGER_STORE_CENTER = "$ITEM/store_center"
        const val PAGER_STORE_SELF_CAR = "$ITEM/store_self_car"
        const val PAGER_STORE_SELF_ALL = "$ITEM/store_self_all"
        const val PAGER_STORE_CENTER_SEARCH = "$ITEM/store_center_search"
        const val PAGER_STORE_CENTER_INFO = "$ITEM/store_center_info"
        /**
         * The value puts "guide" last, giving "/item/store_center_search_guide", in a different
         * word order from the constant name.
         */
        const val PAGER_STORE_CENTER_GUIDE_SEARCH = "$ITEM/store_center_search_guide"
        const val PAGER_STORE_SUPPORT_COUPON_NAME = "$ITEM/store_support_coupon_name"
        const val PAGER_STORE_SUPPORT_COUPON = "$ITEM/store_support_coupon"
        const val PAGER_GET_SUPPORT_COUPON = "$ITEM/get_support_coupon"
        const val PAGER_SERVICE_TAG = "$ITEM/service_tag"
        const val PAGER_HTML_DETAIL = "$ITEM/html_detail"
        const val PAGER_ASSEMBLE_ACTIVITY = "$ITEM/assemble_activity"
        const val PAGER_PROMOTION = "$ITEM/promotion"
        const val PAGER_SELF_SEARCH = "$ITEM/self_search"
        const val PAGER_CAR_DETAIL="$ITEM/car_detail"
    }

    /**
     * 消息模块路由
     */
    object IM {
        /**
         * Inside object IM, "$IM" refers to this string constant and not to the object, because a
         * const initializer must be a constant expression, so the paths start with "/im".
         */
        const val IM = "/im"
        const val PAGER_IM = "$IM/iM"
        const val PAGER_CONVERSATION = "$IM/conversation"
        const val PAGET_SYSTEM_MSG = "$IM/iM"
        const val PAGET_FINANCIAL_MSG = "$IM/financial"
        const val PAGER_NOTICE_MSG = "$IM/notice"
    }

    /**
     * 订单模块路由
     */
    object Order {
        /**
         * The group is "item_order", not "order", so order pages load separately from the "/item"
         * group; PAGER_BUY becomes "/item_order/buy".
         */
        const val ORDER = "/item_order"
        const val PAGER_ORDER = "$ORDER/order"
        const val PAGER_RECOMMEND_ORDER = "$ORDER/recommend_order"
        const val PAGER_BUY = "$ORDER/buy"
        const val PAGER_ORDER_DETAIL = "$ORDER/order_detail"
        const val PAGER_ORDER_LIST = "$ORDER/list"
    }

    /**
     * EPC模块路由
     */
    object Epc {
        /**
         * EPC pages all begin "/epc/epc_", for example "/epc/epc_structure_detail".
         */
        const val EPC = "/epc"
        const val PAGER_EPC = "$EPC/epc"
        const val PAGER_EPC_CAR = "$EPC/epc_car"
        const val PAGER_EPC_PARTS_BASKET = "$EPC/epc_parts_basket"
        const val PAGER_EPC_STRUCTURE = "$EPC/epc_structure"
        const val PAGER_EPC_CAR_STEP_3 = "$EPC/epc_car_step_3"
        const val PAGER_EPC_STRUCTURE_DETAIL = "$EPC/epc_structure_detail"


    }

    /**
     * PUBLISH模块路由
     */
    object Publish {
        /**
         * Publish paths repeat the word in the page segment, for example
         * "/publish/publish_add_part".
         */
        const val PUBLISH = "/publish"
        const val PAGER_PUBLISH = "$PUBLISH/publish"
        const val PAGER_PUBLISH_FAST_INQUIRY = "$PUBLISH/publish_fast_inquiry"
        const val PAGER_PUBLISH_VIN_INPUT = "$PUBLISH/publish_vin_input"
        const val PAGER_FAST_ADD_PART = "$PUBLISH/publish_fast_add_part"
        const val PAGER_ADD_PART= "$PUBLISH/publish_add_part"
    }

    /**
     * Claim模块路由
     */
    object Claim {
        /**
         * Claim pages are under "/claim", while User.PAGER_APPLY_CLAIM sits in the "/user" group.
         */
        const val CLAIM = "/claim"
        const val PAGER_CLAIM = "$CLAIM/claim"
    }

    /**
     * Inquiry模块路由
     */
    object Inquiry {
        /**
         * The inquiry detail page resolves to "/inquiry/inquiry_detail", distinct from
         * Main_Inquiry's "/main_inquiry" group.
         */
        const val INQUIRY = "/inquiry"
        const val PAGER_INQUIRY_DETAIL = "$INQUIRY/inquiry_detail"
    }

    /**
     * 首页模块路由
     */
    object Main_Home {
        /**
         * Constants here use both PAGER_ and PAGE_ prefixes, but all resolve under "/main_home",
         * for example "/main_home/scan_code".
         */
        const val MAIN_HOME = "/main_home"
        const val PAGER_MAIN_HOME = "$MAIN_HOME/home"
        const val PAGER_MAIN_SEARCH = "$MAIN_HOME/search"
        const val PAGER_MAIN_SELF = "$MAIN_HOME/self"
        const val PAGER_MAIN_SEARCH_RESULT= "$MAIN_HOME/search_result"
        const val PAGER_MAIN_BATCH_SEARCH= "$MAIN_HOME/search_batch_search"
        const val PAGER_MAIN_PT = "$MAIN_HOME/mypt"
        const val PAGER_MAIN_COUPON = "$MAIN_HOME/get_coupon"
        const val PAGER_MAIN_SEARCH_EPC = "$MAIN_HOME/search_epc"
        const val PAGER_MAIN_ORIGINAL = "$MAIN_HOME/original"
        const val PAGER_MAIN_PROMO = "$MAIN_HOME/promo"
        const val PAGE_SCAN_CODE = "$MAIN_HOME/scan_code"
        const val PAGE_OEM_SEARCH = "$MAIN_HOME/oem_search"
        const val PAGE_SELECT_ADDRESS = "$MAIN_HOME/select_address"
        const val PAGE_MAIN_LOVELY_HOME ="$MAIN_HOME/lovely_home"
        const val PAGER_MAIN_ADVANTAGE = "$MAIN_HOME/advantage"
        const val PAGER_MAIN_CHAICHEL = "$MAIN_HOME/chaiche"
    }

    /**
     * 消息模块路由
     */
    object Main_Msg {
        /**
         * The buyer message tab resolves to "/main_msg/msg"; the seller side has its own
         * "/seller_main_msg" group.
         */
        const val MAIN_MSG = "/main_msg"
        const val PAGER_MAIN_MSG = "$MAIN_MSG/msg"
    }

    /**
     *生产商模块路由
     */
    object Manufacture {
        /**
         * As in IM, "$Manufacture" inside the object uses this constant, so MAIN_ZP becomes
         * "/manufacture/main_zp".
         */
        const val Manufacture = "/manufacture"
        const val MAIN_ZP = "$Manufacture/main_zp"
        const val MAIN = "$Manufacture/main"
        const val JOIN_MANUFACTURE= "$Manufacture/join_manufacture"
        const val DETAIL_FACTORY = "$Manufacture/detail_factory"
        const val DETAIL_PRODUCT = "$Manufacture/detail_product"
        const val FOLLOW_SHOP = "$Manufacture/follow_shop"
        const val FOLLOW_FACTORY = "$Manufacture/follow_factory"
        const val SHOP_CENTER = "$Manufacture/shop_center"
        const val SHOP_SEARCH = "$Manufacture/shop_search"
        const val PURCHASE_ORDER = "$Manufacture/purchase_order"
        const val PURCHASE_ORDER_DETAIL = "$Manufacture/purchase_order_detail"
        /**
         * Differs from PURCHASE_ORDER_DETAIL only by the "_M" suffix, so the two paths register as
         * separate destinations.
         */
        const val PURCHASE_ORDER_DETAIL_M = "$Manufacture/purchase_order_detail_M"
    }

    /**
     * 询价路由
     */
    object Main_Inquiry {
        /**
         * The inquiry tab path is "/main_inquiry/inquiry".
         */
        const val MAIN_INQUIRY = "/main_inquiry"
        const val PAGER_MAIN_INQUIRY = "$MAIN_INQUIRY/inquiry"
    }


    /**
     * 我的模块路由
     *
     */
    object Main_Mine {
        /**
         * The mine tab and the pages it opens share "/main_mine", for example
         * "/main_mine/my_coupon".
         */
        const val MAIN_MINE = "/main_mine"
        const val PAGER_MAIN_MINE = "$MAIN_MINE/mine"
        const val PAGER_MAIN_MY_COUPON = "$MAIN_MINE/my_coupon"
        const val PAGER_MAIN_CRM = "$MAIN_MINE/crm"
        const val PAGER_MAIN_OVERVIEW = "$MAIN_MINE/overview"
        const val PAGER_MAIN_MY_MONEY = "$MAIN_MINE/my_mooney"
        const val PAGER_MAIN_OVERVIEW_DETAIL = "$MAIN_MINE/overview_detail"
        const val PAGER_MAIN_STORE_COUPON = "$MAIN_MINE/store_coupon"
    }

    /**
     * 主页模块
     * */
    object Main {
        /**
         * Startup, login, registration and application pages share "/main"; PAGER_SPLASH becomes
         * "/main/splash".
         */
        const val MAIN = "/main"
        const val PAGER_SPLASH = "$MAIN/splash"
        const val PAGER_ROLE = "$MAIN/select_role"
        const val PAGER_LOGIN = "$MAIN/login"
        const val PAGER_REGISTER = "$MAIN/register"
        const val PAGER_MAIN = "$MAIN/main"
        const val PAGER_VIN_SCAN = "$MAIN/vin_scan_list"
        const val PAGER_APPLY = "$MAIN/apply"
        const val PAGER_APPLY_CATEGORY = "$MAIN/apply_category"
        const val PAGER_APPLY_CATEGORY_GRADE = "$MAIN/apply_category_grade"
        const val PAGER_APPLYING = "$MAIN/applying"
        const val PAGER_APPLY_FAIL = "$MAIN/apply_fail"
        const val PAGER_APPLY_TEMP = "$MAIN/apply_temp"
        const val PAGER_INQUIRY = "$MAIN/inquiry_popup"
    }

    /**
     * 商家模块路由
     *
     */
    object Seller_Main {
        /**
         * The seller entry pages sit under "/seller", so the dealer page is "/seller/dealer".
         */
        const val SELLER_MAIN = "/seller"
        const val PAGER_DEALER_MAIN = "$SELLER_MAIN/dealer"
        const val PAGER_BRANDS_MAIN = "$SELLER_MAIN/brands"
    }

    /**
     * Seller home tabs for dealers and brands use "/seller_main_home", for example
     * "/seller_main_home/brands_home".
     */
    object Seller_Main_Home {
        const val SELLER_MAIN_HOME = "/seller_main_home"
        const val PAGER_SELLER_MAIN_DEALER_HOME = "$SELLER_MAIN_HOME/dealer_home"
        const val PAGER_SELLER_MAIN_BRANDS_HOME = "$SELLER_MAIN_HOME/brands_home"
    }

    /**
     * The seller message tab resolves to "/seller_main_msg/msg".
     */
    object Seller_Main_Msg {
        const val SELLER_MAIN_MSG = "/seller_main_msg"
        const val PAGER_SELLER_MAIN_MSG = "$SELLER_MAIN_MSG/msg"
    }


    /**
     * Both enquiry pages share "/seller_main_enquiry", which gives "/seller_main_enquiry/enquiry"
     * and "/seller_main_enquiry/main_enquiry".
     */
    object Seller_Main_Enquiry {
        const val SELLER_MAIN_ENQUIRY = "/seller_main_enquiry"
        const val PAGER_SELLER_MAIN_ENQUIRY = "$SELLER_MAIN_ENQUIRY/enquiry"
        const val PAGER_ENQUIRY = "$SELLER_MAIN_ENQUIRY/main_enquiry"
    }

    /**
     * The seller goods tab is "/seller_main_goods/goods".
     */
    object Seller_Main_Goods {
        const val SELLER_MAIN_GOODS = "/seller_main_goods"
        const val PAGER_SELLER_MAIN_GOODS = "$SELLER_MAIN_GOODS/goods"
    }

    /**
     * The seller mine tab is "/seller_main_mine/mine".
     */
    object Seller_Main_Mine {
        const val SELLER_MAIN_MINE = "/seller_main_mine"
        const val PAGER_SELLER_MAIN_MINE = "$SELLER_MAIN_MINE/mine"
    }

    /**
     * Seller-side copies of item pages use "/seller_user", so they do not clash with the "/item"
     * paths.
     */
    object Seller_User {
        const val SELLER_USER = "/seller_user"
        const val PAGER_SELLER_ITEM_DETAIL = "$SELLER_USER/seller_item_detail"
        const val PAGER_SELLER_STORE_CENTER = "$SELLER_USER/seller_store_center"


    }

    object LovelyCar{
        /**
         * As in IM, "$LovelyCar" in this object refers to this constant, so the paths start with
         * "/lovelycar", for example "/lovelycar/car_garage".
         */
        const val LovelyCar = "/lovelycar"
        const val VIN_RESULT = "$LovelyCar/vin_result"
        const val CAR_GARAGE = "$LovelyCar/car_garage"
        const val ADD_CAR_SELECT = "$LovelyCar/add_car"
        const val CAR_GARAGE_MANAGE = "$LovelyCar/car_garage_manage"
        const val CAR_SHOP_MALL = "$LovelyCar/shop_mall"
        const val ADD_CAR = "$LovelyCar/add"
    }

    /**
     * The circle host and circle pages share "/main_circle", for example
     * "/main_circle/circle_activity".
     */
    object Main_Circle {
        const val MAIN_CIRCLE = "/main_circle"
        const val PAGER_MAIN_CIRCLE_HOST = "$MAIN_CIRCLE/circle_activity"
        const val PAGER_MAIN_CIRCLE = "$MAIN_CIRCLE/circle"
    }


}
