/*
 * Collects an application form for the role codes 3, 4 or 6 and feeds it into ApplyViewModel.
 * initData reads the launch extras, locks the radio group to a preset role, and sets the title,
 * flags and protocol text before calling viewModel.init(). Taps on the license or door-head areas
 * set the shared type field and open SelectImgPopup. The picked image comes back through
 * onActivityResult under request codes 3 to 6, where it is compressed and uploaded; for type -1 it
 * is also sent to business-license OCR, whose fields are copied into viewModel.entity. View-model
 * events for categories, address and user type are observed in initViewObservable and written back
 * into the entity and the views.
 */
package com.obladex.main.ui.apply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.Observer

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.CategoryGrade
import com.obladex.base.entity.OCREntity
import com.obladex.base.ext.gson
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.BrandActivity
import com.obladex.base.widget.dialog.AddressDialog
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.ActivityApplyBinding
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse

import java.io.File
import java.io.Serializable
import java.util.concurrent.TimeUnit

import top.zibin.luban.OnCompressListener

class ApplyActivity : BaseActivity<ActivityApplyBinding, ApplyViewModel>() {

    /**
     * Path generated just before launching the camera and read again in the request-code 3 and 5
     * branches; it stays "" until the camera is used once, which is why those branches check
     * isBlank.
     */
    private var photoPath = ""
    /**
     * Last list delivered by applyCategoryGradeEvent, kept so its names can be joined for display.
     */
    private var selectCategories = arrayListOf<CategoryGrade>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_apply
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        // The popup is created here, before the base initView runs; every picture click handler
        // relies on it being non-null to show it.
        popup=SelectImgPopup(this)
        super.initView()
    }

    /**
     * Missing extras fall back to type 5, launch_type 1 and WhichRegion 6.
     */
    override fun initData() {
        // 用户申请类型
        viewModel.type = intent.getIntExtra("type", 5)
        // 启动页面类型
        viewModel.launchType = intent.getIntExtra("launch_type", 1)
        // 从什么地方启动
        viewModel.applyFromWhichRegion = intent.getIntExtra("WhichRegion", 6)
        //如果是注册启动,填充手机号和密码
        if (viewModel.launchType== TYPE_LAUNCH_REGISTER){
            // Only a register launch copies the requested type into entity.typeEnum; for other
            // launches typeEnum keeps whatever value the entity already holds, possibly null,
            // which decides the branches below.
            viewModel.entity.typeEnum=viewModel.type
            viewModel.loginEntity.phone=intent.getStringExtra("phone")?:""
            viewModel.loginEntity.password=intent.getStringExtra("password")
        }

        LogUtils.e("ApplyActivity#Role","role = ${viewModel.entity.typeEnum}")

        //已有角色时,只保留该角色的选项
        viewModel.entity.typeEnum?.let {
            // Checking one radio button and hiding the others leaves the user a single role
            // choice; a null or other typeEnum leaves all buttons as laid out.
            when(it) {
                3->{
                    // 如果是经销商注册,选中经销商,屏蔽维修场
                    findViewById<RadioButton>(R.id.rb_jxs).isChecked=true
                    findViewById<RadioButton>(R.id.rb_wxc).visibility= View.GONE
                    binding.rbManufacturer.visibility=View.GONE
                }
                4->{
                    // 如果是维修厂注册,选中维修厂,屏蔽经销商
                    findViewById<RadioButton>(R.id.rb_wxc).isChecked=true
                    findViewById<RadioButton>(R.id.rb_jxs).visibility= View.GONE
                    binding.rbManufacturer.visibility=View.GONE
                }
                6->{
                    // 如果是工厂注册,只显示工厂
                    binding.rbManufacturer.isChecked=true
                    binding.rbJxs.visibility=View.GONE
                    binding.rbWxc.visibility=View.GONE
                    binding.rbManufacturer.visibility=View.VISIBLE
                }
            }
        }

        // Title, role flags and protocol text are derived from the same typeEnum, so these must
        // match the radio-group listener in initListener.
        when (viewModel.entity.typeEnum) {
            3 -> {
                title = "经销商入驻"
                viewModel.isJxs.set(true)
                viewModel.protocol.set("《智配平台经销商入驻协议》")
                viewModel.entity.typeEnum= 3
            }
            4 -> {
                title = "修理厂入驻"
                viewModel.isRepairFactory.set(true)
                viewModel.protocol.set("《智配平台修理厂入驻协议》")
                viewModel.entity.typeEnum= 4
            }
            6 -> {
                title = "工厂入驻"
                viewModel.isManufacturer.set(true)
                viewModel.protocol.set("《智配平台工厂入驻协议》")
                viewModel.entity.typeEnum= 6
            }
            else -> if (viewModel.type == 1) {
                // 企业认证按修理厂入驻处理
                title = "企业认证"
                // With no preset role and type 1, the form is forced to role 4, e.g. type=1,
                // typeEnum=null gives the title "企业认证" and typeEnum 4.
                viewModel.isJxs.set(false)
                viewModel.isRepairFactory.set(true)
                viewModel.protocol.set("《智配平台修理厂入驻协议》")
                viewModel.entity.typeEnum= 4
            }
        }

        // Runs last so the view model starts with typeEnum and the login fields already filled in.
        viewModel.init()
    }

    override fun initListener() {
        // throttleFirst drops further taps within 2 seconds of the first, so the popup is not
        // opened twice by a quick double tap.
        findViewById<LinearLayout>(R.id.ll_1).clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                KeyboardUtils.hideSoftInput(this)
                // 营业执照,需要识别
                type = -1
                popup?.run {
                    if (!isShowing) {
                        showPopupWindow()
                    }
                }
            }


        // Keeps entity.typeEnum, the isJxs and isRepairFactory flags and the protocol text in step
        // with the checked button: rb_jxs gives 3, rb_wxc gives 4 and rb_manufacturer gives 6.
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { group: RadioGroup, i: Int ->
            if (i == R.id.rb_jxs) {
                viewModel.entity.typeEnum=3
                viewModel.isJxs.set(true)
                viewModel.isRepairFactory.set(false)
                viewModel.protocol.set("《智配平台经销商入驻协议》")
            } else if(i==R.id.rb_wxc){
                viewModel.entity.typeEnum= 4
                viewModel.isJxs.set(false)
                viewModel.isRepairFactory.set(true)
                viewModel.protocol.set("《智配平台修理厂入驻协议》")
            }else if (i==R.id.rb_manufacturer){
                viewModel.entity.typeEnum=6
                viewModel.isJxs.set(false)
                viewModel.isRepairFactory.set(false)
                viewModel.isManufacturer.set(true)
                viewModel.protocol.set("《智配平台工厂入驻协议》")
            }
        }

        findViewById<ImageView>(R.id.iv_business).clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                KeyboardUtils.hideSoftInput(this)
                type = 0
                popup?.run {
                    if (!isShowing) {
                        showPopupWindow()
                    }
                }
            }

        findViewById<ImageView>(R.id.iv_head).clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                KeyboardUtils.hideSoftInput(this)
                type = 1
                popup?.run {
                    if (!isShowing) {
                        showPopupWindow()
                    }
                }
            }

        (popup as? SelectImgPopup)?.setOnSelectedListener {
            // The numbers passed to camera and phone are the request codes handled in
            // onActivityResult: types 0 and -1 use 3 (camera) or 4 (gallery), and any other type
            // uses 5 or 6.
            when (it) {
                SelectType.CAMERA -> {
                    popup?.dismiss()
                    // A fresh path is generated for every camera shot and stored in the field, so
                    // onActivityResult can find the file afterwards.
                    photoPath = photoPath()
                    when (type) {
                        0,  //营业执照
                        -1 ->
                            camera(photoPath, 3)
                        else -> camera(photoPath, 5)
                    }
                }
                SelectType.PHOTO -> {
                    popup?.dismiss()
                    when (type) {
                        0, -1 ->
                            phone(
                                4
                            )
                        else -> phone(6)
                    }
                }
                else -> {}
            }
        }


        findViewById<TextView>(R.id.et_address)
            .setOnClickListener {
                KeyboardUtils.hideSoftInput(this)
                // The address dialog itself is built in the provinceEvent observer in
                // initViewObservable.
                viewModel?.allList()
            }

        findViewById<TextView>(R.id.et_scope)
            .setOnClickListener {
                KeyboardUtils.hideSoftInput(this)
                // The current brandIdList is passed as a Serializable under "brand_id_list",
                // nested in a Bundle stored under the extra key "bundle".
                startActivity(Intent(this, BrandActivity::class.java).putExtra(
                    "bundle", Bundle().apply {
                        putSerializable("brand_id_list",viewModel?.brandIdList as Serializable?)
                    }))
            }

        findViewById<TextView>(R.id.et_special)
            .setOnClickListener {
                KeyboardUtils.hideSoftInput(this)
                startActivity(Intent(this, SpecialActivity::class.java).putExtra("bundle", Bundle().apply {
                    putSerializable("special_id_list",viewModel?.specialIdList as Serializable?)
                }))
            }

        binding.etManufactured.setOnClickListener {
            // The chosen categories come back through applyCategoryGradeEvent, handled in
            // initViewObservable.
            ArouterCenter.launchApplyCategoryGrade(viewModel.categoryIdList)
        }

        binding.serverLine.setOnClickListener {
            startActivity(Intent(this, ServerActivity::class.java).putExtra("bundle", Bundle().apply {
                // Server ids are sent under the same "brand_id_list" key that the brand screen
                // uses.
                putSerializable("brand_id_list",viewModel.serverIdList as Serializable?)
            }))
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the form keeps its previous images.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 拍照: 门头照
                5 -> {
                    if (!photoPath.isBlank()) {
                        // The compressed file is uploaded with slot 1 and its path shown as the
                        // door-head image; if compression fails, onError passes the uncompressed
                        // original to onSuccess so the upload still happens.
                        luban(arrayListOf(photoPath))
                            ?.setCompressListener(
                                object : OnCompressListener {
                                    override fun onSuccess(file: File?) {
                                        file?.absolutePath?.let {
                                            viewModel?.uploadImg(1, it)
                                            viewModel?.doorHeadImgurl?.set(it)
                                        }
                                    }

                                    override fun onStart() {
                                    }

                                    override fun onError(e: Throwable?) {
                                        onSuccess(File(photoPath))
                                    }
                                }
                            )?.launch()
                    }
                }
                // 相册: 门头照
                6 -> {
                    // Only the first selected path is used, even if the gallery returned several.
                    data?.let { Matisse.obtainPathResult(it) }?.run {
                        luban(arrayListOf(get(0)))
                            ?.setCompressListener(
                                object : OnCompressListener {
                                    override fun onSuccess(file: File?) {
                                        file?.absolutePath?.let {
                                            viewModel?.uploadImg(1, it)
                                            viewModel?.doorHeadImgurl?.set(it)
                                        }
                                    }

                                    override fun onStart() {
                                    }

                                    override fun onError(e: Throwable?) {
                                        onSuccess(File(get(0)))
                                    }
                                }
                            )?.launch()
                    }
                }
                // 拍照: 营业执照
                3 -> {
                    if (!photoPath.isBlank()) {
                        luban(arrayListOf(photoPath))
                            ?.setCompressListener(
                                object : OnCompressListener {
                                    override fun onSuccess(file: File?) {
                                        // type is read when compression finishes, not when the
                                        // picture was requested, so it reflects the last area
                                        // tapped.
                                        if (type == -1) {
                                            val params = OcrRequestParams()
                                            params.imageFile = file
                                            viewModel?.showDialog()
                                            // Recognition runs in parallel with the upload below;
                                            // the upload starts whatever the OCR result turns out
                                            // to be.
                                            OCR.getInstance(this@ApplyActivity)
                                                .recognizeBusinessLicense(
                                                    params,
                                                    object : OnResultListener<OcrResponseResult> {
                                                        override fun onResult(result: OcrResponseResult?) {
                                                            viewModel?.dismissDialog()
                                                            result?.run {
                                                                // The raw JSON is parsed into OCREntity and the four
                                                                // fields are assigned directly, so a field the OCR
                                                                // did not return overwrites the entity value with
                                                                // null.
                                                                gson().fromJson(jsonRes,OCREntity::class.java).also {
                                                                    viewModel?.entity?.companyName = it.wordsResult?.companyName?.words
                                                                    viewModel?.entity?.legalPersonName = it.wordsResult?.legalPersonName?.words
                                                                    viewModel?.entity?.licenseCode = it.wordsResult?.licenseCode?.words
                                                                    viewModel?.entity?.addressDetail = it.wordsResult?.address?.words
                                                                }
                                                            }
                                                        }
                                                        override fun onError(error: OCRError?) {
                                                            viewModel?.dismissDialog()
                                                            // Only the error code and message are logged; the
                                                            // user sees a generic toast and the form fields stay
                                                            // unchanged.
                                                            LogUtils.e("OCR#Error","message errorCode = ${error?.errorCode}","message error = ${error?.message}")
                                                            toast("图片识别失败")
                                                        }
                                                    })
                                        }
                                        file?.absolutePath?.let {
                                            // Slot 0 is the license image; the local path is also
                                            // set on licenseImgurl so the view can show it
                                            // straight away.
                                            viewModel?.uploadImg(0, it)
                                            viewModel?.licenseImgurl?.set(it)
                                        }
                                    }

                                    override fun onStart() {
                                    }

                                    override fun onError(e: Throwable?) {
                                        // Falls back to the uncompressed photo, so the OCR and
                                        // upload steps still run on failure.
                                        onSuccess(File(photoPath))
                                    }
                                }
                            )?.launch()
                    }
                }
                // 相册: 营业执照
                4 -> {
                    data?.let { Matisse.obtainPathResult(it) }?.run {
                        // Same flow as request code 3, but the source is the first gallery path
                        // instead of photoPath.
                        luban(arrayListOf(get(0)))
                            ?.setCompressListener(
                                object : OnCompressListener {
                                    override fun onSuccess(file: File?) {
                                        if (type == -1) {
                                            val params = OcrRequestParams()
                                            params.imageFile = file
                                            viewModel?.showDialog()
                                            OCR.getInstance(this@ApplyActivity).recognizeBusinessLicense(params, object : OnResultListener<OcrResponseResult> {
                                                override fun onResult(result: OcrResponseResult?) {
                                                    viewModel?.dismissDialog()
                                                    result?.run {
                                                        gson().fromJson(jsonRes,OCREntity::class.java).also {
                                                            viewModel?.entity?.companyName = it.wordsResult?.companyName?.words
                                                            viewModel?.entity?.legalPersonName = it.wordsResult?.legalPersonName?.words
                                                            viewModel?.entity?.licenseCode = it.wordsResult?.licenseCode?.words
                                                            viewModel?.entity?.addressDetail = it.wordsResult?.address?.words
                                                        }
                                                    }
                                                }

                                                override fun onError(error: OCRError?) {
                                                    viewModel?.dismissDialog()
                                                    toast("图片识别失败")
                                                }
                                            })
                                        }
                                        file?.absolutePath?.let {
                                            viewModel?.uploadImg(0, it)
                                            viewModel?.licenseImgurl?.set(it)
                                        }
                                    }

                                    override fun onStart() {
                                    }

                                    override fun onError(e: Throwable?) {
                                        // Falls back to the original gallery file when compression
                                        // fails.
                                        onSuccess(File(get(0)))
                                    }
                                }
                            )?.launch()


                    }
                }
            }
        }
    }

    /**
     * Shared between the click handlers, the popup listener and the compress callbacks; it chooses
     * both the request code and whether OCR runs.
     */
    var type: Int = 0
    override fun initViewObservable() {
        // categoryIdList is cleared and rebuilt from each event, with a missing id stored as -1;
        // e.g. [A id 10, B id null] gives categoryIds "10,-1" and categoryNames "A,B".
        viewModel.applyCategoryGradeEvent.observe(this, Observer<ArrayList<CategoryGrade>> {
            viewModel.categoryIdList.clear()
            selectCategories=it
            for (category in it) {
                LogUtils.e("SelectCategory", "braneName = ${category.name}")
                viewModel.categoryIdList.add(category.id?: -1L)
            }
            binding.menufacturedCates = selectCategories.joinToString(",") {
                it.name ?: ""
            }


            viewModel.entity.categoryIds = viewModel.categoryIdList.joinToString(",")
            viewModel.entity.categoryNames=binding.menufacturedCates
        })

        viewModel.provinceEvent.observe(this) { result ->
            AddressDialog(context, result.province, result.city, result.area).apply {
                setCurrentPosition(
                    viewModel.entity.provinceName,
                    viewModel.entity.cityName,
                    viewModel.entity.areaName
                )
                setabSelectedListener { addressDetail ->
                    viewModel.entity.provinceName = addressDetail.provinceName
                    viewModel.entity.provinceCode = addressDetail.provinceCode
                    viewModel.entity.cityName = addressDetail.cityName
                    viewModel.entity.cityCode = addressDetail.cityCode
                    viewModel.entity.areaName = addressDetail.areaName
                    viewModel.entity.areaCode = addressDetail.areaCode
                    // The displayed area joins the three names with single spaces, e.g. "P C A".
                    viewModel.area.set(
                        "${addressDetail.provinceName} " +
                                "${addressDetail.cityName} " +
                                addressDetail.areaName
                    )
                }
            }
        }

        viewModel.userTypeEvent.observe(this){
            // Checking a button here fires the radio-group listener from initListener whenever the
            // checked state changes, so the entity and flags are updated there too.
            when(it){
                4-> {
                    findViewById<RadioButton>(R.id.rb_wxc).isChecked=true
                }
                3->{
                    findViewById<RadioButton>(R.id.rb_jxs).isChecked=true
                }
                6->{
                    binding.rbManufacturer.isChecked=true
                }
            }
        }

        viewModel.upImgEvent.observe(this){
            runOnUiThread {
                // Hides the loading dialog when an upload event arrives, posted to the UI thread.
                viewModel.dismissDialog()
            }
        }
    }



    companion object{
        /**
         * Compared with the launch_type extra; only this value copies phone, password and type
         * from the intent.
         */
        const val TYPE_LAUNCH_REGISTER=3
    }
}
