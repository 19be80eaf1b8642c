/*
 * Holds a password, a phone number and a phone code as data-binding properties; each setter stores
 * the value before notifying its BR id, so bound views and listeners read the new value.
 */
package com.obladex.seller.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.obladex.seller.user.BR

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
