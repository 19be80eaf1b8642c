/*
 * Registers two row layouts for MultiFactoryFile items, one for video entries and one for picture
 * entries, so the multi-type adapter inflates each row by the item's type. convert branches on
 * that same view type to bind each row.
 */
package com.obladex.manufacture.ui.factory

import android.content.Context
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.MultiFactoryFile

class FactoryFilePreviewAdapter(var context: Context, data: List<MultiFactoryFile>): BaseMultiItemQuickAdapter<MultiFactoryFile, BaseViewHolder>(data) {
    init {
        addItemType(MultiFactoryFile.TYPE_VIDEO, R.layout.mf_preview_video_layout)
        addItemType(MultiFactoryFile.TYPE_PICTURE, R.layout.mf_preview_img_layout)
    }

    override fun convert(helper: BaseViewHolder, item: MultiFactoryFile) {
        when (helper.itemViewType) {
            MultiFactoryFile.TYPE_VIDEO -> {

            }
            MultiFactoryFile.TYPE_PICTURE -> {

            }
        }
    }


}
