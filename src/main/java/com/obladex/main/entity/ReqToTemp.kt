/*
 * Holds a user id plus user type, company name and legal person name for data binding; the last
 * three notify their BR ids when set.
 */
package com.obladex.main.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.obladex.base.ext.sp
import com.obladex.main.BR

class ReqToTemp : BaseObservable() {
    /**
     * Read from preferences once, when the instance is constructed.
     */
    var userId :Long = sp().getLong("user_id")
    @Bindable
    var userType    : Int?    = null // 用户类型：1=个人，2=商家
        set(value) {
            field = value
            notifyPropertyChanged(BR.userType)
        }

    @Bindable
    var companyName : String? = null // 企业名称
        set(value) {
            field = value
            notifyPropertyChanged(BR.companyName)
        }

    @Bindable
    var legalPersonName: String? = null // 法人名称
        set(value) {
            field = value
            notifyPropertyChanged(BR.legalPersonName)
        }
}
