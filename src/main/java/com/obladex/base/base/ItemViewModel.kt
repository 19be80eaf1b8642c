/*
 * Open item base that keeps its parent view model in a private field.
 */
package com.obladex.base.base

open class ItemViewModel<VM : BaseViewModel<*>>(viewModel: VM) {

    private var viewModel: VM? = null

    init {
        this.viewModel = viewModel
    }
}
