/*
 * User info provider that stores a context and answers every user id lookup with null.
 */
package zp.com.rong;

import android.content.Context;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * 融云用户设置
 */
public class MyUserInfoProvider implements RongIM.UserInfoProvider {
    Context mContext;

    public MyUserInfoProvider(Context context) {
        this.mContext = context;
    }

    @Override
    public UserInfo getUserInfo(String s) {
        return null;
    }
}
