package com.obladex.order.ui.list

import com.obladex.base.ui.popup.assemble.AssembleType

/**
 * 拼团类型选择后不做处理. A stateless object, so one shared instance serves every caller.
 */
object AssembleTypeSelectHandler : (AssembleType) -> Unit{
    /**
     * Any selected type is ignored, so this call has no effect.
     */
    override fun invoke(it: AssembleType) {
   //无需处理
    }

}
