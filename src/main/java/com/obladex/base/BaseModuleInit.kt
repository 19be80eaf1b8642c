/*
 * Base-layer module startup hooks: onInitAhead logs and initializes ARouter with the application,
 * onInitLow only logs, and both return false.
 */
package com.obladex.base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.obladex.base.module.IModuleInit
import timber.log.Timber

class BaseModuleInit : IModuleInit {
    override fun onInitAhead(application: Application): Boolean {
        Timber.e("基础层初始化---> onInitAhead")
        //ARouter
        ARouter.init(application)
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("基础层初始化---> onInitLow")
        return false
    }
}
