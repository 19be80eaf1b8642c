/*
 * Supplies both IModuleInit hooks for the main module; each hook only writes a log line and
 * returns false.
 */
package com.obladex.main

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

class MainModuleInit : IModuleInit {
    override fun onInitAhead(application: Application): Boolean {
        Timber.d("主业务模块初始化---> onInitAhead")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("主业务模块初始化---> onInitLow")
        return false
    }
}
