package com.obladex.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils

/**
 * Told when the system dialogs close (ACTION_CLOSE_SYSTEM_DIALOGS); the reason says whether the
 * home key or the recent-apps key was pressed.
 */
class HomeWatcherReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
            LogUtils.i("HomeReceiver", "reason = ${intent.getStringExtra("reason")}")
        }
    }
}
