/*
 * Ignores the given AssembleType and always opens the order list with argument 1.
 */
package com.obladex.item.ui.item

import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 打开订单列表
 */
internal object LaunchOrderListAction : (AssembleType) -> Unit {
    override fun invoke(type: AssembleType) {
        ArouterCenter.launchOrderList(1)
    }
}
