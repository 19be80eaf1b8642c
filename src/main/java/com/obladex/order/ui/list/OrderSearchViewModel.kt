/*
 * Holds the order search filters (a time range, a status code and its display name) and gets its
 * OrderModel through Dagger injection when constructed.
 */
package com.obladex.order.ui.list

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.order.data.model.OrderModel
import com.obladex.order.di.component.DaggerOrderComponent

class OrderSearchViewModel(application: Application) : BaseInjectViewModel<OrderModel>(application) {

    /**
     * 起始时间
     */
    var startTime: Long? = null
    /**
     * 终止时间
     */
    var endTime: Long? = null

    /**
     * 订单状态
     */
    var status: Int = 0

    /**
     * 订单状态名称
     */
    var statusName: String = "全部"


    var showNoClick = ObservableBoolean(true)


    /**
     * Dagger fills this instance's injected members here, once per view model instance.
     */
    init {
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

}
