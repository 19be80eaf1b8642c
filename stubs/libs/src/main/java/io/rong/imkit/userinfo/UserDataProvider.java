/** Stand-in for RongCloud IMKit 5's UserDataProvider (not served here): holds the user info provider type. */
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
