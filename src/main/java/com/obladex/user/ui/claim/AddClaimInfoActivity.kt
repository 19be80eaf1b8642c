/*
 * Lets the user fill in claim details for each returned item and an optional invoice image, then
 * submits the claim request. Each list row is a ClaimApplyReturnDetail held by mAdapter. Row
 * actions record clickPosition, and the dialogs, popups and view-model events then write back into
 * that row. Images come from the camera or the gallery, are compressed, shown from their local
 * path and uploaded. viewModel.type is set before picking (0 for the invoice, 1 for an item row)
 * and decides whether the returned server path goes to the invoice or to the row's upImgs.
 */
package com.obladex.user.ui.claim

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.setLimit
import com.obladex.base.ext.showCustomDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ui.common.BrandCarActivity
import com.obladex.base.widget.dialog.TimeDialog
import com.obladex.base.widget.dialog.TimeV2Dialog
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.popup.PopupClaimImage
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAddClaimInfoBinding
import com.obladex.user.entity.ClaimApplyReturnDetail
import com.obladex.user.ui.popup.SelectReturnTypePopup
import java.io.File
import java.util.concurrent.TimeUnit
import top.zibin.luban.OnCompressListener

class AddClaimInfoActivity : BaseActivity<ActivityAddClaimInfoBinding, AddClaimInfoViewModel>() {
    lateinit var mAdapter: AddClaimInfoAdapter
    private lateinit var pv: TimeV2Dialog
    /**
     * Row last touched by any row action. The date pickers, carEvent, the remark dialog and the
     * image results all write into mAdapter.data at this index, so it must be set before a dialog
     * or picker opens.
     */
    var clickPosition = 0
    /**
     * Set only by the row image callback, so an upload result goes to the row that started it even
     * if another row's child is clicked before upImgEvent arrives.
     */
    private var uploadPosition = 0

    override var title: String = "填写索赔信息"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_claim_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Holds the capture target path so onActivityResult can read it under request code 1 after the
     * camera returns.
     */
    private var photoPath = ""

    override fun initView() {
        super.initView()
        pv = TimeV2Dialog(this)
        // Formats the picked date for display and stores its millis in setTime, which verifyTime
        // checks before submit.
        pv.setSelectedListener { date ->
            val dateStr = TimeUtils.date2String(date, "yyyy年MM月dd日")
            mAdapter.data[clickPosition].time = dateStr
            mAdapter.data[clickPosition].setTime = TimeUtils.date2Millis(date)
            mAdapter.notifyItemChanged(clickPosition)
        }
    }

    override fun initAdapter() {
        // Row image callback. It sets type 1 so the later upload result is routed into this row
        // instead of the invoice.
        mAdapter = AddClaimInfoAdapter(ArrayList<ClaimApplyReturnDetail>()) { position ->
            clickPosition = position
            uploadPosition = position
            KeyboardUtils.hideSoftInput(this)
            viewModel?.type = 1
            val selectImgPopup = SelectImgPopup(this)
            selectImgPopup.setOnSelectedListener { selectType: SelectType ->
                selectImgPopup.dismiss()
                if (selectType == SelectType.CAMERA) {
                    photoPath = photoPath()
                    camera(photoPath)
                } else if (selectType == SelectType.PHOTO) {
                    // Gallery picks are capped at three per row. For example, a row with 2
                    // selected images allows 3 - 2 = 1 more.
                    phone(maxSelectable = 3 - mAdapter.data[position].selectImgs.size)
                }
            }
            selectImgPopup.showPopupWindow()
        }
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.iv_info -> {
                    PopupClaimImage(this).showPopupWindow()
                }
                R.id.ll_car -> {
                    // Stores 3 under epc_inquiry_type in shared preferences before opening
                    // BrandCarActivity. The carEvent observer writes a vehicle type into the row
                    // at clickPosition.
                    sp().put("epc_inquiry_type", 3)
                    startActivity(Intent(this@AddClaimInfoActivity, BrandCarActivity::class.java))
                }
                R.id.tv_remark -> {
                    // 输入故障说明弹窗
                    var msg: EditText? = null
                    showCustomDialog("故障说明", R.layout.dialog_input_msg) {
                        val input = msg?.text.toString()
                        // Blank input is ignored, so an existing remark stays. count holds the
                        // text length, for example 12 for a 12-character remark.
                        if (!input.isNullOrBlank()) {
                            mAdapter.data[position].apply {
                                remark = input
                                count = input.length
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }.customView.findViewById<EditText>(R.id.et_msg).apply {
                        msg = this
                        setLimit(200)

                        hint = "请输入故障说明"
                        KeyboardUtils.showSoftInput(this)
                        // Reopening the dialog pre-fills the row's current remark. clickPosition
                        // equals position here because it was set at the top of this listener.
                        val remarkMsg = mAdapter.data[clickPosition].remark
                        if (!remarkMsg.isNullOrBlank()) {
                            setText(remarkMsg)
                        }
                    }
                }
                R.id.ll_return -> {
                    // 弹出退货方式弹窗
                    val popup = SelectReturnTypePopup(this)
                    popup.setOnSelectedListener { returnType ->
                        mAdapter.data[position].isReturn = returnType
                        mAdapter.notifyItemChanged(position)
                    }
                    popup.showPopupWindow()

                }
                R.id.ll_time -> {
                    // Shows the shared picker built in initView. Its listener writes to
                    // clickPosition, which was already set above.
                    pv.pv.show()
                }
            }
        }

    }

