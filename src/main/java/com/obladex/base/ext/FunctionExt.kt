/*
 * Gathers top-level helpers used across the app: JSON request bodies built with Gson, toasts,
 * RxBus posting, cache and preference access, Glide image loading, media duration probes,
 * analytics reporting, share links and label lookups. Most helpers are stateless wrappers. The
 * shared state is the named SharedPreferences file returned by sp(): setUserType writes user_type
 * and transaction_type there, and UMENGEvent later reads user_type, company and phone from it.
 * Every image helper returns before calling Glide when the view's context is a destroyed Activity,
 * and each builds fresh RequestOptions on every call.
 */
package com.obladex.base.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.obladex.base.R
import com.obladex.base.base.BaseApplication
import com.obladex.base.di.component.AppComponent
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.OrderUser
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.http.ACache
import com.obladex.base.http.HttpConstants
import com.obladex.base.rx.RxBus
import com.obladex.res.widget.emoji.AndroidEmoji
import java.util.LinkedHashMap
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * SharedPreferences实例
 */
fun sp(): SPUtils = SPUtils.getInstance("obladex_buyer")

/**
 * Builds a new Gson on each call; serializeNulls writes null fields as JSON null, so an object
 * whose field a is null becomes {"a":null}.
 */
fun gson(): Gson = GsonBuilder().serializeNulls().create()

/**
 * Default Gson drops null fields, so the same object becomes {}; UploadBody relies on this.
 */
fun gsonNoNulls(): Gson = GsonBuilder().create()

/**
 * Serializes with the null-keeping gson() and wraps the result as an OkHttp body with a UTF-8 JSON
 * media type.
 */
fun jsonBody(any: Any) = gson().toJson(any).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

/**
 * Both the extension and the plain jsonBody(Any) compile to a static method taking one Object, so
 * the extension needs its own JVM name to avoid a signature clash.
 */
@JvmName("jsonBodyOf")
fun Any.jsonBody() = jsonBody(this)

/**
 * Returns a JSON string rather than a request body, and null fields are omitted.
 */
fun UploadBody(any: Any): String = gsonNoNulls().toJson(any)

fun String.toast() {
    ToastUtils.showShort(this)
}

/**
 * The Int is passed to the resource-id overload of ToastUtils.showShort, so it must be a string
 * resource id, not a number to display.
 */
fun Int.toast() {
    ToastUtils.showShort(this)
}

fun toast(text: CharSequence?) = ToastUtils.showShort(text)

/**
 * Int.toast() and toast(Int) both compile to a static toast(int), so this overload is renamed on
 * the JVM.
 */
@JvmName("toastRes")
fun toast(resId: Int) = ToastUtils.showShort(resId)

/**
 * Reads the component from the application singleton, so it can only be called after
 * BaseApplication.instance is set.
 */
fun appComponent(): AppComponent = BaseApplication.instance.appComponent

//rxbus
fun Any._post() = RxBus.getDefault().post(this)
/**
 * Same JVM clash as toast: Any._post() and _post(Any) both take one Object, so this one is
 * renamed.
 */
@JvmName("postEvent")
fun _post(event: Any) = RxBus.getDefault().post(event)
/**
 * Sticky posting keeps the event on the default bus so later subscribers can still receive it.
 */
fun Any._postSticky() = RxBus.getDefault().postSticky(this)
@JvmName("postStickyEvent")
fun _postSticky(event: Any) = RxBus.getDefault().postSticky(event)
fun _bus() = RxBus.getDefault()

//缓存
fun Context._cache(): ACache = ACache.get(this)
/**
 * Renamed for the same reason as postEvent, because Context._cache() and _cache(Context) share a
 * JVM signature.
 */
@JvmName("cacheOf")
fun _cache(context: Context): ACache = ACache.get(context)
/**
 * Uses the application instance as the context, so it works without a screen but still needs the
 * application to be created.
 */
fun _cache(): ACache = ACache.get(BaseApplication.instance)

//去网页标签
fun String.noHtml(): String {
    // Order matters: p tags that carry attributes and br tags become CRLF first, then every
    // remaining tag is removed. For example, "a<br/>b<p class=x>c</p>" becomes "a\r\nb\r\nc". A
    // bare <p> has no space, so it is stripped without a line break.
    return replace(Regex("<p .*?>"), "\r\n").replace(Regex("<br\\s*/?>"), "\r\n").replace(Regex("\\<.*?>"), "")
}

