/*
 * Collects the app's screen jumps in one singleton: each launch method builds an ARouter postcard
 * for a fixed route path, attaches its arguments as named extras and calls navigation() to open
 * the screen registered under that path. The route strings and extra keys are the contract with
 * the target screens, which read the same keys, so renaming either side alone breaks the hand-off.
 * A few methods first report a region code to SensorsDataAPI and then navigate, and several
 * overloads fill in defaults and forward to a fuller variant. Optional values are either replaced
 * by sentinels such as -1, 0 or an empty string, or left off the postcard entirely when null or
 * empty. No state is kept between calls, and every call relies on ARouter having been initialised
 * beforehand.
 */
package com.obladex.base.module.arouter

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.entity.AddGarage
import com.obladex.base.entity.EpcEntity
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.entity.InvoiceContent
import com.obladex.base.entity.ServiceTag

import io.rong.imlib.model.Conversation

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.TrackRegionConstants
import zp.com.sensors.track.entity.TrackRegionEntity

object ArouterCenter {

    /**
     * The store name travels under store_name, the same key launchStoreCoupon uses for its own
     * route.
     */
    fun launchMyCoupon(storeName: String) {
        ARouter.getInstance().build("/main_mine/my_coupon")
                .withString("store_name", storeName)
                .navigation()
    }

    /**
     * 跳转我的打款信息
     */
    fun launchMyMoney() {
        // The path is matched against the target's registration character for character, so it
        // must be kept exactly as written here, including its spelling.
        ARouter.getInstance().build("/main_mine/my_mooney")
                .navigation()
    }

    /**
     * type defaults to 0, so a caller passing only batchSearchType still sends an explicit type
     * extra of 0 rather than leaving the key absent.
     */
    fun launchSearchEPC(batchSearchType: Int, type: Int = 0) {
        ARouter.getInstance().build("/main_home/search_epc")
                .withInt("batch_search_type", batchSearchType)
                .withInt("type", type)
                .navigation()
    }

    /**
     * The id is sent under coupon_id, not under the plain id key used by most other routes here.
     */
    fun launchStoreSupportCoupon(id: Long) {
        ARouter.getInstance().build("/item/store_support_coupon_name")
                .withLong("coupon_id", id)
                .navigation()
    }

    /**
     * Shares its route with launchStoreCenterSearch but sends only type, so none of the search
     * keys appear in the extras.
     */
    fun launchGuide(type: Int) {
        ARouter.getInstance().build("/item/store_center_search_guide")
                .withInt("type", type)
                .navigation()
    }

    /**
     * Nullable parameters mark optional extras; type has no default and must always be supplied,
     * while shopType falls back to 1.
     */
    fun launchStoreCenterSearch(
            sellerUserId: Long? = null,
            keyword: String? = null,
            aliasId: Long? = null,
            searchType: Int? = null,
            type: Int,
            shopType: Int = 1
    ) {
        // keyword may be null and is still put under search_shop_center_key, so the receiver finds
        // that key holding null rather than missing.
        val build = ARouter.getInstance().build("/item/store_center_search_guide")
                .withString("search_shop_center_key", keyword)
                .withInt("type", type)
                .withInt("shopSearchType", shopType)
        // Each nullable id is attached only when present, so passing null leaves the key out of
        // the bundle instead of sending a placeholder number.
        sellerUserId?.let {
            build.withLong("sellerUserId", it)
        }
        aliasId?.let {
            build.withLong("alias_id", it)
        }
        // searchType goes under the lower-case key searchtype, which is distinct from the
        // shopSearchType key set above; both can be present at once.
        searchType?.let {
            build.withInt("searchtype", it)
        }
        // Navigation runs only after the optional extras are added, since the let blocks add to
        // the same postcard object in place.
        build.navigation()
    }

    /**
     * 跳转到店铺中心
     */
    fun launchShopInfo(shopId: Long) {
        // The shop id is sent under the generic key id; launchStoreSelfAll reuses that key for a
        // seller user id on another route.
        ARouter.getInstance().build("/item/store_center_info")
                .withLong("id", shopId)
                .navigation()
    }

    /**
     * 跳转到店铺中心(自有件)
     */
    fun launchStoreSelfAll(sellerUserId: Long) {
        // The value under id here is a seller user id, not a shop id.
        ARouter.getInstance().build("/item/store_self_all")
                .withLong("id", sellerUserId)
                .navigation()
    }

    /**
     * 跳转到店铺中心(车到店)
     */
    fun launchStoreSelfCarArrive(sellerUserId: Long, title: String, carArriveId: Long = -1, position: Int = 1) {
        // Records a region before navigating: position 1 maps to region code 10 and any other
        // position to 11, e.g. position 2 gives 11, and the code's name is looked up in
        // regionMapping.
        SensorsDataAPI.getInstance().region(TrackRegionEntity(if (position == 1) 10 else 11, TrackRegionConstants.regionMapping.get(if (position == 1) 10 else 11), 2))

        // carArriveId is always sent, with -1 when the caller gave none.
        ARouter.getInstance().build("/item/store_self_car")
                .withLong("id", sellerUserId)
                .withLong("carArriveId", carArriveId)
                .withString("title", title)
                .navigation()
    }

