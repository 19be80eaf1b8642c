/*
 * Shows the activity_unpaid layout titled with the order-unpaid text. Its one action, the pay
 * button, sends the user to the order list and closes this screen.
 */
package com.obladex.order.ui.confirm

import android.os.Bundle
import android.widget.Button

import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.ActivityPaySuccessBinding

class F2BOrderSuccessActivity : BaseActivity<ActivityPaySuccessBinding, NoViewModel>() {
    /**
     * Defaults to the order-unpaid text.
     */
    override var title: String = "订单未支付"

    override fun initVariableId() = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_unpaid

    override fun initListener() {
        // The steps run in order: open the order list on the DELAYPAY state, pass an
        // UpdateOrderEvent marked successful to _post, then finish so going back does not return
        // here.
        findViewById<Button>(R.id.bt_pay).setOnClickListener {
            ArouterCenter.launchOrderList(
                Constants.ORDER_STATE.DELAYPAY.state
            )
            _post(Event.UpdateOrderEvent().apply {
                success = true
            })
            finish()
        }
    }
}
