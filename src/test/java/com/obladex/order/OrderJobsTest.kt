package com.obladex.order

import com.obladex.order.ui.list.OrderListFragment
import com.obladex.order.entity.Content
import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.epc.buyer
import com.obladex.epc.rowsOf
import com.obladex.order.ui.buy.BuyActivity
import com.obladex.order.ui.confirm.OrderV2Activity
import com.obladex.order.ui.list.OrderDetailActivity
import com.obladex.order.ui.list.OrderListActivity
import com.obladex.order.ui.list.OrderLogisticsActivity
import com.obladex.order.ui.list.OrderSearchResultActivity
import com.obladex.order.ui.pay.PaySuccessActivity
import com.obladex.order.ui.pay.UnpaidActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.obladex.im.frame
import com.obladex.im.tap
import com.obladex.order.ui.confirm.RecommendOrderActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import zp.com.AppRunner
import zp.com.Host

/** The order jobs (confirm and pay, my orders, search, detail, packages, EPC credits), as buyer 1001 (张车主). */
@RunWith(AppRunner::class)
class OrderJobsTest {

    private val store get() = Host.server().store()

    /** A table of the stand-in server, as JSON read here (the server's Gson classes are not the app's). */
    private fun rows(table: String): List<JsonObject> =
        JsonParser.parseString(store.javaClass.getMethod("table", String::class.java).invoke(store, table).toString()).asJsonArray.map { it.asJsonObject }

    private fun order(code: String) = rows("orders").single { it.get("code")?.asString == code }

    /** My orders from the Mine tab. */
    private fun myOrders(): Host {
        val app = buyer("13800000001").click("我的").click("全部订单")
        assertTrue(app.screen(), app.top() is OrderListActivity)
        return app
    }

    /** Taps the view with that text in the dialog on screen. */
    private fun Host.inDialog(text: String): Host {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        return settle()
    }

