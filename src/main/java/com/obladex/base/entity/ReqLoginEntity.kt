/*
 * Login request data that extends BaseObservable, so data binding can observe it.
 */
package com.obladex.base.entity

import androidx.databinding.BaseObservable
import com.obladex.base.ext.sp

/**
 * pushId defaults to a value read from sp() each time an instance is constructed.
 */
data class ReqLoginEntity(
        var phone: String = "",
        var phoneCode: String? = null,
        var password: String? = null,
        var pushId:String = sp().getString("regiseter_id")) : BaseObservable()
