/*
 * Lets the user pick a role after login. A role row opens the apply flow through ArouterCenter
 * with the saved phone, the saved password and an integer that differs per row, and the owner row
 * opens the car-add screen instead. The connect_customer_service row asks
 * SelectRoleViewModel.active for a chat target. The activity observes the view model's
 * targetIdEvent and opens a RongIM private chat with the id it receives, so a chat starts only
 * after that request returns a non-null id.
 */
package com.obladex.main.ui.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.MainSelectRoleActivityBinding
import io.rong.imkit.RongIM

class SelectRoleActivity : BaseActivity<MainSelectRoleActivityBinding, SelectRoleViewModel>() {
    /**
     * Both values are read once, when the activity is constructed, so credentials saved later are
     * not seen until the activity is created again.
     */
    private val loginPhone = sp().getString("phone")
    private val loginPassword = sp().getString("pwd")

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.main_select_role_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(com.obladex.base.R.color.color_window_bg), true)
    }

    override fun initView() {
        super.initView()

        binding.showManufacture = true
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.targetIdEvent?.observe(this, Observer {

            RongIM.getInstance().startPrivateChat(context, it.toString(), null)
        })
    }


    /**
     * Dispatches on the clicked view's id; a view whose id is not listed here does nothing.
     */
    fun selectRole(view: View) {
        when (view.id) {
            R.id.connect_customer_service -> {
                viewModel.active()
            }
            R.id.role_distributor_line -> {

                LogUtils.e("SelectRole", "phone = $loginPhone")

                ArouterCenter.launchApply(loginPhone, loginPassword, 3)
            }

            R.id.role_factory_line -> {

                ArouterCenter.launchApply(loginPhone, loginPassword, 4)
            }

            R.id.role_owner_line -> {

                ArouterCenter.launchLovelyCarAdd()
            }

            R.id.role_manufacturer_line -> {

                ArouterCenter.launchApply(loginPhone, loginPassword, 6)
            }
        }
    }

}
