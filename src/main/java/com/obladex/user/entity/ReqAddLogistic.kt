/*
 * Holds order logistics input as a data-binding model, where each setter stores its value and then
 * notifies views bound to that property.
 */
package com.obladex.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.obladex.user.BR

/**
 * @类描述 添加物流
 */
class ReqAddLogistic : BaseObservable() {

    /**
     * id : 订单id
     * logisticsCode : 物流单号
     * logisticsCompany : 物流公司
     * logisticsRemark : 物流备注
     */

    @Bindable
    var id: Long? = null
        set(value) {
            field = value
            // Notify only after assigning, so bound views read the new value; without this call
            // the screen keeps showing the old one.
            notifyPropertyChanged(BR.id)
        }

    @Bindable
    var logisticsCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.logisticsCode)
        }
    @Bindable
    var logisticsCompany: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.logisticsCompany)
        }
    @Bindable
    var logisticsRemark: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.logisticsRemark)
        }

}
