/*
 * Drives the Mine tab and the screens it opens end to end under AppRunner, then checks both what
 * the screen shows and what the server's store holds afterwards. Each test logs a seeded user in
 * through mine() or checkout() and steers with Host's click, type and back, each of which settles
 * the app before it returns, so every step acts on the screen the previous one produced. Results
 * are read back through rows() and row(), which parse the store's tables as JSON text. Tests that
 * reach a screen through ArouterCenter call settle() before their first click, because the started
 * activity is opened only when Host settles.
 */
package com.obladex.user

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obladex.base.constant.Constants
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.ext.sp
import com.obladex.epc.buyer
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.WebIntegralActivity
import com.obladex.base.ui.common.WebInvitationActivity
import com.obladex.main.app.WebContentActivity
import com.obladex.main.ui.apply.ApplyActivity
import com.obladex.main.ui.apply.ApplyCategoryActivity
import com.obladex.main.ui.login.LoginActivity
import com.obladex.main.ui.main.MainActivity
import com.obladex.order.ui.confirm.OrderV2Activity
import com.obladex.seller.main.ui.main.DealerMainActivity
import com.obladex.user.ui.after.AfterDetailActivity
import com.obladex.user.ui.after.ProcessRecordActivity
import com.obladex.user.ui.bankcard.BankCardNewStep2Activity
import com.obladex.user.ui.claim.ClaimDetailActivity
import com.obladex.user.ui.company.CompanyActivity
import com.obladex.user.ui.mine.WebCRMActivity
import com.obladex.user.ui.money.MoneyActivity
import com.obladex.user.ui.rebate.RebateDetailActivity
import com.obladex.user.ui.seller.ToSellerActivity
import com.obladex.user.ui.seller.ToSellerSuccessActivity
import com.obladex.user.ui.seller.ToSelleringActivity
import com.obladex.user.ui.setting.AboutActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import zp.com.AppRunner
import zp.com.Host
import zp.com.wxapi.WXEntryActivity

/** The jobs of com.obladex.user: the Mine tab and what it opens (users of the seed: 1003 a repair shop, 1001 a car owner). */
@RunWith(AppRunner::class)
@Config(qualifiers = "h1600dp")
class UserJobsTest {
    /** A returning user (logged in before, password saved: saved settings cleared first) starts the app and opens the Mine tab. */
    private fun mine(phone: String = "13800000003"): Host = buyer(phone).click("我的")

    /** The server's rows of a table (read as text: its Gson classes are not the sandbox's). */
    private fun rows(table: String, field: String, value: Any): List<JsonObject> =
        (Host.server().store().table(table) as List<*>).map { JsonParser.parseString(it.toString()).asJsonObject }
            .filter { it.get(field)?.takeIf { e -> !e.isJsonNull }?.asString == value.toString() }

    /**
     * The first matching row in the store's order, or null when none match; settingsDeleteAccount
     * relies on the null to show that the user's row is gone.
     */
    private fun row(table: String, field: String, value: Any): JsonObject? = rows(table, field, value).firstOrNull()

    /**
     * Reads the screen once and checks each text as a substring of that whole string, so a text
     * can match inside a longer line or span the " | " joins Host.screen() puts between views; a
     * failure prints the full screen.
     */
    private fun sees(app: Host, vararg texts: String) {
        val screen = app.screen()
        for (t in texts) assertTrue("\"$t\" not on screen:\n$screen", screen.contains(t))
    }

    @Test
    fun accountCentreShowsProfileOrdersWalletAndServices() {
        sees(mine(), "广州王师傅汽车维修厂", "积分 300", "智配金", "我的索赔", "员工管理")
    }

