package zp.com

import com.obladex.base.base.BaseApplication
import com.obladex.im.MyConversationListBehaviorListener
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import zp.com.service.NotificationInterceptor

/**
 * The app's application (manifest: zp.com.App). The route table is registered with ARouter
 * before the modules start, since ARouter's own discovery of generated route classes needs a
 * dex file. Rong's notifications go through the app's interceptor once the SDKs start.
 */
class App : BaseApplication() {
    override fun onCreate() {
        RouteTable.register()
        super.onCreate()
    }

    override fun initThirdSDK() {
        super.initThirdSDK()
        RongConfigCenter.notificationConfig().setInterceptor(NotificationInterceptor(this))
        RongIM.setConversationListBehaviorListener(MyConversationListBehaviorListener())
    }
}