/**
 * 视频时长(毫秒)
 */
fun videoDuration(path: String): String? {
    // The retriever must always be released, so the read is wrapped in try/finally; release still
    // runs if setDataSource throws on a bad path.
    val md = MediaMetadataRetriever()
    return try {
        md.setDataSource(path)
        // Returns the duration in milliseconds as text, or null when the source has no duration
        // metadata.
        md.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    } finally {
        md.release()
    }
}

fun ImageView.setUrl(url: String?, placeholder: Int = R.mipmap.ic_no_data_picture_3, error: Int = R.mipmap.ic_no_data_picture_3) {
    // Glide rejects loads for a destroyed Activity, so the helper returns early and leaves the
    // view untouched.
    if (context is Activity && (context as Activity).isDestroyed) return
    context?.let {
        // The host prefix is always prepended, so url must be a relative path; full URLs go
        // through setRoundUrl or setImg instead.
        Glide.with(context)
            .load("http://files.example" + url).dontAnimate()
            .apply(
                RequestOptions().placeholder(placeholder).error(error).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            ).into(this)
    }
}

/**
 *设置图片圆角
 */
fun ImageView.setRoundUrl(url: String?, round: Int = 12, placeholder: Int = R.mipmap.ic_no_data_picture_3, error: Int = R.mipmap.ic_no_data_picture_3) {
    if (context is Activity && (context as Activity).isDestroyed) return
    context?.let {
        // CenterCrop runs first so corners are cut from the cropped bitmap; round is the corner
        // radius in pixels, with zero margin.
        val multi = MultiTransformation(CenterCrop(), RoundedCornersTransformation(round, 0))
        // Memory and disk caches are both skipped, so every call fetches the image again.
        val options = RequestOptions().transform(multi).placeholder(placeholder).error(error).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        // A null url starts no request at all, so the view keeps whatever it showed before and no
        // placeholder is applied.
        url?.let {
            // Accepts either a full URL that already contains the file host or a relative path,
            // which gets the host prefixed.
            if (url.contains("http://files.example")) {
                Glide.with(this.context).load(url).apply(options).into(this)
            } else {
                Glide.with(this.context).load("http://files.example" + url).apply(options).into(this)
            }
        }
    }
}

/**
 *设置图片圆角
 */
fun ImageView.setRoundUrlMemoryCache(url: String?, round: Int = 12, placeholder: Int = R.mipmap.ic_no_data_picture_3, error: Int = R.mipmap.ic_no_data_picture_3) {
    if (context is Activity && (context as Activity).isDestroyed) return
    context?.let {
        val multi = MultiTransformation(CenterCrop(), RoundedCornersTransformation(round, 0))
        // Same as setRoundUrl except that results are cached in memory and on disk, so repeated
        // loads of the same URL can be served without a fetch.
        val options = RequestOptions().transform(multi).placeholder(placeholder).error(error).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        url?.let {
            if (url.contains("http://files.example")) {
                Glide.with(this.context).load(url).apply(options).into(this)
            } else {
                Glide.with(this.context).load("http://files.example" + url).apply(options).into(this)
            }
        }
    }
}

/**
 * 设置图片
 */
@Synchronized
fun ImageView.setImg(url: String?, round: Int = -1, placeholder: Int = R.mipmap.ic_no_data_picture_3, error: Int = R.mipmap.ic_no_data_picture_3) {
    if (context is Activity && (context as Activity).isDestroyed) return
    context?.let {
        // round == -1 means no cropping or corners; any other value replaces these options with
        // CenterCrop plus RoundedCorners(round).
        var options = RequestOptions().placeholder(placeholder).error(error).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        if (round != -1)
            options = RequestOptions().transform(CenterCrop(), RoundedCorners(round)).placeholder(placeholder).error(error).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        // url is loaded as given with no host prefix; a null url becomes an empty string, so the
        // request still goes to Glide.
        Glide.with(context).load(url ?: "").apply(options).into(this)
    }
}

/**
 * 价格格式化
 */
fun Double.priceFormat(): String {
    // Trims a trailing ".0" from Double.toString: 12.0 gives "12" and 12.5 stays "12.5".
    var showData = this.toString()
    var list = showData.split(".")
    if (list.size == 2 && list[1] == "0") {
        showData = list[0]
    }
    // Splits again because showData may have changed; the check for "00" applies only when the
    // fraction is exactly two zeros.
    list = showData.split(".")
    if (list.size == 2 && list[1] == "00") {
        showData = list[0]
    }
    return showData
}

