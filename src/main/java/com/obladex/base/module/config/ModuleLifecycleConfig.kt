/*
 * Runs a two-phase startup over the class names in ModuleLifecycleReflexs.initModuleNames, in that
 * array's order. Each phase loads every class by name, creates a new instance through its
 * no-argument constructor, casts it to IModuleInit and calls one hook with the Application.
 * initModuleAhead calls onInitAhead and initModuleLow calls onInitLow. Each phase builds its own
 * instances, so no object or field set in the first phase reaches the second.
 */
package com.obladex.base.module.config

import android.app.Application
import com.obladex.base.module.IModuleInit

/**
 * <p>类描述：模块加载配置。</p>
 */
class ModuleLifecycleConfig private constructor() {
    companion object {
        /**
         * Returns the single instance held by SingletonHolder, which the JVM creates on the
         * holder's first use.
         */
        fun getInstance() = SingletonHolder.instance
    }

    private object SingletonHolder {
        var instance = ModuleLifecycleConfig()
    }

    /**
     * ###########################    初始化模块    ###########################
     * 每个组件的Application初始化要提前到application的initModuleAhead方法中，
     * 所有组件的Application初始化完后在执行组件的相关初始化方法
     */
    fun initModuleAhead(application: Application) {
        for (moduleNames in ModuleLifecycleReflexs.initModuleNames) {
            try {
                // A class missing from the build is logged and skipped. A ClassCastException from
                // a class that is not an IModuleInit, or any exception thrown by the hook, is not
                // caught and ends the loop.
                val moduleLifecycle = Class.forName(moduleNames).newInstance() as IModuleInit

                moduleLifecycle.onInitAhead(application)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    fun initModuleLow(application: Application) {
        // Same traversal as initModuleAhead, so the hooks run in the same module order in both
        // phases.
        for (moduleNames in ModuleLifecycleReflexs.initModuleNames) {
            try {
                val moduleLifecycle = Class.forName(moduleNames).newInstance() as IModuleInit

                moduleLifecycle.onInitLow(application)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }
}
