/*
 * Collects a merchant application form: the merchant type, a business-licence image, a shop-front
 * image, an address, and lists of brands, services, categories and specials. The two image slots
 * share one popup. The `type` field records which slot opened it, and the request code passed to
 * `camera` or `phone` is read back in `onActivityResult`. That method compresses the chosen image
 * with Luban, passes it to `viewModel.uploadImg`, and stores its path in the matching observable.
 * The view model reports back through LiveData events that update the category text, the visible
 * form section, the address dialog and the toolbar title, and dismiss the loading dialog.
 */
package com.obladex.main.ui.apply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.CategoryGrade
import com.obladex.base.ext.gson
import com.obladex.base.ext.photoPath
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.BrandActivity
import com.obladex.base.widget.dialog.AddressDialog
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.ActivityApplyFailBinding
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import java.io.File
import java.util.concurrent.TimeUnit
import top.zibin.luban.OnCompressListener

class ApplyFailActivity : BaseActivity<ActivityApplyFailBinding, ApplyFailViewModel>() {
    /**
     * Categories last returned through `applyCategoryGradeEvent`; here they are only logged when
     * the category screen is opened again.
     */
    private var selectCategories = ArrayList<CategoryGrade>()

    /**
     * 拍照用
     */
    private var photoPath = ""
    /**
     * Image slot that opened the popup: 0 is the business licence and 1 is the shop front. This is
     * separate from `viewModel.type`, which is the merchant type.
     */
    private var type = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_apply_fail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        popup = SelectImgPopup(this)
        super.initView()
    }

    override fun initData() {
        // A missing "type" extra gives -1, which leaves all three radio buttons visible.
        viewModel?.type = intent?.getIntExtra("type", -1) ?: -1
        viewModel?.init()

        // For types 3, 4 and 6, the two non-matching options are hidden so only one remains: 3
        // keeps rb_jxs, 4 keeps rb_wxc, 6 keeps rb_factory. These are the same values the radio
        // listener writes to `entity.typeEnum`. Any other value hides nothing.
        if (viewModel.type != -1) {
            when (viewModel.type) {
                3 -> {
                    binding.rbWxc.visibility = View.GONE
                    binding.rbFactory.visibility = View.GONE
                }
                4 -> {
                    // 修车铺
                    binding.rbJxs.visibility = View.GONE
                    binding.rbFactory.visibility = View.GONE
                }
                6 -> {
                    // 生产厂家
                    binding.rbJxs.visibility = View.GONE
                    binding.rbWxc.visibility = View.GONE
                }
            }
        }
    }

    override fun initListener() {

        //选择营业执照图片
        findViewById<ImageView>(R.id.iv_business_1).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            KeyboardUtils.hideSoftInput(this)
            // Set before the popup opens so the selection listener knows which slot to fill.
            // `throttleFirst` ignores further taps within 2 seconds, so the popup is not triggered
            // twice.
            type = 0
            popup?.apply {
                if (!isShowing) {
                    showPopupWindow()
                }
            }
        }
        //选择门头照片
        findViewById<ImageView>(R.id.iv_head_1).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            KeyboardUtils.hideSoftInput(this)
            // Shop-front slot; its results come back under request codes 5 (camera) and 6
            // (gallery).
            type = 1
            popup?.apply {
                if (!isShowing) {
                    showPopupWindow()
                }
            }
        }

        (popup as? SelectImgPopup)?.setOnSelectedListener { selectType ->
            if (selectType == SelectType.CAMERA) {
                //相机
                popup?.dismiss()
                // A new path is created for every capture and kept in the field, because
                // `onActivityResult` reads the file from it for codes 3 and 5.
                photoPath = photoPath()
                if (type == 0) {
                    // Request codes: licence camera 3, shop-front camera 5. The gallery codes
                    // below are 4 and 6. Each must match a branch in `onActivityResult`.
                    camera(photoPath, 3)
                } else {
                    camera(photoPath, 5)
                }
            } else if (selectType == SelectType.PHOTO) {
                //相册
                popup?.dismiss()
                if (type == 0) {
                    phone(4)
                } else {
                    phone(6)
                }
            }
        }
        findViewById<TextView>(R.id.et_address).setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            viewModel.allList()
        }
        findViewById<TextView>(R.id.et_scope).setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            val bundle = Bundle()
            // The currently selected brand IDs are passed along so the brand screen can start from
            // them.
            bundle.putSerializable("brand_id_list", viewModel.brandIdList)
            val intent = Intent(this, BrandActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        binding.etServiceScope.setOnClickListener {
            val bundle = Bundle()
            // This uses the same "brand_id_list" key as the brand screen, but the value is the
            // service ID list.
            bundle.putSerializable("brand_id_list", viewModel.serverIdList)
            val intent = Intent(this, ServerActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        binding.categoryText.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            LogUtils.e("SelectCategory", "info = ${gson().toJson(selectCategories)}", viewModel.categoryIdList.toString())
            // The current category IDs are handed to the category screen. The new selection
            // arrives through `applyCategoryGradeEvent`.
            ArouterCenter.launchApplyCategoryGrade(viewModel.categoryIdList)

        }
        findViewById<TextView>(R.id.et_special).setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            val bundle = Bundle()
            bundle.putSerializable("special_id_list", viewModel.specialIdList)
            val intent = Intent(this, SpecialActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_jxs) {
                // Each branch sets `typeEnum` to 3, 4 or 6 and makes exactly one of `checkJXS`,
                // `checkFactory` and `checkManufacture` true. `isJxs` and `isManufacture` are true
                // only for their own type.
                viewModel.entity.typeEnum = 3
                viewModel.checkJXS.set(true)
                viewModel.checkFactory.set(false)
                viewModel.checkManufacture.set(false)
                viewModel.isJxs.set(true)
                viewModel.isManufacture.set(false)
            } else if (checkedId == R.id.rb_wxc) {
                // For this option, `isJxs` and `isManufacture` are both false.
                viewModel.entity.typeEnum = 4
                viewModel.checkFactory.set(true)
                viewModel.checkJXS.set(false)
                viewModel.checkManufacture.set(false)
                viewModel.isJxs.set(false)
                viewModel.isManufacture.set(false)
            } else if (checkedId == R.id.rb_factory) {
                viewModel.entity.typeEnum = 6
                viewModel.checkManufacture.set(true)
                viewModel.checkJXS.set(false)
                viewModel.checkFactory.set(false)
                viewModel.isJxs.set(false)
                viewModel.isManufacture.set(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored. Codes 3 and 4 upload as image kind 0 and set
        // `licenseImgurl`; codes 5 and 6 upload as kind 1 and set `doorHeadImgurl`.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                5 -> {
                    // A blank path means no capture path was set, so nothing is compressed or
                    // uploaded.
                    if (photoPath.isNotBlank()) {
                        luban(arrayListOf(photoPath))?.setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                                file?.let {
                                    viewModel?.uploadImg(1, it.absolutePath)
                                    viewModel?.doorHeadImgurl?.set(it.absolutePath)
                                }

                            }

                            // If compression fails, the uncompressed original is passed to
                            // `onSuccess`, so the upload still goes ahead.
                            override fun onError(e: Throwable?) {
                                onSuccess(File(photoPath))
                            }

                        })?.launch()
                    }
                }
                6 -> {
                    data?.let {
                        // Only the first selected image is used, even if several are returned.
                        val list = Matisse.obtainPathResult(it)
                        luban(arrayListOf(list[0]))?.setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                                file?.let {
                                    viewModel?.uploadImg(1, it.absolutePath)
                                    viewModel?.doorHeadImgurl?.set(file.absolutePath)
                                }

                            }

                            override fun onError(e: Throwable?) {
                                onSuccess(File(list[0]))
                            }
                        })?.launch()
                    }
                }
                3 -> {
                    if (photoPath.isNotBlank()) {
                        luban(arrayListOf(photoPath))?.setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                                file?.let {
                                    viewModel?.uploadImg(0, it.absolutePath)
                                    // Inside `file?.let`, `file` is non-null, so this path is the
                                    // same as `it.absolutePath`.
                                    viewModel?.licenseImgurl?.set(file.absolutePath)
                                }
                            }

                            override fun onError(e: Throwable?) {
                                onSuccess(File(photoPath))
                            }

                        })?.launch()
                    }
                }
                4 -> {
                    data?.let {
                        val list = Matisse.obtainPathResult(it)
                        // Same flow as code 6, but for the licence slot.
                        luban(arrayListOf(list[0]))?.setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                                file?.let {

                                    viewModel?.uploadImg(0, it.absolutePath)
                                    viewModel?.licenseImgurl?.set(file.absolutePath)
                                }
                            }

                            override fun onError(e: Throwable?) {
                                onSuccess(File(list[0]))
                            }

                        })?.launch()
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        //商品分类事件
        viewModel.applyCategoryGradeEvent.observe(this, {
            // The list is cleared first, so the event replaces the selection instead of adding to
            // it.
            viewModel.categoryIdList.clear()
            selectCategories = it
            for (item in it) {
                LogUtils.e("SelectCategory", "braneName = ${item.name}", "id = ${item.id}")
                // A category with no ID is stored as -1.
                viewModel.categoryIdList.add(item.id ?: -1L)
            }

            binding.categoryText.text = selectCategories.joinToString(",") {
                (it.name ?: "")
            }
            // For example, categories named A (id 5) and B (id 7) give `categoryIds` "5,7" and
            // `categoryNames` "A,B".
            viewModel.entity.categoryIds = viewModel.categoryIdList.joinToString(",")
            viewModel.entity.categoryNames = binding.categoryText.text.toString()
        })
        viewModel.applyType.observe(this, Observer {
            LogUtils.e("--jin---", "applyType = ${it}")
            // An `applyType` of 1 shows `nsv_1` and hides `nsv`; any other value does the
            // opposite.
            if (it == 1) {
                findViewById<NestedScrollView>(R.id.nsv_1).visibility = View.VISIBLE
                findViewById<NestedScrollView>(R.id.nsv).visibility = View.GONE
            } else {
                findViewById<NestedScrollView>(R.id.nsv_1).visibility = View.GONE
                findViewById<NestedScrollView>(R.id.nsv).visibility = View.VISIBLE
            }
        })
        viewModel.provinceEvent.observe(this, {
            val dialog = AddressDialog(context, it.province, it.city, it.area)
            // The dialog is preselected with the names already stored on the entity, so it reopens
            // at the previous choice.
            dialog.setCurrentPosition(viewModel.entity.provinceName, viewModel.entity.cityName, viewModel.entity.areaName)
            dialog.setabSelectedListener { result ->
                viewModel.entity.provinceName = result.provinceName
                viewModel.entity.provinceCode = result.provinceCode
                viewModel.entity.cityName = result.cityName
                viewModel.entity.cityCode = result.cityCode
                viewModel.entity.areaName = result.areaName
                viewModel.entity.areaCode = result.areaCode
                // Names and codes are both stored on the entity. The displayed area joins the
                // names with spaces, e.g. "ProvinceA CityB AreaC".
                viewModel.area.set(result.provinceName + " " + result.cityName + " " + result.areaName)
            }
        })
        viewModel.titleEvent.observe(this, { rightTitle ->
            setToolbarTitle(rightTitle)
        })
        viewModel.upImgEvent?.observe(this, {
            // Dismissing the loading dialog is forced onto the UI thread in case the event comes
            // from elsewhere.
            runOnUiThread {
                viewModel.dismissDialog()
            }
        })
    }
}
