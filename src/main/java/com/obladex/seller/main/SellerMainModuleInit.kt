/*
 * Start-up hook for this module; each init stage only writes a Timber log, at debug level for the
 * ahead stage and error level for the low stage, then returns false.
 */
package com.obladex.seller.main

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

class SellerMainModuleInit : IModuleInit {
    override fun onInitAhead(application: Application): Boolean {
        Timber.d("商家版主业务模块初始化---> onInitAhead")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("商家版主业务模块初始化---> onInitLow")
        return false
    }
}
