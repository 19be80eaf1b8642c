/*
 * Screen to add a staff sub-account or to edit and delete an existing one. The id comes from the
 * launching bundle, and -1 means a new account. initData stores the id, loads an existing record
 * with get(), then calls initShow(). initView uses the same id to choose the title. For existing
 * accounts, initView also shows a delete button that calls del() only after the dialog is
 * confirmed.
 */
package com.obladex.user.ui.staff

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.showBasicDialog
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityStaffEditBinding

class StaffEditActivity : BaseActivity<ActivityStaffEditBinding, StaffEditViewModel>() {


    override fun initVariableId(): Int  = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int =R.layout.activity_staff_edit

    override fun initView() {
        super.initView()
        val tv_confirm = findViewById<TextView>(R.id.tv_confirm)
        if (viewModel?.id== -1L){
            // A new account starts with both password fields empty.
            viewModel?.password?.set(null)
            viewModel?.rePassword?.set(null)
            setToolbarTitle("新增子账号")
        }else {
            tv_confirm.text = "删除"
            tv_confirm.visibility = View.VISIBLE
            tv_confirm.setOnClickListener {
                showBasicDialog(title = "提示", content = "您确定要删除此子账号吗？"){
                    viewModel?.del()
                }
            }
            setToolbarTitle("编辑子账号")

        }
    }
    override fun initData() {
        val bundle= intent.getBundleExtra("bundle")
        if (bundle!=null){
            // A bundle without an id falls back to -1, which means new.
            viewModel?.id= bundle.getLong("id",-1)

        }

        // Only an existing account has a record to fetch.
        if (viewModel?.id != -1L){
            viewModel?.get()
        }

        viewModel?.initShow()

    }
}
