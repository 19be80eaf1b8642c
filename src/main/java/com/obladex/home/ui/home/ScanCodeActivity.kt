/*
 * Runs a camera QR scanner in the view zv and sends each decoded result to a login screen, a web
 * screen or a toast. The lifecycle methods control the scanner: onCreate sets this activity as its
 * delegate, onStart starts the camera and scanning, onStop stops the camera and onDestroy releases
 * it. The field code holds the last result that was handled, so the same code decoded again does
 * not launch the same screen twice. onResume clears code, so after returning from a launched
 * screen the same code can open it again.
 */
package com.obladex.home.ui.home

import android.content.Intent
import android.os.Bundle

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.isURL
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.HttpConstants
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityScanCodeBinding

import kotlinx.android.synthetic.main.activity_scan_code.*

import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

class ScanCodeActivity :
    BaseActivity<ActivityScanCodeBinding, ScanCodeViewModel>(),
    QRCodeView.Delegate {
    /**
     * The last result that was handled. An empty string means nothing has been handled since the
     * last onResume.
     */
    var code = ""
    override var title = "扫描"
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_scan_code
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onDestroy() {
        zv.onDestroy()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        zv.setDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        zv.startCamera()
        zv.startSpotAndShowRect()
    }

    override fun onStop() {
        zv.stopCamera()
        super.onStop()
    }

    override fun onScanQRCodeOpenCameraError() {
        toast("打开相机出错")
    }

    /**
     * Adds or removes the brightness tip as a suffix of the current tip text. For example, text
     * "A" while dark becomes "A" plus the tip; once it is bright again, it is cut back to "A".
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText: String = zv.scanBoxView.tipText
        var ambientBrightnessTip = "\n" + "环境过暗，请打开闪光灯"
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zv.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                val tip: String = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                zv.scanBoxView.tipText = tip
            }
        }
    }

    override fun onScanQRCodeSuccess(result: String?) {
        LogUtils.d("test666", result)
        if (result.isNullOrBlank()) {
            toast("无法识别")
        } else {
            // The checks run in this order, so a URL that contains the login marker goes to the
            // login screen and not to a web screen.
            if (result.contains("obladexScanLogin")) {
                if (code != result) {
                    val bundle = Bundle()
                    bundle.putString("code", result)
                    val intent = Intent(this, ScanActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            } else if (result.contains("/h5/pg?data")) {
                if (code != result) {
                    val intent = Intent(
                        this@ScanCodeActivity,
                        WebScanV2Activity::class.java
                    )
                    // A malformed URL shows a toast, restarts scanning and returns early. In that
                    // case code is not updated.
                    val url = try {
                        URL(result)
                    } catch (e: MalformedURLException) {
                        toast("无法识别")
                        zv.startSpot()
                        return
                    }
                    val query = url.query
                    // Removes each "data=" from the query and URL-encodes what is left. For
                    // example, "data=a b" becomes "a+b".
                    val encryption = URLEncoder.encode(query.replace("data=", ""), "UTF-8")
                    val urlToken =
                        url.protocol + "://" + url.host + "/h5/pg?data=$encryption&token=${sp().getString("my_token")}"
                    val urlN =
                        url.protocol + "://" + url.host + "/h5/pg?data=$encryption"
                    // The stored token is appended only when the scanned host matches the host of
                    // HttpConstants.API_WEB_TEST. noTokenUrl always gets the URL without the
                    // token.
                    intent.putExtra("url", if (url.host == URL(HttpConstants.API_WEB_TEST).host) urlToken else urlN)
                    intent.putExtra("noTokenUrl", urlN)
                    startActivity(intent)
                }
            } else if (result.isURL()) {
                if (code != result) {
                    val intent = Intent(
                        this@ScanCodeActivity,
                        WebScanV2Activity::class.java
                    )
                    intent.putExtra("url", result)
                    intent.putExtra("other", "other")
                    startActivity(intent)
                }
            } else {
                toast(result)
            }
            // Every non-blank result is recorded, including one that was only shown as a toast.
            code = result
        }
        // Scanning stops after each decode, so it is restarted here.
        zv.startSpot()
    }

    override fun onResume() {
        super.onResume()
        code = ""
    }


}
