/*
 * Shows a bottom-aligned, near-full-screen form where a seller enters one part for an enquiry:
 * part number, name, brand, unit price, quantity, nailing fee, warehouse and remark. onCreate
 * sizes the window, attaches input watchers in initView, pre-fills from intent extras and asks the
 * view model for brand and position lists. onStart builds the brand and warehouse popups and
 * routes the view model's LiveData into them. On confirm the inputs are checked, packed into an
 * EnquirySellerDetail and returned through setResult, together with the position and itemPosition
 * indexes.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.base.ext.setLimit
import com.obladex.base.ext.toast
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.databinding.PopupSelectEnquiryInfoActivityBinding
import com.obladex.seller.enquiry.entity.EnquirySellerDetail
import com.obladex.seller.enquiry.entity.SellerProductInfo
import com.obladex.seller.enquiry.ui.popup.SelectEnquiryBrandPopup
import com.obladex.seller.enquiry.ui.popup.SelectEnquiryPositionPopup
import io.rong.imkit.utils.StatusBarUtil
import androidx.lifecycle.ViewModelProvider

class SelectEnquiryInfoActivity : AppCompatActivity() {
    /**
     * Both popups are rebuilt in every onStart, so they stay null until the first onStart has run.
     */
    private var selectEnquiryBrandPopup: SelectEnquiryBrandPopup? = null
    private var selectEnquiryPositionPopup: SelectEnquiryPositionPopup? = null
    /**
     * Read only by setData(EnquirySellerDetail, ...): 1 shows taxPrice in the price box, any other
     * value shows noTaxPrice.
     */
    var isInvoiceFlag: Int = 0
    private lateinit var binding: PopupSelectEnquiryInfoActivityBinding
    private lateinit var viewModel: EnquiryDetailViewModel
    /**
     * position and itemPosition are returned unchanged in the result bundle, so they stay -1
     * unless setData(EnquirySellerDetail, ...) has set them.
     */
    var position: Int = -1
    var itemPosition = -1
    /**
     * historyPrice and historyPriceIsTax are not editable here; they pass from
     * setData(EnquirySellerDetail, ...) into the returned detail.
     */
    var historyPrice: Double? = null
    var historyPriceIsTax: Int? = null
    /**
     * The brand and quality fields are written only by setBrand and are copied into the returned
     * detail on confirm.
     */
    var brandId: Long? = null
    var brandName: String? = null
    var qualityId: Long? = null
    var qualityName: String? = null
    /**
     * Written only by setPosition; tvPosition's text, set at the same time, is what the confirm
     * check looks at.
     */
    var sellerPositionsId: Long? = null
    var sellerPositionsName: String? = null
    /**
     * Filled from a product or an existing detail so the returned detail keeps its product link;
     * it stays null for free-text entries.
     */
    var sellerProductId: Long? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.popup_select_enquiry_info_activity)
        viewModel = ViewModelProvider(
            this, EnquiryFormViewModelFactory(
                this
            )
        )[EnquiryDetailViewModel::class.java]
        // Width and height set here are replaced by the attributes assigned just below.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val window = this.window //得到当前Activity的Window
        val wlp = window.attributes //获取Window对应的LayoutParams
        wlp.width = ScreenUtils.getScreenWidth() //宽度充满全屏
        // Example: a 2400 px screen with an 80 px status bar and a 120 px navigation bar gives a
        // window 2200 px tall, pinned to the bottom.
        wlp.height = ScreenUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(this) - BarUtils.getNavBarHeight() //高度为屏幕高度减去状态栏和导航栏
        wlp.gravity = Gravity.BOTTOM
        window.attributes = wlp
        // initView runs before the extras are applied, so the pre-filled text already passes
        // through the watchers, for example a quantity above 1000 is capped.
        initView()

        intent.extras?.let { _bundle ->
            val detail = _bundle.getSerializable("detail") as SellerProductInfo?
            val detailString = _bundle.getString("detailString") ?: ""
            val oem = _bundle.getString("oem") ?: ""
            // getInt returns 0 when "num" is absent; setData writes "0" and the quantity watcher
            // turns it into "1".
            val num = _bundle.getInt("num")
            // -1 is the marker for "no warehouse passed", which skips setPosition.
            val sellerPositionsId = _bundle.getLong("sellerPositionsId", -1)
            val sellerPositionsName = _bundle.getString("sellerPositionsName") ?: ""
            detail?.let {
                LogUtils.e("setData", "detail");
                setData(it,num)
            }
            // This runs after the product branch, so a non-empty detailString overwrites its name,
            // and the oem and num values overwrite its part number and quantity.
            if (detailString.isNotEmpty() ) {
                LogUtils.e("setData", "detailString = $detailString","oem = $oem","num = $num");
                setData(detailString, oem,num)
            }
            if (sellerPositionsId != -1L) {
                setPosition(sellerPositionsId, sellerPositionsName)
            }
        }


        // Both calls only request data; the results arrive through the observers registered in
        // onStart.
        viewModel.list()
        viewModel.findbrandlist(null)
    }

    override fun onStart() {
        super.onStart()
        // The first callback applies the picked brand and its quality, then closes the popup; the
        // second callback reloads the brand list with whatever value the popup hands back.
        selectEnquiryBrandPopup = SelectEnquiryBrandPopup(this, { it ->
            setBrand(it.id, it.name, it.quality?.id, it.quality?.name)
            selectEnquiryBrandPopup?.dismiss()
        }, { it ->
            viewModel.findbrandlist(it)
        })
        selectEnquiryPositionPopup = SelectEnquiryPositionPopup(this) {
            setPosition(it.id, it.cityName)
        }
        // The LiveData fields are nullable, so a null field means that list is never observed.
        viewModel.letterList?.observe(this) { letterList ->
            selectEnquiryBrandPopup?.setLetter(letterList)
        }
        viewModel.itemsEvent?.observe(this) { itemsEvent ->
            selectEnquiryBrandPopup?.setItem(itemsEvent)
        }
        // With two or more warehouses the popup gets the list. With none or one, the arrow is
        // hidden, which also stops tvPosition from opening the popup. A single warehouse is
        // auto-selected and stored on the view model; an empty list selects nothing.
        viewModel.positionListEvent?.observe(this) { positionList ->
            if (positionList.isNotEmpty() && positionList.size != 1) {
                selectEnquiryPositionPopup?.setData(positionList)
            } else {
                setHidePosition()
                if (positionList.size == 1) {
                    viewModel.sellerPositionEntity = positionList[0]
                    setPosition(positionList[0].id, positionList[0].cityName)
                }
            }
        }

    }

    private fun initView() {
        binding.etNo.setLimit(20)
        binding.etName.setLimit(20)
        binding.etRemark.setLimit(100)
        binding.etNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Strips every character in the 19968..40959 range, the CJK Unified Ideographs block,
            // from the part number.
            override fun afterTextChanged(s: Editable) {
                var editable = ""
                if (s.isNotEmpty()) {
                    editable = s.toString()
                    val charList = editable.toCharArray()
                    for (char in charList) {
                        // 去掉输入的汉字
                        if ((char.toInt() in 19968..40959)) {
                            // Each removal resets the text, which fires this watcher again on the
                            // shorter text, while the loop carries on over the original
                            // characters.
                            editable = binding.etNo.text?.toString()
                                ?.replace(char.toString(), "") ?: ""
                            binding.etNo.setText(editable)
                        }
                    }
                }
            }

        })
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Caps the price at 1000000 and keeps at most two decimal places.
            override fun afterTextChanged(s: Editable?) {
                val temp = s.toString().trim()
                val posDot = temp.indexOf(".")// 小数点所在位置索引
                if (temp.isNotBlank()) {
                    // A lone "." cannot be parsed as a number, so text that starts with a dot
                    // skips the cap check.
                    if (!temp.startsWith(".")) {
                        if (temp.toDouble() > 1000000) {   // 数值最大
                            binding.etPrice.setText("1000000")
                            binding.etPrice.setSelection(7)
                        }
                    }

                }
                if (posDot < 0) {// 没有小数点
                    return
                } else {// 小数点后两位限制
                    // Example: "12.345" has its dot at index 2, and 6 - 2 - 1 = 3 decimals, so the
                    // character at index 5 is deleted, leaving "12.34".
                    if (temp.length - posDot - 1 > 2) {
                        s?.delete(posDot + 3, posDot + 4)
                    }
                }
            }

        })

        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the quantity between 1 and 1000. Example: "1500" becomes "1000" with the
            // cursor at the end, and "0" becomes "1".
            override fun afterTextChanged(s: Editable?) {
                val temp = s.toString().trim()
                if (temp.isNotBlank()) {
                    if (temp.toDouble() > 1000) {   // 数值最大
                        binding.etNum.setText("1000")
                        binding.etNum.setSelection(4)
                    }
                    if (temp.toDouble() <= 0) {
                        binding.etNum.setText("1")
                    }
                }

            }

        })

        // Hides the soft keyboard for each input before showing the brand popup, so the popup is
        // not covered by it.
        binding.tvBrand.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etNo)
            KeyboardUtils.hideSoftInput(binding.etName)
            KeyboardUtils.hideSoftInput(binding.etPrice)
            KeyboardUtils.hideSoftInput(binding.etNum)
            KeyboardUtils.hideSoftInput(binding.etNail)
            KeyboardUtils.hideSoftInput(binding.etRemark)
            selectEnquiryBrandPopup?.showPopupWindow()

        }


        binding.etNail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same rules as the price watcher but with a cap of 10000 (cursor at 5) for the
            // nailing fee.
            override fun afterTextChanged(s: Editable?) {
                val temp = s.toString().trim()
                val posDot = temp.indexOf(".")// 小数点所在位置索引
                if (temp.isNotBlank()) {
                    if (!temp.startsWith(".")) {
                        if (temp.toDouble() > 10000) {   // 数值最大
                            binding.etNail.setText("10000")
                            binding.etNail.setSelection(5)
                        }
                    }

                }
                if (posDot < 0) {// 没有小数点
                    return
                } else {// 小数点后两位限制
                    if (temp.length - posDot - 1 > 2) {
                        s?.delete(posDot + 3, posDot + 4)
                    }
                }
            }

        })

        binding.tvPosition.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etNo)
            KeyboardUtils.hideSoftInput(binding.etName)
            KeyboardUtils.hideSoftInput(binding.etPrice)
            KeyboardUtils.hideSoftInput(binding.etNum)
            KeyboardUtils.hideSoftInput(binding.etNail)
            KeyboardUtils.hideSoftInput(binding.etRemark)
            // ivRight is GONE after setHidePosition, so with zero or one warehouse the selection
            // can't be changed.
            if (binding.ivRight.visibility != View.GONE)
                selectEnquiryPositionPopup?.showPopupWindow()

        }
        findViewById<ImageView>(R.id.bt_cancel).setOnClickListener {
            finish()
        }

        // Checks run in order (name, price, brand, quantity, warehouse); the first failure shows a
        // toast and stops, so nothing is returned.
        binding.btConfirm.setOnClickListener {
            if (binding.etName.text.isNullOrBlank()) {
                "请输入配件名称".toast()
                return@setOnClickListener
            }
            if (binding.etPrice.text.isNullOrBlank()) {
                "请输入配件单价".toast()
                return@setOnClickListener
            } else {
                // Unparseable text is treated as 0.0 here, so any price that reaches the build
                // step below parses.
                if ((binding.etPrice.text.toString()
                        .toDoubleOrNull() ?: 0.0) == 0.0
                ) {
                    "配件单价不能低于0元".toast()
                    return@setOnClickListener
                }
            }
            if (binding.tvBrand.text.isNullOrBlank()) {
                "请选择品牌".toast()
                return@setOnClickListener
            }
            if (binding.etNum.text.isNullOrBlank()) {
                "请输入商品数量".toast()
                return@setOnClickListener
            }
            if (binding.tvPosition.text.isNullOrBlank()) {
                "请选择仓库".toast()
                return@setOnClickListener
            }
            // The id fields stay null, and the order, seconds and service-tag fields get fixed
            // values, because the detail is built from manual entry.
            val detail = EnquirySellerDetail()
            detail.id = null //id
            detail.inquirySellerId = null //inquirySellerId
            detail.inquiryBuyerDetailId = null //inquiryBuyerDetailId
            // A blank part number is sent as null, not as an empty string.
            detail.partsNo = binding.etNo.text.toString().ifBlank { null } //配件编号
            detail.productName = binding.etName.text?.toString() //配件名称
            detail.brandId = brandId //品牌Id
            detail.brandName = brandName//品牌
            detail.qualityId = qualityId //品质Id
            detail.qualityName = qualityName //品质
            // Both the untaxed and the taxed price get the same typed value; isInvoiceFlag is not
            // consulted here.
            detail.noTaxPrice = binding.etPrice.text.toString().toDouble() //未税单价
            detail.taxPrice = binding.etPrice.text.toString().toDouble() //含税单价
            // The quantity watcher already keeps this between 1 and 1000.
            detail.num = binding.etNum.text.toString().toInt() //数量
            // Blank or unparseable text gives null.
            detail.nailingFee =
                binding.etNail.text.toString().toDoubleOrNull() //钉临费
            detail.sellerPositionsId = sellerPositionsId //仓库地址Id
            detail.sellerPositionsName = sellerPositionsName //仓库地址
            detail.sellerProductId = sellerProductId //配件id
            detail.remark = binding.etRemark.text?.toString() //配件备注
            detail.isOrder = 0 //order
            detail.isSeconds = 0 //seconds
            detail.serviceTags = null //serviceTags
            detail.isManual = 1 //manual
            detail.historyPrice = historyPrice //历史价格
            detail.historyPriceIsTax = historyPriceIsTax //历史价格是否含税
            val bundle = Bundle()
            bundle.putSerializable("detail", detail)
            bundle.putInt("position", position)
            // The key spells "ItemPosition" with a capital I, unlike the field name; the receiver
            // has to use the same spelling.
            bundle.putInt("ItemPosition", itemPosition)
            setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
            finish()

        }
    }

    /**
     * Loads an existing detail for editing and keeps the list indexes, which come back with the
     * result. Each setText goes through the watchers.
     */
    fun setData(
        detail: EnquirySellerDetail, position: Int, itemPosition: Int
    ) {
        LogUtils.e("setData","setData");
        setBrand(detail.brandId, detail.brandName, detail.qualityId, detail.qualityName)
        setPosition(detail.sellerPositionsId, detail.sellerPositionsName)
        binding.etNo.setText(detail.partsNo ?: "")
        LogUtils.e("setData","setData = ${detail.productName}");
        binding.etName.setText(detail.productName ?: "")
        binding.tvBrand.setText(detail.brandName ?: "")
        // Example: with isInvoiceFlag 1 and taxPrice 12.5 the box shows "12.5"; otherwise it shows
        // noTaxPrice.
        binding.etPrice.setText(if (isInvoiceFlag == 1) detail.taxPrice.toString() else detail.noTaxPrice.toString())
        val nail = detail.nailingFee
        // A null or 0.0 nailing fee leaves the box empty, so confirm returns null for it instead
        // of 0.
        binding.etNail.setText(
            if (nail == null) {
                ""
            } else {
                if (nail != 0.0) {
                    nail.toString()
                } else ""
            }
        )
        binding.etNum.setText(
            detail.num.toString()
        )
        binding.etRemark.setText(detail.remark ?: "")
        sellerProductId = detail.sellerProductId
        this.position = position
        this.itemPosition = itemPosition
        historyPrice = detail.historyPrice
        historyPriceIsTax = detail.historyPriceIsTax
    }

    /**
     * Only arguments that are not null overwrite the matching box; null ones leave the current
     * text alone.
     */
    fun setData(productName: String?, oem: String?,num:Int?) {
        LogUtils.e("setData","setData");
        productName?.let {
            LogUtils.e("setData","setData = $it");
            binding.etName.setText(it)
        }
        oem?.let {
            binding.etNo.setText(it)
        }
        num?.let {
            binding.etNum.setText(num.toString())
        }
    }
    /**
     * Pre-fills from a catalogue product; a null product clears the name and sets a null brand.
     */
    fun setData(
        detail: SellerProductInfo?,num:Int?
    ) {
        LogUtils.e("setData","setData ${detail?.name}");
        setBrand(detail?.brandId, detail?.brandInfo?.name, detail?.brandInfo?.qualityId, detail?.brandInfo?.quality?.name)
        // Uses the OEM numbers unless they are null or blank, and falls back to brandSn in that
        // case.
        binding.etNo.setText(if (detail?.oems.isNullOrBlank()) detail?.brandSn else detail?.oems)
        binding.etName.setText(detail?.name ?: "")
        sellerProductId = detail?.id
        // A null quantity defaults to "1".
        binding.etNum.setText(
            if(num == null) "1" else num.toString()
        )
    }
    /**
     * The visible brand text and the stored ids change together; confirm checks the text, and the
     * result carries the ids.
     */
    fun setBrand(brandId: Long?, brandName: String?, qualityId: Long?, qualityName: String?) {
        binding.tvBrand.text = brandName
        this.brandId = brandId
        this.brandName = brandName
        this.qualityId = qualityId
        this.qualityName = qualityName
    }

    /**
     * Like setBrand: the label is checked on confirm, and the id and name go into the result.
     */
    fun setPosition(sellerPositionsId: Long?, sellerPositionsName: String?) {
        binding.tvPosition.text = sellerPositionsName
        this.sellerPositionsId = sellerPositionsId
        this.sellerPositionsName = sellerPositionsName
    }

    /**
     * Hiding the arrow also disables the warehouse popup through the check in tvPosition's click
     * listener.
     */
    fun setHidePosition() {
        binding.ivRight.visibility = View.GONE
    }
}
