/*
 * Shows an invoice form with two kinds, ordinary (type 1) and VAT (type 2), and lets the user pick
 * a region address for each. On start it reads the launch type from the intent and asks the view
 * model to load data through getSys and getNormal. The radio buttons switch which section is
 * visible, set the view model's type and, when that kind already has a saved id, post an
 * InvoiceEvent carrying it. Tapping either area field records which form is being edited in
 * isArea1, then calls allList. The provinceEvent observer then opens an address dialog and writes
 * the choice back into that same form.
 */
package com.obladex.user.ui.invoice

import android.os.Bundle

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.ProvinceData
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.widget.dialog.AddressDialog
import com.obladex.base.widget.dialog.Result
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityInvoiceBinding
import kotlinx.android.synthetic.main.activity_invoice.*

/**
 * 发票界面
 */
class InvoiceActivity : BaseActivity<ActivityInvoiceBinding, InvoiceViewModel>(){


    override var title:String = "发票信息"



    // Tells the base class which binding variable receives the view model.
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invoice
    }

    override fun initListener() {
        //开普通发票
        rb_1.setOnClickListener {
            // The other button is unchecked explicitly, so picking one kind always clears the
            // other.
            rb_2.isChecked=false
            viewModel?.showView1?.set(true)
            viewModel?.showView2?.set(false)
            viewModel?.type = 1
            // The event is posted only when the ordinary invoice already has an id. If the id is
            // null, viewModel.id keeps its previous value and nothing is posted.
            if (null != viewModel?.reqInvoice1?.id) {
                viewModel?.id = viewModel?.reqInvoice1?.id!!
                val bean = Event.InvoiceEvent()
                bean.id = viewModel?.reqInvoice1?.id
                bean.header = viewModel?.reqInvoice1?.header
                bean.type = 1
                bean._post()
            }
        }
        //开增值税发票
        rb_2.setOnClickListener {
            // Mirrors the ordinary branch, using reqInvoice2 and type 2.
            rb_1.isChecked=false
            viewModel?.showView1?.set(false)
            viewModel?.showView2?.set(true)
            viewModel?.type = 2
            if (null != viewModel?.reqInvoice2?.id) {
                viewModel?.id = viewModel?.reqInvoice2?.id!!
                val bean = Event.InvoiceEvent()
                bean.id = viewModel?.reqInvoice2?.id
                bean.header = viewModel?.reqInvoice2?.header
                bean.type = 2
                bean._post()
            }
        }
        tv_area1.setOnClickListener {
            // isArea1 is set before allList so the observer knows whether to read and write
            // reqInvoice1 or reqInvoice2.
            viewModel?.isArea1 = true
            // Hides the soft keyboard before the address dialog appears.
            KeyboardUtils.hideSoftInput(this@InvoiceActivity) //关闭键盘
            viewModel?.allList()
        }
        tv_area2.setOnClickListener {
            viewModel?.isArea1 = false
            KeyboardUtils.hideSoftInput(this@InvoiceActivity) //关闭键盘
            viewModel?.allList()
        }
    }

    override fun initData() {
        // A missing extra or a null intent both give -1.
        viewModel?.launchType = intent?.getIntExtra("launch_type", -1)?:-1
        viewModel?.getSys()
        viewModel?.getNormal()
    }

    override fun initViewObservable() {
        // Each emission builds a fresh dialog from the province, city and area lists it carries.
        viewModel?.provinceEvent?.observe(this, Observer<ProvinceData> {
            //String province, String city, String area
            val addressDialog = AddressDialog(context,it.province,it.city,it.area)
            if (viewModel?.isArea1 == true) {//普通发票
                // Preselects the form's current address, so reopening the dialog starts at the
                // earlier choice.
                addressDialog.setCurrentPosition(viewModel?.reqInvoice1?.invoiceAddress?.provinceName, viewModel?.reqInvoice1?.invoiceAddress?.cityName, viewModel?.reqInvoice1?.invoiceAddress?.areaName)
            } else {
                addressDialog.setCurrentPosition(viewModel?.reqInvoice2?.invoiceAddress?.provinceName, viewModel?.reqInvoice2?.invoiceAddress?.cityName, viewModel?.reqInvoice2?.invoiceAddress?.areaName)
            }

            addressDialog.setabSelectedListener { result: Result ->
                if (viewModel?.isArea1 == true) {//普通发票
                    viewModel?.reqInvoice1?.invoiceAddress?.provinceName = result.provinceName
                    // Codes are stored as strings through toString.
                    viewModel?.reqInvoice1?.invoiceAddress?.provinceCode = result.provinceCode.toString()
                    viewModel?.reqInvoice1?.invoiceAddress?.cityName = result.cityName
                    viewModel?.reqInvoice1?.invoiceAddress?.cityCode = result.cityCode.toString()
                    viewModel?.reqInvoice1?.invoiceAddress?.areaName = result.areaName
                    viewModel?.reqInvoice1?.invoiceAddress?.areaCode = result.areaCode.toString()
                    // The display text is the three names joined by single spaces, so province A,
                    // city B and area C shows as "A B C".
                    viewModel?.area1?.set(result.provinceName + " " + result.cityName + " "+result.areaName)
                } else {
                    viewModel?.reqInvoice2?.invoiceAddress?.provinceName = result.provinceName
                    viewModel?.reqInvoice2?.invoiceAddress?.provinceCode = result.provinceCode.toString()
                    viewModel?.reqInvoice2?.invoiceAddress?.cityName = result.cityName
                    viewModel?.reqInvoice2?.invoiceAddress?.cityCode = result.cityCode.toString()
                    viewModel?.reqInvoice2?.invoiceAddress?.areaName = result.areaName
                    viewModel?.reqInvoice2?.invoiceAddress?.areaCode = result.areaCode.toString()
                    viewModel?.area2?.set(result.provinceName + " " + result.cityName + " "+result.areaName)
                }
            }
        })
    }
}
