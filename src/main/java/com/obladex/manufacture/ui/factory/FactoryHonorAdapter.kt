/*
 * Lists a factory's honor files, with each row showing the file name and an image. Taps on the
 * row's root layout are reported through the adapter's child click listener.
 */
package com.obladex.manufacture.ui.factory

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.FactoryFile

class FactoryHonorAdapter(data: List<FactoryFile>): BaseQuickAdapter<FactoryFile, BaseViewHolder>(R.layout.mf_factory_honor_item, data) {
    override fun convert(helper: BaseViewHolder, item: FactoryFile) {
        helper.setText(R.id.name,item.fileName).addOnClickListener(R.id.root_layout)
        val img:ImageView=helper.getView(R.id.img)
        // The image is loaded from the file URL with a fixed image-processing query appended, so
        // every thumbnail is requested with the same watermark settings.
        img.setUrl(item.fileUrl+"?x-oss-process=image/watermark,type_d3F5LXplbmhlaQ,size_28,text_5Y6C5ZWG6IGU,color_000000,t_15,x_20,y_20,fill_1,rotate_30")

    }
}