    /**
     * 领取店铺优惠券
     */
    fun launchGetSupportCoupon(id: Long, type: Int = 0, sellerId: Long, contentText: String = "", img: String = "", activeId: Long = 0,
                               msgTitle: String = "", msgContent: String = "", msgUrl: String = "") {
        // All nine values are always attached; omitted text arguments arrive as empty strings and
        // an omitted activeId as 0.
        ARouter.getInstance().build("/item/get_support_coupon")
                .withInt("type", type)
                .withLong("id", id)
                .withLong("seller_id", sellerId)
                .withLong("active_id", activeId)
                .withString("content", contentText)
                .withString("img_url", img)
                .withString("msg_title", msgTitle)
                .withString("msg_content", msgContent)
                .withString("msg_url", msgUrl)
                .navigation()
    }

    fun launchCRM(url: String) {
        // The url is passed through unchanged for the CRM screen to load.
        ARouter.getInstance().build("/main_mine/crm")
                .withString("url", url)
                .navigation()
    }

    fun launchStoreCoupon(id: Long, storeName: String, show: String) {
        // show is forwarded as a string; no parsing or checking happens here.
        ARouter.getInstance().build("/main_mine/store_coupon")
                .withLong("id", id)
                .withString("store_name", storeName)
                .withString("show", show)
                .navigation()
    }

    fun launchAdvantage(type: Int = 1) {
        // Logs at error level under the SensorsDataAPI tag on every call, whatever the type.
        LogUtils.e("SensorsDataAPI", "type = $type")
        // type 2 records region 2 with the home-page label before navigating.
        if (type == 2) {
            SensorsDataAPI.getInstance().region(
                TrackRegionEntity(
                    2,
                    TrackRegionConstants.regionMapping.get(2),
                    2,
                    "首页",
                    true
                )
            )
        }
        // type 1 records region 3 instead; any other type, e.g. 3, records nothing and only
        // navigates, and the type extra is sent in every case.
        if (type == 1)
            SensorsDataAPI.getInstance().region(
                TrackRegionEntity(
                    3,
                    TrackRegionConstants.regionMapping.get(3),
                    2,
                    "首页",
                    true
                )
            )
        // The same type value that picked the tracking region is forwarded to the screen.
        ARouter.getInstance().build("/main_home/advantage")
                .withInt("type", type)
                .navigation()
    }

    fun launchOriginal() {
        ARouter.getInstance().build("/main_home/original")
                .navigation()
    }

    fun launchChaiChe() {
        // Calling this directly opens the screen without tracking; launchCarPart records region 5
        // first and then delegates here.
        ARouter.getInstance().build("/main_home/chaiche")
                .navigation()
    }

    fun launchPT() {
        ARouter.getInstance().build("/main_home/mypt")
                .navigation()
    }

    fun launchPromo() {
        ARouter.getInstance().build("/main_home/promo")
                .navigation()
    }

    fun launchRegister() {
        ARouter.getInstance().build("/main/register")
                .navigation()
    }

    /**
     * 我的返利
     */
    fun launchRebate() {
        // Despite the method name, the route opened is the overview screen.
        ARouter.getInstance().build("/main_mine/overview")
                .navigation()
    }

    /**
     * 跳转概览详情界面
     */
    fun launchRebateDetail(id: Long) {
        // The overview item's id is sent under id for the detail screen to load.
        ARouter.getInstance().build("/main_mine/overview_detail")
                .withLong("id", id)
                .navigation()
    }

    /**
     * 跳转批量搜索界面
     */
    fun launchBatchSearch(
            sellerUserId: Long = -1,
            vin: String = "",
            tid: Long = -1,
            name: String = "",
            batchSearchType: Int = 0,
            oem: String = "",
            type: Int = 0
    ) {
        // Every extra is sent even when defaulted, so the screen receives -1 for absent ids and
        // empty strings for absent text; vin and tid use upper-case keys VIN and TID.
        ARouter.getInstance().build("/main_home/search_batch_search")
                .withLong("sellerUserId", sellerUserId)
                .withString("VIN", vin)
                .withLong("TID", tid)
                .withString("name", name)
                .withString("oem", oem)
                .withInt("batch_search_type", batchSearchType)
                .withInt("type", type)
                .navigation()
    }

    fun launchWeb(url: String, title: String = "") {
        // title defaults to an empty string and is always attached.
        ARouter.getInstance().build("/web/web")
                .withString("url", url)
                .withString("title", title)
                .navigation()
    }

    fun launchSelf(id: Long, type: Int = 0) {
        // Forwards with productId -1 and scrolling off, so the product id extra is left out of the
        // postcard.
        launchSelf(id, type, -1, false)
    }

    /**
     * 跳转自有件
     */
    fun launchSelf(id: Long, type: Int = 0, productId: Long, isScroll: Boolean) {
        // id, type and the scroll flag are always sent; only the product id is conditional.
        val build = ARouter.getInstance().build("/main_home/self")
                .withLong("id", id)
                .withInt("type", type)
                .withBoolean("self_scrollable", isScroll)

        // -1L is the "no product" sentinel: passing 42 adds self_product_id=42, passing -1 leaves
        // the key absent.
        if (productId != -1L)
            build.withLong("self_product_id", productId)

        build.navigation()
    }

