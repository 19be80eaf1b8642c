/*
 * Item view model tagged with a layout type; multiItemType sets it, and reading multiType before
 * that throws.
 */
package com.obladex.base.base

/**
 * Detail：多布局的ViewModel
 *
 */

class MultiItemViewModel<VM : BaseViewModel<*>>(viewModel: VM) : ItemViewModel<VM>(viewModel) {

    lateinit var multiType: Any

    fun multiItemType(multiType: Any) {
        this.multiType = multiType
    }
}
