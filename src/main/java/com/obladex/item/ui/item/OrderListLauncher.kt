/*
 * Opens the order list through ArouterCenter.launchOrderList(1) for every AssembleType received,
 * holding no state.
 */
package com.obladex.item.ui.item

import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * Launches the order list
 */
internal object OrderListLauncher : Function1<AssembleType, Unit> {
    override fun invoke(type: AssembleType) {
        ArouterCenter.launchOrderList(1)
    }
}
