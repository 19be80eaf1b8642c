package com.obladex.base.base

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.rx.event.SingleLiveEvent

/**
 * Detail：可刷新和加载更多的页面所对应的ViewModel的父类
  用法：数据获取由子类override loadData去实现
 */

open class RefreshAndLoadMoreViewModel<M : BaseModel>(application: Application) :
    BaseViewModel<M>(application) {

    //总页数
    var pages = 0

    //数据总数
    var total: Int = 0

    //pageSize 每页长度
    var pageSize = 20

    //第一页pageNO起始是1
    var currentPage: Int = 1

    //standard view layer start
    //刷新UI
    var refreshing = ObservableBoolean(false)
    //standard view layer end


    //standard view event layer start
    //加载更多事件
    var enableLoadMoreEvent = SingleLiveEvent<Boolean>()
    var isError = SingleLiveEvent<Boolean>()
    //standard view event layer end

    //standard buttons command layer start
    /**
     * 刷新
     */
    var onRefreshCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            refresh()
        }
    })

    /**
     * Resets paging to page 1 and clears the error and load-more flags before fetching, so
     * loadData starts from a fresh state.
     */
    open fun refresh() {
        currentPage = 1
        refreshing.set(true)
        isError.value = false
        pages = 0
        total = 0
        enableLoadMoreEvent.value = false
        // Nothing here sets refreshing back to false. The loadData override must do that when it
        // finishes.
        loadData()
    }

    /**
     * 加载数据
     */
    open fun loadData() {

    }
}