    /**
     * 领取商家优惠券
     */
    fun launchGetCoupon(id: Long) {
        // Opens the merchant coupon route under main_home, separate from the store coupon route
        // under item.
        ARouter.getInstance().build("/main_home/get_coupon")
                .withLong("id", id)
                .navigation()
    }

    fun launchActivityWeb(url: String, title: String = "") {
        // Same extras as launchWeb but a different route, web_activity, so the two open different
        // screens.
        ARouter.getInstance().build("/web/web_activity")
                .withString("url", url)
                .withString("title", title)
                .navigation()
    }

    fun launchOrderDetail(orderId: Long) {
        // The order id is sent under order_id.
        ARouter.getInstance().build("/item_order/order_detail")
                .withLong("order_id", orderId)
                .navigation()
    }

    fun launchMainSearch(key: String, searchInManufacture: Boolean = false) {
        // The flag goes under searchtype as a Boolean, whereas other routes send an Int under that
        // same key name.
        ARouter.getInstance().build("/main_home/search")
                .withString("search_key", key)
                .withBoolean("searchtype", searchInManufacture)
                .navigation()
    }

    fun launchMainSearchResult(key: String) {
        // Only the search key is passed; no search-type flag is sent to the result screen.
        ARouter.getInstance().build("/main_home/search_result")
                .withString("search_key", key)
                .navigation()
    }

    fun launchMainScanCode() {
        ARouter.getInstance().build("/main_home/scan_code")
                .navigation()
    }

    fun launchOemSearch() {
        ARouter.getInstance().build("/main_home/oem_search")
                .navigation()
    }

    fun launchSelectAddress() {
        ARouter.getInstance().build("/main_home/select_address")
                .navigation()
    }

    /**
     * 申请临时成员
     */
    fun launchApplyTemp(type: Int) {
        // type is forwarded unchanged to the temporary-member application screen.
        ARouter.getInstance().build("/main/apply_temp")
                .withInt("type", type)
                .navigation()
    }

    /**
     * 跳转EPC结构详情
     */
    fun launchEpcStructureDetail(
            oem: String,
            type: Int,
            picNum: String,
            tid: Long,
            vin: String,
            picPath: String,
            price: String,
            picSequence: String,
            perusenum: String,
            name: String
    ) {
        // Keys mix cases, e.g. PICNUM, TID and VIN upper-case and picpath lower-case, and must
        // match the receiver exactly; the order of with calls has no effect.
        ARouter.getInstance().build("/epc/epc_structure_detail")
                .withString("PICNUM", picNum)
                .withString("oem", oem)

                .withLong("TID", tid)
                .withInt("type", type)
                .withString("VIN", vin)

                .withString("picpath", picPath)
                .withString("price", price)
                .withString("picsequence", picSequence)
                .withString("perusenum", perusenum)
                .withString("name", name)
                .navigation()
    }


    /**
     * 跳转添加系统设置
     */
    fun launchSetting() {
        ARouter.getInstance().build("/user/setting")
                .navigation()
    }

    fun launchSettingEditPhone() {
        // Takes no arguments, so the phone-edit screen gets no extras from here.
        ARouter.getInstance().build("/user/setting_edit_phone")
                .navigation()
    }

    /**
     * 跳转添加公司信息
     */
    fun launchCompany(mainAccount: Int, phone: String) {
        // mainAccount travels as an Int under mainaccount and phone as a string.
        ARouter.getInstance().build("/user/company")
                .withInt("mainaccount", mainAccount)
                .withString("phone", phone)
                .navigation()
    }

    /**
     * 推荐成交订单
     */
    fun launchOrderRecommend(msg: String) {
        // The message string is passed as is under order_msg.
        ARouter.getInstance().build("/item_order/recommend_order")
                .withString("order_msg", msg)
                .navigation()
    }

    /**
     * 跳转申请理赔
     */
    fun launchApplyClaim(orderCode: String) {
        ARouter.getInstance().build("/user/apply_claim")
                .withString("order_code", orderCode)
                .navigation()
    }

    fun launchClaim() {
        // Lives under the claim route group, while the apply and detail claim routes sit under
        // user.
        ARouter.getInstance().build("/claim/claim")
                .navigation()
    }

    fun launchClaimDetail(orderCode: String) {
        // The parameter named orderCode is sent under the key claim_no.
        ARouter.getInstance().build("/user/claim_detail")
                .withString("claim_no", orderCode)
                .navigation()
    }

    /**
     * 跳转询价单
     */
    fun launchInquiry() {
        ARouter.getInstance().build("/main_inquiry/inquiry")
                .navigation()
    }

    /**
     * 跳转询价单（询价管理）
     */
    fun launchEnquiry() {
        // Opens the seller-side enquiry route, distinct from the buyer inquiry route opened by
        // launchInquiry.
        ARouter.getInstance().build("/seller_main_enquiry/main_enquiry")
                .navigation()
    }

    fun launchWebContent(content: String, title: String = "") {
        // Sends the content text itself under content, along with a title that defaults to empty.
        ARouter.getInstance().build("/web/web_content")
                .withString("content", content)
                .withString("title", title)
                .navigation()
    }

