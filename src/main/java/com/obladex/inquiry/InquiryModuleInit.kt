/*
 * Module startup hooks that only log a message, at debug level for early init and error level for
 * low init, and return false from both.
 */
package com.obladex.inquiry

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

class InquiryModuleInit : IModuleInit{
    override fun onInitAhead(application: Application): Boolean {
        Timber.d("询价单模块初始化---> onInitAhead")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("询价单模块初始化---> onInitLow")
        return false
    }
}
