/*
 * Kotlin extension helpers for an Android app's screens: fragment switching, starting settings,
 * browser and activity intents, camera capture, image picking with Matisse and cropping with
 * uCrop, an Umeng share board, badges, clipboard reads, and rows of small tag icons inside a
 * LinearLayout. Some helpers are made to be used in pairs. photoPath() builds the file path that
 * takePhoto() fills, and launch() stores a Bundle under the key "bundle" that bundle() reads back.
 * The service-tag functions all build their rows from addServiceImg() and addServiceMonths().
 */
package com.obladex.base.ext

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.UriUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.obladex.base.R
import com.obladex.base.entity.Coupon
import com.obladex.base.entity.ServiceList
import com.obladex.base.entity.ServiceTag
import com.obladex.base.entity.ServiceTagStore
import com.obladex.base.utils.GlideEngine
import com.obladex.res.widget.badge.Badge
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.round.RoundedImageView
import com.obladex.third.matisse.Matisse
import com.obladex.third.matisse.MimeType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fragment切换
 */
fun androidx.appcompat.app.AppCompatActivity.showFragment(current: Int, index: Int, fragmentId: Int, fragments: Array<androidx.fragment.app.Fragment>) {
    // Hides the currently shown fragment unless current is -1, which means nothing is shown yet.
    // The target is added only on its first use and is shown again after that. Example: current=0,
    // index=2 hides fragments[0], adds fragments[2] into fragmentId if it is not added yet, then
    // shows it.
    supportFragmentManager.beginTransaction().also { ft ->
        if (current != -1) ft.hide(fragments[current])
        if (!fragments[index].isAdded) ft.add(fragmentId, fragments[index])
        ft.show(fragments[index]).commit()
    }
}

/**
 * 打开Fragment
 */
fun androidx.appcompat.app.AppCompatActivity.loadFragment(isAddToBackStack: Boolean = false, transitionPairs: Map<String, View> = emptyMap(), transaction: androidx.fragment.app.FragmentTransaction.() -> Unit) {
    // The caller's transaction block runs first. Shared elements are then attached to whatever
    // that block set up.
    supportFragmentManager.beginTransaction().apply {
        transaction()
        // Each view gets the map key as its transition name before addSharedElement, so the view's
        // name and the shared-element name are the same.
        transitionPairs.forEach { (key, value) ->
            ViewCompat.setTransitionName(value, key)
            addSharedElement(value, key)
        }
        // Uses a null back-stack entry name, so this entry can be popped only in order, not by
        // name.
        if (isAddToBackStack) addToBackStack(null)
    }.commit()
}

/**
 * 跳转到设置
 */
fun android.content.Context.toSetting() {
    val intent = android.content.Intent()
    // Every SDK level is either at least GINGERBREAD or at most FROYO, so exactly one branch sets
    // up the intent.
    when {
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD -> {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            // A "package:" uri with this app's package name opens its own app-details page.
            intent.data = android.net.Uri.fromParts("package", packageName, null)
        }
        android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.FROYO -> {
            intent.action = android.content.Intent.ACTION_VIEW
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
            intent.putExtra("com.android.settings.ApplicationPkgName", packageName)
        }
    }
    startActivity(intent)
}

/**
 * 打开Activity
 */
inline fun <reified T : android.app.Activity> android.content.Context.launch(context: android.content.Context, bundle: android.os.Bundle? = null) {
    // The Intent's component comes from the context argument, while the receiver starts it. A
    // non-null bundle is stored under "bundle", the key that bundle() reads.
    startActivity(android.content.Intent(context, T::class.java).apply {
        bundle?.let { putExtra("bundle", it) }
    })
}

/**
 * 跳转浏览器
 */
fun android.content.Context.jumpBrowser(url: String) {
    startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)).apply {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
        flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
    })
}

/**
 * 拍照
 */
fun android.app.Activity.takePhoto(photoPath: String, code: Int) {
    // A blank path, which photoPath() returns when the folder cannot be made, launches nothing.
    // The file is made first: blankj's file2Uri gives no uri for a file that does not exist yet.
    if (photoPath.isNotBlank() && com.blankj.utilcode.util.FileUtils.createOrExistsFile(photoPath))
        // The capture intent tells the camera to write to this file's uri, so the photo is at
        // photoPath and the result arrives in onActivityResult under code.
        com.blankj.utilcode.util.IntentUtils.getCaptureIntent(com.blankj.utilcode.util.UriUtils.file2Uri(File(photoPath))).also { startActivityForResult(it, code) }
}

