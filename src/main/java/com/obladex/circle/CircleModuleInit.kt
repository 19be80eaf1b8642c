/*
 * Provides the circle module's init hooks, each of which only logs its own name at error level
 * through Timber and returns false.
 */
package com.obladex.circle

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

/**
 * des : 圈子的初始化
 */
class CircleModuleInit : IModuleInit {
    override fun onInitAhead(application: Application): Boolean {
        Timber.e("圈子业务模块初始化---> ${IModuleInit::onInitAhead.name}")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("圈子业务模块初始化---> ${IModuleInit::onInitLow.name}")
        return false
    }
}
