/*
 * Routes a tapped home-page banner or notice to a destination chosen by its integer jump type.
 * Login state, user type, approval status and token are read from shared preferences through sp().
 * Banner taps pass one login gate for types 2..16 before dispatch, while notice taps check login
 * inside each branch that needs it. Both functions drop the tap silently when a jump type that
 * parses its url as a Long gets a non-numeric url. Only banner taps are then passed to
 * commonBannerClickEvent, and only when no branch has returned early.
 */
package com.obladex.home.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.NoticeEntity
import com.obladex.base.ext.sp
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.commonBannerClickEvent
import com.obladex.home.R
import com.obladex.home.ui.home.advantage.AdvantageActivity
import com.obladex.home.ui.home.original.OriginalActivity
import com.obladex.home.ui.search.v2.ProductSearchActivity
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.TrackRegionConstants
import zp.com.sensors.track.entity.TrackRegionEntity

fun bannerClickEvent(activity: Activity, bannerEntity: BannerEntity) {
    val url = bannerEntity.url ?: ""
    val isLogin = sp().getBoolean("is_login")
    // jump types 2..16 require a logged-in user
    if(bannerEntity.jumpType in 2..16 && !isLogin){
        ArouterCenter.launchLogin(-1)
        return
    }
    // Parsing is checked here so the url.toLong() calls below cannot throw. For example, jump type
    // 2 with url "abc" returns here, so no screen opens and no tracking is sent.
    if(bannerEntity.jumpType in listOf(2, 3, 12, 14, 15, 16) && url.toLongOrNull() == null) return
    when(bannerEntity.jumpType){
        2-> ArouterCenter.launchItemDetail(url.toLong())
        3-> ArouterCenter.launchStoreCenter(url.toLong(),1)
        // If the url contains the active-page token path, the stored my_token is appended to it.
        // The page title falls back to "未知" when the banner has none.
        4-> ArouterCenter.launchWeb(if(bannerEntity.url?.contains("h5/active-11?token=")==true){bannerEntity.url+sp().getString("my_token")} else{bannerEntity.url?:""},bannerEntity.title?:"未知")
        5->{
            activity.startActivity(Intent(activity, ProductSearchActivity::class.java).apply {
                putExtra("bundle", Bundle().apply {
                    putString("search_key", url)
                    putInt("searchtype", 1)
                })
            })
        }
        6->{
            UMENGEvent(activity, "home_brand")
            activity.startActivity(Intent(activity, AdvantageActivity::class.java))
        }
        7->{
            UMENGEvent(activity, "home_original")
            activity.startActivity(Intent(activity, OriginalActivity::class.java))
        }
        8->{
            UMENGEvent(activity, "home_brand")
            ArouterCenter.launchAdvantage(2)
        }
        9->{
            // A user_type of 2 returns from the whole function, so the tracking call at the end is
            // skipped too. The same applies to types 11 and 12.
            if(sp().getInt("user_type")==2)return
            ArouterCenter.launchChaiChe()
        }
        10->{
            ArouterCenter.launchPromo()
        }
        11-> {
            if(sp().getInt("user_type")==2)return
            ArouterCenter.launchPT()
        }
        12-> {
            //自提
            if(sp().getInt("user_type")==2)return
            ArouterCenter.launchSelf(url.toLong(),1)
        }
        13-> {
            val approveStatus = sp().getInt("approve_status")
            // If approve_status is not 1, 2 or 3, nothing opens, but the tap still reaches the
            // tracking call below.
            when(approveStatus){
                1->{ArouterCenter.launchApply(1, from = 3)}
                2->{ArouterCenter.launchApplying() }
                3->{ArouterCenter.launchApplyFail() }
            }
        }
        14-> ArouterCenter.launchSelf(url.toLong(),2) //自有物流
        15-> ArouterCenter.launchSelf(url.toLong(),3)//第三方物流
        16-> {
            ArouterCenter.launchGetCoupon(url.toLong())
        }//优惠券
    }
    // This line is reached by every branch that does not return, including jump type 1 and any
    // unknown type, which match no case.
    commonBannerClickEvent(
        activity,
        bannerEntity
    )
}

/**
 * Unlike bannerClickEvent, this function has no shared login gate and never calls
 * commonBannerClickEvent.
 */
