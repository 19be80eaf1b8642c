/*
 * Listens for RongIM connection status changes. Connected, unconnected, connecting and
 * network-unavailable are only logged, and statuses not listed fall into an empty branch. Being
 * kicked offline because the account signed in on another device forces a full local logout. It
 * ends the IM session, sets the stored is_login flag to false and posts a successful LogoutEvent.
 * It then sends the user to a main screen chosen by the stored transaction type.
 */
package com.obladex.base.rong.listener

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.event.Event
import com.obladex.base.ext.sp
import com.obladex.base.ext._post
import com.obladex.base.module.arouter.ArouterCenter
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient

/**
 * <p>类描述：融云相关监听。</p>
 */
class ConnectionStatusListener : RongIMClient.ConnectionStatusListener {
    override fun onChanged(status: RongIMClient.ConnectionStatusListener.ConnectionStatus) {
        when (status) {
            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED -> { //连接成功
                LogUtils.eTag("RongClient", "连接成功")
            }
            RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED -> { //未连接
                LogUtils.eTag("RongClient", "连接失败")
            }
            RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING -> { //正在连接
                LogUtils.eTag("RongClient", "正在连接")
            }
            RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE -> { //网络不可用
                LogUtils.eTag("RongClient", "网络不可用")
            }
            RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> { //用户账户在其他设备登录，本机会被踢掉线
                LogUtils.eTag("RongClient", "用户在其他设备登录")
                // The login flag is written before the event is posted, so code handling the
                // LogoutEvent that reads the flag already finds false.
                RongIM.getInstance().logout()
                sp().put("is_login", false)
                val logoutEvent = Event.LogoutEvent()
                logoutEvent.success = true
                _post(logoutEvent)
                // A stored transaction_type of 6 leads to the manufacture main screen. Any other
                // value leads to the general main screen with arguments 0 and 1.
                if (sp().getInt("transaction_type") == 6) {
                    ArouterCenter.launchManufactureMain()
                } else {
                    ArouterCenter.launchMain(0, 1)
                }
            }
            else -> {

            }
        }
    }
}
