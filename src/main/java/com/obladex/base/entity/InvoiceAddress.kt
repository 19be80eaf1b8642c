/*
 * Keeps an invoice mailing address as a data-binding observable: recipient, phone, detailed
 * address and email are @Bindable and report changes, so bound views refresh, while id and region
 * code/name fields raise no events.
 */
package com.obladex.base.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.obladex.base.BR

//发票地址
class InvoiceAddress : BaseObservable() {
    @get:Bindable
    var userName: String? = null //收件人
        set(value) {
            field = value
            // Notifying after the assignment means observers reading the getter already see the
            // new value.
            notifyPropertyChanged(BR.userName)
        }
    var id: Long? = null
    @get:Bindable
    var phone: String? = null //手机号码
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }
    var provinceCode: String? = null //省码
    var provinceName: String? = null //省名
    var cityCode: String? = null//城码
    var cityName: String? = null
    var areaCode: String? = null //地码
    var areaName: String? = null
    @get:Bindable
    var address: String? = null //详细地址
        set(value) {
            field = value
            notifyPropertyChanged(BR.address)
        }
    @get:Bindable
    var email: String? = null //商户邮箱
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }
}
