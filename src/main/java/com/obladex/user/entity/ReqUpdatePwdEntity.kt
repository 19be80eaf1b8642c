/*
 * Holds password, phone and phoneCode as bindable properties. Each setter assigns first and
 * notifies second, because notifyPropertyChanged makes listeners call the getter, which must
 * already return the new value.
 */
package com.obladex.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.obladex.user.BR

class ReqUpdatePwdEntity : BaseObservable() {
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
