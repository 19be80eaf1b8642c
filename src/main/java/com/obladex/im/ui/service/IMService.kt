package com.obladex.im.ui.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.rx.RxUtils
import com.obladex.im.event.Event
import io.reactivex.disposables.CompositeDisposable

/**
 * 联系人状态: fetches a chat contact's online status (contact/get) and posts it as
 * Event.ContactStatusEvent; stops itself once no request is running.
 */
class IMService : Service() {

    companion object {
        /**
         * Starts the service for the contact of a private chat (its user id as the chat's target id).
         */
        fun startGetContactStatusService(context: Context, targetId: String) {
            context.startService(Intent(context, IMService::class.java).putExtra("targetId", targetId))
        }
    }

    private val disposables = CompositeDisposable()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val contactUserId = intent?.getStringExtra("targetId")?.toLongOrNull()
        if (contactUserId == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        disposables.add(appComponent().getAppService().get(contactUserId)
            .compose(RxUtils.schedulersTransformer())
            .subscribe({
                _bus().post(Event.ContactStatusEvent().apply { status = it.data?.isOnline })
                stopSelf(startId)
            }, { stopSelf(startId) }))
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
