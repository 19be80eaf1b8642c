/*
 * Binding action that opens the cart screen when invoked.
 */
package com.obladex.item.ui.item

import com.obladex.base.binding.command.BindingAction
import com.obladex.base.module.arouter.ArouterCenter

class ItemDetailV3CartAction : BindingAction {
    override fun call() {
        //进入购物车页面
        ArouterCenter.launchCart()
    }
}
