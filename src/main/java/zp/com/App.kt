package zp.com

import com.obladex.base.base.BaseApplication
import com.obladex.im.MyConversationListBehaviorListener
import io.rong.imkit.RongIM

/**
 * The app's application (manifest: zp.com.App). The route table is registered with ARouter
 * before the modules start, since ARouter's own discovery of generated route classes needs a
 * dex file.
 */
class App : BaseApplication() {
    override fun onCreate() {
        RouteTable.register()
        super.onCreate()
    }

    override fun initThirdSDK() {
        super.initThirdSDK()
        RongIM.setConversationListBehaviorListener(MyConversationListBehaviorListener())
    }
}
