/*
 * Starts the process in a fixed order. It records itself as the global instance, plants a debug
 * Timber tree, builds the Dagger component, and hooks activity creation and destruction into
 * AppManager's stack. Module start-up then runs in two passes, the ahead pass before the low pass,
 * followed by the tracker. The SDKs and the tracker's device info start here only when the stored
 * agree_ment flag is true; otherwise they wait for initThirdSDK to be called. Subclasses may
 * override initThirdSDK.
 */
package com.obladex.base.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.component.DaggerAppComponent
import com.obladex.base.di.module.AppModule
import com.obladex.base.ext.sp
import com.obladex.base.module.config.ModuleLifecycleConfig
import com.obladex.base.rong.entity.*
import com.obladex.base.rong.listener.ConnectionStatusListener
import com.obladex.base.rong.listener.MyConversationClickListener
import com.obladex.base.rong.listener.OnReceiveMessageListener
import com.obladex.base.rong.provider.*
import com.obladex.base.utils.AppManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import timber.log.Timber
import zp.com.sensors.track.SensorsDataAPI

/**
 * The application of every module: the Dagger app component, the stack of open screens, the
 * modules' start-up, the tracker; the third-party SDKs start once the user has agreed to the
 * privacy terms (initThirdSDK).
 */
open class BaseApplication : Application() {
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // instance is set first, so getInstance() works for the rest of onCreate. Reading it
        // before this line throws, because it is lateinit.
        instance = this
        Timber.plant(Timber.DebugTree())
        // AppModule gets this application, so the component's providers can use it. Reading
        // appComponent before this line throws (lateinit).
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        // Each activity is added to AppManager when created and removed when destroyed. The other
        // callbacks do nothing.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = AppManager.getAppManager().addActivity(activity)
            override fun onActivityDestroyed(activity: Activity) = AppManager.getAppManager().removeActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        // Both passes get this application. The ahead pass runs first, then the low pass.
        ModuleLifecycleConfig.getInstance().initModuleAhead(this)
        ModuleLifecycleConfig.getInstance().initModuleLow(this)
        SensorsDataAPI.init(this)
        // When the flag is not true, neither the SDKs nor the tracker's device info start here.
        if (sp().getBoolean("agree_ment")) {
            initThirdSDK()
            SensorsDataAPI.getInstance().initDeviceInfo(this)
        }
    }

    /** The SDKs that may start only after the user agreed to the privacy terms (AgreementPopup). */
    open fun initThirdSDK() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
        // api is assigned only here, so reading BaseApplication.api before initThirdSDK has run
        // throws (lateinit).
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        api.registerApp(WX_APP_ID)
        // RongCloud IM: the app's message types, how each is shown, and its listeners
        RongIM.init(this)
        // The true argument lets RongIM cache the user info the provider returns.
        RongIM.setUserInfoProvider(UserInfoProvider(), true)
        RongIM.setOnReceiveMessageListener(OnReceiveMessageListener())
        RongIM.setConnectionStatusListener(ConnectionStatusListener())
        RongIM.setConversationClickListener(MyConversationClickListener())
        // Each of these fourteen content classes is registered so that messages of its type can be
        // decoded. Each class has a provider of the same name in the list below, which draws it.
        listOf(
            ConversationCNoticeMessage::class.java, ConversationCommunityMessage::class.java, ConversationInquiryMessage::class.java,
            ConversationNoticeMessage::class.java, ConversationOrderMessage::class.java,
            EnquiryMessage::class.java, FinancialMessage::class.java, IMPurchaseMessage::class.java, InquiryMessage::class.java,
            NoticeMessage::class.java, OrderMessage::class.java, SystemMessage::class.java, SystemScheduleMessage::class.java,
            ZPConversationOrderMessage::class.java
        ).forEach { RongIMClient.registerMessageType(it) }
        listOf(
            ConversationCNoticeMessageProvider(), ConversationCommunityMessageProvider(), ConversationInquiryMessageProvider(),
            ConversationNoticeMessageProvider(), ConversationOrderMessageProvider(),
            EnquiryMessageProvider(), FinancialMessageProvider(), IMPurchaseMessageProvider(), InquiryMessageProvider(),
            NoticeMessageProvider(), OrderMessageProvider(), SystemMessageProvider(), SystemScheduleMessageProvider(),
            ZPConversationOrderMessageProvider()
        ).forEach { RongIM.registerMessageTemplate(it) }
    }

    companion object {
        /** The WeChat app id the app is registered under (the one the pay and share screens use). */
        const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"

        /**
         * The getter is renamed so it does not clash on the JVM with the explicit getInstance()
         * below. Java callers use getInstance().
         */
        @get:JvmName("getInstanceValue")
        lateinit var instance: BaseApplication
            /**
             * Only this class assigns it, in onCreate.
             */
            private set

        @JvmStatic
        fun getInstance(): BaseApplication = instance

        /** The WeChat API, registered in initThirdSDK. */
        lateinit var api: IWXAPI
    }
}
