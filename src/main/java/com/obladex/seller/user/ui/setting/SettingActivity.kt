/*
 * Drives a seller settings screen: clearing the app cache directory, choosing and uploading an
 * avatar, opening the app's store listing, and showing terms. Avatar selection runs in stages
 * through onActivityResult. A camera shot or gallery pick is sent to cropping, the cropped image
 * is compressed, and the resulting file path is handed to the view model for upload. The camera
 * path kept in photoPath must stay set between launching the camera and receiving its result.
 */
package com.obladex.seller.user.ui.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.yalantis.ucrop.UCrop
import com.obladex.base.base.BaseActivity
import com.obladex.base.constant.Constants
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.toCrop
import com.obladex.base.ext.toast
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.res.widget.round.RoundedImageView
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivitySellerSettingBinding
import com.obladex.third.matisse.Matisse
import com.obladex.third.matisse.internal.utils.PathUtils
import java.io.File
import top.zibin.luban.OnCompressListener

class SettingActivity : BaseActivity<ActivitySellerSettingBinding, SettingViewModel>() {

    override var title = "设置"

    /**
     * Holds the file the camera writes to. It is set just before the camera is launched and read
     * back when request code 1 returns; a blank value skips cropping.
     */
    private var photoPath = ""

    override fun initVariableId() = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_seller_setting

    override fun initData() {
        viewModel?.loadData()
    }

    override fun initListener() {

        findViewById<RelativeLayout>(R.id.rl_clear).setOnClickListener {
            showBasicDialog(title = "提示", content = "是否清理缓存") {
                // The displayed cache size is reset only when deletion reports success; on failure
                // the old label stays.
                if (FileUtils.deleteAllInDir(Constants.APP_PATH)) {
                    viewModel?.cache?.set("00.00KB")
                }
            }
        }
        // 选择头像
        findViewById<RoundedImageView>(R.id.iv_head).setOnClickListener {
            val logoPopup = SelectImgPopup(this)
            logoPopup.setOnSelectedListener {
                when (it) {
                    SelectType.CAMERA -> {
                        popup?.dismiss()
                        photoPath = photoPath()
                        camera(photoPath)
                    }
                    SelectType.PHOTO -> {
                        popup?.dismiss()
                        phone()
                    }
                    else -> {}
                }
                // The popup closes after any choice, including types that fall into the empty else
                // branch.
                logoPopup.dismiss()
            }
            logoPopup.showPopupWindow()
        }

        findViewById<RelativeLayout>(R.id.rl_star).setOnClickListener {
            try {
                //跳转应用市场评价APP
                val uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName())
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // When the hard-coded store package is installed, the intent is pinned to it;
                // otherwise the system picks any handler for the market URI.
                if (AppUtils.isAppInstalled("com.huawei.appmarket")) { //这里填你需要跳转的应用商店包名
                    intent.setPackage("com.huawei.appmarket")
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                toast("您的手机还没有安装任何安装安装应用市场")
            }
        }
        // 条款
        findViewById<TextView>(R.id.tv_terms).setOnClickListener {
            viewModel?.terms()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2 -> { //相册
                    if (data != null) {
                        // Only the first selected item is cropped, even if several were returned.
                        toCrop(Matisse.obtainResult(data)[0])
                    }
                }
                1 -> { //相机
                    if (photoPath.isNotBlank()) {
                        toCrop(Uri.fromFile(File(photoPath)))
                    }
                }
                UCrop.REQUEST_CROP -> { // 切图
                    if (data != null) {
                        // luban 压缩
                        val croppedPath = PathUtils.getPath(this, UCrop.getOutput(data))
                        val listImg = arrayListOf(croppedPath)
                        // If luban returns null, the chained calls are skipped and nothing is
                        // compressed or uploaded.
                        luban(listImg)?.setCompressListener(object : OnCompressListener {
                            override fun onError(e: Throwable?) {
                                // If compression fails, the uncompressed cropped file is uploaded
                                // instead by calling onSuccess directly.
                                onSuccess(File(croppedPath))
                            }

                            override fun onSuccess(file: File?) {
                                file?.let {
                                    viewModel?.uploadImg( it.absolutePath)
                                }
                            }

                            override fun onStart() {
                            }

                        })?.launch()
                    }
                }
            }
        }
    }
}
