/*
 * Whatever AssembleType it is given, this singleton opens the order list by calling
 * ArouterCenter.launchOrderList(1).
 */
package com.obladex.item.ui.item

import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 打开订单列表
 */
internal object OrderListLauncherSecondary : Function1<AssembleType, Unit> {
    override fun invoke(type: AssembleType) {
        ArouterCenter.launchOrderList(1)
    }
}
