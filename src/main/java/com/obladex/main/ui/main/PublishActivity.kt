/*
 * Shows the publish menu as a PublishPopup over a copy of the main screen, and closes itself when
 * the menu goes away. initView sets the root background from MainActivity.activityShotBitmap when
 * that bitmap is not null. It then opens the popup with a dismiss listener that calls finish.
 */
package com.obladex.main.ui.main

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.MainPublishActivityBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 发布: the centre "+" of the main screen; the publish menu over the blurred main screen.
 */
class PublishActivity : BaseActivity<MainPublishActivityBinding, NoViewModel>() {

    companion object {
        const val VIEW_NAME_HEADER_IMAGE = "publish:header:image"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.main_publish_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        // When no bitmap is held, the layout's own background stays.
        MainActivity.activityShotBitmap?.let {
            binding.root.background = BitmapDrawable(resources, it)
        }
        PublishPopup(this).apply {
            // Any dismissal, including the one clickEvent makes after each choice, finishes the
            // activity.
            onDismissListener = object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    finish()
                }
            }
        }.showPopupWindow()
    }
}
