/*
 * A bottom popup for entering or editing one enquiry part line: part number, name, unit price,
 * nailing fee, quantity, remark, brand and warehouse. Brand and warehouse are picked elsewhere.
 * Tapping their text views hides the keyboard and fires openListener or openPositionListener, and
 * the caller passes the choice back through setBrand or setPosition. The setData overloads prefill
 * the fields from an existing detail, from plain values or from a product record. Confirm checks
 * the inputs, builds a new EnquirySellerDetail and hands it to listener with position and
 * itemPosition. Dismissing clears every field and id, so the next show starts blank.
 */
package com.obladex.seller.enquiry.ui.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.ext.setLimit
import com.obladex.base.ext.toast
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.entity.EnquirySellerDetail
import com.obladex.seller.enquiry.entity.SellerProductInfo
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 选择询价信息弹框
 */
class SelectEnquiryInfoPopup(
    var context: Context,
    var listener: (EnquirySellerDetail,position: Int,itemPosition: Int)->Unit,
    var openListener: () -> Unit,
    var openPositionListener: () -> Unit
) : BasePopupWindow(context) {
    
    /**
     * Only the edit overload of setData changes these from -1. Confirm passes them to listener as
     * they stand, and dismiss puts them back to -1.
     */
    var position = -1
    var itemPosition = -1
    var etNo : EditText? = null
    var etName : EditText? = null
    var etPrice : EditText? = null
    var etNail : EditText? = null
    var etNum : EditText? = null
    var tvBrand : TextView? = null
    /**
     * Set only through setPosition or the edit overload of setData, and copied into the built
     * detail on confirm.
     */
    var sellerPositionsId:Long? = null
    /**
     * Filled by the edit and product overloads of setData; it stays null when every value is typed
     * by hand.
     */
    var sellerProductId:Long? = null
    var sellerPositionsName:String? = null
    /**
     * tvBrand shows only the brand name, so the ids and names are kept here for the built detail.
     */
    var brandId : Long? = null
    var brandName : String? = null
    var qualityId : Long? = null
    var qualityName : String? = null
    var etRemark : EditText? = null
    var llPosition : LinearLayout? = null
    var tvPosition : TextView? = null
    var ivRight : ImageView? = null
    
    /**
     * 1 makes the edit overload of setData show taxPrice in the price field; any other value shows
     * noTaxPrice.
     */
    var isInvoiceFlag = 0
    
    /**
     * The user cannot edit these two. They are copied from the edited detail into the built
     * detail, so the values are carried through an edit unchanged.
     */
    var historyPrice:Double? = null
    var historyPriceIsTax:Int? = null
    
    init {
        // The content view must be set before initView runs, because every findViewById there
        // looks inside it.
        setContentView(R.layout.popup_select_enquiry_info)
        setClipChildren(true)
        setWidth(RongUtils.screenWidth)
        popupGravity = Gravity.BOTTOM
        // Taps outside do not close the popup; the cancel button or a dismiss call from code
        // closes it.
        setOutSideDismiss(false)
        isOutSideTouchable = false
        initView()
    }
    
    /**
     * 是否开票
     */
    fun setInvoice(isInvoice: Int){
        if(isInvoice == 1){
            etPrice?.hint = "配件价格（含税）"
        }else{
            etPrice?.hint = "配件价格（不含税）"
        }
        etPrice?.hint = "单价（不含税）"
        // The flag is read later by setData, so call this before filling the popup from an
        // existing detail.
        isInvoiceFlag = isInvoice
    }
    
    /**
     * 设置品牌
     */
    fun setBrand(brandId : Long?,brandName:String?, qualityId : Long?, qualityName: String?){
        // Only the name is shown; the ids and the quality name are stored for the built detail.
        tvBrand?.text = brandName
        this.brandId = brandId
        this.brandName = brandName
        this.qualityId = qualityId
        this.qualityName = qualityName
    }
    
    /**
     * 设置仓库
     */
    fun setPosition(sellerPositionsId : Long?,sellerPositionsName:String?){
        tvPosition?.text = sellerPositionsName
        this.sellerPositionsId = sellerPositionsId
        this.sellerPositionsName = sellerPositionsName
    }
    
    fun setHidePosition(){
        // Hiding this arrow also disables the warehouse picker, because the tvPosition click
        // handler checks its visibility.
        ivRight?.visibility = View.GONE
    }
    
    private fun initView(){
        etNo = findViewById(R.id.et_no)
        etName = findViewById(R.id.et_name)
        etPrice = findViewById(R.id.et_price)
        etNum = findViewById(R.id.et_num)
        tvBrand = findViewById(R.id.tv_brand)
        etRemark = findViewById(R.id.et_remark)
        etNail = findViewById(R.id.et_nail)
        ivRight = findViewById(R.id.iv_right)
    
        etNo?.setLimit(20)
        etName?.setLimit(20)
        etRemark?.setLimit(100)
    
        etNo?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        
            override fun afterTextChanged(s: Editable) {
                // Each Han character in the range U+4E00 to U+9FFF is removed by setText, which
                // fires this watcher again on the shorter text. For example, "A中1" becomes "A1".
                if(s.isNotEmpty()){
                    // 去掉输入中的汉字
                    s.toString().forEach {
                        if(it in '\u4e00' ..'\u9fff'){
                            etNo?: return@forEach
                            etNo?.setText(etNo?.text?.toString()?.replace(it.toString(),"") ?: "")
                        }
                    }
                }
            }
        })
        
        etPrice?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            
            override fun afterTextChanged(s: Editable?) {
                var temp: String = s.toString().trim()
                val posDot = temp.indexOf(".")
                // Text starting with "." skips the cap. Anything above 1,000,000 is replaced with
                // "1000000", and the cursor goes to its end at index 7. For example, "1500000"
                // becomes "1000000".
                if (temp.isNotBlank() && !temp.startsWith(".") && temp.toDouble() > 1_000_000){
                     etPrice?.setText("1000000")
                    etPrice?.setSelection(7)
                }

                // 最多保留两位小数
                if (posDot < 0) return
                // This deletes the third decimal digit. For "12.345", posDot is 2 and 6 - 2 - 1 =
                // 3 > 2, so delete(5, 6) leaves "12.34". The edit fires the watcher again, which
                // repeats the trim until two decimals remain.
                if (temp.length - posDot - 1 > 2) {
                    s?.delete(posDot + 3, posDot + 4)
                }
            }
        })
        
        etNum?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            
            override fun afterTextChanged(s: Editable?) {
                val temp: String = s.toString().trim()
                // Quantities above 1000 become "1000" with the cursor at 4. Zero or negative
                // values become "1", so the field never keeps a value outside 1..1000.
                if (temp.isNotBlank() && temp.toDouble() > 1000){
                    etNum?.setText("1000")
                    etNum?.setSelection(4)
                }
                if (temp.isNotBlank() && temp.toDouble() <= 0){
                    etNum?.setText("1")
                }
            }
        })

        tvBrand?.setOnClickListener {
            // The keyboard is hidden from all six inputs before control goes to the brand picker.
            // The !! calls need initView to have found each view.
            KeyboardUtils.hideSoftInput(etNo!!)
            KeyboardUtils.hideSoftInput(etName!!)
            KeyboardUtils.hideSoftInput(etPrice!!)
            KeyboardUtils.hideSoftInput(etNum!!)
            KeyboardUtils.hideSoftInput(etNail!!)
            KeyboardUtils.hideSoftInput(etRemark!!)
            openListener.invoke()
        }
        
        etNail?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            
            override fun afterTextChanged(s: Editable?) {
                var temp: String = s.toString().trim()
                val posDot = temp.indexOf(".")
                // Same rules as the price field, but with a cap of 10,000; for example, "25000"
                // becomes "10000" with the cursor at 5.
                if (temp.isNotBlank() && !temp.startsWith(".") && temp.toDouble() > 10_000){
                    etNail?.setText("10000")
                    etNail?.setSelection(5)
                }

                // 最多保留两位小数
                if (posDot < 0) return
                if (temp.length - posDot - 1 > 2) {
                    s?.delete(posDot + 3, posDot + 4)
                }
            }
        })
        
        llPosition = findViewById(R.id.ll_position)
        tvPosition = findViewById(R.id.tv_position)
        tvPosition?.setOnClickListener {
            KeyboardUtils.hideSoftInput(etNo!!)
            KeyboardUtils.hideSoftInput(etName!!)
            KeyboardUtils.hideSoftInput(etPrice!!)
            KeyboardUtils.hideSoftInput(etNum!!)
            KeyboardUtils.hideSoftInput(etNail!!)
            KeyboardUtils.hideSoftInput(etRemark!!)
            // The warehouse picker opens only while ivRight is visible; after setHidePosition, the
            // stored warehouse cannot be changed here.
            if(ivRight?.visibility != View.GONE){
                openPositionListener.invoke()
            }
        }
        
        findViewById<ImageView>(R.id.bt_cancel).setOnClickListener {
            // Cancel only dismisses; the dismiss listener below resets the form.
            dismiss()
        }
        
        setOnDismissListener(object :OnDismissListener(){
            override fun onDismiss() {
                // This returns the popup to its blank "new item" state for the next show.
                // sellerProductId, historyPrice and historyPriceIsTax are cleared as well.
                position = -1
                itemPosition = -1
                etNo?.setText("")
                etName?.setText("")
                etPrice?.setText("")
                etNum?.setText("")
                etNail?.setText("")
                tvBrand?.text = ""
                etNail?.setText("")
                etRemark?.setText("")
                tvPosition?.text = ""
                brandId = null
                brandName = null
                qualityId = null
                qualityName = null
                sellerPositionsId = null
                sellerPositionsName = null
                sellerProductId = null
                historyPrice = null
                historyPriceIsTax = null
            }

            // Returning true lets the dismiss go ahead after the keyboard is hidden.
            override fun onBeforeDismiss(): Boolean {
                KeyboardUtils.hideSoftInput(etNo!!)
                KeyboardUtils.hideSoftInput(etName!!)
                KeyboardUtils.hideSoftInput(etPrice!!)
                KeyboardUtils.hideSoftInput(etNum!!)
                KeyboardUtils.hideSoftInput(etNail!!)
                KeyboardUtils.hideSoftInput(etRemark!!)
                return true
            }
        })
        
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            // The checks run in this order: name, price, non-zero price, brand, quantity,
            // warehouse. The first failure shows a toast and stops; the part number, nailing fee
            // and remark are optional.
            if(etName?.text.isNullOrBlank()){
                toast("请输入配件名称")
                return@setOnClickListener
            }
            if(etPrice?.text.isNullOrBlank()){
                toast("请输入配件单价")
                return@setOnClickListener
            }
            // A value that parses to exactly zero is rejected, so "0", "0.0" and "0.00" are all
            // refused, and so is text that does not parse as a number.
            if((etPrice?.text?.toString()?.toDoubleOrNull() ?: 0.0) == 0.0){
                toast("配件单价不能低于0元")
                return@setOnClickListener
            }
            if(tvBrand?.text.isNullOrBlank()){
                toast("请选择品牌")
                return@setOnClickListener
            }
            if(etNum?.text.isNullOrBlank()){
                toast("请输入商品数量")
                return@setOnClickListener
            }
            if ((tvPosition?.text.isNullOrBlank())){
                toast("请选择仓库")
                return@setOnClickListener
            }
            EnquirySellerDetail().also {
                it.id = null
                it.inquirySellerId = null
                it.inquiryBuyerDetailId = null
                // A blank part number is sent as null rather than an empty string.
                it.partsNo = if(etNo?.text.toString().isNullOrBlank()) null else etNo?.text.toString()
                it.productName = etName?.text?.toString()
                it.brandId = brandId
                it.brandName = brandName
                it.qualityId = qualityId
                it.qualityName = qualityName
                // This parse cannot fail here, because the earlier check rejects text that does
                // not parse as a number.
                it.noTaxPrice = etPrice?.text.toString().toDouble()
                it.taxPrice = etPrice?.text.toString().toDouble()
                it.num = etNum?.text.toString().toInt()
                // A blank or unparsable nailing fee is sent as null.
                it.nailingFee = etNail?.text.toString().toDoubleOrNull()
                it.sellerPositionsId = sellerPositionsId
                it.sellerPositionsName = sellerPositionsName
                it.sellerProductId = sellerProductId
                it.remark = etRemark?.text?.toString()
                // Every detail built here has no ids, isOrder and isSeconds set to 0, and isManual
                // set to 1.
                it.isOrder = 0
                it.isSeconds = 0
                it.serviceTags = null
                it.isManual = 1
                it.historyPrice = historyPrice
                it.historyPriceIsTax = historyPriceIsTax

                // The popup stays open after this call; closing it is left to the listener.
                listener(it,position,itemPosition)
            }
        }
    }
    
    /**
     * 编辑询价配件
     */
    fun setData(detail: EnquirySellerDetail,position: Int,itemPosition: Int){
        // setBrand and setPosition run first so the ids and names are stored along with the
        // visible text. tvBrand is then set again with an empty-string fallback.
        setBrand(detail.brandId,detail.brandName,detail.qualityId,detail.qualityName)
        setPosition(detail.sellerPositionsId,detail.sellerPositionsName)
        etNo?.setText(detail.partsNo ?: "")
        etName?.setText(detail.productName ?: "")
        tvBrand?.text = detail.brandName ?: ""
        // Which stored price is shown depends on isInvoiceFlag. A nailing fee of null or 0.0 shows
        // as an empty field.
        etPrice?.setText(if(isInvoiceFlag == 1) detail.taxPrice.toString() else detail.noTaxPrice.toString())
        etNail?.setText(if (detail.nailingFee == null || detail.nailingFee == 0.0) "" else detail.nailingFee.toString())
        etNum?.setText(detail.num.toString())
        etRemark?.setText(detail.remark ?: "")
        // Keeping these values means that saving an edited line keeps its product link and history
        // price.
        sellerProductId = detail.sellerProductId
        
        // Stored so confirm can report which entry was edited; the values are passed through
        // without being checked.
        this.position = position
        this.itemPosition = itemPosition
        
        this.historyPrice = detail.historyPrice
        this.historyPriceIsTax = detail.historyPriceIsTax
    }
    
    /**
     * 配件名称 配件型号 数量
     */
    fun setData(productName: String?, oem: String?, num: Int?){
        // Only non-null arguments overwrite a field; the others keep their current text.
        productName?.let { etName?.setText(it) }
        oem?.let { etNo?.setText(it) }
        num?.let { etNum?.setText(it.toString()) }
    }
    
    /**
     * 填充商品信息
     */
    fun setData(sellerInfo: SellerProductInfo?,num: Int?){
        // Brand and quality come from the product's brandInfo. The part number is oems, or brandSn
        // when oems is blank. The quantity defaults to 1 when num is null. Price, warehouse and
        // position are left untouched.
        setBrand(sellerInfo?.brandId,sellerInfo?.brandInfo?.name,sellerInfo?.brandInfo?.qualityId,sellerInfo?.brandInfo?.quality?.name)
        etNo?.setText(if(sellerInfo?.oems.isNullOrBlank()) sellerInfo?.brandSn else sellerInfo?.oems)
        etName?.setText(sellerInfo?.name ?: "")
        sellerProductId = sellerInfo?.id
        etNum?.setText((num?:1).toString())
    }
    
    override fun onCreateShowAnimation(): Animation {
        // The popup slides up from the bottom edge on show and slides back down on dismiss.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }
    
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
