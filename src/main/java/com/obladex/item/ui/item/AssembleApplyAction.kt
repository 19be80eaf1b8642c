/*
 * Maps a result code to a screen: 1 opens the temporary apply page, 2 or 3 the regular apply page,
 * anything else does nothing.
 */
package com.obladex.item.ui.item

import com.obladex.base.module.arouter.ArouterCenter

/**
 * 根据结果打开申请页面
 */
internal object AssembleApplyAction : (Int) -> Unit {
    override fun invoke(result: Int) {
        when (result) {
            1 -> ArouterCenter.launchApplyTemp(1)
            2, 3 -> ArouterCenter.launchApply(1, 0, 5)
            else -> {
            }
        }
    }
}
