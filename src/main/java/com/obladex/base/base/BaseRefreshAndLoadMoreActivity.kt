/*
 * Abstract activity base for refresh-and-load-more screens; initView only defers to BaseActivity.
 */
package com.obladex.base.base

import androidx.databinding.ViewDataBinding

abstract class BaseRefreshAndLoadMoreActivity<V : ViewDataBinding, VM : BaseViewModel<*>> :
    BaseActivity<V, VM>() {
    override fun initView() {
        super.initView()
    }
}
