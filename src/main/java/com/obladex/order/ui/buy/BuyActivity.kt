/*
 * Sells value-added service packages (voice call time, video call time or EPC query counts),
 * picked by the int "type" extra, and runs the payment for the chosen package. initData maps that
 * type to a service type and asks the view model for the package list, which arrives through
 * payInfoEvent into BuyAdapter. Tapping a package stores its price and id on the view model, which
 * the payment steps then read. Each payment result comes back as a LiveData event observed here,
 * which may open Alipay, WeChat or a bank-card password dialog. Results are reported to
 * SensorsDataAPI, and a successful payment closes the screen.
 */
package com.obladex.order.ui.buy

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.ReqH5Pay
import com.obladex.base.entity.ReqPayConfirm
import com.obladex.base.entity.ReqPaySmsAgree
import com.obladex.base.entity.SelectPayEntity
import com.obladex.base.ext.toast
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.dialog.SelectPayPopup
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.ActivityBuyBinding
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.dialog.pay.PayPassDialog
import com.obladex.res.widget.dialog.pay.PayPassView
import com.obladex.user.ui.buy.BuyViewModel

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

/**
 *@desc：服务购买页面
 **/
class BuyActivity : BaseActivity<ActivityBuyBinding, BuyViewModel>() {
    /**
     * Binds the view model to the layout variable generated as BR.viewModel.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_buy
    }

    override var title: String = "增值服务"

    /**
     * Runs the base bar setup first, then sets the status bar colour to transparent.
     */
    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    private lateinit var mAdapter: BuyAdapter
    /**
     * Built in initAdapter but never attached to the adapter or list in this class.
     */
    private var errorView: CustomerErrorView? = null

    /**
     * A missing "type" extra reads as -1, which falls to the else branch and gives serveType 0;
     * for example, type 3 (EPC queries) becomes serveType 5. getbuyinfo runs whether or not an
     * intent is present.
     */
    public override fun initData() {
        if (intent != null) {
            viewModel?.type = intent.getIntExtra("type", -1)
            viewModel?.serveType = when (viewModel?.type) {
                1 -> 1
                2 -> 2
                3 -> 5
                else -> 0
            }
        }
        viewModel?.getbuyinfo()
    }

    public override fun initView() {
        super.initView()
        StatusBarUtils().initToolBar(this, binding.toolBar)
        val view = findViewById<TextView>(R.id.tv_content)
        // Picks the unit named in the purchase notice from the same type value; an unknown type
        // leaves a blank where the unit name goes.
        val s = when (viewModel?.type) {
            1 -> "语音通话时长"
            2 -> "视频通话时长"
            3 -> "EPC查询次数"
            else -> ""
        }
        view.text = String.format(
            "1. 购买的%s，用完即止；\n2. 支付完成后，服务立即生效。",
            s
        )
    }

