/*
 * Stateless callback that ignores its AssembleType and always calls ArouterCenter.launchOrderList
 * with argument 1.
 */
package com.obladex.item.ui.item

import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 打开订单列表回调
 */
internal object OrderListLauncherFromSeven : Function1<AssembleType, Unit> {
    override fun invoke(type: AssembleType) {
        ArouterCenter.launchOrderList(1)
    }
}
