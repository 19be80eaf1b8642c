/*
 * Shows a centered, screen-wide notice about a group-buy state and picks its heading, message and
 * button text from type, and for some types from code or time. The views are set up once in init,
 * so each popup instance shows a single type. The close icon only dismisses the popup. The action
 * button dismisses it and then, for most types, passes an AssembleType to listener, which is not
 * always the type shown. The underlying PopupWindow is made non-focusable, so it does not take
 * input focus.
 */
package com.obladex.base.ui.popup.assemble

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.obladex.base.R

import razerdp.basepopup.BasePopupWindow

/**
 * 拼团
 */
class AssemblePopup(
    context: Context, var type: AssembleType,
    var code: Int = 0,
    var time: String = "",
    var listener: (AssembleType) -> Unit
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_assemble)
        width = ScreenUtils.getScreenWidth()
        setPopupGravity(Gravity.CENTER)
        setClipChildren(false)
        popupWindow.isFocusable = false
        initView()
    }

    private fun initView() {
        val head = findViewById<TextView>(R.id.tv_head)
        val content = findViewById<TextView>(R.id.tv_content)
        val bt = findViewById<Button>(R.id.bt_look)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // Each branch sets its own texts. Where a branch leaves the heading untouched (PAY and
        // CONFIRM), the heading text from the layout stays.
        when (type) {
            AssembleType.END -> {
                //结束等待开始
                head.text = "拼团活动通知"
                content.text = "抱歉！拼团活动已结束"
                bt.text = "查看原价商品"
                // In every branch, dismiss is called before listener.
                bt.setOnClickListener {
                    dismiss()
                    listener(AssembleType.END)
                }
            }
            AssembleType.ORDER_END -> {
                //拼单结束
                head.text = "拼团活动通知"
                content.text = "抱歉！该商品拼团活动已结束，\n暂不支持拼单，可进行如下操作"
                bt.text = "原价购买"
                bt.setOnClickListener {
                    dismiss()
                    listener(AssembleType.ORDER_END)
                }
            }
            AssembleType.OVER -> {
                head.text = "开团提示"
                content.text = "已达开团上限，暂不支持继续开团，请去拼单"
                bt.text = "去拼单"
                bt.setOnClickListener {
                    dismiss()
                    listener(AssembleType.OVER)
                }
            }
            AssembleType.OPEN -> {
                head.text = "开团提示"
                content.text = "您已开团，请邀请好友参与拼团"
                bt.text = "邀请好友"
                bt.setOnClickListener {
                    dismiss()
                    listener(AssembleType.OPEN)
                }
            }
            AssembleType.PAY -> {
                // Only codes 900040 and 900041 set a message and a button action. For any other
                // code, the button keeps its layout text and has no click handler, so only the
                // close icon dismisses the popup.
                if (code == 900040) {
                    //已开团，需支付
                    content.text = "您已开团，需付款"
                    bt.text = "去付款"
                    bt.setOnClickListener {
                        dismiss()
                        listener(AssembleType.PAY)
                    }
                } else if (code == 900041) {
                    //已拼单需支付
                    content.text = "您已参与拼单，需付款"
                    bt.text = "去付款"
                    bt.setOnClickListener {
                        dismiss()
                        listener(AssembleType.PAY)
                    }
                }
            }
            // CONFIRM, and REFUNE below, only dismiss and never call listener.
            AssembleType.CONFIRM -> {
                content.text = "库存不足，请重新选择"
                bt.text = "确定"
                bt.setOnClickListener {
                    dismiss()
                }
            }
            AssembleType.OTHER -> {
                //已拼单
                head.text = "开团提示"
                content.text = "您已参与拼单，邀请好友参与拼单"
                bt.text = "邀请好友"
                bt.setOnClickListener {
                    dismiss()
                    // OTHER reports OPEN rather than OTHER, so listener cannot tell it apart from
                    // OPEN.
                    listener(AssembleType.OPEN)
                }
            }
            AssembleType.OPEN_AND_JOIN -> {
                //开/拼
                head.text = "开团提示"
                content.text = "您已开团/拼单，请邀请好友参与拼团"
                bt.text = "邀请好友"
                bt.setOnClickListener {
                    dismiss()
                    // This branch also reports OPEN, not OPEN_AND_JOIN.
                    listener(AssembleType.OPEN)
                }
            }
            AssembleType.REFUNE -> {
                //退款提示
                head.text = "拼团提示"
                // time is inserted unchanged into the hours phrase, so a time of "24" reads as 24
                // hours; code plays no part in this branch.
                content.text = "发起拼单${time}小时后，若未拼单成功\n将自动取消订单并退款"
                bt.text = "关闭提示"
                bt.setOnClickListener {
                    dismiss()
                }
            }
        }
    }
}