    fun launchWebScan(url: String) {
        // Shares the web_content route with launchWebContent but sets only url, so neither content
        // nor title is attached.
        ARouter.getInstance().build("/web/web_content")
                .withString("url", url)
                .navigation()
    }

    fun launchPublish(type: Int = 0, productName: String = "", batchList: String = "", vin: String = "", name: String = "") {
        // The name extra carries productName; launch_type, name and batch_list are the only extras
        // set here.
        val publishBuilder = ARouter.getInstance().build("/publish/publish")
                .withInt("launch_type", type)
                .withString("name", productName)
                .withString("batch_list", batchList)

        publishBuilder.navigation()
    }

    /**
     * 跳入VIN码质询单录入模块
     */
    fun launchVINInput(fromEPC: Int) {
        // fromEPC is an Int here, while launchEpcCar sends a Boolean under the same key name.
        ARouter.getInstance().build("/publish/publish_vin_input")
                .withInt("fromEPC", fromEPC)
                .navigation()
    }

    /**
     * 跳转极速询价
     */
    fun launchPublishFast(
            type: Int = 0,
            productName: String = "",
            batchList: String = "",
            vin: String = "",
            name: String = "",
            oemBrand: String = "",
            seriesNam: String = "",
            timerModelName: String = ""
    ) {
        // oemBrand, seriesNam and timerModelName travel under keys prefixed batch_list_ alongside
        // the batch list.
        val build = ARouter.getInstance().build("/publish/publish_fast_inquiry")
                .withInt("launch_type", type)
                .withString("name", productName)
                .withString("batch_list", batchList)
                .withString("batch_list_oemBrand", oemBrand)
                .withString("batch_list_seriesNam", seriesNam)
                .withString("batch_list_timerModelName", timerModelName)
        build.navigation()
    }

    /**
     * 跳转极速询价
     */
    fun launchPublishFast(
            type: Int = 0,
            id: Long = -1
    ) {
        // This overload sends id, -1 when omitted, instead of the name and batch-list extras.
        val build = ARouter.getInstance().build("/publish/publish_fast_inquiry")
                .withInt("launch_type", type)
                .withLong("id", id)
        build.navigation()
    }

    /**
     * 跳转品牌商
     */
    fun launchBrandsMain(ad: String = "", adType: Int = 0) {
        // ad and adType always go out, as empty string and 0 when omitted.
        ARouter.getInstance().build("/seller/brands")
            .withString("ad", ad)
            .withInt("ad_type", adType)
            .navigation()
    }


    /**
     * 跳转经销商
     */
    fun launchDealerMain(position: Int) {
        // position is forwarded unchanged to the dealer screen.
        ARouter.getInstance().build("/seller/dealer")
                .withInt("position", position)
                .navigation()
    }

    /**
     * 跳转EPC结构
     */
    fun launchEpcStructure() {
        ARouter.getInstance().build("/epc/epc_structure")
                .navigation()
    }

    /**
     * 跳转具体配件信息
     */
    fun launchEpcCarStep3(name: String) {
        // The part name is sent under name.
        ARouter.getInstance().build("/epc/epc_car_step_3")
                .withString("name", name)
                .navigation()
    }

    fun launchBank() {
        // Opens the same route as launchPublish but attaches no extras at all.
        ARouter.getInstance().build("/publish/publish")
                .navigation()
    }

    /**
     * 跳转EPC
     */
    fun launchEpc() {
        ARouter.getInstance().build("/epc/epc")
                .navigation()
    }


    fun launchEpcCar() {
        // Delegates with empty tracking extras, fromEPC false and an empty list, so VINCarList is
        // left off.
        launchEpcCar("", false, arrayListOf())
    }

    /**
     * 跳转EPC
     */
    fun launchEpcCar(extras: String, fromEPC: Boolean = false, list: ArrayList<EpcEntity> = arrayListOf()) {
        // trackExtras and fromEPC are always sent; the vehicle list is conditional.
        ARouter.getInstance().build("/epc/epc_car")
                .withString("trackExtras", extras)
                .withBoolean("fromEPC", fromEPC)
                .apply {
                    // An empty list is not attached, so the receiver sees no VINCarList key rather
                    // than an empty list.
                    if (list.size != 0)
                        withSerializable("VINCarList", list)
                }
                .navigation()
    }

    /**
     * 发布询价单
     */
    fun launchInquiryAddPart(inquirySource: Int, type: Int? = -1, inquiryBuyId: Long = -1, key: String = "", id: Long = -1, batchList: String = "") {
        // Logged at error level on every call; the two variants below log the same text, so the
        // log does not say which one ran.
        LogUtils.e("PAGER_ADD_PART", "launchInquiryAddPart")
        // A null type becomes -1 under launch_type, so passing null and omitting type both send
        // -1.
        ARouter.getInstance().build("/publish/publish_add_part")
                .withInt("inquiry_source", inquirySource)
                .withInt("launch_type", type ?: -1)
                .withLong("inquiry_id", inquiryBuyId)
                .withString("search_key", key)
                .withLong("id", id)
                .withString("batch_list", batchList)
                .navigation()
    }

