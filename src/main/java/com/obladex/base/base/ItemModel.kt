/*
 * Wraps a view model of type VM in the protected vm property.
 */
package com.obladex.base.base

class ItemModel<VM : BaseViewModel<*>>(protected val vm: VM)
