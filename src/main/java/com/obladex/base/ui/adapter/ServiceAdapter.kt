/*
 * Binds each ServiceEntity to a row that shows an icon, a title and a count.
 */
package com.obladex.base.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.ServiceEntity
import com.obladex.base.ext.setUrl

class ServiceAdapter(data: List<ServiceEntity>) : BaseQuickAdapter<ServiceEntity, BaseViewHolder>(R.layout.item_service, data) {

    override fun convert(helper: BaseViewHolder, item: ServiceEntity) {
        // An empty imgUrl falls back to the local drawable resource held in item.tag; otherwise
        // the URL is loaded into the same view.
        if (item.imgUrl.isEmpty())
            helper.setImageResource(R.id.iv_tag, item.tag)
        else
            helper.getView<ImageView>(R.id.iv_tag).setUrl(item.imgUrl)

        // setGone receives count != 0, so whether tv_count is shown follows whether count is
        // nonzero.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_count, item.count.toString())
                .setGone(R.id.tv_count, item.count != 0)
    }
}
