/*
 * Routes banner and notice taps to screens by their numeric jump type, and fills small rows of
 * labels with qualification tags or a category and area line. Both click handlers share one
 * switch: several targets need the "is_login" preference to be true, and open login otherwise. The
 * banner handler then passes every tap on to commonBannerClickEvent unless it returned early for
 * login. Both view builders clear their container first, so calling them again replaces the labels
 * rather than adding to them.
 */
package com.obladex.manufacture.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.NoticeEntity
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.commonBannerClickEvent
import com.obladex.manufacture.R
import com.obladex.manufacture.ui.ManufactureMainActivity
import com.obladex.manufacture.ui.ManufactureZPActivity
import com.obladex.manufacture.ui.join.JoinManufactureActivity
import com.obladex.manufacture.ui.parts.PartsActivity
import com.obladex.manufacture.ui.parts.PartsSpecialActivity
import com.obladex.manufacture.ui.product.ShopActivity

/**
 * banner的点击事件
 */
fun manufactureBannerClickEvent(activity: Activity, bannerEntity: BannerEntity){
    // Jump types not listed here do nothing in this switch and go straight to
    // commonBannerClickEvent below.
    when (bannerEntity.jumpType){
        // The url holds the product id as text. A null url gives -1, and a url that is not a
        // number makes toLong throw.
        2 -> ArouterCenter.launchProductDetail(bannerEntity.url?.toLong() ?: -1L)
        3 -> if(sp().getBoolean("is_login")) {
            var bundle = Bundle()
            bundle.putLong("sellerUserId", bannerEntity.url?.toLong() ?: -1L)
            var intent = Intent(activity, ShopActivity::class.java)
            // The seller id is not put on the Intent directly. It sits inside a Bundle stored
            // under the extra key "bundle".
            intent.putExtra("bundle", bundle)
            activity.startActivity(intent)
        } else {
            ArouterCenter.launchLogin(-1)
            // Returning here keeps commonBannerClickEvent from running when the tap only led to
            // the login screen.
            return
        }
        4 -> {
            //跳转网页
            var url = bannerEntity.url
            //处理token
            if (url?.contains("h5/active-11?token=") == true) {
                // The token is appended to the end of the whole url. For example,
                // "…h5/active-11?token=" with a stored token "abc" becomes
                // "…h5/active-11?token=abc".
                url += sp().getString("my_token")
            }
            // A null url opens an empty address, and a missing title is shown as "未知".
            ArouterCenter.launchWeb(url ?: "", bannerEntity.title ?: "未知")
        }
        // The url field is used as the search keyword.
        5 -> if(sp().getBoolean("is_login")) ArouterCenter.launchMFSearchResult(-1L, bannerEntity.url ?: "", searchType = 0, type = 1, searchRegion = 3) else {  //搜索跳转
            ArouterCenter.launchLogin(-1)
            return
        }
        18 -> activity.startActivity(Intent(activity, JoinManufactureActivity::class.java))
        21 -> if(sp().getBoolean("is_login")) activity.startActivity(Intent(activity, PartsActivity::class.java)) else {
            ArouterCenter.launchLogin(-1)
            return
        }
        // With as?, any other activity type gives null, so this case does nothing there.
        23 -> {
            (activity as? ManufactureMainActivity)?.navigationScroll(1)
            (activity as? ManufactureZPActivity)?.navigationScroll(1)
        }
        // The same tap scrolls to index 2 in ManufactureMainActivity but to index 3 in
        // ManufactureZPActivity.
        20 -> {
            (activity as? ManufactureMainActivity)?.navigationScroll(2)
            (activity as? ManufactureZPActivity)?.navigationScroll(3)
        }
        22 -> if(sp().getBoolean("is_login")) {
            var bundle = Bundle()
            bundle.putInt("type", PartsSpecialActivity.TYPE_SOURCE)
            var intent = Intent(activity, PartsSpecialActivity::class.java)
            intent.putExtra("bundle", bundle)
            activity.startActivity(intent)
        } else {
            ArouterCenter.launchLogin(-1)
            return
        }

    }
    // Reached after every case except the login redirects, which return early.
    commonBannerClickEvent(activity, bannerEntity)
}

/**
 * notice的点击事件
 */
fun manufactureNoticeClickEvent(activity: Activity, noticeEntity: NoticeEntity, keyString: String?){

    // This mirrors the banner switch but takes ids, urls and keywords from keyString, and adds
    // type 19. Its login branches do not return, because nothing follows the switch.
    when (noticeEntity.jumpType){
        2 -> ArouterCenter.launchProductDetail(keyString?.toLong() ?: -1L)
        3 -> if(sp().getBoolean("is_login")) {
            var bundle = Bundle()
            bundle.putLong("sellerUserId", keyString?.toLong() ?: -1L)
            var intent = Intent(activity, ShopActivity::class.java)
            intent.putExtra("bundle", bundle)
            activity.startActivity(intent)
        } else {
            ArouterCenter.launchLogin(-1)
        }
        4 -> {
            //跳转网页
            var url = keyString
            //处理token
            if (url?.contains("h5/active-11?token=") == true) {
                url += sp().getString("my_token")
            }
            ArouterCenter.launchWeb(url ?: "", noticeEntity.title ?: "未知")
        }
        // Unlike the banner handler, this case does not check login and passes keyString even when
        // it is null.
        5 -> ArouterCenter.launchMFSearchResult(-1L, keyString, searchType = 0, type = 1, searchRegion = 3)  //搜索跳转
        19 -> ArouterCenter.launchFactoryDetail(keyString?.toLong() ?: -1L)  //工厂详情
        18 -> activity.startActivity(Intent(activity, JoinManufactureActivity::class.java))
        21 -> if(sp().getBoolean("is_login")) activity.startActivity(Intent(activity, PartsActivity::class.java)) else ArouterCenter.launchLogin(-1)
        23 -> {
            (activity as? ManufactureMainActivity)?.navigationScroll(1)
            (activity as? ManufactureZPActivity)?.navigationScroll(1)
        }
        20 -> {
            (activity as? ManufactureMainActivity)?.navigationScroll(2)
            (activity as? ManufactureZPActivity)?.navigationScroll(3)
        }
        22 -> if(sp().getBoolean("is_login")) {
            var bundle = Bundle()
            bundle.putInt("type", PartsSpecialActivity.TYPE_SOURCE)
            var intent = Intent(activity, PartsSpecialActivity::class.java)
            intent.putExtra("bundle", bundle)
            activity.startActivity(intent)
        } else ArouterCenter.launchLogin(-1)
    }
}

