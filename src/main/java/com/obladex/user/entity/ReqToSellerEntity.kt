/*
 * Holds the seller application fields as an observable object for data binding. Most setters store
 * the value and then notify the matching BR id, so bound views refresh; invoiceType and
 * supportInvoiceType are plain properties that raise no change event.
 */
package com.obladex.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.obladex.user.BR

class ReqToSellerEntity : BaseObservable() {

    var storeName: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.storeName)
        }

    var logoImgurl: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.logoImgurl)
        }

    var bankCode: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.bankCode)
        }

    var fullName: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.fullName)
        }

    var account: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.account)
        }

    var realname: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.realname)
        }

    var lineNumber: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.lineNumber)
        }

    var provinceName: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.provinceName)
        }

    var cityName: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.cityName)
        }

    /**
     * Setting typeEnum, even to null, fires a change for BR.typeEnum only; no other field is
     * notified.
     */
    var typeEnum: Int? = null // 供应商类型
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.typeEnum)
        }
    var invoiceType: Int? = null // 申请发票类型
    var supportInvoiceType: Int? = null // 支持发票类型
    /**
     * The rate is an Int, so a fractional value such as 6.5 cannot be held.
     */
    var taxRate: Int? = null // 税率
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.taxRate)
        }
}