/**
 * Works like the Activity version, but the result is delivered to this Fragment's
 * onActivityResult.
 */
fun androidx.fragment.app.Fragment.takePhoto(photoPath: String, code: Int) {
    if (photoPath.isNotBlank() && com.blankj.utilcode.util.FileUtils.createOrExistsFile(photoPath))
        IntentUtils.getCaptureIntent(UriUtils.file2Uri(File(photoPath))).also { startActivityForResult(it, code) }
}

/**
 * 分享
 */
fun android.app.Activity.share(title1: String, title2: String, desc: String, mediaUrl: String, imgUrl: String?, listener: UMShareListener? = null) {
    // The board shows a "取消" cancel button and the title "分享到", with no indicator, round item
    // backgrounds, a transparent item color and the window background color.
    val shareConfig = ShareBoardConfig().apply {
        setCancelButtonText("取消")
        setIndicatorVisibility(false)
        setTitleText("分享到")
        setShareboardBackgroundColor(ContextCompat.getColor(this@share, R.color.color_window_bg))
        setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR)
        setMenuItemBackgroundColor(ContextCompat.getColor(this@share, R.color.cl_transparent))
    }
    ShareAction(this).apply {
        val web = UMWeb(mediaUrl).apply {
            description = desc
            // A null or blank imgUrl falls back to the bundled ic_launcher_share mipmap as the
            // thumbnail.
            setThumb(if (imgUrl == null || imgUrl.isBlank()) UMImage(this@share, R.mipmap.ic_launcher_share) else UMImage(this@share, imgUrl))
        }
        withMedia(web)
        withText(desc)
        // Only WEIXIN and WEIXIN_CIRCLE appear on the board, so the else branch below handles
        // WEIXIN_CIRCLE.
        setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
        // The same UMWeb object is already attached as media, so setting its title here, before
        // share(), gives each platform its own title: title1 for WEIXIN and title2 otherwise.
        setShareboardclickCallback { _, share_media ->
            if (share_media == SHARE_MEDIA.WEIXIN) {
                web.title = title1
                setPlatform(SHARE_MEDIA.WEIXIN)
                share()
            } else {
                web.title = title2
                setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                share()
            }
        }
        // The listener may be null, in which case no share callbacks are delivered to the caller.
        setCallback(listener)
    }.open(shareConfig)
}

/**
 * 图片地址
 */
fun photoPath(): String {
    // The name is "photo_" plus a 14-digit timestamp plus ".jpg", which is unique only to the
    // second. Two calls within the same second produce the same path.
    val photoTemp = "photo_${SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())}.jpg"
    val photoPath = com.obladex.base.constant.Constants.PHOTO_PATH
    // Returns "" when the directory cannot be created. takePhoto treats a blank path as "do
    // nothing".
    return if (com.blankj.utilcode.util.FileUtils.createOrExistsDir(photoPath)) photoPath + File.separator + photoTemp else ""
}

/**
 * 裁剪图片
 */
fun android.app.Activity.toCrop(fromUri: Uri) {
    // Fixed crop setup: a rectangular frame with no circular mask, hidden bottom controls, JPEG
    // output and every gesture allowed on every tab.
    UCrop.Options().apply {
        setCircleDimmedLayer(false)
        setShowCropFrame(true)
        setHideBottomControls(true)
        setActiveControlsWidgetColor(ContextCompat.getColor(this@toCrop, R.color.cl_theme_primary))
        setCompressionFormat(Bitmap.CompressFormat.JPEG)
        setAllowedGestures(UCropActivity.ALL, UCropActivity.ALL, UCropActivity.ALL)
        setToolbarColor(ContextCompat.getColor(this@toCrop, R.color.cl_theme_primary))
        setStatusBarColor(ContextCompat.getColor(this@toCrop, R.color.cl_theme_primary))
        setToolbarWidgetColor(ContextCompat.getColor(this@toCrop, R.color.cl_white))
        setActiveWidgetColor(ContextCompat.getColor(this@toCrop, R.color.cl_theme_primary))
    }.also {
        it.setFreeStyleCropEnabled(false)
        // Locks the crop to a 1:1 square with a result of at most 800x800 pixels.
        it.withAspectRatio(1f, 1f)
        it.withMaxResultSize(800, 800)
    }.apply {
        val path = com.obladex.third.matisse.internal.utils.PathUtils.getPath(this@toCrop, fromUri)
        val suffix = com.obladex.third.matisse.internal.utils.PathUtils.getSuffix(path)
        // Only the listed image suffixes may pass. Anything else shows "暂不支持该类型" and returns
        // before any crop screen opens.
        if (!(suffix.endsWith("jpg") || suffix.endsWith("jpeg") || suffix.endsWith("bmp") || suffix.endsWith("png") || suffix.endsWith("webp") || suffix.endsWith("gif"))) {
            Toast.makeText(this@toCrop, "暂不支持该类型", Toast.LENGTH_SHORT).show()
            return
        }
        // The output goes to Matisse's PHOTO_PATH and keeps the source suffix, for example
        // "photo_<timestamp>.png" for a png source.
        val destinationUri: Uri = Uri.fromFile(File(com.obladex.third.matisse.internal.utils.PathUtils.PHOTO_PATH + File.separator + "photo_" + SimpleDateFormat("yyyMMddHHmmss", Locale.CHINA).format(Date()) + "." + suffix))
        // UCrop builds the intent, but setClass sends it to Matisse's CropActivity with the extra
        // "hide". The result comes back under UCrop.REQUEST_CROP, not under a caller-chosen code.
        UCrop.of(fromUri, destinationUri).withOptions(this).withMaxResultSize(800, 800).getIntent(this@toCrop).apply {
            putExtra("hide", true)
            setClass(this@toCrop, com.obladex.third.matisse.ui.CropActivity::class.java)
            startActivityForResult(this, com.yalantis.ucrop.UCrop.REQUEST_CROP)
        }
    }
}

