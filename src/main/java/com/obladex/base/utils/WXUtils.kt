package com.obladex.base.utils

import com.blankj.utilcode.util.AppUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.obladex.base.base.BaseApplication
import com.obladex.base.ext.toast

object WXUtils {

    /**
     * 微信登录(授权): WeChat answers in the app's WXEntryActivity with the auth code.
     */
    fun loginWX() {
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            "您还未安装微信".toast()
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wx_login"
        BaseApplication.api.sendReq(req)
    }
}
