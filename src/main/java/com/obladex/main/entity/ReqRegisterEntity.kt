/*
 * Holds registration phone, SMS code and password; the inviter phone may stay null when omitted.
 */
package com.obladex.main.entity

import androidx.databinding.BaseObservable

data class ReqRegisterEntity(
    var phone: String = "", // 注册用的手机号
    var phoneCode: String = "", // 手机短信验证码
    var password: String = "", // 注册密码
    var inviterPhone: String? = null, // 邀请人手机号（可选
) : BaseObservable()
