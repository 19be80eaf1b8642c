/*
 * Maps a clicked advert or banner to a destination: a numeric type code picks an in-app route, a
 * web page or a WeChat mini-program launch, and the ad or url string is the payload. Both
 * functions read login state from the sp() store at click time. adClickEvent also reads user type,
 * approval status and token from it. Before branching, each function checks that id-based payloads
 * parse as a Long. Mini-program launches go through ShareUtils, which checks WeChat and shows a
 * confirmation dialog first.
 */
package com.obladex.base.utils

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.entity.BannerEntity
import com.obladex.base.ext.sp
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.share.ShareUtils

/**
 * Most types treat ad as a numeric id; such a type whose ad is not a number does nothing. Types
 * with no branch do nothing.
 */
fun adClickEvent(context: Context, ad: String, adType: Int) {
    LogUtils.e("adType", "adType = " + adType)
    // Read once, before branching; only types 19 and 20 use it, and they send a logged-out user to
    // login page 1 instead of the target.
    val isLogin = sp().getBoolean("is_login")
    // Every type in this list calls ad.toLong() in its branch, so rejecting here keeps toLong from
    // throwing NumberFormatException; e.g. adType 2 with ad "abc" returns, while "42" opens item
    // 42. For 19 and 20 this runs before the login check, so a bad id never leads to the login
    // page.
    if (adType in listOf(2, 3, 11, 14, 15, 16, 17, 18, 19, 20, 21) && ad.toLongOrNull() == null) return
    when (adType.toLong()) {
        2L -> ArouterCenter.launchItemDetail(ad.toLong());
        3L -> ArouterCenter.launchStoreCenter(ad.toLong(), 1);
        4L -> {
            var adStr = ad
            // The stored my_token is appended only when the link contains this marker, so a link
            // ending in "h5/active-11?token=" is opened with the token added after it; other links
            // open unchanged.
            if (adStr.contains("h5/active-11?token=")) {
                adStr += sp().getString("my_token")
                LogUtils.dTag("test444", adStr)
            }

            ArouterCenter.launchWeb(adStr, "详情");
        }
        5L -> ArouterCenter.launchAdvantage()
        6L -> ArouterCenter.launchOriginal();
        7L -> ArouterCenter.launchAdvantage(2)
        8L -> {
            // 拆车平台
            if (sp().getInt("user_type") == 2) return;
            ArouterCenter.launchChaiChe();
        }
        9L -> ArouterCenter.launchPromo()
        10L -> {
            // 配套
            if (sp().getInt("user_type") == 2) return;
            ArouterCenter.launchPT();
        }
        11L -> {
            // 挂靠
            if (sp().getInt("user_type") == 2) return;
            ArouterCenter.launchSelf(ad.toLong(), 1);
        }
        12L -> {
            // 押车配资

            val approveStatus = sp().getInt("approve_status")
            // Only status values 1, 2 and 3 route anywhere; any other value does nothing.
            if (approveStatus == 1) {
                // 未申请
                ArouterCenter.launchApply(1, from = 6)
            } else if (approveStatus == 2) {
                // 申请中
                ArouterCenter.launchApplying()
            } else if (approveStatus == 3) {
                ArouterCenter.launchApplyFail()
            }
        }
        // Type 13 is the only branch that passes ad through as free text, as the search term.
        13L -> ArouterCenter.launchMainSearch(ad);
        14L -> {
            // 下货
            if (sp().getInt("user_type") == 2) return;
            ArouterCenter.launchSelf(ad.toLong(), 2);
        }
        15L -> {
            // 以租代售
            if (sp().getInt("user_type") == 2) return;
            ArouterCenter.launchSelf(ad.toLong(), 3);
        }
        16L -> {
            // 限时优惠（展示领取优惠券的页面）
            if (sp().getInt("user_type") == 2) return;
            ArouterCenter.launchGetCoupon(ad.toLong())
        }
        17L -> ArouterCenter.launchFactoryDetail(ad.toLong());
        18L -> ShareUtils.launchMiniProgram(context, HttpConstants.shareFactoryXCX(ad.toLong()));
        19L -> {
            if (!isLogin) {
                ArouterCenter.launchLogin(1);
                return
            }
            ArouterCenter.launchMFShop(ad.toLong())
        }
        20L -> {
            // 选配件-商品详情
            if (!isLogin) {
                ArouterCenter.launchLogin(1);
                return
            }
            ArouterCenter.launchProductDetail(ad.toLong());
        }
        21L -> ShareUtils.launchMiniProgram(context, HttpConstants.shareProductXCX(ad.toLong()));
        // Types 22, 25 and 26 all open the mini program at its default path; each mini-program
        // branch shows the ShareUtils confirmation dialog before launching.
        22L -> ShareUtils.launchMiniProgram(context);
        23L -> ShareUtils.launchMiniProgram(context, HttpConstants.merchantXCX(1));
        24L -> ShareUtils.launchMiniProgram(context, HttpConstants.merchantXCX(2));
        25L -> ShareUtils.launchMiniProgram(context);
        26L -> ShareUtils.launchMiniProgram(context);//跳转首页
    }
}


/**
 * Banner counterpart of adClickEvent with its own jumpType numbering: factory detail is 19 here
 * but 17 there, and product detail is 26 here but 20 there. The login redirect here passes -1
 * rather than 1, and any unhandled jumpType does nothing.
 */
fun commonBannerClickEvent(activity: Activity, bannerEntity: BannerEntity) {
    // A null url becomes "", so id-based types with a missing or non-numeric url do nothing.
    val url = bannerEntity.url ?: ""
    val isLogin = sp().getBoolean("is_login")
    // Covers every jumpType whose branch calls url.toLong(), so a blank or non-numeric url returns
    // here instead of throwing; it also runs before the 25 and 26 login checks.
    if (bannerEntity.jumpType in listOf(19, 24, 25, 26, 27) && url.toLongOrNull() == null) return
    when (bannerEntity.jumpType) {
        19 -> {
            // 工厂首页
            ArouterCenter.launchFactoryDetail(url.toLong());
        }
        24 -> {
            // 卡片
            ShareUtils.launchMiniProgram(activity, HttpConstants.shareFactoryXCXCardId(url.toLong()));
        }
        25 -> {
            // 珍品
            if (!isLogin) {
                ArouterCenter.launchLogin(-1);
                return
            }
            ArouterCenter.launchMFShop(url.toLong());
        }
        26 -> {
            // 商品
            if (!isLogin) {
                ArouterCenter.launchLogin(-1);
                return
            }
            ArouterCenter.launchProductDetail(url.toLong());
        }
        27 -> {
            // 卡片
            ShareUtils.launchMiniProgram(activity, HttpConstants.shareProductXCX(url.toLong()));
        }
        28 -> ShareUtils.launchMiniProgram(activity);
        29 -> ShareUtils.launchMiniProgram(activity, HttpConstants.merchantXCX(1));
        30 -> ShareUtils.launchMiniProgram(activity, HttpConstants.merchantXCX(2));
        // Types 31 and 32 open fixed mini-program page paths rather than one built from the url.
        31 -> ShareUtils.launchMiniProgram(activity, "/pages/info-square/index");
        32 -> ShareUtils.launchMiniProgram(activity, "/packageVideo/pages/video-plaza-list/videoPlaza");
    }
}
