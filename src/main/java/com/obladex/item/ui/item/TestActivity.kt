/*
 * Inflates test_activity2 and binds an ItemDetailV3ViewModel to the layout's viewModel variable,
 * leaving all other setup to BaseActivity.
 */
package com.obladex.item.ui.item

import android.os.Bundle
import com.obladex.base.base.BaseActivity
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.TestActivity2Binding

class TestActivity : BaseActivity<TestActivity2Binding, ItemDetailV3ViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.test_activity2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
