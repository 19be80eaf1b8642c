package com.obladex.seller.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.obladex.seller.user.BR

/**
 * 新增/修改员工：姓名、手机号、密码可绑定；角色、区域和各项开关随请求提交（字段名同 StaffDetailEntity）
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
    @SerializedName("isFreeze")
    var freeze: Int? = null
    @SerializedName("isNoticeEnquiry")
    var noticeEnquiry: Int? = null
    @SerializedName("isNoticeFinancial")
    var noticeFinancial: Int? = null
    @SerializedName("isNoticeOrder")
    var noticeOrder: Int? = null
    @SerializedName("isNoticeOrderAfterSale")
    var noticeOrderAfterSale: Int? = null
    @SerializedName("isNoticeSellerPreferential")
    var noticeSellerPreferential: Int? = null
    @SerializedName("isNationalPermi")
    var nationalPermi: Int? = null
}
