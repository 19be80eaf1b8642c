/*
 * Plugs this module into the base module-initialization contract; each of the two init hooks only
 * writes a Timber log entry and returns false.
 */
package com.obladex.lovelycar

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

class LovelyCarModuleInit : IModuleInit {

    override fun onInitAhead(application: Application): Boolean {
        Timber.d("爱车业务模块初始化---> onInitAhead")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("爱车业务模块初始化---> onInitLow")
        return false
    }
}
