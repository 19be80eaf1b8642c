package com.obladex.user.ui.mine

import com.obladex.base.module.arouter.ArouterCenter

/**
 * A parameterless callback whose only work is calling ArouterCenter.launchApplyFail.
 */
internal object LaunchApplyFailAction : () -> Unit {
    override fun invoke() {
        ArouterCenter.launchApplyFail()
    }
}
