/*
 * Shows the submit-success layout without a view model. During listener setup it reports a
 * successful order-pay event and hides the soft keyboard.
 */
package com.obladex.order.ui.confirm

import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.base.ext.UMENGEvent
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.ActivitySubmitSuccessBinding

class SubmitSuccessActivity : BaseActivity<ActivitySubmitSuccessBinding, NoViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_submit_success
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initListener() {
        UMENGEvent(context, "order-pay", status = "成功")
        // Closes any soft keyboard still open when this screen appears.
        KeyboardUtils.hideSoftInput(this)
    }
}
