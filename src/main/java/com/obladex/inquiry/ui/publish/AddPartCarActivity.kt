/*
 * Collects up to five car images and hands them to AddPartCarViewModel for upload. Images passed
 * in at launch are shown at once. New ones come from the camera or gallery through a
 * SelectImgPopup, are compressed with Luban, and are added to the view model's carImgs before
 * uploadImg sends them. The adapter draws carImgs directly. The view model's upImgs holds each
 * image's upload path in the same order as carImgs.
 */
package com.obladex.inquiry.ui.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.photoPath
import com.obladex.base.ui.adapter.AddImgAdapter
import com.obladex.inquiry.BR
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.ActivityAddPartCarBinding
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import java.io.File
import top.zibin.luban.OnCompressListener

class AddPartCarActivity : BaseActivity<ActivityAddPartCarBinding, AddPartCarViewModel>() {

    lateinit var mAdapter: AddImgAdapter

    /**
     * Camera target path, kept between starting the camera and handling request code 1 in
     * onActivityResult. It stays empty until the camera is first chosen.
     */
    private var photoPath: String = ""
    override var title: String = "车型图片"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_part_car
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Paths arrive relative under "add_img" inside the "bundle" extra. upImgs keeps them as
        // given, and carImgs gets them with the host prefix for display, so index i names the same
        // image in both lists.
        val extras = intent.getBundleExtra("bundle")
        if (extras != null) {
            extras.getStringArrayList("add_img")?.let {
                if (!it.isNullOrEmpty()) {
                    viewModel?.upImgs?.addAll(it)
                    viewModel?.carImgs?.addAll(it.map {
                        "http://files.example" + it
                    })
                    viewModel?.setCountText(it.size)
                }
            }
        }
    }

    override fun initListener() {
        // This only closes the screen. Unlike the view model's onClickSaveCommand, it posts no
        // AddCarImgsEvent.
        findViewById<TextView>(R.id.bt_save).setOnClickListener {
            finish()
        }
        (popup as? SelectImgPopup)?.setOnSelectedListener { selectType ->
            when (selectType) {
                SelectType.CAMERA -> {
                    popup?.dismiss()
                    // A new path for each shot, stored in the field because the result returns
                    // later.
                    photoPath = photoPath()
                    camera(photoPath)
                }
                SelectType.PHOTO -> {
                    popup?.dismiss()
                    val list = viewModel?.carImgs
                    // The gallery may add only the free slots: with 2 images already shown, up to
                    // 5 - 2 = 3.
                    phone(maxSelectable = 5 - list!!.size)
                }
                else -> {
                }
            }
        }
    }

    override fun initAdapter() {
        // Shares carImgs itself, falling back to a separate empty list without a view model, with
        // a cap of 5. The second callback takes an index, refreshes the count text and drops the
        // upImgs entry at that index, which relies on both lists lining up.
        mAdapter = AddImgAdapter(viewModel?.carImgs ?: arrayListOf(), 5, {
            popup?.run {
                if (!isShowing) {
                    showPopupWindow()
                }
            }
        }, { it ->
            viewModel?.setCountText(mAdapter.getCount())
            viewModel?.upImgs?.removeAt(it)
        }, { it ->
            YImagesDialog(this, viewModel?.carImgs, it).show()
        })

        findViewById<RecyclerView>(R.id.recycler)?.let {
            val layoutManager = GridLayoutManager(it.context, 3)
            it.layoutManager = layoutManager
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
    }

    override fun initView() {
        // Created before super.initView. initListener attaches its listener only through a
        // SelectImgPopup cast.
        popup = SelectImgPopup(this)
        super.initView()
    }

    override fun initViewObservable() {
        // Fires after the last pending upload succeeds or after any failure, closing the dialog
        // and resyncing the count text with the adapter.
        viewModel?.dismissEvent?.observe(this, Observer {
            runOnUiThread {
                viewModel?.dismissDialog()
                viewModel?.setCountText(mAdapter.getCount())
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // camera shot saved at photoPath
                1 -> {

                    if (photoPath.isBlank()) return
                    // count is the number of uploads still pending; each success decrements it and
                    // the dialog closes at zero.
                    viewModel?.count?.getAndSet(1)
                    luban(arrayListOf(photoPath))?.setCompressListener(object : OnCompressListener {
                        override fun onError(e: Throwable?) {
                            // On a compression error the original file is used, so the shot is
                            // still added and uploaded.
                            onSuccess(File(photoPath))
                        }

                        override fun onStart() {
                        }

                        override fun onSuccess(file: File?) {
                            file?.let {
                                // carImgs and, through uploadImg, upImgs both grow in this one
                                // callback, keeping their indexes aligned.
                                viewModel?.carImgs?.add(it.absolutePath)
                                mAdapter.notifyDataSetChanged()
                                viewModel?.uploadImg(it.absolutePath)
                            }
                        }

                    })?.launch()
                }
                // images picked from the gallery
                2 -> {
                    if (data != null) {
                        val obtainPathResult = Matisse.obtainPathResult(data)
                        // Picking 3 images sets count to 3, so the dialog closes only after the
                        // third success: 3, 2, 1, 0.
                        viewModel?.count?.getAndSet(obtainPathResult.size)
                        // Each image is compressed on its own, so these callbacks may finish in
                        // any order.
                        obtainPathResult?.forEach { pathMedia ->
                            luban(arrayListOf(pathMedia))?.setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onError(e: Throwable?) {
                                    // Falls back to the uncompressed picked file.
                                    onSuccess(File(pathMedia))
                                }

                                override fun onSuccess(file: File?) {
                                    file?.let {
                                        viewModel?.carImgs?.add(it.absolutePath)
                                        mAdapter.notifyDataSetChanged()
                                        viewModel?.uploadImg(it.absolutePath)
                                    }
                                }

                            })?.launch()
                        }
                    }
                }
                else -> {
                }
            }

        }
    }
}
