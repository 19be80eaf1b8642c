/*
 * Sets up the app when the framework hands it the application lifecycle calls. attachBaseContext
 * installs MultiDex, and onCreate then runs in a fixed order. It returns at once inside
 * LeakCanary's analyzer process. Otherwise it stores a disabled RefWatcher in the app component's
 * extras, which FragmentLifecycleCallbacksImpl reads later. Only in the main process does it
 * initialise the Rong IM SDK with its providers, listeners, custom message types, display
 * templates and extension modules. Every process that gets past the analyzer check then sets the
 * file folder name, configures Umeng sharing for WeChat, starts logging and initialises two data
 * helpers.
 */
package zp.com.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.library.log.Logging;
import com.library.log.LoggingConfiguration;
import com.library.log.crash.OnCrashInfoListener;
import com.library.utils.FileManagerUtils;
import com.pelrotor.ShareUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.RongIMClient;
import io.rong.sight.SightExtensionModule;

import java.io.File;
import java.util.List;

import timber.log.Timber;

import zp.com.BuildConfig;
import zp.com.R;
import zp.com.mvp.ui.heleper.CommonDataHelper;
import zp.com.mvp.ui.heleper.ProductDetailsHelper;
import zp.com.rong.ConversationInquiryMessage;
import zp.com.rong.ConversationInquiryMessageProvider;
import zp.com.rong.ConversationOrderMessage;
import zp.com.rong.ConversationOrderMessageProvider;
import zp.com.rong.ConversationProductMessage;
import zp.com.rong.ConversationProductMessageProvider;
import zp.com.rong.CustomExtensionModule;
import zp.com.rong.FriendInfoManager;
import zp.com.rong.MyConnectionStatusListener;
import zp.com.rong.MyConversationClickListener;
import zp.com.rong.MyConversationListBehaviorListener;
import zp.com.rong.MyCustomEnquiryMessage;
import zp.com.rong.MyCustomEnquiryProvider;
import zp.com.rong.MyCustomInquiryMessage;
import zp.com.rong.MyCustomInquiryProvider;
import zp.com.rong.MyCustomSysMessage;
import zp.com.rong.MyCustomSysOrderMessage;
import zp.com.rong.MyCustomSysOrderProvider;
import zp.com.rong.MyCustomSysProvider;
import zp.com.rong.MyReceiveMessageListener;
import zp.com.rong.MyUserInfoProvider;
import zp.com.rong.RongAppContext;

