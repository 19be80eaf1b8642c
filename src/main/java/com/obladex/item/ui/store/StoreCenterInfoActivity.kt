/*
 * Hosts the store introduction screen: it reads the seller id and asks its view model to load the
 * information shown through the bound viewModel variable.
 */
package com.obladex.item.ui.store

import android.os.Bundle

import com.obladex.base.base.BaseActivity
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivityStoreCenterInfoBinding

class StoreCenterInfoActivity :
    BaseActivity<ActivityStoreCenterInfoBinding, StoreCenterInfoViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_center_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // The id comes from the "bundle" extra first; if that is absent or 0, a top-level "id"
        // extra is used.
        intent.getBundleExtra("bundle")?.let {
            viewModel.sellerUserId = it.getLong("id")
        }
        if (viewModel.sellerUserId == 0L) {
            viewModel.sellerUserId = intent.getLongExtra("id",0L)
        }
        viewModel.findstorecenterinformation()
    }

    override var title = "店铺简介"
}
