/*
 * Alternate screen shown after registering. It reuses the RegisterSuccess binding class but
 * inflates the v2 layout. It makes the status bar transparent, loads a background image from the
 * network, and offers buttons to start ApplyTempActivity or go to login.
 */
package com.obladex.main.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.ActivityRegisterSuccessBinding
import com.obladex.main.ui.apply.ApplyTempActivity

/**
 * 注册成功
 */
class RegisterSuccessV2Activity : BaseActivity<ActivityRegisterSuccessBinding, NoViewModel>() {
    override var title: String = "注册成功"

    /**
     * 初始化根布局
     * @return 布局layout的id
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register_success_v2
    }

    /**
     * 初始化ViewModel的id
     * @return BR的id
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initListener() {
        //进入申请界面
        findViewById<Button>(R.id.bt_ty).setOnClickListener {
            // This screen is not finished, so it stays beneath the apply screen on the back stack.
            startActivity(Intent(this,ApplyTempActivity::class.java))

        }

        findViewById<Button>(R.id.bt_login).setOnClickListener {
            startActivity(Intent(this@RegisterSuccessV2Activity,LoginActivity::class.java))
            // Finishing here means pressing back from login does not return to this screen.
            finish()
        }
    }
    override fun initBarColor() {
        // The status bar color is set to transparent so the loaded background shows behind it.
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initView() {
        super.initView()

        // Glide loads the background from the network and shows the base no-data picture if that
        // fails. Memory caching stays on and animation is off, and ARGB_8888 decoding keeps full
        // colour at the highest memory cost.
        Glide.with(this)
                .load(
                    "https://images.example/file/image/register_success_bg.jpeg")
                .apply(RequestOptions().skipMemoryCache(false)
                        .error(com.obladex.base.R.mipmap.ic_no_data_picture_3)
                        .dontAnimate()
                        //ARGB_8888最耗资源的色彩模式
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(findViewById<ImageView>(R.id.iv_bg))

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // The back icon only finishes this activity.
            finish()
        }
    }

}
