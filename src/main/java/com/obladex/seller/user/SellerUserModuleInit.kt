/*
 * Startup hooks for the seller user module; the early and the low-priority callbacks each only
 * write a log line and return false.
 */
package com.obladex.seller.user

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

/**
 * 商家版用户业务初始化类
 */
class SellerUserModuleInit : IModuleInit {
    override fun onInitAhead(application: Application): Boolean {
        Timber.d("商家版用户业务模块初始化---> onInitAhead")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("商家版用户业务模块初始化---> onInitLow")
        return false
    }
}
