/*
 * Supplies the order module's two start-up hooks for the shared module-init contract; each only
 * writes an error-level log line and returns false.
 */
package com.obladex.order

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

/**
 * 当前module 模块 来进行module的初始化工作
 */
class OrderModuleInit : IModuleInit {
    override fun onInitAhead(application: Application): Boolean {
        Timber.e("订单业务模块初始化---> onInitAhead")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("订单业务模块初始化---> onInitLow")
        return false
    }
}
