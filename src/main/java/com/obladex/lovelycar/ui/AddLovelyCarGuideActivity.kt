/*
 * Shows the guide screen offered before a car is added, letting the user add a car, go to the main
 * page, or return to role selection. Whether back is allowed comes from the
 * "select_role_without_car" preference. When that preference is true, the back button is hidden, a
 * one-button dialog is shown, and the back key falls through to the default. addLovelyCar stores
 * preference flags and opens AddLovelyCarActivity in guide mode. jumpToMain sets jumpFlag and asks
 * the view model to select the role; the selectRoleEvent observer then opens either the main page
 * or the add screen.
 */
package com.obladex.lovelycar.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.ext.showCustomButtonSingleDialog
import com.obladex.base.ext.sp
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.lovelycar.R
import com.obladex.lovelycar.utils.PageUtil

class AddLovelyCarGuideActivity : AppCompatActivity() {

    /**
     * Created in onCreate through LovelyGarageViewModelFactory; nullable, so every use goes
     * through a safe call.
     */
    var viewModel: LovelyGarageViewModel? = null
    private var selectRoleWithoutCar = false
    /**
     * Chooses the selectRoleEvent outcome: true opens the main page, false opens the add screen in
     * guide mode; only jumpToMain sets it to true.
     */
    var jumpFlag = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lovely_add_guide_activity)
        StatusBarUtils().setLightStatusBar(this,true)
        viewModel = ViewModelProvider(this, LovelyGarageViewModelFactory(this)).get(LovelyGarageViewModel::class.java)
        selectRoleWithoutCar = sp().getBoolean("select_role_without_car", false)
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        findViewById<TextView>(R.id.back_top).visibility = if (selectRoleWithoutCar) View.INVISIBLE else View.VISIBLE
        if (selectRoleWithoutCar) {
            showCustomButtonSingleDialog(
                getString(R.string.dialog_nice_title),
                getString(R.string.main_dialog_add_update),
                getString(R.string.dialog_confirm_fine)
            ) {}
        }
    }

    override fun onStart() {
        super.onStart()
        // Only a true event value triggers navigation; false values are ignored.
        viewModel?.selectRoleEvent?.observe(this, {
            if (it) {
                if (jumpFlag) {
                    PageUtil().jumpToMainPage(this)//进入主页
                } else {
                    // Stores the same source value and guide extra as addLovelyCar, so the add
                    // screen behaves the same either way.
                    sp().put("AddLovelyCarSource", 1)//操作爱车的地方来源
                    val intent = Intent(this, AddLovelyCarActivity::class.java)
                    intent.putExtra("isGuide", true)
                    startActivity(intent)
                }
            }
        })
    }

    fun backTop(view: View) = navigateToSelectRole()

    /**
     * Finishes after starting the route, so this guide screen is not left under the role selection
     * page.
     */
    fun navigateToSelectRole() {
        ARouter.getInstance().build("/main/select_role").navigation()
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the user picked a role without a car, the key goes to the default handling
            // instead.
            if (!selectRoleWithoutCar) {
                navigateToSelectRole()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun addLovelyCar(view: View) {
        // Records the car role before the add screen opens; the log line reads the value back.
        sp().put("select_role_car", true)
        LogUtils.e("SELECT_ROLE_CAR", "SELECT_ROLE_CAR = ${sp().getBoolean("select_role_car", false)}")
        sp().put("AddLovelyCarSource", 1)
        val intent = Intent(this, AddLovelyCarActivity::class.java)
        intent.putExtra("isGuide", true)
        startActivity(intent)
    }

    fun jumpToMain(view: View) {
        // The flag sends the selectRoleEvent of this role choice to the main page.
        jumpFlag = true
        viewModel?.selectRole()
    }
}
