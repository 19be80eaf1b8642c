/*
 * Application subclass for the debug environment; onCreate only calls super.
 */
package com.obladex.base.debug

import android.app.Application

/**
 * 模拟debug环境
 */
class DebugApplication : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
