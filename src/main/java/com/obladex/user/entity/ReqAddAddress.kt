package com.obladex.user.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.obladex.user.BR

/**
 * @类描述 添加地址
 */
class ReqAddAddress : BaseObservable() {

    /**
     * address : 详细地址
     * areaCode : 区域代码
     * areaName : 区域名称
     * cityCode : 地级代码
     * cityName : 地级名称
     * isDefault : 是否默认地址 是->true 否->false
     * phone : 联系电话
     * phoneTwo : 联系电话二
     * provinceCode : 省级代码
     * provinceName : 省级名称
     * remark : 备注
     * userName : 联系人
     */

    @Bindable
    var address: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.address)
        }
    /**
     * From here to remark there is no Bindable setter, so assigning these fields never refreshes
     * bound views; only address, phone and userName notify.
     */
    var areaCode: Long? = null
    var areaName: String? = null
    var cityCode: Long? = null
    var cityName: String? = null
    /**
     * Non-null and false by default, so a new address is not marked default unless set.
     */
    var isDefault = false

    @Bindable
    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }
    var phoneTwo: String? = null
    var provinceCode: Long? = null
    var provinceName: String? = null
    var remark: String? = null

    @Bindable
    var userName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userName)
        }
}
