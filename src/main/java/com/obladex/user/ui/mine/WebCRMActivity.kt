/*
 * Hosts a CRM web page in a ProgressWebView and answers its native requests: closing, device
 * location, app settings, external map navigation and image upload. The page calls back through
 * setCRMCallBack with a type code and JSON; location results go back by running a JavaScript
 * function whose name the page supplied, and chosen images go back through the upload callbacks
 * held on the web view. The AMap client, its options, the image popup and several flags (isOpen,
 * isOpenLoc, callBackName, stitle, photoPath) are shared between the callback handlers, onResume
 * and onActivityResult. initView must run initActivity before any of these, because it creates the
 * web view and the location client.
 */
package com.obladex.user.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.LocationCallBackEntity
import com.obladex.base.entity.WebAddressContent
import com.obladex.base.entity.WebAppLocationEntity
import com.obladex.base.entity.WebLocationEntity
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.toast
import com.obladex.base.utils.status.StatusBarCompat
import com.obladex.res.widget.ProgressWebView
import com.obladex.res.widget.popup.SelectImgV2Popup
import com.obladex.third.matisse.Matisse
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityInvitationBinding
import java.io.File
import java.math.BigDecimal
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import razerdp.basepopup.BasePopupWindow
import top.zibin.luban.OnCompressListener

