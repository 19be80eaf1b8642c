/*
 * Writes an error-level log line from each of the two module initialization hooks and returns
 * false from both, doing no other setup.
 */
package com.obladex.epc

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

class EpcModuleInit : IModuleInit {
    override fun onInitAhead(application: Application): Boolean {
        Timber.e("Epc业务模块初始化---> onInitAhead")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("Epc业务模块初始化---> onInitLow")
        return false
    }
}
