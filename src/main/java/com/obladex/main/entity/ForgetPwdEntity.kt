/*
 * Holds phone, SMS code and new password for a reset form.
 */
package com.obladex.main.entity

import androidx.databinding.BaseObservable

data class ForgetPwdEntity(
    var phone: String = "", // 注册用的手机号
    var phoneCode: String = "", // 手机短信验证码
    var password: String = "" // 新密码
) : BaseObservable()
