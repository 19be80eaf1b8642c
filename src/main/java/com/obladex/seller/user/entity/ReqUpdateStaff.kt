/*
 * Holds the fields of a staff request. Only phone, realname and password notify data binding when
 * they change. The role and user ids, areas, freeze, the notice flags and nationalPermi are plain
 * properties set in code, so views bound to them are not refreshed when they change.
 */
package com.obladex.seller.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.obladex.seller.user.BR

/**
 * 新增/修改员工：姓名、手机号、密码可绑定；角色、区域和各项开关随请求提交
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
    var roleId: Long? = null
    var userId: Long? = null
    var areas: List<StaffArea>? = null
    var freeze: Int? = null
    var noticeEnquiry: Int? = null
    var noticeFinancial: Int? = null
    var noticeOrder: Int? = null
    var noticeOrderAfterSale: Int? = null
    var noticeSellerPreferential: Int? = null
    var nationalPermi: Int? = null
}
