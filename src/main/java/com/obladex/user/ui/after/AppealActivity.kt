/*
 * Builds the form for asking customer service to step in on a record, letting the user attach up
 * to 5 images from the camera or the gallery. Each chosen image is compressed with Luban, appended
 * to the view model's carImgs, shown in a horizontal AddImgAdapter list and then passed to
 * uploadImg. The popup created in initView drives image selection, and onActivityResult takes the
 * camera or picker result back into the same compress, show and upload path. The view model's
 * count is reset to the size of each batch before its uploads start.
 */
package com.obladex.user.ui.after

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.setLimit
import com.obladex.base.ui.adapter.AddImgAdapter
import com.obladex.base.widget.divider.VerticalDividerItemDecoration
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.third.matisse.Matisse
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAppealBinding
import java.io.File
import kotlinx.android.synthetic.main.activity_appeal.*
import top.zibin.luban.OnCompressListener

class AppealActivity : BaseActivity<ActivityAppealBinding, AppealViewModel>() {

    /**
     * Keeps the camera output path between launching the camera and onActivityResult; while it is
     * blank, a camera result is ignored.
     */
    private var photoPath = ""
    override var title = "申请客服介入"
    lateinit var mAdapter:AddImgAdapter

    override fun initVariableId(): Int = BR.viewModel
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_appeal

    override fun initData() {
        // The record id comes from the "bundle" extra and is stored as returnedId on the appeal
        // request; if there is no bundle, the id is left unset.
        intent.getBundleExtra("bundle")?.let {
            viewModel?.reqApplyAppeal?.returnedId=it.getLong("id")
        }
    }

    override fun initListener() {
        (popup as? SelectImgPopup)?.setOnSelectedListener { type ->
            if (type == SelectType.CAMERA) {
                popup?.dismiss()
                // The path is generated before the camera opens and is kept in a field because the
                // result callback needs it later.
                photoPath=photoPath()
                camera(photoPath)
            } else if (type == SelectType.PHOTO) {
                // The gallery limit is whatever remains of 5 after the images already in carImgs;
                // for example, 2 already attached leaves 3.
                popup?.dismiss()
                // at most 5 images in total
                phone(maxSelectable = 5 - viewModel?.carImgs!!.size)
            }
        }
    }

    override fun initAdapter() {
        viewModel?.carImgs!!.let { data->
            mAdapter = AddImgAdapter(data,
                5,
                {
                    // The add action hides the soft keyboard and opens the image popup unless it
                    // is already showing.
                    KeyboardUtils.hideSoftInput(this)
                    popup?.run {
                        if (!isShowing) {
                            showPopupWindow()
                        }
                    }
                },{
                    // The index the adapter passes is applied to upImgs, so upImgs and carImgs are
                    // expected to keep matching positions.
                    viewModel?.upImgs?.removeAt(it)
                }, {
                    // Previews all images in carImgs, starting at the tapped index.
                    val images = viewModel?.carImgs
                    YImagesDialog(this, images, it)
                        .show()
                })
            recycler?.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                addItemDecoration(
                    VerticalDividerItemDecoration.Builder(context).drawable(R.drawable.shape_divider_6).build()
                )
                adapter = mAdapter
            }
        }

    }

    override fun initView() {
        et_remark.setLimit(100)
        // The popup is created before super.initView, and initListener attaches its selection
        // handler only when popup is already a SelectImgPopup, because otherwise the safe cast
        // yields null.
        this.popup = SelectImgPopup(this)
        super.initView()
    }

    override fun initViewObservable() {
        // Each upImgEvent emission closes the view model's loading dialog, posted through
        // runOnUiThread.
        viewModel?.upImgEvent?.observe(this, {
            runOnUiThread {
                viewModel?.dismissDialog()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Request 1 is handled using the saved photoPath, and request 2 using the paths
            // returned by Matisse.
            if (requestCode == 1) {
                if (photoPath.isNotBlank()) {
                    // A camera capture is a batch of one image, so count is reset to 1 before its
                    // upload starts.
                    viewModel?.count?.getAndSet(1)
                    luban(arrayListOf(photoPath))
                        ?.setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                                file?.let {
                                    viewModel?.carImgs?.add(it.absolutePath)
                                    mAdapter.notifyDataSetChanged()
                                    viewModel?.uploadImg(it.absolutePath)
                                }
                            }

                            // fall back to the uncompressed file
                            override fun onError(e: Throwable?) {
                                // onSuccess is reused, so the original photo is added, shown and
                                // uploaded in the same way as a compressed one.
                                onSuccess(File(photoPath))
                            }
                        })?.launch()
                }
            } else if (requestCode == 2) {
                data?.let {
                    val paths = Matisse.obtainPathResult(it)
                    // count is set to the number of picked paths; for example, picking 3 images
                    // resets it to 3 before the three compressions are launched.
                    viewModel?.count?.getAndSet(paths.size)
                    // Each path gets its own luban call, so its onError can fall back to that
                    // exact path through map.
                    paths?.forEach {map->
                        luban(arrayListOf<String>(map))?.setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                                file?.let {
                                    viewModel?.carImgs?.add(it.absolutePath)
                                    mAdapter.notifyDataSetChanged()
                                    viewModel?.uploadImg(it.absolutePath)
                                }
                            }

                            // fall back to the uncompressed file
                            override fun onError(e: Throwable?) {
                                onSuccess(File(map))
                            }
                        })?.launch()

                    }

                }
            }
        }
    }

}
