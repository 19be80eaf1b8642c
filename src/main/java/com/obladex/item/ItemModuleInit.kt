/*
 * Implements the item module's IModuleInit hooks; both the early and the late hook only write an
 * error-level log line and return false.
 */
package com.obladex.item

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

class ItemModuleInit : IModuleInit {
    /**
     * 优先初始化
     */
    override fun onInitAhead(application: Application): Boolean {
        Timber.e("商品业务模块初始化---> onInitAhead")
        return false
    }

    /**
     * 滞后初始化
     */
    override fun onInitLow(application: Application): Boolean {
        Timber.e("商品业务模块初始化---> onInitLow")
        return false
    }
}
