/*
 * Hooks the IM module into the base module start-up sequence; onInitAhead and onInitLow each only
 * log an error-level Timber line and return false.
 */
package com.obladex.im

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

class IMModuleInit : IModuleInit {

    override fun onInitAhead(application: Application): Boolean {
        Timber.e("IM业务模块初始化---> onInitAhead")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("IM业务模块初始化---> onInitLow")
        return false
    }
}
