/*
 * Callback that empties Constants.APP_PATH and, only when deletion succeeds, resets the displayed
 * cache size to 00.00KB.
 */
package com.obladex.user.ui.setting

import com.blankj.utilcode.util.FileUtils
import com.obladex.base.constant.Constants

class ClearCacheAction(private  val activity: SettingActivity) :()->Unit{
    override fun invoke() {
            //清除缓存
        if (FileUtils.deleteAllInDir(Constants.APP_PATH)) {
            activity.viewModel?.cache?.set("00.00KB")

        }
    }
}