    /**
     * 发布询价单
     */
    fun launchInquiryAddPart(inquirySource: Int, type: Int? = -1, inquiryBuyId: Long = -1, key: String = "", id: Long = -1, batchList: String = "", list: ArrayList<EpcEntity>) {
        LogUtils.e("PAGER_ADD_PART", "launchInquiryAddPart")
        // Unlike launchEpcCar, this overload always attaches VINCarList, even when the list is
        // empty.
        ARouter.getInstance().build("/publish/publish_add_part")
                .withInt("inquiry_source", inquirySource)
                .withInt("launch_type", type ?: -1)
                .withLong("inquiry_id", inquiryBuyId)
                .withString("search_key", key)
                .withLong("id", id)
                .withString("batch_list", batchList)
                .withSerializable("VINCarList", list)
                .navigation()
    }


    /**
     * 发布询价单
     */
    fun launchFastInquiryAddPart(inquirySource: Int, type: Int? = -1, inquiryBuyId: Long = -1, key: String = "", id: Long = -1) {
        LogUtils.e("PAGER_ADD_PART", "launchInquiryAddPart")
        // Same route and keys as launchInquiryAddPart minus batch_list, which is therefore absent
        // here.
        ARouter.getInstance().build("/publish/publish_add_part")
                .withInt("inquiry_source", inquirySource)
                .withInt("launch_type", type ?: -1)
                .withLong("inquiry_id", inquiryBuyId)
                .withString("search_key", key)
                .withLong("id", id)
                .navigation()
    }

    /**
     * 跳转购买
     */
    fun launchBuy(type: Int) {
        // type is forwarded unchanged under type.
        ARouter.getInstance().build("/item_order/buy")
                .withInt("type", type)
                .navigation()
    }

    /**
     * 跳转配件详情
     */
    fun launchItemDetail(id: Long, sellerPositionsId: Long = -1, buyerUserId: Long = -1, activeId: Long = -1, type: Int = -1) {
        // Unset ids arrive as -1, and type travels under new_type rather than type.
        ARouter.getInstance().build("/item/detail")
                .withLong("id", id)
                .withLong("sellerpositions_id", sellerPositionsId)
                .withLong("buyer_user_id", buyerUserId)
                .withLong("active_id", activeId)
                .withInt("new_type", type)
                .navigation()
    }

    /**
     * 跳转配件详情
     */
    fun launchSellerItemDetail(id: Long, positionId: Long = -1) {
        // The item id goes under item_id, not id as on the buyer detail route.
        ARouter.getInstance().build("/seller_user/seller_item_detail")
                .withLong("item_id", id)
                .withLong("sellerpositions_id", positionId)
                .navigation()
    }

    /**
     * 跳转标签
     */
    fun launchServiceTag(mutableList: ArrayList<ServiceTag> = arrayListOf()) {
        // The key is spelled serice_tag and must stay that way to match the receiving screen.
        ARouter.getInstance().build("/item/service_tag")
                .withSerializable("serice_tag", mutableList)
                .navigation()
    }

    fun launchAfterDetail(id: Long) {
        ARouter.getInstance().build("/user/apply_after_detail")
                .withLong("id", id)
                .navigation()
    }

    /**
     * 跳转优惠券
     */
    fun launchDisacount(id: Long) {
        // The id is sent as market_msg_id, not id.
        ARouter.getInstance().build("/item/discount")
                .withLong("market_msg_id", id)
                .navigation()
    }

    /**
     * 跳转优促销
     */
    fun launchMsgPromotion(id: Long) {
        ARouter.getInstance().build("/item/promotion")
                .withLong("id", id)
                .navigation()
    }

    fun launchAssembleActivity(id: Long) {
        ARouter.getInstance().build("/item/assemble_activity")
                .withLong("id", id)
                .navigation()
    }

    /**
     * 跳转售后类型界面
     */
    fun launchAfterCategory(id: Long, orderCode: String) {
        // Both the record id and its order code are passed to the after-sales type screen.
        ARouter.getInstance().build("/user/apply_after_category")
                .withLong("id", id)
                .withString("order_code", orderCode)
                .navigation()
    }

    /**
     * 跳转账号列表
     */
    fun launchAccount() {
        ARouter.getInstance().build("/user/account_list")
                .navigation()
    }

    /**
     * 跳转申请售后
     */
    fun launchApplyAfter(id: Long, type: Int, isAgain: Boolean, orderCode: String) {
        // isAgain is sent under is_again together with the type, id and order code.
        ARouter.getInstance().build("/user/apply_apply_after")
                .withInt("type", type)
                .withLong("id", id)
                .withString("order_code", orderCode)
                .withBoolean("is_again", isAgain)
                .navigation()
    }

    fun launchAfter(orderCode: String = "") {
        // An omitted order code is sent as an empty string, not left out.
        ARouter.getInstance().build("/user/apply_after")
                .withString("order_code", orderCode)
                .navigation()
    }

    /**
     * 跳转购物车
     */
    fun launchCart() {
        ARouter.getInstance().build("/item/cart")
                .navigation()
    }


    /**
     * 跳转登录
     */
    fun launchLogin(type: Int = -1) {
        // Logs the login type at error level before navigating.
        LogUtils.e("---login---launchLogin--", "type = $type")
        ARouter.getInstance().build("/main/login")
                .withInt("launch_type", type)
                .navigation()
    }