/**
 * 拨打电话
 */
fun Context.call(phone: String) {
    // ACTION_DIAL only opens the dialer with the number filled in. If no app handles it,
    // startActivity throws, and the intent carries no new-task flag.
    val intent = Intent(Intent.ACTION_DIAL)
    val data = Uri.parse("tel:$phone")
    intent.data = data
    startActivity(intent)
}

fun setUserType(userType: Int) {
    // user_type is written first and then read back for the log line; UMENGEvent later reads it to
    // label events.
    sp().put("user_type", userType)
    LogUtils.e("isManufacture", "isManufacture = ${sp().getInt("user_type")}")
    // Derives transaction_type from the user type. For example, 1 or 2 gives 1, 3 gives 2, 4 gives
    // 3 and 6 gives 6; 5 gives 4 or 3 depending on the check in ApplyStatusDialogUtil, and any
    // other value, including 0, gives 4.
    sp().put("transaction_type", when (userType) {
        1, 2 -> {
            1
        }
        3 -> {
            2
        }
        4 -> {
            3
        }
        5 -> {
            if (ApplyStatusDialogUtil().isLovelyCarOwner()) {
                4
            } else {
                3
            }
        }
        6 -> {
            6
        }
        else -> {
            4
        }
    })
}

fun getDuration(url: String): Int {
    // prepare() is synchronous and blocks until the source is ready, so a remote url should not be
    // probed on the main thread; release runs in finally even if it throws.
    val mp = MediaPlayer()
    return try {
        mp.setDataSource(url)
        mp.prepare()
        // Rounds milliseconds up to whole seconds: 2500 ms gives 3 and 2000 ms gives 2.
        Math.ceil(mp.duration / 1000.0).toInt()
    } finally {
        mp.release()
    }
}

