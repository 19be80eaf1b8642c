/*
 * Holds address fields for a form. The address, phone and userName setters store the value and
 * then call notifyPropertyChanged, so data-bound views re-read them through their @Bindable
 * getters.
 */
package com.obladex.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.obladex.user.BR

class ReqUpdateAddress : BaseObservable() {
    @get:Bindable
    var address: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.address)
        }
    var areaCode: Long? = null
    var areaName: String? = null
    var cityCode: Long? = null
    var cityName: String? = null
    var id: Long? = null
    var isDefault: Boolean = false
    @get:Bindable
    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }
    var phoneTwo: String? = null
    var provinceCode: Long? = null
    var provinceName: String? = null
    var remark: String? = null
    @get:Bindable
    var userName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userName)
        }

}