    /**
     * 跳转主页
     */
    fun launchMain(position: Int = -1, type: Int = -1) {
        // Both position and type default to -1 and are always attached.
        ARouter.getInstance().build("/main/main")
                .withInt("position", position)
                .withInt("type", type)
                .navigation()
    }

    /**
     * 跳转启动页
     */
    fun launchSplash() {
        ARouter.getInstance().build("/main/splash")
                .navigation()
    }

    /**
     * 跳转会话
     */
    fun launchConversation(
            targetId: String = "",
            type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
            isFromPush: Boolean = false
    ) {
        // The conversation type is sent as text: the enum's name lowercased with the default
        // locale.
        ARouter.getInstance().build("/im/conversation")
                .withString("targetId", targetId)
                .withString("ConversationType", type.getName().toLowerCase())
                .withBoolean("isFromPush", isFromPush)
                .navigation()
    }

    /**
     * 跳转下单
     *
     * @param list 下单数据
     * @param orderSource 订单来源
     * @param invoiceList 发票数据
     * @param handleId 刷选后配件ID
     */
    fun launchOrder(
            list: ArrayList<GoodsIdNum>,
            orderSource: Int,
            invoiceList: ArrayList<InvoiceContent> = arrayListOf(),
            handleId: String? = null,
            isNeedInvoice: Boolean? = null,
            recommendCost: Double? = null,
            transactionType: Int = -1
    ) {
        // Nullable flags are flattened: null isNeedInvoice sends false and null recommendCost
        // sends 0.0, while a null handleId is sent as a null string.
        ARouter.getInstance().build("/item_order/order")
                .withSerializable("goods_id_num", list)
                .withSerializable("invoice_list", invoiceList)
                .withInt("source_type", orderSource)
                .withString("handle_id", handleId)
                .withBoolean("is_needin_voice", isNeedInvoice ?: false)
                .withDouble("recommend_cost", recommendCost ?: 0.0)
                .withInt("transaction_type", transactionType)
                .navigation()
    }

    /**
     * 跳转地址
     */
    fun launchAddress(type: Int = 0) {
        // type defaults to 0 and is always attached.
        ARouter.getInstance().build("/user/address")
                .withInt("type", type)
                .navigation()
    }

    /**
     * 跳转我的圈子页
     */
    fun launchMyCiecle() {
        ARouter.getInstance().build("/circle/my_circle")
                .navigation()
    }

    /**
     * 跳转新建地址
     */
    fun launchNewAddress(type: Int) {
        ARouter.getInstance().build("/user/new_address")
                .withInt("type", type)
                .navigation()
    }

    /**
     * 跳转订单列表
     */
    fun launchOrderList(position: Int) {
        // position is sent under order_type, not position.
        ARouter.getInstance().build("/item_order/list")
                .withInt("order_type", position)
                .navigation()
    }

    /**
     * 发票
     */
    fun launchInvoice(launchType: Int = -1) {
        // launchType defaults to -1; launchInvoicePopup sends the same key to a different route.
        ARouter.getInstance().build("/user/invoice")
                .withInt("launch_type", launchType)
                .navigation()
    }


    /**
     * 跳转发票内容
     */
    fun launchInvoicePopup(launchType: Int = -1) {
        ARouter.getInstance().build("/user/invoice_popup")
                .withInt("launch_type", launchType)
                .navigation()
    }

    /**
     * 银行卡
     */
    fun launchNewBankCard(launch: Int) {
        // The launch mode is sent under launch_type.
        ARouter.getInstance().build("/user/new_bank_card")
                .withInt("launch_type", launch)
                .navigation()
    }

    /**
     * 忘记密码
     */
    fun launchForgetPayPwd(phone: String) {
        // The phone number is passed under phone for the reset screen.
        ARouter.getInstance().build("/user/forget_pay_pwd")
                .withString("phone", phone)
                .navigation()
    }

    /**
     * 跳转配件篮
     */
    fun launchPartsBasket() {
        ARouter.getInstance().build("/epc/epc_parts_basket")
                .navigation()
    }

    fun launchToSeller() {
        ARouter.getInstance().build("/user/to_seller")
                .navigation()
    }

    fun launchToSellering() {
        ARouter.getInstance().build("/user/to_sellering")
                .navigation()
    }

    /**
     * 跳转询价详情
     */
    @JvmStatic
    fun launchInquiryDetail(inquiryBuyerId: Long, launchType: Int = -1, isInvoice: Int = 0) {
        // @JvmStatic lets Java call this without INSTANCE; isInvoice travels as an Int, defaulting
        // to 0.
        ARouter.getInstance().build("/inquiry/inquiry_detail")
                .withLong("inquiry_buyer_id", inquiryBuyerId)
                .withInt("launch_type", launchType)
                .withInt("is_invoice", isInvoice)
                .navigation()
    }

    fun launchApplyFail(type: Int = 3) {
        // type defaults to 3 when the caller gives none.
        ARouter.getInstance().build("/main/apply_fail")
                .withInt("type", type)
                .navigation()
    }


    /**
     * 跳转到商家申请
     */
    fun launchApply(type: Int, launch: Int = 1, from: Int = 6) {
        // The region marker from, default 6, goes under WhichRegion inside apply, which adds it to
        // the same postcard before navigating.
        ARouter.getInstance().build("/main/apply")
                .withInt("type", type)
                .withInt("launch_type", launch)
                .apply { withInt("WhichRegion", from) }
                .navigation()
    }

