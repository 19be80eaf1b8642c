/*
 * Builds and submits a purchase request: photos, category, address, target price and a contact
 * phone with a verification code. initData reads the "type" argument and, only for TYPE_NOTHING,
 * configures the screen itself. Other types are configured by calling setPurchaseType, which takes
 * the type and the product data as parameters. Picked or captured images come back through
 * onActivityResult, are compressed, added to the view model's selectImgs/upImgs lists and
 * uploaded, while the count and tempCount counters track pending work. initViewObservable turns
 * view-model events into text and dialogs, and the purchase buttons copy the code and price into
 * purchasePostEntity before calling purchase.
 */
package com.obladex.manufacture.ui.purchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.ApplyCategory
import com.obladex.base.entity.CategoryGrade
import com.obladex.base.entity.ItemDetailEntity
import com.obladex.base.ext.gson
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.dialog.AddressDialog
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfPurchaseFragmentBinding
import com.obladex.manufacture.entity.PurchasePostEntity
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse

import java.io.File
import java.util.ArrayList

import top.zibin.luban.OnCompressListener

/**
 * All form data lives in the view model's purchasePostEntity; this class only moves values between
 * the widgets and that entity.
 */
class PurchaseFragment : BaseFragment<MfPurchaseFragmentBinding, PurchaseViewModel>() {
    /**
     * Created in initView and shared by the add-image callback, which shows it, and its own
     * selection listener, which dismisses it.
     */
    private var popup: SelectImgPopup? = null
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.mf_purchase_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Runs with the arguments given by newInstance. If there are no arguments, nothing here
     * changes and the toolbar keeps its layout visibility.
     */
    override fun initData() {
        super.initData()
        arguments?.let {
            // A missing key yields -1, which matches no type check below, so the toolbar is
            // hidden.
            val type = it.getInt("type", -1)
            with(binding) {
                // The if-expression both runs the TYPE_NOTHING setup and yields the toolbar
                // visibility.
                toolBar.visibility = if (type == PurchasePostEntity.TYPE_NOTHING) {
                    StatusBarUtils().initToolBar(requireActivity(), binding.toolBar)
                    setPurchaseType(PurchasePostEntity.TYPE_NOTHING, null)
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        popup = SelectImgPopup(requireContext())
        // Each choice closes the popup before starting its picker, so the popup is not left open
        // behind the next screen.
        popup?.setOnSelectedListener {
            if (it == SelectType.CAMERA) {
                popup?.dismiss()
                // Kept in a field because the camera result only arrives later, in
                // onActivityResult, which reads this path back.
                photoPath = photoPath()
                camera(photoPath)
            } else if (it == SelectType.PHOTO) {
                popup?.dismiss()
                // The gallery limit is what is left of nine slots, e.g. three images already
                // selected allow six more.
                phone(maxSelectable = 9 - viewModel?.selectImgs?.size!!)
            }
        }
        //选择图片里面添加按钮的监听事件
        val purchaseImages = viewModel?.selectImgs ?: arrayListOf()
        // Three callbacks follow: the add button, delete by position, and preview by position;
        // nine is the image limit passed to the adapter.
        mAdapter = PurchaseImageAdapter(purchaseImages, 9, {
            //弹出popupWindow
            KeyboardUtils.hideSoftInput(requireActivity())
            popup?.apply {
                if (!this.isShowing) {
                    showPopupWindow()
                }
            }
        }, {
            // The delete callback removes the upload path at the position the adapter reports.
            viewModel?.upImgs?.removeAt(it)
            viewModel?.upImgs?.isEmpty()
        }, {
            // The preview shows every selected image, opened at the tapped position.
            YImagesDialog(requireContext(), viewModel?.selectImgs, it).show()
        })
        with(binding) {
            recycler.apply {
                // Four columns, so nine images fill at most three rows.
                layoutManager = GridLayoutManager(context, 4)
                setHasFixedSize(true)
                adapter = mAdapter
            }
            viewModel?.getPurchasePhone()
        }
        binding.priceEdit.filters =
            arrayOf<InputFilter>(ComponentDigitCtrlFilter(true, 2))
        binding.priceEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                // setText fires this watcher again, so leading zeros are stripped one per pass:
                // "007" becomes "07", then "7"; "0.5" becomes ".5" and "0" becomes empty.
                if (s.startsWith("0")) {
                    binding.priceEdit.setText(s.subSequence(1, s.length).toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * 设置样板发单类型
     *
     * @param type 发单类型
     * @param factoryProductId 工厂商品ID
     */
    fun setPurchaseType(
        type: Int, factoryProductId: Long?,
        sellerId: Long? = null, productInfo: ItemDetailEntity? = null
    ) {
        // The type drives which sections show: TYPE_NOTHING shows the fast-purchase section and
        // hides the normal one, and only TYPE_FACTORY shows cbLine. Binding fields are written, so
        // the binding must exist before this is called.
        viewModel?.purchaseType = type
        binding.fastPurchaseLine.visibility = if (type == PurchasePostEntity.TYPE_NOTHING) View.VISIBLE else View.GONE
        binding.purchaseLine.visibility = if (type == PurchasePostEntity.TYPE_NOTHING) View.GONE else View.VISIBLE
        viewModel?.purchasePostEntity?.type = type
        binding.cbLine.visibility = if (type == PurchasePostEntity.TYPE_FACTORY) View.VISIBLE else View.GONE
        // Only this branch pre-fills the form from productInfo; a null productInfo leaves name,
        // category and content blank.
        if (type == PurchasePostEntity.TYPE_PRODUCT) {
            viewModel?.activity = requireActivity()
            binding.mfProductLine.visibility = View.GONE
            binding.mfCategoryLine.visibility = View.VISIBLE
            binding.breakLine2.visibility = View.VISIBLE
            viewModel?.purchasePostEntity?.factoryPoductId = factoryProductId
            viewModel?.purchasePostEntity?.sellerId = sellerId
            with(binding) {
                mfProductText.text = productInfo?.name
                mfCategoryText.text = productInfo?.categoryName
            }
            // The id list is replaced by the single product category; a null productInfo or
            // categoryId gives -1.
            viewModel?.categoryIdList?.clear()
            viewModel?.categoryIdList?.add(
                (productInfo?.categoryId ?: "-1").toLong()
            )
            viewModel?.purchasePostEntity?.categoryName = productInfo?.name
            // With one element the join is just that id, e.g. [12] gives "12".
            viewModel?.purchasePostEntity?.categoryId =
                viewModel?.categoryIdList?.joinToString(",")
            // A minimum of 0 or 5 gives "" or "5". A null productInfo renders as "null", which is
            // not "0", and then falls through to "".
            val requirement = if (productInfo?.minBuyerNumber.toString() == "0") {
                ""
            } else {
                productInfo?.minBuyerNumber?.toString() ?: ""
            }
            viewModel?.purchasePostEntity?.requirement = requirement
            //拼接求购内容
            var contentStr = ""
            with(productInfo?.brandName) {
                if (!isNullOrBlank()) {
                    contentStr += trim()
                }
            }
            with(productInfo?.name) {
                if (!isNullOrBlank()) {
                    contentStr += trim()
                }
            }
            with(productInfo?.brandSn) {
                if (!isNullOrBlank()) {
                    contentStr += trim()
                }
            }
            // Content is written, with a fixed prefix, only when at least one part was present;
            // otherwise the entity's previous content stays.
            if (contentStr.trim().isNotEmpty()) {
                viewModel?.purchasePostEntity?.content = "求购：$contentStr"
            }
            // The recommend field is editable only when no content could be built from the
            // product.
            binding.recommendEdit.isEnabled = contentStr.trim().isEmpty()
            //添加OEM号
            var oem = productInfo?.oems?.replace(";", ",")?.replace("；", "")
            productInfo?.replaceOemsList?.joinToString(",")?.let {
                if (it.isNotEmpty()) {
                    oem = if (oem.isNullOrEmpty()) it else "$oem,$it"
                }
            }
            viewModel?.purchasePostEntity?.oem = oem
            // Both image lists are rebuilt from at most the first product image. selectImgs gets a
            // displayable address and upImgs gets the raw path, or "" when the path is null.
            viewModel?.selectImgs?.clear()
            viewModel?.upImgs?.clear()
            productInfo?.sellerProductImgs!!.take(1).forEach {
                viewModel?.selectImgs?.add("http://images.example${it.path}")
                viewModel?.upImgs?.add(it.path ?: "")

            }
            // Both counters are set to the number of existing upload paths, 0 or 1, so they start
            // level with the lists.
            viewModel?.count?.getAndSet(viewModel?.upImgs?.size ?: 0)
            viewModel?.tempCount?.getAndSet(viewModel?.upImgs?.size ?: 0)
        }
        // Stores the ids like the product branch but fills no product fields, so category, content
        // and images are left to the user.
        if (type == PurchasePostEntity.TYPE_FACTORY) {
            viewModel?.activity = requireActivity()
            binding.mfProductLine.visibility = View.GONE
            binding.mfCategoryLine.visibility = View.VISIBLE
            binding.breakLine2.visibility = View.VISIBLE
            viewModel?.purchasePostEntity?.factoryPoductId = factoryProductId
            viewModel?.purchasePostEntity?.sellerId = sellerId
        }
        // Only layout changes here; no ids are stored for this type.
        if (type == PurchasePostEntity.TYPE_NOTHING) {
            binding.mfProductLine.visibility = View.GONE
            binding.mfCategoryLine.visibility = View.VISIBLE
            binding.breakLine2.visibility = View.VISIBLE
        }
    }

    /**
     * Non-OK results are ignored, so a cancelled camera or gallery adds nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //拍照
                1 -> {
                    // A blank path means no capture was started, so there is nothing to compress.
                    if (photoPath.isNotBlank()) {
                        // One capture means one pending upload.
                        viewModel?.count?.getAndSet(1)
                        luban(arrayListOf(photoPath))?.setCompressListener(object :
                            OnCompressListener {
                            override fun onSuccess(file: File?) {
                                file?.let {
                                    viewModel?.selectImgs?.add(it.absolutePath)
                                    mAdapter.notifyDataSetChanged()
                                    viewModel?.upload(file.absolutePath)
                                }
                            }

                            override fun onStart() {
                            }

                            override fun onError(e: Throwable?) {
                                // If compression fails, the original uncompressed photo is used,
                                // so the capture is still shown and uploaded.
                                onSuccess(File(photoPath))
                            }
                        })?.launch()

                    }
                }
                //选择压缩图片
                2 -> {
                    // Each picked path is compressed on its own; tempImgs collects the results of
                    // this batch only.
                    data?.let { it ->
                        val results = Matisse.obtainPathResult(it)
                        // With three picks both counters start at 3; tempCount is counted down per
                        // finished image.
                        viewModel?.count?.getAndSet(results.size)
                        viewModel?.tempCount?.getAndSet(results.size)
                        viewModel?.tempImgs?.clear()
                        results?.forEach {
                            luban(arrayListOf(it))?.setCompressListener(object :
                                OnCompressListener {
                                override fun onSuccess(file: File?) {
                                    file?.let {
                                        viewModel?.tempCount?.decrementAndGet()
                                        viewModel?.selectImgs?.add(it.absolutePath)
                                        mAdapter.notifyDataSetChanged()
                                        viewModel?.tempImgs?.add(it.absolutePath)
                                        // Its place in upImgs, filled when its upload succeeds.
                                        viewModel?.upImgs?.add(it.absolutePath)
                                        // The batch is uploaded once, after the last image
                                        // finishes, e.g. after the third callback takes 3 down to
                                        // 0.
                                        if (viewModel?.tempCount?.get() == 0) {
                                            viewModel?.uploads(viewModel?.tempImgs!!)
                                        }
                                    }
                                }

                                override fun onStart() {
                                }

                                override fun onError(e: Throwable?) {
                                    // Here it is the original picked path, so a failed compression
                                    // still counts down and keeps the batch complete.
                                    onSuccess(File(it))
                                }
                            })?.launch()
                        }
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //弹窗关闭属性监听
        viewModel?.dismissEvent?.observe(this) {
            // The dialog is closed on the UI thread whatever thread posted the event.
            ThreadUtils.runOnUiThread {
                viewModel?.dismissDialog()
            }
        }
        //选择类目的监听属性
        viewModel?.categorySelectEvent?.observe(this) { list ->
            selectCategories = list as ArrayList<ApplyCategory>
            // Names are shown comma-joined, e.g. "A,B".
            binding.mfCategoryText.text = selectCategories.map { it.name }.joinToString(",")
        }
        //系统选择类目的监听属性
        viewModel?.categoryGradeSelectEvent?.observe(this) {
            // The grade selection only changes the text; selectCategories is left as it was.
            binding.mfCategoryText.text =
                (it as ArrayList<CategoryGrade>).map { item -> item.name }.joinToString(",")
        }
        //地址选择器的监听
        viewModel?.provinceEvent?.observe(this) {
            // The dialog is seeded with the province, city and area carried by the event.
            AddressDialog(
                context,
                it.province,
                it.city,
                it.area
            )
                .setabSelectedListener { result ->
                    viewModel?.purchasePostEntity?.provinceName = result.provinceName
                    // Each name is stored together with its code, so both travel with the request.
                    viewModel?.purchasePostEntity?.provinceCode = result.provinceCode
                    viewModel?.purchasePostEntity?.cityName = result.cityName
                    viewModel?.purchasePostEntity?.cityCode = result.cityCode
                    viewModel?.purchasePostEntity?.areaName = result.areaName
                    viewModel?.purchasePostEntity?.areaCode = result.areaCode
                    // The visible address is the three names separated by spaces.
                    binding.addressText.text =
                        "${result.provinceName} ${result.cityName} ${result.areaName}"
                }

        }
        //填入初始手机号
        viewModel?.fillInInitPhoneEvent?.observe(this) {
            // The preset number is locked and the change button hidden until the user chooses to
            // change it.
            binding.phoneText.setText(it)
            viewModel?.showChangeBtn?.set(false)
            binding.phoneText.isEnabled = false
        }
    }

    override fun initListener() {
        super.initListener()
        //返回按钮
        binding.ivBack.setOnClickListener { requireActivity().finish() }
        //确认回单按钮
        binding.tvConfirm.setOnClickListener { ArouterCenter.launchPurchaseOrder() }
        // The counter ignores spaces, e.g. "a b c" shows "3/50"; an empty field shows no counter.
        binding.recommendEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) == 0) {
                    binding.recommendCount.text = ""
                } else {
                    binding.recommendCount.text =
                        "${s.toString().replace(" ", "").length}/50"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //类目的选择
        binding.mfCategoryText.setOnClickListener {
            // Login is checked before any category picker opens.
            viewModel?.apply {
                if (!isLogin()) {
                    ArouterCenter.launchLogin(-1)
                    return@setOnClickListener
                }
                // For a product purchase the category comes from the product and cannot be
                // changed.
                if (purchaseType == PurchasePostEntity.TYPE_PRODUCT) {
                    return@setOnClickListener
                }
                if (purchaseType == PurchasePostEntity.TYPE_FACTORY) {
                    // The product id falls back to -1; the current selection goes as JSON along
                    // with the id list.
                    ArouterCenter.launchApplyCategory(requireActivity(),
                        purchasePostEntity?.factoryPoductId ?: -1L,
                        gson().toJson(selectCategories),
                        categoryIdList,
                        true
                    )
                }
                if (purchaseType == PurchasePostEntity.TYPE_NOTHING) {
                    // The grade picker gets the current id list.
                    ArouterCenter.launchApplyCategoryGrade(categoryIdList, true)
                }
            }

        }
        //清空OEM号
        binding.oemClean.setOnClickListener {
            binding.oemEdit.setText("")
        }
        //下单页面
        binding.purchaseBtn.setOnClickListener {
            // Unlike the fast button, this path does not check login before purchase.
            viewModel?.apply {
                // The code is copied only while the code field is shown, so a hidden field never
                // overwrites phoneCode.
                if (showValidCode.get() == true) {
                    purchasePostEntity?.phoneCode = binding.validCodeText.text.toString()
                }
                with(binding) {
                    // An empty price leaves the old value; text that does not parse as a number
                    // stores null.
                    if (priceEdit.text.isNotEmpty())
                        purchasePostEntity?.targetPurchasePrice =
                            priceEdit.text.toString().toDoubleOrNull()
                    purchase(requireContext())
                }
            }
        }
        //快速下单页面
        binding.fastPurchaseBtn.setOnClickListener {
            // Same steps as the normal button, with a login check first.
            viewModel?.apply {
                if (!isLogin()) {
                    ArouterCenter.launchLogin(-1)
                    return@setOnClickListener
                }
                if (viewModel?.showValidCode?.get() == true) {
                    purchasePostEntity?.phoneCode = binding.validCodeText.text.toString()
                }
                with(binding) {
                    if (priceEdit.text.isNotEmpty())
                        purchasePostEntity?.targetPurchasePrice =
                            priceEdit.text.toString().toDoubleOrNull()
                    purchase(requireContext())
                }

            }

        }
        //选择地址的按钮监听
        binding.addressText.setOnClickListener {
            // The keyboard is hidden before the address data is requested.
            KeyboardUtils.hideSoftInput(requireActivity())
            viewModel?.allList()
        }
        //收货人手机编辑框
        binding.phoneText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Text with "*" is taken as a masked number and not validated.
                if (s == null || s.contains("*")) {
                    return
                }
                // Validation starts only at exactly 11 trimmed characters: a leading 1 and ten
                // digits.
                if (s.trim().length == 11) {
                    if (!RegexUtils.isMatch("^1[\\d]{10}", s.toString())) {
                        toast(R.string.validate_phone)
                    } else {
                        // A valid number locks the field, shows the change button and requests a
                        // code.
                        binding.phoneText.isEnabled = false
                        viewModel?.showChangeBtn?.set(true)
                        viewModel?.getPhoneValidCode(s.toString())
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //手机文本切换的按钮
        binding.phoneTip2.setOnClickListener {
            // Only a result of false sends the user to log in; a null view model goes on.
            if (viewModel?.isLogin() == false) {
                ArouterCenter.launchLogin(-1)
                return@setOnClickListener
            }
            binding.phoneText.isEnabled = true
            viewModel?.showChangeBtn?.set(false)
            viewModel?.showValidCode?.set(false)
            binding.validCodeText.setText("")
            // The entity's phone goes back to the value in initPhoneOB, and the field is cleared
            // for new input. The empty text does not reach the length check in the phone watcher.
            viewModel?.purchasePostEntity?.phone = viewModel?.initPhoneOB?.get()
            binding.phoneText.setText("")
            binding.phoneText.hint = getString(R.string.mf_purchase_phone_hint)
        }
    }

    /**
     * Assigned in initView; onActivityResult refreshes it after each compressed image is added.
     */
    lateinit var mAdapter: PurchaseImageAdapter
    /**
     * Holds the latest camera target path; empty until a capture is started.
     */
    private var photoPath = ""
    /**
     * Updated only by categorySelectEvent and sent as JSON to the factory category picker.
     */
    private var selectCategories: ArrayList<ApplyCategory> = arrayListOf()

    companion object {
        // The type is stored under "type", the key initData reads back.
        fun newInstance(type: Int): PurchaseFragment {
            val result = PurchaseFragment()
            result.arguments = Bundle().apply {
                putInt("type", type)
            }
            return result
        }
    }


}