    /** Taps the confirm button of base's CustomBaseDialog on screen. */
    private fun Host.confirmDialog(): Host {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit)!!.performClick()
        return settle()
    }

    /** Buy-now of two oil filters (the item part's buy button starts the same route). */
    private fun confirmOrder(): Host {
        val app = buyer("13800000001")
        ArouterCenter.launchOrder(arrayListOf(GoodsIdNum(sellerProductId = 101, sellerProductNum = 2)), 1)
        app.settle()
        assertTrue(app.screen(), app.top() is OrderV2Activity)
        return app
    }

    /** The buyer leaves a remark, picks the goods up, asks for an invoice, submits, and pays by account period (a wrong password first). */
    @Test
    fun confirmOrderAndPayByAccountPeriod() {
        val app = confirmOrder()
        assertTrue(app.screen(), app.screen().contains("博远品牌旗舰店") && app.screen().contains("68"))
        app.click("tv_msg").type("et_msg", "请尽快发货").confirmDialog()
        app.click("物流").click("上门自提").click("bt_confirm").click("开具发票") // picked up: no delivery fee
        app.click("提交订单").click("bt_confirm").type("et_account", "654321").click("tv_confirm")
        assertEquals("支付密码错误", Host.lastToast())
        val code = rows("orders").single { it.get("postscript")?.asString == "请尽快发货" }.get("code").asString
        assertEquals(2L, order(code).get("status").asLong)
        assertEquals(1L, order(code).get("isNeedInvoice").asLong)
        assertEquals(198L, rows("products").single { it.get("id").asLong == 101L }.get("stock").asLong)
        app.click("bt_confirm").type("et_account", "123456").click("tv_confirm")
        assertTrue(app.screen(), app.top() is PaySuccessActivity)
        assertEquals(3L, order(code).get("status").asLong)
        assertEquals(58.0, rows("accountPeriods").single { it.get("userId").asLong == 1001L }.get("used").asDouble, 0.001)
    }

    /** The order form prices the goods as the cart does (the running flash sale's ¥29); picked up, they pay no freight, and the order is saved at that total. */
    @Test
    fun theOrderFormPricesAsTheCart() {
        val app = buyer("13800000001")
        // Two sellers, one invoicing by default: each seller's reloaded form stays in its own row.
        ArouterCenter.launchOrder(arrayListOf(GoodsIdNum(sellerProductId = 501, sellerProductNum = 500), GoodsIdNum(sellerProductId = 104, sellerProductNum = 1)), 1)
        val form = app.settle().top() as OrderV2Activity
        assertEquals(listOf(listOf(501L), listOf(104L)), form.mAdapter.data.map { r -> r.productDetailsList!!.map { it.sellerProductId } })
        form.finish()
        ArouterCenter.launchItemDetail(101L)
        app.settle().click("bt_plus").click("加入购物车").click("iv_circle_cart").click("cart_cb_body")
        assertTrue(app.screen(), app.screen().contains("¥58 | .00 | 共2件商品"))
        app.click("结算")
        assertTrue(app.screen(), app.screen().contains("数量 2 | 29 | .00") && app.screen().contains("合计： | ¥ | 68 | .00"))
        app.click("物流").click("上门自提").click("bt_confirm")
        assertTrue(app.screen(), app.screen().contains("合计： | ¥ | 58 | .00"))
        app.click("提交订单")
        assertEquals(58.0, rows("orders").last().get("actuallyPrice").asDouble, 0.001)
    }

    /** Bought at once from the product's page (which sends the product's trade type, 0), the order is among my orders. */
    @Test
    fun anOrderBoughtNowIsInMyOrders() {
        val app = buyer("13800000001")
        ArouterCenter.launchItemDetail(104L)
        app.settle().click("立即购买").click("提交订单").click("iv_close").click("查看订单")
        assertTrue(app.screen(), app.top() is OrderListActivity && app.screen().contains("铱金火花塞  FR7KI332S  101905601F | 杭州市仓 | ¥39.00  X1"))
    }

    /** WeChat Pay, Alipay and the bank's quick pay are billing providers: their stand-ins never pay. */
    @Test
    fun quickPayStandInLeavesTheOrderUnpaid() {
        val app = confirmOrder().click("提交订单").click("中国工商银行(2233)").click("bt_confirm")
        for (digit in store.smsCode("13800000001")) app.inDialog(digit.toString())
        assertTrue(app.screen(), app.top() is UnpaidActivity)
        assertEquals(2L, rows("orders").last().get("status").asLong)
    }

    /** Each row offers the actions of its status (row texts: status, then its buttons), and they change with it. */
    @Test
    fun myOrdersOfferTheActionsOfTheirStatus() {
        val app = myOrders()
        fun shows(row: String) = assertTrue(row + "\n" + app.screen(), app.screen().contains(row))
        shows("待收货 | 申请售后 | 延迟收货 | 确认收货") // the newest, first of all
        // An order sent without its product list still shows its row.
        val list = (app.top() as OrderListActivity).supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.isResumed }
        list.mAdapter.data.add(0, com.google.gson.Gson().fromJson("""{"code":"DD9","sellerName":"空单店","status":1}""", Content::class.java))
        list.mAdapter.notifyDataSetChanged()
        assertTrue(app.screen(), app.settle().screen().contains("空单店"))
        list.mAdapter.data.removeAt(0)
        list.mAdapter.notifyDataSetChanged()
        app.click("待付款")
        shows("待支付 | 取消订单 | 立即支付")
        app.click("待发货")
        shows("待发货 | 申请退款 | 实付")
        app.click("申请退款").click("不想要了").click("bt_confirm")
        assertEquals(1L, order("DD100002").getAsJsonObject("returned").get("ableLookQReturned").asLong)
        shows("待发货 | 查看退款")
        app.click("全部").click("延迟收货")
        assertEquals(1L, order("DD100003").get("delay").asLong)
        shows("待收货 | 申请售后 | 确认收货")
        app.click("确认收货").confirmDialog()
        assertEquals(5L, order("DD100003").get("status").asLong)
        shows("已收货 | 申请售后")
        app.click("待付款").click("取消订单").confirmDialog()
        assertEquals(7L, order("DD100001").get("status").asLong)
    }

    /** An order whose offline voucher is in review offers only a refund, which it refuses (the seller has not accepted the payment). */
    @Test
    fun anOrderInOfflineReviewCannotBeRefunded() {
        val app = buyer("13800000001")
        val row = store.javaClass.getMethod("find", String::class.java, String::class.java, Any::class.java).invoke(store, "orders", "code", "DD100001")
        row.javaClass.getMethod("addProperty", String::class.java, Number::class.java).invoke(row, "checkStatus", 1)
        app.click("我的").click("全部订单").click("待付款")
        assertTrue(app.screen(), app.screen().contains("待支付(审核中) | 申请退款 | 实付金额："))
        var v = app.find("待支付(审核中)")!!
        while (v.findViewById<View>(R.id.bt_4) == null) v = v.parent as View
        v.findViewById<View>(R.id.bt_4)!!.performClick()
        assertEquals("线下支付审核中订单不支持退款申请", Host.lastToast())
    }

    /** The seller changed DD100001: paying it from the list asks to confirm the change first. */
    @Test
    fun acceptTheSellersChangeAndPay() {
        val app = myOrders().click("待付款").click("立即支付")
        assertTrue(app.screen(), app.screen().contains("卖家修改了订单信息，请确认后再支付！"))
        app.confirmDialog().click("bt_confirm").type("et_account", "123456").click("tv_confirm")
        assertEquals(0L, order("DD100001").get("whetherModify").asLong)
        assertEquals(3L, order("DD100001").get("status").asLong)
    }

    @Test
    fun searchOrdersByGoods() {
        val app = myOrders().click("iv_count").type("商品名称", "刹车片").click("搜索")
        assertTrue(app.top() is OrderSearchResultActivity)
        val screen = app.screen()
        assertTrue(screen, screen.contains("前刹车片") && !screen.contains("空气滤清器"))
    }

    @Test
    fun orderDetailAndItsPackages() {
        val app = buyer("13800000001")
        ArouterCenter.launchOrderDetail(3)
        app.settle()
        assertTrue(app.top() is OrderDetailActivity)
        assertTrue(app.screen(), app.screen().contains("DD100003") && app.screen().contains("账期支付"))
        app.click("该订单已拆成1个包裹发出，点击可查看详情")
        assertTrue(app.top() is OrderLogisticsActivity)
        assertTrue(app.screen(), app.screen().contains("顺丰速运"))
        app.click("iv_all_clear")
        assertEquals(3L, order("DD100003").getAsJsonArray("products")[0].asJsonObject.get("isCheck").asLong)
    }

    /** From the EPC catalogue's "buy" (the quota's value-added service); the provider never pays. */
    @Test
    fun buyEpcCreditsStaysUnpaidAtTheProvider() {
        val app = buyer("13800000001")
        ArouterCenter.launchEpc()
        app.settle().click("tv_buy").click("50次").click("立即购买").click("bt_confirm")
        assertTrue(app.top() is BuyActivity)
        val settle = rows("paySettles").single()
        assertEquals(39.9, settle.get("amount").asDouble, 0.001)
        assertEquals(0L, settle.get("paid").asLong)
    }

    /** The offline voucher: a photo from the camera is uploaded and the order waits for the seller's review. */
    @Test
    fun payOfflineWithAVoucherPhoto() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val app = confirmOrder().click("提交订单").click("线下支付").click("bt_confirm").click("iv_pay").click("ll_camera").takePicture()
        app.click("bt_confirm")
        assertTrue(app.screen(), app.top() is PaySuccessActivity)
        val order = rows("orders").last()
        assertEquals(1L, order.get("checkStatus").asLong)
        assertTrue(order.get("linePayVoucher").asString.isNotBlank())
    }

    /** The IM host delivers a text of seller 1002 to buyer 1001 (the stand-in server keeps what it delivers, in its own Gson). */
    private fun sellerSays(text: String) {
        val gson = store.javaClass.classLoader
        val row = gson.loadClass("com.google.gson.JsonParser").getMethod("parseString", String::class.java).invoke(null,
            """{"msgUID":"${System.nanoTime()}","fromUserId":"1002","toUserId":"1001","conversationType":"private","objectName":"RC:TxtMsg","sentTime":${System.currentTimeMillis()},"content":{"content":"$text"}}""")
        store.javaClass.getMethod("insert", String::class.java, gson.loadClass("com.google.gson.JsonObject")).invoke(store, "imMessages", row)
    }

    /** Seller 1002 recommends orders in chat: a closed one shows why it cannot be placed, an open one is ordered. */
    @Test
    fun recommendedOrderShowsWhyItCannotBePlaced() {
        val app = buyer("13800000001")
        for (id in listOf(1, 2)) sellerSays("推荐订单$id https://m.app.example/recommended-order-confirm?handleId=$id")
        app.click("i_msg").frame().tap("李记汽配商行").tap("推荐订单2")
        assertTrue(app.screen(), app.top() is RecommendOrderActivity && app.screen().contains("推荐订单已失效，请联系卖家重新推荐"))
        while (app.top() is RecommendOrderActivity) app.back() // each main screen alive checks it (two after the start here)
        app.tap("推荐订单1")
        assertTrue(app.screen(), app.top() is OrderV2Activity && app.screen().contains("点火线圈"))
        app.click("提交订单")
        assertEquals(1L, rowsOf("recommendOrders", "id", 1).single().get("status").asLong)
    }
}