    /**
     * 跳转到商家申请
     */
    fun launchApply(loginPhone: String, loginPassword: String, type: Int) {
        // This overload fixes launch_type at 3 and adds the login phone and password as string
        // extras.
        ARouter.getInstance().build("/main/apply")
                .withInt("type", type)
                .withInt("launch_type", 3)
                .apply {
                    withString("phone", loginPhone)
                    withString("password", loginPassword)
                    // WhichRegion is fixed at 6, the same value the other overload uses by
                    // default.
                    withInt("WhichRegion", 6)
                }
                .navigation()
    }

    fun launchInquiryPopup() {
        ARouter.getInstance().build("/main/inquiry_popup")
                .navigation()
    }


    /**
     * VIN扫描结果界面
     */
    fun launchVinScanList(data: ArrayList<EpcEntity>, fromEPC: Int, batchSearchType: Int = -1) {
        // batchSearchType defaults to -1 and is always sent with the list and fromEPC.
        ARouter.getInstance().build("/main/vin_scan_list")
                .withSerializable("EpcEntity", data)
                .withInt("fromEPC", fromEPC)
                .withInt("batchSearchType", batchSearchType)
                .navigation()
    }


    /**
     * 审核中
     */
    fun launchApplying() {
        ARouter.getInstance().build("/main/applying")
                .navigation()
    }


    /**
     * 跳转商家申请品牌类别界面
     */
    fun launchApplyCategory(activity: Activity, userId: Long = -1, categoryListGson: String? = null, categoryIdList: ArrayList<Long> = arrayListOf(),
                            isFromPurchase: Boolean = false, justShow: Boolean = false, requestCode: Int = 0) {
        // The result returns to the given activity under requestCode, so the caller's result
        // handling must use the same code. ARouter starts for a result whenever requestCode is
        // zero or more, so the default of 0 still does. Only the extras are set on the intent.
        ARouter.getInstance().build("/main/apply_category")
                .withBoolean("isFromPurchase", isFromPurchase)
                .withBoolean("justShow", justShow)
                .withLong("id", userId)
                .withSerializable("brand_id_list", categoryIdList)
                .apply {
                    // SelectCategory is added only when a JSON string is given; null leaves the
                    // key absent.
                    categoryListGson?.let {
                        withString("SelectCategory", categoryListGson)
                    }
                }
                .navigation(activity, requestCode)
    }

    /**
     * 跳转商家申请品牌类别等级界面
     */
    fun launchApplyCategoryGrade(categoryIdList: ArrayList<Long> = arrayListOf(), isFromPurchase: Boolean = false) {
        // The id list is always attached, even when empty.
        ARouter.getInstance().build("/main/apply_category_grade")
                .withBoolean("isFromPurchase", isFromPurchase)
                .withSerializable("brand_id_list", categoryIdList)
                .navigation()
    }

    /**
     * 跳转店铺中心
     */
    fun launchStoreCenter(sellerUserId: Long, shopSearchType: Int, position: Int = 0) {
        // position defaults to 0 and is always sent.
        ARouter.getInstance().build("/item/store_center")
            .withLong("sellerUserId", sellerUserId)
            .withInt("shopSearchType", shopSearchType)
            .withInt("position", position)
            .navigation()
    }

    /**
     * 跳转车辆拆解
     */
    fun launchCarPart() {
        // Records region 5 with the home-page label before opening the screen.
        SensorsDataAPI.getInstance().region(
            TrackRegionEntity(
                5,
                TrackRegionConstants.regionMapping.get(5),
                2,
                "首页",
                true
            )
        )
        // Delegates to launchChaiChe, so both entry points reach the same route.
        launchChaiChe()
    }


    /**
     * 跳转金融
     */
    fun launchFinancial(targetId: String = "", isFromPush: Boolean = false) {
        // Same extras as launchNotice, but routed to the financial screen.
        ARouter.getInstance().build("/im/financial")
                .withString("targetId", targetId)
                .withBoolean("isFromPush", isFromPush)
                .navigation()
    }

    /**
     * 跳转公告
     */
    fun launchNotice(targetId: String = "", isFromPush: Boolean = false) {
        ARouter.getInstance().build("/im/notice")
                .withString("targetId", targetId)
                .withBoolean("isFromPush", isFromPush)
                .navigation()
    }

    /**
     * 跳转动态
     */
    fun launchCircle() {
        ARouter.getInstance().build("/main_circle/circle_activity")
                .navigation()
    }

    /**
     * 车之
     */
    fun launchLovelyCarAdd() {
        ARouter.getInstance().build("/lovelycar/add")
                .navigation()
    }

    /**
     * Vin 结果界面
     */
    fun launchLovelyVINResults(currentVinCode: String, data: ArrayList<EpcEntity>) {
        // The vehicle list and the current VIN are both always attached.
        ARouter.getInstance().build("/lovelycar/vin_result")
                .withSerializable("EpcEntity", data)
                .withString("CurrentVinCode", currentVinCode)
                .navigation()
    }

