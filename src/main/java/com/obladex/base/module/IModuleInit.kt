package com.obladex.base.module

import android.app.Application

/**
 * 在Application中对Module进行初始化
 */
interface IModuleInit {

    /**
     * 初始化优先度高的三方Sdk等
     */
    fun onInitAhead(application: Application):Boolean

    /**
     * 初始化优先度低的三方Sdk等
     */
    fun onInitLow(application: Application):Boolean
}
