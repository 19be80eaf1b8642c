/*
 * Drives the form for upgrading to a seller, binding the layout to ToSellerViewModel, whose
 * reqToSellerEntity collects the request fields (province and city, invoice settings, logo URL,
 * bank and account type). The store logo comes from a popup with three routes. Camera and gallery
 * results return through onActivityResult, are compressed with Luban and uploaded. Template hands
 * off to LogoActivity, and images arriving on selectImgEvent are watermarked with the store name
 * before upload. The area picker is a ProvinceAndCityNoLinkDialog built in onResume; tapping the
 * area field asks the view model for data, and listEvent value 1 fills the dialog and shows it.
 */
package com.obladex.user.ui.seller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.constant.Constants
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.toast
import com.obladex.base.ui.common.BankActivity
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.base.widget.dialog.ProvinceAndCityNoLinkDialog
import com.obladex.res.widget.popup.SelectLogoPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityToSellerBinding
import com.obladex.user.ui.popup.InvoicePopup
import com.obladex.user.ui.popup.InvoiceTypePopup
import kotlinx.android.synthetic.main.activity_to_seller.*
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.concurrent.TimeUnit

class ToSellerActivity : BaseActivity<ActivityToSellerBinding, ToSellerViewModel>() {

    /**
     * Rebuilt on every onResume, so the listEvent observer always works on whichever instance is
     * current.
     */
    private var pcd: ProvinceAndCityNoLinkDialog? = null
    override var title: String = "升级为卖家"
    /**
     * Set just before the camera starts and read back in onActivityResult for request 1; blank
     * means no capture path exists and the result is ignored.
     */
    private var photoPath: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_to_seller
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        viewModel?.getSellerState()
        // Base info is hidden only when the current user type reports isManufacture.
        binding.showBaseInfo = !Constants.USER_TYPE.isManufacture()
    }

    override fun onResume() {
        super.onResume()
        // A fresh dialog has no province list, which is why the listEvent handler refills
        // provinces when the dialog's list is empty.
        pcd = ProvinceAndCityNoLinkDialog(this)
        pcd?.run {
            setTabSelectedListener {
                viewModel?.run {
                    reqToSellerEntity?.provinceName = it.provinceName
                    reqToSellerEntity?.cityName = it.cityName
                    addressInfo?.set(it.provinceName + " " + it.cityName)
                }
            }
        }
        pcd?.run {
            setGetCityListener {
                viewModel?.run {
                    // Calls tlist only when the chosen province differs from the stored one, so
                    // picking the same province twice does not reload.
                    if (bankprovince != it) {
                        bankprovince = it
                        tlist()
                    }
                }
            }
        }
    }

    override fun initListener() {
        et_store_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val name = et_store_name.text.toString()
                // Clearing the name also drops the logo URL, logo preview and storeName and
                // restores the placeholder image, because template and watermark logos carry the
                // store name.
                if (name.isBlank()) {
                    viewModel?.reqToSellerEntity?.logoImgurl = null
                    viewModel?.logo?.set("")
                    viewModel?.storeName?.set("")
                    iv_logo.setImageResource(R.mipmap.ic_up_shop_logo_bg)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Stored in the inherited popup property, then cast back to SelectLogoPopup below to
        // attach the selection listener.
        popup = SelectLogoPopup(this)
        // throttleFirst drops further taps within two seconds of the first. The guard reads
        // storeName from the request entity rather than from the text field.
        iv_logo.clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                if (viewModel?.reqToSellerEntity?.storeName.isNullOrBlank()) {
                    toast("请先输入店铺名称")
                    return@subscribe
                }
                KeyboardUtils.hideSoftInput(this)
                popup?.run {
                    if (!isShowing) {
                        showPopupWindow()
                    }
                }
            }
        (popup as? SelectLogoPopup)?.run {
            setOnSelectedListener { selectType ->
                when (selectType) {
                    SelectType.CAMERA -> {
                        popup?.dismiss()
                        // A new path is generated before the camera launches so onActivityResult
                        // can find the captured file at the same path.
                        photoPath = photoPath()
                        camera(photoPath)
                    }
                    SelectType.PHOTO -> {
                        popup?.dismiss()
                        phone()
                    }
                    SelectType.TEMPLATE -> {
                        popup?.dismiss()
                        // The store name travels inside a Bundle stored under the extra "bundle",
                        // the same wrapping used for the bank and account-type screens.
                        val bundle = Bundle()
                        bundle.putString("store_name", viewModel?.reqToSellerEntity?.storeName)
                        val intent = Intent(this@ToSellerActivity.context, LogoActivity::class.java)
                        intent.putExtra("bundle", bundle)
                        this@ToSellerActivity.startActivity(intent)
                    }
                    else -> {}
                }
            }
        }
        et_bank.setOnClickListener {
            val bundle = Bundle()
            // The key is "band_code" as written; an empty string is sent when no bank code is set
            // yet.
            bundle.putString("band_code", viewModel?.reqToSellerEntity?.bankCode ?: "")
            val intent = Intent(this, BankActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        et_account_type.setOnClickListener {
            val bundle = Bundle()
            // -1 is sent when no account type has been chosen.
            bundle.putInt("id", viewModel?.reqToSellerEntity?.typeEnum ?: -1)
            val intent = Intent(this, SelectAccountTypeActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        bt_info.setOnClickListener {
            this.showKnowDialog("知道了", "开户联行号是办理银行卡的分行唯一识别标识，由12位数字组成，若不清楚请联系银行客户经理查询")
        }
        tv_area.setOnClickListener {
            KeyboardUtils.hideSoftInput(context as Activity)
            // The first tap loads provinces; later taps call tlist. Either way the dialog is shown
            // from the listEvent observer, not here.
            if (viewModel.provinceList.isEmpty()) {
                viewModel.loadProvinceList()
            } else {
                viewModel?.tlist()
            }
        }
        ll_fp.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                KeyboardUtils.hideSoftInput(this)
                // Choice 1 stores invoiceType 2 and hides the type row. Choice 2 stores 3, shows
                // the row and blanks the earlier support type so one must be picked again. Any
                // other value clears both fields but leaves the shown labels unchanged.
                InvoicePopup(this, {
                    when (it) {
                        1 -> {
                            viewModel.reqToSellerEntity.invoiceType = 2
                            viewModel.reqToSellerEntity.supportInvoiceType = null
                            viewModel.showType.set(false)
                            viewModel.invoiceType.set("仅支持不开票业务")
                        }
                        2 -> {
                            viewModel.reqToSellerEntity.invoiceType = 3
                            viewModel.reqToSellerEntity.supportInvoiceType = null
                            viewModel.supportInvoiceType.set("")
                            viewModel.showType.set(true)
                            viewModel.invoiceType.set("支持开票和不开票业务")
                        }
                        else -> {
                            viewModel.reqToSellerEntity.invoiceType = null
                            viewModel.reqToSellerEntity.supportInvoiceType = null
                        }
                    }

                }).showPopupWindow()
            }
        ll_kp.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                KeyboardUtils.hideSoftInput(this)
                // The picked value is stored as-is; only 1, 2 and 3 update the label, so other
                // values change the entity without changing the text.
                InvoiceTypePopup(this, {
                    viewModel?.reqToSellerEntity?.supportInvoiceType = it

                    when (it) {
                        1 -> viewModel.supportInvoiceType.set("仅支持增值税普票")
                        2 -> viewModel.supportInvoiceType.set("仅支持增值税专票")
                        3 -> viewModel.supportInvoiceType.set("支持增值税普票和增值税专票")

                    }
                }).showPopupWindow()
            }
        tv_num.setRegion(13, 0)
        tv_num.setTextWatcher()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results fall through untouched, and photoPath keeps its value.
        if (resultCode == RESULT_OK) {
            // 1: camera capture, 2: gallery pick
            when (requestCode) {
                1 -> {
                    if (photoPath.isBlank()) return
                    // luban returns a nullable builder; if it is null the safe calls skip
                    // compression and nothing is uploaded.
                    luban(arrayListOf(photoPath))
                            ?.setCompressListener(object : OnCompressListener {
                                override fun onSuccess(file: File?) {
                                    if (file != null) {
                                        // Upload starts first, then logo is set to the local
                                        // compressed path so the preview appears before the upload
                                        // completes.
                                        viewModel?.uploadImg(file.absolutePath)
                                        viewModel?.logo?.set(file.absolutePath)
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    // On compression failure the original uncompressed capture is
                                    // passed to onSuccess, so the upload still happens.
                                    onSuccess(File(photoPath))
                                }

                                override fun onStart() {

                                }
                            })
                            ?.launch()
                }
                2 -> {
                    data?.run {
                        // Only the first selected path is used; the same fallback to the original
                        // file applies on compression error.
                        val result = Matisse.obtainPathResult(this)
                        luban(arrayListOf(result[0]))
                                ?.setCompressListener(object : OnCompressListener {
                                    override fun onSuccess(file: File?) {
                                        if (file != null) {
                                            viewModel?.uploadImg(file.absolutePath)
                                            viewModel?.logo?.set(file.absolutePath)
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        onSuccess(File(result[0]))
                                    }

                                    override fun onStart() {

                                    }
                                })
                                ?.launch()
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.run {
            upImgEvent
                ?.observe(this@ToSellerActivity, Observer<Boolean> {
                    // Any emission dismisses the loading dialog whatever the Boolean holds, posted
                    // to the UI thread.
                    runOnUiThread {
                        viewModel?.dismissDialog()
                    }
                })
        }
        viewModel?.run {
            selectImgEvent
                ?.observe(this@ToSellerActivity, Observer<String> {
                    // The event carries an image path, which is watermarked with the current
                    // storeName. The resulting stream is written to a fixed storelogo.png under
                    // PHOTO_PATH, replacing any earlier file, and is uploaded only if the write
                    // succeeds.
                    UploadFileUtils.getInstance().getWaterImage(this@ToSellerActivity, it, viewModel?.storeName?.get()) {
                        val filepath = Constants.PHOTO_PATH + "/storelogo.png"
                        if (FileIOUtils.writeFileFromIS(filepath, it)) {
                            viewModel?.uploadImg(filepath)
                        }
                    }
                })
        }
        viewModel?.run {
            listEvent
                ?.observe(this@ToSellerActivity, Observer<Int> {
                    // Only value 1 is handled; other values are ignored.
                    when (it) {
                        1 -> {
                            pcd?.setCity(viewModel?.cityList)
                            // Cities are replaced every time, while provinces are loaded into a
                            // given dialog instance only once.
                            if (pcd?.province.isNullOrEmpty()) {
                                pcd?.setProvince(viewModel?.provinceList)
                            }
                            // Preselects the stored bankprovince and the entity's city name before
                            // the dialog is refreshed and shown.
                            pcd?.setCurrentPosition(viewModel.bankprovince, viewModel.reqToSellerEntity.cityName)
                            pcd?.update()
                            pcd?.pv?.show()
                        }
                    }
                })
        }
    }
}
