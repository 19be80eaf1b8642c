/*
 * Lays out a post's images in one of five view types. Each type has its own layout, and the view
 * type decides how many image views get filled. The single-image types load item.img, the
 * four-image type fills four fixed views from imgList, and the grid type hands imgList to a nested
 * three-column CircleImgAdapter. Every url gets the resize suffix, e.g. "a.jpg" becomes
 * "a.jpg?x-oss-process=image/resize,w_200". Clicks on the image views are reported through the
 * adapter's child-click listener.
 */
package com.obladex.circle.ui.circle

import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setRoundUrl
import com.obladex.base.ext.setRoundUrlMemoryCache
import com.obladex.circle.R
import com.obladex.circle.entity.MultiCircle

// OSS resize parameter appended to every image url
private const val IMAGE_SUFFIX = "?x-oss-process=image/resize,w_200"

class CircleDetailImageAdapter(data: MutableList<MultiCircle>) : BaseMultiItemQuickAdapter<MultiCircle, BaseViewHolder>(data) {

    /**
     * Each MultiCircle item type must be registered here to get a layout.
     */
    init {
        addItemType(MultiCircle.TYPE_IMG_1, R.layout.item_circle_detail_img_type_1)
        addItemType(MultiCircle.TYPE_IMG_2, R.layout.item_circle_img_type_2)
        addItemType(MultiCircle.TYPE_IMG_3, R.layout.item_circle_img_type_3)
        addItemType(MultiCircle.TYPE_IMG_4, R.layout.item_circle_detail_img_type_4)
        addItemType(MultiCircle.TYPE_IMG_6, R.layout.item_circle_detail_img_type_6)
    }

    override fun convert(helper: BaseViewHolder, item: MultiCircle) {
        // Registered before branching, so iv_logo is clickable whatever the type.
        helper.addOnClickListener(R.id.iv_logo)
        when (helper.itemViewType) {

            // Types 1 to 3 bind identically and differ only in their layout file.
            MultiCircle.TYPE_IMG_1 -> {
                helper.getView<ImageView>(R.id.iv_logo)
                        .setRoundUrl("${item.img}${IMAGE_SUFFIX}")
                helper.addOnClickListener(R.id.iv_logo)
            }
            MultiCircle.TYPE_IMG_2 -> {
                helper.getView<ImageView>(R.id.iv_logo)
                        .setRoundUrl("${item.img}${IMAGE_SUFFIX}")
                helper.addOnClickListener(R.id.iv_logo)
            }
            MultiCircle.TYPE_IMG_3 -> {
                helper.getView<ImageView>(R.id.iv_logo)
                        .setRoundUrl("${item.img}${IMAGE_SUFFIX}")
                helper.addOnClickListener(R.id.iv_logo)
            }
            // Reads indices 0 to 3 directly, so imgList needs at least four entries. A null list
            // leaves the views and clicks unbound.
            MultiCircle.TYPE_IMG_4 -> {
                item.imgList?.let {
                    LogUtils.e("imageSize", "imageSize = ${item.imgList?.size}")
                    // Uses the memory-cache loading variant, unlike the single-image branches.
                    helper.getView<ImageView>(R.id.iv_logo1).setRoundUrlMemoryCache("${it[0]}${IMAGE_SUFFIX}")
                    helper.getView<ImageView>(R.id.iv_logo2).setRoundUrlMemoryCache("${it[1]}${IMAGE_SUFFIX}")
                    helper.getView<ImageView>(R.id.iv_logo3).setRoundUrlMemoryCache("${it[2]}${IMAGE_SUFFIX}")
                    helper.getView<ImageView>(R.id.iv_logo4).setRoundUrlMemoryCache("${it[3]}${IMAGE_SUFFIX}")
                    helper.addOnClickListener(R.id.iv_logo1)
                    helper.addOnClickListener(R.id.iv_logo2)
                    helper.addOnClickListener(R.id.iv_logo3)
                    helper.addOnClickListener(R.id.iv_logo4)
                }
            }
            // Each bind builds a new CircleImgAdapter and GridLayoutManager for the nested list.
            // The cast requires imgList to be an ArrayList at runtime.
            MultiCircle.TYPE_IMG_6 -> {
                item.imgList?.let {
                    val adapter = CircleImgAdapter(it as ArrayList<String>)
                    helper.getView<RecyclerView>(R.id.img_recycler).apply {
                        layoutManager = GridLayoutManager(context, 3)
                        this.adapter = adapter
                    }
                }
            }
        }
    }
}