    /**
     * Starts the adapter empty; the package list is filled later by payInfoEvent.
     */
    public override fun initAdapter() {
        mAdapter = BuyAdapter(ArrayList())
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView?>(R.id.recycler)?.run {
            setHasFixedSize(false)
            adapter = mAdapter
        }
        // Keeps one selected package, whose index is held in mAdapter.position (-1 while nothing
        // is selected). Tapping the item that is already selected does nothing, so a selection
        // can't be cleared by tapping it again. Example: with item 0 selected, tapping item 2
        // toggles item 2 on, turns item 0 off, refreshes both rows and sets position to 2.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (position != mAdapter.position) {
                mAdapter.apply {
                    data[position].selected = !data[position].selected
                    notifyItemChanged(position)
                    // deselect the previously selected item
                    if (this.position != -1 && this.position != position) {
                        data[this.position].selected = false
                        notifyItemChanged(this.position)
                    }
                }
                mAdapter.position = position
                // buyAmount and id must be non-null on the tapped item; the !! throws otherwise.
                viewModel.price = mAdapter.data[position].buyAmount!!
                viewModel?.id = mAdapter.data[position].id!!
            }
        }
    }

    public override fun initViewObservable() {
        viewModel?.payInfoEvent?.observe(this) {
            mAdapter.setNewData(it)
        }
        // Builds the payment choices each time this event fires. Alipay (type 2) is preselected
        // and WeChat is type 3. Every bank card from the event becomes a type 100 entry titled as
        // bank name, two spaces and account number, with balance -1.0 and the card id.
        viewModel?.payHtmlIndexEntityEvent?.observe(this) {
            val list = ArrayList<SelectPayEntity>()
            val entityZB = SelectPayEntity().apply {
                type = 2
                title = "支付宝支付"
                enable = true
                selected=true
            }
            list.add(entityZB)
            val entityWX = SelectPayEntity().apply {
                type = 3
                title = "微信支付"
                enable = true
            }
            list.add(entityWX)
            if (!it.isNullOrEmpty()) {
                for (bean in it) {
                    val entity=SelectPayEntity().apply {
                        type = 100
                        title = bean.bankname +"  " + bean.acctno
                        balance = -1.0
                        id = bean.id
                        enable = true
                    }
                    list.add(entity)
                }
            }
            SelectPayPopup(context,viewModel.price,list,false,0L,0.0).apply {
                setTrackOrderCode(viewModel.settleCode)
                setTrackPrice(viewModel.price.toString())
                // Dispatches on the chosen type. Alipay and WeChat need only the settle code
                // (WeChat also sends the device IPv4 address). For a card, the card id is stored
                // both as qBankId text and on reqPayQPay together with the settle code before qpay
                // is called.
                setOnSelectedListener { type, id ->
                    when (type) {
                        2 -> viewModel?.createalipayurl()
                        3 -> viewModel?.h5pay(ReqH5Pay(viewModel?.settleCode,NetworkUtils.getIPAddress(true)))
                        100 -> {
                            viewModel?.qBankId = id.toString()
                            viewModel?.reqPayQPay?.qBankId = id
                            viewModel?.reqPayQPay?.code = viewModel?.settleCode
                            viewModel?.qpay()
                        }
                    }
                }
            }.showPopupWindow()
        }
        // Alipay's answer is a string that is opened as an intent: URI.
        viewModel?.aliPayEvent?.observe(this){
            LogUtils.e("AliPay",it)
            // The string is parsed as an intent: URI. A malformed string throws from parseUri, and
            // a URI with no handling app throws from startActivity; both are caught.
            try {
                startActivity(Intent.parseUri(it,Intent.URI_INTENT_SCHEME))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Code 200 needs no action here. 500034 shows an SMS code error. 500035 calls paysmsagree
        // with the same settle code, card id and thpinfo used for the confirm.
        viewModel?.payConfirmEvent?.observe(this){
            when(it){
                200->{

                }
                500034->toast("短信验证码错误")
                500035->viewModel?.paysmsagree(ReqPaySmsAgree(viewModel?.settleCode,viewModel?.qBankId,viewModel?.thpinfo))
            }
        }
        // Only result 1999 leads to the password dialog. The entered password is sent with settle
        // code, card id and thpinfo to qppayconfirmay, and the outcome comes back through
        // payConfirmEvent.
        viewModel?.qpayEvent?.observe(this){
            if (it==1999){
                val dialog=PayPassDialog(context)
                dialog.payViewPass.apply {
                    setForgetText("")
                    setPayClickListener(object: PayPassView.OnPayClickListener{
                        override fun onPassFinish(passContent: String?) {
                            viewModel?.qppayconfirmay(ReqPayConfirm(viewModel?.settleCode,viewModel?.qBankId,passContent,viewModel?.thpinfo))
                        }

                        // Closing the dialog records a cancelled bank-card payment (channel 1,
                        // result 0) before dismissing it.
                        override fun onPayClose(){
                            SensorsDataAPI.getInstance().orderBuy(
                                TrackPayEntity(
                                    "立即支付",
                                    viewModel.settleCode,
                                    viewModel.price.toString(),
                                    1,
                                    0,
                                    "取消订银行卡支付"
                                )
                            )
                            dialog.dismiss()
                        }

                        // The forget link shows no text, since setForgetText was given an empty
                        // string, and here it only dismisses the dialog.
                        override fun onPayForget() {
                            dialog.dismiss()
                        }

                    })
                }
            }
        }

        // Copies the signed order fields one to one into a WeChat PayReq. The app is registered
        // with the WeChat API before the request is sent, and a new API instance is made for each
        // event.
        viewModel?.wxPayEvent?.observe(this){
            val wxApi=WXAPIFactory.createWXAPI(context,null)
            wxApi.registerApp("WX_APP_ID_PLACEHOLDER")

            val req=PayReq()
            req.appId=it.appid
            req.partnerId=it.partnerid
            req.prepayId=it.prepayid
            req.packageValue=it.packageX
            req.nonceStr=it.noncestr
            req.timeStamp=it.timestamp
            req.sign=it.sign
            wxApi.sendReq(req)
        }
        // Acts only while status is 1. Result 1 is tracked as success on channel 3 and closes the
        // screen, and any other value is tracked as 0. Status is then reset to 0 so later resumes
        // stop polling.
        viewModel?.payStatusEvent?.observe(this){
            if (viewModel?.status==1) {
                SensorsDataAPI.getInstance().orderBuy(
                    TrackPayEntity(
                        "立即支付",
                        viewModel.settleCode,
                        viewModel.price.toString(),
                        3,
                        if (it == 1) 1 else 0,
                        getString(R.string.pay_cancle_alipay)
                    )
                )
                if (it == 1) {
                    finish()
                }
                viewModel?.status = 0
            }
        }
        // WeChat results are tracked on channel 4, and the screen closes whether or not the
        // payment succeeded.
        viewModel?.wxPayStatusEvent?.observe(this){
            SensorsDataAPI.getInstance().orderBuy(
                TrackPayEntity(
                    "立即支付",
                    viewModel.settleCode,
                    viewModel.price.toString(),
                    4,
                    if (it) 1 else 0,
                    getString(R.string.pay_cancle_wxpay)
                )
            )
            finish()
        }
    }

    /**
     * While status is 1, returning to this screen asks for the payment status, and the answer
     * arrives through payStatusEvent.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel?.status==1) viewModel?.getpaystatus()
    }
}