fun UMENGEvent(
    context: Context,
    eventId: String,
    selectCarType: Int? = null,
    storeDetailsType: Int? = null,
    store: String? = null,
    productDetailsType: String? = null,
    productName: String? = null,
    confirmOrderType: Int? = null,
    orderPayType: Int? = null,
    sysType: Int? = null,
    content: String? = null,
    msgType: String? = null,
    isSell: String? = null,
    productInfo: String? = null,
    channel: String? = null,
    brand: String? = null,
    status: String? = null
) {
    // Reporting is switched off entirely unless HttpConstants.IS_DOMAIN is true.
    if (!HttpConstants.IS_DOMAIN) {
        return
    }
    // A LinkedHashMap keeps insertion order, so userType is always the first key in every map sent
    // with an event.
    val map = LinkedHashMap<String, String?>()
    val userType = sp().getInt("user_type")
    // user_type values 2 to 4 get their own labels; every other value, including a missing one
    // read as the default, gets the fallback label.
    map["userType"] = when (userType) {
        2 -> "品牌商"
        3 -> "经销商"
        4 -> "维修厂"
        else -> "普通用户"
    }
    // Identifies the reporter by company name for types 2 to 4 and by phone number otherwise;
    // missing values become "".
    val user = when (userType) {
        2, 3, 4 -> sp().getString("company", "")
        5 -> sp().getString("phone", "")
        else -> sp().getString("phone", "")
    }
    // eventId matching is exact and case-sensitive, so "Order-pay" and "order-pay" take different
    // branches. Each branch picks which optional arguments it reports, and unknown ids report
    // nothing.
    when (eventId) {
        "home_search",
        "oem_search" -> {
            map["content"] = content ?: ""
            map["user"] = user
            MobclickAgent.onEvent(context, eventId, map)
        }
        "home_Banner",
        "zp-bannerClick" -> {
            map["titlle"] = content ?: ""
            map["user"] = user
            MobclickAgent.onEvent(context, eventId, map)
        }
        "User-store",
        "Quote-product",
        "Quote-productEdit",
        "Quote-knock",
        "Quote-quote" -> {
            // These ids are sent without attributes, so not even userType is reported.
            MobclickAgent.onEvent(context, eventId)
        }
        "msg_contact",
        "User-score",
        "User-invite",
        "User-subAccount",
        "msg_searchUser" -> {
            // Only sysType == 2 gets the first label; null or any other value gets the second.
            map["pageEntrace"] = if (sysType == 2) "卖家版" else "买家版"
            MobclickAgent.onEvent(context, eventId, map)
        }
        "home_carBrand" -> {
            map["user"] = user
            map["brand"] = brand ?: ""
            MobclickAgent.onEvent(context, eventId, map)
        }
        "system_msg" -> {
            map["msgType"] = msgType ?: ""
            map["user"] = user
            MobclickAgent.onEvent(context, eventId, map)
        }
        "zp-hot",
        "zp-recommend" -> {
            // Appends the reporting user in full-width parentheses, so "X" reported by user U
            // becomes "X（U）".
            map["productInfo"] = "${productInfo ?: ""}（$user）"
            map["user"] = user
            MobclickAgent.onEvent(context, eventId, map)
        }
        "msg_userInfo",
        "msg_store",
        "home_original",
        "home_groupPurchase",
        "zp-hotCake",
        "zp-groupPurchase",
        "home_invite",
        "home_firstOrder",
        "home_oem",
        "home_brand",
        "home_promotion",
        "zp-promotion",
        "home_EPC",
        "EPC_buy",
        "home_obladex",
        "zp-allProduct",
        "home_scan",
        "home_authentication",
        "productDetail_authentication",
        "zp-new",
        "home_basket",
        "home_hotPro",
        "home_recommend",
        "zp-OEMBatchSerach",
        "zp-VINBatchSerach",
        "zp-serch",
        "zp-coupon",
        "home_excreteCar",
        "home_Upkeep",
        "scan_authLogin",
        "Store-VINCarBatch",
        "Store-VINCarSearch",
        "Store-shoppingCart",
        "pub",
        "Search-OEMSearch",
        "Search-OEMBatch",
        "Search-VINCarBatch",
        "Search-VINCarSearch",
        "order-affirm" -> {
            map["user"] = user
            MobclickAgent.onEvent(context, eventId, map)
        }
        "basket_enquiry",
        "home_cart",
        "User-collect",
        "Enquiry-filter",
        "Enquiry-change",
        "User-paymentFinal",
        "User-payment",
        "Store-filter",
        "User-service",
        "search_carSelect" -> {
            // These events send a map that holds only the userType label.
            MobclickAgent.onEvent(context, eventId, map)
        }
        "pub-selectCar" -> {
            // Maps the selection source code 1 to 5 to a label; null or any other value is
            // reported as an empty string.
            map["carSource"] = when (selectCarType) {
                1 -> "扫描VIN码"
                2 -> "选择车型"
                3 -> "输入VIN码"
                4 -> "图片识别"
                5 -> "输入车型"
                else -> ""
            }
            MobclickAgent.onEvent(context, eventId, map)
        }
        "Store-details" -> {
            // Store-details records where the store page was opened from (codes 1 to 7) plus the
            // store name; for example, storeDetailsType 3 with store "S" sends the third label and
            // storeName "S".
            map["source"] = when (storeDetailsType) {
                1 -> "聊天详情页"
                2 -> "商品详情页"
                3 -> "订单详情页"
                4 -> "收藏店铺"
                5 -> "店铺搜索"
                6 -> "购物车"
                7 -> "会员中心"
                else -> ""
            }
            map["storeName"] = store ?: ""
            MobclickAgent.onEvent(context, eventId, map)
        }
        "Product-details" -> {
            map["source"] = productDetailsType ?: ""
            map["productInfo"] = "${productInfo ?: ""}（$user）"
            MobclickAgent.onEvent(context, eventId, map)
        }
        "Confirm-order" -> {
            map["source"] = when (confirmOrderType) {
                1 -> "推荐订单"
                2 -> "商品详情"
                3 -> "询价单详情"
                else -> ""
            }
            MobclickAgent.onEvent(context, eventId, map)
        }
        "Order-pay" -> {
            map["source"] = when (orderPayType) {
                1 -> "确认订单"
                2 -> "采购订单列表"
                3 -> "采购订单详情"
                else -> ""
            }
            MobclickAgent.onEvent(context, eventId, map)
        }
        "oem_searchProduct" -> {
            map["isSell"] = isSell ?: ""
            MobclickAgent.onEvent(context, eventId, map)
        }
        "order-pay" -> {
            map["status"] = status ?: ""
            map["user"] = user
            MobclickAgent.onEvent(context, eventId, map)
        }
        "EPC_shareChannel" -> {
            map["channel"] = channel ?: ""
            map["user"] = user
            MobclickAgent.onEvent(context, eventId, map)
        }
        else -> {
        }
    }
}

