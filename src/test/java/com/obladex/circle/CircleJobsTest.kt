/*
 * Tests the circle hub's posts, news and tech-data screens through a host signed in by circle(),
 * which lands on the hub. Each test clicks or taps views by id or visible text, calls frame() so
 * the screen catches up, and then checks both the screen and the server's tables. rows() and row()
 * read those tables as JSON text, and sees() looks for texts in one screen dump. Texts a test
 * writes carry System.nanoTime(), so a lookup finds this run's row and not one left by another
 * test. The reply test edits the store before opening the screen that reads it.
 */
package com.obladex.circle

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.circle.ui.circle.CircleDetailActivity
import com.obladex.circle.ui.circle.ComplainActivity
import com.obladex.circle.ui.circle.MyCircleActivity
import com.obladex.circle.ui.circle.ReplyActivity
import com.obladex.circle.ui.circle.UserInfoActivity
import com.obladex.circle.ui.data.DataActivity
import com.obladex.circle.ui.data.DataDetailActivity
import com.obladex.circle.ui.data.DataSearchResultActivity
import com.obladex.circle.ui.data.WebPDFActivity
import com.obladex.circle.ui.info.InfoDetailActivity
import com.obladex.im.SignedIn
import com.obladex.im.bridge
import com.obladex.im.frame
import com.obladex.im.search
import com.obladex.im.tap
import com.obladex.im.ui.msg.ConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zp.com.AppRunner
import zp.com.Host

/** The jobs of com.obladex.circle: posts, news and tech data (user 1001 老张; 1002 李记 wrote post 1, 1004 博远 post 3). */
@RunWith(AppRunner::class)
class CircleJobsTest {
    /**
     * Signs in with the given phone, clicks the i_inquiry view and runs a frame, so every caller
     * starts on the hub; with the default phone, the tests' rows are checked against user 1001.
     */
    private fun circle(phone: String = "13800000001") = SignedIn.start(phone).click("i_inquiry").frame()

    /** The server's rows of a table (read as text: the server's Gson classes are not the sandbox's). */
    private fun rows(table: String): List<JsonObject> =
        (Host.server().store().table(table) as List<*>).map { JsonParser.parseString(it.toString()).asJsonObject }

    /**
     * Returns the first row where every given field, read as a string, equals the value's
     * toString(), or null if none does. A missing or JSON-null field never matches. For example,
     * "typeId" to 1 matches only if the row's typeId prints as "1".
     */
    private fun row(table: String, vararg fields: Pair<String, Any>) =
        rows(table).firstOrNull { r -> fields.all { (k, v) -> r.get(k)?.takeIf { !it.isJsonNull }?.asString == v.toString() } }

    /**
     * Takes the screen dump once and checks each text against it, so a failure shows the whole
     * screen that was searched.
     */
    private fun sees(app: Host, vararg texts: String) {
        val screen = app.screen()
        for (t in texts) assertTrue("\"$t\" not on screen:\n$screen", screen.contains(t))
    }

    @Test
    fun hubShowsPostsNewsAndTechDataTabs() {
        // Checks the three tab labels and two post texts on the hub's first screen.
        sees(circle(), "圈子", "资讯", "技术资料", "新到一批大众原厂滤清器，欢迎同行来询价", "品牌旗舰店周年庆")
    }

    @Test
    fun likeAPostInTheList() {
        // Clicks the first like button in the list; its counter must read 2 afterwards, and the
        // server must hold the like as type 3 for post 1.
        val app = circle().click("ll_zan").frame()
        assertEquals("2", (app.find("tv_zan") as android.widget.TextView).text.toString())
        assertTrue(row("blogZans", "userId" to 1001, "type" to 3, "typeId" to 1) != null)
    }

    @Test
    fun publishAPost() {
        // The nanoTime suffix makes the content unique, so row() cannot match a post saved earlier
        // with the same words.
        val text = "今天到了一批火花塞 ${System.nanoTime()}"
        circle().click("iv_publish").type("et_content", text).click("tv_publish").frame()
        assertEquals("发布动态成功", Host.lastToast())
        assertTrue(row("blogs", "content" to text, "createBy" to 1001, "blogType" to 1) != null)
    }