    private lateinit var errorView: CustomerErrorView

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer<List<ClaimApplyReturnDetail>> {
            // A null or empty list only sets the empty view and leaves the adapter data unchanged.
            if (it == null || it.isEmpty()) {
                mAdapter.setEmptyView(errorView)

            } else {
                mAdapter.setNewData(it)
            }
        })

        viewModel?.dateEvent?.observe(this, Observer {
            TimeDialog(context, it.years, it.months)
                .setSelectedListener { years, month ->
                    val dateStr = years + month
                    val millis = TimeUtils.string2Millis(dateStr, "yyyy年MM月")
                    mAdapter.data[clickPosition].setTime = millis
                    mAdapter.data[clickPosition].time = dateStr
                    mAdapter.notifyItemChanged(clickPosition)
                }

        })

        viewModel?.upImgEvent?.observe(this, Observer {
            // 货品图片
            if (!it.isNullOrBlank() && viewModel?.type == 1) {
                mAdapter.data[uploadPosition].upImgs?.add(element = it)
            }

            // 发票图片
            if (!it.isNullOrBlank() && viewModel?.type == 0) {
                // The invoice path is stored raw on the request, while the bound preview gets the
                // host prefix.
                viewModel?.reqApply?.invoiceImg = it
                viewModel?.invoiceImg?.set("http://images.example${it}")
            }
            mAdapter.notifyItemChanged(uploadPosition)
            runOnUiThread {
                viewModel?.dismissDialog()
            }
        })

        viewModel?.carEvent?.observe(this, Observer {
            mAdapter.data[clickPosition].vehicleType = it
            mAdapter.notifyDataSetChanged()
        })

    }

    override fun initListener() {
        // Taps within 3 seconds of the first are dropped. This sets type 0 so the picked image is
        // treated as the invoice, and phone() is called here without a per-row cap.
        findViewById<ImageView>(R.id.iv_img)
            .clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
                //上传发票图片
                viewModel?.type = 0
                val selectImgPopup = SelectImgPopup(this)
                selectImgPopup.setOnSelectedListener { selectType: SelectType ->
                    selectImgPopup.dismiss()
                    if (selectType == SelectType.CAMERA) {
                        photoPath = photoPath()
                        camera(photoPath)
                    } else if (selectType == SelectType.PHOTO) {
                        phone()
                    }
                }
                selectImgPopup.showPopupWindow()
            }
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_have -> {
                    // invoiceExist 1 makes the submit check require an invoice image.
                    viewModel?.reqApply?.invoiceExist = 1
                    viewModel?.showInvoiceExist?.set(true)
                }
                R.id.rb_no -> {
                    viewModel?.reqApply?.invoiceExist = 0
                    viewModel?.showInvoiceExist?.set(false)
                }
            }
        }

        findViewById<Button>(R.id.bt_apply).clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            // Checks run in this order and stop at the first failure with a toast: invoice image
            // (only when invoiceExist is 1), car, install time, remark, then images.
            if (viewModel?.reqApply?.invoiceExist == 1 && viewModel?.reqApply?.invoiceImg.isNullOrBlank()) {
                toast("请上传正确票据图片")
                return@subscribe
            }
            if (!verifyCar()) {
                toast("请选择车型")
                return@subscribe
            }

            if (!verifyTime()) {
                toast("请选择安装时间")
                return@subscribe
            }
            if (!verifyRemark()) {
                toast("请输入故障说明")
                return@subscribe
            }

            if (!verifyImg()) {
                toast("索赔图片不能为空")
                return@subscribe
            }

            //提交索赔申请
            val claimApplyReturnDetailList = ArrayList<ClaimApplyReturnDetail>()
            mAdapter.data.forEach {
                claimApplyReturnDetailList.add(ClaimApplyReturnDetail().apply {
                    goodsId = it.goodsId.toString()
                    orderDetailId = it.orderDetailId.toString()
                    goodsBrand = it.goodsBrand
                    goodsName = it.goodsName
                    goodsCode = it.goodsCode
                    goodsOem = it.goodsOem
                    goodsPrice = it.goodsPrice
                    returnNumber = it.returnNumber
                    vehicleType = it.vehicleType
                    remark = it.remark
                    goodsImg = it.goodsImg
                    setTime = it.setTime
                    isReturn = it.isReturn
                })
            }
            viewModel?.reqApply?.claimApplyReturnDetailList = claimApplyReturnDetailList
            viewModel?.apply()
        }
    }

    /**
     * Fails at the first row whose setTime is null. An empty list passes.
     */
    private fun verifyTime(): Boolean {
        mAdapter.data.forEach {
            if (it.setTime == null) return false
        }
        return true
    }

    /**
     * Fails if any row has a null or blank remark. An empty list passes.
     */
    private fun verifyRemark(): Boolean {
        var unVerify = false
        mAdapter.data.forEach {
            if (it.remark.isNullOrBlank()) {
                unVerify = true
            }
        }
        return !unVerify
    }

    /**
     * Applies the same rule as verifyRemark to vehicleType.
     */
    private fun verifyCar(): Boolean {
        var unVerify = false
        mAdapter.data.forEach {
            if (it.vehicleType.isNullOrBlank()) {
                unVerify = true
            }
        }
        return !unVerify
    }


    /**
     * Overwrites every row's goodsImg with its uploaded paths joined by commas. A row with no
     * uploads gets an empty string and fails the check below, so this must run before the copy on
     * submit.
     */
    private fun verifyImg(): Boolean {
        mAdapter.data.forEach { detail ->
            detail.goodsImg = detail.upImgs.joinToString(",")
        }

        var unVerify = false
        mAdapter.data.forEach {
            if (it.goodsImg.isNullOrBlank()) {
                unVerify = true
            }

        }
        return !unVerify
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results are handled. Code 1 reads photoPath, the camera target, and code
        // 2 reads the Matisse gallery paths.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    if (photoPath.isNotBlank()) {
                        luban(arrayListOf(photoPath))?.setCompressListener(object : OnCompressListener {
                            override fun onStart() {}
                            // If compression fails, the uncompressed file is passed on so the
                            // image is still shown and uploaded.
                            override fun onError(e: Throwable?) {
                                onSuccess(File(photoPath))
                            }

                            override fun onSuccess(file: File?) {
                                file?.apply {
                                    // Type 0 updates the invoice preview with the local path.
                                    // Otherwise the path is added to selectImgs of clickPosition
                                    // for display, while upImgs only receives the server path
                                    // later from upImgEvent.
                                    if (viewModel != null && viewModel?.type == 0) {
                                        viewModel?.invoiceImg?.set(absolutePath)
                                    } else {
                                        mAdapter.data[clickPosition]?.selectImgs?.add(absolutePath)
                                        mAdapter.notifyDataSetChanged()
                                    }
                                    viewModel?.uploadImg(absolutePath)
                                }
                            }

                        })?.launch()
                    }
                }
                2 -> {

                    data?.let { intent ->
                        val pathResult = Matisse.obtainPathResult(intent)

                        // Each picked path is compressed and uploaded on its own, so one gallery
                        // pick leads to one upload, and one upImgEvent, per path.
                        pathResult?.forEach { path ->
                            luban(arrayListOf(path))?.setCompressListener(object : OnCompressListener {
                                override fun onStart() {}
                                override fun onError(e: Throwable?) {
                                    onSuccess(File(path))
                                }

                                override fun onSuccess(file: File?) {
                                    file?.apply {
                                        viewModel?.uploadImg(absolutePath)
                                        if (viewModel?.type == 0) {
                                            viewModel?.invoiceImg?.set(absolutePath)
                                        } else {
                                            mAdapter.data[clickPosition]?.selectImgs?.add(absolutePath)
                                            mAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            })?.launch()
                        }
                    }
                }
            }
        }
    }
}
