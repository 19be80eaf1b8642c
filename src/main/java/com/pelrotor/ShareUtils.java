/*
 * Wraps the Umeng social, push and analytics SDKs behind static methods. init stores the
 * share-board platforms and a shared UMShareAPI, which login and isInstall later read, so it must
 * run before them. share and share2 build one media object from their arguments, open the share
 * board, and pass the SDK's outcome to a ShareCallback. login turns the SDK's user-info map into a
 * platform-specific BaseInfo subclass. The analytics methods forward straight to MobclickAgent,
 * and page tracking relies on manual start and end calls.
 */
package com.pelrotor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelrotor.login.AuthCallback;
import com.pelrotor.login.BaseInfo;
import com.pelrotor.login.QQInfo;
import com.pelrotor.login.SinaInfo;
import com.pelrotor.login.WeixinInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.List;
import java.util.Map;

public class ShareUtils {
    /**
     * Shared SDK handle set by init; login and isInstall read it, so both need init to have run
     * first.
     */
    private static UMShareAPI umShareAPI;
    /**
     * Push agent kept once initPush has fetched and registered it.
     */
    private static PushAgent pushAgent;
    /**
     * Platforms listed on the share board by share and share2; set by init and public, so callers
     * can replace it between shares.
     */
    public static SHARE_MEDIA[] shareMedias;


    //初始化分享，设置分享面板显示的平台
    public static void init(Context context, SHARE_MEDIA... media) {
        shareMedias = media;
        umShareAPI = UMShareAPI.get(context);
        UMShareConfig config = new UMShareConfig();
        // Config flag applied to the shared API; it governs the getPlatformInfo call made in
        // login.
        config.isNeedAuthOnGetUserInfo(true);
        umShareAPI.setShareConfig(config);
    }

