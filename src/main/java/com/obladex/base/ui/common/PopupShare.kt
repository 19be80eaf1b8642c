/*
 * Shows a centered, screen-wide popup holding a QR code built from code, with a button that saves
 * that image as a PNG and an icon that closes the popup. The bitmap is created once in initView
 * and reused by the save handler. That handler writes the PNG under the storage root's Pictures
 * folder and then passes the file to LocalImageUtils.scanFile.
 */
package com.obladex.base.ui.common

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.vondear.rxfeature.tool.RxQRCode
import com.obladex.base.R
import com.obladex.base.ext.toast
import com.obladex.base.utils.LocalImageUtils

import razerdp.basepopup.BasePopupWindow

class PopupShare(var context: Context, var code: String) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_share)
        setWidth(ScreenUtils.getScreenWidth())
        setClipChildren(false)
        setPopupGravity(Gravity.CENTER)
        initView()
    }

    private fun initView() {
        var imageView = findViewById<ImageView>(R.id.iv_code)
        // Built only once at construction, so changing code afterwards does not update the shown
        // image.
        var subBitmap = RxQRCode.creatQRCode(code)
        imageView.setImageBitmap(subBitmap)
        findViewById<Button>(R.id.bt_code).setOnClickListener {
            FileUtils.createOrExistsDir(SDCardUtils.getSDCardPathByEnvironment() + "/Pictures")
            var path =
                SDCardUtils.getSDCardPathByEnvironment() + "/Pictures/" + "invitation.png"
            // Any earlier file at this fixed name is deleted first, so each save replaces the
            // previous one.
            FileUtils.createFileByDeleteOldFile(path)

            // The success toast and the media scan happen only when the write reports true.
            if (FileIOUtils.writeFileFromBytesByStream(path, ImageUtils.bitmap2Bytes(subBitmap, Bitmap.CompressFormat.PNG, 100))) {
                toast("保存二维码成功")
                LocalImageUtils.scanFile(context, path)
            } else {
                toast("保存二维码失败")
            }
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
}
