/*
 * Collects string keys for passing and storing data between screens, Umeng statistics event ids,
 * the Rong conversation types the app works with, permission groups, a media query projection and
 * one int code. The String and int fields are compile-time constants, so their values are copied
 * into every class that uses them. Changing a value therefore needs those classes recompiled. The
 * array fields are plain static references and are read at run time.
 */
package zp.com.app;

import android.Manifest;

import io.rong.imlib.model.Conversation;

public interface Constant {
    //是否显示引导页
    //true:显示
    //false:不显示
    String SHOW_GUIDE = "show_guide";
    String WEB_AGREEMENT = "web_agreement";

    //下载地址
    String DOWNLOAD_URL = "download_url";
    /**
     * 01-个人,02-公司
     */
    String ADDRESS_TYPE = "address_type";
    String ADDRESS_BEAN = "address_bean";

    /**
     * Its value is upper case, unlike WEB_AGREEMENT ("web_agreement"), so the two keys stay
     * distinct.
     */
    String WEB_AGREEMENT_TITLE = "WEB_AGREEMENT_TITLE";

    /**EPC 搜索传值**/
     String KEY_SEARCH = "key_search";
     String KEY_PARTS_TOTAL_NAME = "key_parts_total_name";
     String KEY_SEARCH_PARTS_BEAN = "key_search_parts_bean";
     String KEY_ORDER_FAHUO = "key_order_fahuo";
     String KEY_LABEL = "key_label";//TBOX和非TBOX
     String KEY_SEARCH_PARTS_LIST = "key_search_parts_list";
     String KEY_SEARCH_HEAD = "key_search_head";

     /**
      * The seven KEY_SEARCH_CAR_NAME_1_n keys and the seven FRAMEWORK_n keys each have a distinct
      * value, so any key added to either set needs a new unique string.
      */
     String KEY_SEARCH_CAR_NAME_1_1 = "key_search_car_name_1_1";
     String KEY_SEARCH_CAR_NAME_1_2 = "key_search_car_name_1_2";
     String KEY_SEARCH_CAR_NAME_1_3 = "key_search_car_name_1_3";
     String KEY_SEARCH_CAR_NAME_1_4 = "key_search_car_name_1_4";
     String KEY_SEARCH_CAR_NAME_1_5 = "key_search_car_name_1_5";
     String KEY_SEARCH_CAR_NAME_1_6 = "key_search_car_name_1_6";
     String KEY_SEARCH_CAR_NAME_1_7 = "key_search_car_name_1_7";
     /**
      * Breaks its siblings' pattern: the value is an activity-style name rather than
      * key_search_car_name_1_8. Any lookup of this entry must use exactly that string.
      */
     String KEY_SEARCH_CAR_NAME_1_8 = "EPCAddSearch0Activity";
     String KEY_SEARCH_CAR_NAME_FRAMEWORK = "key_search_car_name_framework";
     String KEY_SEARCH_CAR_NAME_FRAMEWORK_1 = "key_search_car_name_framework_1";
     String KEY_SEARCH_CAR_NAME_FRAMEWORK_2 = "key_search_car_name_framework_2";
     String KEY_SEARCH_CAR_NAME_FRAMEWORK_3 = "key_search_car_name_framework_3";
     String KEY_SEARCH_CAR_NAME_FRAMEWORK_4 = "key_search_car_name_framework_4";
     String KEY_SEARCH_CAR_NAME_FRAMEWORK_5 = "key_search_car_name_framework_5";
     String KEY_SEARCH_CAR_NAME_FRAMEWORK_6 = "key_search_car_name_framework_6";
     String KEY_SEARCH_CAR_NAME_FRAMEWORK_7 = "key_search_car_name_framework_7";

     String KEY_USER_INFO = "key_user_info";//SP 用户信息
     String KEY_CAR_NAME = "key_car_name";//车系
     String KEY_CAR_NAME_TITLE = "key_car_name_title";//车系名字

     String KEY_EPC_MCH_BODY_BEAN = "key_epc_mch_body_bean";//查找车系
     String KEY_SEARCH_PARTS_STRATUS_BEAN = "key_search_parts_stratus_bean";//TBOX和非TBOX
     String KEY_SEARCH_PARTS_STRATUS_BEAN_IMG_ID = "key_search_parts_stratus_bean_img_id";
     String KEY_SEARCH_PARTS_STRATUS_BEAN_IMG_URL = "key_search_parts_stratus_bean_img_url";

    /**
     * Every value here carries a numeric suffix, so none clashes with CommonSP.KEY_STRUCTURE
     * ("key_structure").
     */
    String KEY_STRUCTURE_1 = "key_structure_1";
    String KEY_STRUCTURE_2 = "key_structure_2";
    String KEY_STRUCTURE_3 = "key_structure_3";
    String KEY_STRUCTURE_4 = "key_structure_4";
    String KEY_STRUCTURE_5 = "key_structure_5";
    String KEY_STRUCTURE_6 = "key_structure_6";
    String KEY_STRUCTURE_7 = "key_structure_7";
    String KEY_STRUCTURE_8 = "key_structure_8";
    String KEY_STRUCTURE_9 = "key_structure_9";
    String KEY_STRUCTURE_10 = "key_structure_10";

