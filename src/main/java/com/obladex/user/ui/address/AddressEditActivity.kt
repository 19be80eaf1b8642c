/*
 * Screen for editing one saved address, driving AddressEditViewModel through data binding.
 * initData reads the address id from the intent's "bundle" extra and asks the view model to load
 * it. The area field leads to a region picker built from the view model's provinceEvent, and the
 * picker's choice is written into the shared request object. The toolbar's extra action deletes
 * after confirmation, and the default switch updates the request and, when turned on, sets the
 * default at once.
 */
package com.obladex.user.ui.address

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.dialog.AddressDialog
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAddressEditBinding

class AddressEditActivity : BaseActivity<ActivityAddressEditBinding, AddressEditViewModel>() {

    override var title: String = "编辑收货地址"

    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initView() {
        super.initView()
        StatusBarUtils().initToolBar(
            this,
            binding.root.findViewById(R.id.tool_bar)
        )
        // The toolbar's confirm view is reused as a delete action: white text, the delete string,
        // made visible, and a confirmation dialog that only then calls delete().
        val tv_confirm = findViewById<TextView>(R.id.tv_confirm)
        tv_confirm.setTextColor(ContextCompat.getColor(this, R.color.cl_white))
        tv_confirm.text = getString(R.string.delete)
        tv_confirm.visibility = View.VISIBLE
        tv_confirm.setOnClickListener {
            showBasicDialog(title = "提示", content = "您确认删除该地址") {
                viewModel?.delete()
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_address_edit;
    }

    override fun initVariableId(): Int {
        return BR.viewModel;
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_area).setOnClickListener {
            // The keyboard is hidden first so it does not cover the picker dialog that alllist()
            // leads to through provinceEvent.
            KeyboardUtils.hideSoftInput(context as Activity)
            viewModel?.alllist()
        }

        // Turning the switch on calls setdefault() right away for the loaded id; turning it off
        // only changes the flag in the request, which reaches the server only when the address is
        // saved.
        binding.tgSetting.setOnCheckedChangeListener { compoundButton, b ->
            viewModel.reqUpdateAddress.isDefault = b
            viewModel.isDefault.set(b)
            if (b) {
                viewModel.setdefault()
            }
        }
    }

    override fun initData() {
        // Without the "bundle" extra the id stays 0 and nothing is loaded; a bundle lacking "id"
        // passes -1 to get().
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            val id = it.getLong("id", -1)
            viewModel?.id = id
            viewModel?.get()
        }
    }

    override fun initViewObservable() {
        // Every emission builds a new dialog from the parsed lists; a selection copies names and
        // codes into reqUpdateAddress and shows province, city and area separated by single
        // spaces.
        viewModel?.provinceEvent?.observe(this, Observer {
            val addressDialog = AddressDialog(context, it.province, it.city, it.area)
            addressDialog.setabSelectedListener { result ->
                viewModel?.reqUpdateAddress?.provinceName = result.provinceName
                viewModel?.reqUpdateAddress?.provinceCode = result.provinceCode
                viewModel?.reqUpdateAddress?.cityName = result.cityName
                viewModel?.reqUpdateAddress?.cityCode = result.cityCode
                viewModel?.reqUpdateAddress?.areaName = result.areaName
                viewModel?.reqUpdateAddress?.areaCode = result.areaCode
                viewModel?.area?.set(result.provinceName + " " + result.cityName + " " + result.areaName)
            }
        })
    }

    /**
     * Takes a View so it can be bound as a click handler; it drops the street part of the request
     * and moves focus back to the street field.
     */
    fun clearAddress(view: View) {
        viewModel.reqUpdateAddress.address = null
        findViewById<EditText>(R.id.et_address).requestFocus()
    }
}
