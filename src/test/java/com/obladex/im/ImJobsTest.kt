/*
 * Drives the messages tab end to end for a signed-in user: each test signs in through messages(),
 * taps rows and buttons, then checks the top screen, its shown text or intent extras, and where
 * needed the server's contacts table or the IM client's own records. A phone number chooses who
 * signs in; the comments on the inquiry and purchase tests tie 13800000002 to 1002 and 13800000005
 * to 1005.
 */
package com.obladex.im

import com.google.gson.JsonParser
import com.obladex.im.ui.contact.ContactInfoActivity
import com.obladex.im.ui.msg.ConversationActivity
import com.obladex.im.ui.msg.EnquiryMsgActivity
import com.obladex.im.ui.msg.FinancialMsgActivity
import com.obladex.im.ui.msg.InquiryMsgActivity
import com.obladex.im.ui.msg.PurchaseMsgActivity
import com.obladex.im.ui.msg.NoticeMsgActivity
import com.obladex.im.ui.msg.OrderMsgActivity
import com.obladex.im.ui.msg.SystemMsgActivity
import com.obladex.im.ui.msg.SystemScheduleMsgActivity
import com.obladex.inquiry.ui.form.InquiryDetailActivity
import com.obladex.item.ui.store.StoreCenterV6Activity
import com.obladex.main.app.WebActivity
import com.obladex.manufacture.ui.purchase.PurchaseOrderDetailManufactureActivity
import com.obladex.order.ui.list.OrderDetailActivity
import com.obladex.user.ui.account.AccountActivity
import com.obladex.user.ui.coupon.MyCouponActivity
import com.obladex.user.ui.mine.WebCRMActivity
import com.obladex.seller.enquiry.ui.enquiry.EnquiryActivity
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zp.com.AppRunner
import zp.com.Host

/** The jobs of com.obladex.im: the messages tab, chats, contacts and the notice screens. */
@RunWith(AppRunner::class)
class ImJobsTest {
    /**
     * Signs in with the given phone through SignedIn.start, which first clears the state earlier
     * tests left, then opens the messages tab and lets its lists lay out.
     */
    private fun messages(phone: String = "13800000001") = SignedIn.start(phone).click("i_msg").frame()

    /** The server's contact row (read as text: the server's Gson classes are not the sandbox's). */
    private fun contact(owner: Int, contact: Int) = (Host.server().store().table("contacts") as List<*>)
        .map { JsonParser.parseString(it.toString()).asJsonObject }
        .first { it.get("ownerId").asInt == owner && it.get("contactUserId").asInt == contact }

    @Test
    fun messagesTabListsNoticesAndContacts() {
        val app = messages()
        // The notice row shows its name with the unread count in parentheses and its last message
        // on the next line.
        assertTrue(app.screen(), app.screen().contains("订单消息 (1)\n您的订单已发货"))
        app.click("联系人").frame()
        assertTrue(app.screen(), app.screen().contains("李记汽配商行") && app.screen().contains("博远品牌旗舰店"))
    }