    /**
     * The KEY_STRUCTURE3_n values contain "structure3", which keeps each one apart from the
     * KEY_STRUCTURE_n key above with the same n.
     */
    String KEY_STRUCTURE3_1 = "key_structure3_1";
    String KEY_STRUCTURE3_2 = "key_structure3_2";
    String KEY_STRUCTURE3_3 = "key_structure3_3";
    String KEY_STRUCTURE3_4 = "key_structure3_4";
    String KEY_STRUCTURE3_5 = "key_structure3_5";
    String KEY_STRUCTURE3_6 = "key_structure3_6";
    String KEY_STRUCTURE3_7 = "key_structure3_7";
    String KEY_STRUCTURE3_8 = "key_structure3_8";
    String KEY_STRUCTURE3_9 = "key_structure3_9";
    String KEY_STRUCTURE3_10 = "key_structure3_10";

    /**启动类型**/
     String LAUNCH_TYPE = "launch_type";

    /**友盟统计前缀**/
     String KEY_U_DETAILS_CAR = "Details-car";//详情页查看车系
     /**
      * These statistics values use mixed case and hyphens, unlike the rest of the file. Renaming a
      * constant is harmless, but editing a value changes the event identifier itself.
      */
     String KEY_U_SHOPPING_CART = "Shopping-cart";//购物车
     String KEY_U_DETAILS_SERVICE = "Details-service";//客服
     String KEY_U_USER_SHARE = "User-share";//分享
     String KEY_U_HOME_COMMODITY_CLICK = "Home-commodity-click";//商品搜索列表点击商品跳转详情
     String KEY_U_HOME_SEARCH = "Home-search";//首页搜索
     String KEY_U_USER_SERVICE = "User-service";//咨询客服
     String KEY_U_MSG_SEARCH = "Msg-search";//消息搜索
     String KEY_U_AFFIRMORDER_BILL = "affirmOrder-bill";//确认订单-发票
     String KEY_U_SEND = "send";//点击发送
     String KEY_U_ENQUIRY_PHOTOALBUM = "enquiry-photoAlbum";//询价-相册选取

    /////消息
    /**融云对话标题**/
     String RONG_CONVERSATION_TITLE = "rong_conversation_title";
    /**融云对话用户id**/
     String RONG_CONVERSATION_TARGETID = "rong_conversation_targetId";
    /**更多-确认订单订单**/
     String ORDER_CONFIRM = "order_confirm";
    /**更多-确认订单询价**/
     String INQ_TO_ORDER_REQUEST = "inq_to_order_request";
    /**确认订单领取地址**/
     String ODF_SELECT_ADDRESS = "odf_select_address";
     /**
      * An int among string keys; its value, 10001, stays clear of the 100 to 104 codes in
      * EventBusTags.
      */
     int ODF_SELECT_ADDRESS_FLAG = 10001;
    /**发控制台订单支付状态(ROUTE_SHOPPINGST-用-是否待支付)**/
     String INQ_STATE = "inq_state";
    /**发控制台订单支付银行卡信息**/
     String BANK_BEAN = "bank_bean";
    /**支付回调返回详情界面**/
     String INQ_TO_ORDER_BEAN = "inq_to_order_bean";
    /**第一次轮询的订单id**/
     String AGAIN_ING_ID = "again_ing_id";
    /**支付请求**/
     String ORDER_PAYREQUEST = "order_payrequest";
     /**
      * Groups the two Rong conversation types, private and system, into one array for calls that
      * take several types.
      */
     Conversation.ConversationType[] CONVERSATIONS_TYPES = {
            Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM
    };
    /**充值取消**/
     String BANK_CARDID = "bank_cardid";
    /**申请入网**/
     String ORDERCONFIRM_FLAG = "orderconfirm_flag";
     String ORDERCONFIRM_WAIT_PAY = "orderconfirm_wait_pay";
    /**相册**/
     String PHOTO_VIEW = "photo_view";
     String PHOTO_VIEW_POSITION = "photo_view_position";
    /**权限**/
     String[] mPermissionList = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
     /**
      * Holds the storage permissions of mPermissionList without CAMERA, for requests that need
      * storage access only.
      */
     String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**图片查询列**/
     String[] IMAGE_PROJECTION = {"_data", "_display_name", "date_added", "_id"};
    /**更多-询价-手动添加**/
     String INQ_PARTS_VIN = "inq_parts_vin";
     String INQ_PARTS = "inq_parts";
    /**页面类型**/
        String PAGE_TYPE = "page_type";
    /**查看订单单号参数**/
        String ORDER_ID = "order_id";
    /**商品类型**/
    String PRODUCT_ID = "product_id";
    /**最大数量**/
    String MAX_NUM = "maxNum";
    /**商品标题参数**/
        String P_GOODSID = "p_goodsId";
    /**我的会员ID**/
    String MEMBER_ID = "member_id";
    /**我搜索的推广标签**/
        String SEARCH_TAG = "search_tag";
        /**
         * The SEARCH_TAG just above holds "search_tag", the same string as CommonSP.SEARCH_TAG, so
         * the two are interchangeable wherever only the string matters.
         */
        String SEARCH_PRODEUCT_SESC = "search_prodeuct_sesc";
     String KEY_ADD_PARTS_3 = "key_add_parts_3";
     String KEY_ADD_PARTS_NUM = "key_add_parts_num";
    //购物车参数
     String SHOPCAR_PRODUCT_LIST = "shopcar_product_list";

     /**
      * These three values start with a capital I ("Inq_"), so they differ from lower-case keys
      * such as INQ_STATE ("inq_state"); string keys are case-sensitive.
      */
     String INQ_ID = "Inq_id";
     String INQ_URLTYPE = "Inq_urlType";
     String INQ_SELLERMERCHANTID = "Inq_sellerMerchantId";

    /***支付状态 true:支付成功  false：支付失败*/
     String PAY_STATE = "pay_state";
    //购物车购买状态
     String SHOPCAR_BUY_STATE = "shopcar_buy_state";

}
