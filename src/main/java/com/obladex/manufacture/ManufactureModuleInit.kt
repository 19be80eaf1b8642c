/*
 * Implements the IModuleInit hooks onInitAhead and onInitLow, which only write a log line through
 * Timber and then return false.
 */
package com.obladex.manufacture

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

class ManufactureModuleInit : IModuleInit {
    override fun onInitAhead(application: Application): Boolean {
        Timber.d("厂商联业务模块初始化---> onInitAhead")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("厂商联业务模块初始化---> onInitLow")
        return false
    }
}
