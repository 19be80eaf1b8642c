/*
 * Holds staff fields. The phone, realname and password setters notify bound views on every set,
 * while the role, user, area and Int setting fields are plain properties that change without
 * notice.
 */
package com.obladex.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.obladex.base.BR

/**
 * BR is imported from com.obladex.base, so phone, realname and password need ids generated there
 * for these setters to compile.
 */
class ReqUpdateStaff : BaseObservable() {
    @get:Bindable
    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }
    @get:Bindable
    var realname: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.realname)
        }
    @get:Bindable
    var password: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }
    /**
     * These fields are nullable, so null stays distinct from any set value such as 0; bound views
     * are not told when they change.
     */
    var roleId: Long? = null
    var userId: Long? = null
    var areas: List<StaffArea>? = null
    var freeze:Int? = null
    var noticeEnquiry:Int? = null
    var noticeFinancial:Int? = null
    var noticeOrder:Int? = null
    var noticeOrderAfterSale:Int? = null
    var noticeSellerPreferential:Int? = null
    var nationalPermi:Int? = null

}
