/*
 * Holds invoice details as a data-binding observable, so bound views refresh when a field changes.
 * Each @Bindable setter stores the value, then calls notifyPropertyChanged with its generated BR
 * id, even when the value is unchanged. The fields type and id are plain and notify nothing.
 */
package com.obladex.base.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.obladex.base.BR

class ReqInvoice : BaseObservable() {
    //类型 1：普通发票，2：增值税发票
    var type: Int? = null

    //公司抬头
    @get:Bindable
    var header: String? = null
        set(value) {
            // The value is stored before notifying, so observers that read header during the
            // notification see the new value.
            field = value
            notifyPropertyChanged(BR.header)
        }

    //税号
    @get:Bindable
    var taxCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.taxCode)
        }

    //购买方注册地址
    @get:Bindable
    var registerAddress: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.registerAddress)
        }

    //购买方注册电话
    @get:Bindable
    var registerPhone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.registerPhone)
        }

    //购买方开户银行名称
    @get:Bindable
    var bankName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.bankName)
        }


    /**
     * Unlike the bindable fields, assigning id sends no change notification.
     */
    var id: Long? = null

    //购买方银行账号
    @get:Bindable
    var bankCardCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.bankCardCode)
        }

    //发票地址
    @get:Bindable
    var invoiceAddress: InvoiceAddress? = null
        set(value) {
            // Only replacing the whole object notifies; changing fields inside the current
            // invoiceAddress does not run this setter.
            field = value
            notifyPropertyChanged(BR.invoiceAddress)
        }
}
