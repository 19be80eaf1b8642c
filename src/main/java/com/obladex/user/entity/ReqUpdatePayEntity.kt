/*
 * Holds password, phone and phoneCode as observable properties. Each setter assigns the field
 * before calling notifyPropertyChanged, so views listening through data binding read the new
 * value.
 */
package com.obladex.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.obladex.user.BR

class ReqUpdatePayEntity : BaseObservable() {
    @get:Bindable
    var password: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }
    @get:Bindable
    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }
    @get:Bindable
    var phoneCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneCode)
        }
}
