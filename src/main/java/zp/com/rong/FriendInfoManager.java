/*
 * Pushes user names and portraits from the app's user beans into the Rong IM user-info cache, and
 * keeps a list of target IDs that other code reads and replaces. init creates the single shared
 * instance; getInstance returns it and yields null before init has run.
 */
package zp.com.rong;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import zp.com.mvp.model.api.bean.ChatUserSingleBean;
import zp.com.mvp.model.api.bean.RongInfoBean;

public class FriendInfoManager {
    private Context mContext;
    public static FriendInfoManager instance;
    private List<String> targIds = new ArrayList<>();

    public FriendInfoManager(Context context) {
        mContext = context;
    }

    /**
     * Double-checked creation keeps the first caller's context and ignores contexts passed later.
     */
    public static FriendInfoManager init(Context context) {
        if (instance == null) {
            synchronized (FriendInfoManager.class) {
                if (instance == null) {
                    instance = new FriendInfoManager(context);
                }
            }
        }
        return instance;
    }

    public static FriendInfoManager getInstance() {
        return instance;
    }

     public void refreshUserInfo(List<RongInfoBean> list){
         for (RongInfoBean rongInfo: list){
             // Each bean becomes a UserInfo built from its IM account ID, name and parsed portrait
             // URI; an empty list changes nothing.
             RongIM.getInstance().refreshUserInfoCache(new UserInfo(rongInfo.getImAccid(), rongInfo.getName(),
                     Uri.parse(rongInfo.getPortrait())));
         }
     }

     public void refreshSingleUserInfo(ChatUserSingleBean chatUserSingleBean){
         RongIM.getInstance().refreshUserInfoCache(new UserInfo(chatUserSingleBean.getImAccid(),chatUserSingleBean.getName(),
                 Uri.parse(chatUserSingleBean.getPortrait())));
     }

    public List<String> getTargIds() {
        return targIds;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setTargIds(List<String> targIds) {
        this.targIds = targIds;
    }
}
