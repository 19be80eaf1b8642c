/*
 * Collects a return claim: a list of goods rows with editable remarks, a choice of whether there
 * is an invoice, and an optional invoice image, then passes the assembled request to the view
 * model. Rows arrive through the view model's listEvent and are shown by mAdapter, and tapping a
 * row's remark area opens an input dialog that writes back into that row. An image comes from a
 * select popup, goes to the camera or picker, and returns through onActivityResult, where it is
 * compressed and handed to uploadImg. The upImgEvent observer then stores the returned URL on
 * reqApply. The submit click reads reqApply and the adapter's current rows, so remarks and the
 * invoice choice must be set before it.
 */
package com.obladex.user.ui.claim

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.showCustomDialog
import com.obladex.base.ext.toast
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAddReturnClaimInfoBinding
import com.obladex.user.entity.ClaimApplyReturnDetail
import java.io.File
import java.util.concurrent.TimeUnit
import top.zibin.luban.OnCompressListener

/**
 * Description: 退货申请
 */
class AddClaimReturnInfoActivity :
    BaseActivity<ActivityAddReturnClaimInfoBinding, AddClaimReturnInfoViewModel>() {
    override var title: String = "填写索赔信息"

    //点击位置
    private var clickPosition: Int = 0

    lateinit var mAdapter: AddClaimReturnInfoAdapter

    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_add_return_claim_info

    override fun initVariableId(): Int = BR.viewModel

    override fun initAdapter() {
        // The adapter starts with an empty list, and real rows come later from setNewData in
        // initViewObservable.
        mAdapter = AddClaimReturnInfoAdapter(ArrayList())
        errorView = CustomerErrorView(getContext())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.ll_remark -> {
                    var msg: EditText? = null
                    // msg is declared first so that the dialog's confirm lambda can read the
                    // EditText that is found only after showCustomDialog returns.
                    msg = showCustomDialog(
                        getString(R.string.dialog_confirm_message), R.layout.dialog_input_msg
                    ) {
                        val msgTxt: String = msg?.text.toString()
                        // A blank entry leaves the row's existing remark as it was, so this dialog
                        // cannot clear a remark to empty.
                        if (msgTxt.isNotBlank()) {
                            mAdapter.data[position].remark = msgTxt
                            mAdapter.notifyDataSetChanged()
                        }
                    }.customView.findViewById(R.id.et_msg)
                    msg.hint = "请输入留言"
                    //显示软键盘，并传入要操作的EditText
                    KeyboardUtils.showSoftInput(msg)
                    //修改原备注，则展示原备注
                    val remark = mAdapter.data[clickPosition].remark
                    // Editing a row that already has a remark prefills it, so confirming without
                    // changes keeps the same text.
                    if (!remark.isNullOrBlank()) {
                        msg.setText(remark)
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, {
            // A null or empty list shows errorView as the empty view and keeps the current data,
            // while a non-empty list replaces every row, including remarks typed earlier.
            if (it.isNullOrEmpty()) {
                mAdapter.setEmptyView(errorView)
            } else {
                mAdapter.setNewData(it)
            }
        })

        viewModel?.upImgEvent?.observe(this, { url ->
            if (url?.isNotBlank() == true) {
                viewModel?.reqApply?.invoiceImg = url
                viewModel?.invoiceImg?.set("http://files.example${url}")
            }
            runOnUiThread {
                viewModel?.dismissDialog()
            }
        })
    }

    override fun initListener() {
        //上传图片
        findViewById<ImageView>(R.id.iv_img).clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            val popup = SelectImgPopup(this)
            popup.setOnSelectedListener {
                popup.dismiss()
                when (it) {
                    SelectType.CAMERA -> {
                        // The path is stored in the field before the camera starts so that
                        // onActivityResult can find the captured file.
                        photoPath = photoPath()
                        camera(photoPath)
                    }
                    SelectType.PHOTO -> phone()
                    else -> {
                    }
                }
            }
            popup.showPopupWindow()
        }

        //选择有无发票
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_have -> {
                    // invoiceExist is 1 for the have choice and 0 for the no choice, and
                    // showInvoiceExist mirrors the choice as a boolean.
                    viewModel?.reqApply?.invoiceExist = 1
                    viewModel?.showInvoiceExist?.set(true)
                }
                R.id.rb_no -> {
                    viewModel?.reqApply?.invoiceExist = 0
                    viewModel?.showInvoiceExist?.set(false)
                }
                else -> {
                }
            }
        }

        //提交
        findViewById<Button>(R.id.bt_apply).clicks().throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                // An image is required only when invoiceExist is 1, and with 0 or no choice made
                // the submit goes ahead without one.
                if (viewModel?.reqApply?.invoiceExist == 1) { //有发票
                    if (viewModel?.reqApply?.invoiceImg.isNullOrBlank()) {
                        toast("请上传正确票据图片")
                        return@subscribe
                    }
                }
                //数据转换
                val claimList = arrayListOf<ClaimApplyReturnDetail>()
                // Each adapter row is copied into a ClaimApplyReturnDetail, with goodsId and
                // orderDetailId turned into strings through toString; for example, a goodsId of 42
                // becomes "42".
                mAdapter.data?.forEach {
                    val bean = ClaimApplyReturnDetail()
                    bean.apply {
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
                        // Every row is sent with isReturn set to 1.
                        isReturn = 1 //只有退货
                    }
                    claimList.add(bean)
                }

                // The new list replaces any earlier detail list on reqApply before apply() is
                // called.
                viewModel?.reqApply?.claimApplyReturnDetailList = claimList
                viewModel?.apply()
            }

    }


    /**
     * Path of the camera output, set just before camera() and read when its result comes back.
     */
    private var photoPath: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, such as a cancel, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {//相机
                    // A camera result with a blank photoPath does nothing.
                    if (photoPath.isNotBlank()) {
                        val path: ArrayList<String> = arrayListOf(photoPath)

                        // On success the compressed file is uploaded and its local path is shown
                        // at once, and the remote URL arrives later through upImgEvent.
                        luban(path)
                            ?.setCompressListener(object : OnCompressListener {
                                override fun onStart() {

                                }

                                override fun onSuccess(file: File?) {
                                    file?.let {
                                        viewModel?.uploadImg(it.absolutePath)
                                        viewModel?.invoiceImg?.set(it.absolutePath)
                                    }
                                }

                                override fun onError(e: Throwable?) {
                                    //压缩失败则只用原图
                                    onSuccess(File(photoPath))
                                }

                            })?.launch()

                    }
                }
                2 -> {
                    data?.let {
                        // Only the first picked path is compressed and uploaded, with the same
                        // success and fallback handling as the camera branch.
                        val path = Matisse.obtainPathResult(it)
                        luban(arrayListOf(path[0]))
                            ?.setCompressListener(object : OnCompressListener {
                                override fun onStart() {

                                }

                                override fun onSuccess(file: File?) {
                                    file?.let {
                                        viewModel?.uploadImg(it.absolutePath)
                                        viewModel?.invoiceImg?.set(it.absolutePath)
                                    }
                                }

                                override fun onError(e: Throwable?) {
                                    //压缩失败则只用原图
                                    onSuccess(File(path[0]))
                                }

                            })?.launch()
                    }
                }
            }
        }
    }

}