    public static void initPush(Context context, String key, ShareCallback.PushCallback callback) {
        // The SDK is initialized with the caller's app key before the push agent is fetched and
        // registered.
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE,key);
        pushAgent = PushAgent.getInstance(context);
        // Registration is asynchronous. The callback gets the device token on success and an empty
        // string on failure, so the two failure strings never reach the caller.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                callback.currentDeviceId(deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                callback.currentDeviceId("");
            }
        });
    }

    public static void initUApp(Context context) {
        UMConfigure.init(context,UMConfigure.DEVICE_TYPE_PHONE,"");
        // Manual page mode: pages are recorded only through the analysisOnPageStart and
        // analysisOnPageEnd calls the app makes.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }


    //是否开启日志
    public static void setLogDebug(boolean debug) {
        UMConfigure.setLogEnabled(debug);
    }

    public static void setKeySecretWeixin(String key, String secret) {
        PlatformConfig.setWeixin(key, secret);
    }

    public static void setKeySecretQQ(String key, String secret) {
        PlatformConfig.setQQZone(key, secret);
    }

    public static void setKeySecretSina(String key, String secret, String redirectURL) {
        PlatformConfig.setSinaWeibo(key, secret, redirectURL);
    }

    //分享
    public static void shareWeb(Activity activity, String title, String des, String shareIcon, String shareUrl, ShareCallback callback) {
        // Type 0 selects the web-link branch of share.
        share(0, activity, title, des, shareIcon, shareUrl, callback);
    }

    public static void shareWeb2(Activity activity, String title, String des, String shareIcon, String shareUrl, ShareCallback callback) {
        // Same web branch, but routed through share2's board-click interception.
        share2(0, activity, title, des, shareIcon, shareUrl, callback);
    }


    public static void shareMusic(Activity activity, String title, String des, String shareIcon, String shareUrl, ShareCallback callback) {
        // Type 1 selects the music branch, which always uses shareIcon as the thumbnail.
        share(1, activity, title, des, shareIcon, shareUrl, callback);
    }

    public static void shareVideo(Activity activity, String title, String des, String shareIcon, String shareUrl, ShareCallback callback) {
        // Type 2 selects the video branch, which always uses shareIcon as the thumbnail.
        share(2, activity, title, des, shareIcon, shareUrl, callback);
    }

    public static void onActivityResult(Activity activity, int reqCode, int resCode, Intent data) {
        // Hosting activities must forward their results here so the SDK can finish a share or
        // login and fire the listeners.
        UMShareAPI.get(activity).onActivityResult(reqCode, resCode, data);
    }

    public static void onDestroy(Activity activity) {
        // Releases the SDK's hold on the activity; call it from the activity's onDestroy.
        UMShareAPI.get(activity).release();
    }

    /**
     * 分享调用，type：0 网页，1 音乐，2 视频
     */
    private static void share(int type, Activity activity, String title, String des, String shareIcon, String shareUrl, ShareCallback callback) {
        // One media object is built for the type and attached. A type other than 0, 1 or 2
        // attaches no media, leaving only the text set below.
        ShareAction shareAction = new ShareAction(activity);
        UMWeb web;
        UMusic music;
        UMVideo video;
        switch (type) {
            case 0:
                web = new UMWeb(shareUrl);
                web.setTitle(title);
                web.setDescription(des);
                // shareIcon must be non-null because equals is called on it. An empty value falls
                // back to the bundled icon_share drawable.
                if (!shareIcon.equals("")) {
                    web.setThumb(new UMImage(activity, shareIcon));
                } else {
                    web.setThumb(new UMImage(activity, R.drawable.icon_share));
                }
                shareAction.withMedia(web);
                break;
            case 1:
                music = new UMusic(shareUrl);
                music.setTitle(title);
                // Unlike the web branch, there is no fallback here: shareIcon is used as given.
                music.setThumb(new UMImage(activity, shareIcon));
                music.setDescription(des);
                shareAction.withMedia(music);
                break;
            case 2:
                video = new UMVideo(shareUrl);
                video.setTitle(title);
                video.setThumb(new UMImage(activity, shareIcon));
                video.setDescription(des);
                shareAction.withMedia(video);
                break;
        }
        // The description doubles as the share text. The board lists shareMedias, and open() shows
        // it so the user picks the platform.
        shareAction.withText(des).setDisplayList(shareMedias).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Each outcome is passed to the caller's callback together with the platform;
                // onStart is ignored.
                callback.onResult(platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                callback.onError(platform, t);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                callback.onCancel(platform);
            }
        }).open();
    }

    /**
     * Builds media the same way share does, but the board-click handler below decides what happens
     * once a platform is tapped.
     */
    private static void share2(int type, Activity activity, String title, String des, String shareIcon, String shareUrl, ShareCallback callback) {
        ShareAction shareAction = new ShareAction(activity);
        UMWeb web;
        UMusic music;
        UMVideo video;
        switch (type) {
            case 0:
                web = new UMWeb(shareUrl);
                web.setTitle(title);
                web.setDescription(des);
                if (!shareIcon.equals("")) {
                    web.setThumb(new UMImage(activity, shareIcon));
                } else {
                    web.setThumb(new UMImage(activity, R.drawable.icon_share));
                }
                shareAction.withMedia(web);
                break;
            case 1:
                music = new UMusic(shareUrl);
                music.setTitle(title);
                music.setThumb(new UMImage(activity, shareIcon));
                music.setDescription(des);
                shareAction.withMedia(music);
                break;
            case 2:
                video = new UMVideo(shareUrl);
                video.setTitle(title);
                video.setThumb(new UMImage(activity, shareIcon));
                video.setDescription(des);
                shareAction.withMedia(video);
                break;
        }
        // Kept in a local so the click listener can call close, setPlatform and share on it.
        ShareAction action = shareAction.withText(des);

        action.setDisplayList(shareMedias);
        //点击微信时只回调结果并关闭面板，点击其他平台时分享到朋友圈
        action.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // Tapping WEIXIN calls onResult(WEIXIN) and closes the board without sending
                // anything. Tapping any other listed platform sends to WEIXIN_CIRCLE instead, and
                // that share's outcome reaches the listener below.
                if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                    callback.onResult(SHARE_MEDIA.WEIXIN);
                    action.close();
                } else {
                    action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    action.share();
                }
            }
        }).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.d("test44", "分享开始了了");
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Outcomes here come from the WEIXIN_CIRCLE share started in the click handler;
                // each one is also logged under tag test44.
                callback.onResult(platform);
                Log.d("test44", "分享成功了");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                callback.onError(platform, t);
                Log.d("test44", "分享失败了"+t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                callback.onCancel(platform);
                Log.d("test44", "分享取消了");
            }
        }).open();
    }

    //授权
    public static void loginBySina(Activity activity, AuthCallback callback) {
        login(activity, SHARE_MEDIA.SINA, callback);
    }

    public static void loginByWeixin(Activity activity, AuthCallback callback) {
        login(activity, SHARE_MEDIA.WEIXIN, callback);
    }

    public static void loginByQQ(Activity activity, AuthCallback callback) {
        login(activity, SHARE_MEDIA.QQ, callback);
    }

    /**
     * Fetches the user's profile for the platform through the shared API, so init must have run
     * first.
     */
    private static void login(Activity activity, SHARE_MEDIA share_media, AuthCallback callback) {
        umShareAPI.getPlatformInfo(activity, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                BaseInfo info;
                // Picks the subclass that matches the platform and fills its own keys. A key
                // missing from data leaves that field null, because Map.get returns null.
                switch (platform) {
                    case WEIXIN:
                        WeixinInfo weixinInfo = new WeixinInfo();
                        weixinInfo.openid = data.get("openid");
                        weixinInfo.country = data.get("country");
                        weixinInfo.city = data.get("city");
                        weixinInfo.prvinice = data.get("prvinice");
                        info = weixinInfo;
                        break;
                    case QQ:
                        QQInfo qqInfo = new QQInfo();
                        qqInfo.is_yellow_year_vip = data.get("is_yellow_year_vip");
                        qqInfo.city = data.get("city");
                        qqInfo.province = data.get("province");
                        info = qqInfo;
                        break;
                    case SINA:
                        SinaInfo sinaInfo = new SinaInfo();
                        sinaInfo.location = data.get("location");
                        sinaInfo.followers_count = data.get("followers_count");
                        sinaInfo.friends_count = data.get("friends_count");
                        info = sinaInfo;
                        break;
                    default:
                        info = null;
                        break;
                }
                // Fields common to all platforms are filled after the switch. The typed object
                // then goes to the caller along with the SDK's action code.
                info.uid = data.get("uid");
                info.name = data.get("name");
                info.gender = data.get("gender");
                info.iconurl = data.get("iconurl");
                callback.onComplete(action, info);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Errors and cancels pass on the action code but not the platform.
                callback.onError(action, t);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                callback.onCancel(action);
            }
        });
    }

    //是否安装
    public static boolean isInstall(Activity activity, SHARE_MEDIA share_media) {
        // Reads the shared API, so init must have been called first.
        return umShareAPI.isInstall(activity, share_media);
    }

    //数据分析模块
    public static void analysisOnPageStart(String pageName) {
        // Pair with analysisOnPageEnd using the same page name; under the manual mode set in
        // initUApp, these calls are what records pages.
        MobclickAgent.onPageStart(pageName);
    }

    public static void analysisOnPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    /**
     * Call from each activity's onPause, matched by analysisOnResume in its onResume.
     */
    public static void analysisOnPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    public static void analysisOnResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onKillProcess(Activity context){
        MobclickAgent.onKillProcess(context);
    }

    /**
     * Starts a signed-in analytics profile for this user ID; onProfileSignOff ends it.
     */
    public static void onProfileSignIn(String userID){
        MobclickAgent.onProfileSignIn(userID);
    }

    /**
     * Same as above, with a provider name for where the account comes from.
     */
    public static void onProfileSignIn(String provider, String userID){
        MobclickAgent.onProfileSignIn(provider,userID);
    }

    public static void onProfileSignOff(){
        MobclickAgent.onProfileSignOff();
    }

    public static void onFirstLaunchEvent(Context context, List<String> eventList){
        MobclickAgent.setFirstLaunchEvent(context,eventList);
    }

    public static void onEvent(Context context,String eventId){
        MobclickAgent.onEvent(context,eventId);
    }

    public static void onEvent(Context context,String eventId,String label){
        MobclickAgent.onEvent(context,eventId,label);
    }

    /**
     * The map is sent along as the event's attributes.
     */
    public static void onEvent(Context context,String eventId,Map<String,String> params){
        MobclickAgent.onEvent(context,eventId,params);
    }

    //计算事件，数值固定为 86400
    public static void onEventValue(Context context,String eventId, Map<String,String> params){
        // The caller supplies only the ID and params; the numeric value cannot be changed through
        // this method.
        MobclickAgent.onEventValue(context,eventId,params,86400);
    }
}
