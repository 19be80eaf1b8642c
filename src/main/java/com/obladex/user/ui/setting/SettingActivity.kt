/*
 * Settings screen whose rows open confirmation dialogs, the app market, the brand and category
 * screens, WeChat login and an avatar picker. On start it asks the view model to load data and
 * scope, and the dialog callbacks ClearCacheAction and CancelAction reach back into this
 * activity's view model. The avatar flow runs in steps through onActivityResult. Request 1
 * rebuilds a Uri from photoPath and request 2 takes the Matisse result. Either Uri goes to toCrop,
 * and the cropped file is compressed with Luban before the view model uploads it. photoPath is the
 * state shared between launching the camera and reading its result.
 */
package com.obladex.user.ui.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.yalantis.ucrop.UCrop
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.toCrop
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.BrandActivity
import com.obladex.base.utils.WXUtils
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import com.obladex.third.matisse.internal.utils.PathUtils
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivitySettingBinding
import kotlinx.android.synthetic.main.activity_setting.*
import java.io.File
import top.zibin.luban.OnCompressListener

/**
 * @desc 设置界面
 */
class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {
    override var title: String = "设置"

    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_setting

    override fun initData() {
        viewModel?.loadData()
        viewModel?.loadScope()
    }

    override fun initListener() {
        //清理缓存
        rl_clear.setOnClickListener {
            showBasicDialog(title = "温馨提示", content = "是否清理缓存", callback = ClearCacheAction(this))
        }
        //账号注销
        rl_cancel.setOnClickListener {
            // Seller accounts, stored as is_seller 1 in preferences, are turned away before the
            // dialog, so CancelAction never runs for them.
            if (sp().getInt("is_seller") == 1) {
                toast("卖家账号不支持注销，请联系平台客服")

                return@setOnClickListener
            }
            showBasicDialog("注销", title = "温馨提示", content = "账号注销后不可登录，所有关联数据将不可找回，请谨慎操作", callback = CancelAction(this))
        }
        //评分
        rl_star.setOnClickListener {
            // Any failure to launch, such as no app handling market links, lands in the catch and
            // shows a toast instead of crashing the screen.
            try {
                //启动评分
                val uri: Uri = Uri.parse(
                    "market://details?id=" + AppUtils.getAppPackageName()
                )
                val mIntent = Intent(Intent.ACTION_VIEW, uri)
                //部分手机可能没有安装任何应用商店 安装了 在 用华为应用商店打开
                if (AppUtils.isAppInstalled("com.huawei.appmarket")) {
                    mIntent.setPackage("com.huawei.appmarket")
                }
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)

            } catch (e: Exception) {

                toast("您的手机还没有安装任何安装安装应用市场")
            }
        }
        //协议
        tv_terms.setOnClickListener {
            viewModel?.terms()
        }
        rl_car.setOnClickListener {
            val bundle = Bundle().apply {
                // The list travels as a Serializable inside a nested bundle stored under the extra
                // key bundle; it is null when there is no view model.
                putSerializable("brand_id_list", viewModel?.brandIdList)
            }
            val intent = Intent(this, BrandActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)

        }
        //配件
        binding.rlParts.setOnClickListener {
            // Both non-null assertions throw if the view model or its categories value is null, so
            // this click relies on that data being present.
            ArouterCenter.launchApplyCategory(
                this, categoryListGson = viewModel!!.categories.get()!!,
                categoryIdList = viewModel!!.categoryIdList, justShow = true
            )

        }
        //微信登录
        rl_wx.setOnClickListener {
            WXUtils.loginWX()
        }


        //头像修改
        iv_head.setOnClickListener {
            var LogoPopup = SelectImgPopup(this).also {
                it.setOnSelectedListener { type ->
                    when (type) {
                        SelectType.CAMERA -> {
                            popup?.dismiss()
                            // A fresh path is stored before the camera starts, so the request 1
                            // branch in onActivityResult can find the photo later.
                            photoPath = photoPath()
                            camera(photoPath)

                        }
                        SelectType.PHOTO -> {
                            popup?.dismiss()
                            phone()
                        }
                        else -> {}
                    }
                    // Whatever type is chosen, including unhandled ones, this popup is closed
                    // after the choice is handled.
                    it.dismiss()
                }
            }
            LogoPopup?.showPopupWindow()
        }
    }

    /**
     * Set only when the camera option is picked; while it is empty, a request 1 result does
     * nothing.
     */
    private var photoPath = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    if (!photoPath.isNullOrBlank()) {
                        val uri = Uri.fromFile(File(photoPath))
                        toCrop(uri)
                    }

                }

                // 从相册选择返回
                2 -> {
                    data?.let {
                        // Only the first selected Uri is cropped.
                        val uri = Matisse.obtainResult(it)[0]
                        toCrop(uri)
                    }
                }
                UCrop.REQUEST_CROP -> {
                    data?.let {
                        val resultUri = UCrop.getOutput(it)
                        // The non-null assertion below throws if PathUtils returns no path for the
                        // cropped Uri.
                        val filePath = PathUtils.getPath(this, resultUri)
                        luban(arrayListOf<String>(filePath!!))?.setCompressListener(object :
                            OnCompressListener {
                            override fun onStart() {
                                // 压缩开始前调用，可以在方法内启动 loading UI
                            }

                            // The compressed file, not the crop output, is the one uploaded when
                            // compression works.
                            override fun onSuccess(file: File?) {
                                file?.let {
                                    viewModel?.uploadImg(it.absolutePath)
                                }
                                // 压缩成功后调用，返回压缩后的图片文件
                            }

                            // On a compression error, onSuccess is reused with the uncompressed
                            // cropped file, so an upload is still attempted.
                            override fun onError(e: Throwable?) {
                                // 当压缩过程出现问题时调用
                                onSuccess(File(filePath))
                            }
                        })?.launch()

                    }
                }

            }
        }

    }

}