class WebCRMActivity : BaseActivity<ActivityInvitationBinding, WebCRMViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web_crm
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The back key first walks back through the web page's history; only when there is nothing
     * left to go back to does the default handling close the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so inputs near
        // the bottom of the page stay visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        initActivity()
        AndroidBug5497Workaround.assistActivity(this)
    }


    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    /**
     * Package names checked with AppUtils.isAppInstalled to decide which navigation apps can be
     * offered.
     */
    val MAP_BAIDU: String = "com.baidu.BaiduMap"
    val MAP_GAODE: String = "com.autonavi.minimap"
    val MAP_TENGXUN: String = "com.tencent.map"

    private lateinit var webView: ProgressWebView
    var isOpenLoc: Boolean = false
    var callBackName: String = ""
    var stitle: String = ""

    /**
     * Set to 1 when the user picks an option in the image popup, so the popup's dismiss listener
     * knows the dismissal was deliberate and does not cancel the page's pending file request;
     * onDismiss and onResume put it back to 0.
     */
    var isOpen: Int = 0

    //声明AMapLocationClient类对象
    private var mLocationClient: AMapLocationClient? = null
    //声明mLocationOption对象
    private var mLocationOption: AMapLocationClientOption? = null
    //声明定位回调监听器
    private var mLocationListener: AMapLocationListener = AMapLocationListener { amapLocation ->
        if (amapLocation == null || amapLocation.errorCode != 0) {
            // A null result or any nonzero error code is reported to the page as location off,
            // with no coordinates.
            reportLocationOff()
            return@AMapLocationListener
        }
        latitude = amapLocation?.latitude
        longitude = amapLocation?.longitude
        isOpenLoc = true
        val entity = WebLocationEntity()
        entity.isOpenLocation = isOpenLoc
        entity.lat = latitude
        entity.lng = longitude
        entity.addressDetail = amapLocation?.address
        // The district is converted with toString, so a null district reaches the page as the text
        // "null"; the empty third argument is passed as is.
        entity.address = WebAddressContent(
            amapLocation.cityCode.toString(),
            amapLocation.city,
            "",
            amapLocation.province,
            amapLocation.district.toString(),
            amapLocation.adCode
        )
        // Runs the page's callback with the entity as JSON; for example, with callBackName "onLoc"
        // this loads "javascript:onLoc({...})". callBackName comes from a type 2 request, so this
        // relies on one having arrived first.
        webView.loadUrl("javascript:$callBackName(${GsonUtils.toJson(entity)})")
    }

    var latitude: Double? = 0.0
    var longitude: Double? = 0.0

    /**
     * The two privacy calls are made before the client is constructed, and the options built in
     * the init block are handed over here; the client only starts when getLocation is called.
     */
    private fun initLocation() {
        AMapLocationClient.updatePrivacyAgree(this@WebCRMActivity, true);
        AMapLocationClient.updatePrivacyShow(this@WebCRMActivity, true, true);
        mLocationClient = AMapLocationClient(Utils.getApp())
        mLocationClient?.setLocationListener(mLocationListener)
        mLocationClient?.setLocationOption(mLocationOption)
    }

    /**
     * Runs during construction, before initView, so mLocationOption is ready when initLocation
     * hands it to the client. Once-location mode makes each startLocation yield a single fix
     * instead of continuous updates.
     */
    init {
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy，高精度模式。
        mLocationOption?.setLocationMode(AMapLocationMode.Hight_Accuracy)
        mLocationOption?.setOnceLocation(true)
        mLocationOption?.setOnceLocationLatest(true)
    }

    private val X_PI = Math.PI * 3000.0 / 180.0;
    private val PI = Math.PI

    /**
     * Rounds half-up to n decimals through BigDecimal, for example dataDigit(6, 116.4040005123)
     * gives 116.404001. BigDecimal(num) keeps the double's exact binary value, so a number that
     * sits exactly on a half in decimal may round the other way.
     */
    fun dataDigit(n: Int, num: Double) = BigDecimal(num).setScale(n, BigDecimal.ROUND_HALF_UP)
        .toDouble()

    //百度地图
    fun toBd(bean: WebAppLocationEntity) {
        //高德坐标转百度坐标
        val x = (bean.customer?.lng ?: 0.0) //经度
        // A missing customer or coordinate becomes 0.0. Traced for (0, 0): z is 0, theta is
        // 0.000003, so the result is lng 0.0065 and lat 0.006, and Baidu Maps receives
        // location=0.006,0.0065.
        val y = (bean.customer?.lat  ?: 0.0) //纬度
        // Converts to polar form, nudges radius and angle by small terms that depend on the
        // coordinates, then converts back and adds the fixed offsets below.
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) + 0.000003 * cos(x * X_PI)
        val bd_lng = dataDigit(6, z * cos(theta)+ 0.0065)
        val bd_lat = dataDigit(6,z * sin(theta)+ 0.006)

        // Baidu expects latitude first, then longitude; the trailing "&" is left in the URI.
        val mapUrl = "baidumap://map/geocoder?location=${bd_lat}," +
                "${bd_lng}&"
        val intent = Intent(
            Intent.ACTION_VIEW, Uri
                .parse(mapUrl)
        )
        context.startActivity(intent)
    }

    //高德地图
    fun toGd(bean: WebAppLocationEntity) {
        // Opens a route from the current position (empty start fields) to the customer's
        // coordinates; the address is URI-encoded so spaces and Chinese text survive as the
        // destination name.
        val intent = Intent(
            Intent.ACTION_VIEW, Uri
                .parse(
                    "androidamap://route?sourceApplication=appName" +
                            "&slat=&slon=&sname=我的位置&dlat=${bean.customer?.lat}&dlon=${bean.customer?.lng}" +
                            "&dname=${Uri.encode(bean.customer?.address)}&dev=0&t=2"
                )
        )
        context.startActivity(intent)
    }

    //腾讯地图
    fun toTx(bean: WebAppLocationEntity) {
        // Drive route plan with an empty start, the customer's encoded address as the destination
        // name and its coordinates as the destination point; the referer is this app's package
        // name.
        val mapUrl = "qqmap://map/routeplan?type=drive&from=&" +
                "fromcoord=&to=${Uri.encode(bean.customer?.address)}&" +
                "tocoord=${bean.customer?.lat},${bean.customer?.lng}" +
                "&policy=0&referer=${AppUtils.getAppPackageName()}"
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(mapUrl)
        )
        context.startActivity(intent)
    }

    override fun initListener() {
        // The gallery picker is allowed up to 99 images per selection.
        initPopup(99)
    }

    private var photoPath: String = ""

    /**
     * The popup's callback index selects the action: 0 takes a photo into a new path stored in
     * photoPath, which onActivityResult reads later; 1 opens the gallery; 2 cancels the page's
     * file request.
     */
    private fun initPopup(maxCount: Int) {
        popup = SelectImgV2Popup(this) { i ->
            when (i) {
                0 -> {
                    isOpen = 1
                    photoPath = photoPath()
                    camera(photoPath)
                }
                1 -> {
                    isOpen = 1
                    phone(maxSelectable = maxCount)
                }
                2 -> {
                    isOpen = 1
                    popup?.dismiss()
                    cancelFilePathCallback()
                }
            }
        }

        // Closing the popup without picking anything (isOpen still 0) answers the page's file
        // request with null so the page is not left waiting; after a pick it only resets the flag.
        popup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                try {
                    if (isOpen == 1) isOpen = 0
                    else cancelFilePathCallback()
                } catch (e: Exception) {
                    return
                }
            }
        })

    }


    private fun initActivity() {
        // The location client is created before the page loads, so a location request from the
        // page can start it straight away.
        initLocation()
        intent?.let {
            LogUtils.dTag("CRM", it.getStringExtra("url") ?: "")
        }

        // Built in code from the application context and added to the fl_web_view container; a
        // missing "url" extra loads an empty string.
        webView = ProgressWebView(applicationContext)
        val linearLayout =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        webView.layoutParams = linearLayout
        webView.loadUrl(intent?.getStringExtra("url") ?: "")
        findViewById<FrameLayout>(R.id.fl_web_view).addView(webView)



        // The page title is kept so onResume can start location again on the page titled "签到".
        webView.setOnReceivedTile { _, title ->
            stitle = title
        }
        // Requests from the page are moved to the UI thread, since each branch touches views,
        // dialogs or starts activities. Types: 1 and 6 close the page, 2 locates, 3 opens app
        // settings, 4 navigates, 5 picks images.
        webView.setCRMCallBack { json, type ->
            this@WebCRMActivity.runOnUiThread {
                when (type) {
                    1 -> finish()
                    2 -> { //获取定位
                        // The JSON names the JavaScript function that will receive the location;
                        // when the field is missing the name becomes empty.
                        callBackName = GsonUtils.fromJson(json, LocationCallBackEntity::class.java).callBackName ?: ""
                        location() //开启定位
                    }
                    3 -> { // 没有权限打开设置

                        val localIntent = Intent()

                        // On the SDK levels this branch covers, opens this app's details page in
                        // system settings so the user can grant permissions by hand.
                        if (Build.VERSION.SDK_INT >= 9) {
                            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            localIntent.data = Uri.fromParts("package", packageName, null)
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            localIntent.action = Intent.ACTION_VIEW
                            localIntent.setClassName(
                                "com.android.settings",
                                "com.android.setting.InstalledAppDetails"
                            )
                            localIntent.putExtra("com.android.settings.ApplicationPkgName", packageName)
                        }
                        startActivity(localIntent)
                    }
                    4 -> { // 调起系统地图
                        val mapNames = arrayListOf<String>()
                        if (AppUtils.isAppInstalled(MAP_BAIDU)) mapNames.add("百度地图")
                        if (AppUtils.isAppInstalled(MAP_GAODE)) mapNames.add("高德地图")
                        if (AppUtils.isAppInstalled(MAP_TENGXUN)) mapNames.add("腾讯地图")
                        // Map apps are listed in a fixed order: Baidu, Gaode, Tencent. With none
                        // installed the user gets a toast and the JSON is never parsed.
                        if (mapNames.isNullOrEmpty()) toast("您还没有安装地图应用")
                        else {
                            val bean = GsonUtils.fromJson(json, WebAppLocationEntity::class.java)
                            // With exactly one app installed it opens directly without asking.
                            if (mapNames.size == 1) {
                                when (mapNames[0]) {
                                    "百度地图" -> toBd(bean)
                                    "高德地图" -> toGd(bean)
                                    "腾讯地图" -> toTx(bean)
                                }
                            } else {
                                SelectMapPopup(this@WebCRMActivity, mapNames) { mapType ->
                                    when (mapType) {
                                        0 -> toBd(bean)
                                        1 -> toGd(bean)
                                        2 -> toTx(bean)
                                    }
                                }.showPopupWindow()
                            }
                        }
                    }
                    5 -> { //选择图片
                        val rxPermissions = RxPermissions(this@WebCRMActivity)
                        val cameraGranted = rxPermissions.isGranted(Manifest.permission.CAMERA)
                        val storageGranted = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        // Camera and storage are both required; when already granted the popup is
                        // shown only if it is not already showing, so a repeated request does not
                        // stack it.
                        if (cameraGranted && storageGranted) {
                            popup?.run {
                                if (!isShowing) popup?.showPopupWindow()
                            }
                        } else {
                            // Asks for both at once; the subscriber gets true only when every
                            // permission is granted.
                            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe {
                                    if (it) {
                                        popup?.showPopupWindow()
                                    } else this@WebCRMActivity.showBasicDialog(
                                        title = "提示",
                                        content = "应用需要相机和存储权限为您提供服务，是否去设置?",
                                        confirmCallback = {
                                            val localIntent = Intent()
                                            if (Build.VERSION.SDK_INT >= 9) {
                                                localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                                localIntent.data = Uri.fromParts("package", packageName, null)
                                            } else if (Build.VERSION.SDK_INT <= 8) {
                                                localIntent.action = Intent.ACTION_VIEW
                                                localIntent.setClassName(
                                                    "com.android.settings",
                                                    "com.android.setting.InstalledAppDetails"
                                                )
                                                localIntent.putExtra("com.android.settings.ApplicationPkgName", packageName)
                                            }
                                            startActivity(localIntent)
                                        },
                                        cancelCallback = {
                                            cancelFilePathCallback()
                                        }
                                    )
                                }
                        }
                    }
                    6 -> {
                        finish()
                    }

                }
            }
        }


        StatusBarCompat.changeToLightStatusBar(this)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun onResume() {
        super.onResume()
        // When the user comes back from the camera or gallery while the popup is still open, the
        // flag is cleared so a later plain dismissal cancels the request as usual.
        if ((popup?.isShowing == true) && isOpen == 1) isOpen = 0


        // Tries location again on the sign-in page whenever it is not yet on, for example after
        // the user comes back from the settings page.
        if (!isOpenLoc && stitle == "签到") location()
    }

    /**
     * Answers whichever pending upload callback exists with null and clears it, so the same
     * request is not answered twice. The first field checked is checked first, so if both were set
     * only that one is cleared.
     */
    private fun cancelFilePathCallback() {
        if (webView.mUploadCallbackBelow != null) {
            webView.mUploadCallbackBelow.onReceiveValue(null)
            webView.mUploadCallbackBelow = null
        } else if (webView.mUploadCallbackAboveL != null) {
            webView.mUploadCallbackAboveL.onReceiveValue(null)
            webView.mUploadCallbackAboveL = null
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results are handled; a cancelled camera or gallery returns nothing to
        // the page here.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {// 压缩照片并回调js
                    // A blank photoPath means no photo path was prepared, and nothing is sent.
                    photoPath.takeIf { it.isNotBlank() }?.let {
                        val luban = luban(arrayListOf(it))
                        luban?.setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                file?.let {
                                    // The first callback kind takes a single Uri, the second an
                                    // array, so the compressed file is wrapped in a one-element
                                    // array for it.
                                    val uri = UriUtils.file2Uri(file)
                                    if (webView.mUploadCallbackBelow != null) {
                                        if (uri != null) {
                                            webView.mUploadCallbackBelow.onReceiveValue(uri)
                                        } else {
                                            webView.mUploadCallbackBelow.onReceiveValue(null)
                                        }
                                    } else if (webView.mUploadCallbackAboveL != null) {
                                        if (uri != null) {
                                            webView.mUploadCallbackAboveL.onReceiveValue(arrayOf(uri))
                                        } else {
                                            webView.mUploadCallbackAboveL.onReceiveValue(null)
                                        }
                                    } else {
                                        toast("发生未知错误")
                                    }
                                }
                                try {
                                    popup?.dismiss()
                                } catch (e: Exception) {
                                    return
                                }
                            }

                            override fun onError(e: Throwable?) {
                                // If compression fails, the original uncompressed photo at
                                // photoPath is sent the same way.
                                onSuccess(File(photoPath))
                            }
                        })?.launch()
                    }
                }

                2 -> {// 相册选择结果回调js
                    data?.let {
                        // The single-Uri callback gets only the first selected image; the array
                        // callback gets every selected image.
                        val selectImgs = Matisse.obtainResult(data)
                        if (webView.mUploadCallbackBelow != null) {
                            if (!selectImgs.isNullOrEmpty()) {
                                webView.mUploadCallbackBelow.onReceiveValue(selectImgs[0])
                            } else {
                                webView.mUploadCallbackBelow.onReceiveValue(null)
                            }
                        } else if (webView.mUploadCallbackAboveL != null) {
                            if (!selectImgs.isNullOrEmpty()) {
                                webView.mUploadCallbackAboveL.onReceiveValue(selectImgs.toTypedArray())
                            } else {
                                webView.mUploadCallbackAboveL.onReceiveValue(null)
                            }
                        } else {
                            toast("发生未知错误")
                        }
                        try {
                            popup?.dismiss()
                        } catch (e: Exception) {
                            return
                        }

                    }
                }
            }

        }
    }


    /**
     * 定位
     */
    private fun location() {
        val rxPermissions = RxPermissions(this)
        val coarseGranted = rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        val fineGranted = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        // Both coarse and fine location must already be granted; this method never requests them,
        // it only offers the settings page. isOpenLoc is set before the fix arrives, so onResume
        // does not start a second request while one is running.
        if (coarseGranted && fineGranted) {
            isOpenLoc = true
            getLocation()
        } else {
            // The page is told location is off straight away, before the dialog is shown, so it is
            // not left waiting on the user's choice.
            reportLocationOff()
            this@WebCRMActivity.showBasicDialog(
                title = "温馨提示",
                content = "应用需要定位权限为您提供服务，是否去设置?",
                confirmCallback = {
                    val localIntent = Intent()
                    if (Build.VERSION.SDK_INT >= 9) {
                        localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        localIntent.data = Uri.fromParts("package", packageName, null)
                    } else if (Build.VERSION.SDK_INT <= 8) {
                        localIntent.action = Intent.ACTION_VIEW
                        localIntent.setClassName(
                            "com.android.settings",
                            "com.android.setting.InstalledAppDetails"
                        )
                        localIntent.putExtra("com.android.settings.ApplicationPkgName", packageName)
                    }
                    startActivity(localIntent)
                })
        }
    }

    /** Marks location as off and tells the page's callback so, with no coordinates. */
    private fun reportLocationOff() {
        // The entity carries only the flag; its coordinates and address stay at whatever
        // WebLocationEntity leaves by default.
        isOpenLoc = false
        val entity = WebLocationEntity()
        entity.isOpenLocation = isOpenLoc
        webView.loadUrl("javascript:$callBackName(${GsonUtils.toJson(entity)})")
    }

    private fun getLocation() {
        // Does nothing if initLocation has not yet created the client.
        mLocationClient?.startLocation()
    }


    override fun onDestroy() {
        // webView is lateinit and only created in initActivity, so the check avoids an exception
        // when the activity is destroyed before that.
        if (::webView.isInitialized) webView.destroy()
        super.onDestroy()
        //销毁定位客户端，同时销毁本地定位服务。
        mLocationClient?.stopLocation()
        // The location client is stopped, then destroyed, after the web view and the base class
        // are torn down.
        mLocationClient?.onDestroy()
    }

}
