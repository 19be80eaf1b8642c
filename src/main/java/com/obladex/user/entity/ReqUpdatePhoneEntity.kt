/*
 * Holds phone and phoneCode for data binding: each setter stores the value, then fires the
 * matching BR id so bound views update.
 */
package com.obladex.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.obladex.user.BR

class ReqUpdatePhoneEntity : BaseObservable() {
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