fun noticeClickEvent(activity: Activity, noticeEntity: NoticeEntity) {
    val url = noticeEntity.jumpUrl ?: ""
    val isLogin = sp().getBoolean("is_login")
    // Only types 12, 14, 15 and 16 are guarded here, because they call url.toLong(). Types 2 and 3
    // fall back to -1 instead of returning.
    if(noticeEntity.jumpType in listOf(12, 14, 15, 16) && url.toLongOrNull() == null) return
    when(noticeEntity.jumpType){
        1->{}
        // For example, a jumpUrl of "12a" or null opens item detail with id -1.
        2-> ArouterCenter.launchItemDetail(
            noticeEntity.jumpUrl?.toLongOrNull() ?: -1
        )
        3-> ArouterCenter.launchStoreCenter(
            noticeEntity.jumpUrl?.toLongOrNull()
                ?: -1,1)
        // Notices always open the web page under the fixed title "详情" rather than their own title.
        4-> ArouterCenter.launchWeb(if(noticeEntity.jumpUrl?.contains("h5/active-11?token=")==true){noticeEntity.jumpUrl + sp().getString("my_token")} else{noticeEntity.jumpUrl ?: ""},"详情")
        5->{

            // Types 2 to 5 open without any login check, whereas banners need login for these
            // types.
            activity.startActivity(Intent(activity, ProductSearchActivity::class.java).apply {
                putExtra("bundle", Bundle().apply {
                    putString("search_key", noticeEntity.jumpUrl?:"")
                    putInt("searchtype", 1)
                })
            })
        }
        6->{
            if(!isLogin){ ArouterCenter.launchLogin(-1); return } else{
                UMENGEvent(activity, "home_brand")
                // The region event is recorded before the activity starts, with 3 used both as the
                // first argument and as the key into regionMapping. Type 7 does the same with 4.
                SensorsDataAPI.getInstance().region(TrackRegionEntity(3, TrackRegionConstants.regionMapping[3], 2, activity.getString(R.string.home_title), true))
                activity.startActivity(Intent(activity, AdvantageActivity::class.java))
            }

        }
        7->{
            if(!isLogin){ ArouterCenter.launchLogin(-1); return } else{
                UMENGEvent(activity, "home_original")
                SensorsDataAPI.getInstance().region(TrackRegionEntity(4, TrackRegionConstants.regionMapping[4], 2, activity.getString(R.string.home_title), true))
                activity.startActivity(Intent(activity, OriginalActivity::class.java))
            }
        }
        8->{
            if(!isLogin){ ArouterCenter.launchLogin(-1); return } else{
                UMENGEvent(activity, "home_brand")
                ArouterCenter.launchAdvantage(2)
            }}
        9->{
            if(!isLogin){ ArouterCenter.launchLogin(-1); return }
            ArouterCenter.launchChaiChe()
        }
        10->{
            if(!isLogin){ ArouterCenter.launchLogin(-1); return }
            ArouterCenter.launchPromo()
        }
        11->{
            if(!isLogin){ ArouterCenter.launchLogin(-1); return }
            // The login check runs first, so a logged-out user goes to login even when their
            // stored user_type is 2.
            if(sp().getInt("user_type")==2)return

            ArouterCenter.launchPT()
        }
        12-> {
            //自提
            if(!isLogin){ ArouterCenter.launchLogin(-1); return } ;
            if(sp().getInt("user_type")==2)return
            ArouterCenter.launchSelf(
                url.toLong(),
                1
            )
        }
        13-> {
            val approveStatus = sp().getInt("approve_status")
            // approve_status is read before the login check. For a logged-in user, status 3 opens
            // the apply screen again instead of the failure screen that banners use.
            if(!isLogin){ ArouterCenter.launchLogin(-1); return } ;
            when(approveStatus){
                1->{ArouterCenter.launchApply(1, from = 6) }
                2->{ArouterCenter.launchApplying()}
                3->{ArouterCenter.launchApply(1, from = 6) }
            }
        }
        14-> {
            if(!isLogin){ ArouterCenter.launchLogin(-1); return } ;
            ArouterCenter.launchSelf(
                url.toLong(),
                2
            ) //自有物流
        }
        15->{
            if(!isLogin){ ArouterCenter.launchLogin(-1); return } ;
            ArouterCenter.launchSelf(
                url.toLong(),
                3
            )
        }//第三方物流
        16-> {
            if(!isLogin){ ArouterCenter.launchLogin(-1); return } ;
            ArouterCenter.launchGetCoupon(
                url.toLong()
            )
        }//优惠券
    }

}
