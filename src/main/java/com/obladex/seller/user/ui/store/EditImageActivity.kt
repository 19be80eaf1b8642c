/*
 * Lets a seller edit a product's images in a three-column grid: reorder them by dragging, remove
 * them, view them, add new ones from the camera or album, and save. initData builds the starting
 * list from the intent bundle into viewModel.imgList. initAdapter copies that list into the
 * adapter, and from then on mAdapter.data is the working list that deletes, uploads and saves act
 * on. A new image goes through crop, compression and viewModel.uploadImg, and comes back through
 * upImgEvent. It is then inserted before the trailing placeholder, and the grid holds at most five
 * real images.
 */
package com.obladex.seller.user.ui.store

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.jakewharton.rxbinding3.view.clicks
import com.yalantis.ucrop.UCrop
import com.obladex.base.BR
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.SellerProductImg
import com.obladex.base.ext.photoPath
import com.obladex.base.ext.toCrop
import com.obladex.res.widget.dialog.image.YImagesDialog
import com.obladex.res.widget.popup.SelectImgPopup
import com.obladex.res.widget.popup.enums.SelectType
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.ActivityEditImageBinding
import com.obladex.third.matisse.Matisse
import com.obladex.third.matisse.internal.utils.PathUtils
import kotlinx.android.synthetic.main.activity_edit_image.*
import java.io.File
import java.util.concurrent.TimeUnit
import top.zibin.luban.OnCompressListener

class EditImageActivity : BaseActivity<ActivityEditImageBinding, EditImageViewModel>() {

    override var title = "编辑商品图片"

    /**
     * Holds the camera output path from the moment capture is launched until onActivityResult
     * reads it for request code 1. A blank value means no capture was started.
     */
    private var photoPath = ""

