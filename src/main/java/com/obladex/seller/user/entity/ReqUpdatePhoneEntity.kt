/*
 * Carries a phone number and its code as bindable properties; each setter assigns the field first
 * and then notifies its BR id, so observers see the new value.
 */
package com.obladex.seller.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.obladex.seller.user.BR

/**
 * 修改手机号：新手机号及其验证码
 */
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
