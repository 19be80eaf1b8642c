/*
 * Binding command with the same effect as OrderAddressCommand: it launches address selection with
 * 1.
 */
package com.obladex.order.ui.confirm

import com.obladex.base.binding.command.BindingAction
import com.obladex.base.module.arouter.ArouterCenter

class OrderV2AddressCommand :BindingAction{
    override fun call() {
    //跳转选择地址
        ArouterCenter.launchAddress(1)
    }

}
