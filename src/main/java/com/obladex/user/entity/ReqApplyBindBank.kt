/*
 * Holds the card-binding request fields as an observable object for data binding. Each setter
 * stores the value and then calls notifyPropertyChanged with its generated BR id, so every bound
 * view refreshes; the certificate number is upper-cased before it is stored.
 */
package com.obladex.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.obladex.user.BR

class ReqApplyBindBank : BaseObservable() {
    /**
     * 卡类型
     */
    var accttype: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.accttype)
        }

    /**
     * 银行卡号
     */
    var acctno: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.acctno)
        }

    /**
     * 证件号码(转为大写)
     */
    var idno: String? = null
        @Bindable get() = field
        set(value) {
            // Upper-casing runs before the notify, so a bound input reads back the changed text,
            // e.g. "abc1x" is stored as "ABC1X"; null stays null through the safe call.
            field = value?.toUpperCase()
            notifyPropertyChanged(BR.idno)
        }

    /**
     * 户名
     */
    var acctname: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.acctname)
        }

    /**
     * 银行预留手机号码
     */
    var mobile: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.mobile)
        }
    /**
     *  cvv2
     */
    var cvv2: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.cvv2)
        }
    /**
     * 有效期
     */
    var validdate: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.validdate)
        }
    /**
     * 短信验证码
     */
    var smscode: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.smscode)
        }

    var thpinfo: String? = null
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.thpinfo)
        }
}