    /** A message sent is in the chat, in the list's last message, and unread for the one it went to. */
    @Test
    fun chatWithContactAndVisitItsShop() {
        val app = messages().click("联系人").frame().click("李记汽配商行").frame()
        assertTrue(app.screen(), app.top() is ConversationActivity && app.screen().contains("李明"))
        app.click("tv_shop").frame()
        assertTrue(app.screen(), app.top() is StoreCenterV6Activity)
        app.back().frame()
        // The nanoTime suffix makes the text unique, so the checks below can only match this send.
        val text = "刹车片有货吗 ${System.nanoTime()}"
        app.type("请输入消息", text).click("发送").frame()
        assertTrue(app.screen(), app.screen().contains(text))
        // The conversation list's row for the contact must now show this text as its last message.
        app.back().frame().click("消息").frame()
        assertTrue(app.screen(), app.screen().contains("李记汽配商行\n$text"))
        // Connects as the receiving side, so the count below is what 1002 sees from 1001.
        RongIMClient.connect("1002@rong", null)
        var unread = -1
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, "1001", object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int) { unread = count }
            override fun onError(e: RongIMClient.ErrorCode) {}
        })
        // The count starts at -1, so a callback that never ran before this line fails the check.
        assertTrue(unread >= 1)
    }

    @Test
    fun chatWithCustomerService() {
        val app = messages().click("在线客服").frame()
        // The customer-service row opens a private chat whose targetId extra is "1000".
        assertTrue(app.screen(), app.top() is ConversationActivity && app.top()!!.intent.getStringExtra("targetId") == "1000")
    }

    @Test
    fun findContactAndChat() {
        // search presses the keyboard's search key on the field, and tap then clicks the result
        // row whose text starts with the name shown.
        val app = messages().click("iv_add_contact").type("et_search", "王强").search("et_search")
        app.tap("广州王师傅")
        assertTrue(app.screen(), app.top() is ConversationActivity && app.top()!!.intent.getStringExtra("targetId") == "1003")
        // contact throws from first() when no row matches, so these two calls assert that the
        // contact was saved in both directions.
        contact(1001, 1003)
        contact(1003, 1001)
    }

    @Test
    fun contactProfileRemarkAndPin() {
        val app = messages().click("联系人").frame().click("李记汽配商行").frame()
            .type("请输入消息", "你好").click("发送").click("iv_menu").frame()
        assertTrue(app.screen(), app.top() is ContactInfoActivity)
        app.click("rl_edit").type("et_remarks", "老李配件").click("btn_exit").frame()
        // The remark typed on the profile screen must reach the server's row for owner 1001 and
        // contact 1002.
        assertEquals("老李配件", contact(1001, 1002).get("remarkName").asString)
        app.click("iv_off").frame()
        var top = false
        // top stays false unless the callback runs and reports the conversation as pinned.
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, "1002", object : RongIMClient.ResultCallback<Conversation>() {
            override fun onSuccess(c: Conversation) { top = c.isTop }
            override fun onError(e: RongIMClient.ErrorCode) {}
        })
        assertTrue(top)
    }

    /** Each system sender's conversation opens the notice screen of its type, which reads it (its unread count clears) and opens what the notice points to. */
    @Test
    fun noticesOpenTheScreenTheirTypeNames() {
        val app = messages()
        // Taps the row whose text starts with "name (", meaning it has an unread count. It checks
        // the notice screen and its text, follows the link, then goes back twice to the list,
        // where that prefix must be gone because opening the notice read it.
        fun opens(row: String, screen: Class<*>, shows: String, link: String, target: Class<*>) {
            app.tap("$row (")
            assertTrue(app.screen(), screen.isInstance(app.top()) && app.screen().contains(shows))
            app.click(link).frame()
            assertTrue(app.screen(), target.isInstance(app.top()))
            app.back().frame().back().frame()
            assertTrue(app.screen(), !app.screen().contains("$row ("))
        }
        // All calls share one app; each call's two back presses return to the messages list before
        // the next row is tapped.
        opens("订单消息", OrderMsgActivity::class.java, "订单已发货", "查看订单", OrderDetailActivity::class.java)
        opens("平台公告", NoticeMsgActivity::class.java, "优惠券即将过期", "去使用", MyCouponActivity::class.java)
        opens("财务消息", FinancialMsgActivity::class.java, "账期顺延提醒", "去还款", AccountActivity::class.java)
        opens("报价消息", EnquiryMsgActivity::class.java, "大众 朗逸 2019款", "查看详情>>", InquiryDetailActivity::class.java)
        opens("日程提醒", SystemScheduleMsgActivity::class.java, "拜访计划提醒", "查看计划", WebCRMActivity::class.java)
    }

    /** A system notice with a web link opens that page. */
    @Test
    fun systemNoticeOpensItsLink() {
        val app = messages()
        app.tap("系统消息 (")
        assertTrue(app.screen(), app.top() is SystemMsgActivity && app.screen().contains("平台服务协议更新"))
        app.click("查看详情").frame()
        assertTrue(app.screen(), app.top() is WebActivity)
    }

    /** A seller's (1002) inquiry notice opens the enquiry list. */
    @Test
    fun inquiryNoticeOpensTheEnquiryList() {
        // Signs in with a second phone, whose list has an inquiry notice.
        val app = messages("13800000002").tap("询价消息 (")
        assertTrue(app.screen(), app.top() is InquiryMsgActivity && app.screen().contains("前刹车片"))
        app.click("点击查看>>").frame()
        assertTrue(app.screen(), app.top() is EnquiryActivity)
    }

    /** A factory's (1005) purchase-lead notice opens the lead. */
    @Test
    fun purchaseLeadNotice() {
        // Signs in with a fifth phone, whose list has a purchase-lead notice.
        val app = messages("13800000005").tap("采购消息 (")
        assertTrue(app.screen(), app.top() is PurchaseMsgActivity && app.screen().contains("求购需求：求购机油滤清器 W712"))
        app.tap("求购需求")
        // The id extra defaults to -1 when absent, so the check needs the notice to pass lead 1.
        assertTrue(app.screen(), app.top() is PurchaseOrderDetailManufactureActivity && app.top()!!.intent.getLongExtra("id", -1) == 1L)
    }
}
