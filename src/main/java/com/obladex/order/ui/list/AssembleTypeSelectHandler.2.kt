package com.obladex.order.ui.list

import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * A stateless object, so one shared instance serves every caller.
 */
object AssembleTypeSelectHandler : (AssembleType) -> Unit{
    override fun invoke(it: AssembleType) {
   //无需处理
    }
}
