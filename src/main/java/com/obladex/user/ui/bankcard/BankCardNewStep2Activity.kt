/*
 * Fills the second step of adding a bank card from the "bundle" extra: bank details from a
 * serialized BankCardInfoEntity, a masked card number and launch_type. The card type decides which
 * extra view is shown and which account type code goes into reqApplyBindBank. The card type
 * together with the bank code decides which agreements appear as clickable links in contentText,
 * and tapping a link calls the view model's protocol method with 12 or 13. Without the bundle,
 * none of these values is set.
 */
package com.obladex.user.ui.bankcard

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.obladex.base.base.BaseActivity
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityBankCardNewStep2Binding
import com.obladex.user.entity.BankCardInfoEntity

class BankCardNewStep2Activity : BaseActivity<ActivityBankCardNewStep2Binding, BankCardNewStep2ViewModel>() {
    override var title: String = "添加银行卡"


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bank_card_new_step_2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle")
        bundle?.also {
            // as? gives null for a missing or differently typed value, and that skips the whole
            // block below.
            val bankCardInfoEntity = it.getSerializable("bank_card_info_entity") as? BankCardInfoEntity
            bankCardInfoEntity?.also {entity->
                viewModel?.bankCode?.set("https://apimg.alipay.com/combo.png?d=cashier&t=${entity.bankCode}")
                viewModel?.bankName?.set(entity.bankName)
                viewModel?.cardTypeStr?.set(entity.cardTypeStr)
                // Only the exact string "CC" matches; any other cardType, including null, takes
                // the else branch with accttype "00".
                if (entity.cardType == "CC") {
                    viewModel?.showView?.set(true)
                    viewModel?.reqApplyBindBank?.accttype = "02"
                } else {
                    viewModel?.showView?.set(false)
                    viewModel?.reqApplyBindBank?.accttype = "00"
                }
                // Nothing is applied to the view until create() runs below, so the optional second
                // agreement can still be appended to this same builder.
                val utils = SpanUtils.with(binding.contentText)
                        .append("同意 ")
                        .setForegroundColor(ColorUtils.getColor(R.color.fontColorSecond))
                        .append("《快捷支付扣款授权确认书》")
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                viewModel!!.protocol(12)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = ContextCompat.getColor(context, R.color.car_type_compare)
                            }
                        })
                // Only "CC" cards with bank code "CMB" get a second agreement (protocol 13) and
                // isCCCMB = true. create() runs once in either branch, after all appends.
                if (entity.cardType == "CC" && entity.bankCode == "CMB") {
                    viewModel!!.isCCCMB = true
                    utils.append("《招商银行信用卡快捷支付服务协议》").setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewModel!!.protocol(13)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(context, R.color.car_type_compare)
                        }
                    }).create()
                } else {
                    viewModel!!.isCCCMB = false
                    utils.create()
                }
            }
            val bankCard: String? = it.getString("bank_card")
            bankCard?.also {card->
                // show only the first and last four digits
                val start: CharSequence = card.subSequence(0,4)
                val end: CharSequence = card.subSequence(card.length - 4, card.length)
                viewModel?.bankCard?.set(start.toString()+"   ****   ****  "+end.toString())
            }
            // The unmasked number goes into the request, and a null from the bundle is stored as
            // well.
            viewModel?.reqApplyBindBank?.acctno = bankCard
            // Defaults to -1 when the key is absent.
            val launchType: Int = it.getInt("launch_type", -1)
            viewModel?.launchType = launchType
        }
    }

    override fun initViewObservable() {
        viewModel?.hideKeyboard?.observe(this) {
            KeyboardUtils.hideSoftInput(this)
        }
    }
}
