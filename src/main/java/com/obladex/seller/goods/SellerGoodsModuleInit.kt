/*
 * Hooks the seller goods module into app startup; onInitAhead and onInitLow only log a message and
 * return false.
 */
package com.obladex.seller.goods

import android.app.Application

import com.obladex.base.module.IModuleInit

import timber.log.Timber

class SellerGoodsModuleInit : IModuleInit{


    override fun onInitAhead(application: Application): Boolean {
        Timber.d("商家版发货业务模块初始化---> onInitAhead")
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        Timber.e("商家版发货业务模块初始化---> onInitLow")
        return false
    }

}
