/*
 * Plugs the seller quotation module into IModuleInit startup; both init callbacks only write a
 * Timber log line and return false.
 */
package com.obladex.seller.enquiry

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

class SellerEnquiryModuleInit : IModuleInit {

    override fun onInitAhead(application: Application): Boolean {
        Timber.d("商家版报价业务模块初始化---> onInitAhead")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("商家版报价业务模块初始化---> onInitLow")
        return false
    }


}