/**
 * 选择图片
 */
fun android.app.Activity.selectPhoto(maxSelectable: Int = 1, crop: Boolean = true, circle: Boolean = false, code: Int) {
    // Stays null when crop is false, so Matisse receives no crop options.
    val options: UCrop.Options?
    if (crop) {
        options = UCrop.Options().apply {
            // With circle=true the crop shows a circular dimmed mask and no rectangular frame.
            // With circle=false it shows the frame and no mask.
            setCircleDimmedLayer(circle)
            setShowCropFrame(!circle)
            setHideBottomControls(true)
            setActiveControlsWidgetColor(ContextCompat.getColor(this@selectPhoto, R.color.cl_theme_primary))
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setAllowedGestures(UCropActivity.ALL, UCropActivity.ALL, UCropActivity.ALL)
            setToolbarColor(ContextCompat.getColor(this@selectPhoto, R.color.cl_theme_primary))
            setStatusBarColor(ContextCompat.getColor(this@selectPhoto, R.color.cl_theme_primary))
            setToolbarWidgetColor(ContextCompat.getColor(this@selectPhoto, R.color.cl_white))
            setActiveWidgetColor(ContextCompat.getColor(this@selectPhoto, R.color.cl_theme_primary))
        }
    } else options = null
    // Matisse numbers the selected images, caps the selection at maxSelectable, uses Glide for
    // thumbnails at 0.85 scale, and returns the result under code.
    Matisse.from(this).let {
        it.choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(maxSelectable)
            .crop(crop)
            .cropOptions(options)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .theme(R.style.Matisse)
            .forResult(code)
    }
}

/**
 * 选择图片
 */
fun androidx.fragment.app.Fragment.selectPhoto(maxSelectable: Int = 1, crop: Boolean = true, circle: Boolean = false, code: Int) {
    // Same picker as the Activity version, with the crop options built inline.
    Matisse.from(this).let {
        it.choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(maxSelectable)
            .crop(crop)
            .cropOptions(if (crop) UCrop.Options().apply {
                setCircleDimmedLayer(circle)
                setShowCropFrame(!circle)
                setHideBottomControls(true)
                // requireActivity() throws if the fragment is not attached, so this must be called
                // while the fragment is attached.
                setActiveControlsWidgetColor(ContextCompat.getColor(requireActivity(), R.color.cl_theme_primary))
                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                setAllowedGestures(UCropActivity.ALL, UCropActivity.ALL, UCropActivity.ALL)
                setToolbarColor(ContextCompat.getColor(requireActivity(), R.color.cl_theme_primary))
                setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.cl_theme_primary))
                setToolbarWidgetColor(ContextCompat.getColor(requireActivity(), R.color.cl_white))
                setActiveWidgetColor(ContextCompat.getColor(requireActivity(), R.color.cl_theme_primary))
            } else null)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .theme(R.style.Matisse)
            .forResult(code)
    }
}

/**
 * 角标
 */
fun android.content.Context.addBadge(number: Int, offsetX: Float = 12f, offsetY: Float = 2f, view: View): Badge {
    // The badge view is bound to the target view and returned, so the caller can change or hide
    // the number later.
    return QBadgeView(this).apply {
        setBadgeNumber(number)
        setGravityOffset(offsetX, offsetY, true)
        bindTarget(view)
    }
}

