/*
 * Connects the app to WeChat through the Open SDK client in BaseApplication.api, either to launch
 * the app's mini program at a given page or to share a mini-program card to a chat. Both paths
 * first check that WeChat is installed and that its supported API level reaches a fixed minimum;
 * if not, they show a toast and stop. The public launch goes through a confirmation dialog unless
 * dismissDialog is set. Sharing downloads a thumbnail on a background thread and sends the request
 * from the UI thread.
 */
package com.obladex.base.utils.share

import android.app.Activity
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.obladex.base.R
import com.obladex.base.base.BaseApplication
import com.obladex.base.entity.ShareEntity
import com.obladex.base.ext.showCustomButtonDialog
import com.obladex.base.ext.toast
import com.obladex.base.utils.BitmapUtil
import java.util.Locale

object ShareUtils {

    /**
     * The install check runs before any dialog, so a missing WeChat gives only a toast; with
     * dismissDialog false the launch waits for the confirm button, and cancel does nothing.
     */
    fun launchMiniProgram(context: Context, path: String = "", dismissDialog: Boolean = false) {
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            toast("您还未安装微信")
            return
        }

        if (dismissDialog) {
            launchMiniProgram(path)
            return
        }
        context.showCustomButtonDialog(context.getString(R.string.dialog_title),
                context.getString(R.string.mf_launch_content),
                "",
                context.getString(R.string.mf_launch_mini_program),
                confirmCallback = { launchMiniProgram(path) },
                cancelCallback = {})

    }

    private fun launchMiniProgram(path: String = "") {
        // A WeChat whose supported API is below this threshold is turned away here with an upgrade
        // toast, before any request is built.
        if (BaseApplication.api.getWXAppSupportAPI() < 553779201) {
            toast("请将微信升级到最新版本")
            return
        }
        // 拉起小程序
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // 填小程序原始id
        req.path = path
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0
        val result = BaseApplication.api.sendReq(req)

        LogUtils.e("Launch mini program", "result = $result")
        // A false result shows a failure toast on every device; the success toast appears only
        // when the manufacturer string lowercases to "huawei".
        if (!result) {
            toast("启动小程序失败，请联系客服")
        } else if (Build.MANUFACTURER.toLowerCase(Locale.getDefault()) == "huawei") {
            toast("成功启动小程序")
        }
    }

    /**
     * 分享小程序
     */
    fun shareMiniProgram(context: Activity, info: ShareEntity): Boolean {
        LogUtils.e("--zp---", info.toString())
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            toast("您还未安装微信")
            return false
        }
        val miniProgram = WXMiniProgramObject()
        if (BaseApplication.api.getWXAppSupportAPI() < 553779201) {
            toast("请将微信升级到最新版本")
            return false
        }
        LogUtils.e("Launch mini program", "shareMiniProgram")
        miniProgram.webpageUrl = info.webpageUrl ?: ""
        miniProgram.miniprogramType = 0
        // 微信原始ID(小程序管理后台中）
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID"
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        miniProgram.path = info.path ?: ""
        val msg = WXMediaMessage(miniProgram)
        msg.title = info.title ?: ""
        msg.description = info.description ?: ""
        // 在子线程中下载缩略图
        Thread(Runnable {
            // Runs on the background thread because it fetches over the network; the appended
            // query adds an image resize parameter with height 150.
            val thumb: ByteArray? = BitmapUtil.getHtmlByteArray("${info.imgUrl}?x-oss-process=image/resize,h_150")
            LogUtils.e("Launch mini program", "Thread")
            if (thumb == null || thumb.isEmpty()) {
                context.runOnUiThread {
                    toast("缩略图为空,分享失败")
                }
            } else {
                // msg is built on the calling thread, and only its thumbData is set here, on the
                // UI thread, just before sending; scene 0 targets a chat session.
                context.runOnUiThread {
                    msg.thumbData = thumb
                    val req = SendMessageToWX.Req()
                    req.transaction = buildTransaction("miniProgram")
                    req.message = msg
                    req.scene = 0 // 目前支持会话
                    LogUtils.e("Launch mini program", "sendReq")
                    BaseApplication.api.sendReq(req)
                }
            }

        }).start()
        return true
    }

    private fun buildTransaction(type: String?): String {
        // Builds a per-call transaction id: "miniProgram" followed by the current epoch
        // milliseconds, or the milliseconds alone when type is null.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Only logs manufacturer and brand; it returns false whatever they are.
     */
    fun isHuawei(): Boolean {
        LogUtils.d("setHuaWeiBadgeNum", "mobile brand = ${Build.MANUFACTURER}", "brand = ${Build.BRAND}")
        return false
    }

}
