/*
 * Holds three logistics text fields for data binding; each setter stores its value, then notifies
 * observers of only that property, so bound views refresh individually.
 */
package com.obladex.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.obladex.user.BR

class LogisticsForm : BaseObservable() {
    @get:Bindable
    var logisticsCode: String? = null   //物流编号
        @Bindable
        set(logisticsCode) {
            // The field is assigned before notifying so that listeners read the new value.
            field = logisticsCode
            notifyPropertyChanged(BR.logisticsCode)
        }
    @get:Bindable
    var logisticsCompany: String? = null  //物流公司
        @Bindable
        set(logisticsCompany) {
            field = logisticsCompany
            notifyPropertyChanged(BR.logisticsCompany)
        }
    @get:Bindable
    var logisticsRemark: String? = null  //物流备注
        @Bindable
        set(logisticsRemark) {
            field = logisticsRemark
            notifyPropertyChanged(BR.logisticsRemark)
        }

}
