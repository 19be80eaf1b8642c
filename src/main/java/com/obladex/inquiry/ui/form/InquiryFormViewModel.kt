/*
 * Exposes a single bound command that opens the platform registration agreement in an in-app web
 * page through ArouterCenter.launchWeb, with a fixed address and page title.
 */
package com.obladex.inquiry.ui.form

import android.app.Application
import com.obladex.base.base.BaseModel
import com.obladex.base.base.BaseViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.module.arouter.ArouterCenter

class InquiryFormViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    // 打开平台注册协议页面
    var onClickScanCommand = BindingCommand<Any>(BindingAction {
        ArouterCenter.launchWeb("http://www.parts-platform.example/Android/download/用户注册协议.html", "示例平台注册协议")
    })
}
