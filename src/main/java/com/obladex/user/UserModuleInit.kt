/*
 * Implements both IModuleInit stages by only logging, at debug level ahead and error level low;
 * each returns false and does nothing else.
 */
package com.obladex.user

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

/**
 *功能描述：用户模块application初始化类
 */
class UserModuleInit : IModuleInit {

    override fun onInitAhead(application: Application): Boolean {
        Timber.d("用户业务模块初始化---> onInitAhead")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("用户业务模块初始化---> onInitLow")
        return false
    }

}
