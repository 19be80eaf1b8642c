/*
 * Shows the payment-success screen, reading the order code from the intent's "bundle" extra and
 * the handling type from shared preferences. When the type is non-zero and a code exists, it asks
 * PaySuccessViewModel for share info. initViewObservable then picks a group-buy popup from the
 * entity's bpellgroupStatus and the stored type. Popup callbacks share the order to WeChat or
 * WeChat Moments, or open the order detail. On view setup it also records an analytics event,
 * posts a progress event and hides the keyboard.
 */
package com.obladex.order.ui.pay

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.event.Event
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._post
import com.obladex.base.ext.showShare
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.assemble.JoinPayAssembleSuccessPopup
import com.obladex.base.ui.popup.assemble.MoreJoinAssembleSuccessPopup
import com.obladex.base.ui.popup.assemble.OpenAssembleSuccessPopup
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.ActivityPaySuccessBinding

/**
 *
 * 支付成功
 */
class PaySuccessActivity : BaseActivity<ActivityPaySuccessBinding, PaySuccessViewModel>() {

    override var title: String = "支付成功"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pay_success
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // The type is read only when the bundle exists, so without it type stays at its default 0
        // and no share info is requested.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            viewModel?.orderCode = bundle.getString("code")
            viewModel?.type = sp().getInt("handle_type")
        }
        // For example, type 1 with a code present triggers the request, while type 0 skips it even
        // when a code is present.
        if (viewModel?.type != 0 && viewModel?.orderCode != null) {
            viewModel?.info(ReqShareInfo().apply { orderCode = viewModel?.orderCode })
        }
    }

    override fun initView() {
        super.initView()
        UMENGEvent(context, "Order-pay", null, null, null, null, null, null, 1)
        _post(Event.UpProgressEvent().apply { success = true })
        KeyboardUtils.hideSoftInput(this)
    }

    override fun initViewObservable() {
        viewModel?.shareInfoEntityEvent?.observe(this, Observer { entity ->
            when (entity.bpellgroupStatus) {
                1 -> {
                }
                // Status 2 branches on the stored type: 1 shows the open-group popup, 2 shows the
                // join-more popup, and 0 or any other value shows nothing.
                2 -> {
                    when (viewModel?.type) {
                        0 -> {

                        }
                        1 -> {

                            OpenAssembleSuccessPopup(this, entity.surplusTime ?: 0,
                                    "拼团信息", entity.sucNum
                                    ?: 0, entity.needPeopleSum ?: 0, {
                                // The popup passes 1 to share to WeChat; any other value shares to
                                // Moments.
                                when (it) {
                                    1 -> {
                                        showShare(SHARE_MEDIA.WEIXIN, entity!!)
                                    }
                                    else -> {
                                        showShare(SHARE_MEDIA.WEIXIN_CIRCLE, entity!!)
                                    }
                                }
                            }).showPopupWindow()
                        }
                        2 -> {

                            MoreJoinAssembleSuccessPopup(this, entity.orderUserList ?: arrayListOf(), entity.surplusTime
                                    ?: 0, entity.sucNum
                                    ?: 0, entity.needPeopleSum ?: 0, {
                                // Here 1 and 2 pick the share target, and any other value opens
                                // the order detail, using id 0 when the entity has no order.
                                when (it) {
                                    1 -> {
                                        showShare(SHARE_MEDIA.WEIXIN, entity!!)
                                    }
                                    2 -> {
                                        showShare(SHARE_MEDIA.WEIXIN_CIRCLE, entity!!)
                                    }
                                    else -> {
                                        ArouterCenter.launchOrderDetail(entity?.myOrder?.orderId
                                                ?: 0L)
                                    }
                                }
                            }).showPopupWindow()
                        }
                    }
                }

                // Status 3 ignores the stored type and always shows the join-success popup, whose
                // callback opens the order detail.
                3 -> {

                    JoinPayAssembleSuccessPopup(this, entity.orderUserList ?: arrayListOf(), {
                        ArouterCenter.launchOrderDetail(entity?.myOrder?.orderId ?: 0L)
                    }).showPopupWindow()
                }
            }
        })
    }
}
