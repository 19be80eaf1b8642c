/*
 * Shows one purchase order's details to a manufacturer and turns that data into toolbar status,
 * contact controls, masked or full phone number, a contact log list and an image grid. The
 * activity stores the order id from the intent on the view model and asks it to load the order.
 * Each emission of purchaseDetailManufactureEvent redraws the screen from that detail and keeps it
 * in binding.detail. Later clicks and the phone-call and chat events read the phone number and
 * buyer from that stored detail, so they only work once a detail has arrived.
 */
package com.obladex.manufacture.ui.purchase

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.UserEntity
import com.obladex.base.ext._cache
import com.obladex.base.utils.HideDataUtil
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfPurchaseOrderDetailMActivityBinding
import com.obladex.manufacture.ui.popup.PhoneMessagePopup
import com.obladex.res.widget.dialog.image.YImagesDialog
import io.rong.imkit.RongIM

class PurchaseOrderDetailManufactureActivity : BaseActivity<MfPurchaseOrderDetailMActivityBinding, PurchaseOrderDetailViewModel>() {


    private var imgAdapter: PurchaseImageAdapter? = null

    private var connectAdapter: PurchaseOrderConnectAdapter? = null


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mf_purchase_order_detail_m_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        intent?.let {
            // Falls back to -1 when the intent carries no id extra.
            viewModel.purchaseOrderId = it.getLongExtra("id",-1)
        }
    }


    override fun initView() {
        super.initView()
        viewModel.findbyid()

        // True when the cached login entry has no member level, and also when it is missing or not
        // a UserEntity, since the safe cast then yields null.
        binding.isM0 = (_cache().getAsObject("login_info") as? UserEntity)?.memberLevel.isNullOrEmpty()

    }

    override fun initAdapter() {
        super.initAdapter()
        connectAdapter = PurchaseOrderConnectAdapter(arrayListOf())
        binding.connectRecycler.adapter = connectAdapter
    }

    override fun initListener() {
        super.initListener()
        binding.expendText.setOnClickListener {
            // Toggles between one line and unlimited lines, using the current line count to tell
            // which state the text is in.
            binding.purchaseOemText.maxLines = if (binding.purchaseOemText.lineCount == 1) {
                Int.MAX_VALUE
            } else 1
        }

        binding.purchaseOemText.setOnEllipsisListener { isEllipsized, lineNum ->
            binding.expendText.setText(if (isEllipsized) R.string.expand_open else R.string.expand_close)
            // The toggle is hidden only when the text fits on one line without being cut off.
            binding.expendText.visibility =
                if (binding.purchaseOemText.lineCount == 1 && !isEllipsized) View.GONE else View.VISIBLE
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.purchaseDetailManufactureEvent.observe(this, Observer {
            // Demand status 4 takes priority over the negotiate status; 4 has no case of its own
            // in toolBarTitle, so it gets the default title.
            if (it.demandOrderResult?.demandStatus == 4){
                toolBarTitle(4)
            } else {
                it.negotiateStatus?.let {status ->
                    toolBarTitle(status)
                }

            }
            binding.detail = it
            // The first branch also clears the button's margins and sets a tint before it yields
            // the gradient background; this happens when a card was sent or the user is M0.
            binding.connectBtn.setBackgroundResource(if (it.isSendCard == 1 || binding.isM0 == true){
                (binding.connectBtn.layoutParams as LinearLayoutCompat.LayoutParams).setMargins(0, 0, 0, 0)
                binding.connectBtn.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.car_type_compare))
                R.drawable.common_button_gradient_bg
            } else {
                R.mipmap.button_lijigoutong_changshanglian_nor
            })

            if (binding.isM0 == true){
                binding.postCardBtn.visibility = View.GONE
            }


            // The full number is shown only when isGetPhone is 1; otherwise the masked form is
            // shown.
            binding.phoneText.text =  if (it.isGetPhone == 1){
                it.demandOrderResult?.phone
            } else {
                HideDataUtil.hidePhoneNo(it.demandOrderResult?.phone)
            }

            // The divider above the log list is shown only when there is at least one log entry.
            binding.connectLine.visibility = if (!it.logList.isNullOrEmpty()) View.VISIBLE else View.GONE
            connectAdapter?.setNewData(it.logList)

            it.demandOrderResult?.productPicture?.let { images ->
                if (images.isNotEmpty()) {
                    // The image grid is built only for a non-empty picture string, so an empty one
                    // leaves the grid as it was.
                    purchaseImg(images)
                }
            }

        })

        viewModel.phoneCallEvent.observe(this, androidx.lifecycle.Observer {
            // The popup opens only when the response has an isGetPhone field that reads true; a
            // missing field shows nothing.
            if (it.has("isGetPhone") && it.get("isGetPhone").asBoolean) {
                PhoneMessagePopup(this@PurchaseOrderDetailManufactureActivity)
                    .setContent(
                        binding.detail?.demandOrderResult?.phone.orEmpty(),
                        this@PurchaseOrderDetailManufactureActivity.getString(R.string.mf_purchase_phone_call)
                    )
                    .showPopupWindow()
            }
        })


        viewModel.targetIdEvent.observe(this, androidx.lifecycle.Observer {
            // The chat target is the emitted value as a string, and the chat title is the buyer
            // name from the last loaded detail.
            RongIM.getInstance().startPrivateChat(
                context, it.toString(), binding.detail?.demandOrderResult?.buyerName
            )
        })

    }


    // 1待接单   2待洽谈   3已洽谈  5已过期  其他已终止
    private fun toolBarTitle(demands: Int) {
        val title = when(demands) {
            1 -> "待接单"
            2 -> "待洽谈"
            3 -> "已洽谈"
            5 -> "已过期"
            else -> "已终止"
        }
        setToolbarTitle(title)
    }

    private fun purchaseImg(imgUrl: String) {
        // The picture field is a comma-separated list; for example "a.jpg,b.jpg" gives two
        // entries, each with the fixed prefix added.
        val format = imgUrl.split(",")
        val imageList = mutableListOf<String>()
        format.forEach {
            LogUtils.e("ImagePath","ImagePath = " + it)
            imageList.add("http://files.example" + it)
        }

        // A new adapter replaces the old one on each detail emission; only the third callback does
        // anything, opening a viewer over the whole list at the item it receives.
        imgAdapter = PurchaseImageAdapter(imageList,9,{},
            {},{
                YImagesDialog(this,imageList,it).show()
        }, true)

        binding.imgRecycler.apply {
            // Four images per row.
            layoutManager = GridLayoutManager(this@PurchaseOrderDetailManufactureActivity, 4)
            adapter = imgAdapter
        }
    }


    fun clickEvent(view: View) {
        when(view.id) {
            R.id.get_phone_btn -> {
                // Asks the server to reveal the phone; the reply comes back through
                // phoneCallEvent, which opens the call popup.
                viewModel.purchaseDetailPhoneMessage(JsonObject().apply {
                    addProperty("id", viewModel.purchaseOrderId)
                    addProperty("isGetPhone", true)
                })
            }
            R.id.call_phone_btn -> {
                PhoneMessagePopup(this@PurchaseOrderDetailManufactureActivity)
                    .setContent(
                        binding.detail?.demandOrderResult?.phone.orEmpty(),
                        this@PurchaseOrderDetailManufactureActivity.getString(R.string.mf_purchase_phone_call)
                    )
                    .showPopupWindow()
            }
            R.id.post_card_btn -> {
                viewModel.messageContent(this)
            }
            R.id.connect_btn -> {
                // Nothing is sent when the detail or its buyer id is still null.
                binding.detail?.demandOrderResult?.buyerId?.let {
                    viewModel.active(it)
                }
            }
            R.id.take_order_btn -> {
                viewModel.takePurchaseId()
            }
        }
    }
}