/**
 * 得到复制文本
 */
fun android.content.Context.getTextFromClip(): String {
    // Returns "" when there is no clipboard service, no primary clip, or no text in the first
    // item. Only item 0 is read.
    val manager: ClipboardManager = (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?: return ""
    var text = ""
    if (manager.hasPrimaryClip())
        text = manager.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
    return text
}

/**
 * 获取Intent传递的数据
 */
fun android.app.Activity.bundle(): android.os.Bundle? {
    // Reads the Bundle that launch() stored under "bundle". Returns null when none was passed.
    return intent.getBundleExtra("bundle")
}


/**
 * 服务标签
 */
fun android.content.Context.setServiceTagList(ll: android.widget.LinearLayout, list: List<String>, months: Int? = null) {
    // Clears the row first. When months > 0, the last list entry is dropped and a months label is
    // added after the icons. Example: three urls with months=6 give two icons followed by "6月".
    ll.removeAllViews()
    if (list.isNotEmpty()) {
        val serverList = if (months != null && months > 0) {
            // The list is known to be non-empty here, so size - 1 is never negative.
            list.take(list.size - 1).toMutableList()
        } else {
            list
        }
        serverList.forEach { str ->
            run {
                ll.addView(ImageView(this).apply {
                    layoutParams = android.widget.LinearLayout.LayoutParams(ConvertUtils.dp2px(14f), ConvertUtils.dp2px(14f)).apply { rightMargin = ConvertUtils.dp2px(4f) }
                    setUrl(str)
                })
            }
        }
    }
    if (months != null && months > 0) {
        // inflate with ll as root attaches the layout to ll and returns ll. findViewById then
        // finds the first quality_text inside ll.
        android.view.LayoutInflater.from(this).inflate(R.layout.home_quality_layout, ll).findViewById<TextView>(R.id.quality_text).apply {
            text = String.format("%d月", months)
        }
    }
}

/**
 * The chosen item is the last one whose name contains "七天", or index 0 if none does. This overload
 * does not clear ll, so existing children stay. Example: [A "七天", B "商家质保" with months 12] gives
 * A's icon followed by "12月".
 */
fun android.content.Context.setServiceTagList(ll: android.widget.LinearLayout, list: List<ServiceList>) {
    if (list.isNotEmpty()) {
        var months: Int? = null
        var index = 0
        run forEach@{
            list.forEachIndexed { i, serviceList ->
                run {
                    if ((serviceList.name ?: "").contains("七天")) index = i
                    // months ends as the months of the last "商家质保" item with months > 0.
                    if ((serviceList.months ?: 0) > 0 && (serviceList.name ?: "").contains("商家质保")) months = serviceList.months ?: 0
                }
            }
        }
        // The chosen item's icon is skipped when its name contains "商家质保", because that item is
        // shown as the months label instead.
        if (!(list[index].name ?: "").contains("商家质保")) ll.addView(addServiceImg(this, list[index].serverImg()))
        if (months != null) {
            // months is a var captured by the lambda, so it cannot be smart-cast and needs !!.
            addServiceMonths(this, ll, months!!)
        } else {
            // Without a months label, only the item right after the chosen one gets an icon, and
            // only if it exists.
            if (++index < list.size)
                ll.addView(addServiceImg(this, list[index].serverImg()))
        }
    }
}

/**
 * Same selection rules as the ServiceList overload, but ll is cleared first.
 */
fun android.content.Context.setServiceTag2(ll: android.widget.LinearLayout, list: List<ServiceTag>) {
    ll.removeAllViews()
    if (list.isNotEmpty()) {
        var months: Int? = null
        var index = 0
        run forEach@{
            list.forEachIndexed { i, serviceTag ->
                run {
                    if ((serviceTag.name ?: "").contains("七天")) index = i
                    if ((serviceTag.months ?: 0) > 0 && (serviceTag.name ?: "").contains("商家质保")) months = serviceTag.months ?: 0
                }
            }
        }
        if (!(list[index].name ?: "").contains("商家质保")) ll.addView(addServiceImg(this, list[index].serverImg()))
        if (months != null) {
            addServiceMonths(this, ll, months!!)
        } else {
            if (++index < list.size)
                ll.addView(addServiceImg(this, list[index].serverImg()))
        }
    }
}

/**
 * Unlike the ServiceList overload, this always adds the chosen item's icon, even when its name
 * contains "商家质保". It also leaves ll's existing children in place.
 */
fun android.content.Context.setServiceTagStore(ll: android.widget.LinearLayout, list: List<ServiceTagStore>) {
    if (list.isNotEmpty()) {
        var months: Int? = null
        var index = 0
        run forEach@{
            list.forEachIndexed { i, serviceTag ->
                run {
                    if ((serviceTag.name ?: "").contains("七天")) index = i
                    if ((serviceTag.months ?: 0) > 0 && (serviceTag.name ?: "").contains("商家质保")) months = serviceTag.months ?: 0
                }
            }
        }
        ll.addView(addServiceImg(this, list[index].serverImg()))
        if (months != null) {
            addServiceMonths(this, ll, months!!)
        } else {
            if (++index < list.size)
                ll.addView(addServiceImg(this, list[index].serverImg()))
        }
    }
}

/**
 * Builds a 14dp square icon with a 4dp right margin and loads imgUrl into it through setUrl.
 */
fun addServiceImg(context: android.content.Context, imgUrl: String): ImageView {
    return ImageView(context).apply {
        layoutParams = android.widget.LinearLayout.LayoutParams(ConvertUtils.dp2px(14f), ConvertUtils.dp2px(14f)).apply { rightMargin = ConvertUtils.dp2px(4f) }
        setUrl(imgUrl)
    }
}

/**
 * Appends home_quality_layout to ll and writes months as "%d月", for example 3 gives "3月".
 */
fun addServiceMonths(context: android.content.Context, ll: android.widget.LinearLayout, months: Int) {
    android.view.LayoutInflater.from(context).inflate(R.layout.home_quality_layout, ll).findViewById<TextView>(R.id.quality_text).apply {
        text = String.format("%d月", months)
    }
}

/**
 * Same as setServiceTagStore, except that ll is cleared first.
 */
fun android.content.Context.setServiceTagHome(ll: android.widget.LinearLayout, list: List<ServiceTag>) {
    ll.removeAllViews()
    if (list.isNotEmpty()) {
        var months: Int? = null
        var index = 0
        run forEach@{
            list.forEachIndexed { i, serviceTag ->
                run {
                    if ((serviceTag.name ?: "").contains("七天")) index = i
                    if ((serviceTag.months ?: 0) > 0 && (serviceTag.name ?: "").contains("商家质保")) months = serviceTag.months ?: 0
                }
            }
        }
        ll.addView(addServiceImg(this, list[index].serverImg()))
        if (months != null) {
            addServiceMonths(this, ll, months!!)
        } else {
            if (++index < list.size)
                ll.addView(addServiceImg(this, list[index].serverImg()))
        }
    }
}

/**
 * 优惠券
 */
fun android.content.Context.setCouponTag(ll: android.widget.LinearLayout, list: List<Coupon>) {
}

/**
 * editText 限制文本长度
 */
fun EditText.setLimit(len: Int) {
    // Replaces every existing input filter on this EditText with a single length filter of len
    // characters.
    filters = arrayOf(InputFilter.LengthFilter(len))
}

/**
 * 现实流程图片
 */
fun android.content.Context.setPartImg(ll: android.widget.LinearLayout, list: List<String>, width: Float = 32f, height: Float = 32f) {
    // Clears the row and adds one rounded, 4dp-corner image per entry, sized width x height in dp.
    ll.removeAllViews()
    if (list.isNotEmpty()) {
        list.forEachIndexed { index, img ->
            run {
                ll.addView(RoundedImageView(this).apply {
                    // A tap opens an image dialog over the whole list, with each entry prefixed by
                    // a fixed base string, starting at the tapped image's index.
                    setOnClickListener { YImagesDialog(this@setPartImg, list.map { it -> "http://files.example" + it }, index).show() }
                    layoutParams = android.widget.LinearLayout.LayoutParams(ConvertUtils.dp2px(width), ConvertUtils.dp2px(height)).apply { rightMargin = ConvertUtils.dp2px(4f) }
                    setCornerRadius(ConvertUtils.dp2px(4f))
                    setUrl(img)
                })
            }
        }
    }
}

/**
 * 获取应用信息
 */
@Throws(PackageManager.NameNotFoundException::class)
fun android.content.Context.isSystemApp(): Boolean {
    // True when this app's own ApplicationInfo has the FLAG_SYSTEM bit set. getApplicationInfo
    // throws NameNotFoundException for an unknown package, which is why the function declares it.
    return packageManager.getApplicationInfo(packageName, 0)?.let {
        packageName == it.packageName && (it.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    } ?: false
}
