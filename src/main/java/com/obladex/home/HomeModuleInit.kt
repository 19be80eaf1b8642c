/*
 * Home module init hook that only logs, at debug level ahead and error level low, and returns
 * false from both phases.
 */
package com.obladex.home

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

class HomeModuleInit : IModuleInit {
    override fun onInitAhead(application: Application): Boolean {
        Timber.d("首页模块初始化---> onInitAhead")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("首页模块初始化---> onInitLow")
        return false
    }
}