    /** A profile without a phone and an icon list shorter than the places that read it: the Mine tab still fills. */
    @Test
    fun accountCentreFillsWithoutAPhoneOrAFullIconList() {
        // Logs in first, so the store changes below are made after the Mine tab has been built
        // once from the unaltered data.
        val app = buyer("13800000003")
        val store = Host.server().store()
        // The store's objects belong to classes loaded outside Robolectric's sandbox, so they
        // cannot be cast to the test's types; each of their methods is called by reflection with
        // the names their JSON classes expose.
        val icons = (store.where("sysConfigs", "configCode", "APPUserCenter") as List<*>).single()!!
        val list = icons.javaClass.getMethod("getAsJsonArray", String::class.java).invoke(icons, "list")!!
        // Removes index 5 until the size is 5, cutting the icon list to its first five entries
        // whatever its seeded length: from 8 entries it removes three times, and from 5 or fewer
        // it removes nothing.
        while (list.javaClass.getMethod("size").invoke(list) as Int > 5) list.javaClass.getMethod("remove", Int::class.javaPrimitiveType).invoke(list, 5)
        val user = (store.where("users", "id", 1003) as List<*>).single()!!
        // The phone field is removed from user 1003's row in place, so the server's next reply for
        // that user carries no phone.
        user.javaClass.getMethod("remove", String::class.java).invoke(user, "phone")
        // NEW_TASK together with CLEAR_TASK makes Host.open finish every screen on its stack, so
        // the Mine tab is built again from the altered data rather than reused.
        RuntimeEnvironment.getApplication().startActivity(android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // settle() is what picks up the activity started above; only then does the click find the
        // tab.
        sees(app.settle().click("我的"), "广州王师傅汽车维修厂", "积分 300", "智配金", "员工管理")
    }

    @Test
    fun dailySignInEarnsPointsAndOpensThePointsPage() {
        val app = mine().click("签到")
        assertTrue(app.screen(), app.top() is WebIntegralActivity)
        // The Mine tab shows 300 points for this user, so 305 means that one sign-in added 5.
        assertEquals(305L, row("users", "id", 1003)!!.get("integral").asLong)
    }

    @Test
    fun shareMyGroupBuy() {
        val app = mine("13800000001").click("bt_share")
        sees(app, "拼团信息")
    }

    @Test
    fun crmWorkbenchOpensWithItsToken() {
        val app = mine().click("tv_crm")
        assertTrue(app.screen(), app.top() is WebCRMActivity)
    }

    @Test
    fun inviteFriends() {
        val app = mine().click("iv_invitation")
        assertTrue(app.screen(), app.top() is WebInvitationActivity)
    }

    @Test
    fun carOwnerCertifiesAsEnterprise() {
        val app = mine("13800000001").click("认证企业")
        assertTrue(app.screen(), app.top() is ApplyActivity)
    }

    @Test
    fun zpBalanceAndItsFlows() {
        val app = mine("13800000001").click("智配金")
        assertTrue(app.screen(), app.top() is MoneyActivity)
        sees(app, "¥320.00", "系统操作")
    }

    @Test
    fun myCouponsThenUsedAndExpired() {
        val app = mine().click("优惠券")
        sees(app, "全部券(1)", "满150减15")
        app.click("已使用/已过期")
        sees(app, "已使用", "无门槛减5")
        app.click("已过期")
        sees(app, "满80减8")
    }

    @Test
    fun claimAStoresCoupon() {
        val app = mine()
        // The route only starts a screen; Host opens it in settle(), which must run before the
        // click can find the claim button.
        ArouterCenter.launchStoreCoupon(1004, "博远品牌旗舰店", "")
        app.settle().click("立即领取")
        // Exactly one package for coupon 1 shows that the claim was stored once.
        assertEquals(1, rows("couponPackages", "couponId", 1).size)
    }

    @Test
    fun rebatesDownToTheirDetail() {
        val app = mine("13800001102").click("返利")
        sees(app, "¥90.00")
        // Each click settles before the next lookup, so the second rl_root is the first view of
        // that id on whatever screen the first click left on top.
        app.click("总览").click("rl_root").click("rl_root")
        assertTrue(app.screen(), app.top() is RebateDetailActivity)
        sees(app, "返利发放")
    }

    @Test
    fun accountPeriodBillAndRepayment() {
        val app = mine().click("账期").click("tv_name")
        sees(app, "DD099001")
        app.click("去还款")
        // row compares text, so the string "1003" matches a numeric or a text apId alike.
        assertNotNull(app.screen(), row("paySettles", "apId", "1003"))
    }

    @Test
    fun bankCardsListAndUnbind() {
        val app = mine("13800000001").click("银行卡")
        sees(app, "中国工商银行")
        // The unbind asks for confirmation; btn_exit is the button that confirms it.
        app.click("解绑").click("btn_exit")
        // Empty means no card row is left for user 1001 once the confirmation has gone through.
        assertTrue(rows("qBankCards", "userId", 1001).isEmpty())
    }

    @Test
    fun addABankCardUpToTheBank() {
        val app = mine("13800000001").click("银行卡").click("添加银行卡")
        sees(app, "中国工商银行")
        // type finds the card-number field by its hint, since the field has no text of its own
        // yet.
        app.type("请输入银行卡号", "6222021234567890").click("下一步")
        assertTrue(app.screen(), app.top() is BankCardNewStep2Activity)
        sees(app, "中国工商银行")
    }

    @Test
    fun trackAndCancelAClaim() {
        val app = mine().click("我的索赔")
        sees(app, "SP900002")
        app.click("取消索赔").click("btn_exit")
        // The code compares the stored status numbers as the server keeps them.
        assertEquals(9L, row("claims", "claimNo", "SP900002")!!.get("claimStatus").asLong)
        // After the cancel the list is still on top, so the other claim is opened from the same
        // list.
        app.click("SP900001")
        assertTrue(app.screen(), app.top() is ClaimDetailActivity)
        sees(app, "待退货")
        // back() returns to the list before the logistics form is filled; the form's confirm sets
        // SP900001's stored status, as the next assertion shows.
        app.back().click("填写物流").type("et_company", "顺丰速运").type("et_no", "SF1234567890").click("bt_confirm")
        assertEquals(6L, row("claims", "claimNo", "SP900001")!!.get("claimStatus").asLong)
    }

    @Test
    fun afterSalesListCancelAndDetail() {
        val app = mine().click("退款/售后")
        sees(app, "SH100003", "待处理", "待退货", "拒绝请求")
        app.click("取消申请").click("btn_exit")
        // Cancelling from the list changes return 3's stored status.
        assertEquals(8L, row("returns", "id", 3)!!.get("status").asLong)
        app.click("查看详情")
        assertTrue(app.screen(), app.top() is AfterDetailActivity)
        app.click("tv_record")
        // Both conditions sit in one assertion so that a failure prints the screen for either of
        // them.
        assertTrue(app.screen(), app.top() is ProcessRecordActivity && app.screen().contains("买家发起售后申请"))
    }

    @Test
    fun shipReturnedGoods() {
        val app = mine().click("退款/售后").click("填写物流")
        app.type("et_company", "顺丰速运").type("et_no", "SF1234567890").click("提交")
        // The form's 提交 button sets return 1's stored status.
        assertEquals(5L, row("returns", "id", 1)!!.get("status").asLong)
    }

    @Test
    fun askThePlatformToIntervene() {
        val app = mine().click("退款/售后").click("申诉")
        app.type("et_remark", "商品未安装，卖家拒绝退款").click("提交")
        // Submitting the appeal sets return 2's status to 9; cancelling it below sets it back to
        // 2.
        assertEquals(9L, row("returns", "id", 2)!!.get("status").asLong)
        // the appeal can be withdrawn from the list: the return goes back to the refusal
        app.click("取消申诉").click("btn_exit")
        assertEquals(2L, row("returns", "id", 2)!!.get("status").asLong)
        // find returns null when the text is missing, so a non-null result shows the refusal is
        // listed again.
        assertNotNull(app.screen(), app.find("拒绝请求"))
    }

    @Test
    fun applyForARefund() {
        val app = mine()
        ArouterCenter.launchAfterCategory(903, "DD900903")
        // The refusal route is opened first; each following click works on the dialog or list the
        // previous one left on screen.
        app.settle().click("仅退款（无需退货）").click("tv_type").click("尺寸、参数不对").click("bt_confirm")
        // 2 of the 5 returnable at ¥35 each
        app.click("tv_edit").type("et_num", "2").click("bt_confirm").click("cb")
        // ¥70.00 is the typed quantity times the unit price: 2 × ¥35.
        assertNotNull(app.screen(), app.find("¥70.00"))
        app.click("bt_confirm")
        assertTrue(app.screen(), app.top() is AfterDetailActivity)
        // One return row for order 903 shows that the application was stored once.
        assertEquals(1, rows("returns", "orderId", 903).size)
    }

    @Test
    fun invoiceDetails() {
        val app = mine().click("发票信息")
        app.type("请输入发票抬头", "广州王师傅汽车维修厂").type("请输入企业税号", "91440106MA5000002Y")
            .type("请输入收件人", "王强").type("请输入收件人电话", "13800000003").click("tv_area1").click("确定")
            .type("请输入详细地址", "天河路200号").click("保存")
        // The header typed into the form is stored on user 1003's invoice row.
        assertEquals("广州王师傅汽车维修厂", row("invoices", "userId", 1003)!!.get("header").asString)
    }

    @Test
    fun companyInfoAndItsContact() {
        val app = mine().click("企业信息")
        sees(app, "91440106MA5000002Y", "王强")
        app.click("采购联系人").type("请输入采购联系人", "王经理").click("确定")
        assertTrue(app.screen(), app.top() is CompanyActivity)
        sees(app, "王经理")
    }

    @Test
    fun staffSubAccounts() {
        val app = mine().click("员工管理")
        sees(app, "王小工")
        app.click("新增子账号").type("请输入用户姓名", "王二").type("请输入手机号", "13800001999")
            .type("请输入密码", "abc123").type("请再次输入密码", "abc123").click("保存")
        // A parentId of 1003 shows the new account was created under the logged-in user.
        assertEquals(1003L, row("users", "phone", "13800001999")!!.get("parentId").asLong)
    }

    @Test
    fun favouriteShopsAndUnfollow() {
        val app = mine().click("收藏店铺")
        sees(app, "李记汽配商行", "博远品牌旗舰店")
        app.click("取消收藏")
        // Two shops are listed and find picks the first 取消收藏 button, so one unfollow leaves one
        // collection row for the user.
        assertEquals(1, rows("shopCollections", "userId", 1003).size)
    }

    @Test
    fun dealerAppliesToBecomeASeller() {
        val app = mine("13800001102").click("升级为卖家")
        assertTrue(app.screen(), app.top() is ToSellerActivity)
        // The whole form is filled in one chain; each click settles, so every picker it opens
        // (logo template, bank, area, account type, invoice option) is on screen for the next
        // step.
        app.type("请输入店铺名称", "周立汽配").click("iv_logo").click("选择模板").click("周立汽配").click("确定")
            .click("et_bank").click("rl_root").click("tv_confirm")
            .type("请输入开户银行全称", "中国工商银行宁波海曙支行").type("请输入银行账号", "6222021234567890123")
            .type("请输入持卡人姓名", "周立").type("请输入开户行联行号", "102332000012").click("tv_area").click("确定")
            .click("et_account_type").click("公司").click("确定")
            .click("ll_fp").click("仅支持不开票业务").click("cb_agree").click("提交申请")
        assertTrue(app.screen(), app.top() is ToSellerSuccessActivity)
        // Submitting sets user 1102's seller audit status to 1 in the store.
        assertEquals(1L, row("users", "id", 1102)!!.get("sellerAuditStatus").asLong)
    }

    @Test
    fun sellerApplicationInReview() {
        val app = mine("13800001103").click("审核中...")
        assertTrue(app.screen(), app.top() is ToSelleringActivity)
    }

    @Test
    fun settingsNicknameAndAbout() {
        val app = mine().click("iv_setting").click("昵称")
        app.type("et_nick_name", "王老板").click("确定")
        // The nickname is saved at once, before the about and terms pages are opened.
        assertEquals("王老板", row("users", "id", 1003)!!.get("nickname").asString)
        app.click("关于我们")
        assertTrue(app.screen(), app.top() is AboutActivity)
        // back() returns from the about page to settings, where the terms link is found.
        app.back().click("服务条款")
        assertTrue(app.screen(), app.top() is WebContentActivity)
    }

    @Test
    fun settingsLogOut() {
        val app = mine().click("iv_setting").click("退出登录")
        assertTrue(app.screen(), app.top() is LoginActivity)
    }

    @Test
    fun settingsDeleteAccount() {
        // 注销 in the dialog confirms the deletion that 注销账号 asked for.
        val app = mine("13800001102").click("iv_setting").click("注销账号").click("注销")
        assertNull(row("users", "id", 1102))
        assertTrue(app.screen(), app.top() is LoginActivity)
    }
    /** Two addresses added (one without its detail line refused first), the second as the default; the old one deleted, one edited. */
    @Test
    fun shippingAddresses() {
        val app = mine().click("收货地址").click("新增收货地址")
        app.type("请输入收货人姓名", "王二").type("请输入联系电话", "13800001888").click("tv_area").click("确定").click("保存")
        // Saving with the detail line empty is refused before anything is sent, and the toast
        // names the missing field.
        assertEquals("详细地址不能为空", Host.lastToast())
        // The first address is saved once its detail line is filled, then the second is started
        // from the list.
        app.type("请输入详细地址", "天河路300号").click("保存").click("新增收货地址")
        app.type("请输入收货人姓名", "王三").type("请输入联系电话", "13800001777").click("tv_area").click("确定")
            .type("请输入详细地址", "天河路400号").click("tg_setting").click("保存")
        app.click("删除").click("tv_edit").type("et_address", "天河路301号").click("bt_save") // 王强's row, then 王二's
        // the default at the top on its own, then the rest
        sees(app, "王三 | 138****1777 | 浙江省杭州市西湖区天河路400号 | zp | <返回> | 收货地址 | <编辑> | 王二 | 138****1888 | 浙江省杭州市西湖区天河路301号 | 编辑 | 删除 | 新增收货地址")
    }

    @Test
    fun settingsBoundPhone() {
        val app = mine().click("iv_setting").click("绑定手机").click("bt_code")
        // The code is the one the server issued for that phone, read from the store, so each step
        // sends a valid code.
        app.type("et_code", Host.server().store().smsCode("13800000003")).click("确定")
        app.type("et_phone", "13900000003").click("bt_code")
        app.type("et_code", Host.server().store().smsCode("13900000003")).click("确定")
        assertEquals("13900000003", row("users", "id", 1003)!!.get("phone").asString)
    }

    @Test
    fun settingsPaymentPassword() {
        val app = mine().click("iv_setting").click("支付密码").click("bt_code")
        app.type("et_code", Host.server().store().smsCode("13800000003"))
            .type("et_pwd", "654321").type("et_again_pwd", "654321").click("确定")
        // The new payment password is stored as typed.
        assertEquals("654321", row("payPasswords", "userId", 1003)!!.get("payPwd").asString)
    }

    @Test
    fun settingsNotifications() {
        mine().click("iv_setting").click("消息通知").click("tg_finance")
        // One toggle leaves 0 in the user's financial-notice setting.
        assertEquals(0L, row("messageConfigs", "userId", 1003)!!.get("isNoticeFinancial").asLong)
    }

    /** Without WeChat on the device the app says so; with it, WeChat (a host) answers the login request in the app's WXEntryActivity. */
    @Test
    fun settingsBindWeixin() {
        val app = mine().click("iv_setting").click("绑定微信")
        assertEquals("您还未安装微信", Host.lastToast())
        // Robolectric's package manager now reports the package as installed, so the second tap
        // goes on to the login request instead of showing the toast.
        shadowOf(app.top()!!.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("00")); applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" } })
        app.click("绑定微信")
        // The response is handed to a new WXEntryActivity, as WeChat would deliver it; settle()
        // then lets the app's binding request finish before 已绑定 is read.
        WXEntryActivity().onResp(SendAuth.Resp().apply { code = "c1"; errCode = BaseResp.ErrCode.ERR_OK })
        sees(app.settle(), "已绑定")
        assertEquals(1L, row("users", "id", 1003)!!.get("isBindWeixin").asLong)
    }

    /** The camera (a device host) saves the picture where the app asked and reports it taken; the crop is done; the avatar is uploaded. */
    @Test
    fun settingsAvatarFromTheCamera() {
        // Both permissions are granted up front, so no permission request stops the camera from
        // opening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // takePicture writes a JPEG to PHOTO_PATH under the output URI's last segment and reports
        // RESULT_OK; 完成 then accepts the crop.
        val app = mine().click("iv_setting").click("iv_head").click("ll_camera").takePicture().click("完成")
        assertTrue(app.screen(), row("users", "id", 1003)!!.get("headImgurl").asString.endsWith(".jpg"))
    }

    @Test
    fun settingsClearCache() {
        val app = mine()
        // Writes a 2048-byte photo, so the cache holds something before it is cleared.
        val photo = File(Constants.PHOTO_PATH, "old.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        app.click("iv_setting").click("清除缓存").click("btn_exit")
        // After clearing, the cache size reads 00.00KB, and the 2048-byte file is gone.
        sees(app, "00.00KB")
        assertFalse(photo.exists())
    }

    /** Manufacturer 1005 (approved) sees the categories it makes from the settings. */
    @Test
    fun settingsManufacturerCategories() {
        // Sets the saved login directly instead of going through buyer(); Host.launch sees
        // agree_ment set and starts the SDKs before the launcher opens.
        for (key in listOf("first_install", "agree_ment", "is_login")) sp().put(key, true)
        sp().put("phone", "13800000005")
        sp().put("pwd", "abc123")
        // skipSplash taps skip only while the splash and its button are still on screen.
        val app = Host.launch().skipSplash().click("我的").click("iv_setting").click("制造类目")
        assertTrue(app.screen(), app.top() is ApplyCategoryActivity)
        sees(app, "点火系统")
    }

    @Test
    fun chatWithCustomerService() {
        val app = mine().click("在线客服")
        assertEquals("ConversationActivity", app.top()!!.javaClass.simpleName)
    }

    @Test
    fun carOwnersCarCardShowsTheirCar() {
        sees(mine("13800000001"), "2022款 1.5L 自动舒适版", "切换爱车")
    }

    @Test
    fun fileAWarrantyClaim() {
        val app = mine()
        ArouterCenter.launchApplyClaim("DD900901")
        // Each click settles, so the checkbox, the next step, the return option and the submit
        // button are found on the screens in turn.
        app.settle().click("cb").click("下一步").click("tv_th").click("bt_apply")
        assertTrue(app.screen(), app.top() is ClaimDetailActivity)
        // rows counts every claim the store holds for the order, so 2 is the total after filing,
        // not the number filed by this test.
        assertEquals(2, rows("claims", "orderNo", "DD900901").size)
    }

    @Test
    fun settingsLoginPasswordIsTheNextLoginsPassword() {
        val app = mine().click("iv_setting").click("登录密码").click("bt_code")
        app.type("et_code", Host.server().store().smsCode("13800000003"))
            .type("et_pwd", "newpass1").type("et_again_pwd", "newpass1").click("确定")
        assertEquals("newpass1", row("users", "id", 1003)!!.get("password").asString)
        assertEquals("newpass1", sp().getString("pwd")) // the app logged in again with it and keeps it for its next start
    }

    @Test
    fun nicknameFormRefusesATooShortName() {
        val app = mine().click("iv_setting").click("昵称").type("et_nick_name", "王").click("确定")
        sees(app, "昵称不能小于两个字符，请重新填写")
        // A refused name leaves the stored nickname unchanged.
        assertEquals("王师傅", row("users", "id", 1003)!!.get("nickname").asString)
    }

    /** The login password form checks its two passwords agree, then the server refuses a wrong SMS code. */
    @Test
    fun aLoginPasswordNeedsMatchingPasswordsAndTheRightCode() {
        // The code is wrong on purpose, but the mismatched passwords are refused first, before any
        // request is sent.
        val app = mine().click("iv_setting").click("登录密码").click("bt_code")
            .type("et_code", "000000").type("et_pwd", "newpass1").type("et_again_pwd", "newpass2").click("确定")
        assertEquals("两次输入的密码不一致", Host.lastToast())
        app.type("et_again_pwd", "newpass1").click("确定")
        // With the passwords matching, the request reaches the server, which refuses 000000.
        assertEquals("验证码错误或已过期", Host.lastToast())
        // abc123 is the saved password that the manufacturer test also logs in with.
        assertEquals("abc123", row("users", "id", 1003)!!.get("password").asString)
    }

    @Test
    fun aWrongSmsCodeKeepsTheBoundPhone() {
        val app = mine().click("iv_setting").click("绑定手机").click("bt_code").type("et_code", "000000").click("确定")
        assertEquals("验证码错误或已过期", Host.lastToast())
        // A refused code keeps the user on the first step instead of moving on to the new-phone
        // step.
        assertEquals("UpdatePhoneStep1Activity", app.top()!!.javaClass.simpleName)
    }

    @Test
    fun dealerSwitchesToTheSellerVersion() {
        val app = mine("13800000002").click("切换卖家版")
        assertTrue(app.screen(), app.top() is DealerMainActivity)
    }

    /** Dealer 1002 deals in 大众 and 丰田; picking every brand one by one saves "ALL". */
    @Test
    fun settingsMainCarBrands() {
        val app = mine("13800000002").click("iv_setting").click("主营车型").click("大众").click("iv_back_1")
        // Tapping 大众 deselects it, so only 丰田 remains after saving.
        assertEquals("丰田", row("users", "id", 1002)!!.getAsJsonObject("company").get("carBrandNames").asString)
        app.click("主营车型").click("大众").click("本田").click("iv_back_1")
        // The second pass selects 大众 and 本田 beside 丰田, which per the comment above is every brand,
        // and that is stored as ALL.
        assertEquals("ALL", row("users", "id", 1002)!!.getAsJsonObject("company").get("carBrandIds").asString)
    }

    /** Checkout of two oil filters, as car owner 1001 (the item part's buy button starts the same route). */
    private fun checkout(): Host {
        val app = mine("13800000001")
        // One line item: product 101, quantity 2.
        ArouterCenter.launchOrder(arrayListOf(GoodsIdNum(sellerProductId = 101, sellerProductNum = 2)), 1)
        // settle() opens the order screen that the route started before the screen is read.
        assertTrue(app.settle().screen(), app.top() is OrderV2Activity)
        return app
    }

    @Test
    fun pickAnAddressAtCheckout() {
        // Picking the address returns to the order screen, which the next line checks before
        // submitting.
        val app = checkout().click("rl_address").click("张师傅")
        assertTrue(app.screen(), app.top() is OrderV2Activity)
        app.click("提交订单")
        // last() takes the newest order for the buyer, the one just submitted.
        assertEquals("张师傅", rows("orders", "buyerUserId", 1001).last().get("consigneeName").asString)
    }

    @Test
    fun chooseAnInvoiceAtCheckout() {
        val app = checkout().click("开具发票").click("rl_invoice").type("请输入发票抬头", "杭州张车主汽修").click("bt_save")
        assertTrue(app.screen(), app.top() is OrderV2Activity && app.screen().contains("增值税普通发票"))
        app.click("提交订单")
        // The submitted order refers to invoice 1, and the next line shows that the header typed
        // here was stored for the buyer.
        assertEquals(1L, rows("orders", "buyerUserId", 1001).last().get("invoiceId").asLong)
        assertEquals("杭州张车主汽修", row("invoices", "userId", 1001)!!.get("header").asString)
    }
}