    /**
     * 车之
     */
    fun launchLovelyCarAddPage(isFromMainPage: Boolean) {
        // The Boolean overload passes only the isFromMainPage flag.
        ARouter.getInstance().build("/lovelycar/add_car")
                .withBoolean("isFromMainPage", isFromMainPage)
                .navigation()
    }

    /**
     * 车之
     */
    fun launchLovelyCarAddPage(addGarage: AddGarage) {
        // This overload passes the garage object under GarageInfo and no main-page flag.
        ARouter.getInstance().build("/lovelycar/add_car")
                .withSerializable("GarageInfo", addGarage)
                .navigation()
    }

    /**
     * 车之商城
     */
    fun launchLovelyCarShopMall() {
        ARouter.getInstance().build("/lovelycar/shop_mall")
                .navigation()
    }

    /**
     * 车库
     */
    fun launchLovelyCarGarage() {
        ARouter.getInstance().build("/lovelycar/car_garage")
                .navigation()
    }

    /**
     * 车库管理
     */
    fun launchLovelyCarGarageManage() {
        ARouter.getInstance().build("/lovelycar/car_garage_manage")
                .navigation()
    }

    /**
     * Main
     */
    fun launchManufactureMain(ad: String? = null, adType: Int? = null) {
        // Nulls are replaced before sending: ad becomes an empty string and adType becomes 0.
        ARouter.getInstance().build("/manufacture/main")
                .withString("ad", ad ?: "")
                .withInt("ad_type", adType ?: 0)
                .navigation()
    }

    fun launchManufactureZP() {
        ARouter.getInstance().build("/manufacture/main_zp")
                .navigation()
    }

    fun launchProductDetail(id: Long, sellerPositionsId: Long = -1, buyerUserId: Long = -1, activeId: Long = -1, type: Int = -1) {
        // Same keys and -1 defaults as launchItemDetail, but sent to the manufacture product
        // route.
        ARouter.getInstance().build("/manufacture/detail_product")
                .withLong("id", id)
                .withLong("sellerpositions_id", sellerPositionsId)
                .withLong("buyer_user_id", buyerUserId)
                .withLong("active_id", activeId)
                .withInt("new_type", type)
                .navigation()
    }

    /**
     * 跳转采购单
     */
    fun launchPurchaseOrder(initPosition:Int=0) {
        // initPosition goes under position and defaults to 0.
        ARouter.getInstance().build("/manufacture/purchase_order")
                .withInt("position",initPosition)
                .navigation()
    }

    /**
     * 跳转采购单详情
     */
    fun launchPurchaseOrderDetail(purchaseOrderId: Long = -1) {
        ARouter.getInstance().build("/manufacture/purchase_order_detail")
                .withLong("id", purchaseOrderId)
                .navigation()
    }

    /**
     * 跳转采购单详情 -- 工厂方
     */
    fun launchPurchaseOrderDetailManufacture(purchaseOrderId: Long = -1) {
        // Uses the manufacturer-side route with the same id key as launchPurchaseOrderDetail.
        ARouter.getInstance().build("/manufacture/purchase_order_detail_M")
                .withLong("id", purchaseOrderId)
                .navigation()
    }

    fun launchFactoryDetail(userId: Long) {
        // The user id is sent under id for the factory detail screen.
        ARouter.getInstance().build("/manufacture/detail_factory")
                .withLong("id", userId)
                .navigation()
    }

    /**
     * 搜索配件
     */
    fun launchMFSearchResult(
            userId: Long,
            keyword: String?,
            brandName: String = "",
            categoryName: String = "",
            searchType: Int,
            type: Int,
            aliasId: Long? = null,
            searchRegion: Int = 2
    ) {
        // keyword may be null and is sent as is, while the brand and category names default to
        // empty strings.
        val build = ARouter.getInstance().build("/manufacture/shop_search")
                .withString("search_shop_center_key", keyword)
                .withString("brand_name", brandName)
                .withString("category_name", categoryName)
                .withLong("sellerUserId", userId)
                .withInt("searchtype", searchType)
                .withInt("type", type)
                .withInt("searchRegion", searchRegion)
        // alias_id is attached only when an alias id is given.
        aliasId?.let {
            build.withLong("alias_id", it)
        }
        // Navigates after the optional alias id has been added to the postcard.
        build.navigation()
    }

    /**
     * 跳转关注的工厂
     */
    fun launchFollowFactory() {
        ARouter.getInstance().build("/manufacture/follow_factory")
                .navigation()
    }

    /**
     * 跳转关注的店铺
     */
    fun launchFollowShop() {
        ARouter.getInstance().build("/manufacture/follow_shop")
                .navigation()
    }

    /**
     * 跳转工厂店铺中心
     */
    fun launchMFShop(shopId: Long) {
        // The shop id is sent under sellerUserId, not id.
        ARouter.getInstance().build("/manufacture/shop_center")
                .withLong("sellerUserId", shopId)
                .navigation()
    }

    /**
     * 跳转到工厂入驻指南
     */
    fun launchJoinManufacture() {
        ARouter.getInstance().build("/manufacture/join_manufacture")
                .navigation()
    }
}

/**
 * 询价单详情: the inquiry whose id this is.
 */
fun Long.launchInquiryDetail(launchType: Int = -1) = ArouterCenter.launchInquiryDetail(this, launchType)