    /**
     * Shown when the placeholder cell is tapped. Its listener starts the chosen source and
     * dismisses it; any other selection type does nothing.
     */
    var selectImgPopup: SelectImgPopup? = null
    lateinit var mAdapter: EditImageAdapter
    /**
     * Assigned in initAdapter. The adapter's drag lambda reads it, which is valid because that
     * lambda only runs after the assignment.
     */
    lateinit var itemTouchHelper: ItemTouchHelper

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_image
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        selectImgPopup = SelectImgPopup(this)
        selectImgPopup?.setOnSelectedListener { type ->
            if (type == SelectType.CAMERA) {
                // A fresh path is generated for each capture, so the result branch crops exactly
                // that file.
                photoPath = photoPath()
                camera(photoPath)
                selectImgPopup?.dismiss()
            } else if (type == SelectType.PHOTO) {
                phone()
                selectImgPopup?.dismiss()
            }
        }
        super.initView()
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle")
        var list: ArrayList<SellerProductImg>? = null
        bundle?.let {
            // A wrong type yields null here, which is then handled the same as an empty list.
            list = it.getSerializable("product_image") as? ArrayList<SellerProductImg>
            // The id travels with the save request built in initListener.
            viewModel?.reqUpdateImages?.id = it.getLong("id")
            // A trailing placeholder item (isNew == 1) acts as the "add image" slot, unless five images are already present
            if (list == null || list?.isEmpty() == true) {
                list = ArrayList()
                var sellerProductImg = SellerProductImg()
                sellerProductImg.isClose = 0
                sellerProductImg.isNew = 1
                list?.add(sellerProductImg)
                tv_first.visibility = View.GONE
            } else {
                tv_first.visibility = View.VISIBLE
                // With exactly five images, every item is marked as real and removable and no
                // placeholder is added, so the grid is full. With three images the list becomes
                // four items, the last being the placeholder.
                if (list?.size == 5) {
                    list?.forEach { s ->
                        s.isClose = 1
                        s.isNew = 0
                    }

                } else {
                    list?.forEach { s ->
                        s.isClose = 1
                        s.isNew = 0
                    }
                    var sellerProductImg = SellerProductImg()
                    sellerProductImg.isClose = 0
                    sellerProductImg.isNew = 1
                    list?.add(sellerProductImg)
                }
            }
            // initAdapter copies imgList into the grid, so the bundle's images only appear if this
            // has already run.
            viewModel?.imgList?.addAll(list ?: ArrayList<SellerProductImg>())
        }

    }

    override fun initListener() {
        // Repeated taps within two seconds are ignored, so a burst of taps sends one save request.
        bt_save.clicks().throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    val list = ArrayList<SellerProductImg>()
                    // Sort numbers count only real images. For [A, B, placeholder], A gets sort 1
                    // and B gets sort 2, and the placeholder is skipped. Each sent object carries
                    // only its path and sort.
                    var sort = 1
                    mAdapter.data?.forEachIndexed { _, sellerProductImg ->
                        if (sellerProductImg.isNew == 0) {
                            val imageModel = SellerProductImg()
                            imageModel.path = sellerProductImg.path
                            imageModel.sort = sort
                            list.add(imageModel)
                            sort++
                        }
                    }
                    viewModel?.reqUpdateImages?.listImage = list
                    viewModel?.updatesellerproductimages()
                }
    }

    override fun initAdapter() {
        // This is a copy, so grid edits do not change viewModel.imgList.
        val list = viewModel?.imgList?.toMutableList()!!
        // Starts a drag on the long-pressed holder; returning true consumes the event.
        mAdapter = EditImageAdapter(list) { viewHolder -> itemTouchHelper.startDrag(viewHolder);true }
        recycler.layoutManager = GridLayoutManager(recycler.context, 3)
        recycler.setHasFixedSize(false)
        val itemDragAndSwipeCallback = object : ItemDragAndSwipeCallback(mAdapter) {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val count = mAdapter.data.size
                // A lone item cannot be dragged, and neither can a trailing placeholder, so the
                // add slot stays fixed at the end.
                return if (count == 1) {
                    makeMovementFlags(0, 0)
                } else {
                    if (viewHolder.adapterPosition == count - 1) {
                        if (mAdapter.data.get(count - 1).isNew == 1) {
                            return makeMovementFlags(0, 0)
                        }
                    }
                    super.getMovementFlags(recyclerView, viewHolder)
                }
            }

            override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val count = mAdapter.data.size
                if (count == 1) {
                    return false
                } else {
                    // Refuses drops onto the last position while it holds the placeholder. In [A,
                    // B, C, placeholder], dragging A to index 3 is rejected, so the placeholder
                    // stays last.
                    if (target.adapterPosition == count - 1) {
                        if (mAdapter.data.get(count - 1).isNew == 1) {
                            return false
                        }
                    }
                    return super.onMove(recyclerView, source, target)
                }
            }
        }
        itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(recycler)
        mAdapter.enableDragItem(itemTouchHelper)
        mAdapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}
            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {}
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {

                // Rebinds every cell once the drag ends rather than on each intermediate move.
                mAdapter.notifyDataSetChanged()
            }
        })

        recycler.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_cancel -> {
                    mAdapter.data.removeAt(position)
                    // One item left after removal means only the placeholder remains, so tv_first
                    // is hidden.
                    if (mAdapter.data.size == 1) {
                        tv_first.visibility = View.GONE
                    }
                    // Restores the add slot after deleting from a full grid. Five real images
                    // minus one leaves four items with no placeholder, so one is appended. Three
                    // images plus a placeholder is also four items, but there the last item is
                    // already the placeholder and nothing is added.
                    if (mAdapter.data.size == 4) {
                        if (mAdapter.data.get(mAdapter.data.size - 1).isNew != 1) {
                            mAdapter.data.add(SellerProductImg().apply {
                                isClose = 0
                                isNew = 1
                            })
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
                R.id.iv_img -> {
                    // Tapping the placeholder opens the source picker; tapping an image opens the
                    // viewer.
                    if (mAdapter.data.get(position).isNew == 1) {
                        selectImgPopup?.showPopupWindow()
                    } else {
                        val list = ArrayList<String>()
                        mAdapter.data.forEach {
                            // The viewer gets only real images, each with the host prefix added to
                            // its stored path. Because the placeholder is last, the tapped
                            // position still indexes the right image.
                            if (it.isNew == 0) list.add("http://images.example" + it.path)
                        }
                        YImagesDialog(recycler.context, list, position).show()
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        // The event carries the uploaded image's path. The insertion runs on the UI thread because
        // it edits the adapter.
        viewModel?.upImgEvent?.observe(this, androidx.lifecycle.Observer<String> {
            runOnUiThread {
                viewModel?.dismissDialog()
                // Inserts just before the last item, which is the placeholder. From [A, B, C, D,
                // placeholder], E goes in at index 4, giving six items. The placeholder at index 5
                // is then removed, leaving five real images.
                mAdapter.data?.add(mAdapter.data.size - 1, SellerProductImg().apply {
                    path = it
                    isClose = 1
                    isNew = 0
                })
                if (mAdapter.data.size == 6) {
                    mAdapter.data?.removeAt(5)
                }
                tv_first.visibility = View.VISIBLE
                mAdapter.notifyDataSetChanged()

            }
        })


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored, so a cancelled pick or capture leaves the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // album pick
                2 -> {
                    if (data != null) {
                        val result = Matisse.obtainResult(data)
                        // Only the first selected item is used.
                        val uri = result[0]
                        toCrop(uri)
                    }
                }
                // camera capture
                1 -> {
                    // A blank path means no capture was started in this activity instance, so
                    // nothing is cropped.
                    if (photoPath.isNotBlank()) {
                        val uri = Uri.fromFile(File(photoPath))
                        toCrop(uri)
                    }
                }
                UCrop.REQUEST_CROP -> {
                    if (data != null) {
                        val resultUri = UCrop.getOutput(data);
                        // The cropped Uri is turned into a file path so the compressor and the
                        // fallback upload can both use it.
                        val croppedPath = PathUtils.getPath(this, resultUri)
                        // If luban returns null, no listener is attached and nothing is uploaded.
                        // A successful compression with a null file also uploads nothing.
                        luban(arrayListOf(croppedPath))?.setCompressListener(object : OnCompressListener {
                            override fun onSuccess(file: File?) {
                                file?.let { viewModel?.uploadImg(it.absolutePath) }
                            }

                            override fun onStart() {}

                            // fall back to uploading the uncompressed file
                            override fun onError(e: Throwable?) {
                                onSuccess(File(croppedPath))
                            }
                        })?.launch()
                    }

                }
            }
        }
    }

}
