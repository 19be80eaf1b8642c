/*
 * Binds factory files to grid cells and picks a cover loader by type. Non-video files go through
 * setUrl. Videos go through Glide, which decodes one frame of the host-prefixed URL. Taps on the
 * cell root go to the owner as child clicks.
 */
package com.obladex.manufacture.ui.factory

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.FactoryFile

// 厂房一览适配器
class FactoryFileAdapter(data: MutableList<FactoryFile>) : BaseQuickAdapter<FactoryFile, BaseViewHolder>(R.layout.mf_factory_file_item, data){
    override fun convert(helper: BaseViewHolder, item: FactoryFile) {
        // The video badge follows fileType. Registering root_layout routes taps to the
        // item-child-click listener.
        helper.setGone(R.id.video_flag, (item.fileType == FactoryFile.FILE_TYPE_VIDEO))
            .addOnClickListener(R.id.root_layout)
        // images load directly; videos (fileType 2) show a frame as cover
        if(item.fileType != FactoryFile.FILE_TYPE_VIDEO){
            val imageView = helper.getView<ImageView>(R.id.mf_cover_img)
            imageView.setUrl(item.fileUrl)
        }else{
            // Glide's frame time is in microseconds, so 10000000 takes the frame at the 10-second
            // mark. The same picture serves as placeholder and error image.
            Glide.with(mContext)
                .setDefaultRequestOptions(RequestOptions()
                    .frame(10000000)
                    .centerCrop()
                    .error(com.obladex.base.R.mipmap.ic_no_data_picture_3)
                    .placeholder(com.obladex.base.R.mipmap.ic_no_data_picture_3))
                .load("http://image-host.example" + item.fileUrl)
                .into(helper.getView<ImageView>(R.id.mf_cover_img))
        }
    }
}
