/*
 * Marks the user as authorized and clears the logout flag in preferences, then closes the given
 * activity and opens the main page at index 0.
 */
package com.obladex.lovelycar.utils

import android.app.Activity

import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.AppManager

class PageUtil {

    fun jumpToMainPage(activity:Activity) {
        sp().put("is_login", true)//true 代表已经授权
        sp().remove("logout")
        AppManager.getAppManager().finishActivity(activity)
        ArouterCenter.launchMain(0)
        activity.finish()
    }
}
