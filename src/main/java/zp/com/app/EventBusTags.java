/*
 * Names the tags and keys for bus events passed between screens. These cover Rong unread counts,
 * photo and address picks, WeChat pay results, cart and order refreshes, and shipment and inquiry
 * notices. Int codes 100 to 104 are also defined for camera and crop requests. Every field is a
 * compile-time constant, so its value is copied into each class that uses it.
 */
package zp.com.app;

/**
 * des:Eventbus 规则 EventBusManager
 */
public interface EventBusTags {
          /**个人中心头像缓存**/
     String TAG_PERSONAL_HEADER = "tag_personal_header";
          /**-选择照片**/
     String TAG_PHOTO = "tag_photo";
         /**选择地址**/
        String SELECT_ADDRESS = "select_address";
        /** -- 融云 **/
        //未读消息数
     String RONG_READMESSAGE = "rong_readmessage";
        //加载索引信息
      String RONG_INFO = "rong_info";

         /**-- 不带Tag事件 **/
    /**我要搜索的信息**/
        String KEY_ADD_SEARCH_2  = "key_add_search_2";
    /**单选添加采购列表**/
     String KEY_ADD_PARTS_1 = "key_add_parts_1";
        String KEY_ADD_PARTS_2 = "key_add_parts_2";

   /**微信支付成功**/
     String WX_PAY_SUCCESS = "WX_PAY_SUCCESS";
    /**微信支付失败**/
     String WX_PAY_FAILURE = "WX_PAY_FAILURE";
    /**首页刷新购物车**/
     String SHOPCAR_HOME_TOAST_REFRESH = "shopcar_home_toast_refresh";
    /**在其他地方登录**/
        String LOGIN_OTHER = "login_other";
    /**支付成功返回订单列表**/
    String ORDER_LIST_PAY = "order_list_pay";
    ////确认订单发票类型 参数 普通发票：01	增值税专用：02
     String INVOICE_0 = "invoice_0";
     /**
      * The names count from 0 while the invoice codes in the comment above are 01 and 02, so
      * INVOICE_0 goes with 01 and INVOICE_1 with 02.
      */
     String INVOICE_1 = "invoice_1";
    /** 商品详情返回参数 **/
     String ADDPARTS_SELECT_ADDRESS = "addparts_select_address";
    /** 询价搜索 **/
     String ISSUEANINQUIRY = "IssueAnInquiry";
     int ISSUEANINQUIRY_CAMERA = 104;
    /**添加银行卡**/
     String BIND_PAY_CONFIRM = "bind_pay_confirm";
       String  BIND_PAY_BANKCARD = "bind_pay_bankCard";
    /**修改地址列表**/
     String ADDRESS_LIST = "address_list";
    /**采购系统刷新收货列表**/
      String ORDER_LIST_REFRESH = "order_list_refresh";
    /**发货成功**/
     String NOTICE_FAHUO_SUCCESS = "notice_fahuo_success";
      String NOTICE_ZHIFU_SUCCESS = "notice_zhifu_success";
    /**询价成功**/
     String NOTICE_INQ_SUCCESS = "notice_inq_success";
      String NOTICE_NEWUSER_STATE = "notice_newuser_state";
    /**备货信息**/
        int SELECT_BE_STATION_BUSINESS_LICENSE_CAMERA = 100;
        /**
         * The camera codes are all distinct: 100 for the licence, 101 for the store, 102 for the
         * seller store, 103 for its crop and 104 for the inquiry. Any new code needs an unused
         * value.
         */
        int SELECT_BE_STATION_STORE_CAMERA = 101;
    /**供应商上传店铺**/
        int SELECT_UP_TO_SELLER_STORE_CAMERA = 102;
        int SELECT_UP_TO_SELLER_STORE_CAMERA_CROP = 103;
    /**重新认证**/
     String NOTICE_AGIAIN_REGISTER_SUCCESS = "notice_agiain_register_success";

        //采购系统 购物车(TBOX)
        String SHOPCAR_GOODS_LIST = "shopcar_goods_list";
}
