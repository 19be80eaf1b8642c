/*
 * Shows the message notification settings. On start it asks the view model to set visibility from
 * the cached login and to load the current flags. Each toggle tap copies that toggle's checked
 * state, as 1 or 0, into the view model's shared request and sends it.
 */
package com.obladex.user.ui.setting

import android.os.Bundle
import android.view.View

import com.obladex.base.base.BaseActivity
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityMessageManagerBinding

class MessageManagerActivity : BaseActivity<ActivityMessageManagerBinding, MessageManagerViewModel>() {
    override var title = "消息管理"

    /**
     * 初始化ViewModel的id
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_manager
    }

    override fun initData() {
        // init sets show from the cached login right away; get loads the flags and, once it ends,
        // lets updateMessage send requests.
        viewModel?.init()
        viewModel?.get()
    }

    /**
     * Only the tapped flag changes, but the request object holds all six, so each tap sends every
     * flag. Ids other than the six toggles are ignored, and updateMessage drops taps made before
     * get finishes.
     */
    fun clickEvent(view: View) {
        when (view.id) {
            R.id.tg_order -> {
                viewModel.reqUpdateMessageEntity.noticeOrder = if (binding.tgOrder.isChecked) 1 else 0
                viewModel.updateMessage()
            }

            R.id.tg_after -> {
                viewModel.reqUpdateMessageEntity.noticeOrderAfterSale = if (binding.tgAfter.isChecked) 1 else 0
                viewModel.updateMessage()
            }

            R.id.tg_inquiry -> {
                viewModel.reqUpdateMessageEntity.noticeEnquiry = if (binding.tgInquiry.isChecked) 1 else 0
                viewModel.updateMessage()
            }

            R.id.tg_finance -> {
                viewModel.reqUpdateMessageEntity.noticeFinancial = if (binding.tgFinance.isChecked) 1 else 0
                viewModel.updateMessage()
            }

            R.id.tg_discount -> {
                viewModel.reqUpdateMessageEntity.noticeSellerPreferential = if (binding.tgDiscount.isChecked) 1 else 0
                viewModel.updateMessage()
            }

            R.id.tg_want_to_buy -> {
                viewModel.reqUpdateMessageEntity.noticeDemandOrder = if (binding.tgWantToBuy.isChecked) 1 else 0
                viewModel.updateMessage()
            }
        }
    }
}
