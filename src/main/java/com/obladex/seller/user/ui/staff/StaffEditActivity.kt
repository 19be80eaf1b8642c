/*
 * Builds the screen for adding or editing a staff sub-account and wires its controls to the view
 * model. initData reads an id from the intent's "bundle" extra and picks one of two modes. An id
 * of -1 means add mode, which clears both password fields. Any other id means edit mode, which
 * loads the record and turns the confirm button into a delete action. initListener makes taps on
 * the role and scope rows request data. initViewObservable turns the returned lists into popups,
 * and their selections are written back into reqUpdateStaff and the bound role and scope text.
 */
package com.obladex.seller.user.ui.staff

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerStaffEditBinding
import com.obladex.seller.user.entity.StaffArea
import com.obladex.seller.user.ui.popup.AddressPopup
import com.obladex.seller.user.ui.popup.RolePopup

/**
 * Description:编辑子账号
 */
class StaffEditActivity : BaseActivity<ActivitySellerStaffEditBinding, StaffEditViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seller_staff_edit
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // If the bundle is absent, the view model's id keeps whatever value it already holds.
        val bundle: Bundle? = intent.getBundleExtra("bundle")
        bundle?.apply {
            viewModel?.id = this.getLong("id", -1)
        }
        val tvConfirm: TextView = findViewById(R.id.tv_confirm)
        // Because -1 is also the getLong default, a bundle without an "id" key lands in add mode
        // too.
        if (viewModel?.id == -1L) {
            viewModel?.password?.set(null)
            viewModel?.rePassword?.set(null)
            setToolbarTitle("新增子账号")
        } else {
            tvConfirm.text = "删除"
            tvConfirm.visibility = View.VISIBLE
            // del() runs only after the user confirms the dialog; cancelling leaves the account
            // untouched.
            tvConfirm.setOnClickListener {
                showBasicDialog(content = "您确定要删除此子账号吗？") {
                    //删除
                    viewModel?.del()
                }
            }
            viewModel?.get()
            setToolbarTitle("编辑子账号")
        }
        // A user_type of 2 hides the seller section, and every other value shows it.
        if (sp().getInt("user_type") == 2) {
            viewModel?.showSeller?.set(false)
        } else {
            viewModel?.showSeller?.set(true)
        }
    }

    override fun initListener() {
        //角色
        findViewById<LinearLayout>(R.id.ll_role).clicks().subscribe {
            viewModel?.list()
        }
        //负责区域
        findViewById<LinearLayout>(R.id.ll_scope).clicks().subscribe {
            viewModel?.listAll()
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this) {
            // A null list ends the observer without a popup. When a role is picked, its id is
            // force-unwrapped, so a role with a null id throws.
            RolePopup(this, it?.toMutableList() ?: return@observe) { entity ->
                viewModel?.reqUpdateStaff?.roleId = entity.id!!
                viewModel?.roleName?.set(entity.name)
            }.showPopupWindow()
        }
        // The scope text becomes the province names joined by "、", and an empty list leaves it
        // unchanged. This observer and the isAll one both write scope, so whichever fires last
        // wins.
        viewModel?.allEvent?.observe(this) {
            it?.let { addressS ->
                if (addressS.isNotEmpty()) {
                    viewModel?.scope?.set(addressS.joinToString("、") { c ->
                        c.provinceName.orEmpty()
                    })
                }
            }
        }
        viewModel?.isAll?.observe(this) {
            it?.let { isAll ->
                if (isAll == 1) {
                    viewModel?.scope?.set("全国")
                }
            }
        }
        viewModel?.listAddressEvent?.observe(this) {
            it?.let { address ->
                if (address.isNotEmpty()) {
                    // If isAll is 1, the scope becomes nationwide and nationalPermi becomes 1,
                    // while areas is left as it was. Otherwise a non-empty selection of, say, A
                    // and B sets the scope to "A、B", sets nationalPermi to 0 and builds two
                    // StaffArea entries with a null first field. An empty or null selection
                    // changes nothing.
                    AddressPopup(this, address.toMutableList()) { adds, isAll ->
                        if (isAll == 1) {
                            viewModel?.scope?.set("全国")
                            viewModel?.reqUpdateStaff?.nationalPermi = 1
                        } else {
                            adds?.let { addressS ->
                                if (addressS.isNotEmpty()) {
                                    viewModel?.scope?.set(addressS.joinToString("、") { c -> c.name.orEmpty() })
                                    viewModel?.reqUpdateStaff?.nationalPermi = 0
                                    viewModel?.reqUpdateStaff?.areas =
                                        addressS.map { c -> StaffArea(null, c.code, c.name) }
                                }
                            }
                        }
                    }.showPopupWindow()
                }
            }
        }
    }

}
