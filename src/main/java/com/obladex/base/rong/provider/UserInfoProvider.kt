/*
 * Supplies user info for a requested ID. It builds the info from stored preferences when the ID is
 * the logged-in user, and otherwise posts a sticky update event and returns null.
 */
package com.obladex.base.rong.provider

import android.net.Uri

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.event.Event
import com.obladex.base.ext._postSticky
import com.obladex.base.ext.sp

import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imlib.model.UserInfo

class UserInfoProvider : UserDataProvider.UserInfoProvider {
    override fun getUserInfo(userID: String?): UserInfo? {
        // The stored long is turned into a string before comparing, so a stored 42 matches "42",
        // and a null userID never matches.
        return if (sp().getLong("user_id").toString() == userID) {
            LogUtils.e("RongClient", "UserInfoProvider userID = $userID")
            UserInfo(userID, sp().getString("user_name"), Uri.parse("http://files.example" + sp().getString("user_head_img")))
        } else {
            LogUtils.e("RongClient", "UserInfoProvider")
            _postSticky(Event.UpdateUserInfoEvent().apply {
                this.userId = userID
            })
            // Returning null leaves the lookup empty, while the event posted above asks for the
            // user's data.
            null
        }
    }
}
