/*
 * Lets the user write a post of up to 200 characters with emoji, attach up to nine images from the
 * camera or gallery, and publish it. The text length from the count listener and the view model's
 * uploaded-image list together decide the showPublish flag. Picked images are compressed with
 * Luban, added to the view model's selectImgs list (which the grid adapter shares), and uploaded
 * through the view model. On publish, the uploaded image results are joined with commas into
 * reqAdd before add is called.
 */
package com.obladex.circle.ui.circle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.toast
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.ActivityPublishCircleBinding
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_publish_circle.*
import top.zibin.luban.OnCompressListener

class PublishCircleActivity : BaseActivity<ActivityPublishCircleBinding, PublishCircleViewModel>() {

    override fun initVariableId() = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_publish_circle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the slide-in animation applies to this launch.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide-out animation applies when closing.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
    }

    /**
     * Last length reported by the text count listener; the cancel listener and onActivityResult
     * read it to decide whether publishing stays enabled.
     */
    private var textLen = 0

    override fun initView() {
        et_content.isFocusable = true
        et_content.isFocusableInTouchMode = true
        et_content.requestFocus()
        et_content.requestFocusFromTouch()
        popup = SelectImgPopup(this)
        super.initView()
        initEmoji()
    }

    /**
     * 初始化 emoji 监听
     */
    private fun initEmoji() {
        // throttleFirst ignores repeat taps within one second; the emoji and keyboard icons swap
        // so only one of the two is visible.
        iv_emoji.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            iv_emoji.visibility = View.GONE
            iv_key.visibility = View.VISIBLE
            ev.showEmojiBoard(et_content)
        }

        iv_key.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            iv_emoji.visibility = View.VISIBLE
            iv_key.visibility = View.GONE
            ev.hideEmojiBoard(et_content)
            ev.showInputKeyBoard(et_content)
        }
        et_content.setEmojiView(ev)

        // Only text is considered here. For example, length 0 disables publish with grey text, 150
        // enables it with grey text, and 201 disables it, colours the counter with the theme
        // colour and shows "201/200".
        et_content.setTextCountListener { len ->
            textLen = len
            if (len > 200) {
                viewModel?.showPublish?.set(false)
                tv_count.setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            } else if (len > 0) {
                viewModel?.showPublish?.set(true)
                tv_count.setTextColor(ColorUtils.getColor(R.color.cl_font_aaaaaa))
            } else {
                viewModel?.showPublish?.set(false)
                tv_count.setTextColor(ColorUtils.getColor(R.color.cl_font_aaaaaa))
            }
            tv_count.text = "${len}/200"
        }

        // A positive keyboard height means the soft keyboard opened, so the emoji board is closed
        // and the emoji icon comes back, keeping board and keyboard from showing together.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it > 0) {
                iv_emoji.visibility = View.VISIBLE
                iv_key.visibility = View.GONE
                ev.hideEmojiBoard(et_content)
            }
        }
    }

    override fun initListener() {
        // The three-second throttle blocks repeated submits; a post is rejected only when the text
        // is blank and there are also no uploaded images.
        tv_publish.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            if (et_content.text.isNullOrBlank() && viewModel?.uploadedImgs().isNullOrEmpty()) {
                "内容不能为空".toast()
                return@subscribe
            }
            LogUtils.e("face#add", et_content.text.toString())
            viewModel?.reqAdd?.content = et_content.text.toString()
            // Two uploaded entries a and b become "a,b"; a null list leaves images null.
            viewModel?.reqAdd?.images = viewModel?.uploadedImgs()?.joinToString(",")
            viewModel?.add()
        }

        iv_close.setOnClickListener {
            showBasicDialog(content = "确定要取消此次信息发布吗？") {
                finish()
            }
        }

        (popup as? SelectImgPopup)?.setOnSelectedListener {
            when (it) {
                SelectType.CAMERA -> {
                    popup?.dismiss()
                    // Stored in the field so onActivityResult (request code 1) can find the photo
                    // after the camera returns.
                    photoPath = photoPath()
                    camera(photoPath)
                }
                SelectType.PHOTO -> {
                    popup?.dismiss()
                    // The gallery limit is what remains of nine; with three images already
                    // selected, six more can be picked.
                    phone(maxSelectable = 9 - viewModel?.selectImgs!!.size)
                }
                else -> {}
            }
        }

        iv_img.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            ev.hideEmojiBoard(et_content)
            ev.hideInputKeyBoard(et_content)
            popup?.run {
                if (!isShowing) showPopupWindow()
            }
        }
    }

    lateinit var mAdapter: ImageAdapter
    override fun initAdapter() {
        // The adapter is given the view model's own selectImgs list, so adding to that list and
        // calling notifyDataSetChanged refreshes the grid; 9 is passed as the image cap.
        mAdapter = ImageAdapter(viewModel?.selectImgs ?: arrayListOf(),
            9,
            listener = {
                KeyboardUtils.hideSoftInput(this)
                popup?.run {
                    if (!isShowing) showPopupWindow()
                }
            },
            cancelListener = {
                viewModel?.upImgs?.removeAt(it)
                if (viewModel?.uploadedImgs().isNullOrEmpty() && textLen !in 1..200) {
                    viewModel?.showPublish?.set(false)
                }
            },
            lookListener = {
                YImagesDialog(
                    this,
                    viewModel?.selectImgs,
                    pos = it,
                ).show()
            })
        recycler?.run {
            // The grid shows three images per row.
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    override fun initViewObservable() {
        // The dialog is dismissed on the UI thread whenever the view model emits dismissEvent.
        viewModel.dismissEvent.observe(this) {
            runOnUiThread {
                viewModel.dismissDialog()
            }
        }
    }

    private var photoPath = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            1 -> {
                if (photoPath.isBlank()) return
                // A camera result always adds a single image, so count is set to 1.
                viewModel?.count?.getAndSet(1)
                // Publish is enabled even with empty text, because an image is now on its way; it
                // stays off only when the text is over 200.
                viewModel?.showPublish?.set(textLen <= 200)
                luban(arrayListOf(photoPath))?.setCompressListener(object : OnCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(file: File?) {
                        if (null != file) {
                            viewModel?.selectImgs?.add(file.absolutePath)
                            mAdapter.notifyDataSetChanged()
                            // The camera image is uploaded on its own instead of waiting for a
                            // batch.
                            viewModel?.upload(file.absolutePath)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // If compression fails, the uncompressed photo goes through the same
                        // success path.
                        onSuccess(File(photoPath))
                    }

                })?.launch()
            }
            2 -> {
                if (null == data) return
                val paths = Matisse.obtainPathResult(data)
                // count and tempCount start at the number of picked paths, and tempImgs is cleared
                // so the batch holds only this pick.
                viewModel?.count?.getAndSet(paths.size)
                viewModel?.tempCount?.getAndSet(paths.size)
                viewModel?.tempImgs?.clear()
                viewModel?.showPublish?.set(textLen <= 200)
                paths?.onEach { path ->
                    luban(arrayListOf(path))?.setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(file: File?) {
                            if (null != file) {
                                viewModel?.tempCount?.decrementAndGet()
                                viewModel?.selectImgs?.add(file.absolutePath)
                                mAdapter.notifyDataSetChanged()
                                viewModel?.tempImgs?.add(file.absolutePath)
                                // Its place in upImgs, filled when its upload succeeds.
                                viewModel?.upImgs?.add(file.absolutePath)
                                // Each compression lowers tempCount by one. With three picks, the
                                // third one to finish brings it to 0 and triggers a single uploads
                                // call with all three paths. Failed compressions also pass through
                                // onSuccess, so the counter still reaches 0.
                                if (viewModel?.tempCount?.get() == 0) {
                                    viewModel?.uploads(viewModel?.tempImgs!!)
                                }
                            }
                        }

                        override fun onError(e: Throwable?) {
                            // On failure, the original gallery path is used in place of the
                            // compressed file.
                            onSuccess(File(path))
                        }
                    })?.launch()
                }
            }
        }
    }
}
