/*
 * Shows a bottom-anchored popup that fills one of two invoice forms through data binding to
 * InvoiceViewModel. onCreate sizes the window, binds the view model, then wires clicks, observers
 * and initial loads, in that order, so observers exist before any request starts. Two checkboxes
 * act as exclusive tabs picking type 1 or 2 and the matching request's id. An area tap records
 * which form it serves, and the next provinceEvent opens an AddressDialog whose pick is written
 * into that form's address.
 */
package com.obladex.user.ui.invoice

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.base.widget.dialog.AddressDialog
import com.obladex.user.R
import com.obladex.user.databinding.ActivityInvoicePopupBinding

import io.rong.imkit.utils.StatusBarUtil

class InvoicePopUpActivity : AppCompatActivity() {
    lateinit var binding: ActivityInvoicePopupBinding
    lateinit var viewModel: InvoiceViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_invoice_popup)
        // The factory receives this activity, so the view model is built with it.
        viewModel = ViewModelProvider(this, InvoiceViewModelFactory(this)).get(InvoiceViewModel::class.java)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val params: WindowManager.LayoutParams = this.window.attributes
        params.width = ScreenUtils.getScreenWidth()
        // Height leaves room for the status bar, e.g. a 2000 px screen with an 80 px bar gives a
        // 1920 px window.
        params.height = ScreenUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(this)
        params.gravity = Gravity.BOTTOM
        this.window.attributes = params
        binding.viewModel = viewModel
        initListener()
        initViewObservable()
        initData()
    }

    fun initListener() {
        // rb_1 and rb_2 are kept mutually exclusive by hand: clicking one unchecks the other and
        // swaps which form section is shown.
        findViewById<CheckBox>(R.id.rb_1).setOnClickListener {
            findViewById<CheckBox>(R.id.rb_2).setChecked(false)
            viewModel?.showView1?.set(true)
            viewModel?.showView2?.set(false)
            viewModel?.type = 1
            // The id is copied only when that request already has one; otherwise the earlier id
            // stays.
            viewModel?.reqInvoice1?.id?.let {
                viewModel?.id = viewModel?.reqInvoice1?.id!!
            }
        }
        findViewById<CheckBox>(R.id.rb_2).setOnClickListener {
            findViewById<CheckBox>(R.id.rb_1).setChecked(false)
            viewModel?.showView1?.set(false)
            viewModel?.showView2?.set(true)
            viewModel?.type = 2
            viewModel?.reqInvoice2?.id?.let {
                viewModel?.id = viewModel?.reqInvoice2?.id!!
            }
        }
        // isArea1 must be set before allList, because the provinceEvent observer reads it later to
        // decide which form gets the picked region.
        findViewById<TextView>(R.id.tv_area1).setOnClickListener {
            viewModel?.isArea1 =true
            // The soft keyboard is hidden before the region picker appears.
            KeyboardUtils.hideSoftInput(this)
            viewModel?.allList()
        }
        findViewById<TextView>(R.id.tv_area2).setOnClickListener {
            viewModel?.isArea1 =false
            KeyboardUtils.hideSoftInput(this)
            viewModel?.allList()
        }
    }
    fun initData() {
        // A missing launch_type extra leaves -1.
        viewModel?.launchType = intent?.getIntExtra("launch_type", -1) ?: -1
        viewModel?.getSys()
        viewModel?.getNormal()
    }

    /**
     * viewModel的监听回调数据、刷新数据
     */
    fun initViewObservable() {
        viewModel.provinceEvent.observe(this, Observer {
            // The dialog is built from the province, city and area data carried by the event.
            val area =   AddressDialog(this,it.province, it.city, it.area)
            // The picker opens at the address already stored in the active form.
            if (viewModel.isArea1){
                area.setCurrentPosition(viewModel.reqInvoice1.invoiceAddress?.provinceName,viewModel.reqInvoice1.invoiceAddress?.cityName,viewModel.reqInvoice1.invoiceAddress?.areaName)

            }else{
                area.setCurrentPosition(viewModel.reqInvoice2.invoiceAddress?.provinceName,viewModel.reqInvoice2.invoiceAddress?.cityName,viewModel.reqInvoice2.invoiceAddress?.areaName)

            }

            area.setabSelectedListener {
                if (viewModel.isArea1){
                    // Names are copied directly and codes are stored as strings. If invoiceAddress
                    // is null these assignments are skipped, but the label below is still updated.
                    viewModel.reqInvoice1.invoiceAddress?.provinceName = it.provinceName
                    viewModel.reqInvoice1.invoiceAddress?.provinceCode = it.provinceCode.toString()
                    viewModel.reqInvoice1.invoiceAddress?.cityName = it.cityName
                    viewModel.reqInvoice1.invoiceAddress?.cityCode = it.cityCode.toString()
                    viewModel.reqInvoice1.invoiceAddress?.areaName = it.areaName
                    viewModel.reqInvoice1.invoiceAddress?.areaCode = it.areaCode.toString()
                    // The label joins the three names with single spaces, e.g. "A B C".
                    viewModel.area1?.set(it.provinceName + " " + it.cityName + " " + it.areaName)

                }else{
                    viewModel.reqInvoice2.invoiceAddress?.provinceName = it.provinceName
                    viewModel.reqInvoice2.invoiceAddress?.provinceCode = it.provinceCode.toString()
                    viewModel.reqInvoice2.invoiceAddress?.cityName = it.cityName
                    viewModel.reqInvoice2.invoiceAddress?.cityCode = it.cityCode.toString()
                    viewModel.reqInvoice2.invoiceAddress?.areaName = it.areaName
                    viewModel.reqInvoice2.invoiceAddress?.areaCode = it.areaCode.toString()
                    viewModel.area2?.set(it.provinceName + " " + it.cityName + " " + it.areaName)

                }
            }
        })
        // Only a true value closes the popup. A false value is ignored.
        viewModel.finshActivityEvent.observe(this, Observer { it ->
            if (it) {
                finish()
            }
        })
    }
    /**
     * Takes a View so it can serve as a click handler. It just finishes the popup.
     */
    fun closeActivity(view: View) {
        finish()
    }
}
