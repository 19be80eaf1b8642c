/**
 * Stand-in for Umeng Share's ShareAction (not served here; it hands a share to the platform's app):
 * open shows a plain share board (a list dialog of the display list) whose tap goes to the board
 * callback, else shares to the tapped platform. No platform app (WeChat, QQ, Weibo) is installed
 * here, so share reports onStart, then onError with that reason.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private BaseMediaObject media;
    private String text;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = {};
    private UMShareListener listener;
    private ShareBoardlistener boardListener;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms == null ? new SHARE_MEDIA[0] : platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public void open() {
        open(null);
    }

    public void open(ShareBoardConfig config) {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) names[i] = displayList[i].name();
        String cancel = config == null || config.getCancelButtonText() == null ? "取消" : config.getCancelButtonText();
        board = new AlertDialog.Builder(activity)
                .setTitle(config == null ? null : config.getTitleText())
                .setItems(names, (dialog, which) -> {
                    SHARE_MEDIA tapped = displayList[which];
                    if (boardListener != null) boardListener.onclick(new SnsPlatform(), tapped);
                    else setPlatform(tapped).share();
                })
                .setNegativeButton(cancel, null)
                .show();
    }

    public void share() {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onError(platform, new Throwable(platform == null ? "no platform chosen" : platform + " app is not installed"));
    }

    public void close() {
        if (board != null) board.dismiss();
    }
}
