/*
 * A parameterless callback that opens ArouterCenter.launchApply with fixed arguments.
 */
package com.obladex.user.ui.mine

import com.obladex.base.module.arouter.ArouterCenter

internal object LaunchApplyAction : () -> Unit {

    override fun invoke() {
        ArouterCenter.launchApply(1, from = 6)
    }
}