//设置表情
fun TextView.setEmojiText(text: String) {
    // Initializes AndroidEmoji with this view's context on every call, before the text is
    // converted.
    AndroidEmoji.init(context)
    // The BufferType.SPANNABLE argument makes the TextView keep the text as a Spannable, so the
    // converted emoji spans can be changed after it is set.
    setText(AndroidEmoji.ensure(AndroidEmoji.replaceEmojiWithText(text)), TextView.BufferType.SPANNABLE)
}

/**
 * 按每组quantity个拆分列表，最后一组取剩余部分
 */
fun getGroupList(list: List<OrderUser>, quantity: Int): MutableList<List<OrderUser>> {
    // An empty input gives an empty result. quantity must be positive for start to advance and the
    // loop to end.
    val groups = mutableListOf<List<OrderUser>>()
    if (list.isNotEmpty()) {
        var start = 0
        while (start < list.size) {
            val end = start + quantity
            // Each group is a subList view backed by the input list, not a copy. For example, 7
            // items with quantity 3 give the ranges [0,3), [3,6) and [6,7).
            groups.add(list.subList(start, if (end > list.size) list.size else end))
            start = end
        }
    }
    return groups
}


fun Activity.showShare(shareMedia: SHARE_MEDIA, shareInfoEntity: ShareInfoEntity) {
    // Sharing is refused with a toast unless the app with the checked package name is installed.
    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
        "您还未安装微信".toast()
        return
    }
    val shareAction = ShareAction(this).setPlatform(shareMedia)
    // The share link carries productId as id and the entity's own id as the group-info parameter,
    // built on HttpConstants.API_WEB_TEST.
    val umWeb = UMWeb(HttpConstants.API_WEB_TEST + "/h5/spell-group-share?id=" + shareInfoEntity.productId + "&bpellgroupInfoId=" + shareInfoEntity.id)
    umWeb.setTitle("[${shareInfoEntity.goodsNumTotal}件拼成，最多${shareInfoEntity.needPeopleSum}人] 您的好友邀请你参与拼团")
    umWeb.setDescription("我拼了${shareInfoEntity.myOrder?.goodsNum}件刹车片，企业用户更优惠，点击查看拼团价。")
    // Falls back to the bundled launcher share image when the product image path is null or blank;
    // otherwise the path is prefixed with the file host.
    if (shareInfoEntity.sellerProductImage.isNullOrBlank())
        umWeb.setThumb(UMImage(this, R.mipmap.ic_launcher_share))
    else umWeb.setThumb(UMImage(this, "http://files.example" + shareInfoEntity.sellerProductImage))
    shareAction.withMedia(umWeb)
    shareAction.share()
}

/**
 * Runs the same steps as showShare: an install check, then a link, title, description and
 * thumbnail built from the same entity fields.
 */
fun Activity.showShare2(shareMedia: SHARE_MEDIA, shareInfoEntity: ShareInfoEntity) {
    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
        "您还未安装微信".toast()
        return
    }
    val shareAction = ShareAction(this).setPlatform(shareMedia)
    val umWeb = UMWeb(HttpConstants.API_WEB_TEST + "/h5/spell-group-share?id=" + shareInfoEntity.productId + "&bpellgroupInfoId=" + shareInfoEntity.id)
    umWeb.setTitle("[${shareInfoEntity.goodsNumTotal}件拼成，最多${shareInfoEntity.needPeopleSum}人] 您的好友邀请你参与拼团")
    umWeb.setDescription("我拼了${shareInfoEntity.myOrder?.goodsNum}件刹车片，企业用户更优惠，点击查看拼团价。")
    if (shareInfoEntity.sellerProductImage.isNullOrBlank())
        umWeb.setThumb(UMImage(this, R.mipmap.ic_launcher_share))
    else umWeb.setThumb(UMImage(this, "http://files.example" + shareInfoEntity.sellerProductImage))
    shareAction.withMedia(umWeb)
    shareAction.share()
}

/**
 * 售后理由
 */
fun getAfterReason(type: Int): String {
    // Codes 1 to 7 and 9 to 11 have their own reasons; 8 and any unlisted code return the fallback
    // label.
    return when (type) {
        1 -> "7天无理由退换"
        2 -> "少件/漏发"
        3 -> "多买了/买错了"
        4 -> "尺寸、参数不对"
        5 -> "商品质量问题"
        6 -> "商品损坏"
        7 -> "假冒品牌"
        9 -> "与卖家协商一致"
        10 -> "卖家未按约定时间发货"
        11 -> "下错订单"
        else -> "其他"
    }
}
