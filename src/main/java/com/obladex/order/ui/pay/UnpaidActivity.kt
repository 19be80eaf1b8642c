/*
 * Shows the unpaid-order screen, which needs no view model. The handling type from shared
 * preferences picks the reminder text. The pay button opens the order list on the awaiting-payment
 * state, posts an order-update event and closes the screen.
 */
package com.obladex.order.ui.pay

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.ActivityUnpaidBinding

/**
 *
 *  未支付
 */
class UnpaidActivity : BaseActivity<ActivityUnpaidBinding, NoViewModel>() {
    override var title: String = "订单未支付"

    var type: Int = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_unpaid
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        type = sp().getInt("handle_type")
    }

    override fun initView() {
        super.initView()
        // Types 1 and 2 get the half-hour group-order warning; any other value, including the
        // default 0, gets the two-hour warning.
        when (type) {
            1, 2 -> {
                findViewById<TextView>(R.id.tv_success).text = "请尽快支付\n拼团订单半小时内不付款就会自动取消"
            }
            else -> {
                findViewById<TextView>(R.id.tv_success).text = "请尽快支付\n超过2小时未支付订单会自动取消"
            }
        }
    }

    override fun initListener() {
        // The progress event is posted as soon as the listeners are set up, before any click
        // happens.
        _post(Event.UpProgressEvent().apply { success = true })
        findViewById<Button>(R.id.bt_pay).setOnClickListener {
            ArouterCenter.launchOrderList(Constants.ORDER_STATE.DELAYPAY.state)
            _post(Event.UpdateOrderEvent().apply { success = true })
            finish()
        }
    }
}
