/*
 * Callback that forwards to the settings view model's cancel, or does nothing when no view model
 * exists.
 */
package com.obladex.user.ui.setting

class CancelAction (private  val activity: SettingActivity): ()->Unit{
    override fun invoke() {
        activity.viewModel?.cancel()
    }

}