    /** A blank comment is refused by the popup; a comment is sent and shown under the post, then deleted. */
    @Test
    fun commentOnAPostAndDeleteIt() {
        // Tapping the post's text opens its detail screen, and clicking et_content opens the
        // comment popup there.
        val app = circle().tap("新到一批").click("et_content").frame()
        assertTrue(app.top() is CircleDetailActivity)
        (app.find("et_content") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals("内容不能为空", Host.lastToast())
        val text = "朗逸的滤清器多少钱 ${System.nanoTime()}"
        app.type("et_content", text).click("tv_publish").frame()
        assertTrue(row("blogComments", "content" to text, "blogId" to 1, "createBy" to 1001) != null)
        sees(app, text)
        // Deleting needs a confirmation, and the comment row stays with deleted set to 1 rather
        // than being removed.
        app.click("iv_close").click("确定").frame()
        assertTrue(row("blogComments", "content" to text, "deleted" to 1) != null)
    }

    /** A comment's reply button on the post opens its replies, where one answers it. */
    @Test
    fun replyToACommentFromItsPost() {
        val store = Host.server().store()
        // Takes the first existing reply to comment 1 as a template; first() throws if that
        // comment has none.
        val reply = (store.where("blogReplies", "commentId", 1) as List<*>).first()!!
        val app = circle()
        repeat(20) { // 21 replies: the count shown is their total, not the 20 of the first page, and each is listed once
            // The copy is made and trimmed through reflection; dropping "id" means no copy is
            // inserted with the template's id.
            val copy = reply.javaClass.getMethod("deepCopy").invoke(reply)!!
            copy.javaClass.getMethod("remove", String::class.java).invoke(copy, "id")
            // Uses whichever public method named insert comes first in the store's method list.
            store.javaClass.methods.first { it.name == "insert" }.invoke(store, "blogReplies", copy)
        }
        // The replies are seeded before the post is opened, so its comment list loads all 21.
        app.tap("新到一批").click("comment_layout").frame()
        sees(app, "有朗逸的吗？", "有的，欢迎到店")
        assertEquals("21", (app.find("tv_count") as android.widget.TextView).text.toString())
        // The adapter must hold all 21 replies, which shows the list was not left at its first
        // page or loaded twice.
        assertEquals(21, ((app.find("recycler") as androidx.recyclerview.widget.RecyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
        val text = "周末到店 ${System.nanoTime()}"
        app.click("et_content").type("et_content", text).click("tv_publish").frame()
        assertTrue(row("blogReplies", "content" to text, "commentId" to 1, "createBy" to 1001) != null)
    }

    /** Without a reason the complaint is refused; with one it is filed. */
    @Test
    fun complainAboutAPost() {
        val app = circle().tap("品牌旗舰店周年庆").click("iv_menu").click("投诉").frame()
        assertTrue(app.top() is ComplainActivity)
        // No frame is run here: the refusal toast appears on the click itself.
        app.click("bt_confirm")
        assertEquals("请选择投诉理由", Host.lastToast())
        // The reason "虚假信息" is stored as reportType 2 on post 3.
        app.click("虚假信息").click("bt_confirm").frame()
        assertEquals("提交成功，等待平台审核处理", Host.lastToast())
        assertTrue(row("blogReports", "blogId" to 3, "userId" to 1001, "reportType" to 2) != null)
    }

    @Test
    fun memberProfileAndChat() {
        // The avatar on the hub's first post opens its author's profile.
        val app = circle().click("iv_head").frame()
        assertTrue(app.top() is UserInfoActivity)
        sees(app, "李记汽配商行", "新到一批大众原厂滤清器")
        app.click("iv_message").frame()
        // The chat must be opened with the profile's user, 1002, as its targetId.
        assertTrue(app.screen(), app.top() is ConversationActivity && app.top()!!.intent.getStringExtra("targetId") == "1002")
    }

    /** The Mine entry opens this page on Huawei phones only (elsewhere a WeChat mini-program): its route is taken. */
    @Test
    fun myPostsAndDeleteOne() {
        // This phone's posts are created by 1002, so the page lists post 1.
        val app = SignedIn.start("13800000002")
        ArouterCenter.launchMyCiecle()
        app.frame()
        assertTrue(app.top() is MyCircleActivity)
        sees(app, "新到一批大众原厂滤清器")
        // Deleting needs a confirmation, and the post stays in the blogs table with deleted set to
        // 1.
        app.click("tv_cancel").click("确定").frame()
        assertTrue(row("blogs", "createBy" to 1002, "deleted" to 1) != null)
        // the whole post goes, its text row with its header
        assertTrue(app.screen(), !app.screen().contains("新到一批大众原厂滤清器"))
    }

    /** The bell shows the unread count; a reply notice opens the comment's thread, where one replies. */
    @Test
    fun noticesAndReplying() {
        val app = circle()
        // The bell's counter on the hub must read 1 unread notice before anything is opened.
        assertEquals("1", (app.find("notification_count") as android.widget.TextView).text.toString())
        // Opens the notice list and taps the notice that mentions a reply.
        app.click("notification_line").frame().tap("回复了你")
        assertTrue(app.screen(), app.top() is ReplyActivity)
        sees(app, "有朗逸的吗？", "有的，欢迎到店")
        val text = "明天到店看看 ${System.nanoTime()}"
        app.click("et_content").type("et_content", text).click("tv_publish").frame()
        assertTrue(row("blogReplies", "content" to text, "createBy" to 1001) != null)
    }

    @Test
    fun readIndustryNews() {
        // Switches to the news tab by its label before tapping an article title.
        val app = circle().click("资讯").frame(300)
        app.tap("汽配流通行业上半年回顾")
        assertTrue(app.screen(), app.top() is InfoDetailActivity)
        sees(app, "汽配流通行业上半年回顾")
    }

    @Test
    fun techDataByCategoryAndBrandToItsPdf() {
        // Opens the tech-data tab, then the "维修手册" category, which lists its documents.
        val app = circle().click("技术资料").frame().click("维修手册").frame()
        assertTrue(app.screen(), app.top() is DataActivity)
        app.tap("奥迪A4L维修手册")
        assertTrue(app.screen(), app.top() is DataDetailActivity)
        // Calls the page's bridge method getPdfFilePath with a JSON file path; the PDF screen must
        // then open with that same address as its url extra.
        app.bridge("getPdfFilePath", """{"filePath":"https://cdn.app.example/data/31.pdf"}""")
        assertTrue(app.screen(), app.top() is WebPDFActivity && app.top()!!.intent.getStringExtra("url") == "https://cdn.app.example/data/31.pdf")
    }

    @Test
    fun searchTechData() {
        // search() presses the keyboard's search key on et_search, which opens the result screen.
        val app = circle().click("技术资料").frame().click("搜索技术资料").type("et_search", "朗逸").search("et_search")
        assertTrue(app.screen(), app.top() is DataSearchResultActivity)
        sees(app, "大众朗逸全车电路图", "大众朗逸保养周期表")
    }
}
