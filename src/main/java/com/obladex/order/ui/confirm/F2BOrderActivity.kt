/*
 * Shows the activity_f2b_order layout with no view model, titled with the order-submitted text by
 * default, and hides the keyboard once the view is set up.
 */
package com.obladex.order.ui.confirm

import android.os.Bundle

import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.ActivityPaySuccessBinding

class F2BOrderActivity : BaseActivity<ActivityPaySuccessBinding, NoViewModel>() {
    /**
     * Defaults to the order-submitted text.
     */
    override var title: String = "订单提交成功"

    override fun initVariableId() = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_f2b_order


    override fun initView() {
        super.initView()
        // This runs after the base setup, so the screen opens without a soft keyboard left
        // covering it.
        KeyboardUtils.hideSoftInput(this@F2BOrderActivity)
    }

}
