/*
 * Runs the new-address screen: the layout binds its view model through BR.viewModel, and the
 * activity wires the area row, the default toggle and two view-model events. Tapping the area row
 * asks the view model to load region data, and each provinceEvent then opens an AddressDialog
 * whose choice is written into reqAddAddress and the area text. hideEvent closes the soft
 * keyboard, which the save command raises before it validates.
 */
package com.obladex.user.ui.address

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.base.widget.dialog.AddressDialog
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAddressNewBinding

/**
 * <p>
 * description：地址编辑
 * </p>
 *
 */
class AddressNewActivity :
    BaseActivity<ActivityAddressNewBinding, AddressNewViewModel>() {

    override var title: String = "新增收货地址"

    /**
     * Sets a transparent status bar colour after the base class has applied its own setup.
     */
    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(
            this,
            ColorUtils.getColor(R.color.cl_transparent),
            true
        )
    }

    override fun initView() {
        super.initView()
        // The toolbar is looked up by id under the binding's root view and handed to the status
        // bar helper.
        StatusBarUtils().initToolBar(this, binding.root.findViewById<Toolbar>(R.id.tool_bar))
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_address_new

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewObservable() {
        viewModel?.provinceEvent?.observe(this, Observer {
            // Each emission opens a new dialog seeded with the three parallel lists built in
            // allList. The chosen names and codes are copied into the request, and the three names
            // are joined with spaces into area, which the save check tests.
            AddressDialog(context, it.province, it.city, it.area)
                .setabSelectedListener { data ->
                    viewModel?.reqAddAddress?.provinceName = data.provinceName
                    viewModel?.reqAddAddress?.provinceCode = data.provinceCode
                    viewModel?.reqAddAddress?.cityName = data.cityName
                    viewModel?.reqAddAddress?.cityCode = data.cityCode
                    viewModel?.reqAddAddress?.areaName = data.areaName
                    viewModel?.reqAddAddress?.areaCode = data.areaCode
                    viewModel?.area?.set("${data.provinceName} ${data.cityName} ${data.areaName}")
                }
        })
        viewModel?.hideEvent?.observe(this, Observer {
            KeyboardUtils.hideSoftInput(this)
        })
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume; a missing extra gives -1, the same as the view model's starting
        // value.
        intent?.let { it ->
            viewModel?.type = it.getIntExtra("type", -1)
        }
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_area).setOnClickListener {
            // The keyboard is closed before allList, which either emits soon from the cached file
            // or first fetches from the network.
            KeyboardUtils.hideSoftInput(context as Activity)
            viewModel?.allList()
        }
        // Does the same as onCheckedChangedCommand: it updates both the request flag and the
        // observable.
        binding.tgSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.reqAddAddress.isDefault = isChecked
            viewModel.isDefault.set(isChecked)
        }
    }

    /**
     * 清除地址
     */
    fun clearAddress(view: View){
        // Only the request field is cleared; area and the other fields keep their values.
        viewModel.reqAddAddress.address = null
    }

}
