/*
 * Drives the car owner's flows for a logged-in buyer. Each test starts from buyer(phone), opens a
 * screen through ArouterCenter or the shell's "+", settles, then clicks by text or view id. Every
 * outcome is checked in two places: the server store's rows (userCars, cart, users) for user 1001
 * or 1003, and the top activity, with the screen dump as the failure message. The steps inside a
 * test run in order, because each one needs the screen the previous step left open.
 */
package com.obladex.lovelycar

import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.epc.buyer
import com.obladex.epc.drawn
import com.obladex.epc.plus
import com.obladex.epc.rows
import com.obladex.epc.rowsOf
import com.obladex.epc.typeVin
import com.obladex.lovelycar.ui.GarageActivity
import com.obladex.lovelycar.ui.LovelyCarShoppingMallActivity
import com.obladex.main.ui.main.MainActivity
import com.obladex.order.ui.confirm.OrderV2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zp.com.AppRunner
import zp.com.Host

/** The car owner's cars (张车主 has a 朗逸): add one, the garage, the mall of parts that fit. */
@RunWith(AppRunner::class)
class LovelyCarJobsTest {
    /**
     * The model the VIN decode lists for LHGCR2650E8000003; both VIN tests click it to finish the
     * add, while the hand-picked path reaches the same model through 本田 and 雅阁.
     */
    private val accord = "本田 雅阁 2014款 2.0L 自动舒适版"

    @Test
    fun aCarIsAddedFromTheGuideByItsVinThenTheMallOpens() {
        val app = buyer("13800000001")
        ArouterCenter.launchLovelyCarAdd()
        app.settle().click("添加爱车").click("手动输入VIN码").typeVin("LHGCR2650E8000003").click(accord)
        // Two rows for user 1001 mean one car was added to the one already seeded.
        assertEquals(2, rows("userCars", "userId", 1001))
        assertTrue(app.screen(), app.top() is LovelyCarShoppingMallActivity)
    }

    @Test
    fun theGarageKeepsItsOnlyCarAndMovesTheDefaultToTheCarLeft() {
        val app = buyer("13800000001")
        ArouterCenter.launchLovelyCarGarage()
        // With only one car saved, delete is refused with the 至少保留一辆爱车 tip rather than a confirm
        // dialog, and btn_cancel_single dismisses that tip.
        app.settle().click("lovely_delete_btn")
        assertNotNull(app.screen(), app.find("至少保留一辆爱车"))
        app.click("btn_cancel_single").click("add_lovely_car_btn").click("手动输入VIN码").typeVin("LHGCR2650E8000003").click(accord)
        assertTrue(app.screen(), app.top() is GarageActivity)
        // The second car is added from the garage, so this tap targets the list that now holds two
        // cars.
        app.click("设为默认")
        // Setting the default writes isDefault 1 to row 7001 on the server before that car is
        // deleted below.
        assertEquals(1L, rowsOf("userCars", "tid", 7001)[0].get("isDefault").asLong)
        app.click("lovely_delete_btn").click("删除") // the first row: the default car
        // After the default car is deleted, exactly one row is left for user 1001, tid 5001, and
        // it now carries isDefault 1, so the default moved to it.
        assertEquals(listOf(5001L to 1L), rowsOf("userCars", "userId", 1001).map { it.get("tid").asLong to it.get("isDefault").asLong })
    }

    @Test
    fun theCarOwnersPlusOpensTheMallOfPartsThatFitTheCar() {
        val app = buyer("13800000001").plus()
        assertTrue(app.screen(), app.top() is LovelyCarShoppingMallActivity)
        assertNotNull(app.screen(), app.find("保养专区"))
        assertNotNull(app.screen(), app.find("机油滤清器"))
        // One item_add makes exactly one cart row for user 1001.
        app.drawn().click("cart_add_btn").click("item_add")
        assertEquals(1, rows("cart", "userId", 1001))
        // A count typed in the et_num dialog replaces the cart line's quantity, and the summary
        // then reads 共3件商品.
        app.click("cart_number_et").type("et_num", "3").click("确定")
        assertNotNull(app.screen(), app.find("共3件商品"))
        // a count too long for a number is held to the stock
        app.click("cart_number_et").type("et_num", "99999999999").click("确定")
        assertNotNull(app.screen(), app.find("共200件商品"))
        app.click("car_buy_button")
        // Buying opens the order form listing the cart's product under its full name.
        assertTrue(app.screen(), app.top() is OrderV2Activity && app.find("博远 机油滤清器 BY-0101 06A115561B") != null)
    }

    @Test
    fun aCarIsPickedByHandFromItsBrandSeriesAndModel() {
        val app = buyer("13800000001")
        ArouterCenter.launchLovelyCarAdd()
        app.settle().click("添加爱车").click("手动选择").click("本田").click("雅阁").click("雅阁 2014款 2.0L 自动舒适版")
        // The hand-picked path also adds a second row for user 1001, just as the VIN path does.
        assertEquals(2, rows("userCars", "userId", 1001))
    }

    /** A car added by hand from Mine's garage is listed there; back from the garage is the main screen, whose mall then switches to it. */
    @Test
    fun aCarAddedInTheGarageThenTheMallSwitchesToIt() {
        val app = buyer("13800000001").click("我的").click("切换爱车")
        app.click("add_lovely_car_btn").click("手动选择").click("本田").click("雅阁").click("雅阁 2014款 2.0L 自动舒适版")
        assertTrue(app.screen(), app.top() is GarageActivity && app.find("本田 雅阁") != null)
        app.back()
        assertTrue(app.screen(), app.top() is MainActivity)
        app.plus().click("car_switch").click("本田 雅阁")
        assertTrue(app.screen(), app.top() is LovelyCarShoppingMallActivity && app.find("本田 雅阁") != null)
        assertTrue(app.screen(), app.back().top() is MainActivity)
    }

    @Test
    fun laterOnTheGuideTakesTheCarOwnersPlaceInTheShell() {
        val app = buyer("13800000003")
        ArouterCenter.launchLovelyCarAdd()
        app.settle().click("先去逛逛")
        assertTrue(app.screen(), app.top() is MainActivity)
        // Skipping the guide for user 1003 stores selectUserType 5 on that user's row and returns
        // to the main shell.
        assertEquals(5L, rowsOf("users", "id", 1003)[0].get("selectUserType").asLong)
    }
}
