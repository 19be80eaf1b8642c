/*
 * Binding command whose call opens the address selection screen through ArouterCenter, passing 1.
 */
package com.obladex.order.ui.confirm

import com.obladex.base.binding.command.BindingAction
import com.obladex.base.module.arouter.ArouterCenter

/**
 * Desc: 选择收货人的跳转
 */
class OrderAddressCommand : BindingAction {

    override fun call() {
        //跳转选择地址
        ArouterCenter.launchAddress(1)
    }
}
