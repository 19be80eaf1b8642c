/*
 * Hooks a view implements: parameter setup, data setup, and ViewModel observation.
 */
package com.obladex.base.base

interface IBaseView {
    /**
     * 初始化各种参数变量，主要是Intent传值
     */
    fun initParam()

    /**
     * 初始化View控件之后调用
     */
    fun initData()

    /**
     * 初始化ViewModel的监听
     */
    fun initViewObservable()
}