/**
 * ================================================
 * 展示 {@link AppLifecycles} 的用法
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
        MultiDex.install(base);  // 这里比 onCreate 先执行
    }

    @Override
    public void onCreate(@NonNull Application context) {
        if (LeakCanary.isInAnalyzerProcess(context)) {
            // 1.如果在 AnalyzerProcess 中运行, 请不要初始化应用,直接 return
            return;
        }
        //2.若是只针对某一特定的模块类库做的内存检测配置,将他们的 RefWatcher 作为 Dagger 单例, 在 AppComponet 中依赖
        ArmsUtils.obtainAppComponentFromContext(context)
                .extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);//若不需要此功能设为 DISABLED
        // Runs the Rong setup only when the current process name equals the package name. Other
        // processes of the app skip it. So does the case where getCurProcessName finds no matching
        // entry and returns null, because equals(null) gives false.
        if (context.getApplicationInfo().packageName.equals(getCurProcessName(context))) {
            Timber.i("初始化融云");
            /**
             * 融云初始化
             */
            RongIM.init(context);
            RongAppContext.init(context);

            //融云好友信息管理管理类
            FriendInfoManager.init(context);

            // 融云用户信息提供者
            RongIM.setUserInfoProvider(new MyUserInfoProvider(context), true);
            // 融云接收消息监听
            RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener(context));
            //融云连接状态监听
            RongIM.setConnectionStatusListener(new MyConnectionStatusListener(context));
            //融云消息列表项长按的监听.
            RongIM.setConversationListBehaviorListener(new MyConversationListBehaviorListener());
            //融云消息列表项点击监听.
            RongIM.setConversationClickListener(new MyConversationClickListener(context));
            // Registers the seven custom message classes with the client. All seven calls share
            // one try, so an AnnotationNotFoundException from one class leaves the classes after
            // it unregistered. Startup then carries on with only a printed stack trace.
            try {
                RongIMClient.registerMessageType(MyCustomEnquiryMessage.class);
                RongIMClient.registerMessageType(MyCustomSysMessage.class);
                RongIMClient.registerMessageType(MyCustomSysOrderMessage.class);
                RongIMClient.registerMessageType(MyCustomInquiryMessage.class);
                RongIMClient.registerMessageType(ConversationInquiryMessage.class);
                RongIMClient.registerMessageType(ConversationOrderMessage.class);
                RongIMClient.registerMessageType(ConversationProductMessage.class);
            } catch (AnnotationNotFoundException e) {
                e.printStackTrace();
            }
            // Registers seven display templates, one matching each registered message class by
            // name and in the same order. The last three providers take the context and the first
            // four do not.
            RongIM.registerMessageTemplate(new MyCustomEnquiryProvider());
            RongIM.registerMessageTemplate(new MyCustomSysProvider());
            RongIM.registerMessageTemplate(new MyCustomSysOrderProvider());
            RongIM.registerMessageTemplate(new MyCustomInquiryProvider());
            RongIM.registerMessageTemplate(new ConversationInquiryMessageProvider(context));
            RongIM.registerMessageTemplate(new ConversationOrderMessageProvider(context));
            RongIM.registerMessageTemplate(new ConversationProductMessageProvider(context));
            // Runs after RongIM.init, and looks up and replaces the default extension module that
            // is registered by then.
            registerExtensionPlugin();
        }
        //初始化
        FileManagerUtils.getInstance().setFolderName("RongCloud");
        /**---------------------友盟分享---------------------**/
        ShareUtils.initUApp(context);
        // Share SDK logging follows the LOG_DEBUG build flag, which is false in this release
        // build.
        ShareUtils.setLogDebug(BuildConfig.LOG_DEBUG);
        ShareUtils.init(context, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        // The WeChat app key and secret come from string resources, so changing them is a resource
        // change, not a code change.
        ShareUtils.setKeySecretWeixin(ArmsUtils.getString(context, R.string.wx_app_key), ArmsUtils.getString(context, R.string.wx_app_secret));

        // initLog runs after setFolderName, so the log root path it reads from FileManagerUtils is
        // fetched once the folder name has been set.
        initLog(context);

        CommonDataHelper.init(context);
        ProductDetailsHelper.init(context);
    }

    /**
     * Nothing is released on termination.
     */
    @Override
    public void onTerminate(@NonNull Application application) {

    }

    /**
     * 通过pid 来获取当前进程的名字
     *
     * @param context
     * @return
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Scans the running app processes for the entry whose pid equals this process's pid and
        // returns its name; the main process yields the package name. When no entry matches, the
        // method falls through to null.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * 修改默认模版
     */
    private void registerExtensionPlugin() {
        // Looks up the first DefaultExtensionModule among the registered modules. If the list is
        // null or contains none, nothing is changed.
        List<IExtensionModule> defaultModules = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (defaultModules != null) {
            for (IExtensionModule module : defaultModules) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                // 用自定义扩展模块和小视频模块替换默认扩展模块
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);

                // The default module is removed first, and then CustomExtensionModule is
                // registered ahead of SightExtensionModule.
                RongExtensionManager.getInstance().registerExtensionModule(new CustomExtensionModule());
                RongExtensionManager.getInstance().registerExtensionModule(new SightExtensionModule());
            }
        }
    }

    /**
     * Console and file logging both use level 1 and crash capture is on. The default
     * uncaught-exception handler present at this moment is passed as the original handler. Log
     * files go to FileManagerUtils' log folder with a retention period of 7.
     */
    public void initLog(Application context) {
        Logging.init(context, new LoggingConfiguration.Builder(context)
                .setConsoleLogLevel((byte) 1)
                .setFileLogLevel((byte) 1)
                .setCrashHandlerOpen(true)
                .setOriginalHandler(Thread.getDefaultUncaughtExceptionHandler())
                .setOnCrashInfoListener(new OnCrashInfoListener() {
                    // The crash-file callback is left empty, so nothing further happens here when
                    // crash info is updated.
                    @Override
                    public void onUpdateCrashInfo(File file) {
                    }
                })
                .setFileLogRetentionPeriod(7)
                .setFileLogRootPath(FileManagerUtils.getInstance().getLogFolder())
                .build());
    }
}
