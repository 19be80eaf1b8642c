package com.obladex.main.ui.main

import android.content.Context
import android.view.View
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.main.R
import com.obladex.main.databinding.MainPublishPopupBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 发布询价菜单: VIN scan, VIN, car model or a quick inquiry; each choice opens its publish screen.
 */
class PublishPopup(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.main_publish_popup)
        MainPublishPopupBinding.bind(contentView).method = this
    }

    fun clickEvent(view: View) {
        when (view.id) {
            R.id.main_publish_close -> {
            }
            // 极速询价
            R.id.main_publish_send, R.id.main_publish_send_text -> ArouterCenter.launchPublishFast()
            // 扫描VIN / VIN码 / 选择车型: the publish screen offers all three
            else -> ArouterCenter.launchPublish()
        }
        dismiss()
    }
}
