/*
 * Receives share lifecycle events per platform; the ints tag web, music or video content, and
 * PushCallback turns a device token into a device id.
 */
package com.pelrotor;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShareCallback {

    int SHARE_WEB = 0;

    int SHARE_MUSIC = 1;

    int SHARE_VIDEO = 2;

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);

    interface PushCallback {
        String currentDeviceId(String deviceToken);
    }
}