/**
 * 添加资质
 */
fun addAuths(context: Context, productsLine: LinearLayout, authQuality: String?, authSystem: String?){
    // Clearing first makes repeated calls on the same row idempotent.
    productsLine.removeAllViews()

    // Drops "其他认证" entries before splitting. For example, "ISO9001,其他认证,CE" becomes
    // ["ISO9001","CE"]. The filter removes the empty pieces that "" or ",," would produce.
    val contentQualities = (authQuality ?: "").replace("其他认证,", "").replace("其他认证", "").trim().split(",").filter { it.isNotEmpty() }
    val contentSystems = (authSystem ?: "").replace("其他认证,", "").replace("其他认证", "").trim().split(",").filter { it.isNotEmpty() }

    var allContents = arrayListOf<String>()
    // At most two tags are shown. When both lists have entries, the first of each is taken.
    // Otherwise the first two of the non-empty list are used, e.g. qualities [A,B] with no systems
    // gives [A,B]. If both are empty, no views are added.
    if (contentQualities.isNotEmpty() && contentSystems.isNotEmpty()){
        allContents.add(contentQualities.take(1)[0])
        allContents.add(contentSystems.take(1)[0])
    }
    else{
        if (contentQualities.isEmpty())  allContents = ArrayList(contentSystems.take(2))
        if (contentSystems.isEmpty())  allContents = ArrayList(contentQualities.take(2))
    }

    allContents.forEach{
        val tv = TextView(context)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.rightMargin = ConvertUtils.dp2px(4f)
        tv.layoutParams = lp

        tv.setPadding(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(1f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(1f))
        // setTextAppearance(int) needs API 23, so older devices only set the 12sp size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) tv.setTextAppearance(R.style.TextAppearance_T12) else tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        tv.setBackgroundResource(R.drawable.shape_white_corner_2_bg)
        // The tint recolours the rounded white shape with the window background colour.
        tv.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.color_window_bg))
        tv.setTextColor(ContextCompat.getColor(context, R.color.fontColorThird))
        tv.text = it
        productsLine.addView(tv)
    }
}

/**
 * 分类详情
 */
fun category(context: Context, categoryLine: LinearLayoutCompat, category: String, area: String?){
    categoryLine.removeAllViews()
    // Only the first two categories are used. An empty category string still yields one empty
    // label, because "".split(",") returns [""].
    var categorys = category.split(",").take(2)
    categorys.forEachIndexed { index, str ->
        val tv = TextView(context)
        tv.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tv.setLines(1)
        tv.ellipsize = TextUtils.TruncateAt.END
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) tv.setTextAppearance(R.style.TextAppearance_T12) else tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // Labels longer than five characters are cut by hand, e.g. "ABCDEFG" becomes "ABCDE...".
        val content = if (str.length > 5) "${str.substring(0, 5)}..." else str
        tv.text = content
        // The first label has no left padding. Truncated labels get no right padding, so the "..."
        // sits closer to the following divider.
        tv.setPadding(if (index == 0) 0 else ConvertUtils.dp2px(4f), 0, if (str.length > 5) 0 else ConvertUtils.dp2px(4f), 0)
        categoryLine.addView(tv)

        // Adds a 1×10dp divider between the two category labels, but not after the last one.
        if (index < categorys.size - 1) {
            val line = View(context)
            line.layoutParams = LinearLayoutCompat.LayoutParams(ConvertUtils.dp2px(1f), ConvertUtils.dp2px(10f))
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.fontColorDisable))
            categoryLine.addView(line)
        }

        // Adds a divider after the last category only when an area tag will follow with text in
        // it.
        if (index == categorys.size - 1) {
            if (!area.isNullOrEmpty()) {
                val line = View(context)
                line.layoutParams = LinearLayoutCompat.LayoutParams(ConvertUtils.dp2px(1f), ConvertUtils.dp2px(10f))
                line.setBackgroundColor(ContextCompat.getColor(context, R.color.fontColorDisable))
                categoryLine.addView(line)
            }
        }
    }

    //如果区域存在
    if (area != null) {
        // An empty but non-null area still adds the area tag, though the divider above it was
        // skipped.
        val tv = TextView(context)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.rightMargin = ConvertUtils.dp2px(4f)
        tv.layoutParams = lp

        tv.setPadding(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(1f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(1f))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) tv.setTextAppearance(R.style.TextAppearance_T12) else tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        // The label text comes from the mf_area string resource, filled in with the area.
        tv.text = "${String.format(context.getString(R.string.mf_area, area))}"
        categoryLine.addView(tv)
    }
}
