/*
 * Behaves exactly like AssembleApplyAction: result 1 opens the temporary apply page, 2 and 3 the
 * regular one, other values are ignored.
 */
package com.obladex.item.ui.item

import com.obladex.base.module.arouter.ArouterCenter

/**
 * 根据结果打开申请页面
 */
internal object AssembleApplySecondAction : (Int) -> Unit {
    override fun invoke(result: Int) {
        when (result) {
            1 -> ArouterCenter.launchApplyTemp(1)
            2, 3 -> ArouterCenter.launchApply(1, 0, 5)
            else -> {
            }
        }
    }
}
